/*
 * Gives a client the device-group port address in use, a stub at that address, or one at a URL it
 * passes; only the stub getters declare ServiceException.
 */
package iControl;

import java.net.URL;

import javax.xml.rpc.ServiceException;

/**
 * The Management.DeviceGroup service, served by ManagementDeviceGroupLocator.
 */
public interface ManagementDeviceGroup extends javax.xml.rpc.Service {
    public String getManagementDeviceGroupPortAddress();

    public ManagementDeviceGroupPortType getManagementDeviceGroupPort() throws ServiceException;

    public ManagementDeviceGroupPortType getManagementDeviceGroupPort(URL portAddress) throws ServiceException;
}
