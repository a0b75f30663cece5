/*
 * Both an Icon and its url may be null, and ButtonInfo stands apart, holding only a label.
 */
package content

/** What a screen shows: its button, with a text and an optional icon. */
class ScreenContent(val button: Button) {
    class Button(val text: String, val icon: Icon?)

    class Icon(val url: String?)
}

/** A button's label. */
class ButtonInfo(val label: String)
