package app.theme

/** A sheet's theme; only passed on. */
class ThemeSpec
