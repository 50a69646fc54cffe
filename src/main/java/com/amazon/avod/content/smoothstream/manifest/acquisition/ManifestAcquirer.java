/*
 * Produces a parsed and validated Manifest by driving a RetryingObjectAcquirer with callbacks. The
 * callbacks tell it which URL to fetch, how to store a download, whether a local copy exists, how
 * to delete it, and how to read it back. readLocalObject loads the stored bytes, passes a view of
 * them to the manifest capturer, then parses and validates them, always releasing the buffer.
 * getManifestFromUrl wraps the acquisition in profiler timings and optional micro-trace events. It
 * then posts ManifestFetchedEvent and records whether the manifest came from cache. The two
 * AtomicBooleans supplied by the caller are shared across calls, so each micro-trace Stop event is
 * posted once.
 */
package com.amazon.avod.content.smoothstream.manifest.acquisition;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.ManifestFetchedEvent;
import com.amazon.avod.content.qahook.QAManifestDataLogger;
import com.amazon.avod.content.smoothstream.downloading.SmoothStreamingDownloadExceptionUtils;
import com.amazon.avod.content.smoothstream.downloading.SmoothStreamingRequestPrioritizationUtils;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.ManifestParser;
import com.amazon.avod.content.smoothstream.manifest.validation.ManifestValidationException;
import com.amazon.avod.content.smoothstream.manifest.validation.ManifestValidator;
import com.amazon.avod.content.smoothstream.manifest.validation.ManifestValidatorFactory;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.DownloadType;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.service.QATriggerManifestAcquisitionFailure;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.amazon.avod.util.ExponentialBackoff;
import com.amazon.avod.util.URLUtils;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <p>
 * Orchestrates downloading, parsing, and validating a manifest acquired from a {@link ContentUrlSelector}.
 * </p>
 */
public class ManifestAcquirer implements ManifestAcquirerInterface {

    /**
     * Passed to every acquisition, so HTTP redirects are always followed for manifests.
     */
    private static final boolean ALLOW_MANIFEST_HTTP_REDIRECTS = true;
    private final MediaProfiler mMediaProfiler;
    private final DeviceIdentity mDeviceIdentity;
    private final RetryingObjectAcquirer<Manifest> mDelegate;
    private final SmoothStreamingContentStore mContentStore;

    private final SmoothStreamingDownloadExceptionUtils mExceptionUtils;
    private final ManifestParser mParser;
    private final SmoothStreamingPlaybackConfig mConfig;
    private final SmoothStreamingRequestPrioritizationUtils mPrioritizationUtils;
    private final ManifestValidator mManifestValidator;
    private final ManifestCapturerInterface mManifestCapturer;
    /**
     * Selects the retry count and the download timeout, and gates redirect persistence.
     */
    private final boolean mIsLiveStream;
    /**
     * Only has an effect when mIsLiveStream is also true.
     */
    private final boolean mShouldPersistCdnManifestRedirects;
    private ContentManagementEventBus mContentEventBus;
    private final CacheMetricsReporter mCacheMetricsReporter;

    public ManifestAcquirer(
            @Nonnull final DownloadService downloadService,
            @Nonnull final ContentManagementEventBus contentEventBus,
            @Nonnull final MediaProfiler profiler,
            @Nonnull final SmoothStreamingContentStore contentStore,
            @Nonnull final ManifestParser parser,
            @Nonnull final ManifestCapturerInterface manifestCapturer,
            final boolean isLiveStream,
            @Nonnull final CacheMetricsReporter cacheMetricsReporter) {
        // Fills in the process-wide device identity and playback config, a new retrying delegate,
        // and a validator from the factory, then delegates to the full constructor below.
        this(profiler,
             MediaSystemSharedDependencies.getInstance().getDeviceIdentity(),
             new RetryingObjectAcquirer<>(downloadService, contentEventBus),
             contentStore,
             new SmoothStreamingDownloadExceptionUtils(),
             parser,
             SmoothStreamingPlaybackConfig.INSTANCE,
             new SmoothStreamingRequestPrioritizationUtils(SmoothStreamingPlaybackConfig.INSTANCE),
             new ManifestValidatorFactory().createManifestValidator(),
             manifestCapturer,
             isLiveStream,
             SmoothStreamingPlaybackConfig.INSTANCE.shouldPersistCdnManifestRedirects(),
             contentEventBus,
             cacheMetricsReporter);
    }

    /**
     * Cancels an ongoing manifest acquisition.
     */
    @Override
    public void cancel() {
        // Only the in-flight delegate acquisition is cancelled. The capturer is left running until
        // shutdown.
        mDelegate.cancel();
    }

    /**
     * <p>
     * Gets a manifest from a specific {@link ContentUrl} archived by a specific {@link ContentUrlSelector}.
     * </p><p>
     * Once a manifest is downloaded, it is saved off and a parsed {@link Manifest} object is returned.
     * </p>
     * <p>
     * Note: These callbacks are used to indicate on the EventBus that different phases in the micro trace breakdown are complete.  If the
     * bus is passed in, that indicates it should be interacted with.  Pass in null if no interaction is necessary.
     * </p>
     */
    @Override
    @Nullable
    public Manifest getManifestFromUrl(@Nonnull final ContentUrlSelector selector,
                                       @Nonnull final String profile,
                                       @Nonnull final File targetDir,
                                       @Nonnull final PlayableContent content,
                                       @Nonnull final ContentSessionType contentSessionType,
                                       final boolean bypassCache,
                                       @Nonnull final DrmScheme drmScheme,
                                       @Nonnull final LifecycleProfiler lifecycleProfiler,
                                       @Nullable final String manifestRequestTag,
                                       @Nonnull final ContentType contentType,
                                       @Nullable final ContentManagementEventBus eventBus,
                                       @Nonnull final AtomicBoolean microTraceAcquireStarted,
                                       @Nonnull final AtomicBoolean microTraceParseStarted)
            throws ContentException {
        // Compressed manifest storage is supported when downloading a compressed manifest and the platform supports storing the manifest
        // in a compressed state
        final boolean allowCompressedDownload = mConfig.isManifestDownloadCompressionEnabled();
        // Compressed storage is requested in save only when both flags are true. Their negations
        // are passed to the delegate as "disable" switches.
        final boolean allowCompressedStorage = mContentStore.supportsCompressedManifests(contentSessionType);

        // Set by deleteLocalObject if the delegate discards the local copy, so the finally block
        // does not report a cache hit.
        final AtomicBoolean manifestCacheDeleted = new AtomicBoolean(false);
        final RetryingObjectAcquirer.RetryingObjectAcquirerCallbacks<Manifest> callbacks =
            new RetryingObjectAcquirer.RetryingObjectAcquirerCallbacks<Manifest>() {

                @Override
                @Nonnull
                public Map<String, String> getObjectHeaders() {
                    return Collections.emptyMap();
                }

                @Override
                @Nonnull
                public String getObjectUrl(@Nonnull final ContentUrl currentUrl) {
                    // When the override is enabled, every URL the selector offers is replaced by
                    // the configured value. The same value is used for capture and for the URL in
                    // malformed-manifest errors.
                    if(mConfig.isManifestUrlOverrideEnabled()) {
                        return mConfig.getManifestUrlOverrideValue();
                    }
                    return currentUrl.getUrl();
                }

                @Override
                public boolean localObjectExists() {
                    return mContentStore.isManifestAvailable(contentSessionType, targetDir, content, profile);
                }

                @Override
                @Nonnull
                public ContentException translateException(@Nonnull final Exception e, @Nullable final DownloadStatistics stats) {
                    // Every download failure is mapped to a ContentException by the
                    // manifest-specific translation, passing null as the second argument.
                    return mExceptionUtils.translateExceptionForManifest(e, null, stats);
                }

                @Override
                @Nonnull
                public Manifest readLocalObject(@Nonnull final Map<String, List<String>> headers) throws ContentException {
                    final ByteBuffer buffer;
                    // The disk-load timing is stopped in the finally block, so it is closed even
                    // if loadManifest throws.
                    mMediaProfiler.start(ProfilerMetrics.RTW_LOAD_MANIFEST_FROM_DISK);
                    try {
                        buffer = mContentStore.loadManifest(
                                contentSessionType, targetDir, content, profile);
                    } finally {
                        mMediaProfiler.stop(ProfilerMetrics.RTW_LOAD_MANIFEST_FROM_DISK);
                       // getAndSet makes the AcquireManifest Stop event post only for the first
                       // local read across retries and calls. It sits in the finally block, so it
                       // posts even when loading throws.
                       if (null != eventBus && !microTraceAcquireStarted.getAndSet(true)) {
                            eventBus.postEvent(new AloysiusMicroTraceReporter.MicroTraceDispatchEvent(
                                    AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup,
                                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.AcquireManifest,
                                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepState.Stop,
                                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.PlayerInit,
                                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult.Success, null));
                       }
                    }
                    mMediaProfiler.start(ProfilerMetrics.RTW_PARSE_MANIFEST);
                    // The slice gets its own position, rewound to zero, so the capturer can read
                    // it without moving the position of the buffer the parser reads next. Calling
                    // rewind through Buffer binds to the base-class method, which returns Buffer,
                    // hence the cast back.
                    mManifestCapturer.capture(new Date().getTime(), (ByteBuffer) ((Buffer) buffer.slice()).rewind(),
                            selector.getCurrentContentUrl().getSessionId(), mDeviceIdentity.getDeviceId(),
                            getObjectUrl(selector.getCurrentContentUrl()), selector.getCurrentContentUrl().isTnf(), headers);
                    lifecycleProfiler.start(LifecycleProfilerMetrics.PARSE_MANIFEST);
                    // This uses get rather than getAndSet, so the ParseManifest Start event can
                    // post on each attempt until a parse has finished once.
                    if (null != eventBus && !microTraceParseStarted.get()) {
                        eventBus.postEvent(new AloysiusMicroTraceReporter.MicroTraceDispatchEvent(
                                AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup,
                                AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.ParseManifest,
                                AloysiusMicroTraceReporter.AloysiusMicroTraceStepState.Start,
                                AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.PlayerInit, null, null));
                    }
                    try {
                        // validate returns the manifest that is handed back to the delegate.
                        final Manifest manifest = mParser.parse(buffer, drmScheme);
                        mManifestCapturer.captureParsedData(manifest.isMultiPeriod());
                        return mManifestValidator.validate(manifest);
                    } catch (final ManifestValidationException | IllegalArgumentException e) {
                        mManifestCapturer.uploadFromException(e);
                        // The URL becomes null if it cannot be parsed as a URL.
                        throw new ContentException(ContentException.ContentError.MALFORMED_MANIFEST, e.getMessage(), null,
                                URLUtils.nullWhenMalformed(getObjectUrl(selector.getCurrentContentUrl())));
                    } finally {
                        mMediaProfiler.stop(ProfilerMetrics.RTW_PARSE_MANIFEST);
                        lifecycleProfiler.end(LifecycleProfilerMetrics.PARSE_MANIFEST);
                        // After the first parse attempt ends, successfully or not, this flag stays
                        // true, so neither the parse Start nor the parse Stop event posts again.
                        if(null != eventBus && !microTraceParseStarted.getAndSet(true)) {
                            eventBus.postEvent(new AloysiusMicroTraceReporter.MicroTraceDispatchEvent(
                                    AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup,
                                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.ParseManifest,
                                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepState.Stop,
                                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.PlayerInit,
                                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult.Success, null));
                        }
                        // Runs after every parse attempt, on success or failure, and must follow
                        // the parse because the parser reads this buffer.
                        mContentStore.releaseBuffer(contentSessionType, buffer);
                    }
                }

                @Override
                public void deleteLocalObject() {
                    // Marks the cache as used up before deleting, so the finally block in
                    // getManifestFromUrl reports a miss.
                    manifestCacheDeleted.set(true);
                    mContentStore.deleteErroredContent(contentSessionType, targetDir, content, profile);
                }

                @Override
                public void save(@Nonnull final InputStream data, final int contentLength) throws ContentException {
                    mContentStore.storeManifest(
                            contentSessionType,
                            targetDir,
                            content,
                            profile,
                            data,
                            contentLength,
                            allowCompressedDownload && allowCompressedStorage);
                    // The ACQUIRE_MANIFEST lifecycle timing started below is ended only here, when
                    // a downloaded manifest is stored.
                    lifecycleProfiler.end(LifecycleProfilerMetrics.ACQUIRE_MANIFEST);
                }
            };

        // Both timings start before the local-copy check and the QA trigger, so they cover the
        // whole acquisition.
        mMediaProfiler.start(ProfilerMetrics.RTW_ACQUIRE_MANIFEST);
        lifecycleProfiler.start(LifecycleProfilerMetrics.ACQUIRE_MANIFEST);
        // Start is posted only while no AcquireManifest Stop has been recorded, so repeated calls
        // after the first local read stay quiet.
        if (null != eventBus
                && !microTraceAcquireStarted.get()) {
            eventBus.postEvent(new AloysiusMicroTraceReporter.MicroTraceDispatchEvent(
                    AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.AcquireManifest,
                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepState.Start,
                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.PlayerInit, null, null));
        }
        // Checked before acquiring, because the delegate may delete or overwrite the copy during
        // the attempt.
        final boolean hasLocalManifestCopy = callbacks.localObjectExists();

        try {
            // Evaluated before any download attempt, inside the try so the finally block still
            // runs.
            QATriggerManifestAcquisitionFailure.getInstance().evaluate();

            // The retry count and timeout depend on whether the stream is live. A backoff object
            // is built only when exponential backoff is allowed; otherwise null is passed. The
            // response cache is used only for non-live content with the config on, and redirects
            // persist only for live streams with that setting on.
            final Manifest instance = mDelegate.acquireObject(
                    selector,
                    content,
                    contentSessionType,
                    mConfig.getNumberOfManifestDownloadTries(mIsLiveStream),
                    mConfig.getStreamingRetryDelayBackoff(),
                    mConfig.isManifestRetryWithExponentialBackoffAllowed()
                            ? new ExponentialBackoff(mConfig.getManifestDownloadRetryMinBackoffMillis().getTotalMilliseconds(),
                            mConfig.getManifestDownloadRetryMaxBackoffMillis().getTotalMilliseconds(),
                            mConfig.getManifestDownloadRetryBackoffGrowthFactor())
                            : null,
                    callbacks,
                    mPrioritizationUtils.computeManifestPriority(contentSessionType),
                    !allowCompressedDownload,
                    !allowCompressedStorage,
                    mConfig.requestEncodedDashManifest(),
                    mIsLiveStream
                            ? mConfig.getLiveManifestDownloadTimeout()
                            : mConfig.getManifestDownloadTimeout(),
                    bypassCache,
                    manifestRequestTag,
                    DownloadType.MANIFEST,
                    contentType,
                    !ContentType.isLive(contentType) && mConfig.isManifestResponseCacheEnabled(),
                    ALLOW_MANIFEST_HTTP_REDIRECTS, mIsLiveStream && mShouldPersistCdnManifestRedirects);

            // No manifest was returned by the acquisition; return early.
            if (instance == null) {
                // No ManifestFetchedEvent is posted in this case, but the finally block still
                // records the cache-hit flag and stops the profiler.
                return null;
            }
            // Goes to the bus given at construction, not the optional eventBus argument, so it is
            // posted even when the caller passes null.
            mContentEventBus.postEvent(new ManifestFetchedEvent(instance));

            if (Framework.isDebugConfigurationEnabled()) {
                QAManifestDataLogger.INSTANCE.onManifestAcquire(instance.isMultiPeriod());
            }

            return instance;
        } finally {
            // If a local manifest copy existed, the cache was not bypassed and the copy was not deleted, it's considered to be a cache hit
            mCacheMetricsReporter.setIsManifestCacheHit(hasLocalManifestCopy && !bypassCache && !manifestCacheDeleted.get());
            // Stopped on every exit path, including exceptions thrown by the delegate.
            mMediaProfiler.stop(ProfilerMetrics.RTW_ACQUIRE_MANIFEST);
        }
    }

    /**
     * Shuts down this acquirer's manifest capturer.
     */
    @Override
    public void shutdown() {
        // Only the capturer is shut down here. cancel handles the delegate.
        mManifestCapturer.shutdown();
    }

    /**
     * Every reference dependency is null-checked, so a missing collaborator fails at construction
     * rather than mid-acquisition.
     */
    @VisibleForTesting
    public ManifestAcquirer(
            @Nonnull final MediaProfiler mediaProfiler,
            @Nonnull final DeviceIdentity deviceIdentity,
            @Nonnull final RetryingObjectAcquirer<Manifest> delegate,
            @Nonnull final SmoothStreamingContentStore contentStore,
            @Nonnull final SmoothStreamingDownloadExceptionUtils exceptionUtils,
            @Nonnull final ManifestParser parser,
            @Nonnull final SmoothStreamingPlaybackConfig config,
            @Nonnull final SmoothStreamingRequestPrioritizationUtils prioritizationUtils,
            @Nonnull final ManifestValidator manifestValidator,
            @Nonnull final ManifestCapturerInterface manifestCapturer,
            final boolean isLiveStream,
            final boolean shouldPersistCdnManifestRedirects,
            @Nonnull final ContentManagementEventBus contentEventBus,
            @Nonnull final CacheMetricsReporter cacheMetricsReporter) {
        mMediaProfiler = Preconditions.checkNotNull(mediaProfiler, "mediaProfiler");
        mDeviceIdentity = Preconditions.checkNotNull(deviceIdentity, "deviceIdentity");
        mDelegate = Preconditions.checkNotNull(delegate, "delegate");
        mContentStore = Preconditions.checkNotNull(contentStore, "contentStore");
        mExceptionUtils = Preconditions.checkNotNull(exceptionUtils, "exceptionUtils");
        mParser = Preconditions.checkNotNull(parser, "parser");
        mConfig = Preconditions.checkNotNull(config, "config");
        mPrioritizationUtils = Preconditions.checkNotNull(prioritizationUtils, "prioritizationUtils");
        mManifestValidator = Preconditions.checkNotNull(manifestValidator, "manifestValidator");
        mManifestCapturer = Preconditions.checkNotNull(manifestCapturer, "manifestCapturer");
        mIsLiveStream = isLiveStream;
        mShouldPersistCdnManifestRedirects = shouldPersistCdnManifestRedirects;
        mContentEventBus = Preconditions.checkNotNull(contentEventBus, "contentEventBus");
        mCacheMetricsReporter = Preconditions.checkNotNull(cacheMetricsReporter, "cacheMetricsReporter");
    }

    /**
     * Names for the MediaProfiler timings. The constants are private and the constructor is
     * private, so only ManifestAcquirer uses them and the class is never instantiated.
     */
    public static class ProfilerMetrics {

        private static final String RTW_ACQUIRE_MANIFEST = "rtwAcquireManifest";
        private static final String RTW_PARSE_MANIFEST = "rtwParseManifest";
        private static final String RTW_LOAD_MANIFEST_FROM_DISK = "rtwLoadManifestFromDisk";

        private ProfilerMetrics() {}
    }
}
