/*
 * Bridges playback-engine metric events into app state: each callback resolves a playback
 * generation through the shared epoch tracker, records the event's MTS attributes in the
 * ClientInformationCache singleton, and for some events publishes a PlaybackStateCompat whose
 * extras tag the event. The resolved trackId and generation key the cache entries and the bundle
 * extras, so later events for the same playback run can be matched. Termination can hand a
 * deferred finished generation to an optional listener, and trackStreamed can ask an optional
 * resolver for its termination reason. Session updates are posted to the foreground handler rather
 * than applied on the calling thread.
 */
package com.amazon.music.media.playback;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.amazon.digitalmusicplayback.MTSAttributes;
import com.amazon.digitalmusicplayback.MetricsListener;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.app.Handlers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class HarleyMetricsListener extends MetricsListener {
    private final Logger logger = LoggerFactory.getLogger(HarleyMetricsListener.class.getSimpleName());
    private final MediaSessionCompat mediaSessionCompat;
    private final PlaybackStateCompat.Builder playbackStateBuilder;
    /**
     * Shared source of playback generations for trackId events; it also reports duplicate, orphan,
     * superseded and deferred-finish conditions that shape the published extras.
     */
    private final HarleyPlaybackEpochTracker playbackEpochTracker;
    /**
     * May be null; then any deferred finished generation returned on termination is dropped.
     */
    private final DeferredFinishedPlaybackListener deferredFinishedPlaybackListener;
    /**
     * May be null; then trackStreamed passes a null resolved reason to the cache.
     */
    private final TrackStreamedTerminationReasonResolver trackStreamedTerminationReasonResolver;

    public interface DeferredFinishedPlaybackListener {
        /**
         * Receives the generation the tracker held back until the matching playbackTerminated
         * arrived.
         */
        void onFinishedPlaybackResolved(int trackId, long playbackGeneration);
    }

    public interface TrackStreamedTerminationReasonResolver {
        /**
         * Gets the reason from the MTS attributes (or null) as a fallback and returns the reason
         * to record.
         */
        String resolve(int trackId, long playbackGeneration, String fallbackTerminationReason);
    }

    public HarleyMetricsListener(final MediaSessionCompat mediaSessionCompat, final PlaybackStateCompat.Builder stateBuilder,
            final long playbackEpoch) {
        // Builds a fresh tracker seeded with the given epoch and leaves both optional
        // collaborators null.
        this(
                mediaSessionCompat,
                stateBuilder,
                new HarleyPlaybackEpochTracker(playbackEpoch),
                (DeferredFinishedPlaybackListener) null,
                (TrackStreamedTerminationReasonResolver) null
        );
    }

    public HarleyMetricsListener(
            final MediaSessionCompat mediaSessionCompat,
            final PlaybackStateCompat.Builder stateBuilder,
            final HarleyPlaybackEpochTracker playbackEpochTracker
    ) {
        this(
                mediaSessionCompat,
                stateBuilder,
                playbackEpochTracker,
                (DeferredFinishedPlaybackListener) null,
                (TrackStreamedTerminationReasonResolver) null
        );
    }

    public HarleyMetricsListener(
            final MediaSessionCompat mediaSessionCompat,
            final PlaybackStateCompat.Builder stateBuilder,
            final HarleyPlaybackEpochTracker playbackEpochTracker,
            final DeferredFinishedPlaybackListener deferredFinishedPlaybackListener
    ) {
        this(
                mediaSessionCompat,
                stateBuilder,
                playbackEpochTracker,
                deferredFinishedPlaybackListener,
                (TrackStreamedTerminationReasonResolver) null
        );
    }

    /**
     * Only the listener and resolver are null-checked later; the session, builder and tracker are
     * used unconditionally.
     */
    public HarleyMetricsListener(
            final MediaSessionCompat mediaSessionCompat,
            final PlaybackStateCompat.Builder stateBuilder,
            final HarleyPlaybackEpochTracker playbackEpochTracker,
            final DeferredFinishedPlaybackListener deferredFinishedPlaybackListener,
            final TrackStreamedTerminationReasonResolver trackStreamedTerminationReasonResolver
    ) {
        this.mediaSessionCompat = mediaSessionCompat;
        this.playbackStateBuilder = stateBuilder;
        this.playbackEpochTracker = playbackEpochTracker;
        this.deferredFinishedPlaybackListener = deferredFinishedPlaybackListener;
        this.trackStreamedTerminationReasonResolver = trackStreamedTerminationReasonResolver;
    }

    /**
     * Posts the playback state update to the main thread.
     */
    private void setPlaybackState(final PlaybackStateCompat playbackStateCompat) {
        // The state object is built on the calling thread; only the setPlaybackState call runs
        // later on the foreground handler.
        Handlers.INSTANCE.getForeground().post(new Runnable() {
            @Override
            public void run() {
                mediaSessionCompat.setPlaybackState(playbackStateCompat);
            }
        });
    }

    @Override
    public void delayedTrackPlayedLocally(String s, MTSAttributes mtsAttributes) {
        // mtsAttributes must be non-null here, since toString() is called on it directly.
        logger.error(String.format("error - we are not expecting to emit delayedTrackPlayedLocally: %s", mtsAttributes.toString()));
    }

    @Override
    public void delayedTrackStreamed(String s, MTSAttributes mtsAttributes) {
        logger.debug("delayedTrackStreamed metric event emitted");
    }

    /**
     * Deliberately ignored: no cache update or state publish for this event.
     */
    @Override
    public void localPlaybackFinished(int trackId, MTSAttributes mtsAttributes) {
    }

    @Override
    public void playbackTerminated(int trackId, MTSAttributes mtsAttributes) {
        logger.debug("playbackTerminated metric event emitted");
        // The resolution carries the generation to key the cache and, optionally, a deferred
        // finished generation.
        HarleyPlaybackEpochTracker.PlaybackTerminationResolution resolution =
                playbackEpochTracker.resolvePlaybackTerminated(trackId, mtsAttributes);
        long playbackGeneration = resolution.getPlaybackGeneration();
        // Flush the MTSAttributes into our current ClientInformationCache marking them as new changes.
        ClientInformationCache clientInformationCache = ClientInformationCache.INSTANCE;
        // Attributes are stored before the termination capture so both entries share the same
        // generation and trackId key.
        clientInformationCache.setMTSAttributes(mtsAttributes, playbackGeneration, trackId);
        clientInformationCache.captureReportedPlaybackTerminated(mtsAttributes, playbackGeneration, trackId);
        Long deferredFinishedGeneration = resolution.getDeferredFinishedGeneration();
        // The deferred notification fires only when the tracker produced a generation and a
        // listener exists; otherwise it is silently skipped.
        if (deferredFinishedGeneration != null && deferredFinishedPlaybackListener != null) {
            deferredFinishedPlaybackListener.onFinishedPlaybackResolved(trackId, deferredFinishedGeneration);
        }
    }

    @Override
    public void streamingInitFailed(int trackId, MTSAttributes mtsAttributes) {
        logger.error("streamingInitFailed metric event emitted");
        // Flush the MTSAttributes into our current ClientInformationCache marking them as new changes.
        ClientInformationCache.INSTANCE.setMTSAttributes(mtsAttributes, trackId);
    }

    @Override
    public void streamingInitiated(int trackId, MTSAttributes mtsAttributes) {
        logger.debug("streamingInitiated metric event emitted");
        // The generation returned here is the one later trackStreamed and playbackTerminated
        // resolutions should match for this track.
        long playbackGeneration = playbackEpochTracker.streamingInitiated(trackId, mtsAttributes);
        if (playbackEpochTracker.isExactNovaAudioPlayback(trackId, playbackGeneration)) {
            // Marked before the identity is activated, so the Nova flag is in place when the
            // identity becomes visible.
            ClientInformationCache.INSTANCE.markNovaAudioHarleyIdentity(playbackGeneration, trackId);
        }
        ClientInformationCache clientInformationCache = ClientInformationCache.INSTANCE;
        // Expose the Harley identity before publishing streamingInitiated.
        clientInformationCache.activateHarleyIdentity(playbackGeneration, trackId);
        // Attributes, start timestamp and trackId are enqueued in this order, with the timestamp
        // taken at callback time in epoch milliseconds.
        clientInformationCache.enqueueMTSAttributes(mtsAttributes);
        clientInformationCache.enqueueStartTimeStamp(java.lang.System.currentTimeMillis());
        clientInformationCache.enqueueTrackId(trackId, playbackGeneration);
        Bundle bundle = new Bundle();
        // The key is present with a null value, so it acts only as a marker that this state update
        // is a streamingInitiated event.
        bundle.putBundle("streamingInitiated", null);
        bundle.putInt("harleyTrackId", trackId);
        bundle.putLong("harleyPlayerGeneration", playbackGeneration);
        // setExtras replaces the builder's previous extras, so earlier event keys do not leak into
        // this state.
        playbackStateBuilder.setExtras(bundle);
        setPlaybackState(playbackStateBuilder.build());
    }

    @Override
    public void streamingRequiredRebuffering(int trackId, float rebufferDurationSeconds, MTSAttributes mtsAttributes) {
        logger.debug("streamingRequiredRebuffering metric event emitted");
        // Flush the MTSAttributes into our current ClientInformationCache marking them as new changes.
        ClientInformationCache clientInformationCache = ClientInformationCache.INSTANCE;
        // Unlike the other handlers, no trackId or generation is passed, so this update is not
        // keyed to a playback run.
        clientInformationCache.setMTSAttributes(mtsAttributes);
        clientInformationCache.setRebufferDurationSeconds(rebufferDurationSeconds);
        // The interruption is taken from the attribute duration in milliseconds, while the
        // rebuffer duration is stored in seconds.
        clientInformationCache.setPlaybackInterruptionMilliSeconds(mtsAttributes.getDurationMS());
        Bundle bundle = new Bundle();
        // Create a bundle to flag that we are rebuffering
        bundle.putBundle("streamingRebuffering", null);
        playbackStateBuilder.setExtras(bundle);
        setPlaybackState(playbackStateBuilder.build());
    }

    @Override
    public void trackPlayedLocally(int trackId, MTSAttributes mtsAttributes) {
        logger.debug("trackPlayedLocally metric event emitted");
        // Flush the MTSAttributes into our current ClientInformationCache marking them as new changes.
        ClientInformationCache.INSTANCE.setMTSAttributes(mtsAttributes, trackId);
    }

    @Override
    public void trackStreamed(int trackId, MTSAttributes mtsAttributes) {
        logger.debug("trackStreamed metric event emitted");
        HarleyPlaybackEpochTracker.TrackStreamedResolution resolution =
                playbackEpochTracker.resolveTrackStreamed(trackId, mtsAttributes);
        long playbackGeneration = resolution.getPlaybackGeneration();
        // Null attributes yield a null fallback; a null resolver skips resolution entirely.
        String resolvedTrackStreamedTerminationReason = trackStreamedTerminationReasonResolver == null
                ? null
                : trackStreamedTerminationReasonResolver.resolve(
                        trackId,
                        playbackGeneration,
                        mtsAttributes == null ? null : mtsAttributes.getTerminationReason()
                );
        // Flush the MTSAttributes into our current ClientInformationCache marking them as new changes.
        ClientInformationCache clientInformationCache = ClientInformationCache.INSTANCE;
        clientInformationCache.setMTSAttributes(mtsAttributes, playbackGeneration, trackId);
        // Captures the farthest progress seen by the tracker together with the resolved reason for
        // this generation.
        clientInformationCache.captureReportedTrackStreamed(
                mtsAttributes,
                playbackGeneration,
                trackId,
                resolution.getFarthestTrackProgressMs(),
                resolvedTrackStreamedTerminationReason
        );
        // The reason is read back from the cache instead of using the resolver's output, so the
        // tracker and the bundle both carry what the cache actually recorded.
        String reportedTrackStreamedTerminationReason =
                clientInformationCache.reportedTrackStreamedTerminationReason(playbackGeneration, trackId);
        // Feeding the recorded reason back into the tracker keeps its view consistent with what is
        // published below.
        playbackEpochTracker.recordTrackStreamedTerminationReason(
                trackId,
                playbackGeneration,
                reportedTrackStreamedTerminationReason
        );
        Bundle bundle = new Bundle();
        bundle.putBundle("trackStreamed", null);
        bundle.putString(
                "harleyTrackStreamedTerminationReason",
                reportedTrackStreamedTerminationReason
        );
        bundle.putInt("harleyTrackId", trackId);
        bundle.putLong("harleyPlayerGeneration", playbackGeneration);
        // True when the tracker saw no streamingInitiated for this track before trackStreamed
        // arrived.
        bundle.putBoolean("harleyTrackStreamedOrphan", !resolution.getInitiationObserved());
        bundle.putBoolean("harleyTrackStreamedDuplicate", resolution.getDuplicate());
        // Asked after recording the reason, so the tracker answers with this event already
        // accounted for.
        bundle.putBoolean(
                "harleyTrackStreamedSupersededByPrepare",
                playbackEpochTracker.isSupersededByClientPrepare(trackId, playbackGeneration)
        );
        playbackStateBuilder.setExtras(bundle);
        setPlaybackState(playbackStateBuilder.build());
    }
}
