// Stands in for androidx.savedstate's SavedStateRegistryOwner (savedstate is not on the classpath).
package savedstate

interface RegistryOwner {
    fun savedStateRegistry(): Any
}
