/*
 * Two delivery channels, EMAIL and SMS, with ordinals 0 and 1.
 */
package verification;

/** How a verification code is delivered. */
public enum VerificationType {
    EMAIL,
    SMS
}
