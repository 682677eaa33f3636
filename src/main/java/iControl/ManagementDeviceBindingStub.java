/*
 * Every operation funnels into one private helper that builds a fresh Axis Call, copies the stub's
 * endpoint, port name, credentials and timeout onto it, registers the data types under SOAP 1.1
 * encoding, wraps each argument as a named RPC parameter and converts the answer to the Java
 * return type. Nothing is kept between operations beyond what the Stub base holds, and the static
 * register is also used by DeviceStandIn, so both ends map the same types to the same names.
 */
package iControl;

import java.lang.reflect.Method;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMapping;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.message.RPCParam;
import org.apache.axis.utils.JavaUtils;

/**
 * Binding stub for Management.DevicePort. Each operation is an RPC/encoded SOAP call to the
 * stub's endpoint, named as the method in the urn:iControl namespace; a SOAP fault or a transport
 * failure reaches the caller as AxisFault, a RemoteException.
 */
public class ManagementDeviceBindingStub extends Stub implements ManagementDevicePortType {

    /**
     * Only the endpoint and owning service are set here; port name, credentials and timeout stay
     * at the Stub defaults until set on the stub, and call copies them as they are.
     */
    public ManagementDeviceBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }

    // The data types, each under its Axis name in the urn:iControl namespace.
    static void register(TypeMapping mapping) {
        // beans and names are parallel arrays: names[i] is the local part for beans[i], so a new
        // type must go into both at the same index.
        Class[] beans = {ManagementDeviceChassisVersion.class, ManagementDeviceMulticastAddress.class, ManagementDeviceUnicastAddress.class};
        String[] names = {"ChassisVersion", "MulticastAddress", "UnicastAddress"};
        for (int i = 0; i < beans.length; i++) {
            // For example ManagementDeviceChassisVersion becomes
            // {urn:iControl}Management.Device.ChassisVersion.
            QName qname = new QName("urn:iControl", "Management.Device." + names[i]);
            // The bean factories work through the get/set pairs, so element names follow the
            // property names, e.g. getChassis_type gives chassis_type.
            mapping.register(beans[i], qname, new BeanSerializerFactory(beans[i], qname), new BeanDeserializerFactory(beans[i], qname));
        }
        // Common.HAState stays outside the loop because an enum needs the enum factories rather
        // than the bean ones.
        QName qname = new QName("urn:iControl", "Common.HAState");
        mapping.register(CommonHAState.class, qname, new EnumSerializerFactory(CommonHAState.class, qname), new EnumDeserializerFactory(CommonHAState.class, qname));
    }

    /**
     * Builds a Call from what was set on the stub, sends the operation with its parameters named
     * as given (comma-separated) and converts the answer to the operation's return type. A lone
     * device array is passed cast to Object, so that it stays one parameter.
     */
    private <T> T call(String operation, String names, Object... values) throws RemoteException {
        Call _call;
        try {
            // A new Call per operation, so settings made on one call never carry into the next.
            _call = _createCall();
        }
        catch (ServiceException _t) {
            // Wrapping the ServiceException in an AxisFault keeps every failure a RemoteException,
            // which is all the port methods declare.
            throw new AxisFault("Failure trying to get the Call object", _t);
        }
        // The cached values are read on every call, so changes made through the Stub setters, such
        // as a new timeout or password, apply from the next operation on.
        _call.setTargetEndpointAddress(cachedEndpoint);
        _call.setPortName(cachedPortName);
        _call.setUsername(cachedUsername);
        _call.setPassword(cachedPassword);
        _call.setTimeout(cachedTimeout);
        // Set before register, because getTypeMapping picks the mapping for the Call's encoding
        // style; DeviceStandIn registers the same types under the same SOAP 1.1 style.
        _call.setEncodingStyle(Constants.URI_SOAP11_ENC);
        register(_call.getTypeMapping());
        _call.setOperationName(new QName("urn:iControl", operation));
        // Parameter names come from the comma list: "devices,comments" gives {"devices",
        // "comments"}, and the empty list of get_list gives {""}, which is never read because no
        // values follow. There must be at least as many names as values, or paramNames[i] throws.
        String[] paramNames = names.split(",");
        Object[] params = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            // Each value goes out under its parameter name, e.g. the array of get_hostname as
            // devices.
            params[i] = new RPCParam(paramNames[i], values[i]);
        }
        // Blocks until the answer arrives or the timeout copied above runs out.
        Object _resp = _call.invoke(params);
        // The return type is found by name among the interface's methods; when several share the
        // name the last one in getMethods order wins, and with none the answer stays as
        // deserialized.
        Method[] methods = ManagementDevicePortType.class.getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(operation)) {
                // JavaUtils.convert turns the deserialized answer into that type where it can,
                // e.g. an Object[] of names into the String[] that get_hostname declares.
                _resp = JavaUtils.convert(_resp, methods[i].getReturnType());
            }
        }
        // The cast is unchecked: T is erased, so a wrong type only shows as a ClassCastException
        // in the port method that returns the result.
        return (T) _resp;
    }

    public void create(String[] devices, String[] device_addresses) throws RemoteException {
        // Two arrays fill the varargs as two parameters, devices then device_addresses, matched by
        // index to the two names.
        call("create", "devices,device_addresses", devices, device_addresses);
    }

    public String[][] get_active_modules(String[] devices) throws RemoteException {
        // Without the (Object) cast a String[] would itself be taken as the varargs array:
        // {"a","b"} would become two values against one name, and paramNames[1] would throw.
        return call("get_active_modules", "devices", (Object) devices);
    }

    public String[] get_base_mac_address(String[] devices) throws RemoteException {
        return call("get_base_mac_address", "devices", (Object) devices);
    }

    public String[][] get_blade_addresses(String[] devices) throws RemoteException {
        return call("get_blade_addresses", "devices", (Object) devices);
    }

    public String[] get_build(String[] devices) throws RemoteException {
        return call("get_build", "devices", (Object) devices);
    }

    public String[] get_chassis_id(String[] devices) throws RemoteException {
        return call("get_chassis_id", "devices", (Object) devices);
    }

    public ManagementDeviceChassisVersion[] get_chassis_type(String[] devices) throws RemoteException {
        return call("get_chassis_type", "devices", (Object) devices);
    }

    public String[] get_comment(String[] devices) throws RemoteException {
        return call("get_comment", "devices", (Object) devices);
    }

    public String[] get_configsync_address(String[] devices) throws RemoteException {
        return call("get_configsync_address", "devices", (Object) devices);
    }

    public String[] get_contact(String[] devices) throws RemoteException {
        return call("get_contact", "devices", (Object) devices);
    }

    public String[] get_description(String[] devices) throws RemoteException {
        return call("get_description", "devices", (Object) devices);
    }

    public String[] get_edition(String[] devices) throws RemoteException {
        return call("get_edition", "devices", (Object) devices);
    }

    public CommonHAState[] get_failover_state(String[] devices) throws RemoteException {
        return call("get_failover_state", "devices", (Object) devices);
    }

    public long[] get_ha_capacity(String[] devices) throws RemoteException {
        return call("get_ha_capacity", "devices", (Object) devices);
    }

    public String[] get_hostname(String[] devices) throws RemoteException {
        return call("get_hostname", "devices", (Object) devices);
    }

    public String[][] get_inactive_modules(String[] devices) throws RemoteException {
        return call("get_inactive_modules", "devices", (Object) devices);
    }

    public String[] get_list() throws RemoteException {
        // No arguments: values is empty, so the request carries no parameters.
        return call("get_list", "");
    }

    public String get_local_device() throws RemoteException {
        return call("get_local_device", "");
    }

    public String[] get_location(String[] devices) throws RemoteException {
        return call("get_location", "devices", (Object) devices);
    }

    public String[] get_management_address(String[] devices) throws RemoteException {
        return call("get_management_address", "devices", (Object) devices);
    }

    public String[] get_marketing_name(String[] devices) throws RemoteException {
        return call("get_marketing_name", "devices", (Object) devices);
    }

    public ManagementDeviceMulticastAddress[] get_multicast_address(String[] devices) throws RemoteException {
        return call("get_multicast_address", "devices", (Object) devices);
    }

    public String[][] get_optional_modules(String[] devices) throws RemoteException {
        return call("get_optional_modules", "devices", (Object) devices);
    }

    public String[] get_platform_id(String[] devices) throws RemoteException {
        return call("get_platform_id", "devices", (Object) devices);
    }

    public String[] get_primary_mirror_address(String[] devices) throws RemoteException {
        return call("get_primary_mirror_address", "devices", (Object) devices);
    }

    public String[] get_product(String[] devices) throws RemoteException {
        return call("get_product", "devices", (Object) devices);
    }

    public String[] get_secondary_mirror_address(String[] devices) throws RemoteException {
        return call("get_secondary_mirror_address", "devices", (Object) devices);
    }

    public String[] get_software_version(String[] devices) throws RemoteException {
        return call("get_software_version", "devices", (Object) devices);
    }

    public String[][] get_timelimited_modules(String[] devices) throws RemoteException {
        return call("get_timelimited_modules", "devices", (Object) devices);
    }

    public String[] get_timezone(String[] devices) throws RemoteException {
        return call("get_timezone", "devices", (Object) devices);
    }

    public ManagementDeviceUnicastAddress[][] get_unicast_addresses(String[] devices) throws RemoteException {
        return call("get_unicast_addresses", "devices", (Object) devices);
    }

    public String get_version() throws RemoteException {
        return call("get_version", "");
    }

    public void set_comment(String[] devices, String[] comments) throws RemoteException {
        call("set_comment", "devices,comments", devices, comments);
    }

    public void set_configsync_address(String[] devices, String[] addresses) throws RemoteException {
        call("set_configsync_address", "devices,addresses", devices, addresses);
    }

    public void set_contact(String[] devices, String[] contacts) throws RemoteException {
        call("set_contact", "devices,contacts", devices, contacts);
    }

    public void set_description(String[] devices, String[] descriptions) throws RemoteException {
        call("set_description", "devices,descriptions", devices, descriptions);
    }

    public void set_ha_capacity(String[] devices, long[] ha_capacity) throws RemoteException {
        // A long[] is not an Object[], so even alone it would stay one value; here it is the
        // second parameter next to devices.
        call("set_ha_capacity", "devices,ha_capacity", devices, ha_capacity);
    }

    public void set_location(String[] devices, String[] locations) throws RemoteException {
        call("set_location", "devices,locations", devices, locations);
    }

    public void set_management_address(String[] devices, String[] addresses) throws RemoteException {
        call("set_management_address", "devices,addresses", devices, addresses);
    }

    public void set_multicast_address(String[] devices, ManagementDeviceMulticastAddress[] multicast_addresses) throws RemoteException {
        call("set_multicast_address", "devices,multicast_addresses", devices, multicast_addresses);
    }

    public void set_primary_mirror_address(String[] devices, String[] addresses) throws RemoteException {
        call("set_primary_mirror_address", "devices,addresses", devices, addresses);
    }

    public void set_secondary_mirror_address(String[] devices, String[] addresses) throws RemoteException {
        call("set_secondary_mirror_address", "devices,addresses", devices, addresses);
    }

    public void set_unicast_addresses(String[] devices, ManagementDeviceUnicastAddress[][] unicast_addresses) throws RemoteException {
        // The two-level array goes as one parameter and keeps null elements in place, as the
        // test's {null, unicast} shows.
        call("set_unicast_addresses", "devices,unicast_addresses", devices, unicast_addresses);
    }
}
