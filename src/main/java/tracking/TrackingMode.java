/*
 * An enum with the single constant DEFAULT, so every value equals it.
 */
package tracking;

public enum TrackingMode {
    DEFAULT
}
