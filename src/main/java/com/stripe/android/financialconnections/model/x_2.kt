package com.stripe.android.financialconnections.model

/** A bank account that can be picked: c is its id, V its institution. */
class x_2 @JvmOverloads constructor(@JvmField val c: String?, @JvmField val V: Institution? = null) {
    /** An institution and its logo. */
    class Institution(val logo: Image?)

    class Image(val url: String?)
}
