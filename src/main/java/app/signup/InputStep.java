/*
 * Lists the sign-up form's steps in the order the enum declares them.
 */
package app.signup;

/** Where the sign-up form is: entering the email, verifying it, or entering phone and name. */
public enum InputStep {
    InputtingEmail, VerifyingEmail, InputtingPhoneOrName
}
