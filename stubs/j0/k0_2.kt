// Stands in for Compose material's DrawerValue under its other name: one type with j0.m0_2.
package j0

typealias k0_2 = m0_2
