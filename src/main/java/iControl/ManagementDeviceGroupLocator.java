/*
 * Axis client locator for the Management.DeviceGroup service in the urn:iControl namespace. It
 * holds one changeable endpoint address and one WSDD port name, and turns them into
 * ManagementDeviceGroupBindingStub proxies. Callers either set the address first, through the
 * typed setter or setEndpointAddress, and then call getManagementDeviceGroupPort(), or they pass a
 * URL directly. The generic JAX-RPC getPort overloads lead to the same stub construction. The
 * address and port name are read again each time a stub is built.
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

public class ManagementDeviceGroupLocator extends Service implements ManagementDeviceGroup {

    public ManagementDeviceGroupLocator() {
    }


    public ManagementDeviceGroupLocator(EngineConfiguration config) {
        super(config);
    }

    public ManagementDeviceGroupLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    /**
     * Endpoint used by the no-argument getManagementDeviceGroupPort() and by getPort(Class). It is
     * parsed into a URL only when a stub is requested, so an invalid string is accepted here and
     * fails later as a ServiceException.
     */
    private String ManagementDeviceGroupPort_address = "https://url_to_service";

    public String getManagementDeviceGroupPortAddress() {
        return ManagementDeviceGroupPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String ManagementDeviceGroupPortWSDDServiceName = "Management.DeviceGroupPort";

    public String getManagementDeviceGroupPortWSDDServiceName() {
        return ManagementDeviceGroupPortWSDDServiceName;
    }

    public void setManagementDeviceGroupPortWSDDServiceName(String name) {
        ManagementDeviceGroupPortWSDDServiceName = name;
    }

    /**
     * Parses the stored address and turns a MalformedURLException into a ServiceException,
     * otherwise delegates to the URL overload.
     */
    public ManagementDeviceGroupPortType getManagementDeviceGroupPort() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(ManagementDeviceGroupPort_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getManagementDeviceGroupPort(endpoint);
    }

    /**
     * Builds a new stub bound to this locator and names it with the current WSDD service name. If
     * construction raises AxisFault, it returns null instead of throwing, so callers must check
     * for null.
     */
    public ManagementDeviceGroupPortType getManagementDeviceGroupPort(URL portAddress) throws ServiceException {
        try {
            ManagementDeviceGroupBindingStub _stub = new ManagementDeviceGroupBindingStub(portAddress, this);
            _stub.setPortName(getManagementDeviceGroupPortWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setManagementDeviceGroupPortEndpointAddress(String address) {
        ManagementDeviceGroupPort_address = address;
    }


    // Use to get a proxy class for ManagementDeviceGroupPort
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // Any failure while building the stub is wrapped in a ServiceException, including a
        // malformed stored address from new URL; here AxisFault is not turned into null. Passing
        // ManagementDeviceGroupPortType or a subinterface of it yields a stub, and any other
        // interface falls through to the final throw.
        try {
            if (ManagementDeviceGroupPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                ManagementDeviceGroupBindingStub _stub = new ManagementDeviceGroupBindingStub(new URL(ManagementDeviceGroupPort_address), this);
                _stub.setPortName(getManagementDeviceGroupPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * With a null port name, only the interface decides. The known local part returns the default
     * stub whatever interface is asked for. Any other name still needs a matching interface, and
     * the stub is then renamed to the full QName given.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        if ("Management.DeviceGroupPort".equals(portName.getLocalPart())) {
            return getManagementDeviceGroupPort();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("urn:iControl", "Management.DeviceGroup");
    }

    /**
     * Built lazily on the first getPorts call and reused afterwards; it only ever holds the single
     * port QName.
     */
    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("urn:iControl", "Management.DeviceGroupPort"));
        }
        return ports.iterator();
    }

    public void setEndpointAddress(String portName, String address) throws ServiceException {
        // Accepts only the exact port name "Management.DeviceGroupPort". Any other name throws
        // ServiceException and leaves the address unchanged.
        if ("Management.DeviceGroupPort".equals(portName)) {
            setManagementDeviceGroupPortEndpointAddress(address);
        }
        else { // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
     * Only the local part is compared, so a QName in any namespace whose local part is
     * Management.DeviceGroupPort is accepted. A null QName throws NullPointerException.
     */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
