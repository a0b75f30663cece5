package app.bridge

import android.content.Context

/** Card account ranges kept in the app's preferences. */
class CardAccountRangeStore(val context: Context)
