/*
 * Holds a playback restart as it begins: the video specification before and after, the audio
 * language before, the chosen audio adaptation set's name and bitrate, the stream selection
 * parameters, and the restart event that caused it. The constructor checks every reference
 * argument with Preconditions, so a null throws NullPointerException before the object exists. The
 * new language is not stored; getNewLanguage derives it from the new specification or the cause.
 */
package com.amazon.avod.playback.session;

import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public class RestartBeginEvent {
    public final VideoSpecification mOldSpec;
    public final VideoSpecification mNewSpec;
    /**
     * Set from the constructor's language argument. Only the old language is held here; the new
     * one comes from getNewLanguage.
     */
    public final String mOldLanguage;
    
    /**
     * Name of the selected audio adaptation set.
     */
    private final String mAudioAdaptationSetName;
    /**
     * Represents bitrate of selected adaptation set.
     * Bitrate is in bits per second.
     */
    private final int mAudioAdaptationSetBitrate;
    
    private final String mStreamSelectionParams;
    private final PlaybackRestartEvent mCause;

    public RestartBeginEvent(  final VideoSpecification oldSpec,
                               final VideoSpecification newSpec,
                               final String language,
                               final String audioAdaptationSetName,
                               final int audioAdaptationSetBitrate,
                               final String streamSelectionParams,
                               final PlaybackRestartEvent cause) {
        
        Preconditions.checkNotNull(oldSpec, "oldSpec");
        mOldSpec = oldSpec;
        
        Preconditions.checkNotNull(newSpec, "newSpec");
        mNewSpec = newSpec;
        
        Preconditions.checkNotNull(language, "language");
        mOldLanguage = language;
        
        Preconditions.checkNotNull(audioAdaptationSetName, "audioAdaptationSetName");
        mAudioAdaptationSetName = audioAdaptationSetName;
        
        // The bitrate is stored without a range check, so zero or a negative value passes through
        // unchanged.
        mAudioAdaptationSetBitrate = audioAdaptationSetBitrate;
        
        Preconditions.checkNotNull(streamSelectionParams, "streamSelectionParams");
        mStreamSelectionParams = streamSelectionParams;
        
        Preconditions.checkNotNull(cause, "cause");
        mCause = cause;
    }

    public final int getAudioAdaptationSetBitrate() {
        return mAudioAdaptationSetBitrate;
    }

    public final String getAudioAdaptationSetName() {
        return mAudioAdaptationSetName;
    }
    
    public PlaybackRestartEvent getCause() {
        return mCause;
    }

    public final String getNewLanguage() {
        // A live new specification supplies its own audio language, and anything else takes the
        // language code from the cause. Either way a null becomes "unknown", so a non-live restart
        // whose cause has no language code reports "unknown".
        if (mNewSpec.isLiveStream()) {
            return MoreObjects.firstNonNull(mNewSpec.getAudioLanguage(), "unknown");
        }
        return MoreObjects.firstNonNull(mCause.getLanguageCode(), "unknown");
    }

    public final VideoSpecification getNewSpec() {
        return mNewSpec;
    }

    public final String getOldLanguage() {
        return mOldLanguage;
    }

    public final VideoSpecification getOldSpec() {
        return mOldSpec;
    }
    
    public String getStreamSelectionParams() {
        return mStreamSelectionParams;
    }
}
