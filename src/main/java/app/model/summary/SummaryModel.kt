package app.model.summary

/** A verification summary; only passed on. */
class SummaryModel
