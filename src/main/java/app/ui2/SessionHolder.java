/*
 * Holder for one final Repository reference, set at construction.
 */
package app.ui2;

import data.Repository;

public final class SessionHolder {
    public final Repository repository;

    public SessionHolder(Repository repository) {
        this.repository = repository;
    }
}
