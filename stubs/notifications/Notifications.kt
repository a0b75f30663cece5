// Stands in for NotificationCompat.Builder and the geolocator plugin's notification details.
package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

class NotificationBuilder(private val context: Context, private val channelId: String) {
    var priority = 0
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var contentIntent: PendingIntent? = null
    var color = 0
    /** The notification being set up; fields like its icon are set on it directly. */
    val notification = Notification()
    private var flags = 0

    fun setFlag(flag: Int, on: Boolean) {
        flags = if (on) flags or flag else flags and flag.inv()
    }

    /** A new notification from the current values each time. */
    fun build(): Notification = Notification.Builder(context, channelId).setContentTitle(contentTitle).setContentText(contentText)
        .setContentIntent(contentIntent).setColor(color).setSmallIcon(notification.icon).setPriority(priority).build()
        .also { it.flags = it.flags or flags }

    companion object {
        /** At most 5120 characters. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? = if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}

class NotificationDetails(val icon: Any?, val title: Any?, val text: Any?, val ongoing: Boolean, val color: Any?)
