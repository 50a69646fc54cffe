package com.amazon.avod.content.urlvending;

import com.amazon.avod.config.DeviceCapabilityConfig;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.AudioStreamType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AudioTrackUtils {
    public static final String UNKNOWN_LANGUAGE = "unknown";

    private static final String DASH_EC3_STEREO_AUDIO_CONFIGURATION_VALUE = "A000";

    /**
     * Converts from {@code audioFormat} to a four character code.
     *
     * @param audioFormat {@link AudioFormat} to retrieve the four character code for.
     * @return four character code corresponding to the {@code audioFormat} argument.
     * @throws ContentException if {@code audioFormat} is not known
     */
    public static String convertAudioFormatToFourCC(final AudioFormat audioFormat) throws ContentException {
        // Maps a format to the four character code used in manifests; formats with no code, such
        // as DEFAULT, throw ContentException rather than fall back.
        Preconditions.checkNotNull(audioFormat, "audioFormat");

        switch (audioFormat) {
            case STEREO:
                return AudioStreamType.AACL.getFourCC();
            case AC_3_5_1:
                return AudioStreamType.DDP.getFourCC();
            case AC_3_7_1:
                return AudioStreamType.ATMOS.getFourCC();
            default:
                throw new ContentException(ContentException.ContentError.UNKNOWN_AUDIO_TRACK,
                        String.format(Locale.US, "Unknown audio stream type %s.", audioFormat));
        }
    }

    /**
     * Converts from {@code fourCC} to an {@link AudioFormat}.
     *
     * @param fourCC four character code for the audio format.
     * @param audioConfiguration optional string indicating more information about the audio ("A000" indicates stereo)
     * @return {@link AudioFormat} corresponding to the {@code fourCC} argument.
     */
    public static AudioFormat convertFourCCToAudioFormat(final String fourCC, final String audioConfiguration) {
        Preconditions.checkNotNull(fourCC, "fourCC");
        // Any code other than the Atmos or DDP code, including an unknown one, is treated as
        // stereo; the match ignores case.
        AudioFormat audioType = AudioFormat.STEREO;
        if (AudioStreamType.ATMOS.getFourCC().equalsIgnoreCase(fourCC)) {
            audioType = AudioFormat.AC_3_7_1;
        } else if (AudioStreamType.DDP.getFourCC().equalsIgnoreCase(fourCC)) {
            audioType = AudioFormat.AC_3_5_1;
        }
        /* If the audio format has more than 2 channels, verify the max channel set */
        if (audioType != AudioFormat.STEREO
                && audioConfiguration != null
                && audioConfiguration.equalsIgnoreCase(DASH_EC3_STEREO_AUDIO_CONFIGURATION_VALUE)) {
            audioType = AudioFormat.STEREO;
        }
        return audioType;
    }

    /**
     * Returns the audio language codes for the provided track IDs.
     *
     * <p>If the provided metadata list only contains one audio metadata (essentially there's only one audio track), then it returns that
     * language code. If the metadata list contains more than one metadata (multiple audio tracks), only the language of the requested ids are
     * returned. If the requested ids does not contain any value, then the language of the metadata marked as default is returned.
     *
     * @param requestedTrackIds The requested audio tracks ID that the metadata must match against, if using multi-audio.
     * @param audioTrackMetadataList An {@link ImmutableList} of the {@link AudioTrackMetadata} that will be used to retrieve the language of
     *            the requested ids.
     * @return An {@link ImmutableList} of languages corresponding to the requested ids which are:
     *         <ul>
     *         <li>In the metadata list if it contains one metadata</li>
     *         <li>The language of the requested tracks ids</li>
     *         <li>The language of the first audio track marked as default</li>
     *         <li>An empty list if none of the above conditions are applicable</li>
     *         </ul>
     */
    public static ImmutableList<String> getAudioLanguageCodes(
            final ImmutableList<String> requestedTrackIds,
            final ImmutableList<AudioTrackMetadata> audioTrackMetadataList) {
        Preconditions.checkNotNull(requestedTrackIds, "audioTrackIds");
        Preconditions.checkNotNull(audioTrackMetadataList, "metadataList");

        // With exactly one track its language is returned whatever ids were requested, even if
        // none match.
        if (audioTrackMetadataList.size() == 1) {
            return ImmutableList.of(audioTrackMetadataList.get(0).getLanguageCode());
        }

        // A linked set keeps the order of the requested ids while dropping duplicate languages,
        // e.g. ids for two English tracks and one French give [en, fr].
        final Set<String> audioLanguageCodes = new LinkedHashSet<>();
        for (final String trackId : requestedTrackIds) {
            for (final AudioTrackMetadata metadata : audioTrackMetadataList) {
                if (metadata.getAudioTrackId().equals(trackId)) {
                    audioLanguageCodes.add(metadata.getLanguageCode());
                }
            }
        }

        if (!audioLanguageCodes.isEmpty()) {
            return ImmutableList.copyOf(audioLanguageCodes);
        } else {
            // Only the first track marked default is used; if none is marked, the result is empty.
            for (final AudioTrackMetadata metadata : audioTrackMetadataList) {
                if (metadata.getIsDefaultAudioTrack()) {
                    return ImmutableList.of(metadata.getLanguageCode());
                }
            }
        }

        return ImmutableList.of();
    }

    /**
     * Gets the supported audio formats based on the available {@link AudioFormat}s and the device's audio capabilities.
     *
     * @param streamIndices A {@link List} of StreamIndex to get the supported {@link AudioFormat}s from.
     * @return A {@link ImmutableSet} of supported {@link AudioFormat}s in the given {@link List} of {@link StreamIndex}.
     */
    public static ImmutableSet<AudioFormat> getAvailableAudioFormats(final List<StreamIndex> streamIndices) {
        Preconditions.checkNotNull(streamIndices, "streamIndices");
        final ImmutableSet.Builder<AudioFormat> audioFormatImmutableSet = ImmutableSet.builder();

        for (final StreamIndex streamIndex : streamIndices) {
            // Reads quality levels from every stream index; levels with no four character code are
            // skipped, and duplicates collapse in the set.
            for (final QualityLevel qualityLevel : streamIndex.getSortedQualityLevels(0)) {
                if (qualityLevel.getFourCC() != null) {
                    audioFormatImmutableSet.add(convertFourCCToAudioFormat(qualityLevel.getFourCC(), null));
                }
            }
        }

        final AudioFormat maxAllowedAudioFormat;
        final AudioFormat supportedMultiChannelAudioFormat;
        final boolean dolbyDigital51SupportedOnDevice = DeviceCapabilityConfig.getInstance().supportsDolby51();
        final boolean dolbyDigitalPlusWithAtmosSupported = DeviceCapabilityConfig.getInstance().isDolbyDigitalPlusWithAtmosSupported();
        // The ceiling is Atmos when supported, else 5.1 when supported, else DEFAULT; Atmos
        // support alone lifts the ceiling even without 5.1 support.
        if (dolbyDigital51SupportedOnDevice) {
            supportedMultiChannelAudioFormat = AudioFormat.AC_3_5_1;
        } else {
            supportedMultiChannelAudioFormat = AudioFormat.DEFAULT;
        }
        if (dolbyDigitalPlusWithAtmosSupported) {
            maxAllowedAudioFormat = AudioFormat.AC_3_7_1;
        } else {
            maxAllowedAudioFormat = supportedMultiChannelAudioFormat;
        }

        final ImmutableSet<AudioFormat> supportedAudioFormats = audioFormatImmutableSet.build();

        // Keeps only formats present in the streams that are at or below the device ceiling; the
        // copy gives an immutable result independent of the set view.
        return ImmutableSet.copyOf(Sets.intersection(supportedAudioFormats, AudioFormat.getLessThanOrEqualFormats(maxAllowedAudioFormat)));
    }

    /**
     * Returns the first audio language code resolved by {@link #getAudioLanguageCodes(ImmutableList, ImmutableList)} for the provided
     * track IDs, or {@code null} if no language code could be resolved.
     *
     * @param requestedTrackIds The requested audio tracks id that the metadata must match against, if using multi-audio.
     * @param audioTrackMetadataList An {@link ImmutableList} of the {@link AudioTrackMetadata} that will be used to retrieve the default track
     *            language.
     * @return The first resolved language code, or {@code null} if there is none.
     */
    public static String getDefaultLanguageCode(
            final ImmutableList<String> requestedTrackIds,
            final ImmutableList<AudioTrackMetadata> audioTrackMetadataList) {
        // Returns null, not an empty string, when no language resolves, so callers must check for
        // null.
        Preconditions.checkNotNull(requestedTrackIds, "audioTrackIds");
        Preconditions.checkNotNull(audioTrackMetadataList, "metadataList");

        final ImmutableList<String> audioLanguageCodes = getAudioLanguageCodes(requestedTrackIds, audioTrackMetadataList);

        if (audioLanguageCodes.isEmpty()) {
            return null;
        }

        return audioLanguageCodes.get(0);
    }
}
