/*
 * Abstract base whose subclasses report availability and build a TokenPair; keyAlias and
 * privateKey are mutable and start null.
 */
package com.amazon.identity.auth.device;

import java.security.PrivateKey;

public abstract class SigningKeyProvider {
    public final Object[] extras = new Object[0];
    public String keyAlias;
    public PrivateKey privateKey;

    public abstract TokenPair createFragment();

    public abstract boolean isAvailable();
}
