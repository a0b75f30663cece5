/*
 * Lookup table, filled once at class load, mapping InputType ordinals to 1 to 5 for Text,
 * SingleSelect, MultiSelect, Html and OutOfBand.
 */
package app.ui2;

import model.InputType;

public abstract class InputTypeMapping {
    public static final int[] $SwitchMap$model$InputType;

    // Maps each InputType ordinal to its switch case index.
    static {
        // Sized by values().length so every ordinal is in range; slots left unset keep Java's
        // default 0.
        int[] mapping = new int[InputType.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0 and the others still fill.
        try {
            mapping[InputType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InputType.SingleSelect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InputType.MultiSelect.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InputType.Html.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InputType.OutOfBand.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$InputType = mapping;
    }
}
