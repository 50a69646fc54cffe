package com.amazon.identity.auth.device;

/**
 * Log tags of the library's components.
 */
public final class LogTags {
    private LogTags() {
    }

    public static String getTag(String component) {
        return component;
    }
}
