// Stands in for Compose foundation's PressInteraction.Cancel (obfuscated Y.m_2): the press was
// cancelled.
package Y

class m_2(@JvmField val a: n_2) : k_2
