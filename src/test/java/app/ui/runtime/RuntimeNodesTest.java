/*
 * Checks three small runtime pieces under Robolectric: the fixed supplier kinds of
 * ConstantProvider, the density scale of ScaledEdgeEffect and its reset of accumulated pull, and
 * the writes SemanticsToggleNode makes into a semantics receiver. Each test builds its object
 * directly. Results are read through getters or through a HashMap that collects the key-value
 * pairs the node writes.
 */
package app.ui.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RuntimeNodesTest {
    @Test
    public void constantProvidersGiveNullTheSharedDefaultOrAFreshOne() {
        assertNull(ConstantProvider.NULL_PROVIDER.invoke());
        // The singleton kind returns one shared instance, while the new-object kind builds a
        // distinct r0_2 on every call.
        assertSame(ConstantProvider.SINGLETON_PROVIDER.invoke(), ConstantProvider.SINGLETON_PROVIDER.invoke());
        Object first = ConstantProvider.NEW_OBJECT_PROVIDER.invoke();
        assertTrue(first instanceof r0_2);
        assertNotSame(first, ConstantProvider.NEW_OBJECT_PROVIDER.invoke());
        assertTrue(new ConstantProvider(0, 7).invoke() instanceof D0_2);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void edgeEffectScalesByDensityAndForgetsItsPull() {
        ScaledEdgeEffect effect = new ScaledEdgeEffect(RuntimeEnvironment.getApplication());
        // The xhdpi qualifier gives a density of 2, which becomes the effect's scale.
        assertEquals(2f, effect.getScale(), 0f);
        effect.setAccumulatedPull(5f);
        effect.onPull(0.1f);
        // Each entry point (single-argument onPull, two-argument onPull, onAbsorb and onRelease)
        // starts from the same 5f pull, and each must reset it to 0.
        assertEquals(0f, effect.getAccumulatedPull(), 0f);
        effect.setAccumulatedPull(5f);
        effect.onPull(0.1f, 0.5f);
        assertEquals(0f, effect.getAccumulatedPull(), 0f);
        effect.setAccumulatedPull(5f);
        effect.onAbsorb(100);
        assertEquals(0f, effect.getAccumulatedPull(), 0f);
        effect.setAccumulatedPull(5f);
        effect.onRelease();
        assertEquals(0f, effect.getAccumulatedPull(), 0f);
    }

    @Test
    public void toggleNodeWritesFocusedAndARequestFocusAction() {
        SemanticsToggleNode node = new SemanticsToggleNode();
        D0.w_2 target = new D0.w_2();
        node.f = target;
        node.setToggled(true);
        Map<Object, Object> semantics = new HashMap<>();
        // u receives a setter that stores each key and value in the map, so a later call
        // overwrites earlier entries.
        node.u(semantics::put);
        assertEquals(true, semantics.get(a1.p_2.k));
        a1.a_2 action = (a1.a_2) semantics.get(a1.i.q);
        assertNotNull(action);
        // Invoking the stored action returns true and focuses the target assigned to f.
        assertTrue(action.getB().invoke());
        assertTrue(target.focused);
        node.setToggled(false);
        node.u(semantics::put);
        // After setToggled(false), a second write replaces the value under the same key with
        // false.
        assertEquals(false, semantics.get(a1.p_2.k));
    }
}
