/*
 * Holds one static lookup table that is built once, when the class is first loaded.
 */
package app.auth;

import app.signup.InputStep;

// Maps InputStep ordinals to the case numbers used by switches over InputStep.
public abstract class InputStateMap {
    public static final int[] $SwitchMap$app$signup$InputStep;

    static {
        // The array is sized to the full enum, so a constant with no entry below keeps 0, which a
        // switch treats as its default case.
        int[] is = new int[InputStep.values().length];
        // NoSuchFieldError is swallowed, so a constant that no longer exists leaves its slot at 0
        // instead of failing class loading.
        try {
            is[InputStep.InputtingEmail.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[InputStep.VerifyingEmail.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[InputStep.InputtingPhoneOrName.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$signup$InputStep = is;
    }
}
