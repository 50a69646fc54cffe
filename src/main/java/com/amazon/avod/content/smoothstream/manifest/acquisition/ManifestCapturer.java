/*
 * Captures streaming manifest payloads and uploads them in batches through a ManifestUploader.
 * Each public method takes mManifestCapturerMutex and does its work by scheduling a zero-delay
 * task on the executor, which the default constructor builds with a single thread. capture builds
 * a PostManifestPayload and parks it as the pending main or ad manifest. The upload paths
 * (timeout, exception, ad, and parsed-data notification) end in uploadInternal, whose task moves
 * the pending payloads into a bounded history queue and sends that queue when an exception is
 * attached or the config asks for every manifest. The DAI, multi-period and live flags are passed
 * to the config to decide whether an upload is attempted at all.
 */
package com.amazon.avod.content.smoothstream.manifest.acquisition;

import android.os.Environment;

import com.amazon.avod.config.HttpClientConfig;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.EvictingQueue;
import com.google.common.collect.Lists;
import com.google.common.io.Closer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public class ManifestCapturer implements ManifestCapturerInterface {
    /**
     * logManifest writes to a file with this name in the external storage root, and each write
     * replaces the previous contents.
     */
    private static final String MANIFEST_LOG_FILE = "LatestManifestXml.txt";

    /**
     * Private lock taken by every public method; the scheduled runnables themselves run later on
     * the executor thread.
     */
    private final Object mManifestCapturerMutex;

    private final boolean mIsLiveStream;
    /**
     * Cleared by shutdown; once false, capture and uploadInternal schedule nothing more.
     */
    private boolean mIsEnabled;
    /**
     * Set from the isDAI argument when a capture task runs.
     */
    private boolean mIsLatestManifestIsDAI = false;
    /**
     * Reset to false by each capture task and set by captureParsedData, so it describes the most
     * recently parsed manifest.
     */
    private boolean mIsLatestManifestIsMultiPeriod = false;
    /**
     * Set when an ad manifest is captured and cleared after each batch upload, so it means an ad
     * manifest arrived since the last send.
     */
    private boolean mHasAdManifest;

    /**
     * A newer capture before the next upload task replaces this, so each upload moves at most one
     * main payload into the history; it is null once moved.
     */
    private PostManifestPayload mLatestMainManifest;
    private PostManifestPayload mAdManifest;

    /**
     * mManifests should only be directly acceded by {@link #uploadInternal(Exception)} function.
     */
    @Nonnull
    final EvictingQueue<PostManifestPayload> mManifests;
    @Nonnull
    private final HttpClientConfig mHttpClientConfig;
    @Nonnull
    private final ManifestUploader mManifestUploader;
    @Nonnull
    private final ManifestCapturerConfig mManifestCapturerConfig;
    @Nonnull
    private final SlidingWindowEventTracker mSlidingWindowEventTracker;

    @Nonnull
    private final ScheduledExecutorService mManifestCapturerExecutorService;

    /**
     * Reads its limits and switches from the config singleton and builds a one-thread executor for
     * all capture and upload work.
     */
    public ManifestCapturer(@Nonnull final ManifestUploader manifestUploader,
            @Nonnull final VideoSpecification videoSpecification) {
        this(manifestUploader,
                ManifestCapturerConfig.INSTANCE.getMaxHistoricalManifestsToUpload(),
                ManifestCapturerConfig.INSTANCE.isManifestCaptureEnabled(),
                ScheduledExecutorBuilder.newBuilderFor("ManifestCapturer")
                        .withFixedThreadPoolSize(1)
                        .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                        .build(),
                new SlidingWindowEventTracker(ManifestCapturerConfig.INSTANCE.getManifestCaptureTimeWindow(), 1),
                HttpClientConfig.getInstance(),
                ManifestCapturerConfig.INSTANCE,
                videoSpecification);
    }

    /**
     * Only the live flag is read from videoSpecification; the specification itself is not kept.
     */
    @VisibleForTesting
    public ManifestCapturer(@Nonnull final ManifestUploader manifestUploader,
            final int maxHistoricalManifests,
            final boolean isEnabled,
            @Nonnull final ScheduledExecutorService executorService,
            @Nonnull final SlidingWindowEventTracker slidingWindowEventTracker,
            @Nonnull final HttpClientConfig httpClientConfig,
            @Nonnull final ManifestCapturerConfig manifestCapturerConfig,
            @Nonnull final VideoSpecification videoSpecification) {
        Preconditions.checkNotNull(manifestUploader, "manifestUploader");
        mManifestUploader = manifestUploader;

        Preconditions.checkNotNull(executorService, "scheduledExecutorService");
        mManifestCapturerExecutorService = executorService;

        Preconditions.checkNotNull(slidingWindowEventTracker, "slidingWindowEventTracker");
        mSlidingWindowEventTracker = slidingWindowEventTracker;

        // When full, each add evicts the oldest entry: with a capacity of 3, adding payloads A, B,
        // C, D leaves B, C, D.
        mManifests = EvictingQueue.create(maxHistoricalManifests);
        mIsEnabled = isEnabled;

        Preconditions.checkNotNull(httpClientConfig, "httpClientConfig");
        mHttpClientConfig = httpClientConfig;

        mManifestCapturerMutex = new Object();

        Preconditions.checkNotNull(manifestCapturerConfig, "manifestCapturerConfig");
        mManifestCapturerConfig = manifestCapturerConfig;

        Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        mIsLiveStream = videoSpecification.isLiveStream();
    }

    @GuardedBy("mManifestCapturerMutex")
    private boolean latestManifestIsDAI() {
        return mIsLatestManifestIsDAI;
    }

    @GuardedBy("mManifestCapturerMutex")
    private boolean latestManifestIsLiveLinear() {
        // Live linear means a live stream whose latest manifest is neither DAI nor multi-period.
        return mIsLiveStream && !latestManifestIsDAI() && !latestManifestIsMultiPeriod();
    }

    @GuardedBy("mManifestCapturerMutex")
    private boolean latestManifestIsMultiPeriod() {
        return mIsLatestManifestIsMultiPeriod;
    }

    /**
     * Does nothing when capture is disabled or the body is null; write or close failures are
     * logged, not thrown, and the Closer closes the stream in every case.
     */
    private void logManifest(@Nullable final String manifestBody) {
        if (mIsEnabled && null != manifestBody) {
            final Closer closer = Closer.create();
            try {
                final FileOutputStream fos =
                        closer.register(new FileOutputStream(new File(Environment.getExternalStorageDirectory().getAbsolutePath(), MANIFEST_LOG_FILE)));
                fos.write(manifestBody.getBytes("UTF-8"));
            } catch (final IOException e) {
                PlayerDLog.errorf("Fail to log manifest to local storage. Error: %s", e.getMessage());
            } finally {
                try {
                    closer.close();
                } catch (final IOException e) {
                    PlayerDLog.logf("Could not close instance of FileOutputStream: %s", e);
                }
            }
        }
    }

    /**
     * True only when an ad manifest was captured since the last batch and the config enables
     * sending all ad manifests.
     */
    @GuardedBy("mManifestCapturerMutex")
    private boolean shouldUploadAllAdManifest() {
        return mHasAdManifest && mManifestCapturerConfig.shouldUploadAllAdManifest();
    }

    @GuardedBy("mManifestCapturerMutex")
    private boolean shouldUploadAllLiveManifest() {
        return mIsLiveStream && mManifestCapturerConfig.uploadAllManifests();
    }

    /**
     * Every caller already holds the mutex; re-entering the same monitor here is allowed in Java.
     */
    @GuardedBy("mManifestCapturerMutex")
    private void uploadInternal(@Nullable final Exception exceptionTriggeringUpload) {
        synchronized (mManifestCapturerMutex) {
            if (mIsEnabled) {
                mManifestCapturerExecutorService.schedule(
                        new Runnable() {
                            @Override
                            public void run() {
                                // The triggering exception is attached to the payload before it
                                // joins the history, so the upload shows which failure prompted
                                // it.
                                if (null != mLatestMainManifest) {
                                    if (null != exceptionTriggeringUpload) {
                                        mLatestMainManifest.setException(exceptionTriggeringUpload);
                                    }
                                    mManifests.add(mLatestMainManifest);
                                    mLatestMainManifest = null;
                                }
                                if (null != mAdManifest) {
                                    if (null != exceptionTriggeringUpload) {
                                        mAdManifest.setException(exceptionTriggeringUpload);
                                    }
                                    mManifests.add(mAdManifest);
                                    mAdManifest = null;
                                }

                                // The history may be empty when neither a main nor an ad manifest
                                // was captured since the last send.
                                if (null != exceptionTriggeringUpload && mManifests.size() == 0) {
                                    PlayerDLog.exceptionf(exceptionTriggeringUpload, "Tried to upload manifest for this exception but there is no manifest captured");
                                }

                                // Without an exception or an upload-all setting, payloads stay
                                // queued; for example, three timeout uploads leave three entries,
                                // and a later exception sends all of them plus the current one, up
                                // to the queue capacity.
                                if (null != exceptionTriggeringUpload
                                        || shouldUploadAllLiveManifest()
                                        || shouldUploadAllAdManifest()) {
                                    // The copy is sent so the clear that follows does not empty
                                    // the list handed to the uploader.
                                    mManifestUploader.upload(Lists.newArrayList(mManifests));
                                    mManifests.clear();
                                    // reset mHasAdManifest to false since either exception is thrown, shouldUploadAllLiveManifest or shouldUploadAllAdManifest is true.
                                    mHasAdManifest = false;
                                }
                            }
                        },
                        0L, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Argument checks run only while enabled; the payload itself is built later on the executor
     * thread, not on the caller's.
     */
    @Override
    public void capture(final long eventTimeMillis,
            @Nonnull final ByteBuffer originalManifest,
            @Nullable final String consumptionId,
            @Nullable final String deviceId,
            @Nonnull final String baseUrl,
            final boolean isDAI,
            @Nullable final Map<String, List<String>> headerFields) {
        synchronized (mManifestCapturerMutex) {
            if (mIsEnabled) {
                Preconditions.checkNotNull(baseUrl, "url");
                Preconditions.checkNotNull(originalManifest, "manifest");
                mManifestCapturerExecutorService.schedule(
                        new Runnable() {
                            @Override
                            public void run() {
                                final PostManifestPayload manifestToPost = PostManifestPayload.generateFromByteBuffer(eventTimeMillis, originalManifest, consumptionId, deviceId, baseUrl, headerFields);
                                // A new manifest clears the multi-period flag until
                                // captureParsedData reports on it again.
                                mIsLatestManifestIsDAI = isDAI;
                                mIsLatestManifestIsMultiPeriod = false;
                                // The base URL value "AdManifest" marks an ad manifest, which goes
                                // to its own pending slot instead of replacing the main one.
                                if (baseUrl.equals("AdManifest")) {
                                    mAdManifest = manifestToPost;
                                    mHasAdManifest = true;
                                } else {
                                    mLatestMainManifest = manifestToPost;
                                }
                            }
                        },
                        0L, TimeUnit.MILLISECONDS
                );
            }
        }
    }

    /**
     * The multi-period flag is always recorded, but a continuous upload is attempted only while
     * the sliding-window tracker is below its threshold, and each attempt records one event at the
     * current time.
     */
    @Override
    public void captureParsedData(final boolean isMultiPeriod) {
        synchronized (mManifestCapturerMutex) {
            mIsLatestManifestIsMultiPeriod = isMultiPeriod;
            if (!mSlidingWindowEventTracker.isEventCountGreaterThanOrEqualToThreshold()) {
                mSlidingWindowEventTracker.recordEvent(TimeSpan.now());
                uploadFromContinuousTimeout();
            }
        }
    }

    /**
     * Disabling first means any later capture or upload call schedules nothing, and the executor
     * accepts no new tasks after shutdown.
     */
    @Override
    public void shutdown() {
        synchronized (mManifestCapturerMutex) {
            mIsEnabled = false;
            mManifestCapturerExecutorService.shutdown();
        }
    }

    /**
     * No config gate applies here; the task always moves the pending payloads into the history but
     * sends them only when an upload-all setting holds.
     */
    @Override
    public void uploadAdManifest() {
        synchronized (mManifestCapturerMutex) {
            uploadInternal(null);
        }
    }

    /**
     * The config decides from the stream type (live linear, multi-period or DAI) whether periodic
     * uploads happen.
     */
    @Override
    public void uploadFromContinuousTimeout() {
        synchronized (mManifestCapturerMutex) {
            if (mManifestCapturerConfig.isContinuousUploadEnabled(latestManifestIsLiveLinear(),
                                                                  latestManifestIsMultiPeriod(),
                                                                  latestManifestIsDAI())) {
                uploadInternal(null);
            }
        }
    }

    /**
     * The exception gate also considers whether an ad manifest is pending; once it passes, the
     * attached exception forces a send whatever the upload-all settings are.
     */
    @Override
    public void uploadFromException(final Exception exceptionTriggeringUpload) {
        synchronized (mManifestCapturerMutex) {
            Preconditions2.checkNotNullWeakly(exceptionTriggeringUpload, "exceptionTriggeringUpload");
            if (mManifestCapturerConfig.isExceptionUploadEnabled(latestManifestIsLiveLinear(),
                                                                 latestManifestIsMultiPeriod(),
                                                                 latestManifestIsDAI(),
                                                                 mHasAdManifest)){
                uploadInternal(exceptionTriggeringUpload);
            }
        }
    }
}
