// Stands in for share_plus's Share: starts the platform share sheet for a text or files; one whose
// result is awaited starts from an Activity for a result (sharing.ShareResultManager.REQUEST_CODE).
package share

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.File
import java.io.IOException

open class ShareLauncher(private val context: Context) {
    fun share(text: String, subject: String?, withResult: Boolean) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        start(intent, withResult)
    }

    @Throws(IOException::class)
    fun shareFiles(paths: List<String>, mimeTypes: List<String>?, text: String?, subject: String?, withResult: Boolean) {
        for (path in paths) if (!File(path).exists()) throw IOException("File not found: $path")
        // Files are checked but never attached; share_plus adds them as FileProvider URIs, sends
        // one file with ACTION_SEND, and merges differing MIME types.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType(mimeTypes?.singleOrNull() ?: "*/*")
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text)
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        start(intent, withResult)
    }

    private fun start(intent: Intent, withResult: Boolean) {
        val chooser = Intent.createChooser(intent, null)
        if (withResult && context is Activity) {
            context.startActivityForResult(chooser, sharing.ShareResultManager.REQUEST_CODE)
        } else {
            context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
