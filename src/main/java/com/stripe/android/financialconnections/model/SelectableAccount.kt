package com.stripe.android.financialconnections.model

/** A bank account that can be picked: c is its id, d its name, b() the last four digits of its number, V its institution. */
class SelectableAccount @JvmOverloads constructor(
    @JvmField val c: String?,
    @JvmField val d: String? = null,
    private val last4: String? = null,
    @JvmField val V: Institution? = null,
) {
    constructor(c: String?, V: Institution?) : this(c, null, null, V)

    fun b(): String? = last4

    /** An institution and its logo. */
    class Institution(val logo: Image?)

    class Image(val url: String?)
}
