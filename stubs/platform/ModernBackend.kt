// Stands in for a library's Android P+ backend.
package platform

class ModernBackend
