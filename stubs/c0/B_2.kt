// Stands in for Compose foundation's LazyLayoutMeasureScope (obfuscated c0.B_2): the item content
// factory and the subcompose scope it measures in.
package c0

class B_2(val itemContentFactory: x_2, val scope: S0.b0_2) : S0.H_2
