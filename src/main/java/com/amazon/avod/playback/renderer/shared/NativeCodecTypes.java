package com.amazon.avod.playback.renderer.shared;

import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.playback.PlaybackException;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;
import java.util.Set;

public class NativeCodecTypes {
    public static final int AUDIO_STREAM_AAC = 2732;
    public static final int AUDIO_STREAM_DDP = 3544;
    public static final int VIDEO_STREAM_AVC = 612;
    public static final int VIDEO_STREAM_HEVC = 613;

    private static final Set<String> HEVC_FOUR_CCS;
    private static final Set<String> AVC_FOUR_CCS;

    static {
        HEVC_FOUR_CCS = ImmutableSet.of("HVC1", "HEV1", "H265");
        AVC_FOUR_CCS = ImmutableSet.of("AVC1", "H264");
    }

    /**
     * Returns the native codec type equivalent for a given FourCC string.
     *
     * @param fourCC fourCC string of the requested audio or video codec.
     *
     * @throws PlaybackException if the audio or video codec for the given FourCC is not supported.
     */
    public static int valueOf(final String fourCC) throws PlaybackException {

        // A null fourCC throws NullPointerException here rather than PlaybackException. Audio
        // codes are matched case-insensitively against the stream type FourCCs; Atmos shares the
        // DDP native type.
        if (fourCC.equalsIgnoreCase(AudioStreamType.AACL.getFourCC()) ||
            fourCC.equalsIgnoreCase(AudioStreamType.AACH.getFourCC()) ||
            fourCC.equalsIgnoreCase(AudioStreamType.AACHV2.getFourCC())) {
            return AUDIO_STREAM_AAC;
        } else if (fourCC.equalsIgnoreCase(AudioStreamType.DDP.getFourCC()) ||
                   fourCC.equalsIgnoreCase(AudioStreamType.ATMOS.getFourCC())) {
            return AUDIO_STREAM_DDP;
        } else if (AVC_FOUR_CCS.contains(fourCC.toUpperCase(Locale.US))) {
            return VIDEO_STREAM_AVC;
        } else if (HEVC_FOUR_CCS.contains(fourCC.toUpperCase(Locale.US))) {
            return VIDEO_STREAM_HEVC;
        } else {
            // Any unmatched code, including an empty string, ends playback with a fatal internal
            // error.
            throw new PlaybackException(
                    PlaybackException.PlaybackError.INTERNAL_FATAL_ERROR,
                    "Unknown requested fourCC: " + fourCC
            );
        }
    }
}
