/*
 * Captures every argument of Composables.paymentMethodForm so that the call can be repeated with a
 * new composer. invoke ignores the changed value it receives and instead passes the captured one
 * with its lowest bit set, through p0.w_2.T; for example, a captured 6 becomes 7, while 7 stays 7.
 * Every other argument reaches the form exactly as captured and in the same order.
 */
package j9

import app.ui.compose2.Composables

/** Runs Composables.paymentMethodForm again with the same arguments. */
class PaymentMethodFormRestartLambda(
    private val formViewModelSubComponentBuilderProvider: javax.inject.Provider<*>,
    private val enabled: Boolean,
    private val supportedPaymentMethods: List<Any?>,
    private val selectedItem: H9.SupportedPaymentMethod,
    private val showLinkSignup: Boolean,
    private val linkConfiguration: q8.LinkConfiguration?,
    private val showCheckboxFlow: kotlinx.coroutines.flow.Flow<*>,
    private val onItemSelectedListener: (Any?) -> Unit,
    private val onLinkSignupStateChanged: Function2<Any?, Any?, Any?>,
    private val formArguments: b9.PaymentMethodFormArguments?,
    private val usBankAccountFormArguments: c9.UsBankAccountFormArguments?,
    private val onFormFieldValuesChanged: (Any?) -> Unit,
    private val changed: Int,
) : (p0.v_2, Int) -> Unit {
    override fun invoke(composer: p0.v_2, ignored: Int) = Composables.paymentMethodForm(
        formViewModelSubComponentBuilderProvider, enabled, supportedPaymentMethods, selectedItem, showLinkSignup,
        linkConfiguration, showCheckboxFlow, onItemSelectedListener, onLinkSignupStateChanged, formArguments,
        usBankAccountFormArguments, onFormFieldValuesChanged, composer, p0.w_2.T(changed or 1)
    )
}
