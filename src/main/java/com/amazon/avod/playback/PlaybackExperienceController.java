package com.amazon.avod.playback;

import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.FailoverMode;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.content.urlvending.SubtitleRepresentation;
import com.amazon.avod.content.urlvending.TimeShiftPolicy;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.media.playback.util.VideoRegionRules;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler;
import com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatusListener;
import com.amazon.avod.playback.session.iva.simid.message.Dimensions;
import com.amazon.avod.playback.subtitles.SubtitlesListener;
import com.amazon.video.sdk.player.iva.IVAConfig;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

/**
 * A common interface to expose a subset of player operations to modules that need to set up
 * manifest or player specific features and workflows.
 */
public interface PlaybackExperienceController {

    /**
     * Sets the zoom level of the player.
     *
     * @param zoomLevel
     *     The PlaybackZoomLevel that the UI would like the Player to jump into.
     */
    void setZoomLevel(final PlaybackZoomLevel zoomLevel);

    /**
     * Get the current zoom level.
     *
     * @return the zoom level.
     */
    PlaybackZoomLevel getZoomLevel();

    /**
     * Performs a soft restart of the player for the event that triggered the restart.
     */
    void restart(final PlaybackRestartEvent playbackRestartEvent);

    /**
     * @return the TimeShiftPolicy object
     */
    @Deprecated
    TimeShiftPolicy getTimeShiftPolicy() throws IllegalPlayerStateException;

    /**
     * Return an object exposing the Aloysius media event reporters.
     *
     * @return A PlaybackMediaEventReporters object.
     */
    PlaybackMediaEventReporters getAloysiusReporter();

    /**
     * Start a subtitle download for the given subtitle language.
     * @param subtitleMediaType To pick up the subtitle type, such as SRT, STL etc
     * @param subtitleLanguage Downloaded subtitle will be stored and referenced by their given language.
     */
    void startSubtitleDownload(final String subtitleMediaType, final String subtitleLanguage);

    /**
     * Stops the subtitle download workflow.
     */
    void stopSubtitleDownload();

    /**
     * Register a SubtitlesListener to get subtitle availability callbacks.
     *
     * @param listener  the listener to register for subtitle callbacks
     */
    void registerSubtitleListener(final SubtitlesListener listener);

    /**
     * Signal that a subtitles callback was handled.
     */
    void onSubtitlesCallbackComplete();

    /**
     * Deregister the SubtitlesListener from listening for subtitle callbacks.
     *
     * @param listener  the listener to deregister from subtitle callbacks
     */
    void deregisterSubtitleListener(final SubtitlesListener listener);

    /**
     * Manually triggers a failover.
     * @param failoverType - the requested failover type
     * @param failoverMode - the requested failover mode
     */
    void manuallyTriggerFailover(final FailoverType failoverType,
                                 final FailoverMode failoverMode);

    /**
     * Returns the audio track id associated with the current audio track, if available.
     */
    Optional<String> getAudioTrackId();

    /**
     * Returns the metadata of the available audio tracks.
     */
    ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList() throws IllegalPlayerStateException;

    /**
     * Returns the audio quality for the current audio track, if known.
     */
    Optional<AudioQualityLevel> getPrimaryAudioQualityLevel() throws IllegalPlayerStateException;

    /**
     * Returns the collection of audio formats available for the current content, if known.
     */
    ImmutableSet<AudioFormat> getAudioFormatSet() throws IllegalPlayerStateException;

    /**
     * Returns the {@link AudioFormat} for the primary track for the current content, if known.
     */
    AudioFormat getCurrentAudioFormat() throws IllegalPlayerStateException;

    /**
     * Gets the current {@link VideoConfig} for the active stream.
     *
     * @return The {@link VideoConfig}
     */
    VideoConfig getVideoConfig() throws IllegalPlayerStateException;

    /**
     * Gets the {@link VideoPlaybackEngine} perceived by the Experience layer.
     *
     * @return The {@link VideoPlaybackEngine}
     */
    VideoPlaybackEngine getVideoPlaybackEngine() throws IllegalPlayerStateException;

    /**
     * @return the current video region.
     */
    VideoRegion getVideoRegion() throws IllegalPlayerStateException;

    /**
     * Set a different {@link VideoRegion}.
     *
     * @param videoRegionRules
     *         {@link VideoRegionRules} for new region
     */
    void setVideoRegion(VideoRegionRules videoRegionRules) throws IllegalPlayerStateException;

    /**
     * Returns the set of available audio languages.
     */
    Set<String> getAvailableAudioLanguages();

    /**
     * Returns the set of available subtitle language codes.
     */
    Set<String> getAvailableSubtitleLanguageCodes();

    /**
     * Returns the list of subtitle tracks, or null if not supported.
     */
    default List<StreamIndex> getAvailableSubtitleStreamIndexList() {
        // Default of null signals "not supported", not an empty list; callers must null-check
        // before iterating.
        return null;
    }

    /**
     * Determine whether the content supports streaming subtitles.
     */
    boolean isStreamingSubtitlesSupported();

    /**
     * Pick audio tracks for future playback.
     */
    void changeAudio(final String audioTrackId,
                     final AudioFormat audioFormat,
                     final String downmixingEnabledPreference,
                     final String aacEnabledPreference,
                     final boolean noLongerPinned);

    /**
     * Returns the audio language for the current audio track, if available.
     */
    Optional<String> getCurrentAudioLanguage();

    /**
     * Returns the preferred user's locale, if available.
     */
    Optional<String> getLanguage();

    /**
     * Changes the media quality of the current piece of content.
     *
     * @param mediaQuality The new quality the content should be played at.
     */
    void changeMediaQuality(final MediaQuality mediaQuality);

    /**
     * Sets the maximum resolution the player should use.
     *
     * @param resolutionBand the resolution band to change the max resolution to.
     */
    void changeMaxResolution(final VideoResolution.ResolutionBand resolutionBand);

    /**
     * Sets whether the video player is in the background.
     *
     * @param isInBackground {@code true} if the player is in the background
     */
    void setVideoPlayerInBackground(boolean isInBackground);

    /**
     * Set to restricted state
     *
     * @param restrictToPlaybackToBufferedContent restrict playback to buffered content
     */
    void setRestrictPlaybackToBufferedContent(boolean restrictToPlaybackToBufferedContent);

    /**
     * Changes the audio language of the current piece of content.
     *
     * @param language The new language of the audio for the content.
     */
    void changeAudioLanguage(final String language);

    /**
     * Scales the volume on the audio renderer to the specified level.
     *
     * @param relativeVolume the relative volume
     */
    void scaleVolume(final float relativeVolume);

    /**
     * Sets the desired HDR status
     */
    void setHdrStatus(final boolean isHdr);

    /**
     * Switches the session between WAN and LAN streaming.
     */
    void setWANStreamingStatus(final boolean isOverWAN);

    /**
     * Sets the failover zigzag speed.
     */
    void setFailoverZigZagSpeed(final int failoverZigzagSpeed);

    /**
     * Sets the looping mode of the renderer.
     *
     * @param loopingMode
     *         RendererLoopingMode to be set in the player
     */
    default void setLoopingMode(RendererLoopingMode loopingMode) {
    }

    /**
     * @return the live event info, only if it is available.
     */
    Optional<LiveEventInfo> getLiveEventInfo();

    /**
     * Add restriction to the live buffer window.
     *
     * @param millis
     *      The millis to be restricted.
     */
    void restrictLiveWindowMillis(final long millis);

    /**
     * @return the live time window start millis.
     */
    long getLiveTimeWindowStartMillis();

    /**
     * @return the live time window end millis.
     */
    long getLiveTimeWindowEndMillis();

    /**
     * Convert the media time to UTC time.
     *
     * @param mediaTimeMillis
     *      The media position at which to perform the conversion.
     * @return the UTC time in millis.
     */
    long convertMediaTimeToUTCMillis(final long mediaTimeMillis);

    /**
     * This method gets quality levels for given audio stream
     *
     * @param currentSelectedAudioStreamId
     * @return a list of quality levels for the given audio stream id
     * @throws IllegalPlayerStateException
     */
    Optional<List<QualityLevel>> getQualityLevelsForGivenAudioStream(
            final String currentSelectedAudioStreamId) throws IllegalPlayerStateException;

    /**
     * This method checks if we are playing an audio auxiliary stream.
     */
    boolean hasSingleTrackAudioAuxCard();

    /**
     * This method starts the download of forced narrative subtitles.
     */
    void startForcedNarrativeDownload(final String fnAssetId, final String fnLanguage);

    /**
     * Toggles audio processing.
     */
    default void toggleAudioProcessing(final boolean enabled) {
    }

    /**
     * Changes the player aspect ratio at runtime.
     * @param newAspectRatio new aspect ratio value.
     */
    default void changePictureAspectRatio(final double newAspectRatio) {
    }

    /**
     * Change output device within VideoPlayer
     *
     * @param settings the desired renderer settings
     */
    default void changeOutputDisplay(final VideoRenderingSettings settings) throws PlaybackException {
    }

    /**
     * @return whether the video track can be recreated.
     */
    default boolean isVideoTrackRecreationSupported() {
        // Implementations that do not override this report that the video track cannot be
        // recreated.
        return false;
    }

    /**
     * Get the ad simid creative JS handler
     * @return
     *  AdSimidCreativeJSHandler/null
     */
    default AdClipSimidCreativeJSHandler getAdSimidCreativeJSHandler() {
        // Null is returned when an implementation has no SIMID handler, so callers must check for
        // it.
        return null;
    }

    /**
     * Sets the timeline manager.
     */
    default void setTimelineManager(final TimelineManager timelineManager) {
    };

    /**
     * Get the current active cdn.
     * @return the current cdn
     */
    default String getCurrentCdn() {
        // Null means no CDN is known by default; callers must handle it.
        return null;
    }

    /**
     * Get the current origin.
     * @return the current origin
     */
    default String getCurrentOrigin() {
        // Null means no origin is known by default; callers must handle it.
        return null;
    }

    /**
     * Get resolution cap
     * @return the resolution cap
     */
    default QualityLevel getResolutionCap(
        final int width,
        final int height) throws IllegalPlayerStateException {
            // Unlike the other defaults this one throws rather than returning a neutral value, so
            // callers using a controller that does not override it must be ready for
            // UnsupportedOperationException.
            throw new UnsupportedOperationException("getResolutionCap is not supported.");
    };

    /**
     * Get bitrate cap
     * @return the bitrate cap
     */
    default int getBitrateCapBps(
        final int width,
        final boolean isHDR) throws IllegalPlayerStateException {
            // Integer.MAX_VALUE acts as "no cap" by default, whatever the width or HDR flag
            // passed.
            return Integer.MAX_VALUE;
    };

    /**
     * This method queries the current subtitle representation.
     *
     * @return the current subtitle representation
     */
    default SubtitleRepresentation getCurrentSubtitleRepresentation() {
        // Unknown is returned when the implementation does not track subtitle representation.
        return SubtitleRepresentation.Unknown;
    }

    /**
     * This method initializes the IVA WebView for ad simid container load event
     *
     * @param listener
     *  This is an IvaContainerLoadStatusListener instance that receives ad simid container load events
     */
    default void initializeIVAWebView(final IvaContainerLoadStatusListener listener) {
    };

    /**
     * This method is used to pass the web view dimensions to SIMID
     *
     * @param dimensions
     *  The Dimensions of the web view
     */
    default void setWebViewDimensions(final Dimensions dimensions) {
    };

    /**
     * This method is used to load the IVA ad plan
     */
    default void loadIvaAdPlan() {
    };

    /**
     * This method is used to configure IVAContainer webview
     *
     * @param config
     *  Provides configuration information for the IVAContainer webview
     */
    default void configureIvaWebView(final IVAConfig config) {
    };

    /**
     * Change playback speed of the current stream
     */
    default void setPlaybackSpeed(final float speed) {

    }

    /**
     * @return returns true if playback speed adjustment is supported in the current config
     */
    default boolean isPlaybackSpeedAdjustmentSupported() {
        // Speed adjustment is reported unsupported by default, and the default setPlaybackSpeed
        // does nothing, so check this first.
        return false;
    }

    /**
     * This method is used to override the video quality track.
     */
    default void overrideVideoQuality(final QualityLevel qualityLevel) {
    };
}
