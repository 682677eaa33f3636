/*
 * The wire value of each state is its constant name, so fromString and fromValue both end in
 * valueOf, which throws IllegalArgumentException on an unknown name and NullPointerException on
 * null.
 */
package iControl;

/**
 * Common.HAState: the failover state of a device, in the form Axis's enumeration
 * serializer and its WSDL writer take.
 */
public enum CommonHAState {
    HA_STATE_OFFLINE, HA_STATE_FORCED_OFFLINE, HA_STATE_STANDBY, HA_STATE_ACTIVE;

    public String getValue() {
        return name();
    }

    public static CommonHAState fromValue(String value) {
        return valueOf(value);
    }

    public static CommonHAState fromString(String value) {
        return fromValue(value);
    }
}
