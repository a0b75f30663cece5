/*
 * Marker interface that declares no members and serves only as a type tag.
 */
package app.ui2;

public interface SignalEvent {
}
