/*
 * Joins three strings in order, so "a", ":", "b" gives "a:b".
 */
package com.amazon.identity.auth.device;


public abstract class PairKeyBuilder {
    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }
}
