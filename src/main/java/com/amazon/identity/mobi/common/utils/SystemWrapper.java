package com.amazon.identity.mobi.common.utils;

/**
 * The system clock, behind an object so that timing code can be given another.
 */
public class SystemWrapper {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
