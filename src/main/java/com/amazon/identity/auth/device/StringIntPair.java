/*
 * Holds a string name and an int index, both fixed at construction.
 */
package com.amazon.identity.auth.device;

public final class StringIntPair {
    public final String name;
    public final int index;

    public StringIntPair(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
