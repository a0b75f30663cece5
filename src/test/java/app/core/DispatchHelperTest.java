/*
 * Exercises four separate jobs of DispatchHelper, each chosen by the constructor form used. The
 * first is an offset map over two integer lists. The second is a GCM block multiply driven by a
 * 256-row product table. The third is a pointer tracker that merges hit paths into one tree and
 * sends event passes only along the changed pointer's path. The fourth is a slot handle that
 * measures a precomposed child through the slot's owner. Each test builds its own fixture, so no
 * state is shared between tests, and the GCM result is checked against the bit-serial gfMultiply
 * below.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;
import app.common.PointerEventBatch;
import app.hittest.PointerInputCache;
import app.layout.SlotState;
import app.node.PointerInputNode;
import app.platform.ViewOwner;
import app.pointer.HitNode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import org.junit.Test;

public class DispatchHelperTest {
    @Test
    public void offsetMapCountsThePositionsBelowAnOffsetAndReadsItsTable() {
        List<Integer> table = List.of(0, 2, 5);
        // Both lists are wrapped in ArrayList, so the helper gets mutable lists rather than the
        // immutable ones List.of returns.
        DispatchHelper map = new DispatchHelper(2, new ArrayList<>(table), new ArrayList<>(List.of(1, 3, 7)));
        assertEquals(3, map.countLessThan(5));
        // intAt indexes the table directly: index 2 of 0, 2, 5 gives 5.
        assertEquals(5, map.intAt(2));
    }

    @Test
    public void gcmMultiplyGivesTheBlockTimesTheTablesKey() {
        // A fixed seed makes h and x the same on every run, so a failure can be reproduced.
        Random random = new Random(7);
        byte[] h = new byte[16];
        random.nextBytes(h);
        long[][] table = new long[256][];
        // Row b holds h times a block whose first byte is b and whose other bytes are zero. It is
        // split into two big-endian longs, the first eight bytes then the last eight, which is the
        // layout the helper is given.
        for (int b = 0; b < 256; b++) {
            byte[] block = new byte[16];
            block[0] = (byte) b;
            ByteBuffer product = ByteBuffer.wrap(gfMultiply(block, h));
            table[b] = new long[] {product.getLong(0), product.getLong(8)};
        }
        byte[] x = new byte[16];
        random.nextBytes(x);
        // The expected product is taken before the call because gcmMultiply writes its result back
        // into x.
        byte[] expected = gfMultiply(x, h);

        new DispatchHelper(3, null, table).gcmMultiply(x);

        assertArrayEquals(expected, x);
    }

    /** GCM's multiplication of two blocks, bit by bit (NIST SP 800-38D, algorithm 1). */
    private static byte[] gfMultiply(byte[] x, byte[] y) {
        // z accumulates the product, while v starts as a copy of y and is shifted right once per
        // bit of x.
        byte[] z = new byte[16];
        byte[] v = y.clone();
        for (int i = 0; i < 128; i++) {
            // Bits of x are taken from the most significant bit of byte 0 onward, as GCM orders
            // them; for example, i = 9 tests mask 0x40 of byte 1.
            if ((x[i / 8] >> (7 - i % 8) & 1) != 0) {
                for (int j = 0; j < 16; j++) z[j] ^= v[j];
            }
            // The low bit of v[15] falls off during the shift, so it is saved first to decide
            // whether to reduce.
            boolean carry = (v[15] & 1) != 0;
            // This shifts the 128-bit v right by one, moving each byte's low bit into the high bit
            // of the byte after it.
            for (int j = 15; j > 0; j--) v[j] = (byte) (((v[j] & 0xff) >>> 1) | ((v[j - 1] & 1) << 7));
            v[0] = (byte) ((v[0] & 0xff) >>> 1);
            // When a bit fell off, GCM's reduction constant is folded into the top byte to keep v
            // inside the field.
            if (carry) v[0] ^= (byte) 0xE1;
        }
        return z;
    }

    @Test
    public void pointerPathsShareTheirCommonNodesAndEachPassReachesOnlyThePathOfTheChangedPointer() {
        // Each recording node appends "name pass" in call order, so the log shows both which nodes
        // ran and in what order.
        List<String> log = new ArrayList<>();
        PointerInputNode a = recording("A", log);
        PointerInputNode b = recording("B", log);
        PointerInputNode c = recording("C", log);
        // The coordinates map positions to themselves, so hit positions reach the nodes unchanged.
        DispatchHelper tracker = new DispatchHelper(coordinates());
        // Pointer 1 hits A then B, and pointer 2 hits A then C. Repeating pointer 2 shows that a
        // duplicate update adds neither nodes nor ids: A ends with two ids and C with one.
        tracker.updatePointerInputNodes(1L, List.of(a, b));
        tracker.updatePointerInputNodes(2L, List.of(a, c));
        tracker.updatePointerInputNodes(2L, List.of(a, c));

        PointerInputCache root = (PointerInputCache) tracker.getSecond();
        assertEquals(1, root.getChildren().getSize());
        // A is on both paths, so the root has one child, and that child carries both pointer ids.
        HitNode hitA = (HitNode) root.getChildren().getContent()[0];
        assertEquals(2, hitA.getPointerIds().size());
        assertEquals(2, hitA.getChildren().getSize());
        // C is A's second child because B was added first by pointer 1's path.
        HitNode hitC = (HitNode) hitA.getChildren().getContent()[1];
        assertEquals(1, hitC.getPointerIds().size());

        Map<Object, Object> changes = new LinkedHashMap<>();
        // The key is read back from hitC, so the change names pointer 2 exactly as the tracker
        // stored it.
        changes.put(hitC.getPointerIds().get(0), "moved");
        assertTrue(tracker.dispatchSessionEvent(new PointerEventBatch(new LinkedHashMap<>(changes)), true));
        // The Initial pass walks down A to C, Main walks back up, and Final walks down again. B
        // never runs because pointer 1 has no change.
        assertEquals(List.of("A Initial", "C Initial", "C Main", "A Main", "A Final", "C Final"), log);

        log.clear();
        LinkedHashMap<Object, Object> unknown = new LinkedHashMap<>();
        unknown.put(3L, "moved");
        // A pointer that hit nothing makes dispatch return false without calling any node.
        assertFalse(tracker.dispatchSessionEvent(new PointerEventBatch(unknown), true));
        assertEquals(List.of(), log);
    }

    private static PointerInputNode recording(String name, List<String> log) {
        return (changes, pass) -> log.add(name + " " + pass);
    }

    private static S0.s_2 coordinates() {
        return new S0.s_2() {
            public S0.s_2 z() { return null; }
            public long J(long relativeToLocal) { return relativeToLocal; }
            public E0.d_2 D(S0.s_2 child, boolean clipBounds) { return null; }
            public long i() { return 0L; }
            public long d(long relativeToLocal) { return relativeToLocal; }
        };
    }

    /**
     * The owner's callback also records root.Y as it stands inside the measure call, which shows Y
     * is true only while measuring.
     */
    @Test
    public void measureChildMeasuresAPrecomposedChildThroughItsOwnerWhileTheRootIgnoresRemeasures() {
        LayoutNode root = new LayoutNode();
        LayoutNode slot = new LayoutNode();
        LayoutNode first = new LayoutNode();
        LayoutNode second = new LayoutNode();
        slot.getChildren().add(first);
        slot.getChildren().add(second);
        List<Object> measured = new ArrayList<>();
        slot.setOwner((ViewOwner) (node, constraints) -> {
            measured.add(node);
            measured.add(constraints);
            measured.add(root.Y);
        });
        SlotState state = new SlotState(root);
        state.getSlotNodes().put("slot", slot);
        // This handle form takes the slot state plus the key the slot was stored under.
        DispatchHelper handle = new DispatchHelper(4, state, "slot");

        // Index 1 selects second, the second child added to slot.
        handle.measureChild(1, 42L);
        assertEquals(List.of(second, 42L, true), measured);
        assertFalse(root.Y);

        // Only indices 0 and 1 exist, so 2 fails with a range message.
        IndexOutOfBoundsException outside = assertThrows(IndexOutOfBoundsException.class, () -> handle.measureChild(2, 0L));
        assertEquals("Index (2) is out of bound of [0, 2)", outside.getMessage());
        slot.setPlaced(true);
        // Once the slot is placed, measuring through it is refused.
        assertThrows(IllegalArgumentException.class, () -> handle.measureChild(0, 0L));

        slot.setOwner(null);
        // With no owner the call returns without measuring and without the placed check that threw
        // just above, so measured keeps its three entries.
        handle.measureChild(0, 0L);
        assertEquals(3, measured.size());
    }
}
