package com.stripe.android.financialconnections.model

/** A bank account that can be picked: its id, its name, b() the last four digits of its number, and its institution. */
class SelectableAccount @JvmOverloads constructor(
    @JvmField val id: String?,
    @JvmField val name: String? = null,
    private val last4: String? = null,
    @JvmField val institution: Institution? = null,
) {
    constructor(id: String?, institution: Institution?) : this(id, null, null, institution)

    fun b(): String? = last4

    /** An institution and its logo. */
    class Institution(val logo: Image?)

    class Image(val url: String?)
}
