// Stands in for CameraX's use-case configuration types: Config (A_2), MutableConfig (L_2), MutableOptionsBundle (M_2),
// OptionsBundle (O_2), UseCaseConfig (i0_2) and a use case's config (E_2), its builder (h0_2) and a marker (T_2);
// an option key (c_2).
package androidx.camera.core.impl

interface A_2

interface L_2

interface i0_2

interface T_2

/** A use-case config builder: its config (k), the built use-case config (q) and its mutable config (o). */
interface h0_2 {
    fun k(): A_2
    fun q(): i0_2
    fun o(): L_2
}

/** Options by key; an option that was never set cannot be read. */
open class O_2 internal constructor(@JvmField internal val options: MutableMap<Any, Any?>) : A_2 {
    /** The value of [option]; IllegalArgumentException when it is not set. */
    fun e(option: Any): Any? {
        require(options.containsKey(option)) { "Option does not exist: $option" }
        return options[option]
    }

    /** The options set, by key. */
    val a: Map<Any, Any?> get() = options

    /** Whether [option] is set. */
    fun a(option: Any): Boolean = options.containsKey(option)

    /** The keys of the options set. */
    fun f(): Set<Any> = options.keys

    /**
     * Options keep insertion order here; CameraX's OptionsBundle sorts them by option id in a
     * TreeMap, which sets the order f() returns.
     */
    companion object {
        /** A read-only copy of [config]. */
        @JvmStatic
        fun b(config: M_2): O_2 = O_2(LinkedHashMap(config.options))

        /** The empty config. */
        @JvmField
        val c: O_2 = O_2(LinkedHashMap())
    }
}

class M_2 private constructor() : O_2(LinkedHashMap()), L_2 {
    /** Sets [option] to [value]. */
    fun o(option: Any, value: Any?) {
        options[option] = value
    }

    companion object {
        /** An empty bundle. */
        @JvmStatic
        fun h(): M_2 = M_2()
    }
}

/** An option key: its id (a), value class (b) and the token it stands for (c, e.g. a CaptureRequest.Key). */
data class c_2(@JvmField val a: String, @JvmField val b: Class<*>, @JvmField val c: Any?)

/** A use-case config over [config]. */
class E_2(@JvmField val config: Any) : i0_2

/** ReadableConfig: the config it reads from (k). */
interface o_2 {
    fun k(): A_2
}

/** A use-case config over a read-only bundle. */
class F_2(@JvmField val config: O_2) : i0_2

/** A use case's config wrapper around [value]. */
class d_2(@JvmField val value: Any)
