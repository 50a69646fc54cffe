/*
 * Immutable record of a playback restart at the moment it begins, holding the video specification
 * before and after, the earlier language, the audio adaptation set's name and bitrate, the stream
 * selection parameters and the restart event that caused it. The constructor checks its reference
 * arguments for null and fails fast with a NullPointerException naming the argument, so readers
 * can rely on those fields being set.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Information about the beginning of a playback restart.
 */
public final class RestartBeginEvent {


    public final VideoSpecification mOldSpec;
    public final VideoSpecification mNewSpec;
    public final String mOldLanguage;
    public final String mAudioAdaptationSetName;
    public final int mAudioAdaptationSetBitrate;
    public final String mStreamSelectionParams;
    public final PlaybackRestartEvent mCause;

    public RestartBeginEvent(@Nonnull final VideoSpecification oldSpec,
                      @Nonnull final VideoSpecification newSpec,
                      @Nonnull final String oldLanguage,
                      @Nonnull final String audioAdaptationSetName,
                      final int audioAdaptationSetBitrate,
                      @Nonnull final String streamSelectionParams,
                      @Nonnull final PlaybackRestartEvent cause) {
        mOldSpec = Preconditions.checkNotNull(oldSpec, "oldSpec");
        mNewSpec = Preconditions.checkNotNull(newSpec, "newSpec");
        // Unlike the other reference arguments, this one is stored without a null check, so a null
        // language passes through to the field.
        mOldLanguage = oldLanguage;
        mAudioAdaptationSetName = Preconditions.checkNotNull(audioAdaptationSetName, "audioAdaptationSetName");
        // Stored as given with no range check, so zero or negative values are kept unchanged.
        mAudioAdaptationSetBitrate = audioAdaptationSetBitrate;
        mStreamSelectionParams = Preconditions.checkNotNull(streamSelectionParams, "streamSelectionParams");
        mCause = Preconditions.checkNotNull(cause, "cause");
    }

    public final int getAudioAdaptationSetBitrate() {
        return mAudioAdaptationSetBitrate;
    }

}
