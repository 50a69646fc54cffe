package com.amazon.identity.auth.device;

/**
 * Joins the string forms of its arguments in order ("null" for null).
 */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * e.g. concat("a", 1, null) gives "a1null"; no arguments give "".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String of(Object... parts) {
        return concat(parts);
    }
}
