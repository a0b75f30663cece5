/*
 * Gives composables the sheet's view model: LOCAL is the key, and sheetViewModel looks it up
 * through the composer passed in.
 */
package sheet

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel

/** The sheet's view model that pane screens report to, provided by the sheet's host. */
object ParentViewModels {
    /**
     * If this default lambda runs, error throws an IllegalStateException carrying the message.
     */
    @JvmField
    val LOCAL = p0.l0<FinancialConnectionsSheetNativeViewModel> { error("The sheet's view model is not provided") }

    @JvmStatic
    fun sheetViewModel(composer: p0.v_2): FinancialConnectionsSheetNativeViewModel =
        composer.consume(LOCAL)
}
