package com.amazon.identity.auth.device;

import DrateNo.v1_0.ImmutableEndpoint$$ExternalSyntheticOutline0;

/**
 * Helper that joins three strings through a shared outline method, so callers need not build the
 * concatenation inline.
 */
public abstract class PairKeyBuilder {
    public static String concat(String str, String str2, String str3) {
        return ImmutableEndpoint$$ExternalSyntheticOutline0.m(str, str2, str3);
    }
}
