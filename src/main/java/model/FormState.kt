package model

/** A form's sections: each a title and its fields' labels. */
class FormState(val sections: List<Pair<String, List<String>>>)
