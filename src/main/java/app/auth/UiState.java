/*
 * An immutable pairing of the form's current step with the email typed so far.
 */
package app.auth;

import app.signup.InputStep;

/** The sign-up form's step and the email entered so far. */
public final class UiState {
    public final InputStep step;
    public final String email;

    public UiState(InputStep step, String email) {
        this.step = step;
        this.email = email;
    }
}
