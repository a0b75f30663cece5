/*
 * Bundles a sheet configuration, a navigator and a session id as final fields set once by the
 * constructor, each reference stored as given.
 */
package connections;

import config.SheetConfiguration;

import navigation.Navigator;

/** The sheet's configuration with its navigator and session id. */
public final class NavigatorHost {
    public final SheetConfiguration config;
    public final Navigator navigator;
    public final String sessionId;

    public NavigatorHost(SheetConfiguration config, Navigator navigator, String sessionId) {
        this.config = config;
        this.navigator = navigator;
        this.sessionId = sessionId;
    }
}
