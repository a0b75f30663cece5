// SavedStateHandlesVM is internal to lifecycle-viewmodel-savedstate (kind 12 gets it by its key).
@file:Suppress("INVISIBLE_REFERENCE")

package app.dordevik.ui

import A0.l
import Y1.T_2
import androidx.lifecycle.i
import app.ActionCallback
import app.bridge.CardAccountRangeStore
import app.ui.partnerauth.PartnerAuthCallback
import dordevik.linkpicker.LinkPickerCallback
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Runs one no-argument action chosen by kind. captured must already be the type that branch casts to, or
 * a ClassCastException is thrown; any kind outside 0..28 falls to the last branch.
 */
internal class DeferredFactory(private val captured: Any?, private val kind: Int) : () -> Any? {
    /**
     * Returns Unit for the kinds that only run a side effect (0, 2, 3, 7, 9, 10, 11, 25, 27), a
     * Boolean for 4, 5, 6 and 23, a Long for 26, and the built or looked-up object for the rest.
     * Nothing is cached, so every call repeats the work.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (captured as LinkPickerCallback).invoke()
                Unit
            }
            1 -> { X6.f_2.z((captured as kotlinx.coroutines.CoroutineScope).coroutineContext) }
            2 -> {
                (captured as V0.N_2).b = null
                Unit
            }
            // The function is read from the reference when this runs, not when the factory was
            // built, so a later reassignment of element is the one that gets called. A null or
            // non-function element makes the cast throw.
            3 -> {
                ((captured as Ref.ObjectRef<*>).element as Function0<*>).invoke()
                Unit
            }
            4 -> {
                val self = captured as W.z_2
                var claimed = true
                // The result starts as true, so when i(X.n0_2.c) reports true the ancestor scan is
                // skipped and the result stays true.
                if (!(self.i(X.n0_2.c) as Boolean)) {
                    W.B_2.b
                    val view = U0.g_2.p(self, V0.M_2.f) as View
                    // Walks up the ViewGroup ancestors until one delays its children's pressed state
                    var p: ViewParent? = view.parent
                    while (true) {
                        // Any parent that is not a ViewGroup, such as the view root, ends the walk
                        // with false. For a view inside ViewGroup A, which sits inside ViewGroup
                        // B, A is asked first and then B.
                        if (p == null || p !is ViewGroup) {
                            claimed = false
                            break
                        }
                        if (p.shouldDelayChildPressedState()) break
                        p = p.parent
                    }
                }
                claimed
            }
            5 -> {
                (captured as W.A_2).d0.invoke()
                true
            }
            6 -> {
                val n = captured as W.O_2
                val direction = D0.m_2.e
                // Stays false when neither phase reaches a D0.w_2 node.
                var handles = false
                var cur: l? = n.a_3
                // Created only once a node has a second delegate whose c has bit 0x400 set, and
                // then with room for 16 entries.
                var stack: q0.g_2<l>? = null
                // Looks for the first focus target in this node's delegates, then in its children
                while (true) {
                    // cur becomes null once the delegate walk runs out. The search then moves to
                    // the children in a single pass and ends at the break below.
                    if (cur == null) {
                        val self = n.a_3
                        // Reaching the children phase with a detached node throws instead of
                        // returning false.
                        if (!self.Z_3) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val branches = q0.g_2<l>()
                        branches.a = arrayOfNulls<l>(16)
                        branches.c = 0
                        val child = self.f
                        if (child == null) {
                            U0.g_2.b(branches, self)
                        } else {
                            branches.b(child)
                        }
                        children@ while (branches.k()) {
                            val next = branches.m(branches.c - 1)
                            // A child whose d lacks bit 0x400 is not walked itself. It is handed
                            // to U0.g_2.b together with branches instead.
                            if ((next.d and 0x400) == 0) {
                                U0.g_2.b(branches, next)
                                continue
                            }
                            var current: l? = next
                            // Follows the f chain from this child and stops at the first node
                            // whose c has bit 0x400. The break below then skips the rest of that
                            // chain.
                            while (current != null) {
                                if ((current.c and 0x400) != 0) {
                                    var delegates: q0.g_2<l>? = null
                                    while (current != null) {
                                        // The first D0.w_2 found ends the whole children search,
                                        // and its result becomes the return value.
                                        if (current is D0.w_2) {
                                            handles = if (current.F0().a) G.h_2.b0(current) else Pa.a_2.i0(current, 7, direction)
                                            break@children
                                        }
                                        if ((current.c and 0x400) != 0 && current is U0.n_2) {
                                            var delegate: l? = current.b0
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.c and 0x400) != 0) {
                                                    // With one matching delegate, current simply moves
                                                    // to it. From the second match on, the first match
                                                    // and every later one go onto delegates, and current
                                                    // is left null.
                                                    if (++count == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = q0.g_2<l>()
                                                            delegates.a = arrayOfNulls<l>(16)
                                                            delegates.c = 0
                                                        }
                                                        if (current != null) {
                                                            delegates.b(current)
                                                            current = null
                                                        }
                                                        delegates.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.f
                                            }
                                            // Exactly one match restarts the loop on that delegate
                                            // without touching delegates.
                                            if (count == 1) continue
                                        }
                                        current = U0.g_2.f(delegates)
                                    }
                                    break
                                }
                                current = current.f
                            }
                        }
                        break
                    }
                    // A D0.w_2 found in the node's own delegate chain wins before any child is
                    // examined. F0().a chooses between G.h_2.b0 and Pa.a_2.i0, the latter called
                    // with 7 and D0.m_2.e.
                    if (cur is D0.w_2) {
                        handles = if (cur.F0().a) G.h_2.b0(cur) else Pa.a_2.i0(cur, 7, direction)
                        break
                    }
                    if ((cur.c and 0x400) != 0 && cur is U0.n_2) {
                        var delegate: l? = cur.b0
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.c and 0x400) != 0) {
                                // Same one-versus-many rule, here using stack. For example, if
                                // delegates x, y and z are all flagged, cur ends up null and x, y
                                // and z are all on stack.
                                if (++count == 1) {
                                    cur = delegate
                                } else {
                                    if (stack == null) {
                                        stack = q0.g_2<l>()
                                        stack.a = arrayOfNulls<l>(16)
                                        stack.c = 0
                                    }
                                    if (cur != null) {
                                        stack.b(cur)
                                        cur = null
                                    }
                                    stack.b(delegate)
                                }
                            }
                            delegate = delegate.f
                        }
                        if (count == 1) continue
                    }
                    // Every case other than a single match continues with whatever U0.g_2.f
                    // returns for stack.
                    cur = U0.g_2.f(stack)
                }
                handles
            }
            7 -> {
                val m = captured as X.f_2
                val q = m.f
                // Works from the end of q.a. A request whose a() gives a non-null value that fails
                // the E0.c_2.b check against m.q(live, m.k) stays queued and stops the loop. Any
                // other request is removed and its continuation b is resumed with Unit.
                while (true) {
                    val requests = q.a
                    if (!requests.k()) break
                    if (requests.j()) throw NoSuchElementException("MutableVector is empty.")
                    val last = requests.c - 1
                    val live = (requests.a[last] as X.b_2).a.invoke()
                    if (live != null && !E0.c_2.b(m.q(live, m.k), E0.c_2.b)) break
                    val removed = requests.m(requests.c - 1)
                    removed.b.resumeWith(Result.success(Unit))
                }
                // j is cleared only when m.n() is non-null and passes the same check.
                if (m.j) {
                    val live = m.n()
                    if (live != null && E0.c_2.b(m.q(live, m.k), E0.c_2.b)) m.j = false
                }
                // Computed last so that it sees the queue as left by the drain above.
                m.m.d = X.f_2.m(m)
                Unit
            }
            8 -> { (captured as X.N_2).h0.invoke() }
            9 -> {
                val f = captured as File
                // The entry is keyed by the absolute path and removed while holding the T_2.d
                // monitor. As a result, relative and absolute File objects for the same file
                // remove the same key.
                synchronized(T_2.d) { T_2.c.remove(f.absolutePath) }
                Unit
            }
            10 -> {
                (captured as Function0<*>).invoke()
                Unit
            }
            11 -> {
                (captured as i).m = null
                Unit
            }
            // ViewModelProvider.get with an explicit key returns the instance already stored in
            // the owner's ViewModelStore under that key, and creates one when it is absent.
            12 -> androidx.lifecycle.ViewModelProvider(captured as androidx.lifecycle.ViewModelStoreOwner, androidx.lifecycle.m0_2()).get("androidx.lifecycle.internal.SavedStateHandlesVM", androidx.lifecycle.SavedStateHandlesVM::class.java)
            13 -> (captured as c0.I_2).e()
            14 -> c0.O_2(captured as x0.j_2, emptyMap())
            15 -> {
                val b = captured as c1.b_2
                e1.a_2(b.a.T.getTextLocale(), b.d.h())
            }
            16 -> {
                // The extension is the text after the last dot, or empty when there is no dot. For
                // example, settings.preferences_pb passes, while settings.pb or settings fails the
                // check with IllegalStateException.
                val p = (captured as W.M_2).invoke() as File
                val name = p.name
                var extension = ""
                val lastIndexOf = name.lastIndexOf('.', name.lastIndex)
                if (lastIndexOf != -1) {
                    extension = name.substring(lastIndexOf + 1, name.length)
                }
                check(extension == "preferences_pb") {
                    "File extension for file: $p does not match required extension for Preferences file: preferences_pb"
                }
                // getAbsoluteFile resolves a relative path against the process working directory.
                p.getAbsoluteFile()
            }
            17 -> d1.f_2((captured as d1.s_2).d)
            18 -> (captured as g0.u0_2).c()
            19 -> {
                val n = captured as X.W_2
                g0.s0_2(n, 0f)
            }
            20 -> {
                val x = captured as e4.e_2
                // x.c must be a View, or this cast throws.
                val v = x.c as View
                // input_method is the name behind Context.INPUT_METHOD_SERVICE.
                v.context.getSystemService("input_method") as InputMethodManager
            }
            21 -> {
                val n = captured as i1.C_2
                // With fullEditor set to false, the connection bound to n.a runs in the minimal
                // mode, with no editable text of its own.
                BaseInputConnection(n.a, false)
            }
            22 -> {
                val b = captured as j0.l0
                j0.l0.a(b).V(j0.k0_2.b)
            }
            23 -> {
                (captured as PartnerAuthCallback).invoke()
                true
            }
            24 -> {
                val b = captured as j0.Z0_2
                j0.Z0_2.a(b).V(j0.X0_2.b)
            }
            25 -> {
                val n = captured as j0.s0_2
                // Nothing happens unless n.a is set. When it is, b.removeAll receives j0.G_2(1,
                // 6), and q is called on c.b only when both c and c.b are non-null.
                if (n.a != null) {
                    n.b.removeAll(j0.G_2(1, 6))
                    n.c?.run { b?.q(this, null) }
                }
                Unit
            }
            // optLong gives -1 when the key is missing or its value cannot be read as a number.
            26 -> {
                (captured as JSONObject).optLong("timestamp", -1L)
            }
            27 -> {
                (captured as ActionCallback).invoke()
                Unit
            }
            28 -> {
                (captured as kotlinx.serialization.PolymorphicSerializer<*>).descriptor
            }
            else -> {
                (captured as CardAccountRangeStore).context.getSharedPreferences("InMemoryCardAccountRangeSource.Store.2", 0)
            }
        }
    }
}
