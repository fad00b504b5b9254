package util;

public final class StringUtils {
    // Joins the parts in order; a null part reads "null".
    public static String concat(String... parts) {
        // An empty parts array gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
