/*
 * Severity levels for player logging, from TRACE up to FATAL, plus DEFAULT.
 */
package com.amazon.digitalmusicplayback;

public enum PlayerLogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL,
    DEFAULT,
}
