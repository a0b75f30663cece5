// Stands in for a library's pre-Android-P backend, built with its API level and a flag.
package compat

class LegacyBackend(val apiLevel: Int, val enabled: Boolean)
