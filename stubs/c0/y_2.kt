// Stands in for Compose foundation's LazyLayoutItemProvider (obfuscated c0.y_2).
package c0

interface y_2
