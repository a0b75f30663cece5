// Stands in for Compose foundation's Orientation.
package X

enum class W_2 { Vertical, Horizontal }
