/*
 * Gathers stream state from Sye player callbacks and pushes snapshots to every registered
 * MetricsListener. Snapshots go out on a fixed-rate timer started in the constructor, and also at
 * once when the bitrate or resolution changes or a frontend connects. AVQM notification messages
 * are parsed into a queue, and each snapshot drains that queue into one averaged score.
 * Separately, an event-bus request is answered by posting a SyeMetricsEvent built from the same
 * last bitrate and resolution. One mutex serialises snapshot delivery, AVQM intake and teardown;
 * after teardown the timer keeps firing but each run returns at once.
 */
package com.amazon.avod.playback.sye.statistics;

import android.os.SystemClock;

import com.amazon.avod.listeners.ListenerProxy;
import com.amazon.avod.listeners.SetListenerProxy;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;
import com.amazon.avod.playback.sye.Avqm;
import com.amazon.avod.playback.sye.events.GenerateSyeMetricsEvent;
import com.amazon.avod.playback.sye.events.SyeMetricsEvent;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.SyeConfig;
import com.amazon.sye.FrontendInfo;
import com.amazon.sye.Metrics;
import com.amazon.sye.NotificationMessage;
import com.amazon.sye.VideoLimitations;
import com.amazon.sye.VideoStreamInfo;
import com.amazon.sye.player.ISyePlayer;
import com.amazon.sye.player.playerListeners.OnFrontendSuccess;
import com.amazon.sye.player.playerListeners.OnNotificationMessage;
import com.amazon.sye.player.playerListeners.OnTeardown;
import com.amazon.sye.player.playerListeners.OnVideoStreamChange;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Collects Sye metrics and periodically sends them, with averaged AVQM scores, to listeners.
 */
public class MetricsNotifier extends SetListenerProxy<MetricsListener> implements ListenerProxy<MetricsListener>,
        OnVideoStreamChange,
        OnNotificationMessage,
        OnFrontendSuccess,
        OnTeardown
{
    /**
     * Bitrate from the most recent onVideoStreamChange that counted as a change. It is 0 until the
     * first one arrives.
     */
    private int lastBitrate;

    /**
     * Null until the first stream change. Readers either pass the null through or report a size of
     * 0 by 0.
     */
    private VideoResolution lastVideoResolution;

    /**
     * Elapsed-realtime of the previous snapshot, so each snapshot can report the time since the
     * one before.
     */
    private long lastUpdatedTimeStamp;

    /**
     * Guards AVQM intake and draining, the teardown flag and snapshot delivery. A teardown
     * therefore never lands in the middle of a snapshot.
     */
    private final Object mMutex = new Object();
    private final ObjectMapper mObjectMapper;
    private final ISyePlayer mPlayer;
    private final ScheduledExecutorService mExecutor;
    private final SyeConfig mSyeConfig;
    private final VideoLimitations mVideoCap;
    private final SingleThreadedEventDispatcher mEventBus;

    /**
     * AVQM scores received since the last notification; all entries share the same score model.
     */
    final Queue<Avqm> mAvqmQueue = new ConcurrentLinkedQueue<>();
    /**
     * Message type marking a notification whose data is an AVQM JSON payload.
     */
    private static final String AVQM = "avqm";
    /**
     * When true, the reported limits come from the player's current video preferences instead of
     * the fixed VideoLimitations given at construction.
     */
    private final boolean mIsMultiview;

    /**
     * Used to derive a reported width from a limit that only gives a height.
     */
    private static final double DEFAULT_ASPECT_RATIO = 16D / 9D;

    /**
     * The last point of presence from the frontend request.
     */
    private String mPointOfPresence = null;

    /**
     * Set only by onTeardown and never cleared. It is checked under the mutex at the start of
     * every snapshot.
     */
    private boolean mPlayerTornDown = false;

    /**
     * All references must be non-null. The timer starts before the constructor returns, so a
     * listener added later only gets the snapshots sent after it registers.
     */
    public MetricsNotifier(final ObjectMapper objectMapper,
                           final ISyePlayer player,
                           final ScheduledExecutorService executor,
                           final SyeConfig syeConfig,
                           final VideoLimitations videoCap,
                           final SingleThreadedEventDispatcher eventBus,
                           final boolean isMultiview) {

        mObjectMapper = Preconditions.checkNotNull(objectMapper, "objectMapper");
        mPlayer = Preconditions.checkNotNull(player, "player");
        mExecutor = Preconditions.checkNotNull(executor, "executor");
        mSyeConfig = Preconditions.checkNotNull(syeConfig, "syeConfig");
        mVideoCap = Preconditions.checkNotNull(videoCap, "videoCap");
        mEventBus = Preconditions.checkNotNull(eventBus, "eventBus");

        mIsMultiview = isMultiview;


        // Seeds the interval baseline, so the first snapshot reports the time since construction.
        lastUpdatedTimeStamp = SystemClock.elapsedRealtime();

        notifyMetricsPeriodically();
    }

    /**
     * Drains the queue and returns one Avqm with the first entry's model and version and the mean
     * of all quality scores, or null when no scores arrived since the last snapshot. For example,
     * scores 80, 90 and 100 give 90.0. Adds only happen under the same mutex, so the size read
     * here matches the number of entries polled.
     */
    @Nullable
    private Avqm getReportingAvqm() {
        if (mAvqmQueue.isEmpty()) {
            return null;
        }

        final int queueSize = mAvqmQueue.size();
        final String scoreModel = mAvqmQueue.peek().getScoreModel();
        final Integer scoreVersion = mAvqmQueue.peek().getScoreVersion();
        Double qualityScoreSum = 0.0;

        while(!mAvqmQueue.isEmpty()) {
            qualityScoreSum += mAvqmQueue.poll().getQualityScore();
        }
        // queueSize is at least 1 here, because the empty case has already returned null.
        final double aggregateQualityScore = qualityScoreSum/queueSize;
        return new Avqm(scoreModel, scoreVersion, aggregateQualityScore);
    }

    /**
     * Queues a parsed score only if the queue is empty or its head has the same score model, so
     * one average never mixes models. A score with a different model is dropped until the next
     * snapshot empties the queue. Parse failures are logged and ignored.
     */
    private void handleAVQM(@Nonnull String data) {
        synchronized (mMutex) {
            try {
                final Avqm avqm = mObjectMapper.readValue(data, Avqm.class);
                if (avqm != null &&
                    (mAvqmQueue.isEmpty() || (mAvqmQueue.peek() != null && mAvqmQueue.peek().getScoreModel().equals(avqm.getScoreModel())))) {
                    mAvqmQueue.add(avqm);
                }
            } catch (final JsonProcessingException e) {
                PlayerDLog.exceptionf(e, "Failed to handle AVQM: %s with error %s", data, e.getMessage());
            }
        }
    }

    /**
     * The first run comes one interval after scheduling and later runs follow every interval. If
     * the executor is already shut down, nothing is scheduled and only event-driven snapshots are
     * sent.
     */
    private void notifyMetricsPeriodically() {
        if (!mExecutor.isTerminated() && !mExecutor.isShutdown()) {
            mExecutor.scheduleAtFixedRate(
                    this::notifyMetrics,
                    mSyeConfig.getStatisticsNotificationIntervalMillis(),
                    mSyeConfig.getStatisticsNotificationIntervalMillis(),
                    TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Answers a GenerateSyeMetricsEvent by posting a SyeMetricsEvent on the same dispatcher, and
     * does nothing when the player has no metrics. Unlike notifyMetrics, it takes no mutex, leaves
     * the AVQM queue alone and ignores teardown.
     */
    @Subscribe
    public void handleSyeMetricsRequestEvent(final GenerateSyeMetricsEvent generateSyeMetricsEvent) {
        final Metrics syeMetrics = mPlayer.getMetrics();
        if(syeMetrics == null) {
            return;
        }
        // Before any stream change, the size is reported as 0 by 0.
        final int videoResolutionWidth = lastVideoResolution != null ? lastVideoResolution.getWidth() : 0;
        final int videoResolutionHeight = lastVideoResolution != null ? lastVideoResolution.getHeight() : 0;
        final SyeMetricsEvent event = new SyeMetricsEvent(syeMetrics, lastBitrate, videoResolutionWidth, videoResolutionHeight);
        mEventBus.postEvent(event);
    }

    /**
     * Builds one snapshot and hands it to each listener while holding the mutex, so listener
     * callbacks never overlap between snapshots. It is called by the timer, onFrontendSuccess and
     * onVideoStreamChange, so the reported interval varies.
     */
    public void notifyMetrics() {
        synchronized (mMutex) {
            if (mPlayerTornDown) {
                return;
            }

            final long elapsedTimeStamp = SystemClock.elapsedRealtime();
            // The long difference is cast to int. Resetting the baseline here makes the next
            // snapshot, from any caller, measure from now.
            final int elapsedTimeMillis = (int)(elapsedTimeStamp - lastUpdatedTimeStamp);
            lastUpdatedTimeStamp = elapsedTimeStamp;

            final Set<MetricsListener> listeners = getListeners();
            final Metrics syeMetrics = mPlayer.getMetrics();

            // Drained once before the loop, so every listener gets the same averaged AVQM and the
            // queue starts empty for the next interval.
            final Avqm reportingAvqm = getReportingAvqm();

            for (final MetricsListener listener : listeners) {
                // Limits are reread for each listener. A value of 0 means no limit and becomes
                // null below.
                final int maxBitrate = mIsMultiview ? mPlayer.getVideoPreferences().getMaxBitrate() : mVideoCap.getMaxBitrate();
                final int maxHeight = mIsMultiview ? mPlayer.getVideoPreferences().getMaxHeight() : mVideoCap.getMaxHeight();

                final int videoBitRate = lastBitrate;
                final VideoResolution currentVideoResolution = lastVideoResolution;
                final Integer maxVideoBitRate = (maxBitrate != 0) ? maxBitrate : null;
                // The width is derived at 16:9 and truncated by the cast. For example, a 480
                // height gives 853.33, reported as 853 by 480.
                final VideoResolution maxVideoResolution = (maxHeight != 0)
                    ? new VideoResolution((int) (maxHeight * DEFAULT_ASPECT_RATIO), maxHeight)
                    : null;

                listener.onMetricsAvailable(syeMetrics,
                                            videoBitRate,
                                            elapsedTimeMillis,
                                            currentVideoResolution,
                                            maxVideoBitRate,
                                            maxVideoResolution,
                                            reportingAvqm,
                                            mPointOfPresence);
            }
        }
    }

    @Override
    public void onFrontendSuccess(FrontendInfo frontendInfo) {
        // Keeps the point of presence for all later snapshots and sends one at once, so listeners
        // get it without waiting for the timer.
        mPointOfPresence = frontendInfo.getPop();
        notifyMetrics();
    }

    @Override
    public void onNotificationMessage(NotificationMessage notificationMessage) {
        // Objects.equals tolerates a null message type, and every other type is ignored.
        if (Objects.equals(notificationMessage.getMessageType(), AVQM)) {
            handleAVQM(notificationMessage.getData());
        }
    }

    @Override
    public void onTeardown() {
        // Taking the mutex lets a running snapshot finish first. Every snapshot started afterwards
        // returns at once.
        synchronized (mMutex) {
            mPlayerTornDown = true;
        }
    }

    @Override
    public void onVideoStreamChange(VideoStreamInfo videoStreamInfo) {
        /* Only notify when bitrate or resolution changed. */
        boolean update = lastBitrate != videoStreamInfo.GetBitrate();
        // The null check comes before the width and height comparisons, so the first callback
        // always updates without dereferencing null.
        update = update || lastVideoResolution == null;
        update = update || lastVideoResolution.getWidth() != videoStreamInfo.GetWidth();
        update = update || lastVideoResolution.getHeight() != videoStreamInfo.GetHeight();

        // If the bitrate stays the same but the width goes from 1280 to 1920, a snapshot is sent.
        // Identical stream info sends nothing. The fields are written outside the mutex before
        // notifyMetrics runs.
        if (update) {
            lastBitrate = videoStreamInfo.GetBitrate();
            lastVideoResolution = new VideoResolution(videoStreamInfo.GetWidth(), videoStreamInfo.GetHeight());
            notifyMetrics();
        }
    }
}
