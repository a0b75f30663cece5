package app.model.forms

/** A form field's state; only passed on. */
class FormState
