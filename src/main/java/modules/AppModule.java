/*
 * Each call builds a new NetworkClient, passing the flag through unchanged.
 */
package modules;

import networking.NetworkClient;

/** The app's bindings. */
public class AppModule {
    public NetworkClient networkClient(boolean flag) {
        return new NetworkClient(flag);
    }
}
