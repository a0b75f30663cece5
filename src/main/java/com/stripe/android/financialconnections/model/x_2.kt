package com.stripe.android.financialconnections.model

/** A bank account that can be picked: c is its id. */
class x_2(@JvmField val c: String?)
