package app.ui.container

/** How a container looks; only passed on. */
open class ContainerStyle

/** The style a nav entry's container has unless one is given. */
class DefaultContainerStyle : ContainerStyle()
