/*
 * Declares one callback taking a list whose element type is left open.
 */
package ranges

/** Told the account ranges found for the digits typed so far. */
interface AccountRangeListener {
    fun onAccountRangesResult(list: List<*>)
}
