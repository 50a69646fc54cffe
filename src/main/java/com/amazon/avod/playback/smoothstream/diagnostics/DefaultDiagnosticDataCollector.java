/*
 * Collects playback diagnostics for display: it subscribes to the playback event transport when
 * constructed and to the content event dispatcher in initialize, then turns fragment downloads,
 * failures, buffering, CDN switches, manifest refreshes, QoE aggregates and quality scores into
 * capped sorted sets while keeping the latest renderer statistics in fields. Each change posts a
 * runnable to a handler, and that runnable calls every registered DiagnosticUpdateListener, which
 * reads the collected state back through the getters. initialize must run before content events
 * arrive, because the fragment-download handler reads mContext and does nothing until isStarted is
 * set. A seek clears most sets and opens a timestamp window that the next downloaded fragment must
 * fall inside. shutdown unregisters from both buses, clears the data and cancels notifications
 * that have not yet run.
 */
package com.amazon.avod.playback.smoothstream.diagnostics;

import android.os.Handler;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.event.CdnSwitchedEvent;
import com.amazon.avod.content.event.ContentEventFragmentConsumed;
import com.amazon.avod.content.event.ContentEventFragmentDownloaded;
import com.amazon.avod.content.event.ContentFpsEvent;
import com.amazon.avod.content.event.FragmentInformationHolder;
import com.amazon.avod.content.event.ManifestRefreshEvent;
import com.amazon.avod.content.event.RetriableContentEventError;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.urlvending.QoeDiagnosticInfo;
import com.amazon.avod.core.Framework;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.framework.platform.Handlers;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.media.playback.util.LiveLookbackMetadata;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.PlaybackRestartEvent.PlaybackRestartType;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.playback.event.AudioQualityChangeEvent;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.amazon.avod.playback.event.VideoQualityChangeEvent;
import com.amazon.avod.playback.event.playback.BufferStartEvent;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playback.event.playback.SeekStartEvent;
import com.amazon.avod.playback.event.playback.StatusEvent;
import com.amazon.avod.qahooks.PlaybackStreamingQualityLogger;
import com.amazon.avod.upscaler.UpscalerDiagnostics;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.eventbus.Subscribe;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Debug class to collect the status changes from various sources and transmit the information to the listener.
 */
public class DefaultDiagnosticDataCollector implements DiagnosticDataCollector {
    /**
     * Upper bound on every sorted set fed through addDataPoint; adding a 501st point removes the
     * first element in the set's ordering.
     */
    private static final int DATA_CAPACITY = 500;
    /**
     * With the constant below, averages are divided by 1024 × 1024, so 1,310,720 bytes over 10
     * seconds gives 1,310,720 × 8 / (10 × 1,048,576) = 1.0.
     */
    private static final int NUM_BITS_IN_A_BYTE = 8;
    private static final int NUM_BITS_IN_A_KILO_BIT = 1024;
    // The margin of time used for calculating the upper and lower bounds to filter fragments when seeking a video
    private static final long SEEK_MARGIN_IN_NANOSECONDS = TimeUnit.MILLISECONDS.toNanos(5000);

    /**
     * Handler that runs listener notifications; the one-argument constructor passes the UI
     * handler.
     */
    private final Handler mHandler;
    private final PlaybackEventTransport mPlaybackEventTransport;
    /**
     * Holds the notification runnables that are posted but have not yet run, so shutdown can
     * remove them from the handler; entries are added on event threads and removed on the handler
     * thread.
     */
    private final List<Runnable> mUIListenersReferenceList;
    private final MediaQualityConfig mConfig;
    private final DeviceResources mDeviceResources;

    /**
     * Guarded by mListenersLock, which also serialises handleFragmentDownloadedEvent with
     * shutdown.
     */
    private final Set<DiagnosticUpdateListener> mDiagnosticUpdateListeners = new HashSet<>();
    private final Object mListenersLock = new Object();

    /**
     * Each set is locked on its own monitor while points are added or cleared; the getters return
     * these same instances.
     */
    private final TreeSet<DiagnosticDataPoint> mDataPoints = new TreeSet<>();
    private final TreeSet<ErrorDataPoint> mErrorDataPoints = new TreeSet<>();
    private final TreeSet<BufferingDataPoint> mBufferingDataPoints = new TreeSet<>();
    private final TreeSet<CdnSwitchedDataPoint> mCdnSwitchedDataPoints = new TreeSet<>();
    private final TreeSet<ManifestRefreshDataPoint> mManifestRefreshDataPoints = new TreeSet<>();
    private final TreeSet<AggregatedDataPoint> mAggregatedDataPoints = new TreeSet<>();
    private final TreeSet<QualityScoreDataPoint> mQualityScoreDataPoints = new TreeSet<>();
    /**
     * Restart events waiting to be read; getQueuedPlaybackEvent takes them one at a time in
     * arrival order.
     */
    private final ConcurrentLinkedQueue<PlaybackEvent> mPlaybackEvents = new ConcurrentLinkedQueue<>();

    /**
     * Counters and references below are written from status and buffering events and read by
     * listeners on the handler thread.
     */
    private final AtomicInteger mBufferingCount = new AtomicInteger(0);
    private final AtomicInteger mDecoderFrameDropCount = new AtomicInteger(0);
    private final AtomicInteger mRendererFrameDropCount = new AtomicInteger(0);
    private final AtomicReference<Double> mRendererFPS = new AtomicReference<Double>(null);
    private final AtomicReference<UpscalerDiagnostics> mUpscalerDiagnostics = new AtomicReference<UpscalerDiagnostics>(null);
    private final AtomicReference<LiveLookbackMetadata> mLiveLookbackMetadata = new AtomicReference<LiveLookbackMetadata>(null);
    /**
     * True from a live key-rotation or origin-failover restart until the next PlaybackStartEvent;
     * while true, buffer starts are neither counted nor recorded.
     */
    private volatile boolean mIsLiveRestartPending = false;
    private final VideoFragmentQualityCounter mVideoFragmentQualityCounter = new VideoFragmentQualityCounter();
    private EventDispatcher mContentEventBus = null;
    private ContentSessionContext mContext;
    /**
     * Playhead from the last StatusEvent; reset to 0 by a seek.
     */
    private long mPlayHeadInNanoseconds = 0;
    private String mPeriodId;
    private String mRendererScheme;
    private String mRendererDiagnosticInfo;
    private String mDrmScheme;
    private int mVideoQualityCount = 0;
    private int mAudioQualityCount = 0;
    private int mLastVideoBitrate;
    private int mLastAudioBitrate;
    /**
     * Byte and duration totals for the average bitrates; durations are added in whole seconds, so
     * a 1.9 second fragment adds 1.
     */
    private float mAccumulatedVideoBytes;
    private float mAccumulatedVideoDurationSeconds;
    private float mAccumulatedAudioBytes;
    private float mAccumulatedAudioDurationSeconds;
    /**
     * Zero means nothing has been submitted yet; the download handler then reports both time gaps
     * as 0.
     */
    private long mLastSubmittedVideoToNativeInNanoseconds = 0;
    private long mLastDownloadedInNanoseconds = 0;
    /**
     * Seek window for the next non-init fragment; the defaults 0 and Long.MAX_VALUE accept any
     * non-negative presentation time.
     */
    private long mMinTimeStampInNanoseconds = 0;
    private long mMaxTimeStampInNanoseconds = Long.MAX_VALUE;
    private double mFramesPerSecond = 0.0;
    /**
     * Read under mListenersLock in the download handler and cleared under it in shutdown;
     * initialize sets it without taking the lock.
     */
    private boolean isStarted = false;

    /**
     * Constructor of DiagnosticDataCollector. Registers itself to the PlaybackEventTransport
     */
    public DefaultDiagnosticDataCollector(@Nonnull final PlaybackEventTransport playbackEventTransport) {
        // Uses the platform UI handler, a CopyOnWriteArrayList for pending runnables and the
        // shared config and device-resource instances.
        this(playbackEventTransport,
             Handlers.getUIHandler(),
             new CopyOnWriteArrayList<Runnable>(),
             MediaQualityConfig.INSTANCE,
             DeviceResources.getInstance());
    }

    // Constructor for injecting the UI handler, the listener list and the dependencies
    public DefaultDiagnosticDataCollector(@Nonnull final PlaybackEventTransport playbackEventTransport,
                                   @Nonnull final Handler uiHandler,
                                   @Nonnull final List<Runnable> uiListenersReferenceList,
                                   @Nonnull final MediaQualityConfig mediaQualityConfig,
                                   @Nonnull final DeviceResources deviceResources) {

        mHandler = checkNotNull(uiHandler, "uiHandler");
        mPlaybackEventTransport = checkNotNull(playbackEventTransport, "playbackEventTransport");
        // Only the playback transport is subscribed here; the content dispatcher is supplied and
        // subscribed later in initialize.
        mPlaybackEventTransport.registerEventBusHandler(this);
        mUIListenersReferenceList = checkNotNull(uiListenersReferenceList, "uiListenersReferenceList");
        mConfig = checkNotNull(mediaQualityConfig, "mediaQualityConfig");
        mDeviceResources = checkNotNull(deviceResources, "deviceResources");
    }

    private void addBufferingDataPoint(final TimeSpan timeSpan) {
        final BufferingDataPoint point = new BufferingDataPoint(timeSpan);
        addDataPoint(mBufferingDataPoints, point);
    }

    private void addCdnSwitchedDataPoint(final String prevCandidate, final String nextCandidate, final TimeSpan timeSpan,
            final String failoverRuleId) {
        final CdnSwitchedDataPoint point = new CdnSwitchedDataPoint(timeSpan, prevCandidate, nextCandidate, failoverRuleId);
        addDataPoint(mCdnSwitchedDataPoints, point);
    }

    /**
     * Adds a point to one set under that set's monitor. A point the set already contains, by the
     * set's comparison, is dropped without notifying. Otherwise the set is trimmed back to
     * DATA_CAPACITY from its low end, and listeners are notified after the lock is released, so
     * the handler post never happens while the set is held.
     */
    private <T extends DataPoint> void addDataPoint(final TreeSet<T> dataPoints, final T point) {
        synchronized (dataPoints) {
            // If the exact DataPoint is already present, do not add it again
            if (dataPoints.contains(point)) {
                return;
            }
            // Add the DataPoint to the list
            dataPoints.add(point);
            //Trim the older points if we hit a cap
            while (dataPoints.size() > DATA_CAPACITY) {
                dataPoints.pollFirst();
            }
        }

        notifyListener();
    }

    /**
     * Only non-init video fragments that resolve to a quality level become error points, keyed by
     * presentation time and that level's bitrate.
     */
    private void addErrorDataPoint(final SmoothStreamingURI smoothStreamingUri) {
        //we only collect mErrorDataPoints for video fragments
        if (!smoothStreamingUri.isVideo() || smoothStreamingUri.isInitFragment()) {
            return;
        }
        final QualityLevel qualityLevel = smoothStreamingUri.getQualityLevel();
        if (qualityLevel == null) {
            return;
        }
        final TimeSpan timeSpan = new TimeSpan(smoothStreamingUri.getPresentationTimeInNanos());
        final ErrorDataPoint errorDataPoint = new ErrorDataPoint(timeSpan, qualityLevel.getBitrate());
        addDataPoint(mErrorDataPoints, errorDataPoint);
    }

    private void addManifestRefreshDataPoint(@Nonnull final TimeSpan timeSpan) {
        checkNotNull(timeSpan, "timeSpan");
        final ManifestRefreshDataPoint manifestRefreshDataPoint = new ManifestRefreshDataPoint(timeSpan);
        addDataPoint(mManifestRefreshDataPoints, manifestRefreshDataPoint);
    }

    /**
     * Clears the data, error, buffering, CDN and aggregated sets and the restart-event queue, each
     * under its own lock; manifest-refresh and quality-score points and the counters are kept.
     */
    private void clearDataPoints() {
        synchronized (mDataPoints) {
            mDataPoints.clear();
        }
        synchronized (mErrorDataPoints) {
            mErrorDataPoints.clear();
        }
        synchronized (mBufferingDataPoints) {
            mBufferingDataPoints.clear();
        }
        synchronized (mCdnSwitchedDataPoints) {
            mCdnSwitchedDataPoints.clear();
        }
        synchronized (mAggregatedDataPoints) {
            mAggregatedDataPoints.clear();
        }
        mPlaybackEvents.clear();
    }

    /**
     * Average in megabits per second from the accumulated totals; with zero accumulated duration,
     * the float division yields NaN or infinity rather than throwing.
     */
    private float getAvgAudioBitrateMbps() {
        return mAccumulatedAudioBytes * NUM_BITS_IN_A_BYTE / (mAccumulatedAudioDurationSeconds * NUM_BITS_IN_A_KILO_BIT * NUM_BITS_IN_A_KILO_BIT);
    }

    private float getAvgVideoBitrateMbps() {
        return mAccumulatedVideoBytes * NUM_BITS_IN_A_BYTE / (mAccumulatedVideoDurationSeconds * NUM_BITS_IN_A_KILO_BIT * NUM_BITS_IN_A_KILO_BIT);
    }

    /**
     * This getter and the other set getters below return the live sets, which later events keep
     * changing.
     */
    @Override
    @Nonnull
    public TreeSet<AggregatedDataPoint> getAggregatedDataPoints() {
        return mAggregatedDataPoints;
    }

    @Override
    public int getAudioQualityCount() {
        return mAudioQualityCount;
    }

    @Override
    public int getBufferingCount() {
        return mBufferingCount.get();
    }

    @Override
    @Nonnull
    public TreeSet<BufferingDataPoint> getBufferingDataPoints() {
        return mBufferingDataPoints;
    }

    @Override
    @Nonnull
    public TreeSet<CdnSwitchedDataPoint> getCdnSwitchedDataPoints() {
        return mCdnSwitchedDataPoints;
    }

    @Override
    @Nullable
    public ContentSessionContext getContext() {
        return mContext;
    }

    @Override
    @Nonnull
    public TreeSet<DiagnosticDataPoint> getDiagnosticDataPoints() {
        return mDataPoints;
    }

    @Override
    @Nullable
    public String getDrmScheme() {
        return mDrmScheme;
    }

    @Override
    @Nonnull
    public TreeSet<ErrorDataPoint> getErrorDataPoints() {
        return mErrorDataPoints;
    }

    @Override
    public double getFramesPerSecond() {
        return mFramesPerSecond;
    }

    @Override
    public int getLastAudioBitrate() {
        return mLastAudioBitrate;
    }

    @Override
    public int getLastVideoBitrate() {
        return mLastVideoBitrate;
    }

    @Override
    @CheckForNull
    public LiveLookbackMetadata getLiveLookbackMetadata() {
        return mLiveLookbackMetadata.get();
    }

    @Override
    @Nonnull
    public TreeSet<ManifestRefreshDataPoint> getManifestRefreshDataPoints() {
        checkNotNull(mManifestRefreshDataPoints, "mManifestRefreshDataPoints");
        return mManifestRefreshDataPoints;
    }

    /**
     * Reports the device's desired quality score, not a value derived from collected points.
     */
    @Override
    public double getMaxQualityScore() {
        return mDeviceResources.getDesiredQualityScore();
    }

    @Override
    @Nullable
    public String getPeriodId() {
        return mPeriodId;
    }

    @Override
    public long getPlayHeadInNanos() {
        return mPlayHeadInNanoseconds;
    }

    @Override
    @Nonnull
    public TreeSet<QualityScoreDataPoint> getQualityScoreDataPoints() {
        return mQualityScoreDataPoints;
    }

    /**
     * Returns and removes the oldest queued restart event, or null when the queue is empty.
     */
    @Override
    public PlaybackEvent getQueuedPlaybackEvent() {
        return mPlaybackEvents.poll();
    }

    @Override
    @Nullable
    public String getRendererDiagnosticInfo() {
        return mRendererDiagnosticInfo;
    }

    /**
     * Reports 0 until a StatusEvent has supplied an average renderer frame rate.
     */
    @Override
    public double getRendererFPS() {
        final Double rendererFPS = mRendererFPS.get();
        if (rendererFPS == null) {
            return 0;
        } else {
            return rendererFPS;
        }
    }

    @Override
    @Nullable
    public String getRendererScheme() {
        return mRendererScheme;
    }

    @Override
    public int getTotalDecoderDroppedCount() {
        return mDecoderFrameDropCount.get();
    }

    @Override
    public int getTotalRendererDroppedCount() {
        return mRendererFrameDropCount.get();
    }

    @Override
    @CheckForNull
    public UpscalerDiagnostics getUpscalerDiagnostics() {
        return mUpscalerDiagnostics.get();
    }

    @Override
    @Nullable
    public VideoFragmentQualityCounter getVideoFragmentQualityCounter() {
        return mVideoFragmentQualityCounter;
    }

    @Override
    public int getVideoQualityCount() {
        return mVideoQualityCount;
    }

    /**
     * Stores the dispatcher and context and subscribes to content events. The quality counts are
     * the lengths of the sorted audio and video quality-level arrays at each stream's current
     * consumption head, so context must be non-null. Existing points are then cleared and
     * isStarted is set, which lets fragment-download handling begin.
     */
    @Override
    public void initialize(final @Nonnull EventDispatcher dataDispatcher, final ContentSessionContext context) {
        mContentEventBus = dataDispatcher;
        mContext = context;
        dataDispatcher.registerEventBusHandler(this);

        mAudioQualityCount = mContext.getStreamSelections()
                .getAudioStream()
                .getSortedQualityLevels(mContext.getState().getConsumptionHead(mContext.getStreamSelections().getAudioStream().getIndex())).length;
        mVideoQualityCount = mContext.getStreamSelections()
                .getVideoStream()
                .getSortedQualityLevels(mContext.getState().getConsumptionHead(mContext.getStreamSelections().getVideoStream().getIndex())).length;
        clearDataPoints();
        isStarted = true;
    }

    /**
     * Records the newly selected audio bitrate, notifies listeners and, in debug configurations,
     * passes the event to the streaming quality logger.
     */
    @Subscribe
    public void handleAudioQualityChange(@Nonnull final AudioQualityChangeEvent event) {
        mLastAudioBitrate = event.getBitrate();
        notifyListener();

        if (Framework.isDebugConfigurationEnabled()) {
            PlaybackStreamingQualityLogger.getInstance().pollAudioQuality(event);
        }
    }

    /**
     * The event timestamp becomes a buffering point and the count rises by one, except while a
     * live restart is pending.
     */
    @Subscribe
    public void handleBufferStartEvent(@Nonnull final BufferStartEvent event) {
        // Ignore buffering on the initial period of live restart
        if (!mIsLiveRestartPending) {
            addBufferingDataPoint(event.getEventTimeStamp());
            mBufferingCount.addAndGet(1);
        }
    }

    /**
     * Records the CDN names taken from the old and new URLs; a new switch therefore notifies
     * twice, once from addDataPoint and once below, while a duplicate switch notifies once.
     */
    @Subscribe
    public void handleCdnSwitchedEvent(@Nonnull final CdnSwitchedEvent event) {
        addCdnSwitchedDataPoint(event.getOldContentUrl().getCdnName(), event.getNewContentUrl().getCdnName(),
                event.getEventTimeStamp(), event.getFailoverRuleId());
        notifyListener();
    }

    /**
     * Keeps the content frame rate for listeners and mirrors it to the debug logger in debug
     * configurations.
     */
    @Subscribe
    public void handleFpsStatusEvent(@Nonnull final ContentFpsEvent event) {
        mFramesPerSecond = event.getFramesPerSecond();

        if (Framework.isDebugConfigurationEnabled()) {
            PlaybackStreamingQualityLogger.getInstance().setFrameRate(mFramesPerSecond);
        }

        notifyListener();
    }

    /**
     * Each consumed video fragment adds its quality level's bitrate as one sample to the fragment
     * quality counter.
     */
    @Subscribe
    public void handleFragmentConsumed(@Nonnull final ContentEventFragmentConsumed event) {
        SmoothStreamingURI uri = event.getURI();
        if (uri.isVideo()) {
            mVideoFragmentQualityCounter.addSample(uri.getQualityLevel().getBitrate());
        }
    }

    /**
     * Failures that carry no streaming URI are ignored; the others go through the video-only
     * filter in addErrorDataPoint.
     */
    @Subscribe
    public void handleFragmentDownloadFailed(@Nonnull final RetriableContentEventError event) {
        final SmoothStreamingURI smoothStreamingUri = event.getSmoothStreamingUri();
        if (smoothStreamingUri == null) {
            return;
        }

        addErrorDataPoint(smoothStreamingUri);
    }

    /**
     * Runs under mListenersLock so it cannot interleave with shutdown, and returns at once after
     * shutdown or before initialize. Init fragments are ignored. Any other fragment updates the
     * last-downloaded time and is checked against the seek window, which is then reset to accept
     * everything, so the window only ever applies to the first fragment after a seek. For example,
     * a seek to 60 s after downloading up to 90 s gives a window of 55 s to 90 s: a fragment at 58
     * s is recorded and one at 120 s is skipped.
     */
    @Subscribe
    public void handleFragmentDownloadedEvent(@Nonnull final ContentEventFragmentDownloaded event) {
        synchronized (mListenersLock) {
            if (!isStarted) {
                PlayerDLog.logf("This event handler was/is being terminated. Skipping handleFragmentDownloadedEvent.");
                return;
            }

            final FragmentInformationHolder fragmentInformationHolder = event.getFragmentInformationHolder();
            //Skip rest of logic if we are not interested in the received fragment
            if (fragmentInformationHolder.isInitFragment()) {
                return;
            }
            final long downloadedInNanoseconds = fragmentInformationHolder.getPresentationTimeInNanos();
            mLastDownloadedInNanoseconds = downloadedInNanoseconds;
            final boolean skip = !((downloadedInNanoseconds >= mMinTimeStampInNanoseconds) && (downloadedInNanoseconds <= mMaxTimeStampInNanoseconds));
            mMinTimeStampInNanoseconds = 0;
            mMaxTimeStampInNanoseconds = Long.MAX_VALUE;

            if (skip) {
                PlayerDLog.logf("Skipping uri: %s, time: %s nanoseconds", fragmentInformationHolder, downloadedInNanoseconds);
                return;
            }

            // The playhead and last-submit time are copied once so both gaps use the same values;
            // playhead 10 s, last submit 14 s and download 20 s give time 4 s and
            // timeFromLastSubmit 6 s.
            final long playHeadInNanoseconds = mPlayHeadInNanoseconds;
            final long lastSubmittedVideoToNativeInNanoseconds = mLastSubmittedVideoToNativeInNanoseconds;
            final long time = lastSubmittedVideoToNativeInNanoseconds == 0 ? 0 : Math.abs(playHeadInNanoseconds - lastSubmittedVideoToNativeInNanoseconds);
            final long timeFromLastSubmit =
                    lastSubmittedVideoToNativeInNanoseconds == 0 ? 0 : Math.abs(downloadedInNanoseconds - lastSubmittedVideoToNativeInNanoseconds);
            Optional<Integer> videoStreamingBitrateCap;
            Optional<String> qualityBandString;
            // Video fragments get a bitrate cap from the config for the current media quality,
            // maximum resolution and FourCC, plus a band label such as resolution band, a dash,
            // then media quality, formatted in Locale.US so the text does not depend on the device
            // locale.
            if (fragmentInformationHolder.isVideo()) {
                final MediaQuality mediaQuality = mContext.getState().getMediaQuality();
                final VideoResolution maxResolution = mContext.getMaxResolution();
                final String videoFourCC = mContext.getStreamSelections().getVideoStream().getFourCC();
                videoStreamingBitrateCap = Optional.of(mConfig.getVideoStreamingBitrateCap(mediaQuality, maxResolution, videoFourCC));
                qualityBandString = Optional.of(String.format(Locale.US,
                                                              "%s-%s",
                                                              maxResolution.getResolutionBand().toString(),
                                                              mediaQuality));
                mAccumulatedVideoBytes += fragmentInformationHolder.getDownloadChunkSize();
                mAccumulatedVideoDurationSeconds += TimeUnit.NANOSECONDS.toSeconds(fragmentInformationHolder.getDurationInNanos());
            } else if (fragmentInformationHolder.isAudio()) {
                final StreamIndex audioStreamIndex = mContext.getStreamSelections().getAudioStream();
                AudioQualityLevel audioQualityLevel = (AudioQualityLevel) audioStreamIndex.getQualityLevelLessThanEqual(
                        mContext.getState().getConsumptionHead(audioStreamIndex.getIndex()),
                        fragmentInformationHolder.getBitrate());
                videoStreamingBitrateCap = Optional.absent();
                qualityBandString = Optional.of(audioQualityLevel.getAudioFormat().toString());
                mAccumulatedAudioBytes += fragmentInformationHolder.getDownloadChunkSize();
                mAccumulatedAudioDurationSeconds += TimeUnit.NANOSECONDS.toSeconds(fragmentInformationHolder.getDurationInNanos());
            } else {
                videoStreamingBitrateCap = Optional.absent();
                qualityBandString = Optional.absent();
            }
            final DiagnosticDataPoint dataPoint = new DiagnosticDataPoint(
                    new TimeSpan(downloadedInNanoseconds),
                    fragmentInformationHolder.getBitrate(),
                    videoStreamingBitrateCap,
                    qualityBandString,
                    event.getBandwidthBitsPerSecond(),
                    event.getAveragedBandwidthBitsPerSecond(),
                    time,
                    timeFromLastSubmit,
                    fragmentInformationHolder.getFragmentType(),
                    fragmentInformationHolder.getStreamType(),
                    event.getTimeToTheFirstByteInNanos());
            addDataPoint(mDataPoints, dataPoint);

            // Extract the aggregated values from the most recent video fragment
            if (fragmentInformationHolder.isVideo()) {
                final QoeDiagnosticInfo qoeDiagnosticInfo = mContext.getQoeEvaluator().getQoeDiagnosticInfo();
                if (qoeDiagnosticInfo.isStarted()) {
                    final AggregatedDataPoint aggregatedDataPoint = new AggregatedDataPoint(
                            new TimeSpan(downloadedInNanoseconds),
                            qoeDiagnosticInfo.getBandwidthBps(),
                            qoeDiagnosticInfo.getLatencyMillis(),
                            qoeDiagnosticInfo.getQoeValue());
                    addDataPoint(mAggregatedDataPoints, aggregatedDataPoint);
                }
            }

            // The quality score is paired with the sum of the average video and audio bitrates;
            // until some audio duration has accumulated, the audio term is 0/0, so the sum is NaN.
            if (fragmentInformationHolder.isVideo()) {
                addDataPoint(mQualityScoreDataPoints,
                             new QualityScoreDataPoint(new TimeSpan(downloadedInNanoseconds),
                                                       fragmentInformationHolder.getQualityScore(),
                                                       getAvgVideoBitrateMbps() + getAvgAudioBitrateMbps()));
            }
        }
    }

    /**
     * Keeps the latest live lookback metadata for listeners.
     */
    @Subscribe
    public void handleLiveLookbackMetadata(@Nonnull final LiveLookbackMetadata metadata) {
        mLiveLookbackMetadata.set(metadata);
        notifyListener();
    }

    /**
     * Each manifest refresh becomes a point at the event's timestamp through addDataPoint, which
     * also notifies listeners.
     */
    @Subscribe
    public void handleManifestRefreshEvent(@Nonnull final ManifestRefreshEvent manifestRefreshEvent) {
        checkNotNull(manifestRefreshEvent, "manifestRefreshEvent");
        addManifestRefreshDataPoint(manifestRefreshEvent.getEventTimeStamp());
    }

    /**
     * Live key rotation and origin failover mark a restart as pending until the next playback
     * start; every restart event is queued for getQueuedPlaybackEvent.
     */
    @Subscribe
    public void handleRestartPlaybackEvent(@Nonnull final PlaybackRestartEvent event) {
        final PlaybackRestartType restartType = event.getType();
        if (restartType == PlaybackRestartType.LIVE_KEY_ROTATION || restartType == PlaybackRestartType.LIVE_ORIGIN_FAILOVER) {
            mIsLiveRestartPending = true;
        }
        mPlaybackEvents.add(event);
        notifyListener();
    }

    /**
     * Clears collected points and resets the playhead and last-submit times so the next point's
     * gaps are 0 until a StatusEvent arrives. The lower bound is the target minus
     * SEEK_MARGIN_IN_NANOSECONDS, taken as an absolute value. The upper bound stays open when the
     * last download was before the target; otherwise it is that last download time, which rejects
     * fragments beyond what had been fetched.
     */
    @Subscribe
    public void handleSeekEvents(@Nonnull final SeekStartEvent startEvent) {
        clearDataPoints();
        mPlayHeadInNanoseconds = 0;
        mLastSubmittedVideoToNativeInNanoseconds = 0;
        final long seekTarget = startEvent.getTargetTime().getTotalNanoSeconds();
        long lastDownloaded = mLastDownloadedInNanoseconds;
        mMinTimeStampInNanoseconds = Math.abs(seekTarget - SEEK_MARGIN_IN_NANOSECONDS);
        mMaxTimeStampInNanoseconds = mLastDownloadedInNanoseconds < seekTarget ? Long.MAX_VALUE : lastDownloaded;
        notifyListener();
    }

    /**
     * Stores the renderer, DRM and diagnostic strings from the start event and ends any pending
     * live restart, so buffering is counted again.
     */
    @Subscribe
    public void handleStartPlaybackEvent(@Nonnull final PlaybackStartEvent event) {
        mRendererScheme = event.getRendererScheme();
        mDrmScheme = event.getDrmScheme();
        mRendererDiagnosticInfo = event.getRendererDiagnosticInfo();
        mIsLiveRestartPending = false;
    }

    /**
     * Takes the playhead, period, last-submit time and renderer performance figures from the
     * status event, replacing the previous values.
     */
    @Subscribe
    public void handleStatusEvent(@Nonnull final StatusEvent event) {
        mPlayHeadInNanoseconds = event.getEventTimeStamp().getTotalNanoSeconds();
        mPeriodId = event.getLastPeriodId();
        mLastSubmittedVideoToNativeInNanoseconds = event.getLastSubmittedVideoToNativeInNanos();
        mDecoderFrameDropCount.set(event.getRendererPerformanceData().getTotalCodecDropNum());
        mRendererFrameDropCount.set(event.getRendererPerformanceData().getTotalRenderDropNum());
        mRendererFPS.set(event.getRendererPerformanceData().getAverageFramesPerSecond());
        mUpscalerDiagnostics.set(event.getRendererPerformanceData().getUpscalerDiagnostics());
        notifyListener();
    }

    /**
     * Records the newly selected video bitrate, notifies listeners and, in debug configurations,
     * passes the event to the streaming quality logger.
     */
    @Subscribe
    public void handleVideoQualityChange(@Nonnull final VideoQualityChangeEvent event) {
        mLastVideoBitrate = event.getBitrate();
        notifyListener();

        if (Framework.isDebugConfigurationEnabled()) {
            PlaybackStreamingQualityLogger.getInstance().pollVideoQuality(event);
        }
    }

    /**
     * Adding a listener that is already registered leaves the set unchanged.
     */
    @Override
    public void registerDiagnosticUpdateListener(@Nonnull final DiagnosticUpdateListener diagnosticUpdateListener) {
        synchronized (mListenersLock) {
            mDiagnosticUpdateListeners.add(checkNotNull(diagnosticUpdateListener, "listener"));
        }
    }

    /**
     * Each notification posts a new runnable and records it so shutdown can cancel it. A runnable
     * removes itself from the list when it runs, so only pending ones are kept. The
     * listeners are iterated under mListenersLock, so a listener must not block on work that needs
     * that lock.
     */
    private void notifyListener() {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Removing itself before calling listeners keeps the pending list to runnables
                // that shutdown still needs to cancel.
                mUIListenersReferenceList.remove(this);
                synchronized (mListenersLock) {
                    for (final DiagnosticUpdateListener listener : mDiagnosticUpdateListeners) {
                        listener.diagnosticDataUpdated(DefaultDiagnosticDataCollector.this);
                    }
                }
            }
        };
        // Recorded before posting so a runnable that runs at once can still find and remove its
        // own entry.
        mUIListenersReferenceList.add(runnable);
        mHandler.post(runnable);
    }

    /**
     * Done under mListenersLock so an in-progress fragment-download handler finishes first and
     * later ones return early once isStarted is false. The collector then unsubscribes from both
     * buses, clears the data, removes every notification still waiting on the handler and drops
     * all listeners.
     */
    @Override
    public void shutdown() {
        synchronized (mListenersLock) {
            isStarted = false;
            if (mContentEventBus != null) {
                mContentEventBus.unregisterEventBusHandler(this);
            }
            mPlaybackEventTransport.unregisterEventBusHandler(this);
            clearDataPoints();
            for (final Runnable runnable : mUIListenersReferenceList) {
                mHandler.removeCallbacks(runnable);
            }
            mUIListenersReferenceList.clear();
            mDiagnosticUpdateListeners.clear();
        }
    }

    /**
     * Removing a listener that is not registered has no effect.
     */
    @Override
    public void unregisterDiagnosticUpdateListener(@Nonnull final DiagnosticUpdateListener diagnosticUpdateListener) {
        synchronized (mListenersLock) {
            mDiagnosticUpdateListeners.remove(checkNotNull(diagnosticUpdateListener, "listener"));
        }
    }

}
