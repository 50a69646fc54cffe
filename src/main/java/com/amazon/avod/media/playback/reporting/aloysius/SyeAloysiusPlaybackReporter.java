/*
 * Sye variant of the Aloysius playback reporter. It copies bitstream events straight onto the
 * shared event queue, and when Sye playback starts it emits a Context event followed by a Start
 * event. Its produce() emits an Update event, but only while the main content is playing. It
 * shares state with its base class: mPlaybackStarted, the state tracker and the consumption id
 * provider. produce() emits nothing until mPlaybackStarted is set, which happens in
 * handleSyePlaybackStartEvent. All three methods are synchronized on the reporter, so a produce()
 * call and the event handlers never interleave.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import android.content.Context;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.service.AVODServiceConfig;
import com.amazon.avod.playback.session.ConsumptionIdProvider;
import com.amazon.avod.playback.sye.events.BitstreamEvent;
import com.amazon.avod.playback.sye.events.SyePlaybackStartEvent;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.eventbus.Subscribe;

import javax.annotation.Nonnull;

/**
 * Aloysius playback reporter for the Sye player.
 */
public class SyeAloysiusPlaybackReporter extends AloysiusPlaybackReporter {

    public SyeAloysiusPlaybackReporter(@Nonnull final MediaEventQueue mediaEventQueue,
                                       @Nonnull final PlaybackEventTransport playbackEventTransport,
                                       @Nonnull final String playerType,
                                       @Nonnull final Context context) {
        // The playerType argument is used only to build the ConsumptionIdProvider.
        // SyeAloysiusReporters.Factory.create passes its consumptionId string into this parameter.
        // Each reporter gets its own AloysiusPlaybackStateTracker.
        super(mediaEventQueue, null, playbackEventTransport,
                null, new ConsumptionIdProvider(playerType), true, new AloysiusPlaybackStateTracker(),
                AdsConfig.getInstance(), AVODServiceConfig.getInstance(),
                AloysiusDeviceFulfillmentReporter.INSTANCE, context);
    }

    @Subscribe
    public synchronized void handleBitstreamEvent(@Nonnull final BitstreamEvent bitstreamEvent) {
        // Bitstream events go onto the queue unchanged, bypassing addMediaEvent and
        // mMediaEventContext.
        mMediaEventQueue.add(bitstreamEvent);
    }

    @Override
    public synchronized void handleSyePlaybackStartEvent(@Nonnull final SyePlaybackStartEvent syePlaybackStartEvent) {
        // The state tracker and the flag are updated before any event is queued, so a later
        // produce() call sees the started state.
        mAloysiusPlaybackStateTracker.trigger(AloysiusPlaybackStateTracker.ActionType.MainStart);
        mPlaybackStarted = true;
        // The Context event is queued before the Start event, and both carry the start event's own
        // timestamp.
        addMediaEvent(createMediaEvent(
                AloysiusPlaybackReporter.PlaybackMediaEvent.Action.Context,
                AloysiusPlaybackReporter.PlaybackMediaEvent.ContentContext.Feature,
                syePlaybackStartEvent.getEventTimeStamp()), mMediaEventContext);
        PlayerDLog.devf("PlaybackEvent : sending switch event during switch");
        addMediaEvent(createMediaEvent(
                AloysiusPlaybackReporter.PlaybackMediaEvent.Action.Start,
                AloysiusPlaybackReporter.PlaybackMediaEvent.ContentContext.Feature,
                syePlaybackStartEvent.getEventTimeStamp()), mMediaEventContext);
        PlayerDLog.devf("PlaybackEvent : ResumeEvent sending main player start event");
    }

    /**
     * Sends an Update event while the main content is playing.
     */
    @Override
    public synchronized void produce() {
        // Emits nothing if playback has not started, if the consumption id is null, or if the
        // tracker is in any state other than MainPlaying.
        if (mPlaybackStarted && (mConsumptionIdProvider.getConsumptionId() != null) &&
                (mAloysiusPlaybackStateTracker.getPlayerCurrentState() == AloysiusPlaybackStateTracker.PlaybackState.MainPlaying)) {
            // Update events pass a null timestamp, unlike the start events, which reuse the
            // event's timestamp.
            addMediaEvent(createMediaEvent(
                    AloysiusPlaybackReporter.PlaybackMediaEvent.Action.Update,
                    AloysiusPlaybackReporter.PlaybackMediaEvent.ContentContext.Feature, null),
                    mMediaEventContext);
            PlayerDLog.devf("PlaybackEvent : sending Update event while playing");
        }
    }

}
