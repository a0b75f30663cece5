/*
 * The secondary constructor takes contentDescription before isIcon and forwards both to the
 * primary in its order; equality also compares the onClick lambda.
 */
package otp

/** A field's trailing icon: drawable, whether it is an icon, the click and its content description. */
data class IconConfig(val drawable: Int, val isIcon: Boolean, val onClick: () -> Unit, val contentDescription: Int) {
    constructor(drawable: Int, contentDescription: Int, isIcon: Boolean, onClick: () -> Unit) :
        this(drawable, isIcon, onClick, contentDescription)
}
