package c8

/** A bank (institution): its name [d] and its icon [e] (a: the icon's URL). */
class Institution(@JvmField val d: String, @JvmField val e: Icon?) {
    class Icon(@JvmField val a: String?)
}
