// Stands in for Compose material's ModalBottomSheetValue under a second obfuscated name (j0.a1_2).
package j0

typealias a1_2 = X0_2
