package app.helpers

/** The payment sheet top bar: navigation icon, its description and action label resources, whether it is enabled, shows the action and may navigate. */
data class TopBarState(
    val iconRes: Int,
    val iconDescriptionRes: Int,
    val labelRes: Int,
    val isEnabled: Boolean,
    val showAction: Boolean,
    val canNavigate: Boolean,
)
