// Stands in for share_plus's Share: starts the platform share sheet for a text or files.
package share

import android.content.Context
import android.content.Intent
import java.io.File
import java.io.IOException

open class ShareLauncher(private val context: Context) {
    fun share(text: String, subject: String?, withResult: Boolean) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        start(intent)
    }

    @Throws(IOException::class)
    fun shareFiles(paths: List<String>, mimeTypes: List<String>?, text: String?, subject: String?, withResult: Boolean) {
        for (path in paths) if (!File(path).exists()) throw IOException("File not found: $path")
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType(mimeTypes?.singleOrNull() ?: "*/*")
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text)
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        start(intent)
    }

    private fun start(intent: Intent) =
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
