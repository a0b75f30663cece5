/*
 * Describes a pickable bank account; every part but the id can be left null.
 */
package com.stripe.android.financialconnections.model

/** A bank account that can be picked: its id, its name, the last four digits of its number, and its institution. */
class SelectableAccount @JvmOverloads constructor(
    @JvmField val id: String?,
    @JvmField val name: String? = null,
    val last4: String? = null,
    @JvmField val institution: Institution? = null,
) {
    /**
     * For callers that pass only an id and an institution; name and last4 stay null.
     */
    constructor(id: String?, institution: Institution?) : this(id, null, null, institution)

    /** An institution and its logo. */
    class Institution(val logo: Image?)

    class Image(val url: String?)
}
