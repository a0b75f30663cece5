// Stands in for Compose helpers merged under s4.g_2: modifierMaterializerOf (D: a composable that
// sets the modifier on the node being emitted), stringResource (I, J), the payment method form (d) and
// a lazy layout's SkippableItem (k).
package s4

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

object g_2 {
    @JvmStatic
    fun D(modifier: Modifier?): w0.a_2 = w0.a_2(0, { updater: Any?, _: Any?, _: Any? ->
        p0.w_2.Q(U0.j_2.c, modifier ?: Modifier, (updater as SkippableUpdater<*>).a)
    })

    /** stringResource(id). */
    @JvmStatic
    fun I(id: Int, composer: p0.v_2): String = composer.consume(V0.M_2.b).getString(id)

    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun J(id: Int, formatArgs: Array<out Any?>, composer: p0.v_2): String =
        composer.consume(V0.M_2.b).getString(id, *formatArgs)

    /** The payment method form: the host shows a node with its modifier in its place. */
    @JvmStatic
    fun d(
        formArguments: b9.PaymentMethodFormArguments?,
        enabled: Boolean,
        onFormFieldValuesChanged: (Any?) -> Unit,
        showCheckboxFlow: kotlinx.coroutines.flow.Flow<*>,
        formViewModelSubComponentBuilderProvider: javax.inject.Provider<*>,
        modifier: Modifier,
        composer: p0.v_2,
        changed: Int,
    ) = composer.emit({ this.modifier = modifier })

    /** SkippableItem: the item content of [provider] at [index] (keyed by [key]), kept in [saveableStateHolder]. */
    @JvmStatic
    fun k(provider: c0.y_2, saveableStateHolder: Any?, index: Int, key: Any?, composer: p0.v_2, changed: Int) {
        // saveableStateHolder is ignored here, while Compose's SkippableItem wraps the content in
        // the holder's SaveableStateProvider keyed by key. A provider that is not an Item shows
        // nothing.
        composer.startMovableGroup(-1, key)
        (provider as? Item)?.content(index, composer)
        composer.endReplaceableGroup()
    }

    /** An item provider whose items compose themselves. */
    interface Item : c0.y_2 {
        fun content(index: Int, composer: p0.v_2)
    }

    /** The US bank account form: the host shows a node in its place. */
    @JvmStatic
    fun j(state: c9.UsBankAccountFormState, arguments: c9.UsBankAccountFormArguments, composer: p0.v_2, changed: Int) = composer.emit({})
}
