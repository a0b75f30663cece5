// Stands in for AppCompat's AlertDialog and AlertController (not on the classpath): the dialog
// keeps its controller, and the controller the title, icon, message, buttons and list it shows.
package androidx.appcompat.app

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView

open class AlertDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    @JvmField
    val mAlert = AlertController(this)

    companion object {
        /** The theme id given, or the platform's alert dialog theme for 0. */
        @JvmStatic
        fun resolveDialogTheme(context: Context, resId: Int): Int =
            if (resId ushr 24 and 0xFF >= 1) resId else android.R.style.Theme_DeviceDefault_Dialog_Alert
    }
}

class AlertController(@JvmField val mDialog: Dialog) {
    @JvmField var mCustomTitleView: View? = null
    @JvmField var mTitle: CharSequence? = null
    @JvmField var mTitleView: TextView? = null
    @JvmField var mIcon: Drawable? = null
    @JvmField var mIconView: ImageView? = null
    @JvmField var mMessage: CharSequence? = null
    @JvmField var mMessageView: TextView? = null
    /**
     * Fixed here; AppCompat reads these layouts from the dialog theme's AlertDialog attributes.
     */
    @JvmField var mListLayout: Int = app.main.R.layout.select_dialog
    @JvmField var mSingleChoiceItemLayout: Int = android.R.layout.simple_list_item_single_choice
    @JvmField var mListItemLayout: Int = android.R.layout.simple_list_item_1
    @JvmField var mAdapter: ListAdapter? = null
    @JvmField var mCheckedItem: Int = -1
    @JvmField var mListView: ListView? = null

    /** The buttons set, by which (BUTTON_POSITIVE -1, BUTTON_NEGATIVE -2): their text and listener. */
    @JvmField val buttons = HashMap<Int, Pair<CharSequence, DialogInterface.OnClickListener?>>()

    /** setButton. */
    fun b(which: Int, text: CharSequence, listener: DialogInterface.OnClickListener?) {
        // Any which is kept; AppCompat throws for buttons other than positive, negative, neutral.
        buttons[which] = text to listener
    }

    class AlertParams(@JvmField val mContext: Context) {
        @JvmField val mInflater: LayoutInflater = LayoutInflater.from(mContext)
        @JvmField var mCustomTitleView: View? = null
        @JvmField var mTitle: CharSequence? = null
        @JvmField var mIcon: Drawable? = null
        @JvmField var mMessage: CharSequence? = null
        @JvmField var mPositiveButtonText: CharSequence? = null
        @JvmField var mPositiveButtonListener: DialogInterface.OnClickListener? = null
        @JvmField var mNegativeButtonText: CharSequence? = null
        @JvmField var mNegativeButtonListener: DialogInterface.OnClickListener? = null
        @JvmField var mAdapter: ListAdapter? = null
        @JvmField var mIsSingleChoice = false
        @JvmField var mCheckedItem = -1
        @JvmField var mOnClickListener: DialogInterface.OnClickListener? = null
        @JvmField var mOnCancelListener: DialogInterface.OnCancelListener? = null
        @JvmField var mOnKeyListener: DialogInterface.OnKeyListener? = null
    }

    class RecycleListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs)

    /**
     * Null gives an empty list; ArrayAdapter throws on it.
     */
    class CheckedItemAdapter(context: Context, resource: Int, textViewResourceId: Int, objects: Array<CharSequence>?) :
        ArrayAdapter<CharSequence>(context, resource, textViewResourceId, objects ?: emptyArray())
}
