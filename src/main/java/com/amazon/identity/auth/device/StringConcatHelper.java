package com.amazon.identity.auth.device;

import amazon.android.config.ConfigBase$$ExternalSyntheticOutline0;

public abstract class StringConcatHelper {
    /**
     * Joins three strings in order.
     */
    public static String concatStrings(String first, String second, String third) {
        return ConfigBase$$ExternalSyntheticOutline0.m(first, second, third);
    }
}
