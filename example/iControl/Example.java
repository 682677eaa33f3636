/*
 * Takes the service URL as its only argument (none throws ArrayIndexOutOfBoundsException), fetches
 * the device names once, then asks for each fact over the whole list in one call apiece; the loop
 * relies on every answer array lining up with names index by index.
 */
package iControl;

/**
 * Lists the devices of the device at the address given, with each one's hostname, software
 * version and failover state, then the local device and the version.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ManagementDeviceLocator locator = new ManagementDeviceLocator();
        locator.setManagementDevicePortEndpointAddress(args[0]);
        ManagementDevicePortType device = locator.getManagementDevicePort();
        String[] names = device.get_list();
        String[] hostnames = device.get_hostname(names);
        String[] versions = device.get_software_version(names);
        CommonHAState[] states = device.get_failover_state(names);
        for (int i = 0; i < names.length; i++) {
            System.out.println(names[i] + ": " + hostnames[i] + ", " + versions[i] + ", " + states[i].getValue());
        }
        System.out.println("Local device: " + device.get_local_device());
        System.out.println("Version: " + device.get_version());
    }
}
