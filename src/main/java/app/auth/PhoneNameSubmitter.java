package app.auth;

import app.signup.InputStep;

/**
 * Coroutine body that acts only while the step is InputtingEmail and an email is present.
 */
public final class PhoneNameSubmitter extends Ga.i implements Na.e_2 {
    public final D0.h_2 navigator;
    public final V0.d0_2 pending;
    public final p0.Z_2 state;

    public PhoneNameSubmitter(
            D0.h_2 focusTarget,
            V0.d0_2 callback,
            p0.Z_2 valueRef,
            Ea.d_2 continuation) {
        this.navigator = focusTarget;
        this.pending = callback;
        this.state = valueRef;
        super(2, continuation);
    }

    @Override
    public final Ea.d_2 create(Object obj, Ea.d_2 continuation) {
        V0.d0_2 callback = this.pending;
        p0.Z_2 valueRef = this.state;
        PhoneNameSubmitter phoneNameSubmitter =
                new PhoneNameSubmitter(this.navigator, callback, valueRef, continuation);
        return phoneNameSubmitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhoneNameSubmitter phoneNameSubmitter =
                (PhoneNameSubmitter) create((Ya.C_2) obj, (Ea.d_2) obj2);
        Aa.y_2 unit = Aa.y_2.a;
        phoneNameSubmitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Fa.a_2 suspendMarker = Fa.a_2.COROUTINE_SUSPENDED;
        Pa.a_2.Y0(obj);
        p0.Z_2 valueRef = this.state;
        // Step and email come from two separate getValue() reads.
        InputStep inputStep = ((UiState) valueRef.getValue()).step;
        InputStep inputStep2 = InputStep.InputtingEmail;
        if (inputStep == inputStep2) {
            String email = ((UiState) valueRef.getValue()).email;
            // With an email present, navigator must be a D0.k_2 or the cast throws
            // ClassCastException; the navigator call always runs before the callback.
            if (email != null) {
                ((D0.k_2) this.navigator).b(true, true);
                V0.d0_2 callback = this.pending;
                // pending may be null; then only the navigator call happens.
                if (callback != null) {
                    callback.a();
                }
            }
        }
        return Aa.y_2.a;
    }
}
