/*
 * Checks that invoking a TaskInvoker with a fresh Lifecycle and index 0 throws
 * IllegalStateException.
 */
package app.task2;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TaskInvokerTest {

    @Test
    public void invokeFailsThroughTheLifecycle() {
        assertThrows(IllegalStateException.class, () -> new TaskInvoker(new Lifecycle(), 0).invoke());
    }
}
