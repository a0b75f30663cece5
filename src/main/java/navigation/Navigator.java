/*
 * Holds a list of dependency objects, as given, in a public final field.
 */
package navigation;

import java.util.List;

public final class Navigator {
    public final List<Object> dependencies;

    public Navigator(List<Object> dependencies) {
        this.dependencies = dependencies;
    }
}
