/*
 * Builds a view intent marked as a custom tab and pairs it with null start options.
 */
package app.owner

import android.content.Intent
import android.os.Bundle

/** Builds the intent that opens a link in a custom tab. */
class CustomTabsBuilder {
    /** The [intent] to start, with the [options] to start it with. */
    class CustomTabs(val intent: Intent, val options: Bundle?)

    fun build(): CustomTabs {
        // The session extra (even without a session) is what marks the intent as a custom tab.
        val extras = Bundle()
        extras.putBinder("android.support.customtabs.extra.SESSION", null)
        /**
         * The intent carries no data URI here; build returns it without a link.
         */
        return CustomTabs(Intent(Intent.ACTION_VIEW).putExtras(extras), null)
    }
}
