/*
 * Holder for one final Repository reference, set at construction.
 */
package app.ui2;

import data.Repository;

public final class ViewModelHolder {
    public final Repository repository;

    public ViewModelHolder(Repository repository) {
        this.repository = repository;
    }
}
