/*
 * Bundles an Android AudioTrack with the buffer size, output encoding and channel count it was set
 * up with, checking inputs once in the constructor and exposing them through read-only getters.
 */
package com.amazon.avod.media.playback.render;

import android.media.AudioTrack;

import com.google.common.base.Preconditions;

public class AudioTrackWrapper {
    private final int mChannelCount;
    private final int mOutputEncoding;
    private final AudioTrack mAudioTrack;
    private final int mAudioTrackBufferSizeBytes;

    public AudioTrackWrapper(AudioTrack audioTrack, long audioTrackBufferSizeUs,
                             int audioTrackBufferSizeBytes, int outputEncoding, int channelCount) {
        // Fails fast with a NullPointerException naming "audioTrack" when no track is given.
        this.mAudioTrack = Preconditions.checkNotNull(audioTrack, "audioTrack");
        // checkState is used, so a zero or negative duration or byte size raises
        // IllegalStateException rather than IllegalArgumentException.
        Preconditions.checkState(audioTrackBufferSizeUs > 0, "audioTrackBufferSizeUs");
        Preconditions.checkState(audioTrackBufferSizeBytes > 0, "audioTrackBufferSizeBytes");
        this.mAudioTrackBufferSizeBytes = audioTrackBufferSizeBytes;
        this.mOutputEncoding = outputEncoding;
        this.mChannelCount = channelCount;
    }

    public AudioTrack getAudioTrack() {
        return this.mAudioTrack;
    }

    /**
     * Always positive, because the constructor rejects non-positive sizes.
     */
    public int getAudioTrackBufferSizeBytes() {
        return this.mAudioTrackBufferSizeBytes;
    }

    public int getChannelCount() {
        return this.mChannelCount;
    }

    public int getOutputEncoding() {
        return this.mOutputEncoding;
    }
}
