// Stands in for a library callback that reports whether a feature is supported.
package support

interface SupportCallback {
    fun isSupported(): Boolean
}
