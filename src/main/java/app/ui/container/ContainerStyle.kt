package app.ui.container

/** How a container looks; only passed on. */
class ContainerStyle
