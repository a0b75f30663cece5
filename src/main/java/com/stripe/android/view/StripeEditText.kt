package com.stripe.android.view

import android.content.Context
import android.widget.EditText

/** The SDK's text field. */
open class StripeEditText(context: Context) : EditText(context)
