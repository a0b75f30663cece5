package app.model

/** How a status screen is set up; only passed on. */
class StatusOptions
