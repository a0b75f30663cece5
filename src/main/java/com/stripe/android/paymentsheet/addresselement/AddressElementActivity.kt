/*
 * Turns the launching Intent into an address form and shows the sheet in Compose. The same
 * navigator goes to both the form's view model and the composed content. The view model is built
 * on first read, and that read blocks until the prefilled details are emitted.
 */
package com.stripe.android.paymentsheet.addresselement

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.compose.ThreeSlotComposeLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * The address element's screen. Its Intent extras are the sheet's arguments: "countries" (the countries offered),
 * "phone" (the phone field's setting: HIDDEN, OPTIONAL or REQUIRED), "autocomplete" (the countries whose first
 * address line offers the address search), "name" and "line1" (the starting values).
 */
open class AddressElementActivity : ComponentActivity() {
    /** Its graph, built on first use. */
    val i0 = app.addresselement.ComponentHolder { app.addresselement.AddressElementComponent(app.addresselement.AddressNavigator(this)) }

    /** Moves between the sheet's screens. */
    val navigator = app.navigation.Navigator()

    /** The address input's view model, kept as the graph is: PaymentStepLambda kind 19 builds its form from the extras. */
    val inputViewModel by lazy {
        // A missing "phone" extra leaves phone null, but a value that is not an exact
        // PhoneFieldSetting name, such as "optional", makes valueOf throw
        // IllegalArgumentException.
        val phone = intent.getStringExtra("phone")?.let { T8.AddressFormViewModel.Phone(T8.PhoneFieldSetting.valueOf(it)) }
        // Missing arrays stay null rather than becoming empty sets, and toSet drops duplicates, so
        // ["US", "US"] becomes {US}.
        val config = T8.AddressFormViewModel.Config(intent.getStringArrayExtra("countries")?.toSet(), phone, null, intent.getStringArrayExtra("autocomplete")?.toSet())
        T8.AddressFormViewModel(T8.AddressFormViewModel.Args(config), navigator).also {
            // Each get() builds a new factory and reads resources from this activity at that
            // moment.
            val builder = javax.inject.Provider { Y8.AddressFormFactory(Y8.AddressFormFactory.Component(this, { EmptyCoroutineContext }, { resources })) }
            val details = T8.AddressDetails(intent.getStringExtra("name"), T8.AddressDetails.Address(intent.getStringExtra("line1")))
            runBlocking { app.iban.PaymentStepLambda(19, it, builder).emit(details) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must be called, or the platform throws SuperNotCalledException.
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply {
            setContent { composer, _ -> ThreeSlotComposeLambda(app.theme.ThemeSpec(), this@AddressElementActivity, navigator).invoke(composer, 0) }
        })
    }
}
