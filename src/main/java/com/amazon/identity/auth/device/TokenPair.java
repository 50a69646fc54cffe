/*
 * An immutable pair of strings: the constructor's first argument becomes primary and its second
 * becomes secondary.
 */
package com.amazon.identity.auth.device;

public final class TokenPair {
    public final String secondary;
    public final String primary;
    
    public TokenPair(final String first_token, final String second_token) {
        this.primary = first_token;
        this.secondary = second_token;
    }
}
