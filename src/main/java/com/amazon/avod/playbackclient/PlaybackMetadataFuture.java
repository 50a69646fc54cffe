package com.amazon.avod.playbackclient;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.playback.PlaybackContentEventListener;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * {@link PlaybackMetadataFuture} is a {@link PlaybackContentEventListener} implementation that is capable of providing the associated
 * {@link PlaybackMetadata} whenever it becomes available.
 * 
 */
public class PlaybackMetadataFuture implements PlaybackContentEventListener, VideoPresentationEventListener {
    /**
     * Resolved at most once. Whichever of set or setException is called first wins, and later
     * calls do nothing.
     */
    private final SettableFuture<PlaybackMetadata> mInnerFuture;
    /**
     * Taken from the config once, at construction. The 10 second default becomes 10000 ms here.
     */
    private final long mPlaybackMetadataWaitTimeoutMillis;
    /**
     * When false, termination leaves the future unresolved. A waiting caller then returns only
     * through metadata, an error, or the timeout.
     */
    private final boolean mShouldSetExceptionOnTerminated;

    /**
     * {@link PlaybackMetadata} is a container for the metadata of a particular presentation.
     */
    public static class PlaybackMetadata {
        private final ImmutableList<VideoResolution> mAvailableVideoResolutions;
        private final double mVideoFramerateFps;

        /**
         * A null array is rejected. The array is copied, so later changes to the caller's array
         * are not seen.
         */
        public PlaybackMetadata(final VideoResolution[] availableVideoResolutions,
                                final double videoFramerateFps) {
            Preconditions.checkNotNull(availableVideoResolutions, "availableVideoResolutions");
            mAvailableVideoResolutions = ImmutableList.copyOf(availableVideoResolutions);
            mVideoFramerateFps = videoFramerateFps;
        }

        public ImmutableList<VideoResolution> getAvailableVideoResolutions() {
            return mAvailableVideoResolutions;
        }

        public double getVideoFramerateFps() {
            return mVideoFramerateFps;
        }
    }

    /**
     * Config class for timeout and error behavior of querying playback metadata
     */
    public static class PlaybackMetadataConfig extends MediaConfigBase {
        /**
         * Read in seconds, with a default of 10 seconds. It bounds how long getPlaybackMetadata
         * blocks.
         */
        private final TimeConfigurationValue mPlaybackMetadataWaitTimeout =
                newTimeConfigurationValue("playback_playbackMetadataWaitTimeoutSeconds",
                        TimeSpan.fromSeconds(10.0), TimeUnit.SECONDS);
        /**
         * Defaults to true, so termination fails any waiter right away instead of leaving it to
         * time out.
         */
        private final ConfigurationValue<Boolean> mShouldSetExceptionOnTerminated =
                newBooleanConfigValue("playback_shouldSetExceptionOnTerminated", true);

        public TimeSpan getPlaybackMetadataWaitTimeout() {
            return mPlaybackMetadataWaitTimeout.getValue();
        }

        public boolean shouldSetExceptionOnTerminated() {
            return mShouldSetExceptionOnTerminated.getValue();
        }
        private PlaybackMetadataConfig() { }

        public static PlaybackMetadataConfig getInstance() {
            return PlaybackMetadataConfig.SingletonHolder.INSTANCE;
        }

        public static final class SingletonHolder {
            public static final PlaybackMetadataConfig INSTANCE = new PlaybackMetadataConfig();

            private SingletonHolder() { }
        }
    }

    /**
     * Creates a new {@link PlaybackContentEventListener}, that is capable of providing the associated {@link PlaybackMetadata} to any
     * interested parties.
     */
    public PlaybackMetadataFuture() {
        // Uses a fresh future and the shared config singleton.
        this(SettableFuture.create(), PlaybackMetadataConfig.getInstance());
    }

    /**
     * Both arguments must be non-null. The config values are copied into fields, so the config is
     * not read again.
     */
    public PlaybackMetadataFuture(final SettableFuture<PlaybackMetadata> innerFuture,
                                  final PlaybackMetadataConfig playbackMetadataConfig) {
        mInnerFuture = Preconditions.checkNotNull(innerFuture, "innerFuture");
        Preconditions.checkNotNull(playbackMetadataConfig, "playbackMetadataConfig");
        mShouldSetExceptionOnTerminated = playbackMetadataConfig.shouldSetExceptionOnTerminated();
        mPlaybackMetadataWaitTimeoutMillis = playbackMetadataConfig.getPlaybackMetadataWaitTimeout().getTotalMilliseconds();
    }

    @Override
    public void onPrepared(final VideoPresentation videoPresentation, final PlaybackDataSource dataSource) {
        // Do nothing...
    }

    @Override
    public void onStarted(final VideoPresentation videoPresentation, final PlaybackDataSource dataSource) {
        // Do nothing...
    }

    /**
     * An error that arrives after the metadata has no effect, because the future is already
     * resolved.
     */
    @Override
    public void onError(final VideoPresentation videoPresentation, final MediaErrorCode mediaErrorCode) {
        // Resolve the Future with the appropriate exception...
        mInnerFuture.setException(new PlaybackException(mediaErrorCode.toReportableString()));
    }

    @Override
    public void onCompletion(final VideoPresentation videoPresentation) {
        // Do nothing...
    }

    /**
     * setException returns true only if this call resolved the future. The warning is therefore
     * logged only when termination came before the metadata.
     */
    @Override
    public void onTerminated() {
        // Resolve the Future with the appropriate exception...
        if (mShouldSetExceptionOnTerminated && mInnerFuture.setException(new PlaybackException("Playback has terminated"))) {
            PlayerDLog.warnf("Playback has terminated before playback metadata is available");
        }
    }

    @Override
    public void onPlaybackResourcesAvailable(final PlaybackResourcesInterface playbackResources) {
        // Do nothing...
    }

    /**
     * If the future is already resolved by an error or by termination, this metadata is dropped. A
     * repeat call also has no effect.
     */
    @Override
    public void onContentMetadataAvailable(final VideoResolution[] availableVideoResolutions, final double videoFramerateFps) {
        mInnerFuture.set(new PlaybackMetadata(availableVideoResolutions, videoFramerateFps));
    }

    @Override
    public void onContentDownloaded() {
        // Do nothing...
    }

    /**
     * Get the {@link PlaybackMetadata} for the lifecycle of the associated playback operation.
     * 
     * @return The {@link PlaybackMetadata} for the lifecycle of the associated playback operation, if available.
     * 
     * @throws InterruptedException If interrupted while waiting for the metadata
     * @throws ExecutionException If an exception occurs with playback
     * @throws TimeoutException If the request times out
     */
    public PlaybackMetadata getPlaybackMetadata() throws InterruptedException, ExecutionException, TimeoutException {

        // Blocks for up to the configured timeout. An error or termination surfaces as an
        // ExecutionException that wraps the PlaybackException. The wait can also end with a
        // TimeoutException or an InterruptedException.
        return mInnerFuture.get(mPlaybackMetadataWaitTimeoutMillis, TimeUnit.MILLISECONDS);
    }
}
