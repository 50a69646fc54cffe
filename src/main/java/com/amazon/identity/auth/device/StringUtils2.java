/*
 * Joins two strings with +, so a null argument appears as "null".
 */
package com.amazon.identity.auth.device;


public abstract class StringUtils2 {
    public static String concat(String str, String str2) {
        return str + str2;
    }
}
