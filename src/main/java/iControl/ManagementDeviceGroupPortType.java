package iControl;

import java.rmi.Remote;

/**
 * The Management.DeviceGroupPort; nothing calls an operation on it, so it declares none.
 */
public interface ManagementDeviceGroupPortType extends Remote {
}
