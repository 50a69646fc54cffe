/*
 * Turns download reports into DownloadMediaEvent objects and adds each to the media event queue.
 * Each event carries the action, the acquired count, the consumption id and a fixed set of Android
 * asset types. initialize and terminate do nothing, so reportDownloadEvent can be called at any
 * time after construction.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusAcquisitionReporter.AcquisitionMediaEvent.Asset.Type;
import com.amazon.avod.metrics.aloysius.AloysiusDownloadEventReporter;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Implementation of AloysiusDownloadEventReporter for Android specific behaviors.
 */
public class AloysiusDownloadReporter extends AloysiusDownloadEventReporter {
    private final MediaEventQueue mMediaEventQueue;
    /**
     * The same set object is handed to every event built here, so any change to it would show in
     * every event's getAssets.
     */
    private static final Set<Type> ANDROID_DOWNLOAD_ASSETS =
            Sets.newHashSet(Type.Audio, Type.DRMLicense, Type.Manifest, Type.TimedText, Type.Video);

    public AloysiusDownloadReporter(
            @Nonnull final MediaEventQueue mediaEventQueue) {
        Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mMediaEventQueue = mediaEventQueue;
    }
    @Override
    public void initialize() {

    }
    @Override
    public void terminate() {

    }

    @Override
    public void reportDownloadEvent(final Action action, int acquired,
            final String consumptionId) {

        // Built and queued on the caller's thread; a null action or consumption id throws
        // NullPointerException before anything is queued.
        final MediaEvent mediaEvent = new DownloadMediaEvent(action, acquired, consumptionId,
                ANDROID_DOWNLOAD_ASSETS);
        mMediaEventQueue.add(mediaEvent);
    }

    /**
     * Result Media Event for the AloysiusDownloadReporter.
     */
    public static class DownloadMediaEvent implements MediaEvent {
        /**
         * Stores the given set reference as is, without copying, and rejects null action,
         * consumption id and asset set.
         */
        public DownloadMediaEvent(@Nonnull final Action action, int acquired,
                @Nonnull final String consumptionId,
                @Nonnull final Set<Type> assets) {
            Preconditions.checkNotNull(action, "action");
            mAction = action;
            mAcquired = acquired;
            Preconditions.checkNotNull(consumptionId, "consumptionId");
            mConsumptionId = consumptionId;
            Preconditions.checkNotNull(assets, "assets");
            mAssets = assets;
        }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Download;
        }

        public Action getAction() {
            return this.mAction;
        }

        public int getAcquired() {
            return this.mAcquired;
        }

        public String getConsumptionId() {
            return this.mConsumptionId;
        }

        public Set<Type> getAssets() {
            return this.mAssets;
        }

        private final Action mAction;
        private final int mAcquired;
        private final String mConsumptionId;
        private final Set<Type> mAssets;
    }
}
