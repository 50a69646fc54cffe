/*
 * Forwards a content session's bus events to one ContentSessionEventListener. begin() registers
 * this object with the ContentManagementEventBus, after which its @Subscribe methods run for
 * matching events, and end() unregisters it. The listener lives in a volatile field that
 * setListener may replace or clear at any time. Each handler copies it into a local once, so an
 * event goes wholly to one listener or to none. Events that arrive while no listener is set are
 * dropped, not queued.
 */
package com.amazon.avod.content;

import com.amazon.avod.content.event.ContentEventDownloaded;
import com.amazon.avod.content.event.ContentEventFragmentDownloaded;
import com.amazon.avod.content.event.ContentEventSecondaryDownloadEligibilityStateChanged;
import com.amazon.avod.content.event.ContentEventSessionEnding;
import com.amazon.avod.content.event.ContentEventStartDownloading;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.ContentMetadataAcquiredEvent;
import com.amazon.avod.content.event.FatalContentEventError;
import com.amazon.avod.content.event.FragmentInformationHolder;
import com.amazon.avod.playback.sampling.SampleType;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Turns a content session's events on its event bus into calls to the session's
 * {@link ContentSessionEventListener}, between begin() and end().
 */
public class SmoothStreamingContentSessionEventTranslator {
    private final ContentManagementEventBus mEventBus;
    /**
     * Volatile, so a listener set on one thread is seen by handlers running on whatever thread the
     * bus delivers on; null means events are ignored.
     */
    private volatile ContentSessionEventListener mListener;

    public SmoothStreamingContentSessionEventTranslator(@Nonnull final ContentManagementEventBus eventBus) {
        mEventBus = Preconditions.checkNotNull(eventBus, "eventBus");
    }

    public void setListener(@Nullable final ContentSessionEventListener listener) {
        mListener = listener;
    }

    /**
     * Until this is called no handler runs, even if a listener is already set.
     */
    public void begin() {
        mEventBus.registerEventBusHandler(this);
    }

    /**
     * Stops delivery but keeps the listener, so a later begin() resumes forwarding to the same
     * listener.
     */
    public void end() {
        mEventBus.unregisterEventBusHandler(this);
    }

    @Subscribe
    public void handleStartDownloading(@Nonnull final ContentEventStartDownloading event) {
        // Read once into a local so that a concurrent setListener(null) between the check and the
        // call cannot cause a NullPointerException.
        final ContentSessionEventListener listener = mListener;
        if (listener != null) {
            listener.onDownloadStart(event.getTotalSizeInBytes());
        }
    }

    @Subscribe
    public void handleContentMetadataAcquired(@Nonnull final ContentMetadataAcquiredEvent event) {
        final ContentSessionEventListener listener = mListener;
        if (listener != null) {
            listener.onContentMetadataAcquired(event.getDrmAssetId());
        }
    }

    /**
     * Hands on the time range a downloaded audio or video fragment covers.
     */
    @Subscribe
    public void handleFragmentDownloaded(@Nonnull final ContentEventFragmentDownloaded event) {
        final ContentSessionEventListener listener = mListener;
        final FragmentInformationHolder fragment = event.getFragmentInformationHolder();
        // Init fragments are skipped along with events that arrive while no listener is set, so
        // only media fragments reach the listener.
        if (listener == null || fragment.isInitFragment()) {
            return;
        }
        final SampleType sampleType;
        if (fragment.isVideo()) {
            sampleType = SampleType.VIDEO_SAMPLE;
        } else if (fragment.isAudio()) {
            sampleType = SampleType.AUDIO_SAMPLE;
        } else {
            // Fragments that are neither video nor audio are not reported at all.
            return;
        }
        final long startTimeInNanos = fragment.getPresentationTimeInNanos();
        // The end time is start plus duration: a fragment starting at 10,000,000,000 ns and
        // lasting 2,000,000,000 ns is reported as 10 s to 12 s, both in nanoseconds.
        listener.onContentFragmentDownloaded(sampleType, startTimeInNanos, startTimeInNanos + fragment.getDurationInNanos());
    }

    @Subscribe
    public void handleSecondaryDownloadEligibilityStateChanged(
            @Nonnull final ContentEventSecondaryDownloadEligibilityStateChanged event) {
        final ContentSessionEventListener listener = mListener;
        if (listener != null) {
            listener.onAuxiliaryDownloadEligibilityStateChanged(event.areSecondaryDownloadsAllowed());
        }
    }

    @Subscribe
    public void handleDownloaded(@Nonnull final ContentEventDownloaded event) {
        final ContentSessionEventListener listener = mListener;
        if (listener != null) {
            listener.onDownloadComplete();
        }
    }

    @Subscribe
    public void handleFatalError(@Nonnull final FatalContentEventError event) {
        final ContentSessionEventListener listener = mListener;
        if (listener != null) {
            listener.onFatalError(event.getException());
        }
    }

    @Subscribe
    public void handleSessionEnding(@Nonnull final ContentEventSessionEnding event) {
        final ContentSessionEventListener listener = mListener;
        if (listener != null) {
            listener.onSessionEnding();
        }
    }
}
