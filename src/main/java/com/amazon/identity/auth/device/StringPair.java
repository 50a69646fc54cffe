/*
 * Holds two strings, first and second, both set once in the constructor.
 */
package com.amazon.identity.auth.device;

public final class StringPair
{
    public final String first;
    public final String second;
    
    public StringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
}
