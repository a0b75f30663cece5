/*
 * Holds per-app Recaptcha state: a lock object, the site-key config once set, and client tasks
 * keyed by tenant.
 */
package app.recaptcha

import app.firebase.FirebaseAppHandle
import com.google.android.gms.internal.firebase_auth_api.zzahs
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaTasksClient

/** The Recaptcha clients of [app], one task per tenant, and the site-key [config] they were made from. */
class RecaptchaHandler(val app: FirebaseAppHandle) {
    val lock = Any()
    var config: zzahs? = null
    /**
     * A second put for the same tenant replaces the earlier task.
     */
    val clients = HashMap<String, Task<RecaptchaTasksClient>>()
}
