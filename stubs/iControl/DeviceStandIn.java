/*
 * Loads stubs/device.properties once as the facts of the local device; comma-separated values
 * become arrays for module lists and blade_addresses, an HAState or a ChassisVersion. invoke is
 * the handler of the proxy that makeNewServiceObject hands to Axis; create adds empty devices and
 * stores their addresses as management_address, a missing value answers null, and one unknown name
 * fails the whole call with IllegalArgumentException.
 */
package iControl;

import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.axis.Constants;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * A stand-in for the network device, not the device itself: Axis's SimpleAxisServer serving
 * Management.Device on localhost, answering each operation by its name from an in-memory table of
 * devices, each holding named values. The device it plays is in stubs/device.properties.
 */
public class DeviceStandIn extends RPCProvider implements InvocationHandler {
    private final Map devices = new LinkedHashMap();
    private final Properties facts = new Properties();
    private final Object port = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ManagementDevicePortType.class}, this);

    public DeviceStandIn() throws Exception {
        facts.load(new FileInputStream("stubs/device.properties"));
        Map local = new HashMap();
        for (Iterator i = facts.keySet().iterator(); i.hasNext();) {
            String name = (String) i.next();
            String[] parts = facts.getProperty(name).split(",");
            Object value = name.endsWith("modules") || name.equals("blade_addresses") ? parts : facts.getProperty(name);
            if (name.equals("failover_state")) {
                value = CommonHAState.fromString(parts[0]);
            }
            else if (name.equals("chassis_type")) {
                ManagementDeviceChassisVersion version = new ManagementDeviceChassisVersion();
                version.setChassis_type(parts[0]);
                version.setVersion(parts[1]);
                value = version;
            }
            local.put(name, value);
        }
        devices.put(facts.getProperty("local_device"), local);
    }

    protected Object makeNewServiceObject(MessageContext msgContext, String clsName) {
        return port;
    }

    // set_X(devices, values) stores each value as X, get_X(devices) answers them in the order asked.
    public synchronized Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (name.equals("get_list")) {
            return devices.keySet().toArray(new String[0]);
        }
        if (name.equals("get_local_device") || name.equals("get_version")) {
            return facts.getProperty(name.substring(4));
        }
        String[] names = (String[]) args[0];
        boolean set = args.length > 1;
        Object values = set ? args[1] : Array.newInstance(method.getReturnType().getComponentType(), names.length);
        if (Array.getLength(values) != names.length) {
            throw new IllegalArgumentException("The arrays are of unequal length");
        }
        String field = name.substring(4);
        if (name.equals("create")) {
            field = "management_address";
            for (int i = 0; i < names.length; i++) {
                devices.put(names[i], new HashMap());
            }
        }
        for (int i = 0; i < names.length; i++) {
            Map device = (Map) devices.get(names[i]);
            if (device == null) {
                throw new IllegalArgumentException("Unknown device: " + names[i]);
            }
            if (set) {
                device.put(field, Array.get(values, i));
            }
            else if (device.get(field) != null) {
                Array.set(values, i, device.get(field));
            }
        }
        return set ? null : values;
    }

    // Starts the stand-in on the port given (0 for a free one).
    public static SimpleAxisServer start(int port) throws Exception {
        SOAPService service = new SOAPService(new DeviceStandIn());
        service.setOption("className", ManagementDevicePortType.class.getName());
        service.setOption("wsdlTargetNamespace", "urn:iControl");
        service.setOption("wsdlServiceElement", "Management.Device");
        service.setOption("wsdlServicePort", "Management.DevicePort");
        ManagementDeviceBindingStub.register(service.getTypeMappingRegistry().getOrMakeTypeMapping(Constants.URI_SOAP11_ENC));
        SimpleProvider config = new SimpleProvider();
        config.deployService("Management.Device", service);
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(config);
        server.setServerSocket(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        server.start(false);
        return server;
    }

    public static void main(String[] args) throws Exception {
        SimpleAxisServer server = start(Integer.parseInt(args[0]));
        System.out.println("Device stand-in on http://localhost:" + server.getServerSocket().getLocalPort() + "/axis/services/Management.Device");
    }
}
