// Stands in for Compose's KeyboardActionScope (obfuscated app.ui.login.O_2): what an IME action runs in.
package app.ui.login

interface O_2
