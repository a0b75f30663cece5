/*
 * Builds a table from VerificationType ordinals to case numbers: EMAIL maps to 1 and SMS to 2.
 */
package connections;

import verification.VerificationType;

public abstract class DeliveryTypeSwitchMap {
    public static final int[] $SwitchMap$verification$VerificationType;

    static {
        int[] map = new int[VerificationType.values().length];
        // NoSuchFieldError is ignored, so a constant missing at run time leaves its slot at 0 and
        // class setup still succeeds.
        try {
            map[VerificationType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VerificationType.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$verification$VerificationType = map;
    }
}
