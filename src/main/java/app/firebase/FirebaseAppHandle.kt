/*
 * Keeps a process-wide map of named app handles. Constructing a handle registers it under its
 * name, replacing any earlier handle of that name, and getInstance looks it up.
 */
package app.firebase

import android.content.Context

/** A named app instance: its context and [options]; [getInstance] finds one by name. */
class FirebaseAppHandle(val name: String, val applicationContext: Context, val options: Options) {
    /** [apiKey] is the key its calls are made with. */
    class Options(val apiKey: String)

    init {
        /**
         * Lookups in getInstance lock this same map.
         */
        synchronized(apps) { apps[name] = this }
    }

    /** Nothing deletes an app here, so every app is still usable. */
    fun checkNotDeleted() {}

    companion object {
        private val apps = HashMap<String, FirebaseAppHandle>()

        @JvmStatic
        fun getInstance(name: String): FirebaseAppHandle =
            synchronized(apps) { apps[name] } ?: throw IllegalStateException("No app named $name")
    }
}
