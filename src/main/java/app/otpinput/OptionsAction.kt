/*
 * Packs two unrelated zero-argument actions into one class, and caseIndex, fixed by the chosen
 * constructor, picks between them. Case 0 sets expanded to false and then stores an index in the
 * controller's selectedIndex, returning Unit. Case 1 returns a new array of count object
 * descriptors, each named from prefix and an enum element name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.otpinput

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor

internal class OptionsAction private constructor(
    private val caseIndex: Int, private val count: Int, private val captured: Any, private val extra: Any,
) : () -> Any? {

    constructor(count: Int, prefix: String, names: EnumDescriptor) : this(1, count, prefix, names)

    /**
     * In this form count carries the item index, not a size.
     */
    constructor(controller: Controller, index: Int, expanded: p0.Z_2<Any?>) : this(0, index, controller, expanded)

    override operator fun invoke(): Any? = when (caseIndex) {
        0 -> Unit.apply { (extra as p0.Z_2<Any?>).value = false }.also {
            (captured as Controller).selectedIndex.value = count
        }
        else -> arrayOfNulls<SerialDescriptor>(count).also { arr ->
            arr.indices.forEach {
                // Case 1 builds count entries named prefix.name. It throws if names has fewer
                // than count entries.
                arr[it] = buildSerialDescriptor("$captured.${(extra as EnumDescriptor).getElementName(it)}", StructureKind.OBJECT, *arrayOf<SerialDescriptor>())
            }
        }
    }
}
