/*
 * Joins four strings onto the given builder, which keeps them; a null part appends the text null.
 */
package app.compose;

public final class StringFormatter {
    private StringFormatter() {}

    /** Appends the four parts to sb and returns its text. */
    public static String concat(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
