/*
 * Drives ActionThunk, a function object whose int kind selects one of many small actions, by
 * building it with each kind's arguments and calling invoke. Each test checks the side effect that
 * kind has: a storage object from the application context, a snapshot-state write, a forwarded
 * method call, a focus or keyboard request, or a name map built from a serial descriptor. The last
 * test exercises StatefulNode, whose a0 and A0 pin and release a handle taken from a container in
 * its locals map. Tests share no state.
 */
package app.ui.runtime

import app.reflect.MethodReferenceAdapter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ActionThunkTest {
    @Test
    fun storageKindsUseTheApplicationFiles() {
        val context = RuntimeEnvironment.getApplication()
        // Kind 1 opens shared preferences by name. The committed value is read back through the
        // context directly, which shows both point at the same "settings" file.
        val prefs = ActionThunk(1, context, "settings").invoke() as android.content.SharedPreferences
        prefs.edit().putInt("n", 3).commit()
        assertEquals(3, context.getSharedPreferences("settings", 0).getInt("n", 0))
        // Kind 3 resolves a name to a file under filesDir; "user" becomes
        // datastore/user.preferences_pb.
        assertEquals(File(context.filesDir, "datastore/user.preferences_pb"), ActionThunk(3, context, b2.b_2("user")).invoke())
    }

    @Test
    fun stateKindsWriteOnlyWhatTheyState() {
        var ran = false
        val flag = p0.SnapshotState<Any?>(true)
        // The two-argument form sets the flag to false and then runs the block, which the test
        // sees through ran.
        ActionThunk(flag, { ran = true }).invoke()
        assertEquals(false, flag.value)
        assertTrue(ran)

        // Kind 10: an equal value keeps the stored instance; a new selection replaces it.
        val stored = i1.y_2(c1.f_2("ab"), 1L, null)
        val field = p0.SnapshotState<Any?>(stored)
        // A new but equal value is passed, so assertSame shows the stored instance was kept and
        // not replaced.
        ActionThunk(10, i1.y_2(c1.f_2("ab"), 1L, null), field).invoke()
        assertSame(stored, field.value)
        val moved = i1.y_2(c1.f_2("ab"), 2L, null)
        // This value differs in its second field (2L instead of 1L), so it is unequal and is
        // written.
        ActionThunk(10, moved, field).invoke()
        assertSame(moved, field.value)

        // Kind 14: a known target snaps the offset and clears n; g always takes the target.
        val swipe = j0.p_2("closed", mapOf("open" to 100f))
        swipe.n.value = "pending"
        // "open" is a key in the anchor map, so the offset becomes its 100f.
        ActionThunk(14, swipe, "open").invoke()
        assertEquals(100f, swipe.p.a.j.value)
        assertNull(swipe.n.value)
        swipe.n.value = "pending"
        // "unknown" has no anchor, so only g changes and the pending value in n stays.
        ActionThunk(14, swipe, "unknown").invoke()
        assertEquals("unknown", swipe.g.value)
        assertEquals("pending", swipe.n.value)

        // Kind 22: only the first count entries are passed on.
        val set = q0.c_2().apply { a = 2; b = arrayOf("x", "y", "z") }
        val seen = ArrayList<Any>()
        // With a = 2 and three entries, only "x" and "y" reach x(); "z" lies past the count.
        ActionThunk(22, set, object : p0.B_2 { override val T = p0.B_2.ScopeMap(); override val V = T; override fun x(value: Any) { seen.add(value) } }).invoke()
        assertEquals(listOf("x", "y"), seen)
    }

    @Test
    fun formActionGoesToTheNamedMethod() {
        val actions = ArrayList<Any>()
        val action = c9.UsBankAccountFormAction()
        // The adapter wraps ArrayList.add on actions, so kind 7 forwarding the form action shows
        // up as that action being added to the list.
        ActionThunk(7, MethodReferenceAdapter(1, actions, ArrayList::class.java, "add", "add(Ljava/lang/Object;)Z", 0, 7), action).invoke()
        assertEquals(listOf(action), actions)
    }

    @Test
    fun tapFocusesFirstThenShowsTheKeyboard() {
        val commands = ArrayList<i1.A_2>()
        val state = object : g0.u0_2() { override fun c() = null }
        val requester = D0.q_2()
        // With no focus yet, kind 12 returns true and makes the requester the owner's focused
        // target instead of showing the keyboard.
        assertEquals(true, ActionThunk(12, state, requester).invoke())
        assertSame(requester, requester.owner.focused)

        state.hasFocus = true
        // Once focused and with a session, the next tap sends a single ShowKeyboard command to the
        // session.
        state.d = g0.u0_2.Session { commands.add(it) }
        ActionThunk(12, state, requester).invoke()
        assertEquals(listOf(i1.A_2.ShowKeyboard), commands)
        state.d!!.open = false
        // With the session closed, the tap sends nothing, so the count stays at 1.
        ActionThunk(12, state, requester).invoke()
        assertEquals(1, commands.size)
    }

    @OptIn(ExperimentalSerializationApi::class)
    @Test
    fun alternativeNamesMapToTheirPropertyAndMayNotRepeat() {
        val descriptor = buildClassSerialDescriptor("T") {
            element("a", String.serializer().descriptor, listOf(JsonNames("x", "y")))
            element("b", String.serializer().descriptor, listOf(JsonNames("z")))
        }
        // Each alternative name maps to the index of its element: x and y to 0 for a, and z to 1
        // for b.
        assertEquals(mapOf("x" to 0, "y" to 0, "z" to 1), ActionThunk(23, descriptor, Json).invoke())
        val clash = buildClassSerialDescriptor("U") {
            element("a", String.serializer().descriptor, listOf(JsonNames("x")))
            element("b", String.serializer().descriptor, listOf(JsonNames("x")))
        }
        // Reusing "x" on a second element throws, and the message names both properties.
        val error = assertThrows(SerializationException::class.java) { ActionThunk(23, clash, Json).invoke() }
        assertTrue(error.message!!.contains("property b is already one of the names for property a"))
    }

    @Test
    fun focusedNodePinsItsContainerAndReleasesTheHandle() {
        val events = ArrayList<String>()
        val handle = object : c0.D_2 {
            override fun a() = this
            override fun b() { events.add("release") }
        }
        val container = object : c0.D_2 {
            override fun a(): c0.D_2 { events.add("pin"); return handle }
            override fun b() { events.add("container released") }
        }
        val node = StatefulNode()
        // The container is stored under S0.O_2.a in the node's locals, which is where a0 reads it
        // from.
        node.locals[S0.O_2.a] = container
        // Without needsRebind, a0 does nothing, so no handle is pinned.
        node.a0()
        assertNull(node.activeSubscription)
        node.needsRebind = true
        node.a0()
        // With needsRebind set, a0 calls a() on the container and keeps the returned handle.
        assertSame(handle, node.activeSubscription)
        node.A0()
        // A0 calls b() on the handle only, so the container's own b() never runs, and the handle
        // field is cleared.
        assertEquals(listOf("pin", "release"), events)
        assertNull(node.activeSubscription)
    }
}

