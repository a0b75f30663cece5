// Stands in for androidx.core's accessibility node provider: the node info wrapper (NodeInfo) and the framework
// providers made for a compat provider (NodeProviderLegacy, NodeProviderApi26); they offer no virtual nodes.
package accessibility

import android.view.accessibility.AccessibilityNodeProvider

class NodeInfo

/**
 * Ignores compat, to which androidx delegates.
 */
open class NodeProviderLegacy(@JvmField val compat: Any) : AccessibilityNodeProvider()

class NodeProviderApi26(compat: Any) : NodeProviderLegacy(compat)
