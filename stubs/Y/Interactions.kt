// Stands in for Compose foundation's interactions (obfuscated Y.*): press (h_2, released i, cancelled
// m_2), focus (d_2, unfocus e_2) and hover (enter n_2, exit o_2); each end carries its start in a.
package Y

interface k_2

class h_2 : k_2

class i(@JvmField val a: h_2) : k_2

class m_2(@JvmField val a: h_2) : k_2

class d_2 : k_2

class e_2(@JvmField val a: d_2) : k_2

class n_2 : k_2

class o_2(@JvmField val a: n_2) : k_2
