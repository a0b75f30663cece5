/*
 * Gives a process-wide single instance over one private preferences file. refresh copies every
 * stored value into a snapshot, and getValue reads only that snapshot. Values written after the
 * last refresh stay unseen until refresh runs again. Both take the lock.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** The app's stored sign-in state: one preferences file, read through a snapshot taken under [lock]. */
class SignInStorage private constructor(context: Context) {
    val lock = ReentrantLock()
    val prefs: SharedPreferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)
    private var snapshot: Map<String, *> = emptyMap<String, Any?>()

    /** Takes a fresh snapshot of the stored values. */
    fun refresh() {
        // The HashMap copy keeps the snapshot fixed when the preferences change later.
        lock.withLock { snapshot = HashMap(prefs.all) }
    }

    /**
     * A missing key gives null; a stored value that is not a String throws ClassCastException.
     */
    fun getValue(key: String): String? = lock.withLock { snapshot[key] as String? }

    companion object {
        private var instance: SignInStorage? = null

        /**
         * Synchronized so that concurrent first calls build only one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SignInStorage =
            instance ?: SignInStorage(context.applicationContext).also { instance = it }

        /** The key of a value stored per account: "prefix:id". */
        @JvmStatic
        fun key(prefix: String, id: String): String = "$prefix:$id"
    }
}
