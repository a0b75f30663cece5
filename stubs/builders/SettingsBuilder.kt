// Stands in for Firebase Auth's ActionCodeSettings.Builder: nothing set.
package builders

class SettingsBuilder
