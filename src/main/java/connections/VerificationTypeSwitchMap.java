/*
 * Maps VerificationType ordinals to case numbers, with EMAIL as 1 and SMS as 2, for switching on
 * that enum.
 */
package connections;

import verification.VerificationType;

public abstract class VerificationTypeSwitchMap {
    public static final int[] $SwitchMap$verification$VerificationType;

    static {
        // Sized from the enum at run time; any constant not listed keeps 0.
        int[] map = new int[VerificationType.values().length];
        try {
            map[VerificationType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VerificationType.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$verification$VerificationType = map;
    }
}
