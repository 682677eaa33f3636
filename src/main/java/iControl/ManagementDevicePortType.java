/*
 * Remote interface of the Management.Device service; the ManagementDeviceBindingStub returned by
 * ManagementDeviceLocator is of this type. Most operations take an array of device names, so a
 * single call can read or change several devices. Getters return an array, or a nested array for
 * multi-valued properties, and setters take the device array followed by the new values. Every
 * method declares RemoteException, as JAX-RPC requires for interfaces that extend Remote.
 */
package iControl;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ManagementDevicePortType extends Remote {
    /**
     * Takes the device names and their addresses as two separate String arrays instead of one
     * structured record.
     */
    public void create(String[] devices, String[] device_addresses) throws RemoteException;
    /**
     * Module listings, like get_inactive_modules, get_optional_modules and
     * get_timelimited_modules, come back as String[][], a nested array of strings.
     */
    public String[][] get_active_modules(String[] devices) throws RemoteException;
    public String[] get_base_mac_address(String[] devices) throws RemoteException;
    public String[][] get_blade_addresses(String[] devices) throws RemoteException;
    public String[] get_build(String[] devices) throws RemoteException;
    public String[] get_chassis_id(String[] devices) throws RemoteException;
    /**
     * Returns structured ManagementDeviceChassisVersion values instead of plain strings.
     */
    public ManagementDeviceChassisVersion[] get_chassis_type(String[] devices) throws RemoteException;
    public String[] get_comment(String[] devices) throws RemoteException;
    public String[] get_configsync_address(String[] devices) throws RemoteException;
    public String[] get_contact(String[] devices) throws RemoteException;
    public String[] get_description(String[] devices) throws RemoteException;
    public String[] get_edition(String[] devices) throws RemoteException;
    /**
     * Failover state uses the shared CommonHAState type instead of a type specific to this
     * service.
     */
    public CommonHAState[] get_failover_state(String[] devices) throws RemoteException;
    /**
     * HA capacity is numeric (long[]), and set_ha_capacity accepts the same element type.
     */
    public long[] get_ha_capacity(String[] devices) throws RemoteException;
    public String[] get_hostname(String[] devices) throws RemoteException;
    public String[][] get_inactive_modules(String[] devices) throws RemoteException;
    /**
     * get_list, get_local_device and get_version take no device names, unlike the other operations.
     */
    public String[] get_list() throws RemoteException;
    public String get_local_device() throws RemoteException;
    public String[] get_location(String[] devices) throws RemoteException;
    public String[] get_management_address(String[] devices) throws RemoteException;
    public String[] get_marketing_name(String[] devices) throws RemoteException;
    public ManagementDeviceMulticastAddress[] get_multicast_address(String[] devices) throws RemoteException;
    public String[][] get_optional_modules(String[] devices) throws RemoteException;
    public String[] get_platform_id(String[] devices) throws RemoteException;
    public String[] get_primary_mirror_address(String[] devices) throws RemoteException;
    public String[] get_product(String[] devices) throws RemoteException;
    public String[] get_secondary_mirror_address(String[] devices) throws RemoteException;
    public String[] get_software_version(String[] devices) throws RemoteException;
    public String[][] get_timelimited_modules(String[] devices) throws RemoteException;
    public String[] get_timezone(String[] devices) throws RemoteException;
    /**
     * Unicast addresses are nested arrays of ManagementDeviceUnicastAddress, the same shape that
     * set_unicast_addresses takes.
     */
    public ManagementDeviceUnicastAddress[][] get_unicast_addresses(String[] devices) throws RemoteException;
    /**
     * Like get_local_device, returns a single String instead of an array.
     */
    public String get_version() throws RemoteException;
    /**
     * Setters return void, so the only signal of failure declared here is RemoteException.
     */
    public void set_comment(String[] devices, String[] comments) throws RemoteException;
    public void set_configsync_address(String[] devices, String[] addresses) throws RemoteException;
    public void set_contact(String[] devices, String[] contacts) throws RemoteException;
    public void set_description(String[] devices, String[] descriptions) throws RemoteException;
    public void set_ha_capacity(String[] devices, long[] ha_capacity) throws RemoteException;
    public void set_location(String[] devices, String[] locations) throws RemoteException;
    public void set_management_address(String[] devices, String[] addresses) throws RemoteException;
    /**
     * Uses the structured ManagementDeviceMulticastAddress type, matching what
     * get_multicast_address returns.
     */
    public void set_multicast_address(String[] devices, ManagementDeviceMulticastAddress[] multicast_addresses) throws RemoteException;
    public void set_primary_mirror_address(String[] devices, String[] addresses) throws RemoteException;
    public void set_secondary_mirror_address(String[] devices, String[] addresses) throws RemoteException;
    public void set_unicast_addresses(String[] devices, ManagementDeviceUnicastAddress[][] unicast_addresses) throws RemoteException;
}
