package com.stripe.android.financialconnections.model

/** A bank account that can be picked: c is its id, d its name, b() the last four digits of its number. */
class x_2 @JvmOverloads constructor(@JvmField val c: String?, @JvmField val d: String? = null, private val last4: String? = null) {
    fun b(): String? = last4
}
