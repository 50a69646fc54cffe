/*
 * Immutable event carrying the state captured when playback starts: the media time and event info
 * go to the PlaybackEvent base, and the rest is kept here. That includes device capability, DRM
 * and renderer identifiers, heuristics settings, the selected streams, audio details, and flags
 * for HDR, live and rapid recap. Every value is fixed in the constructor and only read back
 * through getters, so one instance can be handed to many listeners without copying.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.content.smoothstream.StreamSelections;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.amazon.avod.pmet.ContentStoreType;
import com.amazon.avod.qos.model.internal.AudioAdaptationSetSwitchContext;
import com.google.common.base.Preconditions;

/**
 * Signifies that the playback start has been called.
 */
public class PlaybackStartEvent extends PlaybackEvent {
    /**
     * Stored without a null check, so it may be null, as the getter's note says.
     */
    private final String mDrmAssetId;
    /**
     * Also stored without a null check, so getDeviceCapability may return null.
     */
    private final DeviceCapability mDeviceCapability;
    /**
     * Kept as the raw int given by the caller; no bit of it is interpreted in this class.
     */
    private final int mRendererStatusFlag;
    private final String mRendererScheme;
    private final String mDrmScheme;
    private final String mRendererDiagnosticInfo;
    private final String mHeuristicsSettingsId;
    private final String mHeuristicProfile;
    private final AudioAdaptationSetSwitchContext mAudioAdaptationSetSwitchContext;
    private final StreamSelections mStreamSelections;
    private final boolean mIsHdr;
    private final String mAudioTrackId;
    private final String mManifestLanguageCode;
    private final String mMetadataLanguageCode;
    private final boolean mIsLiveStream;
    private final boolean mIsRapidRecapRequested;
    private final ContentStoreType mContentStoreType;
    private final AudioFormat mAudioFormat;
    private final String mAudioCodec;

    /**
     * Throws NullPointerException, with a message naming the argument, when any of these ten is
     * null: rendererScheme, drmScheme, rendererDiagnosticInfo, heuristicsSettingsId,
     * heuristicsProfile, audioAdaptationSetSwitchContext, streamSelections, contentStoreType,
     * audioFormat or audioCodec. deviceCapability, drmAssetId, audioTrackId and both language
     * codes are stored as given, null included.
     */
    public PlaybackStartEvent(final TimeSpan mediaTime,
            final DeviceCapability deviceCapability,
            final String drmAssetId,
            final int rendererStatusFlag,
            final String rendererScheme,
            final String drmScheme,
            final String rendererDiagnosticInfo,
            final String heuristicsSettingsId,
            final String heuristicsProfile,
            final AudioAdaptationSetSwitchContext audioAdaptationSetSwitchContext,
            final StreamSelections streamSelections,
            final boolean isHdr,
            final String eventInfo,
            final String audioTrackId,
            final String manifestLanguageCode,
            final String metadataLanguageCode,
            final boolean isLiveStream,
            final boolean isRapidRecapRequested,
            final ContentStoreType contentStoreType,
            final AudioFormat audioFormat,
            final String audioCodec) {
        // The base class receives both the media time and the event info; neither is checked in
        // this constructor.
        super(mediaTime, eventInfo);
        mDrmAssetId = drmAssetId;
        mDeviceCapability = deviceCapability;
        mRendererStatusFlag = rendererStatusFlag;
        mRendererScheme = Preconditions.checkNotNull(rendererScheme, "rendererScheme");
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
        mRendererDiagnosticInfo = Preconditions.checkNotNull(rendererDiagnosticInfo, "rendererDiagnosticInfo");
        mHeuristicsSettingsId = Preconditions.checkNotNull(heuristicsSettingsId, "heuristicsSettingsId");
        // The exception message for a null heuristicsProfile reads "heuristicProfile", so search
        // logs for that label.
        mHeuristicProfile = Preconditions.checkNotNull(heuristicsProfile, "heuristicProfile");
        mAudioAdaptationSetSwitchContext = Preconditions.checkNotNull(
                audioAdaptationSetSwitchContext, "audioAdaptationSetSwitchContext");
        mStreamSelections = Preconditions.checkNotNull(streamSelections, "streamSelections");
        mIsHdr = isHdr;
        // The track id and the two language codes on the next lines are stored unchecked, so their
        // getters may return null.
        mAudioTrackId = audioTrackId;
        mManifestLanguageCode = manifestLanguageCode;
        mMetadataLanguageCode = metadataLanguageCode;
        mIsLiveStream = isLiveStream;
        mIsRapidRecapRequested = isRapidRecapRequested;
        mContentStoreType = Preconditions.checkNotNull(contentStoreType, "contentStoreType");
        // These two checks label their failures "AudioFormat" and "AudioCodec", capitalized,
        // rather than with the parameter names.
        mAudioFormat = Preconditions.checkNotNull(audioFormat, "AudioFormat");
        mAudioCodec = Preconditions.checkNotNull(audioCodec, "AudioCodec");
    }
    
    /**
     * Never null, because the constructor rejects a null switch context.
     */
    public AudioAdaptationSetSwitchContext getAudioAdaptationSetSwitchContext() {
        return mAudioAdaptationSetSwitchContext;
    }
    
    public String getAudioCodec() {
        return mAudioCodec;
    }
    
    public AudioFormat getAudioFormat() {
        return mAudioFormat;
    }
    
    public String getAudioTrackId() {
        return mAudioTrackId;
    }
    
    public ContentStoreType getContentStoreType() {
        return mContentStoreType;
    }

    public DeviceCapability getDeviceCapability() {
        return mDeviceCapability;
    }

    /**
     * @return drm asset id. Could be null.
     */
    public String getDrmAssetId() {
        return mDrmAssetId;
    }
    
    /**
     * @return drm scheme used to play.
     */
    public String getDrmScheme() {
        return mDrmScheme;
    }

    public String getHeuristicsProfile() {
        return mHeuristicProfile;
    }
    
    public String getHeuristicsSettingsId() {
        return mHeuristicsSettingsId;
    }
    
    public String getManifestLanguageCode() {
        return mManifestLanguageCode;
    }
    
    public String getMetadataLanguageCode() {
        return mMetadataLanguageCode;
    }

    /**
     * @return renderer diagnostic info.
     */
    public String getRendererDiagnosticInfo() {
        return mRendererDiagnosticInfo;
    }

    /**
     * @return renderer scheme used to play.
     */
    public String getRendererScheme() {
        return mRendererScheme;
    }

    /**
     * Returns the same int passed as rendererStatusFlag, despite the plural getter name.
     */
    public int getRendererStatusFlags() {
        return mRendererStatusFlag;
    }

    public StreamSelections getStreamSelections() {
        return mStreamSelections;
    }
    
    /**
     * This flag and the two below report exactly the booleans given at construction.
     */
    public boolean isHdr() {
        return mIsHdr;
    }
    
    public boolean isLiveStream() {
        return mIsLiveStream;
    }

    public boolean isRapidRecapRequested() {
        return mIsRapidRecapRequested;
    }
}
