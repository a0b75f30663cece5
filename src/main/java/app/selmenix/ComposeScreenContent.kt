/*
 * Packs several composable bodies and one composition-local builder into a single two-argument
 * function, with the id choosing the body. Each body reads the captured primary and secondary
 * objects back through casts that must match that id. Every branch casts the first argument to the
 * Composer, and branches with a skip check read the second as the changed flags. Most branches
 * return Unit, but id 1 returns the map it builds. Ids above 5 fall to the customer-sheet branch.
 */
package app.selmenix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.helpers.FormCallback
import app.helpers.SlotLayouts
import app.screens.SheetScreens
import app.sheet.SheetViewModel
import app.sheet.SheetViewState
import app.ui.compose.ComposeViewUtils
import app.ui.LoginScreenKt
import app.ui.Toggles
import com.stripe.android.customersheet.CustomerSheetActivity
import kotlin.jvm.internal.Lambda

class ComposeScreenContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    private val id: Int
    private val primary: Any?
    private val secondary: Any?

    constructor(id: Int, primary: Any?, secondary: Any?) : super(2) {
        this.id = id
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: Any?, secondary: Any?, flags: Int, id: Int) : super(2) {
        this.id = id
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Stores content in primary and screenState in secondary, the reverse of the parameter order,
     * which matches the casts in branch 5.
     */
    constructor(screenState: x0.b_2, content: ComposableLambda, flags: Int) : super(2) {
        this.id = 5
        this.secondary = screenState
        this.primary = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                val composer = p1 as Composer
                SlotLayouts.SlotLayout(primary as ComposableLambda, secondary as ComposableLambda, composer, updateChangedFlags(55))
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                composer.startReplaceableGroup(-948105361)
                // Builds a fresh local map starting from empty rather than from the parent. Each
                // provided value is added when it may override or when the parent lacks its local.
                // Example: the parent holds A, and the values are A (not overriding) and B; only B
                // is added, so A keeps the parent's value.
                val values = primary as Array<ProvidedValue<*>>
                val parentScope: Map<*, *> = secondary as PersistentCompositionLocalMap
                composer.startReplaceableGroup(-300354947)
                val empty = PersistentCompositionLocalHashMap.d
                val builder = PersistentCompositionLocalHashMap.Builder(empty)
                builder.T = empty
                for (value in values) {
                    // Each value gets its own replaceable group, matched by the end call after the
                    // check.
                    composer.startReplaceableGroup(680845765)
                    val local = value.compositionLocal
                    // A value is provided when it may override or the parent scope lacks it
                    if (value.canOverride || !parentScope.containsKey(local)) {
                        builder.put(local, local.a(value.value, composer))
                    }
                    composer.endReplaceableGroup()
                }
                val map = builder.build()
                // Closes the two groups opened before the loop, inner one first.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return map
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val layout = primary as r1.t
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The second argument is 1.0f when the layout can calculate its position and
                    // 0.0f otherwise.
                    val modifier = F.e_2.p(
                        D.e_2.Z(a1.k_2.a(Modifier, false, r1.b_2.e), r1.h_2(layout, 1)),
                        if (layout.canCalculatePosition) 1.0f else 0.0f
                    )
                    val contentState = secondary as MutableState<*>
                    // The mutable state is wrapped into a composable lambda under a fixed key, and
                    // that lambda runs later as this node's content.
                    val content = Toggles.composableLambda(composer, 606497925, j0.v_2(contentState, 4))
                    composer.startReplaceableGroup(1406149896)
                    val measurePolicy = r1.d_2.c
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val skippableUpdate = s4.g_2.D(modifier)
                    composer.startReusableNode()
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p0.w_2.Q(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                    p0.w_2.Q(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on insertion, or when it differs from the remembered
                    // value, so unchanged hashes are not rewritten.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        A7.a_2.w(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    skippableUpdate.r(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // Content runs inside the replaceable group opened just above it.
                    content.invoke(composer, 6)
                    A7.a_2.C(composer, false, true, false, false)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (primary as t2.g_2).W.r(secondary as s2.j_2, composer, 8)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                // This branch has no skip check and calls ItemList with the list and the
                // collection on every invocation.
                ComposeViewUtils.ItemList(primary as List<*>, secondary as Collection<*>, composer, 65)
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    LoginScreenKt.LoginScreen(secondary as x0.b_2, primary as ComposableLambda, composer, 56)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The cast runs before the skip check, so it happens on every call, including
                // skipped ones.
                val activity = primary as CustomerSheetActivity
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The sheet is drawn from the state's current value, which is read during
                    // composition so a new value leads to recomposition.
                    val value = (secondary as State<*>).value as SheetViewState
                    // Both callbacks target the same receiver from activity.v() and name
                    // SheetViewModel methods by their JVM descriptors. The trailing 5 and 6 keep
                    // the two apart.
                    val onViewAction = FormCallback(1, activity.v(), SheetViewModel::class.java, "handleViewAction",
                        "handleViewAction(Lcom/stripe/android/customersheet/SelmeNixViewAction;)V", 0, 5)
                    val paymentMethodName = FormCallback(1, activity.v(), SheetViewModel::class.java, "providePaymentMethodName",
                        "providePaymentMethodName(Ljava/lang/String;)Ljava/lang/String;", 0, 6)
                    SheetScreens.SheetScreen(value, null, onViewAction, paymentMethodName, composer, 72)
                }
                return Unit
            }
        }
    }
}
