// Stands in for the tags of a clickable text's annotations (obfuscated k8.j_2); a() is the tag.
package k8

enum class j_2 {
    CLICKABLE;

    fun a(): String = name
}
