package app.model.details

/** What an account's details screen shows; only passed on. */
class DetailsModel
