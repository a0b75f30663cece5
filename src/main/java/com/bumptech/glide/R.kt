/*
 * Gives this package short names for two view-tag ids by pointing at the app's own resource ids.
 */
package com.bumptech.glide

/** The view-tag ids MiscHelpers keys its unhandled-key tracker and listeners under (app resources). */
object R {
    object id {
        @JvmField val tag_unhandled_key_event_manager = app.main.R.id.tag_unhandled_key_event_manager
        @JvmField val tag_unhandled_key_listeners = app.main.R.id.tag_unhandled_key_listeners
    }
}
