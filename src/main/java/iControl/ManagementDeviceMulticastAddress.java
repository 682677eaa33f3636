/*
 * Filled by the bean factories registered in ManagementDeviceBindingStub through the implicit
 * no-argument constructor and the get/set pairs; the strings start null and port 0, so a port
 * never set travels as 0.
 */
package iControl;

/**
 * Management.Device.MulticastAddress: an interface name, an address and a port.
 */
public class ManagementDeviceMulticastAddress implements java.io.Serializable {
    private String interface_name;
    private String address;
    private long port;

    public String getInterface_name() {
        return interface_name;
    }

    public void setInterface_name(String interface_name) {
        this.interface_name = interface_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getPort() {
        return port;
    }

    public void setPort(long port) {
        this.port = port;
    }
}
