package keyboard

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The soft keyboard of a screen: its controller and whether it is shown now. */
class KeyboardHandler(val keyboardController: SoftwareKeyboardController?, val isKeyboardVisible: State<Boolean>)
