/*
 * Joins a token, its type, directed ID, audience and scope into one string through a shared
 * concatenation helper, in that argument order.
 */
package com.amazon.identity.auth.device;

import VelveVia.v1_0.ImmutableClientTokenElement$$ExternalSyntheticOutline0;

public abstract class ClientTokenStrings {
    public static String concatenate(final String token, final String tokenType, final String directedId, final String audience, final String scope) {
        return ImmutableClientTokenElement$$ExternalSyntheticOutline0.concat(token, tokenType, directedId, audience, scope);
    }
}
