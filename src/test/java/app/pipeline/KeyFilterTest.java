/*
 * Runs KeyFilter's suspend invoke inside runBlocking and checks that it returns a map without the
 * given keys while the input map stays as it was.
 */
package app.pipeline;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class KeyFilterTest {

    @Test
    public void returnsACopyWithoutTheGivenKeys() throws InterruptedException {
        Map<String, Integer> map = new LinkedHashMap<>(Map.of("a", 1, "b", 2));
        Object filtered = BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new KeyFilter(3, null, 0).invoke(map, Set.of("b"), cont));
        assertEquals(Map.of("a", 1), filtered);
        // The input still holds "b", so the filter copies rather than removing in place.
        assertEquals(Map.of("a", 1, "b", 2), map);
    }
}
