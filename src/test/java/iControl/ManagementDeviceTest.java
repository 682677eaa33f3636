/*
 * Starts one DeviceStandIn on a free loopback port for the whole class, so every test talks to the
 * same in-memory table over real SOAP. Device state carries over between tests: each one creates
 * devices under its own names or changes a different field of device1, so they pass in any order.
 * The locator tests check the port names and endpoints of the stubs handed out; the rest call each
 * kind of operation, with beans, the enum, nested arrays and faults.
 */
package iControl;

import static org.junit.Assert.*;

import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Arrays;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Calls the device stand-in through the locators and the binding stub, as a user does.
 */
public class ManagementDeviceTest {
    /**
     * device1 as a one-element request; every test assumes it is the local device DeviceStandIn
     * loads.
     */
    private static final String[] LOCAL = {"device1"};
    private static final QName OTHER = new QName("urn:other", "Other");
    private static SimpleAxisServer server;
    private static String address;
    private static ManagementDevicePortType device;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 lets the system choose a free port; the next line reads it back to build the URL.
        server = DeviceStandIn.start(0);
        address = "http://localhost:" + server.getServerSocket().getLocalPort() + "/axis/services/Management.Device";
        device = new ManagementDeviceLocator().getManagementDevicePort(new URL(address));
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop();
    }

    // The stub's port name and endpoint; a device port must also answer from there.
    private static void assertPort(Remote port, String portName) throws Exception {
        // Port name and endpoint are read through the Axis Stub type, since the port interfaces
        // declare neither.
        assertEquals(portName, ((Stub) port).getPortName().getLocalPart());
        assertEquals(address, ((Stub) port)._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
        // Only the device port has operations, so only there does a real call prove the endpoint
        // answers.
        if (port instanceof ManagementDevicePortType) {
            assertEquals("device1", ((ManagementDevicePortType) port).get_local_device());
        }
    }

    // Sets either locator's address through setEndpointAddress with its port's QName, then gets
    // the port by interface, by that QName and by another name.
    private static void assertPorts(Service locator, Class type) throws Exception {
        QName portName = (QName) locator.getPorts().next();
        // Called by reflection so one helper serves both locator classes, each with its own
        // setEndpointAddress(QName, String).
        locator.getClass().getMethod("setEndpointAddress", QName.class, String.class).invoke(locator, portName, address);
        assertPort(locator.getPort(type), portName.getLocalPart());
        assertPort(locator.getPort(portName, null), portName.getLocalPart());
        // An unknown QName with a known interface still yields a stub, which takes that name as
        // its port name.
        assertPort(locator.getPort(OTHER, type), "Other");
    }

    @Test
    public void devicePortForAnAddress() throws Exception {
        ManagementDeviceLocator locator = new ManagementDeviceLocator();
        assertPorts(locator, ManagementDevicePortType.class);
        assertPort(locator.getManagementDevicePort(), "Management.DevicePort");
        assertPort(new ManagementDeviceLocator().getManagementDevicePort(new URL(address)), "Management.DevicePort");
        locator.setManagementDevicePortWSDDServiceName("Renamed");
        assertPort(locator.getManagementDevicePort(), "Renamed");
        locator = new ManagementDeviceLocator(address + "?wsdl", new QName("urn:iControl", "Management.Device"));
        locator.setEndpointAddress("Management.DevicePort", address);
        assertPort(locator.getManagementDevicePort(), "Management.DevicePort");
    }

    @Test
    public void deviceGroupPortForAnAddress() throws Exception {
        ManagementDeviceGroupLocator locator = new ManagementDeviceGroupLocator();
        assertPorts(locator, ManagementDeviceGroupPortType.class);
        assertPort(locator.getManagementDeviceGroupPort(), "Management.DeviceGroupPort");
        assertPort(new ManagementDeviceGroupLocator().getManagementDeviceGroupPort(new URL(address)), "Management.DeviceGroupPort");
        locator.setManagementDeviceGroupPortWSDDServiceName("Renamed");
        assertPort(locator.getManagementDeviceGroupPort(), "Renamed");
    }

    @Test
    public void listsDevicesLocalDeviceAndVersion() throws Exception {
        // device1 comes first because DeviceStandIn's table keeps insertion order and the local
        // device goes in at construction, before any test creates others.
        assertEquals("device1", device.get_list()[0]);
        assertEquals("device1", device.get_local_device());
        assertEquals("1.0", device.get_version());
    }

    @Test
    public void createdDevicesAreListedWithTheirAddresses() throws Exception {
        device.create(new String[] {"created1", "created2"}, new String[] {"one.local", "two.local"});
        // contains, not an exact list, because other tests add their own devices to the shared
        // table.
        assertTrue(Arrays.asList(device.get_list()).contains("created2"));
        // Asked in reverse order, the answer follows the request: created2 then created1 gives
        // two.local then one.local.
        assertArrayEquals(new String[] {"two.local", "one.local"}, device.get_management_address(new String[] {"created2", "created1"}));
    }

    @Test
    public void readsAFactOfTwoDevicesInTheOrderAsked() throws Exception {
        device.create(new String[] {"fact1"}, LOCAL);
        // fact1 has only a management address, so its hostname slot stays null, while device1's
        // hostname comes from the loaded properties.
        assertArrayEquals(new String[] {null, "device1.localdomain"}, device.get_hostname(new String[] {"fact1", "device1"}));
    }

    @Test
    public void readsModuleLists() throws Exception {
        // One device in, one inner array out, split from the comma-separated module list.
        assertArrayEquals(new String[][] {{"module_a", "module_b"}}, device.get_active_modules(LOCAL));
    }

    @Test
    public void readsChassisTypeAndVersion() throws Exception {
        ManagementDeviceChassisVersion chassis = device.get_chassis_type(LOCAL)[0];
        assertEquals("1U 2.0", chassis.getChassis_type() + " " + chassis.getVersion());
    }

    @Test
    public void readsFailoverState() throws Exception {
        assertArrayEquals(new CommonHAState[] {CommonHAState.HA_STATE_ACTIVE}, device.get_failover_state(LOCAL));
    }

    @Test
    public void setsAndReadsACommentOfTwoDevices() throws Exception {
        String[] names = {"comment1", "comment2"};
        device.create(names, names);
        device.set_comment(names, new String[] {"first", "second"});
        assertArrayEquals(new String[] {"first", "second"}, device.get_comment(names));
    }

    @Test
    public void setsAndReadsHaCapacity() throws Exception {
        device.set_ha_capacity(LOCAL, new long[] {7});
        assertArrayEquals(new long[] {7}, device.get_ha_capacity(LOCAL));
    }

    @Test
    public void setsAndReadsMulticastAddress() throws Exception {
        ManagementDeviceMulticastAddress multicast = new ManagementDeviceMulticastAddress();
        multicast.setInterface_name("eth1");
        multicast.setAddress("group.local");
        multicast.setPort(62960);
        device.set_multicast_address(LOCAL, new ManagementDeviceMulticastAddress[] {multicast});
        multicast = device.get_multicast_address(LOCAL)[0];
        assertEquals("eth1 group.local 62960", multicast.getInterface_name() + " " + multicast.getAddress() + " " + multicast.getPort());
    }

    @Test
    public void setsAndReadsUnicastAddresses() throws Exception {
        ManagementDeviceUnicastAddress unicast = new ManagementDeviceUnicastAddress();
        unicast.setAddress("peer.local");
        unicast.setPort(1026);
        // The null first element checks that the inner array keeps its positions, so the entry is
        // read back at [0][1].
        device.set_unicast_addresses(LOCAL, new ManagementDeviceUnicastAddress[][] {{null, unicast}});
        ManagementDeviceUnicastAddress[][] read = device.get_unicast_addresses(LOCAL);
        assertEquals("peer.local 1026", read[0][1].getAddress() + " " + read[0][1].getPort());
    }

    @Test
    public void rejectsUnknownPortNamesMalformedAddressesAndInterfacesWithoutStub() throws Exception {
        ManagementDeviceLocator locator = new ManagementDeviceLocator();
        // ManagementDevicePort without the dot is not a port name, so this throws and leaves the
        // default address.
        assertThrows(ServiceException.class, () -> locator.setEndpointAddress("ManagementDevicePort", address));
        assertEquals("https://url_to_service", locator.getManagementDevicePortAddress());
        // Any string is accepted here; a malformed address only fails when a port is requested.
        locator.setManagementDevicePortEndpointAddress("not a url");
        assertThrows(ServiceException.class, () -> locator.getManagementDevicePort());
        String message = assertThrows(ServiceException.class, () -> locator.getPort(Remote.class)).getMessage();
        assertTrue(message.startsWith("There is no stub implementation"));
    }

    @Test
    public void passesEmptyArraysAndFailsOnUnknownDevices() throws Exception {
        // An empty request reaches DeviceStandIn as a zero-length array and comes back as one.
        assertEquals(0, device.get_hostname(new String[0]).length);
        // One unknown name fails the whole call even though device1 is known; the
        // IllegalArgumentException message comes back inside the RemoteException.
        String message = assertThrows(RemoteException.class, () -> device.get_hostname(new String[] {"device1", "unknown"})).getMessage();
        assertTrue(message.contains("Unknown device: unknown"));
    }
}
