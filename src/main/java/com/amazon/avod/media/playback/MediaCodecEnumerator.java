package com.amazon.avod.media.playback;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaCodecList;

import com.amazon.avod.media.playback.util.CodecString;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.Pair;

/**
 * Finds the supported video decoders on this device.
 */
public class MediaCodecEnumerator {
    private static final MediaCodecEnumerator INSTANCE = new MediaCodecEnumerator();

    public static MediaCodecEnumerator getInstance() {
        return INSTANCE;
    }

    private MediaCodecEnumerator() {

    }

    /**
     * Helper method to internally get the list of decoder {@link MediaCodecInfo}s for the given mime type
     *
     * @return the list of supported decoder {@link MediaCodecInfo}s for the mime type on this device
     */
    private ArrayList<MediaCodecInfo> getSupportedCodecs(@Nonnull final String mimeType) {
        // ALL_CODECS includes codecs beyond the regular playback set; the list is rebuilt on every
        // call rather than cached.
        final MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        final MediaCodecInfo[] codecs = mediaCodecList.getCodecInfos();

        if (codecs == null || codecs.length == 0) {
            return new ArrayList<MediaCodecInfo>();
        }

        final ArrayList<MediaCodecInfo> decoders = new ArrayList<>();
        for (final MediaCodecInfo info : codecs) {
            // A codec that lists the same mime type twice would be added twice; order follows the
            // platform's codec list.
            for (String type : info.getSupportedTypes()) {
                if (mimeType.equalsIgnoreCase(type) && !info.isEncoder()) {
                    decoders.add(info);
                }
            }
        }

        return decoders;
    }

    @VisibleForTesting
    public MediaCodecInfo getDecoderInfosByCodecString(@Nonnull final String mimeType, @Nonnull final CodecString codecString) {
        Preconditions.checkNotNull(mimeType, "mimeType");
        Preconditions.checkNotNull(codecString, "codecString");

        final List<MediaCodecInfo> codecInfos = getSupportedCodecs(mimeType);
        if (codecInfos.size() == 0) {
            return null;
        }

        // Only the profile half of the pair is compared below; the level is logged but not used to
        // choose.
        final Pair<Integer, Integer> codecAndLevel = codecString.getCodecProfileAndLevel();

        if (codecAndLevel != null) {
            for (final MediaCodecInfo codecInfo : codecInfos) {
                // Selection takes the first decoder, in platform order, that advertises the
                // requested profile at any level.
                final CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
                for (final CodecProfileLevel profileLevel : capabilities.profileLevels) {
                    if (profileLevel.profile == codecAndLevel.getFirst()) {
                        PlayerDLog.logf("Input codecString: %s, selecting by codecs. Name: %s profile: %s level: %s",
                                codecString, codecInfo.getName(), profileLevel.profile, profileLevel.level);
                        return codecInfo;
                    }
                }
            }
        }

        // No matter we have profile/level info as input codecs or not, we still need to return a
        // codec info for other media information check.
        return codecInfos.get(0);
    }
    
    /**
     * @param mimeType mimeType of video
     * @return the first decoder that supports the given mimeType, or null if none is found.
     */
    @Nullable
    public MediaCodecInfo getSupportedCodec(@Nonnull final String mimeType) {
    // Same scan as getSupportedCodecs but stops at the first decoder, so it returns the same codec
    // as index 0 of that list.
    final MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
    final MediaCodecInfo[] codecs = mediaCodecList.getCodecInfos();

    if (codecs == null || codecs.length == 0)  {
        return null;
    }

    for (final MediaCodecInfo info : codecs) {
        for (final String type: info.getSupportedTypes()) {
            if (mimeType.equalsIgnoreCase(type) && !info.isEncoder()) {
                return info;
            }
        }
    }

    return null;
}

    /**
     * @param codecPreferenceList list of codec names (mime types) sorted in order of preference
     * @return first codec that is supported on this device along with its mime type
     *          If none is found, return null
     */
    @Nullable
    public Pair<String, MediaCodecInfo> getSupportedCodec(@Nonnull final List<String> codecPreferenceList) {
        // The preference order of the list decides the result: the first mime type with any
        // decoder wins, even if a later one has a better decoder.
        for (final String codecMimeName : codecPreferenceList) {
            final MediaCodecInfo mediaCodecInfo = getSupportedCodec(codecMimeName);
            if (mediaCodecInfo != null) {
                return new Pair<>(codecMimeName, mediaCodecInfo);
            }
        }
        // Also returned for an empty preference list.
        return null;
    }
}
