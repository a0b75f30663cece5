/*
 * Gives the single manual-entry flow a fixed lowercase string form, which getValue returns.
 */
package connections;

public enum ManualEntryFlow {
    USER_INITIATED_WITH_CUSTOM_MANUAL_ENTRY;

    private final String value = "user_initiated_with_custom_manual_entry";

    ManualEntryFlow() {}

    public final String getValue() {
        return value;
    }
}
