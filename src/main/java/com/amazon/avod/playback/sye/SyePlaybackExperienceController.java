/*
 * Adapts a Sye live player to the generic playback-controller contract, turning audio, resolution,
 * quality, caption, volume and failover requests into calls on the player and reading state back
 * from the player's delegates and the audio-track, timeline and domain holders. Audio and video
 * changes are made by building or editing a preferences object and then handing it back to the
 * player in one call. A few calls leave mutable state for later ones: setVideoRegion stores the
 * region that getVideoRegion returns, the first getLiveEventInfo call fixes the play start time
 * for good, and configureIvaWebView and setWebViewDimensions must run before initializeIVAWebView
 * for the interactive-ad web view to start with that config and size. Many interface methods here
 * do nothing, return fixed values or throw UnsupportedOperationException.
 */
package com.amazon.avod.playback.sye;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.FailoverMode;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.content.urlvending.TimeShiftPolicy;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.playback.iva.IVAClientRequestHandler;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.MediaCodecDeviceCapabilityDetector;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.media.playback.util.VideoRegionBuilder;
import com.amazon.avod.media.playback.util.VideoRegionRules;
import com.amazon.avod.playback.LiveEventInfo;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler;
import com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatus;
import com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatusListener;
import com.amazon.avod.playback.session.iva.simid.message.Dimensions;
import com.amazon.avod.playback.subtitles.SubtitlesListener;
import com.amazon.avod.playback.sye.domain.SyeDomainHolder;
import com.amazon.avod.playback.sye.domain.SyeDomainSelector;
import com.amazon.avod.playback.sye.listeners.AudioTracksHolder;
import com.amazon.avod.playback.sye.listeners.SyeTimelineHolder;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.SyeConfig;
import com.amazon.sye.AudioCodec;
import com.amazon.sye.AudioPreferences;
import com.amazon.sye.AudioTrack;
import com.amazon.sye.PlayerState;
import com.amazon.sye.VideoPreferences;
import com.amazon.sye.VideoStreamInfo;
import com.amazon.sye.player.ISyePlayer;
import com.amazon.video.sdk.player.PlayerIVAWebViewProvider;
import com.amazon.video.sdk.player.iva.IVAConfig;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Collaborators are fixed at construction, while the IVA handler, request handler, web view
 * provider, video region, play start time and web view dimensions change through later calls.
 */
public class SyePlaybackExperienceController implements PlaybackExperienceController {

    /**
     * Zero-size region that getVideoRegion returns until setVideoRegion has computed a real one.
     */
    private static final VideoRegion DEFAULT_VIDEO_REGION = new VideoRegion(0, 0, 0, 0);
    private final ISyePlayer mPlayer;
    private final AloysiusReporterHolder mAloysiusReporterHolder;
    private final AudioTracksHolder mAudioTracksHolder;
    private final SyeViewHolder mViewHolder;
    private final SyeTimelineHolder mTimelineHolder;
    private final TimeShiftPolicy mTimeShiftPolicy;
    private final SyeConfig mSyeConfig;
    private final MediaCodecDeviceCapabilityDetector mMediaCodecDeviceCapabilityDetector;
    /**
     * Combines the display resolution band and the preferred media quality into one max video
     * height, so changeMaxResolution and changeMediaQuality both feed it and each applies the
     * combined result.
     */
    private final SyeVideoResolutionCap mVideoResolutionCap;
    private final PlaybackMediaEventReporters mMediaEventReporters;
    private final SyeDomainSelector mSyeDomainSelector;
    /**
     * Stays null until initializeIVAWebView succeeds; once set it marks the IVA container as
     * initialized and later calls reuse it.
     */
    private AdClipSimidCreativeJSHandler mAdClipSimidCreativeJSHandler;
    /**
     * Set by configureIvaWebView; initializeIVAWebView reports FAILED while this is still null.
     */
    private IVAClientRequestHandler mIvaRequestHandler;
    /**
     * Set by configureIvaWebView; initializeIVAWebView reports FAILED while this is still null.
     */
    private PlayerIVAWebViewProvider mWebViewProvider;
    /**
     * Replaced only by setVideoRegion, and only when all its views and a video stream exist.
     */
    private VideoRegion mVideoRegion = DEFAULT_VIDEO_REGION;
    // UTC time in millis at which play is started.
    private Long mPlayStartPositionUTCMillis = null;
    // Dimensions used when initializing the IVA web view.
    private Dimensions mWebViewDimensions = new Dimensions(0L, 0L, 0L, 0L);

    /**
     * @param player Constructed player that has not failed. Never null.
     * @param aloysiusReporterHolder Never null.
     * @param mediaCodecDeviceCapabilityDetector Detector for the device's audio codec support.
     * @param audioTracksHolder Holder of the available and current audio tracks.
     * @param viewHolder A view holder which holds the subtitle and video view
     * @param timelineHolder The timeline holder providing the current and live positions in UTC millis.
     * @param timeShiftPolicy The time shift policy.
     * @param config sye configuration class which holds all the sye related switches.
     * @param mediaEventReporters The aloysius media event reporter manager instance.
     * @param syeDomainSelector {@link SyeDomainSelector} which selects the current sye domain.
     */
    public SyePlaybackExperienceController(
            @Nonnull final ISyePlayer player,
            @Nonnull final AloysiusReporterHolder aloysiusReporterHolder,
            @Nonnull final MediaCodecDeviceCapabilityDetector mediaCodecDeviceCapabilityDetector,
            @Nonnull final AudioTracksHolder audioTracksHolder,
            @Nonnull final SyeViewHolder viewHolder,
            @Nonnull final SyeTimelineHolder timelineHolder,
            @Nonnull final TimeShiftPolicy timeShiftPolicy,
            @Nonnull final SyeConfig config,
            final PlaybackMediaEventReporters mediaEventReporters,
            @Nonnull final SyeDomainSelector syeDomainSelector) {
        // Builds the resolution cap from the same config and delegates to the full constructor.
        this(player, aloysiusReporterHolder, mediaCodecDeviceCapabilityDetector, audioTracksHolder,
                viewHolder, timelineHolder, timeShiftPolicy, config,
                new SyeVideoResolutionCap(config), mediaEventReporters, syeDomainSelector);
    }

    /**
     * Full constructor that takes the resolution cap as an argument instead of building it from
     * the config.
     */
    public SyePlaybackExperienceController(
            @Nonnull final ISyePlayer player,
            @Nonnull final AloysiusReporterHolder aloysiusReporterHolder,
            @Nonnull final MediaCodecDeviceCapabilityDetector mediaCodecDeviceCapabilityDetector,
            @Nonnull final AudioTracksHolder audioTracksHolder,
            @Nonnull final SyeViewHolder viewHolder,
            @Nonnull final SyeTimelineHolder timelineHolder,
            @Nonnull final TimeShiftPolicy timeShiftPolicy,
            @Nonnull final SyeConfig config,
            @Nonnull final SyeVideoResolutionCap videoResolutionCap,
            final PlaybackMediaEventReporters mediaEventReporters,
            @Nonnull final SyeDomainSelector syeDomainSelector) {
        // Each argument except mediaEventReporters fails fast with a NullPointerException carrying
        // the argument name.
        mPlayer = Preconditions.checkNotNull(player, "player");
        mAloysiusReporterHolder = Preconditions.checkNotNull(aloysiusReporterHolder, "aloysiusReporterHolder");
        mAudioTracksHolder = Preconditions.checkNotNull(audioTracksHolder, "audioTracksHolder");
        mViewHolder = Preconditions.checkNotNull(viewHolder, "viewHolder");
        mTimelineHolder = Preconditions.checkNotNull(timelineHolder, "timelineHolder");
        mTimeShiftPolicy = Preconditions.checkNotNull(timeShiftPolicy, "timeShiftPolicy");
        mSyeConfig = Preconditions.checkNotNull(config, "syeConfig");
        mMediaCodecDeviceCapabilityDetector = Preconditions.checkNotNull(mediaCodecDeviceCapabilityDetector, "mediaCodecDeviceCapabilityDetector");
        mVideoResolutionCap = Preconditions.checkNotNull(videoResolutionCap, "videoResolutionCap");
        // This reporter is not null-checked here, and initializeIVAWebView skips it when null.
        mMediaEventReporters = mediaEventReporters;
        mSyeDomainSelector = Preconditions.checkNotNull(syeDomainSelector, "syeDomainSelector");
    }

    @Override
    public void changeAudio(final String audioTrackId, final AudioFormat audioFormat,
            final String liveMediaPlayingSource, final String userAction,
            final boolean isLive) {
        // At least one of the two must be given, otherwise IllegalArgumentException is thrown;
        // either alone changes only that part.
        Preconditions.checkArgument(audioTrackId != null || audioFormat != null, "audioTrackId or audioFormat must be non-null.");
        // A non-live stream only logs a warning; the change is still applied.
        if (!isLive) {
            PlayerDLog.warnf("SyePlaybackExperienceController: Audio track change requested to Sye player for non-live stream");
        }

        // A null id counts as no change; for example, current language "en" and a request for "en"
        // gives false, so the language setting is left alone.
        final boolean languageOrDelayChanged = audioTrackId != null && !audioTrackId.equals(mAudioTracksHolder.getCurrentAudioLanguage());
        final boolean audioCodecChanged = audioFormat != null && !audioFormat.equals(mAudioTracksHolder.getCurrentAudioFormat());

        // Read-modify-write: starting from the player's current preferences keeps any field not
        // changed below, and nothing takes effect until setAudioPreferences runs.
        final AudioPreferences prefs = mPlayer.getAudioPreferences();

        if (languageOrDelayChanged) {
            PlayerDLog.logf("SyePlaybackExperienceController: Changing audio track to %s", audioTrackId);
            prefs.setLanguage(audioTrackId);
        }

        if (audioCodecChanged) {
            PlayerDLog.logf("SyePlaybackExperienceController: Changing audio format to %s", audioFormat);

            // kUndefined means the format has no Sye codec, and then the codec in the preferences
            // is left as it was.
            AudioCodec audioCodec = AudioCodecKt.toSyeAudioCodec(audioFormat);
            if (!AudioCodec.kUndefined.equals(audioCodec)) {
                prefs.setCodec(audioCodec);
            }

        }

        // Runs even when neither the language nor the codec changed, in which case the current
        // preferences are set again unchanged.
        mPlayer.setAudioPreferences(prefs);
    }

    @Override
    public void changeAudioLanguage(final String language) {
        PlayerDLog.logf("SyePlaybackExperienceController: Changing audio track to %s", language);
        // Unlike changeAudio, the language is set without comparing it to the current one.
        final AudioPreferences prefs = mPlayer.getAudioPreferences();
        prefs.setLanguage(language);
        mPlayer.setAudioPreferences(prefs);
    }

    @Override
    public void changeMaxResolution(final VideoResolution.ResolutionBand resolutionBand) {
        // An UNKNOWN band returns before the cap is touched, so the previous max height stays in
        // force.
        if (resolutionBand == VideoResolution.ResolutionBand.UNKNOWN) {
            PlayerDLog.warnf("SyePlaybackExperienceController#changeMaxResolution "
                    + "no-op for %s resolution", resolutionBand);
            return;
        }
        // The cap records the band first, so the height read next reflects both this band and the
        // last preferred media quality.
        mVideoResolutionCap.setDisplayResolution(resolutionBand);
        int maxHeightSye = mVideoResolutionCap.getMaxResolutionHeight();
        // A new preferences object is built with only the max height set, rather than editing the
        // player's current video preferences.
        final VideoPreferences prefs = new VideoPreferences();
        prefs.setMaxHeight(maxHeightSye);
        mPlayer.setVideoPreferences(prefs);
        PlayerDLog.logf("SyePlaybackExperienceController#changeMaxResolution setMaxHeight to %s",
                maxHeightSye);
    }

    @Override
    public void changeMediaQuality(final MediaQuality mediaQuality) {
        // No UNKNOWN-style guard here; every quality is passed to the cap and the combined height
        // is applied.
        mVideoResolutionCap.setPreferredMediaQuality(mediaQuality);
        int maxHeightSye = mVideoResolutionCap.getMaxResolutionHeight();
        final VideoPreferences prefs = new VideoPreferences();
        prefs.setMaxHeight(maxHeightSye);
        mPlayer.setVideoPreferences(prefs);
        PlayerDLog.logf("SyePlaybackExperienceController#changeMediaQuality setMaxHeight to %s",
                maxHeightSye);

    }

    @Override
    public void configureIvaWebView(@Nonnull final IVAConfig ivaConfig) {
        Preconditions.checkNotNull(ivaConfig, "ivaConfig");
        // Only stores references; no web view is created until initializeIVAWebView.
        mIvaRequestHandler = ivaConfig.getRequestCallbacks();
        // The lambda defers the call to the config's provider until initializeIVAWebView asks for
        // the web view.
        mWebViewProvider = () -> ivaConfig.getWebViewProvider().getIvaWebView();
    }

    @Override
    public long convertMediaTimeToUTCMillis(final long mediaTimeInMillis) {
        // Media time is treated as already being UTC millis, so the value is returned unchanged.
        return mediaTimeInMillis;
    }

    @Override
    public void deregisterSubtitleListener(final SubtitlesListener listener) {
        // Subtitle listeners are not used by the Sye player, so this is a no-op.
    }

    @Override
    @VisibleForTesting
    public AdClipSimidCreativeJSHandler getAdSimidCreativeJSHandler() {
        // Null until initializeIVAWebView has succeeded.
        return mAdClipSimidCreativeJSHandler;
    }

    @Override
    public PlaybackMediaEventReporters getAloysiusReporter() {
        // Goes through the holder, not the mMediaEventReporters field given to the constructor.
        return mAloysiusReporterHolder.getMediaEventReporters();
    }

    @Override
    public ImmutableSet<AudioFormat> getAudioFormatSet() {
        final ImmutableSet.Builder<AudioFormat> builder = new ImmutableSet.Builder<AudioFormat>();
        // Each available track is mapped to an AudioFormat and filtered by device support; tracks
        // sharing a format collapse into one entry because the set drops duplicates.
        for(final AudioTrack track : mPlayer.getOnAvailableAudioTracksDelegate().getValue()) {
            AudioFormat format = AudioCodecKt.fromSyeAudioCodec(track.GetAudioCodec(), track.GetAudioCodecProfile());
            switch (format) {
                // 5.1 Dolby is listed only when the device reports Dolby Digital Plus support.
                case AC_3_5_1:
                    if (mMediaCodecDeviceCapabilityDetector.isDolbyDigitalPlusSupported()) {
                        PlayerDLog.devf("SyePlaybackExperienceController#getAudioFormatSet %s is supported", format);
                        builder.add(format);
                    } else {
                        PlayerDLog.devf("SyePlaybackExperienceController#getAudioFormatSet %s is NOT supported", format);
                    }
                    break;
                // 7.1 is listed only when the device reports Dolby Digital Plus with Atmos
                // support, a separate check from the 5.1 case.
                case AC_3_7_1:
                    if (mMediaCodecDeviceCapabilityDetector.isDolbyDigitalPlusWithAtmosSupported()) {
                        PlayerDLog.devf("SyePlaybackExperienceController#getAudioFormatSet %s is supported", format);
                        builder.add(format);
                    } else {
                        PlayerDLog.devf("SyePlaybackExperienceController#getAudioFormatSet %s is NOT supported", format);
                    }
                    break;
                // Every other format is added without a capability check.
                default:
                    PlayerDLog.devf("SyePlaybackExperienceController#getAudioFormatSet %s is supported", format);
                    builder.add(format);
                    break;
            };
        }
        return builder.build();
    }

    @Override
    public Optional<String> getAudioTrackId() {
        // The audio track id is the current audio language, so this matches getLanguage.
        return getLanguage();
    }

    @Override
    public ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList() {
        // Always an empty list.
        return ImmutableList.of();
    }

    @Override
    public Set<String> getAvailableAudioLanguages() {
        return mAudioTracksHolder.getAudioLanguages();
    }

    @Override
    public Set<String> getAvailableSubtitleLanguageCodes() {
        // The only subtitle language offered is the current audio language; for example, current
        // audio "de" gives {"de"}, and no current language gives an empty set.
        final String currentAudioTrack = mAudioTracksHolder.getCurrentAudioLanguage();
        if (currentAudioTrack == null) {
            return Collections.emptySet();
        }

        // Returns a new mutable HashSet holding one element.
        return Sets.newHashSet(Collections.singletonList(currentAudioTrack));
    }

    @Override
    public AudioFormat getCurrentAudioFormat() {
        final AudioFormat audioFormat = mAudioTracksHolder.getCurrentAudioFormat();
        // Falls back to STEREO when the holder has no current format.
        return (audioFormat != null) ? audioFormat : AudioFormat.STEREO;
    }

    @Override
    public Optional<String> getCurrentAudioLanguage() {
        return Optional.fromNullable(mAudioTracksHolder.getCurrentAudioLanguage());
    }

    @Override
    public Optional<String> getLanguage() {
        return Optional.fromNullable(mAudioTracksHolder.getCurrentAudioLanguage());
    }

    @Override
    public Optional<LiveEventInfo> getLiveEventInfo() {
        // Built from the current domain and the timeline position each time it is called.
        final SyeDomainHolder currentSyeDomainHolder = mSyeDomainSelector.currentSyeDomain();
        final long mediaTime = mTimelineHolder.getCurrentPosUtcMillis();

        // Prefer the sye domain's start time when it is set.
        final long startTime = (currentSyeDomainHolder.getStartUtcMillis() > 0) ?
                currentSyeDomainHolder.getStartUtcMillis() : mediaTime;

        // Record the play start time on first call, falling back to the wall clock
        if (mPlayStartPositionUTCMillis == null) {
            // Taken once and never reset; a zero position means the timeline has not reported yet,
            // so the wall clock is used, and later calls reuse whichever value was stored first.
            if (mediaTime == 0) {
                mPlayStartPositionUTCMillis = System.currentTimeMillis();
            } else {
                mPlayStartPositionUTCMillis = mediaTime;
            }
        }

        // The play start, domain duration, start time and domain lookback metadata go into a new
        // info object on every call.
        final LiveEventInfo currentLiveEventInfo = LiveEventInfo.newLiveEventInfo(
                mPlayStartPositionUTCMillis,
                currentSyeDomainHolder.getDurationMillis(),
                startTime,
                currentSyeDomainHolder.getLiveLookbackMetadata(),
                true);
        // Never absent, which lets getLiveTimeWindowStartMillis call get() directly.
        return Optional.of(currentLiveEventInfo);
    }

    @Override
    @Deprecated
    public long getLiveTimeWindowEndMillis() {
        // Clamped to at least 1, so a live position of 0 returns 1.
        return Math.max(mTimelineHolder.getLivePosUtcMillis(), 1);
    }

    @Override
    @Deprecated
    public long getLiveTimeWindowStartMillis() {
        // Start equals live position minus lookback; for example, live position 10,000,000 with a
        // 3,600,000 lookback gives 6,400,000. Calling getLiveEventInfo here can also fix the play
        // start time if it was not yet set.
        final long mediaTimeUTCMillis = mTimelineHolder.getLivePosUtcMillis();
        final long startTime = mediaTimeUTCMillis - getLiveEventInfo().get().getLookBackDurationMillis(mediaTimeUTCMillis);
        return startTime;
    }

    @Override
    public Optional<AudioQualityLevel> getPrimaryAudioQualityLevel() {
        return Optional.absent();
    }

    @Override
    public Optional<List<QualityLevel>> getQualityLevelsForGivenAudioStream(String audioTrackId) {
        return Optional.absent();
    }

    @Override
    public TimeShiftPolicy getTimeShiftPolicy() {
        return mTimeShiftPolicy;
    }

    @Override
    public VideoConfig getVideoConfig() {
        // Latest stream the player reported; null or a zero height means no stream has started.
        final VideoStreamInfo currentSyeVideoStream = mPlayer.getOnVideoStreamChangeDelegate().getValue();

        if (currentSyeVideoStream == null || currentSyeVideoStream.GetHeight() == 0) {
            // No video stream yet, so build a default config from the sye configuration.
            PlayerDLog.warnf("Calling getVideoConfig() before stream starts, " +
                    "returning default config.");

            // Both default dimensions are read from getMaxHFRDisplayHeight, so each ratio below is
            // 1.0 for any non-zero config value and NaN for zero.
            final int defaultMaxHFRDisplayHeight = mSyeConfig.getMaxHFRDisplayHeight();
            final int defaultMaxHFRDisplayWidth = mSyeConfig.getMaxHFRDisplayHeight();

            return new VideoConfig("h264",
                    new VideoResolution(
                            defaultMaxHFRDisplayHeight,
                            defaultMaxHFRDisplayWidth,
                            defaultMaxHFRDisplayHeight/(float) defaultMaxHFRDisplayWidth),
                            new VideoResolution(defaultMaxHFRDisplayHeight, defaultMaxHFRDisplayWidth,
                                    defaultMaxHFRDisplayHeight/(float) defaultMaxHFRDisplayWidth),
                    null,
                    false,
                    false,
                    false,
                    defaultMaxHFRDisplayHeight/(float) defaultMaxHFRDisplayWidth,
                    null);
        }

        // The codec label is always "h264"; size and ratio come from the stream, for example
        // 1920x1080 gives 1.777, and the height guard above rules out dividing by zero.
        return new VideoConfig("h264",
                new VideoResolution(currentSyeVideoStream.GetWidth(), currentSyeVideoStream.GetHeight(), currentSyeVideoStream.GetWidth()/(float) currentSyeVideoStream.GetHeight()),
                new VideoResolution(currentSyeVideoStream.GetWidth(), currentSyeVideoStream.GetHeight(), currentSyeVideoStream.GetWidth()/(float) currentSyeVideoStream.GetHeight()),
                null,
                false,
                false,
                false,
                currentSyeVideoStream.GetWidth()/(float)  currentSyeVideoStream.GetHeight(),
                null
        );
    }

    @Override
    public VideoPlaybackEngine getVideoPlaybackEngine() {
        // Always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public VideoRegion getVideoRegion() {
        // Falls back to the zero region if the stored one is null.
        return MoreObjects.firstNonNull(mVideoRegion, DEFAULT_VIDEO_REGION);
    }

    @Override
    public PlaybackZoomLevel getZoomLevel() {
        // Always NATIVE; setZoomLevel does nothing, so this never changes.
        return PlaybackZoomLevel.NATIVE;
    }

    @Override
    public boolean hasSingleTrackAudioAuxCard() {
        return false;
    }

    /**
     * Synchronized so two concurrent calls cannot each build a handler.
     */
    @Override
    public synchronized void initializeIVAWebView(@Nonnull final IvaContainerLoadStatusListener ivaContainerLoadStatusListener) {
        Preconditions.checkNotNull(ivaContainerLoadStatusListener, "listener");

        // A repeat call tells the new listener the existing status but does not attach it to the
        // handler, so it gets no later status changes.
        if (mAdClipSimidCreativeJSHandler != null) {
            PlayerDLog.logf("SyePlaybackExperienceController: IVA container is already initialized.");
            ivaContainerLoadStatusListener.onStatusChanged(mAdClipSimidCreativeJSHandler.getContainerLoadStatus());
            return;
        }

        PlayerDLog.logf("SyePlaybackExperienceController: IVA initializes webview, AdClipSimidCreativeJSHandler: %s, WebViewProvider: %s, IvaRequestHandler:%s",
                mAdClipSimidCreativeJSHandler,
                mWebViewProvider,
                mIvaRequestHandler);

        // Start initializing containers
        if (mAdClipSimidCreativeJSHandler != null ||
                mWebViewProvider == null ||
                mIvaRequestHandler == null) {
            // Reached when configureIvaWebView has not supplied a provider and request handler;
            // the listener gets FAILED and no handler is created, so a later call can try again.
            ivaContainerLoadStatusListener.onStatusChanged(IvaContainerLoadStatus.FAILED);
            return;
        }

        // The config's provider is called only now, through the lambda stored by
        // configureIvaWebView.
        final WebView webView = mWebViewProvider.getIvaWebView();
        if (webView == null) {
            // A null web view also reports FAILED and leaves the handler unset.
            ivaContainerLoadStatusListener.onStatusChanged(IvaContainerLoadStatus.FAILED);
            return;
        }

        PlayerDLog.logf("SyePlaybackExperienceController: IVAWebView is initializing %s", this);

        // Shared singleton supplies the package name and device id passed to initialize.
        final DeviceIdentity deviceIdentity = MediaSystemSharedDependencies.getInstance().getDeviceIdentity();
        mAdClipSimidCreativeJSHandler = new AdClipSimidCreativeJSHandler(webView, mIvaRequestHandler);
        // Error reporting is attached only when a reporter was given to the constructor.
        if (mMediaEventReporters != null) {
            mAdClipSimidCreativeJSHandler.setErrorEventReporter(mMediaEventReporters.getAloysiusErrorEventReporter());
        }
        // The listener is attached before initialize so status changes raised during
        // initialization reach it.
        mAdClipSimidCreativeJSHandler.setIVAContainerLoadStatusListener(ivaContainerLoadStatusListener);

        PlayerDLog.logf("SyePlaybackExperienceController: IVAWebView is initializing: end set listener");
        PlayerDLog.logf("SyePlaybackExperienceController: IVAWebView is initializing: %s, %s", mWebViewDimensions, mViewHolder.getParent());

        // Uses whatever dimensions were last set, or all zeros if setWebViewDimensions was never
        // called.
        mAdClipSimidCreativeJSHandler.initialize(mWebViewDimensions, deviceIdentity.getAppPackageName(), deviceIdentity.getDeviceId());
    }

    /**
     * True exactly when a current audio language is known.
     */
    @Override
    public boolean isStreamingSubtitlesSupported() {
        // See SyePlaybackExperienceController.getAvailableSubtitleLanguageCodes()
        return !getAvailableSubtitleLanguageCodes().isEmpty();
    }

    @Override
    public void manuallyTriggerFailover(FailoverType failoverType, FailoverMode failoverMode) {
        // Only CDN failover is handled; any other type throws.
        if (FailoverType.CDN == failoverType) {
            final SyeDomainSelector.FailoverResult result = mSyeDomainSelector.failoverToNextCdn(mPlayer, null);

            // With no other domain to switch to, playback is left as it was and nothing is
            // resumed.
            if (!result.didSwitchDomain()) {
                PlayerDLog.warnf("SyePlaybackExperienceController: Manually triggered failover but no SyeDomains are available.");
                return;
            }

            // Resume playback on the new domain if the player was playing.
            if (mPlayer.getOnStateChangeDelegate().getValue() == PlayerState.kPlaying) {
                mPlayer.playResume();
            }

            // Reached only after a switch, so the new domain is present for logging.
            PlayerDLog.logf("SyePlaybackExperienceController: Switched to sye cdn %s", result.getNewDomain().getSyeDomain().Name());
        } else {
            throw new UnsupportedOperationException("Currently only cdn switching is supported");
        }
    }

    @Override
    public void onSubtitlesCallbackComplete() {
        // see comment SyePlaybackExperienceController#deregisterSubtitleListener
    }

    @Override
    public void registerSubtitleListener(SubtitlesListener subtitlesListener) {
        // see comment SyePlaybackExperienceController#deregisterSubtitleListener
    }

    @Override
    public void restart(@Nonnull PlaybackRestartEvent restartEvent) {
        // Always throws.
        throw new UnsupportedOperationException("External restart is not supported for sye player");
    }

    @Override
    public void restrictLiveWindowMillis(long liveWindowDurationInMillis) {
    }

    @Override
    public void scaleVolume(float accessibilityVolume) {
        // The accessibility volume goes straight to the player without scaling.
        mPlayer.setAudioVolume(accessibilityVolume);
    }

    @Override
    public void setFailoverZigZagSpeed(int speed) {
        // Always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setHdrStatus(boolean isHdrOverStb) {
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // Speed is ignored apart from this log line.
        PlayerDLog.warnf("SyePlaybackExperienceController: setPlaybackSpeed not implemented!");
    }

    @Override
    public void setRestrictPlaybackToBufferedContent(boolean restrictToBufferedContent) {
        // True stops the player; false resumes it unless it is already playing or loading, so a
        // paused player is resumed and a loading one is left alone.
        if (restrictToBufferedContent) {
            mPlayer.stop();
        } else {
            // Resume only if the player is neither playing nor loading.
            if (mPlayer.getOnStateChangeDelegate().getValue() != PlayerState.kPlaying && mPlayer.getOnStateChangeDelegate().getValue() != PlayerState.kLoading){
                mPlayer.playResume();
            }
        }
    }

    @Override
    public void setVideoPlayerInBackground(boolean isPlayerInBackground) {
    }

    @Override
    public void setVideoRegion(@Nonnull final VideoRegionRules videoRegionRules) {

        // All three views must exist; otherwise the call returns and the stored region is kept.
        final View videoView = mViewHolder.getVideoView();
        final View parentView = mViewHolder.getParent();
        final View subtitleView = mViewHolder.getSubtitleView();

        if (videoView == null ||
                subtitleView == null ||
                parentView == null) {
            PlayerDLog.warnf("SyePlaybackExperienceController: Sye video view has not been created, ignoring this call");
            return;
        }

        // Measured size of the parent, which Android reports as 0 before the first layout pass.
        int viewWidth = parentView.getMeasuredWidth();
        int viewHeight = parentView.getMeasuredHeight();

        final VideoStreamInfo currentSyeVideoStream = mPlayer.getOnVideoStreamChangeDelegate().getValue();
        // Guards the aspect-ratio division below against a zero height.
        if (currentSyeVideoStream == null || currentSyeVideoStream.GetHeight() == 0) {
            PlayerDLog.warnf("SyePlaybackExperienceController: Video tracks have not been loaded, ignoring this call");
            return;
        }

        // Width over height; for example, a 1280x720 stream gives 1.777.
        final float aspectRatio = currentSyeVideoStream.GetWidth()/(float) currentSyeVideoStream.GetHeight();
        final VideoRegionBuilder videoRegionBuilder = VideoRegionBuilder.fromVideoRegionRules(videoRegionRules);
        // Stored so getVideoRegion returns it; the builder fits the ratio into the parent's
        // measured size under the given rules.
        mVideoRegion = videoRegionBuilder.build(aspectRatio, viewWidth, viewHeight);

        // The same layout params are applied to the video view and the subtitle view.
        RelativeLayout.LayoutParams vidParams = new RelativeLayout.LayoutParams(mVideoRegion.getWidth(),
                mVideoRegion.getHeight());
        // Both the plain left margin and the start margin get the same offset, so layout in either
        // text direction places the view alike.
        vidParams.leftMargin = mVideoRegion.getFromLeft();
        vidParams.setMarginStart(mVideoRegion.getFromLeft());
        vidParams.topMargin = mVideoRegion.getFromTop();
        // The same params object is given to both views, so subtitles are laid out over exactly
        // the video region.
        videoView.setLayoutParams(vidParams);
        subtitleView.setLayoutParams(vidParams);
    }

    @Override
    public void setWANStreamingStatus(final boolean isFailingOverToWan) {
    }

    @Override
    public void setWebViewDimensions(final Dimensions webViewDimensions) {
        // Only stored; it reaches the web view on the next initializeIVAWebView that creates a
        // handler, and does not touch one already created.
        mWebViewDimensions = webViewDimensions;
    }

    @Override
    public void setZoomLevel(PlaybackZoomLevel playbackZoomLevel) {
    }

    @Override
    public void startForcedNarrativeDownload(String language, String displayName) {
    }

    @Override
    public void startSubtitleDownload(final String languageCode, final String someDisplayName) {
        PlayerDLog.logf("SyePlaybackExperienceController#startSubtitleDownload() " +
                        "languageCode(%s) displayName(%s)", languageCode, someDisplayName);

        // The language code and display name are only logged; the call just turns closed captions
        // on.
        mPlayer.setClosedCaptionsEnabled(true);
    }

    @Override
    public void stopSubtitleDownload() {
        PlayerDLog.logf("SyePlaybackExperienceController#stopSubtitleDownload()");
        // Turns closed captions off whatever language was started.
        mPlayer.setClosedCaptionsEnabled(false);
    }

    @Override
    public void toggleAudioProcessing(boolean toggle) {
        PlayerDLog.logf("SyePlaybackExperienceController#toggleAudioProcessing(%s)", toggle);
        // The toggle is passed straight to the player's audio focus setting.
        mPlayer.setAudioFocus(toggle);
    }
}
