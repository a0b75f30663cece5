package dialogstyle

/** A dialog's style; [DEFAULT] when none is chosen. */
enum class DialogStyle { DEFAULT }

/** What a dialog is built with: its theme id and style. */
data class AlertDialogInfo(val themeResId: Int, val style: DialogStyle)
