// Stands in for DataStore's preferences file name holder (obfuscated b2.b_2): a is the name.
package b2

class b_2(@JvmField val a: String)
