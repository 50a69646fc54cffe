/*
 * Picks the quality level for each fragment download and asks a timeout selector for that
 * download's timeout. It fills one selection state object with the stream, buffered time,
 * bandwidth, quality level and streaming state, and passes it to one selection component.
 * initialize must run first, because it supplies the stream, the component and the timeout
 * selector and makes a first pick. The update methods then feed in bandwidth, buffer size and
 * state between downloads. Every public method holds one mutex, so a selection always reads one
 * consistent set of inputs.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.FragmentType;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import com.amazon.avod.content.smoothstream.quality.timeout.FragmentTimeoutSelector;
import com.google.common.base.MoreObjects;

/**
 * Does componentized stream bitrate selection.
 */
public class ComponentizedStreamingBitrateSelector implements StreamingBitrateSelector {

    /**
     * Guards every mutable field below, so an update cannot land while the shared selection state
     * is being filled and read.
     */
    private final Object mMutex = new Object();

    private final DefaultQualityConfiguration mQualityDefaults;
    private final SmoothStreamingPlaybackConfig mSmoothStreamingPlaybackConfig;
    /**
     * Reused for every selection and refilled by set before each selectQuality call, so it is only
     * touched while mMutex is held.
     */
    private final StreamingBitrateSelectionState mStreamingBitrateSelectionState;

    private StreamIndex mStream;
    private StreamingBitrateSelectionComponent mSelectionComponent;
    private FragmentTimeoutSelector mTimeoutSelector;
    /**
     * Last level picked; it becomes the comparison level when a fragment URI carries none, and
     * starts as the configured default in initialize.
     */
    private QualityLevel mSelectedQualityLevel;
    private StreamingState mStreamState;

    /**
     * Latest bandwidth sample from updateBandwidth; before any sample it holds the estimate seeded
     * in initialize, and it is 0 before the first initialize.
     */
    private int mLastAverageBandwidthBitsPerSecond;
    private long mBufferedTimeInNanoseconds = 0L;
    /**
     * Buffered time above which updateBufferSizeInNanos switches the state to NORMAL; it is set in
     * initialize from the resume cache size and is 0 before that.
     */
    private long mSeekingBufferTresholdInNanoseconds;

    /**
     * Lookup factor from the heuristic config; initialize divides the first picked bitrate by it
     * to seed mLastAverageBandwidthBitsPerSecond.
     */
    private final float mBandwidthFactor;

    public ComponentizedStreamingBitrateSelector(final DefaultQualityConfiguration config, final SmoothStreamingHeuristicConfig heuristicsConfig,
                                                 final SmoothStreamingPlaybackConfig playbackConfig) {
        // Uses a fresh StreamingBitrateSelectionState.
        this(config, heuristicsConfig, playbackConfig,  new StreamingBitrateSelectionState());
    }

    /**
     * Constructor that allows the injection of a custom {@link StreamingBitrateSelectionState} object.
     */
    public ComponentizedStreamingBitrateSelector(final DefaultQualityConfiguration qualityDefaults, final SmoothStreamingHeuristicConfig heuristicsConfig,
                                                    final SmoothStreamingPlaybackConfig playbackConfig, final StreamingBitrateSelectionState selectionState) {
        mBandwidthFactor = heuristicsConfig.getLookupFactor();
        mQualityDefaults = qualityDefaults;
        mStreamingBitrateSelectionState = selectionState;
        mSmoothStreamingPlaybackConfig = playbackConfig;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FragmentDownloadParameters getDownloadParameters(final SmoothStreamingURI fragmentUri, final int bufferSizeInChunks) {
         // Requires initialize to have run, since mSelectionComponent and mTimeoutSelector are set
         // only there. The comparison level is the fragment's own level when present, else the
         // last pick; Guava firstNonNull throws NullPointerException if both are null.
         synchronized (mMutex) {
             
             // Store the information needed to decide the bitrate:
            QualityLevel qualityLevelToCompareWith = MoreObjects.firstNonNull(fragmentUri.getQualityLevel(), mSelectedQualityLevel);
            int streamIndex = fragmentUri.getChunkIndex();
            mStreamingBitrateSelectionState.set(mStream, mBufferedTimeInNanoseconds, mLastAverageBandwidthBitsPerSecond, qualityLevelToCompareWith, streamIndex, bufferSizeInChunks, mStreamState, FragmentType.DEFAULT);

            // Select the appropriate bitrate:
            qualityLevelToCompareWith = mSelectionComponent.selectQuality(mStreamingBitrateSelectionState, qualityLevelToCompareWith);
    
            // Set up the selected quality level, and fetch the URI for it:
            mSelectedQualityLevel = qualityLevelToCompareWith;
            // The pick is stored before the URI is built, so the next fragment without its own
            // level starts from it. The timeout is computed for the same level and the same state
            // snapshot.
            final SmoothStreamingURI uri = fragmentUri.getSmoothStreamingUriForQuality(mSelectedQualityLevel);
            long timeout = mTimeoutSelector.getFragmentTimeoutDurationInNanos(mStreamingBitrateSelectionState, mSelectedQualityLevel);
            return new FragmentDownloadParameters(uri, timeout);
         }
    }

    /**
     * Returns the current stream state.
     */
    public StreamingState getStreamState() {
        synchronized (mMutex) {
            return mStreamState;
        }
    }

    /**
     * Prepares this selector for a stream and makes an initial quality selection.
     */
    public void initialize(final ContentSessionContext context,
                           final StreamIndex stream,
                           final StreamingBitrateSelectionComponent selectionComponent,
                           final FragmentTimeoutSelector fragmentTimeoutSelector) {
        synchronized (mMutex) {
            mStream = stream;
            mSelectionComponent = selectionComponent;
            mTimeoutSelector = fragmentTimeoutSelector;
            // Only a starting point; the component's pick below replaces it.
            mSelectedQualityLevel = mQualityDefaults.getDefaultQualityLevel(context, stream);
            
            // Reset the buffered time
            mBufferedTimeInNanoseconds = 0L;
            
            // Make sure the stream state is correct
            mStreamState = StreamingState.STARTING;

            // Do an initial selection with no bandwidth information:
            mStreamingBitrateSelectionState.set(mStream, 0, mLastAverageBandwidthBitsPerSecond, null, -1, 0, mStreamState, FragmentType.DEFAULT);
            // The component sees buffer 0, no comparison level and chunk index -1, plus whatever
            // bandwidth a previous initialize left, or 0 on the first call.
            mSelectedQualityLevel = mSelectionComponent.selectQuality(mStreamingBitrateSelectionState, mSelectedQualityLevel);
            // Seeds the bandwidth from the pick, e.g. bitrate 1,000,000 with factor 0.8 gives
            // 1,000,001 / 0.8 = 1,250,001.25, cast down to 1,250,001 bits per second.
            mLastAverageBandwidthBitsPerSecond = (int) ((mSelectedQualityLevel.getBitrate() + 1) / mBandwidthFactor);
            mSeekingBufferTresholdInNanoseconds = mSmoothStreamingPlaybackConfig.getRequiredCacheSizeForResume(context.getHeuristics()).getTotalNanoSeconds();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateBandwidth(final int chunkIndex, final int bandwidthInBitsPerSecond) {
        synchronized (mMutex) {
            // Replaces the previous value with no averaging, so the next selection sees only this
            // sample.
            mLastAverageBandwidthBitsPerSecond = bandwidthInBitsPerSecond;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateBufferSizeInNanos(final long bufferedTimeInNanoSeconds) {
        synchronized (mMutex) {
            // The comparison is strict: a buffer exactly equal to the threshold leaves the state
            // as it is. The state is only raised to NORMAL here and never lowered; other states
            // come from initialize or updateStreamState.
            mBufferedTimeInNanoseconds = bufferedTimeInNanoSeconds;
            // Enough buffer available to consider leaving a seek
            if (bufferedTimeInNanoSeconds > mSeekingBufferTresholdInNanoseconds) {
                // Re-entering mMutex through updateStreamState works because Java monitors are
                // reentrant.
                updateStreamState(StreamingState.NORMAL);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateStreamState(final StreamingState streamState) {
        synchronized (mMutex) {
            mStreamState = streamState;
        }
    }
}
