/*
 * Lists the reasons a verification code stops being accepted.
 */
package connections;

public enum CodeExpiryReason {
    EMAIL_CODE_EXPIRED,
    SMS_CODE_EXPIRED,
    CODE_INVALID
}
