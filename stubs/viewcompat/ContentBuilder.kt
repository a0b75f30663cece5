// Stands in for androidx.core's ContentInfoCompat and its BuilderCompat: a received content payload and the
// builder that makes one.
package viewcompat

import android.net.Uri
import android.os.Bundle
import content.ContentInfoSource

interface ContentBuilder {
    fun build(): ContentPayload
    fun setLinkUri(uri: Uri?)
    fun setExtras(bundle: Bundle?)
    fun setFlags(flags: Int)
}

/** The payload, read through its platform source. */
class ContentPayload(val source: ContentInfoSource)
