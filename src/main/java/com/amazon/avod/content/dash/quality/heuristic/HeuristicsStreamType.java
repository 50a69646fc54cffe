/*
 * Maps player stream types to heuristics stream types, each carrying a fixed int code that
 * getValue returns.
 */
package com.amazon.avod.content.dash.quality.heuristic;

import com.amazon.avod.content.smoothstream.manifest.StreamType;

/**
 * Enum supported by heuristic component to describe stream type
 */
public enum HeuristicsStreamType {
    Video(0),
    Audio(1),
    Subtitle(2);

    private final int mValue;

    HeuristicsStreamType(final int value) {
        mValue = value;
    }

    /**
     * Only VIDEO, AUDIO and SUBTITLES map. Any other StreamType throws
     * UnsupportedOperationException, and a null argument throws NullPointerException from the
     * switch.
     */
    public static HeuristicsStreamType fromStreamType(final StreamType streamType) {
        switch (streamType) {
            case VIDEO:
                return Video;
            case AUDIO:
                return Audio;
            case SUBTITLES:
                return Subtitle;
            default:
                throw new UnsupportedOperationException("Please add logic to new stream type");
        }
    }

    public int getValue() { return mValue; }
}
