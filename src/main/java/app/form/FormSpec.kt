package app.form

/** What a form asks for: its fields, by id, in order. */
class FormSpec(val fields: List<String>)
