package otp

/** A field's trailing icon: drawable, whether it is an icon, the click and its content description. */
data class IconConfig(val drawable: Int, val isIcon: Boolean, val onClick: () -> Unit, val contentDescription: Int)
