// kotlinx-serialization's private built-in primitive table (obfuscated nb.V_2), read from the served
// library (kotlinx.serialization.internal.PrimitivesKt): a is the built-in serializers by class,
// a(s) capitalizes a name as the library does.
package nb

import kotlin.reflect.KClass

object V_2 {
    private val primitives = Class.forName("kotlinx.serialization.internal.PrimitivesKt")

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: Map<KClass<*>, kotlinx.serialization.KSerializer<*>> =
        primitives.getDeclaredField("BUILTIN_SERIALIZERS").apply { isAccessible = true }.get(null) as Map<KClass<*>, kotlinx.serialization.KSerializer<*>>

    private val capitalize = primitives.getDeclaredMethod("capitalize", String::class.java).apply { isAccessible = true }

    @JvmStatic
    fun a(s: String): String = capitalize.invoke(null, s) as String
}
