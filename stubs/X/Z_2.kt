// Stands in for Compose foundation's PressGestureScope (obfuscated X.Z_2): b() waits for the
// pointer to go up, true when it was released, false when the press was cancelled.
package X

interface Z_2 {
    suspend fun b(): Boolean
}
