/*
 * Renders one of two address routes, chosen by variant, and reads its form and navigation from the
 * activity. Variant 0 draws the input form from the form's flows and hands Pa.a_2.c a callback
 * that dismisses with the form's details. Any other variant shows the display name of the country
 * argument and a Back button.
 */
package app.address

import androidx.compose.ui.node.emit
import app.helpers.formContentFromFlows
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult
import java.util.Locale

/**
 * The content of one address element screen of [activity], as a route's content (scope, back stack entry):
 * variant 0 the address input, the form of the activity's input view model, where a back press dismisses the
 * sheet with what is entered; variant 1 the autocomplete. The address-suggestion service is a host these machines
 * lack, so the autocomplete is a stand-in that shows the route's country and goes back to the input.
 */
class AddressComposable(val activity: AddressElementActivity, val variant: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        composer as p0.v_2
        if (variant == 0) {
            val form = activity.inputViewModel.formController
            formContentFromFlows(form.section.collectionHelper, form.enabled, form.elements, form.lastTextFieldIdentifier, composer, 0)
            Pa.a_2.c(true, { activity.i0.getValue().navigator.dismiss(AddressLauncherResult(form.details())) }, composer, 0)
        } else {
            // A missing country argument becomes an empty code, and a Locale with an empty country
            // gives an empty display name.
            val country = (entry as s2.j_2).arguments?.getString("country").orEmpty()
            composer.emit({ text = Locale("", country).displayCountry })
            // Back goes through the back dispatcher, so any registered back callbacks run rather
            // than a direct pop.
            composer.emit({ onClick = { activity.onBackPressedDispatcher.onBackPressed() } }) { composer.emit({ text = "Back" }) }
            Pa.a_2.c(true, activity.navigator.controller::popBackStack, composer, 0)
        }
        return Unit
    }
}
