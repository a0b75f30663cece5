/*
 * Checks that the int array kept by InputTypeMapping, indexed by InputType ordinal, gives Text
 * through OutOfBand the case numbers 1 to 5 in that order.
 */
package app.ui2;

import static org.junit.Assert.assertArrayEquals;

import model.InputType;
import org.junit.Test;

public class InputTypeMappingTest {
    @Test
    public void mapsEachInputTypeToItsCase() {
        int[] map = InputTypeMapping.$SwitchMap$model$InputType;
        int[] cases = {
            map[InputType.Text.ordinal()], map[InputType.SingleSelect.ordinal()],
            map[InputType.MultiSelect.ordinal()], map[InputType.Html.ordinal()],
            map[InputType.OutOfBand.ordinal()]};
        assertArrayEquals(new int[] {1, 2, 3, 4, 5}, cases);
    }
}
