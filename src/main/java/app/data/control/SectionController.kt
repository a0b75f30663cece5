package app.data.control

/** A form section's controller; only passed on. */
class SectionController
