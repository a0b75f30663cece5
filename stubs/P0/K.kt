// Stands in for Compose UI's PointerInputScope (obfuscated P0.K): where pointer input arrives;
// awaitTap gives the offset of the next tap, or null once input ends.
package P0

interface K {
    suspend fun awaitTap(): E0.c_2?
}
