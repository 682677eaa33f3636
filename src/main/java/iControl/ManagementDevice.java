/*
 * Gives a client the port address in use, a port stub at that address, or one at a URL it passes;
 * only the stub getters declare ServiceException.
 */
package iControl;

import java.net.URL;

import javax.xml.rpc.ServiceException;

/**
 * The Management.Device service, served by ManagementDeviceLocator.
 */
public interface ManagementDevice extends javax.xml.rpc.Service {
    public String getManagementDevicePortAddress();

    public ManagementDevicePortType getManagementDevicePort() throws ServiceException;

    public ManagementDevicePortType getManagementDevicePort(URL portAddress) throws ServiceException;
}
