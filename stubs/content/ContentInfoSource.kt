// Stands in for androidx.core's ContentInfoCompat.Compat: the clip, flags and source of a received content payload.
package content

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoSource {
    fun getClip(): ClipData
    fun getFlags(): Int
    fun getSource(): Int
    fun getContentInfo(): ContentInfo
}
