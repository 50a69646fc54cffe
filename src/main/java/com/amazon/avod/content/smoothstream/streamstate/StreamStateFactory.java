/*
 * Builds the per-stream objects of a smooth streaming session from one shared content store,
 * playback config, default quality configuration, and checkpoint and retention policy factories.
 * newSizeEstimator derives a ContentSizeEstimator from a manifest StreamIndex and an existing
 * StreamReaderState. newStreamState creates a StreamStateImpl and initializes it with new
 * retention and checkpoint policies for the given session context. All fields are set once in the
 * constructor, and every per-stream object is created inside the factory methods.
 */
package com.amazon.avod.content.smoothstream.streamstate;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionConfiguration;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.downloading.ContentViewPersistence;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.streamstate.checkpointpolicy.CheckpointPolicyFactory;
import com.amazon.avod.content.smoothstream.streamstate.retentionpolicy.RetentionPolicyFactory;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.playback.sampling.SampleType;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Factory to build instances of {@link StreamStateImpl}.
 */
public class StreamStateFactory {

    private final DefaultQualityConfiguration mQualityDefaults;
    private final SmoothStreamingContentStore mContentStore;
    private final CheckpointPolicyFactory mCheckpointPolicyFactory;
    private final RetentionPolicyFactory mRetentionPolicyFactory;
    private final SmoothStreamingPlaybackConfig mConfig;
    
    /**
     * Constructor for {@link StreamStateFactory}.
     */
    public StreamStateFactory(final DefaultQualityConfiguration defaultQualityConfiguration,
            final ExecutorService downloadTaskExecutorService,
            final SmoothStreamingContentStore smoothStreamingContentStore,
            final SmoothStreamingPlaybackConfig config,
            final ContentSessionConfiguration sessionConfiguration,
            final DownloadService downloadService) {
        // Builds both policy factories from the given pieces. A null downloadService fails here
        // with a NullPointerException before any factory is stored, while the executor and session
        // configuration are passed through unchecked.
        this(smoothStreamingContentStore, new CheckpointPolicyFactory(smoothStreamingContentStore,
                        downloadTaskExecutorService, config, defaultQualityConfiguration),
                        new RetentionPolicyFactory(sessionConfiguration, Preconditions.checkNotNull(
                                downloadService, "downloadService")),
                        defaultQualityConfiguration, config);
    }

    /**
     * Takes ready-made policy factories; no argument is checked for null here.
     */
    public StreamStateFactory(final SmoothStreamingContentStore smoothStreamingContentStore,
        final CheckpointPolicyFactory checkpointPolicyFactory,
        final RetentionPolicyFactory retentionPolicyFactory,
        final DefaultQualityConfiguration defaultQualityConfiguration,
        final SmoothStreamingPlaybackConfig config) {
        mContentStore = smoothStreamingContentStore;
        mCheckpointPolicyFactory = checkpointPolicyFactory;
        mRetentionPolicyFactory = retentionPolicyFactory;
        mQualityDefaults = defaultQualityConfiguration;
        mConfig = config;
    }

    /**
     * Maps the manifest stream type to the sample type that StreamStateImpl is built with. Any
     * type other than video, audio or subtitles throws an IllegalStateException naming that type.
     */
    private SampleType getSampleTypeForStreamType(final StreamType streamType) {
        SampleType sampleType;
        
        switch(streamType) {
        case VIDEO:
            sampleType = SampleType.VIDEO_SAMPLE;
            break;
        case AUDIO:
            sampleType = SampleType.AUDIO_SAMPLE;
            break;
        case SUBTITLES:
            sampleType = SampleType.SUBTITLE_SAMPLE;
            break;
        default:
            throw new IllegalStateException(String.format(Locale.US,
                    "StreamStateFactory unsupported stream type %s", streamType));
        }
        
        return sampleType;
    }
    
    
    /**
     * Creates {@link ContentSizeEstimator} that provides estimated download size
     *  for the file being downloaded
     */
    public ContentSizeEstimator newSizeEstimator(final ContentSessionContext context,
            final StreamIndex streamIndex, final StreamReaderState streamState) {
        // The per-fragment overhead is looked up by stream type.
        final int fragmentOverheadBytes = mConfig.getFragmentOverheadBytes(streamIndex.getType());

        final int maxAverageBandwidth;
        if (streamIndex.getType() != StreamType.SUBTITLES) {
            // The default quality for this context and stream supplies the bitrate used as the
            // average for the whole stream.
            final QualityLevel quality = mQualityDefaults.getDefaultQualityLevel(context, streamIndex);
            maxAverageBandwidth = quality.getBitrate();
        } else { // use 0 for Sidecar files, since it should only include overhead bytes
            // With a bitrate of 0, the estimated total is only the chunk count times the per-chunk
            // overhead.
            maxAverageBandwidth = 0;
        }

        // The live flag comes from the session specification; a live estimator always reports zero
        // remaining bytes.
        return new ContentSizeEstimator(streamState, streamIndex.getStreamDurationInNanos(),
                maxAverageBandwidth, streamIndex.getNumChunks(), fragmentOverheadBytes,
                context.getSpecification().isLiveStream());
    }

    /**
     * Creates {@link StreamStateImpl} that provides information about the underlying raw stream
     */
    public StreamStateImpl newStreamState(final ContentSessionContext context,
                                          final StreamIndex streamIndex,
                                          final ContentViewPersistence contentViewPersistence)
            throws ContentException {
        // Resolved first, so an unsupported stream type throws before any stream state or policy
        // is created.
        final SampleType sampleType = getSampleTypeForStreamType(streamIndex.getType());

        final StreamStateImpl streamState = new StreamStateImpl(mContentStore, mConfig, sampleType);
        // initialize must run before the state is returned. Each call creates a new retention and
        // checkpoint policy for this context, and the checkpoint policy also receives the stream
        // index and the given persistence.
        streamState.initialize(context, streamIndex, mRetentionPolicyFactory.newRetentionPolicy(context),
                mCheckpointPolicyFactory.newCheckpointPolicy(context,
                        streamIndex, contentViewPersistence));
        
        return streamState;
    }
}
