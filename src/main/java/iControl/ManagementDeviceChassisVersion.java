/*
 * A plain bean with an implicit no-argument constructor and a get/set pair per field, which is
 * what the bean factories registered for it use; both fields start null.
 */
package iControl;

/**
 * Management.Device.ChassisVersion: a chassis type and its version.
 */
public class ManagementDeviceChassisVersion implements java.io.Serializable {
    private String chassis_type;
    private String version;

    public String getChassis_type() {
        return chassis_type;
    }

    public void setChassis_type(String chassis_type) {
        this.chassis_type = chassis_type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
