package c8

/** A bank (institution): its name and its icon (the icon's URL). */
class Institution(@JvmField val name: String, @JvmField val icon: Icon?) {
    /**
     * Both the icon and its url may be null, so reaching a URL takes two checks.
     */
    class Icon(@JvmField val url: String?)
}
