/*
 * Joins three strings in order, so format("a", "b", "c") gives "abc". StringBuilder appends a null
 * argument as the text "null".
 */
package com.amazon.identity.auth.device;

public abstract class StringFormatter {
    public static String format(String first, String second, String third) {
        StringBuilder conversion = new StringBuilder().append(first);
        conversion.append(second);
        conversion.append(third);
        return conversion.toString();
    }
}
