/*
 * Chooses and builds the checkpoint policy for a content session from the session type and, for
 * streaming-type sessions, from whether the specification is live. Progressive playback and
 * downloads get a StatFileCheckpointPolicy that shares the factory's content store, executor and
 * default quality configuration. Streaming, continuous streaming and live cache sessions get a
 * LiveRefreshCheckpointPolicy for live content and a NoopCheckpointPolicy otherwise. Content cache
 * sessions always get a no-op policy, and any other type throws.
 */
package com.amazon.avod.content.smoothstream.streamstate.checkpointpolicy;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.downloading.ContentViewPersistence;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

public class CheckpointPolicyFactory {
    private final SmoothStreamingPlaybackConfig mConfig;
    private final SmoothStreamingContentStore mContentStore;
    private final ExecutorService mExecutor;
    private final DefaultQualityConfiguration mDefaultQualityConfiguration;

    public CheckpointPolicyFactory(final SmoothStreamingContentStore contentStore,
                                   final ExecutorService executor,
                                   final SmoothStreamingPlaybackConfig config,
                                   DefaultQualityConfiguration defaultQualityConfig) {
        mConfig = config;
        mContentStore = contentStore;
        mExecutor = executor;
        mDefaultQualityConfiguration = defaultQualityConfig;
    }

    public CheckpointPolicy newCheckpointPolicy(final ContentSessionContext context,
                                                final StreamIndex streamIndex,
                                                final ContentViewPersistence contentViewPersistence) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(streamIndex, "streamIndex");
        Preconditions.checkNotNull(contentViewPersistence, "contentViewPersistence");

        switch (context.getSessionType()) {
            case PROGRESSIVE_PLAYBACK:
            case DOWNLOAD:
                final StatFileCheckpointPolicy checkpointPolicy =
                        new StatFileCheckpointPolicy(mContentStore, mExecutor, mDefaultQualityConfiguration);
                // Both the modulus from the configured save-status interval and initialize run
                // before the policy is returned, so callers receive it ready to use.
                checkpointPolicy.setCheckpointModulus(mConfig.getSaveStatusInterval());
                checkpointPolicy.initialize(context, streamIndex);
                return checkpointPolicy;
            case STREAMING:
            case STREAMING_CONTINUOUS:
            case LIVE_CACHE:
                // Only live content is checkpointed in streaming sessions, and the live policy is
                // handed the content view persistence; on-demand streams get a policy that does
                // nothing.
                if (context.getSpecification().isLiveStream()) {
                    return new LiveRefreshCheckpointPolicy(contentViewPersistence);
                } else {
                    return new NoopCheckpointPolicy();
                }
            case CONTENT_CACHE:
                return new NoopCheckpointPolicy();
            // Any session type not listed above fails here instead of falling back to a default
            // policy.
            default:
                throw new IllegalArgumentException("Invalid sessionType!");
        }
    }
}
