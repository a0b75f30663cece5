/*
 * Immutable holder for two double values, x and y.
 */
package detection.result;

public final class DoublePair {
    public final double x;
    public final double y;

    public DoublePair(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
