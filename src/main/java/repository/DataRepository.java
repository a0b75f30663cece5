/*
 * Holds a list of dependency objects, as given, in a public final field.
 */
package repository;

import java.util.List;

public final class DataRepository {
    public final List<Object> dependencies;

    public DataRepository(List<Object> dependencies) {
        this.dependencies = dependencies;
    }
}
