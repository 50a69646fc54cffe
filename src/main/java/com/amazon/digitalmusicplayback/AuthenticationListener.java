/*
 * Abstract source from which callers obtain a signing key and a token as strings.
 */
package com.amazon.digitalmusicplayback;

public abstract class AuthenticationListener {
    public abstract String getSigningKeyForPlayer();

    public abstract String getToken();
}
