package com.amazon.avod.media.framework.config.profiles.parsers;

/**
 * An interface for general profile parsing.
 */
public interface ProfileResultParser<T> {
    /**
     * Parse a profile string and return the result.
     */
    T parse(String profile);
}
