/*
 * Holds one boolean flag, fixed at construction, and nothing else.
 */
package networking;

public final class NetworkClient {
    public final boolean flag;

    public NetworkClient(boolean flag) {
        this.flag = flag;
    }
}
