package session;

/** The session header the institution picker content is given; it is only passed along. */
public final class SessionHeader {
}
