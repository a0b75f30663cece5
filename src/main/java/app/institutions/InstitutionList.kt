package app.institutions

/** A loaded page of institutions: the items the grid shows, one per institution. */
class InstitutionList(@JvmField val items: List<*>)
