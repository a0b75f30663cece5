// Stands in for helpers R8 merged under com.google.android.gms.common.api.internal.X_2: an error log line.
package com.google.android.gms.common.api.internal

import android.util.Log

object X_2 {
    /** Logs [prefix] followed by [id] as an error under [tag]. */
    @JvmStatic
    fun y(prefix: String, id: String, tag: String) {
        Log.e(tag, prefix + id)
    }
}
