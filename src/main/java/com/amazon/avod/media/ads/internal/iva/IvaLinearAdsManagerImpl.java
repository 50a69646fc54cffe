/*
 * Bridges player playback events to interactive (SIMID) ad creatives during live playback.
 * Construction checks its dependencies and registers the object on the playback event dispatcher.
 * When IVA is enabled and a creative manager exists, construction also hands that manager to the
 * shared proxy. Each subscribed handler then fetches the proxy's current SIMID player and forwards
 * a matching media-state message through the live-eventing helper, while status events push the
 * raw video position to the proxy. Extension checks depend on configuration and on a player being
 * present; deInit unloads creatives and unregisters once, and a playback stop also unregisters.
 */
package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.ads.api.livetracking.Extension;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.parsers.IvaExtensionUnifiedParser;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.media.ads.internal.AdErrorReporter;
import com.amazon.avod.media.ads.internal.LiveAdUtil;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.config.IvaLiveEventConfig;
import com.amazon.avod.playback.config.IvaServerConfig;
import com.amazon.avod.playback.event.playback.BufferStartEvent;
import com.amazon.avod.playback.event.playback.BufferStopEvent;
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent;
import com.amazon.avod.playback.event.playback.PauseEvent;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playback.event.playback.PlaybackStopEvent;
import com.amazon.avod.playback.event.playback.ResumeEvent;
import com.amazon.avod.playback.event.playback.StatusEvent;
import com.amazon.avod.playback.session.AmazonVideoPlayer;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidPlayer;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidPlayerFactory;
import com.amazon.avod.playback.session.iva.simid.IvaEventReporter;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Handles playback events and interactive video ad requests when interactive video ad is available for live playback.
 */
public class IvaLinearAdsManagerImpl implements IvaLinearAdsManager {

    /**
     * The {@link AmazonVideoPlayer}.
     */
    @Nullable
    private final AmazonVideoPlayer mAmazonVideoPlayer;

    /**
     * The {@link EventDispatcher}.
     */
    @Nonnull
    private final EventDispatcher mPlaybackEventDispatcher;

    /**
     * The {@link AdHttpClient}.
     */
    @Nonnull
    private final AdHttpClient mAdHttpClient;

    /**
     * The {@link IvaServerConfig}.
     */
    @Nonnull
    private final IvaServerConfig mIvaServerConfig;

    /**
     * The {@link IvaLiveEventConfig}.
     */
    @Nonnull
    private final IvaLiveEventConfig mIvaLiveEventConfig;

    /**
     * The {@link IvaCreativeManagerProxy}.
     */
    @Nonnull
    private final IvaCreativeManagerProxy mIvaCreativeManagerProxy;

    /**
     * The {@link IvaLiveEventing}.
     */
    @Nonnull
    private IvaLiveEventing mIvaLiveEventing;

    /**
     * Guards deInit so its teardown runs once; compareAndSet flips this from false to true only on
     * the first call.
     */
    private final AtomicBoolean mDeInited = new AtomicBoolean(false);

    public IvaLinearAdsManagerImpl(@Nonnull final AdHttpClient adHttpClient,
                                   @Nonnull final AdErrorReporter adErrorReporter,
                                   @Nonnull final IvaCreativeManagerProxy ivaCreativeManagerProxy,
                                   @Nullable final VideoPlayer videoPlayer,
                                   @Nonnull final EventDispatcher eventDispatcher) {
        // Convenience constructor: builds the standard creative manager with the shared event
        // reporter and default SIMID player factory when a player is given, otherwise passes null,
        // and takes both configs from their singletons.
        this(adHttpClient,
                /* The IVA Creative manager only exists if the video player is available. */
                videoPlayer != null ? new IvaJSIDFCreativeManager(videoPlayer, IvaEventReporter.getInstance(),
                        adErrorReporter, AdClipSimidPlayerFactory.standardDefault()) : null,
                videoPlayer,
                eventDispatcher,
                IvaServerConfig.getInstance(),
                IvaLiveEventConfig.getInstance(),
                ivaCreativeManagerProxy,
                new IvaLiveEventing());
    }

    public IvaLinearAdsManagerImpl(@Nonnull final AdHttpClient adHttpClient,
                                   @Nullable final IvaJSIDFCreativeManager ivaCreativeManager,
                                   @Nullable final VideoPlayer videoPlayer,
                                   @Nonnull final EventDispatcher eventDispatcher,
                                   @Nonnull final IvaServerConfig ivaServerConfig,
                                   @Nonnull final IvaLiveEventConfig ivaLiveEventConfig,
                                   @Nonnull final IvaCreativeManagerProxy ivaCreativeManagerProxy,
                                   @Nonnull final IvaLiveEventing ivaLiveEventing) {
        // Each required dependency is checked before assignment, so a null one fails construction
        // with a NullPointerException before the object registers for events.
        Preconditions.checkNotNull(eventDispatcher, "eventDispatcher can't be null");
        mPlaybackEventDispatcher = eventDispatcher;

        Preconditions.checkNotNull(adHttpClient, "adHttpClient can't be null");
        mAdHttpClient = adHttpClient;

        Preconditions.checkNotNull(ivaLiveEventing, "ivaLiveEventing can't be null");
        mIvaLiveEventing = ivaLiveEventing;

        // Kept as the AmazonVideoPlayer view of the player; the field may be null, which
        // isExtensionSupported and handleStatusEvent both check.
        mAmazonVideoPlayer = CastUtils.castTo(videoPlayer, AmazonVideoPlayer.class);

        Preconditions.checkNotNull(ivaServerConfig, "ivaServerConfig can't be null");
        mIvaServerConfig = ivaServerConfig;

        Preconditions.checkNotNull(ivaLiveEventConfig, "ivaLiveEventConfig can't be null");
        mIvaLiveEventConfig = ivaLiveEventConfig;

        Preconditions.checkNotNull(ivaCreativeManagerProxy, "ivaCreativeManagerProxy can't be null");
        mIvaCreativeManagerProxy = ivaCreativeManagerProxy;

        // Registration comes after every field is set, as the subscribed handlers read those
        // fields.
        initializePlaybackEventBus();

        // Registration here is gated by getEnableIVA alone, while isExtensionSupported also
        // accepts the live-event flag; with IVA disabled or no player-backed manager, this object
        // gives the proxy no creative manager.
        if (mIvaServerConfig.getEnableIVA() && ivaCreativeManager != null) {
            mIvaCreativeManagerProxy.registerJSIDFCreativeManager(ivaCreativeManager);
        }
    }

    private void deInitializePlaybackEventBus() {
        mPlaybackEventDispatcher.unregisterEventBusHandler(this);
    }

    private void initializePlaybackEventBus() {
        mPlaybackEventDispatcher.registerEventBusHandler(this);
    }

    @Override
    public void deInit() {
        // A second or concurrent call sees true and does nothing, so creatives are unloaded and
        // the handler unregistered at most once.
        if (mDeInited.compareAndSet(false, true)) {
            mIvaCreativeManagerProxy.unloadAllCreatives(Collections.EMPTY_LIST);
            deInitializePlaybackEventBus();
        }
    }

    @Override
    public AdClipSimidPlayer getActiveSimidPlayer() {
        // The event handlers below call this on every event rather than caching the result, so
        // each message goes to the player the proxy returns at that moment.
        return mIvaCreativeManagerProxy.getCurrentSimidPlayer();
    }

    //Playback Event Handlers
    @Override
    @Subscribe
    public void handleBufferStartEvent(@Nonnull final BufferStartEvent bufferStartEvent) {
        Preconditions.checkNotNull(bufferStartEvent, "event");
        // Buffering start is reported to the ad as a media stall; handleBufferStopEvent reports
        // the matching recovery as playing.
        mIvaLiveEventing.postMediaStalled(getActiveSimidPlayer());
    }

    @Override
    @Subscribe
    public void handleBufferStopEvent(@Nonnull final BufferStopEvent bufferStopEvent) {
        Preconditions.checkNotNull(bufferStopEvent, "event");
        mIvaLiveEventing.postMediaPlaying(getActiveSimidPlayer());
    }

    @Override
    @Subscribe
    public void handleFatalPlaybackErrorEvent(@Nonnull final FatalPlaybackErrorEvent event) {
        Preconditions.checkNotNull(event, "event");
        // Any fatal playback error is reported with the single general linear error code, whatever
        // the event carries.
        mIvaLiveEventing.fatalError(getActiveSimidPlayer(), AdInfoErrorCode.GENERAL_LINEAR_ERROR);
    }

    @Override
    @Subscribe
    public void handlePauseEvent(@Nonnull final PauseEvent pauseEvent) {
        Preconditions.checkNotNull(pauseEvent, "event");
        mIvaLiveEventing.postMediaPause(getActiveSimidPlayer());
    }

    @Override
    @Subscribe
    public void handlePlaybackRestartEvent(@Nonnull final PlaybackRestartEvent playbackRestartEvent) {
        Preconditions.checkNotNull(playbackRestartEvent, "event");
        // A restart, like a playback start or buffer stop, is reported as playing rather than as a
        // play request.
        mIvaLiveEventing.postMediaPlaying(getActiveSimidPlayer());
    }

    @Override
    @Subscribe
    public void handlePlaybackStartEvent(@Nonnull final PlaybackStartEvent event) {
        Preconditions.checkNotNull(event, "event");
        mIvaLiveEventing.postMediaPlaying(getActiveSimidPlayer());
    }

    @Override
    @Subscribe
    public void handlePlaybackStopEvent(@Nonnull final PlaybackStopEvent event) {
        Preconditions.checkNotNull(event, "event");
        // The end of media is reported before unregistering, so the ad still gets the ended
        // message; after this the handler receives no further events from this dispatcher.
        mIvaLiveEventing.postMediaEnded(getActiveSimidPlayer());
        // This does not set mDeInited, so a later deInit still unloads creatives and calls
        // unregister again.
        deInitializePlaybackEventBus();
    }

    @Override
    @Subscribe
    public void handleResumeEvent(@Nonnull final ResumeEvent event) {
        Preconditions.checkNotNull(event, "event");
        // Resume is reported through postMediaPlay, which differs from the postMediaPlaying used
        // for start, restart and buffer stop.
        mIvaLiveEventing.postMediaPlay(getActiveSimidPlayer());
    }

    @Override
    @Subscribe
    public void handleStatusEvent(@Nonnull final StatusEvent statusEvent) {
        Preconditions.checkNotNull(statusEvent, "event");

        // Without an AmazonVideoPlayer there is no position to read, so status events are ignored
        // and the proxy gets no time updates.
        if (null != mAmazonVideoPlayer) {
            // The raw position in milliseconds from LiveAdUtil is forwarded to the proxy on every
            // status event.
            final long rawVideoPositionInMillisecond = LiveAdUtil.getRawVideoPositionInMillisecond(mAmazonVideoPlayer);
            mIvaCreativeManagerProxy.handleMediaTimeUpdate(rawVideoPositionInMillisecond);
        }
    }

    /**
     * Checks if IVA supports this extension.
     */
    @Override
    public boolean isExtensionSupported(@Nonnull final Extension extension) {
        PlayerDLog.logf("IvaLinearAdsManagerImpl::isExtensionSupported");
        // Example: IVA disabled but live events enabled, a player present, and a type the unified
        // parser recognizes gives true; the same inputs with a null player give false.
        return (mIvaServerConfig.getEnableIVA() || mIvaLiveEventConfig.isIvaLiveEventEnabled())
                && mAmazonVideoPlayer != null
                && IvaExtensionUnifiedParser.isIvaExtension(extension.getType());
    }

    @Override
    public void onExtensionReceived(final IvaVastExtension ivaExtension) {
        // Asks the shared proxy to get ready for interactive ads each time an IVA extension
        // arrives.
        mIvaCreativeManagerProxy.prepareForIVA();
    }

    @OnlyForTesting
    public void setIVALiveEventing(@Nonnull final IvaLiveEventing ivaLiveEventing) {
        // Swaps the eventing helper that all playback handlers post through; this is the field's
        // one assignment outside the constructor.
        mIvaLiveEventing = ivaLiveEventing;
    }
}
