/*
 * Appends s then c to the given builder, changing it, and returns the builder's whole text, not
 * just the appended part.
 */
package app.util;

public final class StringBuilderUtils {

    public static String appendAndGet(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

}
