// Stands in for Compose foundation's KeyboardOptions (obfuscated app.ui.login.Q_2): only handed on to
// the text field.
package app.ui.login

class Q_2
