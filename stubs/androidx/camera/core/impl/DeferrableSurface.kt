// Stands in for CameraX's DeferrableSurface: its lock (a), use count (b), closed flag (c), termination future (e),
// the debug count of live surfaces (e(...)) and the global used/total counters (m, n).
package androidx.camera.core.impl

import android.util.Log
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger

open class DeferrableSurface {
    @JvmField val a = Any()
    @JvmField var b = 0
    @JvmField var c = false
    @JvmField val e = CompletableFuture<Void?>()

    /** Logs the surface counts after a change. */
    fun e(total: Int, used: Int, prefix: String) {
        Log.d("DeferrableSurface", "$prefix[total_surfaces=$total, used_surfaces=$used](${this})")
    }

    companion object {
        @JvmField val m = AtomicInteger()
        @JvmField val n = AtomicInteger()
    }
}
