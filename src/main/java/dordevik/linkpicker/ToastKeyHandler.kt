/*
 * Accepts a string and ignores it; callers share one instance.
 */
package dordevik.linkpicker

class ToastKeyHandler : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
    companion object {
        val instance: ToastKeyHandler = ToastKeyHandler()
    }
}
