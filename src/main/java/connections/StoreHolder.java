/*
 * Holds one coroutine channel created with capacity 0.
 */
package connections;

public final class StoreHolder {
    public final kotlinx.coroutines.channels.Channel store;

    public StoreHolder() {
        // Capacity 0 makes this a rendezvous channel: send suspends until a receiver takes the
        // element, and null means no undelivered-element callback.
        this.store = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
