package app.data.section

/** A form section; only passed on. */
class Section
