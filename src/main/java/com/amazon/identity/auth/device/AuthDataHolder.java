/*
 * A mutable holder for one string, null until it is assigned.
 */
package com.amazon.identity.auth.device;

public final class AuthDataHolder {
    public String value;
}
