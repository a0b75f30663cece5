// Stands in for a connection sheet UI item (obfuscated f9.p_2); only passed on.
package f9

open class p_2 {
    /** The polled payment's state. */
    @JvmField var c: PollingState? = null
}
