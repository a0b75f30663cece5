/*
 * Immutable holder pairing a string label with an int count.
 */
package detection.result;

public final class StringIntPair {
    public final String label;
    public final int count;

    public StringIntPair(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
