/*
 * Joins three strings in order, with a null argument appearing as "null".
 */
package com.amazon.identity.auth.device;


public abstract class StringConcatHelper {
    public static String concatStrings(String first, String second, String third) {
        return first + second + third;
    }
}
