// Stands in for Compose UI's FocusRequester-like handle passed to the 3DS2 challenge (obfuscated D0.g_2); only passed on.
package D0

class g_2
