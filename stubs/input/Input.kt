// Stands in for Flutter's key responder and a tracked motion event's id.
package input

interface KeyResponder {
    fun onKeyEvent(event: android.view.KeyEvent, isAndroidKeyProcessingDeferredToPlatformViews: state.StateBox) {}
}

class TrackedMotionId(val id: Long)
