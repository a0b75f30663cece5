// Stands in for DataStore's record of the files open in this process (SingleProcessDataStore).
package Y1

object T_2 {
    /** Absolute paths of the files a DataStore has open. */
    @JvmField
    val c: MutableSet<String> = LinkedHashSet()

    /** Guards c. */
    @JvmField
    val d = Any()
}
