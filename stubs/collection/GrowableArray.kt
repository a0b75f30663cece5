// Stands in for Compose runtime's MutableVector of nodes under the name ValueHolder uses: q0.g_2.
package collection

typealias GrowableArray = q0.g_2<nodes.NodeEntry>
