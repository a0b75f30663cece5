/*
 * As a fun interface, it can be implemented by a Kotlin lambda.
 */
package dordevik.linkpicker

/** An action of the link-account picker, run without arguments. */
fun interface LinkPickerCallback {
    fun invoke()
}
