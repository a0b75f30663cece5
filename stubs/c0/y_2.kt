// Stands in for a Compose lazy-layout object (obfuscated c0.y_2: the pinned items a lazy layout
// keeps composed, also what an item provider gives); only passed on.
package c0

open class y_2
