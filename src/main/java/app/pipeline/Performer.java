/*
 * A callback interface whose only method, perform, takes no arguments and returns nothing.
 */
package app.pipeline;

public interface Performer {
    void perform();
}
