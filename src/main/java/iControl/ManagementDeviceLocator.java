/*
 * Axis client locator for the Management.Device service in the urn:iControl namespace, producing
 * ManagementDeviceBindingStub proxies that implement ManagementDevicePortType. A mutable endpoint
 * address and a WSDD port name are stored here and read again each time a stub is created. The
 * address can be changed by name through setEndpointAddress or directly through the typed setter,
 * before calling getManagementDevicePort(). The JAX-RPC getPort overloads, keyed by interface or
 * by port QName, build the same kind of stub from the stored values.
 */
package iControl;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class ManagementDeviceLocator extends Service implements ManagementDevice {

    public ManagementDeviceLocator() {
    }


    public ManagementDeviceLocator(EngineConfiguration config) {
        super(config);
    }

    public ManagementDeviceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    /**
     * Default endpoint for the no-argument getter and getPort(Class). It is not validated until it
     * is parsed as a URL, where a bad value becomes a ServiceException.
     */
    private String ManagementDevicePort_address = "https://url_to_service";

    public String getManagementDevicePortAddress() {
        return ManagementDevicePort_address;
    }

    // The WSDD service name defaults to the port name.
    private String ManagementDevicePortWSDDServiceName = "Management.DevicePort";

    public String getManagementDevicePortWSDDServiceName() {
        return ManagementDevicePortWSDDServiceName;
    }

    public void setManagementDevicePortWSDDServiceName(String name) {
        ManagementDevicePortWSDDServiceName = name;
    }

    /**
     * A malformed stored address raises ServiceException, while a valid one is passed on to the
     * URL overload.
     */
    public ManagementDevicePortType getManagementDevicePort() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(ManagementDevicePort_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getManagementDevicePort(endpoint);
    }

    /**
     * Creates a new stub on each call and gives it the current WSDD service name. An AxisFault
     * during construction makes this return null, not throw.
     */
    public ManagementDevicePortType getManagementDevicePort(URL portAddress) throws ServiceException {
        try {
            ManagementDeviceBindingStub _stub = new ManagementDeviceBindingStub(portAddress, this);
            _stub.setPortName(getManagementDevicePortWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setManagementDevicePortEndpointAddress(String address) {
        ManagementDevicePort_address = address;
    }


    // Use to get a proxy class for ManagementDevicePort
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // Succeeds only when the requested interface is ManagementDevicePortType or extends it.
        // Every exception here, such as a malformed address, is rethrown wrapped in
        // ServiceException, so this path never returns null.
        try {
            if (ManagementDevicePortType.class.isAssignableFrom(serviceEndpointInterface)) {
                ManagementDeviceBindingStub _stub = new ManagementDeviceBindingStub(new URL(ManagementDevicePort_address), this);
                _stub.setPortName(getManagementDevicePortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * The local part Management.DevicePort short-circuits to the default stub and ignores the
     * interface argument. For other names, the interface must still match, and the resulting stub
     * carries the caller's QName as its port name.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        if ("Management.DevicePort".equals(portName.getLocalPart())) {
            return getManagementDevicePort();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("urn:iControl", "Management.Device");
    }

    /**
     * Filled on first use by getPorts with the single port QName, then reused.
     */
    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("urn:iControl", "Management.DevicePort"));
        }
        return ports.iterator();
    }

    public void setEndpointAddress(String portName, String address) throws ServiceException {
        // Only the exact port name "Management.DevicePort" is accepted. Other names throw
        // ServiceException and the stored address stays as it was.
        if ("Management.DevicePort".equals(portName)) {
            setManagementDevicePortEndpointAddress(address);
        }
        else { // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
     * Matches on the local part alone, so the namespace of the QName is ignored; a null QName
     * causes NullPointerException.
     */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
