/*
 * Two band layouts are defined: BANDSIZE5 and BANDSIZE10.
 */
package com.amazon.digitalmusicplayback;

public enum EqualizerFormat {
    BANDSIZE5,
    BANDSIZE10;
}
