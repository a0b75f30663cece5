/*
 * Pins the exact lowercase snake-case text that getValue returns for the custom manual-entry flow
 * constant.
 */
package connections;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ManualEntryFlowTest {
    @Test
    public void valueIsTheWireName() {
        assertEquals("user_initiated_with_custom_manual_entry",
                ManualEntryFlow.USER_INITIATED_WITH_CUSTOM_MANUAL_ENTRY.getValue());
    }
}
