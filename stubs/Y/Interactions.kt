// Stands in for Compose foundation's hover and focus interactions (obfuscated Y.*): hover enter h_2
// and exit i, focus d_2 and unfocus e_2; each end carries its start in a. Press, release and cancel
// are n_2, o_2 and m_2.
package Y

class h_2 : k_2

class i(@JvmField val a: h_2) : k_2

class d_2 : k_2

class e_2(@JvmField val a: d_2) : k_2
