/*
 * Declares an empty final class whose instances StateStore keeps.
 */
package app.session;

public final class Session {
}
