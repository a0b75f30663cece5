/*
 * Checks that KeyStatus equality and hashCode depend on all four constructor values (status, id,
 * type and prefix) and that toString lists them in that order.
 */
package app.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.keystate.StatusCode;

import org.junit.Test;

public class KeyStatusTest {
    @Test
    public void equalOnlyWhenStatusIdTypeAndPrefixMatch() {
        KeyStatus key = new KeyStatus(StatusCode.ENABLED, 7, "a", "b");
        KeyStatus same = new KeyStatus(StatusCode.ENABLED, 7, "a", "b");
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new KeyStatus(StatusCode.DISABLED, 7, "a", "b"));
        assertNotEquals(key, new KeyStatus(StatusCode.ENABLED, 8, "a", "b"));
        assertNotEquals(key, new KeyStatus(StatusCode.ENABLED, 7, "x", "b"));
        assertNotEquals(key, new KeyStatus(StatusCode.ENABLED, 7, "a", "x"));
    }

    @Test
    public void toStringListsTheFourFields() {
        // String values appear in single quotes, while the status enum and the int id do not.
        assertEquals(
                "(status=ENABLED, keyId=7, keyType='a', keyPrefix='b')",
                new KeyStatus(StatusCode.ENABLED, 7, "a", "b").toString());
    }
}
