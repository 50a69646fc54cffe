/*
 * Turns playback buffer events into Aloysius stall events and enqueues each on a MediaEventQueue,
 * while listening on a ContentManagementEventBus for stale-manifest errors and recoveries. The two
 * bus handlers keep a consecutive-stale-manifest count that reportStallEvent reads when it picks
 * the stall reason, so the handlers and the report path share that one field. initialize must run
 * before the handlers can receive bus events, and terminate unregisters and zeroes the count. Each
 * event is queued with whatever MediaEventContext was last given to setMediaEventContext.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.StaleManifestErrorEvent;
import com.amazon.avod.content.event.StaleManifestRecoveredEvent;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.playback.BufferingAnalysis.BufferType;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackRestartEvent.PlaybackRestartType;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.Subscribe;

/**
 * A component that listens to ContentManagementEvents and reports Aloysius StallEvents to a MediaEventQueue
 */
public class AloysiusStallEventReporter implements MediaEventReporter {

    /**
     * Map PlaybackRestartTypes to PlaybackBufferEventTypes. Every PlaybackRestartType must have a mapping.
     */
    public static final ImmutableMap<PlaybackRestartType, PlaybackBufferEventType> PLAYBACK_RESTART_TYPE_TO_BUFFER_TYPE_MAP
            = ImmutableMap.<PlaybackRestartType, PlaybackBufferEventType> builder()
                .put(PlaybackRestartType.AUDIO_TRACK_CHANGE, PlaybackBufferEventType.AUDIO_TRACK_CHANGE)
                .put(PlaybackRestartType.LIVE_ORIGIN_FAILOVER, PlaybackBufferEventType.LIVE_ORIGIN_FAILOVER)
                .put(PlaybackRestartType.LIVE_KEY_ROTATION, PlaybackBufferEventType.LIVE_KEY_ROTATION)
                .put(PlaybackRestartType.AUDIO_ADAPTATION_RESTART_BUFFER, PlaybackBufferEventType.AUDIO_ADAPTATION_RESTART_BUFFER)
                .put(PlaybackRestartType.AUDIO_ADAPTATION_RESTART_SEEK, PlaybackBufferEventType.AUDIO_ADAPTATION_RESTART_SEEK)
                .put(PlaybackRestartType.RENDERER_DECODER_STALLED, PlaybackBufferEventType.RENDERER_DECODER_STALLED)
                .put(PlaybackRestartType.PLAYER_CORRUPT_FRAGMENT, PlaybackBufferEventType.PLAYER_CORRUPT_FRAGMENT)
                .put(PlaybackRestartType.AUDIO_FORMAT_CHANGE, PlaybackBufferEventType.AUDIO_FORMAT_CHANGE)
                .put(PlaybackRestartType.AUDIOTRACK_DIED_RESTART_PLAYER, PlaybackBufferEventType.AUDIOTRACK_DIED_RESTART_PLAYER)
                .put(PlaybackRestartType.MANIFEST_DOWNLOAD_FAILED, PlaybackBufferEventType.MANIFEST_DOWNLOAD_FAILED)
                .put(PlaybackRestartType.AUDIO_TRACK_AND_AUDIO_FORMAT_CHANGE, PlaybackBufferEventType.AUDIO_TRACK_AND_AUDIO_FORMAT_CHANGE)
                .put(PlaybackRestartType.SFR_FALLBACK, PlaybackBufferEventType.SFR_FALLBACK)
                .put(PlaybackRestartType.HFR_DYNAMIC_CAPPING, PlaybackBufferEventType.HFR_DYNAMIC_CAPPING)
                .put(PlaybackRestartType.AUTO_EVAL_CANARY_FAILED, PlaybackBufferEventType.AUTO_EVAL_CANARY_FAILED)
                .put(PlaybackRestartType.AUTO_EVAL_POOR_PLAYER_PERFORMANCE, PlaybackBufferEventType.AUTO_EVAL_POOR_PLAYER_PERFORMANCE)
                .put(PlaybackRestartType.PLAYER_STACK_FAILOVER, PlaybackBufferEventType.PLAYER_STACK_FAILOVER)
                .put(PlaybackRestartType.PLAYER_UHD_DOWNGRADE, PlaybackBufferEventType.PLAYER_UHD_DOWNGRADE)
                .put(PlaybackRestartType.PLAYER_SESSION_HANDOFF_MISMATCHING, PlaybackBufferEventType.PLAYER_SESSION_HANDOFF_MISMATCHING)
                .put(PlaybackRestartType.AUDIOTRACK_DOLBY_OR_TUNNELED_INITIALIZE_FAILED_RESTART_PLAYER, PlaybackBufferEventType.AUDIOTRACK_DOLBY_OR_TUNNELED_INITIALIZE_FAILED_RESTART_PLAYER)
                .put(PlaybackRestartType.RENDERER_SURFACE_DESTROYED_MIDSTREAM, PlaybackBufferEventType.VIDEO_SURFACE_DESTROYED_MIDSTREAM)
                .put(PlaybackRestartType.EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED, PlaybackBufferEventType.EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED)
                .build();


    /**
     * Immutable stall record built by reportStallEvent: the reason is the buffer event type name
     * (or MANIFEST_STALE), the cause is the buffer type name, and the playhead is passed through
     * unchanged.
     */
    public static class StallEvent implements MediaEvent {
        private final boolean mExpected;
        private final String mReason;
        private final String mCause;
        private final long mPlayhead;

        public StallEvent(final boolean expected, final String reason, final String cause, final long playhead) {
            mExpected = expected;
            // The reason must be non-null, but the cause may be null, which is how
            // reportStallEvent reports a stall with no BufferType.
            mReason = Preconditions.checkNotNull(reason, "reason");
            mCause = cause;
            mPlayhead = playhead;
        }

        public String getCause() {
            return mCause;
        }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Stall;
        }

        public long getPlayhead() {
            return mPlayhead;
        }

        public String getReason() {
            return mReason;
        }

        public boolean isExpected() {
            return mExpected;
        }
    }

    private final MediaEventQueue mMediaEventQueue;
    /**
     * Stays null until setMediaEventContext is called, and reportStallEvent passes it on as it is.
     */
    private MediaEventContext mMediaEventContext;

    /** The source of ContentManagementEvents that this Reporter subscribes to */
    private final ContentManagementEventBus mEventBus;

    /**
     * The flag and the cap are fixed at construction; the count is the mutable state written by
     * the bus handlers and read by reportStallEvent.
     */
    private final boolean mShouldCheckConsecutiveStaleManifest;
    private final int mConsecutiveStaleManifestCountCap;
    private int mConsecutiveStaleManifestCount;

    /**
     * Reads both stale-manifest settings from the AloysiusConfig singleton once, so later config
     * changes do not affect an existing reporter.
     */
    public AloysiusStallEventReporter(final MediaEventQueue mediaEventQueue, final ContentManagementEventBus eventBus) {
        this(mediaEventQueue, eventBus,
                AloysiusConfig.getInstance().shouldCheckConsecutiveStaleManifest(), AloysiusConfig.getInstance().getConsecutiveStaleManifestCountCap());
    }

    private AloysiusStallEventReporter(final MediaEventQueue mediaEventQueue, final ContentManagementEventBus eventBus,
            final boolean shouldCheckConsecutiveStaleManifest, final int consecutiveStaleManifestCountCap) {
        // Runs on every construction, passing the whole PlaybackRestartType enum class together
        // with the restart-type map.
        Preconditions2.checkFullKeyMapping(PlaybackRestartType.class, PLAYBACK_RESTART_TYPE_TO_BUFFER_TYPE_MAP);
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "eventQueue");
        // May be null; initialize and terminate then skip registration, and the count only changes
        // if the handlers are called directly.
        mEventBus = eventBus;
        mShouldCheckConsecutiveStaleManifest = shouldCheckConsecutiveStaleManifest;
        mConsecutiveStaleManifestCountCap = consecutiveStaleManifestCountCap;
    }

    @Override
    public void addMediaEvent(final MediaEvent mediaEvent, final MediaEventContext mediaEventContext) {
        Preconditions.checkNotNull(mediaEvent, "mediaEvent");
        mMediaEventQueue.add(mediaEvent, mediaEventContext);
    }

    @Override
    public MediaEventContext getMediaEventContext() {
        return mMediaEventContext;
    }

    @Subscribe
    public void handleStaleManifestErrorEvent(final StaleManifestErrorEvent staleManifestErrorEvent) {
        // Overwrites the count with the value carried by the event rather than incrementing it, so
        // the event source owns the counting.
        mConsecutiveStaleManifestCount = staleManifestErrorEvent.getConsecutiveStaleManifestCount();
    }

    @Subscribe
    public void handleStaleManifestRecoveredEvent(final StaleManifestRecoveredEvent staleManifestRecoveredEvent) {
        // A recovery clears the streak, and later stalls report their own type again.
        mConsecutiveStaleManifestCount = 0;
    }

    @Override
    public void initialize() {
        // Registering this object is what makes the two @Subscribe handlers receive stale-manifest
        // events.
        if (mEventBus != null) {
            mEventBus.registerEventBusHandler(this);
        }
    }

    public void reportStallEvent(final PlaybackBufferEventType bufferEventType,
                                 final BufferType bufferType,
                                 final long playhead) {
        Preconditions.checkNotNull(bufferEventType, "bufferEventType");

        String stallReason = bufferEventType.name();
        // The comparison is strict: with a cap of 3, a count of 3 keeps the buffer event type's
        // name, while a count of 4 replaces it with MANIFEST_STALE.
        if (mShouldCheckConsecutiveStaleManifest && (mConsecutiveStaleManifestCount > mConsecutiveStaleManifestCountCap)) {
            stallReason = PlaybackBufferEventType.MANIFEST_STALE.name();
        }
        // The expected flag always comes from the original bufferEventType, even when the reason
        // was replaced with MANIFEST_STALE.
        final StallEvent stallEvent = new StallEvent(
                bufferEventType.isExpected(),
                stallReason,
                bufferType != null ? bufferType.name() : null,
                playhead
        );
        addMediaEvent(stallEvent, mMediaEventContext);
    }

    @Override
    public void setMediaEventContext(final MediaEventContext mediaEventContext) {
        mMediaEventContext = Preconditions.checkNotNull(mediaEventContext, "mediaEventContext");
    }

    @Override
    public void terminate() {
        if (mEventBus != null) {
            mEventBus.unregisterEventBusHandler(this);
        }
        // Resetting here keeps a stale streak from an earlier session out of the reasons if the
        // reporter is initialized again.
        mConsecutiveStaleManifestCount = 0;
    }

}
