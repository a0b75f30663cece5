/*
 * Immutable holder pairing an int index with a string array.
 */
package detection.result;

public final class IndexedStrings {
    public final int index;
    public final String[] names;

    public IndexedStrings(int index, String[] names) {
        this.index = index;
        this.names = names;
    }
}
