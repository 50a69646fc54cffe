/*
 * Pairs an audio stream with the one quality level chosen for it. This is the unit the audio
 * selectors return in their ordered lists, and the unit their comparator ranks by the quality's
 * bitrate. A pair's fields are final, so a pair never changes after it is built.
 */
package com.amazon.avod.content.dash.quality.audioselection;

import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * An audio stream together with the quality level of it that was selected for download.
 */
public class AudioStreamAndQualityPair {
    private final StreamIndex mAudioStream;
    private final AudioQualityLevel mAudioQualityLevel;

    public AudioStreamAndQualityPair(@Nonnull final StreamIndex audioStream,
            @Nonnull final AudioQualityLevel audioQualityLevel) {
        // Both arguments are rejected when null, so getAudioStream and getAudioQualityLevel never
        // return null for a constructed pair.
        mAudioStream = Preconditions.checkNotNull(audioStream, "audioStream");
        mAudioQualityLevel = Preconditions.checkNotNull(audioQualityLevel, "audioQualityLevel");
    }

    @Nonnull
    public StreamIndex getAudioStream() {
        return mAudioStream;
    }

    @Nonnull
    public AudioQualityLevel getAudioQualityLevel() {
        return mAudioQualityLevel;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("audioStream", mAudioStream)
                .add("audioQualityLevel", mAudioQualityLevel)
                .toString();
    }
}
