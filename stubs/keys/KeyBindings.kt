// Stands in for Compose foundation's text KeyMapping: a key event to the edit command it stands for, the
// MappedKeys it tests, and the default mapping used when no modifier applies.
package keys

import android.view.KeyEvent
import input.KeyConversions

interface KeyBindings {
    fun map(keyEvent: KeyEvent): EditCommand?
}

enum class EditCommand {
    LEFT_CHAR, RIGHT_CHAR, UP, DOWN, LINE_START, LINE_END, DELETE_NEXT_CHAR,
    LEFT_WORD, RIGHT_WORD, PREV_PARAGRAPH, NEXT_PARAGRAPH,
    SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_PREV_PARAGRAPH, SELECT_NEXT_PARAGRAPH,
    SELECT_LINE_LEFT, SELECT_LINE_RIGHT, DESELECT,
    DELETE_PREV_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END,
}

object KeyCodes {
    @JvmField val left = KeyConversions.fromKeyCode(KeyEvent.KEYCODE_DPAD_LEFT)
    @JvmField val right = KeyConversions.fromKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT)
    @JvmField val up = KeyConversions.fromKeyCode(KeyEvent.KEYCODE_DPAD_UP)
    @JvmField val down = KeyConversions.fromKeyCode(KeyEvent.KEYCODE_DPAD_DOWN)
    @JvmField val home = KeyConversions.fromKeyCode(KeyEvent.KEYCODE_MOVE_HOME)
    @JvmField val end = KeyConversions.fromKeyCode(KeyEvent.KEYCODE_MOVE_END)
    @JvmField val deletePrevChar = KeyConversions.fromKeyCode(KeyEvent.KEYCODE_H)
    @JvmField val backspace = KeyConversions.fromKeyCode(KeyEvent.KEYCODE_DEL)
    @JvmField val forwardDelete = KeyConversions.fromKeyCode(KeyEvent.KEYCODE_FORWARD_DEL)
    @JvmField val deselect = KeyConversions.fromKeyCode(KeyEvent.KEYCODE_BACKSLASH)
}

/** The mapping without modifiers: arrows, line ends and single-character deletes. */
class DefaultKeyBindings : KeyBindings {
    /**
     * Only the key code decides here, so Page Up, Page Down, Enter, Tab and the copy, cut and
     * paste keys give null; Compose foundation's mapping gives those keys their own commands.
     */
    override fun map(keyEvent: KeyEvent): EditCommand? = when (KeyConversions.fromKeyCode(keyEvent.keyCode)) {
        KeyCodes.left -> EditCommand.LEFT_CHAR
        KeyCodes.right -> EditCommand.RIGHT_CHAR
        KeyCodes.up -> EditCommand.UP
        KeyCodes.down -> EditCommand.DOWN
        KeyCodes.home -> EditCommand.LINE_START
        KeyCodes.end -> EditCommand.LINE_END
        KeyCodes.backspace -> EditCommand.DELETE_PREV_CHAR
        KeyCodes.forwardDelete -> EditCommand.DELETE_NEXT_CHAR
        else -> null
    }
}
