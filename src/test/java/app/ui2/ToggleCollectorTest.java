/*
 * Runs the suspend invoke of ToggleCollector inside runBlocking, passing the continuation
 * explicitly from Java, and checks that a false input comes back unchanged as the result.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class ToggleCollectorTest {
    @Test
    public void passesTheFlagThrough() throws InterruptedException {
        ToggleCollector collector = new ToggleCollector(2, null);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> collector.invoke(false, c));
        assertEquals(false, result);
    }
}
