/*
 * Holds a session fixed at construction; getSession returns that same instance every time.
 */
package app.store;

import app.session.Session;

/** Keeps the current session. */
public final class StateStore {
    private final Session session;

    public StateStore(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
