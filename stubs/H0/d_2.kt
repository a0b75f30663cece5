// Stands in for the Compose UI message a platform interactor passes on (obfuscated H0.d_2).
package H0

class d_2
