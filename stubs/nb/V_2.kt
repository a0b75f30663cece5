// Stands in for kotlinx-serialization's private built-in primitive table (obfuscated nb.V_2): a is
// the built-in serializers by class, a(s) capitalizes a name.
package nb

import kotlinx.serialization.builtins.serializer
import kotlin.reflect.KClass

object V_2 {
    @JvmField
    val a: Map<KClass<*>, kotlinx.serialization.KSerializer<*>> = mapOf(
        String::class to String.serializer(), Char::class to Char.serializer(), Double::class to Double.serializer(),
        Float::class to Float.serializer(), Long::class to Long.serializer(), Int::class to Int.serializer(),
        Short::class to Short.serializer(), Byte::class to Byte.serializer(), Boolean::class to Boolean.serializer(),
        Unit::class to Unit.serializer(),
    )

    @JvmStatic
    fun a(s: String): String = s.replaceFirstChar { it.uppercase() }
}
