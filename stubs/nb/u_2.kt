// Stands in for kotlinx.serialization's internal EnumSerializer (its values b and overridden
// descriptor c are private there, so the served class can't be read from here).
package nb

class u_2(@JvmField val b: Array<out Enum<*>>, @JvmField val c: kotlinx.serialization.descriptors.SerialDescriptor?)
