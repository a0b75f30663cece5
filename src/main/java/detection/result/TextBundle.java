/*
 * Immutable holder for an int code and three strings, first, second and third, stored as given.
 */
package detection.result;

public final class TextBundle {
    public final int code;
    public final String first;
    public final String second;
    public final String third;

    public TextBundle(int code, String first, String second, String third) {
        this.code = code;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
