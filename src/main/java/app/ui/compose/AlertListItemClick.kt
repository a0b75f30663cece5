/*
 * Forwards a list item click to the alert's click listener with the item's position, then
 * dismisses the dialog unless the list is single-choice.
 */
package app.ui.compose

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertController

/** An alert list's item click: handed to the params' listener; the dialog closes unless the list is single-choice. */
class AlertListItemClick(private val params: AlertController.AlertParams, private val controller: AlertController) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The non-null assertion throws NullPointerException when no listener is set.
        params.mOnClickListener!!.onClick(controller.mDialog, position)
        if (!params.mIsSingleChoice) controller.mDialog.dismiss()
    }
}
