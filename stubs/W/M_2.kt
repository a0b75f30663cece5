// Stands in for the producer of a DataStore file (the produceFile lambda).
package W

fun interface M_2 {
    operator fun invoke(): Any
}
