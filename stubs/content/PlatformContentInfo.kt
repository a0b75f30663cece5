// Stands in for androidx.core's ContentInfoCompat.Compat31Impl: a ContentInfoSource over the platform ContentInfo.
package content

import android.content.ClipData
import android.view.ContentInfo

class PlatformContentInfo(private val info: ContentInfo) : ContentInfoSource {
    override fun getClip(): ClipData = info.clip
    override fun getFlags(): Int = info.flags
    override fun getSource(): Int = info.source
    override fun getContentInfo(): ContentInfo = info
}
