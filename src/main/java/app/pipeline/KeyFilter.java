/*
 * A three-argument suspend function that takes a map, a set of keys and a continuation. It returns
 * a new LinkedHashMap holding the map's entries whose keys are absent from the set. invoke creates
 * a fresh instance, fills in map and keys, and runs the body directly. The body never suspends, so
 * invoke returns the finished map. Mode 0 and any other mode give the same result.
 */
package app.pipeline;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class KeyFilter extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {
    /**
     * Only zero versus non-zero matters, because invoke turns every non-zero mode into 1.
     */
    public final int mode;
    /**
     * invoke() sets map and keys right after construction; both must be non-null before
     * invokeSuspend.
     */
    public Map map;
    public Set keys;

    /**
     * map and keys stay null after construction; only invoke fills them.
     */
    public KeyFilter(int arity, Continuation continuation, int mode) {
        this.mode = mode;
        super(arity, continuation);
    }

    // Returns a copy of the map without the entries whose keys are in the set.
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Map map = this.map;
                Set keys = this.keys;
                // LinkedHashMap keeps the source map's iteration order. For example, {a=1, b=2,
                // c=3} with keys {b} becomes {a=1, c=3}.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Membership uses the set's own contains. An empty set copies every entry, and
                    // an empty map yields an empty result.
                    if (!keys.contains(entry.getKey())) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // The input map is left unchanged; the result holds the same value objects, not
                // copies of them.
                return linkedHashMap;
            default:
                ResultKt.throwOnFailure(obj);
                Map map2 = this.map;
                Set keys2 = this.keys;
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                    if (!keys2.contains(entry2.getKey())) {
                        linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                    }
                }
                return linkedHashMap2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The map and keys on this instance are never read here; each call builds its own
        // instance, so calls do not share fields.
        int currentMode = this.mode;
        Map map = (Map) obj;
        Set set = (Set) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (currentMode) {
            case 0:
                // Arity 3 matches invoke's three arguments; every mode other than 0 becomes 1.
                KeyFilter keyFilter = new KeyFilter(3, continuation, 0);
                keyFilter.map = map;
                keyFilter.keys = set;
                // invokeSuspend is called directly with Unit, so its returned map becomes invoke's
                // result.
                return keyFilter.invokeSuspend(Unit.INSTANCE);
            default:
                KeyFilter keyFilter2 = new KeyFilter(3, continuation, 1);
                keyFilter2.map = map;
                keyFilter2.keys = set;
                return keyFilter2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
