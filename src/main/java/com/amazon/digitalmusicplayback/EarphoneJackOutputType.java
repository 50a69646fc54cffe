/*
 * Kinds of audio output that an EarphoneJackStatus can report.
 */
package com.amazon.digitalmusicplayback;

public enum EarphoneJackOutputType {
    SPEAKERPHONE,
    WIRED_HEADPHONES,
    BLUETOOTH,
    CAR,
    HDMI,
    AIRPLAY,
    USB,
    OTHER;
}
