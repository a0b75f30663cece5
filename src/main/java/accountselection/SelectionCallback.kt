/*
 * A single-method callback that receives the picked account's id as text.
 */
package accountselection

/** Called with the account the user picked. */
fun interface SelectionCallback {
    operator fun invoke(accountId: String)
}
