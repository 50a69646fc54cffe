/*
 * Manages interactive ad creatives shown through a web-view container, with one AdClipSimidPlayer
 * per ad id held in a concurrent map from preload until end or unload. At most one player is
 * tracked as current. preloadCreative checks the init params, the container JS handler and the
 * container load status, then creates and preloads a player. startCreative makes a preloaded
 * player current, ending any other current player first. endCreative removes a player and clears
 * the current slot only if the slot still holds that player. The container load status is written
 * by initializeWebView's listener and by canPreload. Players store times in seconds, and the
 * queries report them in milliseconds.
 */
package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.internal.AdInfoNode;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaInteractiveCreativeFramework;
import com.amazon.avod.media.ads.internal.AdErrorReporter;
import com.amazon.avod.media.ads.internal.AdReportingUtils;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.iva.IVAPmetMetric;
import com.amazon.avod.playback.session.AmazonVideoPlayer;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidPlayer;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidPlayerFactory;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidState;
import com.amazon.avod.playback.session.iva.simid.IvaAloysiusMetric;
import com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatus;
import com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatusListener;
import com.amazon.avod.playback.session.iva.simid.IvaEventReporter;
import com.amazon.avod.playback.session.iva.simid.message.CreativeInitParams;
import com.amazon.avod.playback.session.iva.simid.message.EndCreativeCode;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class IvaJSIDFCreativeManager implements IvaCreativeManagerBase {
    private final AdHttpClient mAdHttpClient;
    private final VideoPlayer mVideoPlayer;
    private final IvaEventReporter mIvaEventReporter;
    private final AdErrorReporter mAdErrorReporter;
    private final AdClipSimidPlayerFactory mAdClipSimidPlayerFactory;
    private final IvaLiveEventing mIVALiveEventing;

    /**
     * Players keyed by ad id. An entry exists from preload until endCreative or unloadCreative
     * removes it, and startCreative only works for ids present here.
     */
    private final ConcurrentHashMap<String, AdClipSimidPlayer> mAdIdSimidPlayerMap;
    /**
     * The player whose creative is playing, or null. startCreative sets it, and only a
     * compare-and-set in endCreative clears it, so ending an older player cannot clear a newer
     * one.
     */
    private final AtomicReference<AdClipSimidPlayer> mCurrentSimidPlayer;

    /**
     * Null until initializeWebView runs, then PENDING_LOAD, then whatever the container listener
     * reports; canPreload also writes the handler's status here. The null-to-PENDING_LOAD step is
     * what keeps the web view from being initialized twice.
     */
    protected final AtomicReference<IvaContainerLoadStatus> mIVAContainerLoadStatus = new AtomicReference<>();

    public IvaJSIDFCreativeManager(final VideoPlayer videoPlayer, final IvaEventReporter ivaEventReporter, final AdErrorReporter adErrorReporter,
                                   final AdClipSimidPlayerFactory adClipSimidPlayerFactory) {
        // Uses a fresh live-eventing helper and an HTTP client built from the shared ads
        // configuration.
        this(videoPlayer, ivaEventReporter, adErrorReporter, adClipSimidPlayerFactory, new IvaLiveEventing(),
             AdReportingUtils.getInstance().createAdHttpClient(AdsConfig.getInstance()));
    }

    /**
     * Constructor with injectable live eventing and HTTP client.
     */
    public IvaJSIDFCreativeManager(final VideoPlayer videoPlayer, final IvaEventReporter ivaEventReporter, final AdErrorReporter adErrorReporter,
                            final AdClipSimidPlayerFactory adClipSimidPlayerFactory,
                            final IvaLiveEventing ivaLiveEventing, final AdHttpClient adHttpClient) {
        // Each dependency is checked before it is stored, so a null argument throws
        // NullPointerException with its message and no manager is built.
        Preconditions.checkNotNull(adHttpClient, "adHttpClient can't be null");
        this.mAdHttpClient = adHttpClient;
        Preconditions.checkNotNull(videoPlayer, "videoPlayer can't be null");
        this.mVideoPlayer = videoPlayer;
        Preconditions.checkNotNull(adErrorReporter, "adErrorReporter can't be null");
        this.mAdErrorReporter = adErrorReporter;
        Preconditions.checkNotNull(adClipSimidPlayerFactory, "adClipSimidPlayerFactory can't be null");
        this.mAdClipSimidPlayerFactory = adClipSimidPlayerFactory;
        Preconditions.checkNotNull(ivaEventReporter, "ivaEventReporter can't be null");
        this.mIvaEventReporter = ivaEventReporter;
        Preconditions.checkNotNull(ivaLiveEventing, "ivaLiveEventing can't be null");
        this.mIVALiveEventing = ivaLiveEventing;
        this.mAdIdSimidPlayerMap = new ConcurrentHashMap<>();
        this.mCurrentSimidPlayer = new AtomicReference<>();
    }

    /**
     * Returns true only when every preload precondition holds, checked in this order: init params
     * exist, the JS handler exists, the handler's container reports SUCCEEDED, and the ad id has
     * no player yet. Each failing check logs and returns false, and the caller counts all of them
     * as a delayed preload.
     */
    private boolean canPreload(final String adId, final CreativeInitParams initParams,
                               final AdClipSimidCreativeJSHandler adClipSimidCreativeJSHandler) {
        if (initParams == null) {
            PlayerDLog.warnf("IvaJSIDFCreativeManager.preloadCreative: failed for adId: %s, IVA VAST extension not available or device is part of blocked list",
                             adId);
            return false;
        }

        PlayerDLog.devf("IvaJSIDFCreativeManager.preloadCreative: Create IVACreative with params %s", initParams);

        if (adClipSimidCreativeJSHandler == null) {
            PlayerDLog.warnf("IvaJSIDFCreativeManager.preloadCreative: failed for adId: %s, container JS handler is null", adId);
            return false;
        }

        // Replaces the status set by initializeWebView with the handler's own view, so later
        // readers see the value read here.
        mIVAContainerLoadStatus.set(adClipSimidCreativeJSHandler.getContainerLoadStatus());
        if (mIVAContainerLoadStatus.get() != IvaContainerLoadStatus.SUCCEEDED) {
            PlayerDLog.warnf("IvaJSIDFCreativeManager.preloadCreative: failed for adId: %s, invalid container load status: %s",
                             adId, String.valueOf(mIVAContainerLoadStatus.get()));
            return false;
        }

        // Rejects duplicates, so a second preload for the same id neither replaces nor re-preloads
        // the existing player.
        if (this.mAdIdSimidPlayerMap.containsKey(adId)) {
            PlayerDLog.warnf("IvaJSIDFCreativeManager.preloadCreative: adId %s already preloaded", adId);
            return false;
        }

        return true;
    }

    /**
     * Truncates toward zero: 12.3456 s becomes 12345.6 and then 12345 ms.
     */
    private long convertToMilliSeconds(final double seconds) {
        return (long)(seconds * 1000);
    }

    /**
     * Floating-point division keeps the fraction: 1500 ms becomes 1.5 s.
     */
    private double convertToSeconds(final long milliSeconds) {
        return ((double)milliSeconds) / 1000;
    }

    /**
     * Reuses the mapped player if there is one, otherwise creates one. If two threads race,
     * putIfAbsent keeps the first player stored, and the final get returns whichever player is
     * actually in the map, so both callers get the same instance.
     */
    private AdClipSimidPlayer getAdClipSimidPlayer(final String adId, final CreativeInitParams initParams,
                                                   final double adStartTime, final double adDuration) {
        AdClipSimidPlayer adClipSimidPlayer = this.mAdIdSimidPlayerMap.get(adId);
        if (adClipSimidPlayer == null) {
            // Each new player gets its own AdInfoNode for this ad id, backed by the shared HTTP
            // client.
            final AdInfoNode adInfoNode = new AdInfoNode(this.mAdHttpClient, false, adId);
            adClipSimidPlayer = this.mAdClipSimidPlayerFactory.createSimidPlayer(initParams, adInfoNode, this.mAdErrorReporter, adStartTime, adDuration);
            this.mAdIdSimidPlayerMap.putIfAbsent(adId, adClipSimidPlayer);
        }
        return this.mAdIdSimidPlayerMap.get(adId);
    }

    private AdClipSimidCreativeJSHandler getSimidJSHandler() {
        AdClipSimidCreativeJSHandler adClipSimidCreativeJSHandler;

        // When the controller is of this specific player type, the handler comes from the
        // controller; otherwise it comes from the video player directly. canPreload rejects a null
        // result.
        if (this.mVideoPlayer.getPlaybackExperienceController() instanceof AmazonVideoPlayer) {
            final AmazonVideoPlayer amazonVideoPlayer = (AmazonVideoPlayer) this.mVideoPlayer.getPlaybackExperienceController();
            adClipSimidCreativeJSHandler = amazonVideoPlayer.getAdClipSimidCreativeJSHandler();
        } else {
            adClipSimidCreativeJSHandler = this.mVideoPlayer.getAdClipSimidCreativeJSHandler();
        }

        return adClipSimidCreativeJSHandler;
    }

    @Override
    public boolean endCreative(final String adId, final boolean isPremature) {
        PlayerDLog.devf("IvaJSIDFCreativeManager.endCreative: for adId: %s", adId);
        // The player is removed first, so it leaves the map even when it turns out not to be
        // current, and a later start for this id fails.
        final AdClipSimidPlayer adClipSimidPlayer = this.mAdIdSimidPlayerMap.remove(adId);
        if (adClipSimidPlayer == null) {
            PlayerDLog.warnf("IvaJSIDFCreativeManager.endCreative: AdClipSimidPlayer for %s doesn't exist", adId);
            this.mIvaEventReporter.reportIVAErrorTrackerMetric(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_ENDED_WITH_NULL_AD_CLIP_PLAYER);
            return false;
        }

        // Retries the compare-and-set while the current slot still holds this player. The loop
        // falls through to the failure path as soon as another player, or null, is current.
        do {

            if (this.mCurrentSimidPlayer.compareAndSet(adClipSimidPlayer, null)) {
                // Live eventing is told the media ended before the player itself is closed with
                // AUTO_CLOSE.
                this.mIVALiveEventing.postMediaEnded(adClipSimidPlayer);
                PlayerDLog.devf("IvaJSIDFCreativeManager.endCreative: doEnd endCreative adId: %s, with status %s", adId,
                                adClipSimidPlayer.getAdClipState());
                adClipSimidPlayer.endCreative(EndCreativeCode.AUTO_CLOSE);
                return true;
            }
        } while (this.mCurrentSimidPlayer.get() == adClipSimidPlayer);

        // Reached when the removed player was never current or had been replaced; in that case the
        // player is not told to end.
        final AdClipSimidPlayer crtPlayer = this.mCurrentSimidPlayer.get();
        PlayerDLog.warnf("IvaJSIDFCreativeManager.endCreative: AdClipSimidPlayer(%s) was ended without being current player(%s)", adId,
                         crtPlayer != null ? crtPlayer.getAdId() : "<NULL>");

        this.mIvaEventReporter.reportIVAErrorTrackerMetric(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_ENDED_WITH_INCORRECT_AD_CLIP_PLAYER);
        return false;
    }

    @Override
    public IvaInteractiveCreativeFramework getCreativeFrameWork(final String adId) {
        // Returns JS_IDF for every ad id.
        return IvaInteractiveCreativeFramework.JS_IDF;
    }

    @Override
    public Optional<Long> getCurrentIvaEndTimeInMilliseconds() {
        // Reads the current player once, so the null check and the end-time read use the same
        // instance.
        final AdClipSimidPlayer crtSimidPlayer = this.mCurrentSimidPlayer.get();
        if (crtSimidPlayer == null) {
            return Optional.absent();
        } else {
            // The end time in seconds is truncated to milliseconds; for example, 30.0 s becomes
            // 30000.
            return Optional.of(convertToMilliSeconds(crtSimidPlayer.getAdEndTimeInSeconds()));
        }
    }

    @Override
    public Optional<Long> getCurrentIvaStartTimeInMilliseconds() {
        final AdClipSimidPlayer crtSimidPlayer = this.mCurrentSimidPlayer.get();
        if (crtSimidPlayer == null) {
            return Optional.absent();
        } else {
            // Same conversion as the end time, applied to the player's start time in seconds.
            return Optional.of(convertToMilliSeconds(crtSimidPlayer.getAdStartTimeInSeconds()));
        }
    }

    /** Returns the current SIMID player, or null if none is playing. */
    public AdClipSimidPlayer getCurrentSimidPlayer() {
        return this.mCurrentSimidPlayer.get();
    }

    /**
     * Starts loading the IVA web view at most once per manager. Only the caller that moves the
     * status from null to PENDING_LOAD asks the controller to initialize, and later calls do
     * nothing.
     */
    public void initializeWebView() {
        //Make sure we initialize the container only once.
        if (this.mIVAContainerLoadStatus.compareAndSet(null, IvaContainerLoadStatus.PENDING_LOAD)) {
            PlayerDLog.logf("IvaJSIDFCreativeManager: Initializing IVAContainerStatus");
            final IvaContainerLoadStatusListener ivaContainerLoadStatusListener =
                    newStatus -> {
                        PlayerDLog.devf("IvaJSIDFCreativeManager: IVAContainerStatus updated to %s", newStatus);
                        this.mIVAContainerLoadStatus.set(newStatus);
                    };
            this.mVideoPlayer.getPlaybackExperienceController().initializeIVAWebView(ivaContainerLoadStatusListener);
        }
    }

    @Override
    public void postMediaTimeUpdate(final long positionMs) {
        // Passes the current player, which is null when nothing is playing.
        this.mIVALiveEventing.postMediaTimeUpdate(this.getCurrentSimidPlayer(), positionMs);
    }

    /**
     * Builds init params from the VAST extension, finds the JS handler, runs canPreload, then gets
     * or creates the player for this id and starts its preload. It returns true once preload has
     * been requested. A failed precondition reports a delayed preload, while a null player or any
     * thrown error reports a preload error and returns false. Times are turned into seconds; for
     * example, a 15000 ms start and a 30000 ms duration become 15.0 and 30.0.
     */
    @Override
    public boolean preloadCreative(final String adId, final IvaVastExtension ivaVastExtension, final long startTimeInMilliseconds,
                                   final long durationInMilliseconds) {
        AdClipSimidCreativeJSHandler adClipSimidCreativeJSHandler;
        CreativeInitParams initParams;
        try {
            PlayerDLog.devf("IVACreativeManager.preloadCreative: start preload  adId: %s", adId);
            initParams = CreativeInitParams.fromIVAVastExtension(ivaVastExtension, this.mIvaEventReporter);
            adClipSimidCreativeJSHandler = getSimidJSHandler();

            if (!canPreload(adId, initParams, adClipSimidCreativeJSHandler)) {
                PlayerDLog.logf("IvaJSIDFCreativeManager.preloadCreative: can not preload Creative adId: %s", adId);
                this.mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_PRELOAD_DELAYED);
                return false;
            }

            final double adStartTime = convertToSeconds(startTimeInMilliseconds);
            final double adDuration = convertToSeconds(durationInMilliseconds);

            final AdClipSimidPlayer adClipSimidPlayer = getAdClipSimidPlayer(adId, initParams, adStartTime, adDuration);
            if (adClipSimidPlayer != null) {
                PlayerDLog.logf("IvaJSIDFCreativeManager.preloadCreative: do preload  adId: %s", adId);
                adClipSimidPlayer.preloadCreative(adClipSimidCreativeJSHandler);
                return true;
            }
            this.mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_PRELOAD_ERROR);
            PlayerDLog.warnf("IvaJSIDFCreativeManager.preloadCreative: cannot preload adId: %s", adId);
        } catch (Throwable error) {
            this.mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_PRELOAD_ERROR);
            PlayerDLog.errorf("IvaJSIDFCreativeManager.preloadCreative failed with error: %s", error.getMessage());
        }
        return false;
    }

    @Override
    public void setCreativeStartTimeAndDuration(final String adId, final long startTimeInMilliseconds, final long durationInMilliseconds) {
        // Only updates players already created by preloadCreative; unknown ids are logged and
        // ignored.
        final AdClipSimidPlayer adClipSimidPlayer = this.mAdIdSimidPlayerMap.get(adId);
        if (adClipSimidPlayer == null) {
            PlayerDLog.warnf("IvaJSIDFCreativeManager.setSimidAdStartAndDuration: creative for %s doesn't exist", adId);
            return;
        }

        final double adStartTime = convertToSeconds(startTimeInMilliseconds);
        final double adDuration = convertToSeconds(durationInMilliseconds);
        PlayerDLog.logf("IvaJSIDFCreativeManager.setSimidAdStartAndDuration: creative for %s with startTime %,.2f, duration: %,.2f", adId,
                        adStartTime, adDuration);
        // Values are stored in seconds; for example, 2500 ms becomes 2.5.
        adClipSimidPlayer.setAdStartTime(adStartTime);
        adClipSimidPlayer.setAdDuration(adDuration);
    }

    /**
     * Makes a preloaded player current and starts it. Starting the already-current player again is
     * refused, and any other current player is ended first. The new player becomes current before
     * the duration and state checks, so it stays current even when those checks make this call
     * return false, and only endCreative clears it.
     */
    @Override
    public boolean startCreative(final String adId) {
        PlayerDLog.devf("IvaJSIDFCreativeManager.startCreative: start startCreative adId: %s", adId);
        final AdClipSimidPlayer adClipSimidPlayer = this.mAdIdSimidPlayerMap.get(adId);
        if (adClipSimidPlayer == null) {
            PlayerDLog.warnf("IvaJSIDFCreativeManager.startCreative: creative for %s doesn't exist", adId);
            return false;
        }

        final AdClipSimidPlayer crtSimidPlayer = this.mCurrentSimidPlayer.get();
        if (crtSimidPlayer != null) {
            if (crtSimidPlayer == adClipSimidPlayer) {
                PlayerDLog.warnf("IvaJSIDFCreativeManager.startCreative: AdClipSimidPlayer(%s)  was started more than once", adId);
                return false;
            } else {
                endCreative(crtSimidPlayer.getAdId(), false);
                PlayerDLog.warnf("IvaJSIDFCreativeManager.startCreative: oldAdClipSimidPlayer(%s) was not ended properly when starting %s",
                                 crtSimidPlayer.getAdId(), adId);
            }
        }

        this.mCurrentSimidPlayer.set(adClipSimidPlayer);

        // A zero or negative duration counts as a start failure and is reported both as metrics
        // and as an ad error.
        if (adClipSimidPlayer.getAdDuration() <= 0) {
            PlayerDLog.warnf("IvaJSIDFCreativeManager.startCreative: invalid duration (%.2f ms) for ad %s", adClipSimidPlayer.getAdDuration(), adId);
            adClipSimidPlayer.reportMetrics(IVAPmetMetric.CREATIVE_START_FAILURE, IvaAloysiusMetric.IvaCounterMetric.CREATIVE_START_FAILURE);
            adClipSimidPlayer.reportErrors(IVAErrorCode.AD_CLIP_START_FAILED);
            return false;
        }

        // Only a player whose preload succeeded may start; any other state reports metrics but no
        // ad error.
        if (adClipSimidPlayer.getAdClipState() != AdClipSimidState.PRELOAD_SUCCEEDED) {
            PlayerDLog.warnf("IvaJSIDFCreativeManager.startCreative: expected state for %s is PRELOAD_SUCCEED, but got %s", adId,
                             adClipSimidPlayer.getAdClipState());
            adClipSimidPlayer.reportMetrics(IVAPmetMetric.CREATIVE_START_FAILURE, IvaAloysiusMetric.IvaCounterMetric.CREATIVE_START_FAILURE);
            return false;
        }

        PlayerDLog.logf("IvaJSIDFCreativeManager.startCreative: do startCreative adId: %s", adId);
        adClipSimidPlayer.startCreative();
        // Live eventing hears that media is playing only after the player has been told to start.
        this.mIVALiveEventing.postMediaPlaying(adClipSimidPlayer);
        return true;
    }

    /**
     * Unloading is the same as a non-premature end: the player is removed and, if it is current,
     * closed.
     */
    @Override
    public void unloadCreative(final String adId) {
        this.endCreative(adId, false);
    }
}
