package com.amazon.avod.media;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.EnumSet;

public enum AudioFormat {

    STEREO, AC_3_5_1, AC_3_7_1;

    /**
     * The default AudioFormat
     */
    public static final AudioFormat DEFAULT = STEREO;

    public static final AudioFormat MAX = AC_3_7_1;

    /**
     * Order is STEREO < AC_3_5_1 < AC_3_7_1. Each entry lists its own format and every lower one;
     * adding an enum constant without a key here makes getLessThanOrEqualFormats reject it.
     */
    private static final ImmutableMap<AudioFormat, ImmutableSet<AudioFormat>> LESS_THAN_OR_EQUAL_AUDIO_FORMATS =
            ImmutableMap.<AudioFormat, ImmutableSet<AudioFormat>>of(MAX, ImmutableSet.<AudioFormat>of(DEFAULT,
                    AC_3_5_1, MAX), AC_3_5_1, ImmutableSet.<AudioFormat>of(DEFAULT, AC_3_5_1), DEFAULT,
                    ImmutableSet.<AudioFormat>of(DEFAULT));

    /**
     * This method gives you a set of AudioFormats that is smaller than or equal to the passed in parameter
     */
    public static ImmutableSet<AudioFormat> getLessThanOrEqualFormats(final AudioFormat audioFormat) {
        final ImmutableMap<AudioFormat, ImmutableSet<AudioFormat>> lessThanOrEqualAudioFormats =
                LESS_THAN_OR_EQUAL_AUDIO_FORMATS;

        // Rejects null and any format with no map entry by throwing IllegalArgumentException.
        Preconditions.checkArgument(lessThanOrEqualAudioFormats.containsKey(audioFormat));
        return lessThanOrEqualAudioFormats.get(audioFormat);
    }

    /**
     * Helper method for instantiating an AudioFormat instance from a string.
     * @param audioFormatString Audio Format String
     * @return The appropriate AudioFormat for the value. Default option for non-matching inputs.
     */
    public static AudioFormat fromString(final String audioFormatString) {
        for (AudioFormat audioFormat : EnumSet.allOf(AudioFormat.class)) {
            // The match is exact and case-sensitive on the constant name; null or unknown text
            // falls through to DEFAULT.
            if (audioFormat.name().equals(audioFormatString)) {
                return audioFormat;
            }
        }
        return DEFAULT;
    }

    /**
     * @return True if this audio format is some sort of surround sound format.
     */
    public boolean isSurroundSound() {
        // Any format other than STEREO counts as surround, so new constants are treated as
        // surround by default.
        return this != STEREO;
    }
}
