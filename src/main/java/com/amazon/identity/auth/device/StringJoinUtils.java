package com.amazon.identity.auth.device;

import androidx.media3.exoplayer.source.SpannedData$$ExternalSyntheticLambda0;

public abstract class StringJoinUtils {
    /**
     * Delegates entirely to the helper with the builder, separator and item unchanged.
     */
    public static String join(StringBuilder builder, String separator, String itemToJoin) {
        return SpannedData$$ExternalSyntheticLambda0.m(builder, separator, itemToJoin);
    }
}
