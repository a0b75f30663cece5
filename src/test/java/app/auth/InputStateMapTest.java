/*
 * Checks that InputStateMap's table, indexed by ordinal, sends InputtingEmail, VerifyingEmail and
 * InputtingPhoneOrName to cases 1, 2 and 3.
 */
package app.auth;

import static org.junit.Assert.assertArrayEquals;

import app.signup.InputStep;
import org.junit.Test;

public class InputStateMapTest {
    @Test
    public void mapsEachStepToItsCase() {
        int[] map = InputStateMap.$SwitchMap$app$signup$InputStep;
        int[] cases = {
            map[InputStep.InputtingEmail.ordinal()], map[InputStep.VerifyingEmail.ordinal()],
            map[InputStep.InputtingPhoneOrName.ordinal()]};
        assertArrayEquals(new int[] {1, 2, 3}, cases);
    }
}
