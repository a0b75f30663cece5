package com.stripe.android.paymentsheet.addresselement

import android.app.Activity
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import app.compose.ThreeSlotComposeLambda

/** The address element's screen. */
open class AddressElementActivity : Activity() {
    /** Its graph, built on first use. */
    val i0 = app.addresselement.ComponentHolder { app.addresselement.AddressElementComponent(app.addresselement.AddressNavigator()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigator = app.navigation.Navigator()
        setContentView(ComposeView(this).apply {
            setContent { composer, _ -> ThreeSlotComposeLambda(app.theme.ThemeSpec(), this@AddressElementActivity, navigator).invoke(composer, 0) }
        })
    }
}
