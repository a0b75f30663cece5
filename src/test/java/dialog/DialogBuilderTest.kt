/*
 * DialogBuilder is tested through several constructors, each giving it a different role: keyed
 * hashing over a digest, collecting a chain of Nodes into a growing array, a bottom-sheet click
 * that sets a state, a session lookup, and building an alert dialog from AlertController params.
 * Robolectric supplies the application Context used for views, shared preferences and the dialog.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertController
import chain.Node
import com.bumptech.glide.MiscHelpers
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dialogstyle.AlertDialogInfo
import dialogstyle.DialogStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.digests.SHAKEDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sessionstore.SessionHolder

@RunWith(RobolectricTestRunner::class)
class DialogBuilderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun keyedHashFeedsTypeKeyAndAddressInOrder() {
        // Key bytes 0 to 31 and an address of all 7s give both inputs the required 32-byte length.
        val key = ByteArray(32) { it.toByte() }
        val address = ByteArray(32) { 7 }
        val builder = DialogBuilder(SHAKEDigest(256), 32)
        // The expected output is built by hand: SHAKE-256 absorbs longToBytes(32, 3L), then the
        // key, then the address, and then squeezes 32 bytes. This pins hashWithKey to that prefix
        // and order.
        val expected = ByteArray(32).also {
            val shake = SHAKEDigest(256)
            for (part in listOf(MiscHelpers.longToBytes(32, 3L), key, address)) shake.update(part, 0, part.size)
            shake.doFinal(it, 0, 32)
        }
        assertArrayEquals(expected, builder.hashWithKey(key, address))
        // The digest is reset, so the shared instance hashes the same input to the same value.
        assertArrayEquals(expected, builder.hashWithKey(key, address))
        // hash with type 4 over the same key and address must give a different result, so the type
        // value really enters the digest.
        assertNotEquals(expected.toList(), builder.hash(key, 4, address).toList())
        // Here keys and addresses must each be exactly 32 bytes long; 16 or 31 bytes are rejected
        // with these messages.
        assertEquals("wrong key length", assertThrows(IllegalArgumentException::class.java) { builder.hashWithKey(ByteArray(16), address) }.message)
        assertEquals("wrong address length", assertThrows(IllegalArgumentException::class.java) { builder.hashWithKey(key, ByteArray(31)) }.message)
        // With SHA-256 the same layout, prefix then key then address, holds for type 0, which
        // shows the builder works with a fixed-output digest as well.
        val sha = ByteArray(32).also { SHA256Digest().apply { for (p in listOf(MiscHelpers.longToBytes(32, 0L), key, address)) update(p, 0, p.size) }.doFinal(it, 0) }
        assertArrayEquals(sha, DialogBuilder(SHA256Digest(), 32).hash(key, 0, address))
    }

    @Test
    fun nodesAreAddedOncePerNameAndTheArrayGrows() {
        // Starts from a one-slot array with a count of 0, so adding three distinct names forces
        // the array to grow.
        val builder = DialogBuilder(arrayOfNulls<Node>(1), 0)
        val chain = Node("a", Node("b", Node("a", Node("c", null))))
        // The second "a" repeats a name and is skipped, so nodes keep the order in which their
        // names first appear.
        builder.addNodes(chain)
        assertEquals(3, builder.size)
        val nodes = builder.params as Array<*>
        // Three names leave an array of length 7, so capacity runs ahead of size and only the
        // first size slots hold nodes.
        assertEquals(7, nodes.size)
        assertEquals(listOf("a", "b", "c"), nodes.take(3).map { (it as Node).name })
    }

    @Test
    fun sheetActionStyleAndSession() = runBlocking {
        val behavior = BottomSheetBehavior<View>()
        // onClick returns true and sets the behavior's state to the value given at construction, 3
        // here.
        assertTrue(DialogBuilder(behavior, 3).onClick(View(context)))
        assertEquals(3, behavior.state)
        // withDefaults().build() gives style DEFAULT with 0 as the first field.
        assertEquals(AlertDialogInfo(0, DialogStyle.DEFAULT), DialogBuilder.withDefaults().build())

        val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        // The first resolve creates a session and stores its id under sdk_app_id; a second holder
        // with the same version 5 reads back an equal session.
        val created = DialogBuilder(SessionHolder(Dispatchers.Unconfined, preferences, 5), 5).resolveSession()
        assertEquals(created.id, preferences.getString("sdk_app_id", null))
        assertEquals(created, DialogBuilder(SessionHolder(Dispatchers.Unconfined, preferences, 5), 5).resolveSession())
        // Another app version starts a new session.
        val renewed = DialogBuilder(SessionHolder(Dispatchers.Unconfined, preferences, 6), 6).resolveSession()
        assertNotEquals(created.id, renewed.id)
        // The new version is written back under app_version.
        assertEquals(6, preferences.getInt("app_version", 0))
    }

    @Test
    fun createBuildsTheAlertFromItsParams() {
        val builder = DialogBuilder(context)
        val params = builder.params as AlertController.AlertParams
        val clicks = ArrayList<Int>()
        params.mTitle = "Title"
        params.mMessage = "Message"
        params.mPositiveButtonText = "OK"
        params.mAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, arrayOf("one", "two"))
        params.mOnClickListener = DialogInterface.OnClickListener { _, which -> clicks += which }
        // create copies the title, message, positive button text and adapter from the params into
        // the dialog's AlertController.
        val dialog = builder.create()
        val alert = dialog.mAlert
        assertEquals("Title", alert.mTitle)
        assertEquals("Message", alert.mMessage)
        assertEquals("OK", alert.buttons[DialogInterface.BUTTON_POSITIVE]!!.first)
        assertSame(params.mAdapter, alert.mAdapter)
        dialog.show()
        // A click on list row 1 reaches mOnClickListener with which set to 1, and afterwards the
        // dialog is no longer showing.
        alert.mListView!!.onItemClickListener!!.onItemClick(alert.mListView, null, 1, 1L)
        assertEquals(listOf(1), clicks)
        assertFalse(dialog.isShowing)
    }
}
