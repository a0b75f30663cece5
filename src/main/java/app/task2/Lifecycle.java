/*
 * fail throws an IllegalStateException that carries no message.
 */
package app.task2;

/** Lifecycle whose fail() always throws; callers rely on it never returning. */
public final class Lifecycle {
    public void fail() {
        throw new IllegalStateException();
    }
}
