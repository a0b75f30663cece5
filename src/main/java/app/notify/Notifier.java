/*
 * Declares no members, so implementing it only marks a class as a Notifier.
 */
package app.notify;

public interface Notifier {
}
