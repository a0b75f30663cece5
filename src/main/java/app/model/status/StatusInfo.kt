package app.model.status

/** A status to show; only passed on. */
class StatusInfo
