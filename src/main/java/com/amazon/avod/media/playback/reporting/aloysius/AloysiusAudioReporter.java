/*
 * Reports device volume as a 0 to 100 percentage through audio media events on the shared queue.
 * initialize subscribes to the volume manager and terminate stops that subscription. Between them,
 * each actual volume change queues an event, and produce queues one for the current volume on
 * demand. Every raw volume is scaled against the manager's maximum and clamped before the builder,
 * which rejects values outside 0 to 100, sees it.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.framework.volume.VolumeChangeListener;
import com.amazon.avod.media.framework.volume.VolumeManager;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Emits vidmet AudioMediaEvents in aloysius pipeline
 */

public class AloysiusAudioReporter implements VolumeChangeListener, MediaEventProducer {

    private final MediaEventQueue mMediaEventQueue;
    private final VolumeManager mVolumeManager;

    public AloysiusAudioReporter(final MediaEventQueue mediaEventQueue, final VolumeManager volumeManager) {
        checkNotNull(mediaEventQueue, "mediaEventQueue");
        mMediaEventQueue = mediaEventQueue;

        checkNotNull(volumeManager, "volumeManager");
        mVolumeManager = volumeManager;
    }

    private void addEventToQueue(final int volume) {
        mMediaEventQueue.add(createMediaEvent(volume));
    }

    private MediaEvent createMediaEvent(final int volume) {
        return new AudioMediaEvent.Builder()
                .volume(getSanitizedQuantileVolume(volume))
                .build();
    }

    /**
     * Scales the volume to a whole percentage, rounded down and clamped. For example, volume 7
     * with a maximum of 15 gives 7/15*100 = 46.67, floored to 46. A zero maximum makes the float
     * division infinite or NaN, which the int cast and the clamp turn into 100 or 0.
     */
    private int getSanitizedQuantileVolume(final int volume) {
        final int floatPercentage = (int) Math.floor(((float) volume / (float) mVolumeManager.getMaximumVolume()) * 100.0f);
        return floatPercentage < 0 ? 0 : (floatPercentage > 100 ? 100 : floatPercentage);
    }

    @Override
    public void initialize() {
        mVolumeManager.startListening(this);
    }

    @Override
    public void terminate() {
        mVolumeManager.stopListening();
    }

    @Override
    public void onVolumeChange(final int oldVolume, final int newVolume) {
        // A callback that repeats the same level is ignored, so no duplicate event is queued.
        if (oldVolume != newVolume) {
            addEventToQueue(newVolume);
        }
    }

    @Override
    public void produce() {
        addEventToQueue(mVolumeManager.getCurrentVolume());
    }

    /**
     * Event holding volume changes event
     */
    public static class AudioMediaEvent implements MediaEvent {
        private final int mVolume;

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Audio;
        }

        public int getVolume() {
            return mVolume;
        }

        private AudioMediaEvent(final Builder builder) {
            checkNotNull(builder, "builder");
            mVolume = builder.mVolume;
        }

        public static class Builder {
            private int mVolume;

            /**
             * -1 marks the volume as unset, a value volume() can never store.
             */
            private Builder() {
                mVolume = -1;
            }

            public Builder volume(final int volume) {
                checkArgument(volume >= 0 && volume <= 100, "volume values must be in between 0 and 100");
                mVolume = volume;
                return this;
            }

            public MediaEvent build() {
                // Throws IllegalArgumentException if volume() was never called.
                checkArgument(mVolume != -1, "volume isn't defined");
                return new AudioMediaEvent(this);
            }
        }
    }
}
