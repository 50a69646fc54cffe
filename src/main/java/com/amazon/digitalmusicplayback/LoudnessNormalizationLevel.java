/*
 * Loudness levels: DISABLED, then MUCH_LOUDER down through STANDARD to MUCH_QUIETER.
 */
package com.amazon.digitalmusicplayback;

public enum LoudnessNormalizationLevel {
    DISABLED,
    MUCH_LOUDER,
    LOUDER,
    LITTLE_LOUDER,
    STANDARD,
    LITTLE_QUIETER,
    QUIETER,
    MUCH_QUIETER;
}
