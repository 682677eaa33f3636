/*
 * Built and read like the multicast bean, through its no-argument constructor and get/set pairs;
 * address starts null and port 0.
 */
package iControl;

/**
 * Management.Device.UnicastAddress: an address and a port.
 */
public class ManagementDeviceUnicastAddress implements java.io.Serializable {
    private String address;
    private long port;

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
