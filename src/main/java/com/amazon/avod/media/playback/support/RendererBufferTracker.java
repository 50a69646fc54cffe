package com.amazon.avod.media.playback.support;

import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.util.PlayerDLog;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * A class to track the fragment index for a specific media sample.  Supports
 * asking if any media samples for a fragment index are buffered for the renderer.
 */
public class RendererBufferTracker {
    /**
     * Sets, so adding an index that is already present is a no-op and does not log.
     */
    private final Set<Integer> mBufferedAudioFragmentSet = new HashSet<Integer>();
    private final Set<Integer> mBufferedVideoFragmentSet = new HashSet<Integer>();
    /**
     * Audio and video have separate locks, so the two sample types never block each other.
     */
    private final Object mAudioMutex = new Object();
    private final Object mVideoMutex = new Object();

    /**
     * When disabled, every method returns at once without locking, and queries report false.
     */
    private final boolean mIsRendererBufferTrackerEnabled;

    /**
     * Constructs {@link RendererBufferTracker}.
     *
     * @param isRendererBufferTrackerEnabled Whether or not the {@link RendererBufferTracker} is enabled.
     */
    public RendererBufferTracker(final boolean isRendererBufferTrackerEnabled) {
        mIsRendererBufferTrackerEnabled = isRendererBufferTrackerEnabled;
    }

    /** The set of fragment indexes for a sample type which are buffered (and yet to be queued to the codec). */
    private Set<Integer> getBufferedFragmentSet(final @Nonnull SampleType sampleType) {
        switch (sampleType) {
            case AUDIO_SAMPLE:
                return mBufferedAudioFragmentSet;
            case VIDEO_SAMPLE:
                return mBufferedVideoFragmentSet;
            default:
                // Subtitles and any other type reach this branch; callers must filter them out
                // first.
                throw new IllegalStateException(String.format(Locale.US, "RendererBufferTracker getBufferedFragmentSet() unsupported sample type %s", sampleType));
        }
    }

    /** The mutex to protect the {@link #getBufferedFragmentSet} for the sample type. */
    private Object getSyncMutex(final @Nonnull SampleType sampleType) {
        switch(sampleType) {
            case AUDIO_SAMPLE:
                return mAudioMutex;
            case VIDEO_SAMPLE:
                return mVideoMutex;
            default:
                throw new IllegalStateException(String.format(Locale.US, "RendererBufferTracker getSyncMutex() unsupported sample type %s", sampleType));
        }
    }

    /**
     * Add the buffered fragment index for the media sample type.
     * @param sampleType The sample type for the media sample.
     * @param index The fragment index for the media sample.
     */
    public void add(final @Nonnull SampleType sampleType, final int index) {
        if (!mIsRendererBufferTrackerEnabled) {
            return;
        }

        // The lock is fetched first, so an unsupported type throws before anything is touched.
        synchronized (getSyncMutex(sampleType)) {
            if (getBufferedFragmentSet(sampleType).add(index)) {
                PlayerDLog.devf("RendererBufferTracker added fragment index: %s, type: %s", index, sampleType);
            }
        }
    }

    /**
     * Clear the buffered fragment indexes for the media sample type.
     * @param sampleType The media sample type.
     */
    public void clear(final @Nonnull SampleType sampleType) {
        if (!mIsRendererBufferTrackerEnabled) {
            return;
        }

        synchronized (getSyncMutex(sampleType)) {
            getBufferedFragmentSet(sampleType).clear();
            PlayerDLog.devf("RendererBufferTracker cleared all fragment indices of type: %s", sampleType);
        }
    }

    /**
     * Query if there are any buffered media samples in the fragment index for the media sample type.
     * @param sampleType The media type of the sample.
     * @param index The fragment index.
     * @return Whether or not there are any buffered media samples in the fragment index for the sample type.
     */
    public boolean isAnySampleForFragmentBuffered(final @Nonnull SampleType sampleType, final int index) {
        if (!mIsRendererBufferTrackerEnabled) {
            return false;
        }

        // There is no tracking of subtitle fragments that are buffered, so to avoid getting unsupported sample type,
        // just return false.
        if (sampleType == SampleType.SUBTITLE_SAMPLE) {
            return false;
        }

        synchronized (getSyncMutex(sampleType)) {
            // True means at least one sample of this fragment is still waiting to be queued to the
            // codec.
            final boolean isAnySampleForFragmentBuffered = getBufferedFragmentSet(sampleType).contains(index);
            PlayerDLog.devf("RendererBufferTracker index: %s, type: %s, isAnySampleForFragmentBuffered: %s", index, sampleType, isAnySampleForFragmentBuffered);
            return isAnySampleForFragmentBuffered;
        }
    }

    /**
     * Remove the specified fragment index from tracking.
     *
     * @param sampleType The sample type for the media sample.
     * @param index The fragment index for the media sample.
     */
    public void remove(final @Nonnull SampleType sampleType, final int index) {
        if (!mIsRendererBufferTrackerEnabled) {
            return;
        }

        synchronized (getSyncMutex(sampleType)) {
            // remove(Object) is used here through the boxed index, not removal by list position.
            if (getBufferedFragmentSet(sampleType).remove(index)) {
                PlayerDLog.devf("RendererBufferTracker removed fragment index: %s, type: %s", index, sampleType);
            }
        }
    }
}
