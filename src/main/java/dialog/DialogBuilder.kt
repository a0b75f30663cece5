/*
 * Each method casts the shared params field to the one type it needs and reads size in its own
 * sense. A method therefore works only on an instance built for that role, and fails at the cast
 * otherwise. size is the theme id for create, the target state for onClick, the count of filled
 * slots for addNodes, the output length for hash and hashWithKey, and the value handed to
 * SessionModel by createSession. withDefaults is the ready path to build(), pairing
 * DialogStyle.DEFAULT with a size of zero.
 */
package dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.app.AlertController
import androidx.appcompat.app.AlertController.RecycleListView
import androidx.appcompat.app.AlertDialog
import chain.Node
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dialogstyle.AlertDialogInfo
import dialogstyle.DialogStyle
import elements.Element
import java.util.UUID
import app.ui.compose.AlertListItemClick
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.digests.SHAKEDigest
import session.SessionLoader
import sessionstore.SessionModel
import sessionstore.SessionHolder
import viewaction.ViewClickListener

/**
 * Holds an int and a value whose type depends on the constructor used: alert dialog parameters,
 * a bottom sheet behavior, a digest, a node array, a dialog style or a session store.
 */
@Suppress("unused", "UNCHECKED_CAST")
class DialogBuilder : ViewClickListener {
    /**
     * Assigned by the constructors and withDefaults, and replaced by addNodes with a larger array
     * when the node list grows.
     */
    var params: Any?
    var size: Int

    constructor() {
        params = null
        size = 0
    }

    /**
     * For the node list, size counts the leading slots already filled; the slots after it may be
     * null.
     */
    constructor(size: Int, elements: Array<Element?>) {
        params = elements
        this.size = size
    }

    constructor(value: Any?, size: Int) {
        params = value
        this.size = size
    }

    constructor(context: Context) : this(context, AlertDialog.resolveDialogTheme(context, 0))

    constructor(context: Context, themeResId: Int) {
        // The wrapper gets the resolved theme, while size keeps themeResId as passed, and create()
        // builds the AlertDialog with that stored value.
        params = AlertController.AlertParams(ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, themeResId)))
        size = themeResId
    }

    fun hashWithKey(key: ByteArray, address: ByteArray): ByteArray {
        // Both length checks run before any digest update, so a rejected call leaves the shared
        // digest untouched.
        if (key.size != size) throw IllegalArgumentException("wrong key length")
        if (address.size != 32) throw IllegalArgumentException("wrong address length")
        return hash(key, 3, address)
    }

    /**
     * Moves the behavior to the state held in size and always reports the click as handled.
     */
    override fun onClick(view: View): Boolean {
        (params as BottomSheetBehavior<*>).setState(size)
        return true
    }

    /** Appends every node of the chain whose name is not stored yet, growing the array as needed. */
    fun addNodes(first: Node?) {
        var node: Node? = first
        // A name match against any filled slot skips the node; only a scan that reaches index ==
        // size appends. Nodes appended earlier in this call are scanned too, so a name repeated in
        // the chain is stored once.
        while (node != null) {
            var index = 0
            while (index < size) {
                // The !! means every slot below size must hold a node.
                if ((params as Array<Node?>)[index]!!.name as String == node.name as String?) {
                    break
                }
                ++index
            }
            if (index == size) {
                val nodes = params as Array<Node?>
                // Grows six slots at a time: with length 4 and size 4 the array becomes length 10,
                // the four nodes are copied, and the new node goes to index 4, making size 5.
                if (size >= nodes.size) {
                    val newNodes: Array<Node?> = arrayOfNulls(nodes.size + 6)
                    System.arraycopy(nodes, 0, newNodes, 0, size)
                    params = newNodes
                }
                (params as Array<Node?>)[size++] = node
            }
            node = node.next as Node?
        }
    }

    fun build(): AlertDialogInfo {
        return AlertDialogInfo(size, params as DialogStyle)
    }

    /**
     * Feeds three inputs in a fixed order: the bytes from longToBytes(size, length), then bytes, then
     * address. Reordering them changes the result. The output is always size bytes.
     */
    fun hash(bytes: ByteArray, length: Int, address: ByteArray): ByteArray {
        // n is read once, so the prefix encoding, the result buffer and the squeeze length all use
        // the same value.
        val n: Int = size
        val uint64Bytes: ByteArray = com.bumptech.glide.MiscHelpers.longToBytes(n, length.toLong())
        val digest: Digest = params as Digest
        digest.update(uint64Bytes, 0, uint64Bytes.size)
        digest.update(bytes, 0, bytes.size)
        digest.update(address, 0, address.size)
        val result = ByteArray(n)
        if (digest is SHAKEDigest) {
            // Absorbs the final bits, squeezes n bytes and resets the digest so this shared
            // instance can hash again.
            digest.doFinal(result, 0, n)
            return result
        }
        // A fixed-length digest writes its own output length from offset 0 and resets itself for
        // the next call.
        digest.doFinal(result, 0)
        return result
    }

    fun create(): AlertDialog {
        val alertParams = params as AlertController.AlertParams
        val alertDialog: AlertDialog = AlertDialog(alertParams.mContext, size)
        val v: View? = alertParams.mCustomTitleView
        val controller: AlertController = alertDialog.mAlert
        // A custom title view wins, so title and icon are skipped when one is set.
        if (v != null) {
            controller.mCustomTitleView = v
        } else {
            val mTitle: CharSequence? = alertParams.mTitle
            if (mTitle != null) {
                controller.mTitle = mTitle
                // The ?. skips a view the controller does not have yet; the field still keeps the
                // title.
                controller.mTitleView?.text = mTitle
            }
            val icon: Drawable? = alertParams.mIcon
            if (icon != null) {
                controller.mIcon = icon
                val mIconView: ImageView? = controller.mIconView
                if (mIconView != null) {
                    mIconView.visibility = View.VISIBLE
                    mIconView.setImageDrawable(icon)
                }
            }
        }
        val mMessage = alertParams.mMessage
        if (mMessage != null) {
            controller.mMessage = mMessage
            controller.mMessageView?.text = mMessage
        }
        val mPositiveButtonText: CharSequence? = alertParams.mPositiveButtonText
        // Each button call is made only when its text is set; its listener may be null.
        if (mPositiveButtonText != null) {
            controller.b(-1, mPositiveButtonText, alertParams.mPositiveButtonListener)
        }
        val mNegativeButtonText: CharSequence? = alertParams.mNegativeButtonText
        if (mNegativeButtonText != null) {
            controller.b(-2, mNegativeButtonText, alertParams.mNegativeButtonListener)
        }
        if (alertParams.mAdapter != null) {
            val listView: RecycleListView =
                alertParams.mInflater.inflate(controller.mListLayout, null) as RecycleListView
            val layout = if (alertParams.mIsSingleChoice) controller.mSingleChoiceItemLayout else controller.mListItemLayout
            val adapter = alertParams.mAdapter
            controller.mAdapter = adapter
                ?: AlertController.CheckedItemAdapter(alertParams.mContext, layout, android.R.id.text1, null)
            controller.mCheckedItem = alertParams.mCheckedItem
            // Item clicks are wired only when a click listener is set.
            if (alertParams.mOnClickListener != null) {
                listView.onItemClickListener = AlertListItemClick(alertParams, controller)
            }
            if (alertParams.mIsSingleChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            }
            controller.mListView = listView
        }
        // Applied on every call, whatever params hold: the dialog is cancelable, cancels on an
        // outside touch, and has no dismiss listener.
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setOnCancelListener(alertParams.mOnCancelListener)
        alertDialog.setOnDismissListener(null)
        val mOnKeyListener = alertParams.mOnKeyListener
        if (mOnKeyListener != null) {
            alertDialog.setOnKeyListener(mOnKeyListener)
        }
        return alertDialog
    }

    /** Loads the stored session on the holder's context, or creates a new one when none is stored. */
    suspend fun resolveSession(): SessionModel {
        // The loader runs on the holder's coroutineContext; a null result means no session was
        // stored.
        val holder = params as SessionHolder
        val result = withContext(
            holder.coroutineContext as CoroutineContext,
            SessionLoader(holder, null)
        )
        return result ?: createSession()
    }

    fun createSession(): SessionModel {
        // Each call makes a new random id, so calling it again replaces the stored sdk_app_id.
        val uuid: UUID = UUID.randomUUID()
        val uuidStr = uuid.toString()
        val sessionModel = SessionModel(uuidStr, size)
        val holder: SessionHolder = params as SessionHolder
        // Both keys go in one edit; apply() updates the in-memory preferences at once and writes
        // to disk in the background without reporting failures.
        holder.preferences().edit().putInt("app_version", holder.appVersion).putString("sdk_app_id", uuidStr).apply()
        return sessionModel
    }

    companion object {
        /**
         * Gives build() the DialogStyle it casts to, with size left at 0.
         */
        @JvmStatic
        fun withDefaults(): DialogBuilder =
            DialogBuilder().apply {
                params = DialogStyle.DEFAULT
            }
    }
}
