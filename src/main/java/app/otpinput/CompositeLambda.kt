/*
 * Bundles six unrelated one-argument callbacks into one class, and caseIndex picks one when the
 * instance is built: a key handler, a list-item builder over an Async result, a placement offset,
 * a delta pass through a parent and a logic object, a derived-state read recorder, and, for any
 * other caseIndex, a pruning pass over a scope's recorded reads. Each body casts captured, intArg
 * and extra to the types it needs. A mismatched constructor argument therefore fails with
 * ClassCastException only when the instance is invoked.
 */
package app.otpinput

import android.view.KeyEvent
import app.institutions.Delegate
import app.institutions.FullLineSpan
import app.institutions.InstitutionComposables
import institution.picker.ui.InstitutionItemsLambda
import app.institutions.InstitutionList
import app.lists.ItemsList

internal class CompositeLambda(
    private val captured: Any?, private val intArg: Int, private val extra: Any?, private val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Holds the same fields with extra and intArg swapped in the argument list, so both
     * constructors store identical state.
     */
    constructor(captured: Any?, extra: Any?, intArg: Int, caseIndex: Int) :
        this(captured, intArg, extra, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(`object`: Any?): Any? = when (caseIndex) {
        // Returns true only when all three conditions hold, and calls c(intArg) on captured first;
        // otherwise it returns false with no side effect.
        0 -> {
            val event = (`object` as N0.b_2).a
            // Backspace pressed on an empty field moves the focus back
            if (N0.c_2.C(event) == 2 && event.keyCode == KeyEvent.KEYCODE_DEL && ((extra as p0.Z_2<*>).value as String).length == 0) {
                ((captured as D0.h_2) as D0.k_2).c(intArg)
                true
            } else false
        }
        1 -> {
            val scope = `object` as b0.l
            when (val result = captured as com.airbnb.mvrx.Async<*>) {
                // Uninitialized and any Loading both add one full-line loading item. Fail and
                // any other result add nothing.
                com.airbnb.mvrx.Uninitialized, is com.airbnb.mvrx.Loading<*> -> {
                    val content = InstitutionComposables.loadingContent
                    scope.T.e(
                        1,
                        b0.h_2(
                            null, b0.k_2(FullLineSpan.instance, 0), b0.t(1, 3),
                            k.b_2.i(-34608120, a0.g_2(content, 1), true),
                        ),
                    )
                    // Only this branch sets U; the Success branch leaves it as it was.
                    scope.U = true
                }
                is com.airbnb.mvrx.Fail<*> -> Unit
                is com.airbnb.mvrx.Success<*> -> {
                    val items = (result() as InstitutionList).items
                    val delegate = extra as Delegate
                    val itemContent = k.b_2.i(699646206, InstitutionItemsLambda(items, delegate, intArg, 0), true)
                    // Adds items.size entries in a single call, so a Success holding an empty list
                    // adds nothing.
                    scope.T.e(items.size, b0.h_2(null, b0.i.b, ItemsList(4, items), itemContent))
                }
            }
            Unit
        }
        2 -> {
            val scope = `object` as S0.P_2
            val field = captured as W.E0_2
            // offset is the negated result of a.a_2.n on field.a0.a.j(), 0 and intArg. b0 picks
            // whether it goes in the fourth argument (true) or the third, and the other one gets
            // 0.
            val offset = -a.a_2.n(field.a0.a.j(), 0, intArg)
            val reversed = field.b0
            S0.P_2.f(scope, extra as S0.Q_2, if (reversed) 0 else offset, if (reversed) offset else 0)
            Unit
        }
        // Three parts are combined with E0.c_2.g into the result: the parent's H result, taken
        // before logic runs; the value passed through logic.d, extra.a and logic.e in that order;
        // and the parent's b0 result on what is left. With no parent, each parent part is
        // E0.c_2.b.
        3 -> {
            val delta = (`object` as E0.c_2).a
            val logic = captured as X.u0_2
            val reverse = logic.b
            val dispatcher = logic.c.value as O0.d_2
            val parent = dispatcher.d()
            val preConsumed = if (parent != null) parent.H(intArg, delta) else E0.c_2.b
            val available = E0.c_2.f(delta, preConsumed)
            val consumed = logic.e(
                (extra as X.e0_2).a(logic.d(if (reverse) E0.c_2.h(-1.0f, available) else available)),
            )
            // When reverse is true, h(-1.0f, …) is applied both to the value sent into logic.d and
            // to the value logic.e returns.
            val directed = if (reverse) E0.c_2.h(-1.0f, consumed) else consumed
            val left = E0.c_2.f(available, directed)
            // dispatcher.d() is queried again after logic runs instead of reusing parent.
            val postParent = dispatcher.d()
            val postConsumed = if (postParent != null) postParent.b0(intArg, directed, left) else E0.c_2.b
            E0.c_2(E0.c_2.g(E0.c_2.g(preConsumed, directed), postConsumed))
        }
        4 -> {
            // A read of the captured value itself is rejected before anything is recorded.
            if (`object` === captured as p0.I_2) {
                throw IllegalStateException("A derived state calculation cannot read itself")
            }
            if (`object` is y0.y_2) {
                // The !! throws if p0.I0_2.a.n() returns null.
                val nesting = (p0.I0_2.a.n()!! as Number).toInt()
                val reads = extra as E1.d_2
                // Stores the smallest level seen for each object, with Int.MAX_VALUE standing in
                // when there is no entry. For example, nesting 5 and intArg 2 give level 3; an
                // existing 1 stays 1, while an existing 4 becomes 3.
                val level = nesting - intArg
                val existing = reads.k(`object`) as Int?
                reads.u(`object`, Math.min(level, existing ?: Int.MAX_VALUE))
            }
            Unit
        }
        else -> {
            val composition = `object` as p0.x_2
            val instances = extra as q0.a_2
            val scope = captured as p0.n0_2
            // Runs only when the scope's e matches intArg, instances equals scope.f and
            // composition is a p0.B_2; otherwise nothing changes.
            if (scope.e == intArg && instances == scope.f && composition is p0.B_2) {
                val objects = instances.b
                val tokens = instances.c
                val size = instances.a
                var kept = 0
                // Drops every read not recorded with the current token, compacting the rest
                for (i in 0 until size) {
                    val value = objects[i] as Any
                    val token = tokens[i]
                    val remove = token != intArg
                    // Each dropped read is passed with scope to observations.q. A p0.I_2 value is
                    // also handed to composition.V.r when observations.l reports false, and it is
                    // removed from scope.g.
                    if (remove) {
                        val observations = composition.T
                        observations.q(value, scope)
                        val derived = value as? p0.I_2
                        if (derived != null) {
                            if (!observations.l(derived)) {
                                composition.V.r(derived)
                            }
                            val derivedStates = scope.g
                            if (derivedStates != null) {
                                val index = derivedStates.i(derived)
                                if (index >= 0) {
                                    val values = derivedStates.d
                                    val keys = derivedStates.c
                                    val count = derivedStates.b
                                    // Removes the entry at index by shifting later keys and values
                                    // left one slot and nulling the last. For example, count 3 and
                                    // index 0 move slots 1 and 2 to 0 and 1 and clear slot 2.
                                    keys.copyInto(keys, index, index + 1, count)
                                    values.copyInto(values, index, index + 1, count)
                                    keys[count - 1] = null
                                    values[count - 1] = null
                                    derivedStates.b = count - 1
                                }
                                // scope.g becomes null once its last entry is removed.
                                if (derivedStates.b == 0) {
                                    scope.g = null
                                }
                            }
                        }
                    }
                    // Kept entries move down to slot kept in their original order. For example,
                    // tokens [3, 4, 3] with intArg 3 leave the first and third entries at slots 0
                    // and 1.
                    if (!remove) {
                        if (kept != i) {
                            objects[kept] = value
                            tokens[kept] = token
                        }
                        kept++
                    }
                }
                // Nulls the now-unused object slots before the size shrinks; tokens past kept are
                // left as they were.
                for (i in kept until size) {
                    objects[i] = null
                }
                instances.a = kept
                // With no reads left, scope.f is set to null.
                if (kept == 0) {
                    scope.f = null
                }
            }
            Unit
        }
    }
}
