/*
 * Collects the QoS reporting state of one playback and writes it into a MetricsBuilder. That state
 * covers CDN and URL details, delivery type, resolution, bitrate, audio language, custom tags,
 * performance-severity counts, memory samples and seven timed-event trackers. Most getters and
 * setters run under one mutex, and the counter-style calls pass through to the current
 * PrimitiveSessionContext. A call to setCdnInfo after CDN info is already set can begin a new
 * primitive session. That replaces the context but carries the playback index forward and restarts
 * running timed events. timedEventStart and timedEventEnd drive the trackers, and
 * buildSessionMetrics later derives the played time and the session note from them.
 */
package com.amazon.avod.qos.model.internal;

import com.amazon.avod.battery.BatteryInfo;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.util.MovingAverage;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.playback.PlaybackPerformanceReport;
import com.amazon.avod.playback.PlaybackPerformanceReport.PlaybackPerformanceSeverity;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.qos.QoSConfig;
import com.amazon.avod.qos.QosReportingTag;
import com.amazon.avod.qos.internal.HostnameResolver;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.model.QosClientContext;
import com.amazon.avod.qos.reporter.internal.data.TimedEventData;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class which stores all you need to know about a session.
 */
public class ReporterContext {

    /**
     * Keys of mTimedEventMap, each backed by its own TimedEventData. Starting SEEK, PAUSE or
     * BUFFER also updates a counter or the seek origin; the other types are only timed.
     */
    public enum TimedEventType {
        BUFFER,
        SEEK,
        PAUSE,
        PLAY,
        START,
        HDMI,
        DOLBYDIGITAL;
    }

    private final HostnameResolver mHostnameResolver;
    private final DeviceResources mDeviceResources;
    private final QoSConfig mQosConfig;
    private final QosCommonMetricsContext mQosCommonMetricsContext;
    private final QosClientContext mQosClientContext;
    private final PrimitiveSessionContext.Factory mPrimitiveContextFactory;
    /**
     * Built in the constructor with one entry for every TimedEventType constant, so the map
     * lookups in this class find an entry for any enum value passed in.
     */
    private final ImmutableMap<TimedEventType, TimedEventData> mTimedEventMap;
    /**
     * Guards the mutable fields below and the current primitive session; the private helpers rely
     * on their callers already holding it.
     */
    private final Object mMutex = new Object();
    private final Map<String, QosReportingTag<?>> mCustomTags = new HashMap<>();
    /**
     * Count of reported performance events per severity; a severity with no entry counts as zero,
     * see getPerfCount.
     */
    private final EnumMap<PlaybackPerformanceReport.PlaybackPerformanceSeverity, Integer> mPerformanceMap =
            new EnumMap<>(PlaybackPerformanceReport.PlaybackPerformanceSeverity.class);

    private BatteryInfo mBatteryInfo;
    /**
     * Per-session counters; replaced wholesale by beginNewSession, so callers must not keep a
     * reference across a CDN change.
     */
    private PrimitiveSessionContext mPrimitiveSessionContext;
    /**
     * Non-null while an audio adaptation-set switch is in progress; set by
     * startAudioAdaptationSetSwitching and cleared by finishAudioAdaptationSetSwitching.
     */
    private AudioAdaptationSetSwitchContext mAudioAdaptationSetSwitchContext;
    private StreamSwitchContext mStreamSwitchContext;
    /**
     * Playback position recorded when a SEEK starts, compared with the seek target when it ends to
     * pick forward or backward.
     */
    private TimeSpan mLastSeekStartTime;

    private String mUrl;
    private String mUrlSetId;
    private String mCdnName;
    private String mOrigin;
    private TimeSpan mVideoDuration;
    private String mAudioLanguage;
    private DeliveryType mDeliveryType;
    /**
     * Stays null until setResolution is called, and is passed to the builder as-is, null included.
     */
    private Integer mVideoWidth = null;
    private Integer mVideoHeight = null;
    // Current bitrate (in kbps) the title is playing at
    private long mBitrateKbps = 0;
    private float mDownloadPercentage = 0f;
    private boolean mPlaybackStarted = false;
    private boolean mDownloadStarted = false;
    /**
     * When this is null and playback has started, buildCommonMetrics reports mUrlSetId in its
     * place.
     */
    private String mPlaybackAuthorityId;
    private String mHeuristicsSettingsId = null;
    private final TokenKey mAuthenticationTokenKey;

    // Track the memory usage for the session
    private final MovingAverage mJavaHeapSessionAverageMb = new MovingAverage();
    /**
     * Native heap samples in megabytes, converted from the byte count DeviceResources returns.
     */
    private final MovingAverage mNativeMemorySessionAverageMb = new MovingAverage();

    public ReporterContext(
            @Nonnull final QoSConfig qosConfig,
            @Nonnull final ExecutorService executor,
            @Nonnull final QosCommonMetricsContext qosCommonMetricsContext,
            @Nonnull final QosClientContext qosClientContext,
            @Nonnull final TokenKey authenticationTokenKey) {
        // Production wiring: the resolver runs lookups on the given executor, and a fresh
        // TimedEventData is created for each of the seven event types in BUFFER, SEEK, PAUSE,
        // PLAY, START, HDMI, DOLBYDIGITAL order.
        this(qosConfig,
                new HostnameResolver(executor),
                DeviceResources.getInstance(),
                qosCommonMetricsContext,
                qosClientContext,
                PrimitiveSessionContext.FACTORY,
                new TimedEventData(),
                new TimedEventData(),
                new TimedEventData(),
                new TimedEventData(),
                new TimedEventData(),
                new TimedEventData(),
                new TimedEventData(),
                authenticationTokenKey);
    }

    /**
     * The TimedEventData arguments are matched to event types purely by position, so swapping two
     * of them silently swaps what those events measure.
     */
    @VisibleForTesting
    public ReporterContext(@Nonnull final QoSConfig qosConfig,
            @Nonnull final HostnameResolver hostnameResolver,
            @Nonnull final DeviceResources deviceResources,
            @Nonnull final QosCommonMetricsContext qosCommonMetricsContext,
            @Nonnull final QosClientContext qosClientContext,
            @Nonnull final PrimitiveSessionContext.Factory primitiveContextFactory,
            @Nonnull final TimedEventData bufferTimedEventData,
            @Nonnull final TimedEventData seekTimedEventData,
            @Nonnull final TimedEventData pauseTimedEventData,
            @Nonnull final TimedEventData playTimedEventData,
            @Nonnull final TimedEventData startTimedEventData,
            @Nonnull final TimedEventData hdmiTimedEventData,
            @Nonnull final TimedEventData dolbyDigitalTimedEventData,
            @Nonnull final TokenKey authenticationTokenKey) {
        mHostnameResolver = hostnameResolver;
        // Only deviceResources is checked here; it is used on every memory sample.
        Preconditions.checkNotNull(deviceResources, "DeviceResources was null");
        mDeviceResources = deviceResources;
        mQosConfig = qosConfig;
        mQosCommonMetricsContext = qosCommonMetricsContext;
        mQosClientContext = qosClientContext;
        mPrimitiveContextFactory = primitiveContextFactory;
        mTimedEventMap = ImmutableMap.<TimedEventType, TimedEventData>builder()
                .put(TimedEventType.BUFFER, bufferTimedEventData)
                .put(TimedEventType.SEEK, seekTimedEventData)
                .put(TimedEventType.PAUSE, pauseTimedEventData)
                .put(TimedEventType.PLAY, playTimedEventData)
                .put(TimedEventType.START, startTimedEventData)
                .put(TimedEventType.HDMI, hdmiTimedEventData)
                .put(TimedEventType.DOLBYDIGITAL, dolbyDigitalTimedEventData)
                .build();

        // An initial primitive session exists from construction, so session getters never see a
        // null context before the first CDN change.
        mPrimitiveSessionContext = mPrimitiveContextFactory.createContext();
        mAuthenticationTokenKey = authenticationTokenKey;
    }

    /**
     * Runs under mMutex, called from setCdnInfo. When multi-session reporting is disabled it does
     * nothing, and the existing primitive session keeps accumulating across CDN changes.
     */
    private void beginNewSession() {
        if (mQosConfig.getMultiSessionReportingEnabled()) {
            // Save any final property values.
            final Long finalPlaybackIndexSeconds = mPrimitiveSessionContext.getFinalPlaybackIndexSeconds();

            // Reset all accumulated values.
            mPrimitiveSessionContext = mPrimitiveContextFactory.createContext();

            // Re-add/modify any final property values.
            mPrimitiveSessionContext.setInitialPlaybackIndexSeconds(finalPlaybackIndexSeconds);
            // Both indices are set to the previous final value, so the new session starts where
            // the old one ended: a final index of 120 gives a new initial and final index of 120.
            mPrimitiveSessionContext.setFinalPlaybackIndexSeconds(finalPlaybackIndexSeconds);

            // Clear all attribute durations, and restart timed events that were already running.
            for (final TimedEventData timedEventData : mTimedEventMap.values()) {
                // The started flag is read before reset() so that an event in progress at the
                // switch is started again at the current time, and the new session counts only the
                // time after the switch.
                final boolean eventWasStarted = timedEventData.isStarted();
                timedEventData.reset();
                if (eventWasStarted) {
                    timedEventData.eventStart(TimeSpan.now());
                }
            }
        }
    }

    /**
     * Builds the JSON note string reported with the session. HDMI and Dolby Digital times are
     * computed up to sessionEndTime and added only when positive.
     */
    private String buildSessionNote(@Nonnull final TimeSpan sessionEndTime) {
        final JSONObject json = new JSONObject();
        try {
            final TimedEventData hdmiTimedEvent = mTimedEventMap.get(TimedEventType.HDMI);
            final TimedEventData dolbyDigitalTimedEvent = mTimedEventMap.get(TimedEventType.DOLBYDIGITAL);
            final long cumulativeHDMITime = hdmiTimedEvent.getCumulativeTime(sessionEndTime);
            final long cumulativeDolbyTime = dolbyDigitalTimedEvent.getCumulativeTime(sessionEndTime);

            // The device properties, the three performance counts and the four memory figures are
            // always written when no exception occurs.
            json.put("additionalDeviceProperties", mQosCommonMetricsContext.getAdditionalDeviceProperties());
            if (cumulativeHDMITime > 0L) {
                json.put("hdmiTimeInMillis", cumulativeHDMITime);
            }
            if (cumulativeDolbyTime > 0L) {
                json.put("ddPlusTimeInMillis", cumulativeDolbyTime);
            }
            json.put("minorPerfCount", getPerfCount(PlaybackPerformanceSeverity.MINOR));
            json.put("majorPerfCount", getPerfCount(PlaybackPerformanceSeverity.MAJOR));
            json.put("criticalPerfCount", getPerfCount(PlaybackPerformanceSeverity.CRITICAL));
            // Max and average cover every sample added by updateMemoryUsageStatistics since
            // construction, because these averages are not cleared by beginNewSession.
            json.put("javaHeapMax", mJavaHeapSessionAverageMb.getCurrentMax());
            json.put("nativeMemoryMax", mNativeMemorySessionAverageMb.getCurrentMax());
            json.put("javaHeapSessionAverage", mJavaHeapSessionAverageMb.getCurrentAverage());
            json.put("nativeMemorySessionAverage", mNativeMemorySessionAverageMb.getCurrentAverage());
        } catch (final JSONException e) {
            // The exception is only logged; the method still returns whatever keys were put before
            // the failure.
            PlayerDLog.errorf("Could not create Json");
        }
        return json.toString();
    }

    private int getPerfCount(@Nonnull final PlaybackPerformanceSeverity key) {
        // Absent severities read as 0, so callers can add counts without null checks.
        return mPerformanceMap.containsKey(key) ? mPerformanceMap.get(key) : 0;
    }

    private void updateMemoryUsageStatistics() {
        // Java heap usage arrives in megabytes already, while native heap arrives in bytes and is
        // converted, so both averages share one unit.
        mJavaHeapSessionAverageMb.addSample(mDeviceResources.getCurrentApplicationMemoryUsageInMB());
        mNativeMemorySessionAverageMb.addSample(
                DataUnit.BYTES.toMegaBytes(mDeviceResources.getNativeHeapUsedSizeInBytes()));
    }

    /**
     * Adds the common metrics, including the url, to the given metricsBuilder.
     */
    public void buildCommonMetrics(@Nonnull final MetricsBuilder metricsBuilder) {
        // Same as buildCommonMetrics(metricsBuilder, false), so the URL is included.
        buildCommonMetrics(metricsBuilder, false);
    }

    /**
     * Adds the session metrics of the current primitive session to the given metricsBuilder.
     */
    public void buildSessionMetrics(@Nonnull final MetricsBuilder metricsBuilder,
            @Nonnull final TimeSpan sessionEndTime) {
        // getPlayedDuration also locks mMutex. Java monitors are reentrant, so calling it here
        // from the same thread does not block.
        synchronized (mMutex) {
            mPrimitiveSessionContext.buildSessionMetrics(metricsBuilder);
            final TimedEventData pauseTimedEvent = mTimedEventMap.get(TimedEventType.PAUSE);
            final TimedEventData bufferTimedEvent = mTimedEventMap.get(TimedEventType.BUFFER);

            // Every duration here is measured against the same sessionEndTime, so played,
            // buffering and paused times describe one consistent instant.
            metricsBuilder
                    .millisecondsStreamed(getPlayedDuration(sessionEndTime))
                    .note(buildSessionNote(sessionEndTime))
                    .sessionEndTime(sessionEndTime.getTotalMilliseconds())
                    .streamingParameters(mQosConfig.getReportingConfigVersion())
                    .timeSpentBuffering(bufferTimedEvent.getCumulativeTime(sessionEndTime))
                    .timeSpentPaused(pauseTimedEvent.getCumulativeTime(sessionEndTime));
        }
    }

    public void finishAudioAdaptationSetSwitching() {
        synchronized (mMutex) {
            // After this, isAudioAdaptationSetSwitching returns false.
            mAudioAdaptationSetSwitchContext = null;
        }
    }

    public void finishAudioTrackSwitch() {
        synchronized (mMutex) {
            // Clears the same field startAudioTrackSwitching sets, so isAudioTrackSwitching
            // returns false afterward.
            mStreamSwitchContext = null;
        }
    }

    public String getApplicationSessionId() {
        return mQosCommonMetricsContext.getApplicationSessionId();
    }

    public AudioAdaptationSetSwitchContext getAudioAdaptationSetSwitchContext() {
        synchronized (mMutex) {
            return mAudioAdaptationSetSwitchContext;
        }
    }

    public String getAudioLanguage() {
        synchronized (mMutex) {
            return mAudioLanguage;
        }
    }

    public TokenKey getAuthenticationTokenKey() {
        return mAuthenticationTokenKey;
    }

    public BatteryInfo getBatteryInfo() {
        synchronized (mMutex) {
            return mBatteryInfo;
        }
    }

    public String getCdnName() {
        synchronized (mMutex) {
            return mCdnName;
        }
    }

    public ContentType getContentType() {
        synchronized (mMutex) {
            // Read from the video spec of the client context on each call rather than cached here.
            return mQosClientContext.getVideoSpec().getContentType();
        }
    }

    public DeliveryType getDeliveryType() {
        synchronized (mMutex) {
            return mDeliveryType;
        }
    }

    public float getDownloadPercentage() {
        synchronized (mMutex) {
            return mDownloadPercentage;
        }
    }

    public boolean getDownloadStarted() {
        synchronized (mMutex) {
            return mDownloadStarted;
        }
    }

    public String getHeuristicsSettingsId() {
        synchronized (mMutex) {
            return mHeuristicsSettingsId;
        }
    }

    public String getOrigin() {
        synchronized (mMutex) {
            return mOrigin;
        }
    }

    /**
     * Only MAJOR and CRITICAL events are counted. For example, 3 minor, 2 major and 1 critical
     * events give 3.
     */
    public int getPerformanceEventCount() {
        synchronized (mMutex) {
            return getPerfCount(PlaybackPerformanceReport.PlaybackPerformanceSeverity.MAJOR)
                    + getPerfCount(PlaybackPerformanceReport.PlaybackPerformanceSeverity.CRITICAL);
        }
    }

    public boolean getPlaybackStarted() {
        synchronized (mMutex) {
            return mPlaybackStarted;
        }
    }

    @Nonnull
    public String getPlaybackType() {
        synchronized (mMutex) {
            // DOWNLOAD with the download started gives "Progressive" and without it
            // "FullyDownloaded"; any other delivery type, including an unset null one, gives
            // "Streaming".
            if (mDeliveryType == DeliveryType.DOWNLOAD) {
                if (mDownloadStarted) {
                    return "Progressive";
                } else {
                    return "FullyDownloaded";
                }
            } else {
                return "Streaming";
            }
        }
    }

    /**
     * Played time is the PLAY cumulative time minus the PAUSE, BUFFER and SEEK times. For example,
     * 600000 ms played with 60000 paused, 30000 buffering and 10000 seeking gives 500000 ms.
     */
    public long getPlayedDuration(@Nonnull final TimeSpan sessionEndTime) {
        synchronized (mMutex) {
            final TimedEventData playTimedEvent = mTimedEventMap.get(TimedEventType.PLAY);
            final TimedEventData pauseTimedEvent = mTimedEventMap.get(TimedEventType.PAUSE);
            final TimedEventData bufferTimedEvent = mTimedEventMap.get(TimedEventType.BUFFER);
            final TimedEventData seekTimedEvent = mTimedEventMap.get(TimedEventType.SEEK);

            return playTimedEvent.getCumulativeTime(sessionEndTime)
                    - pauseTimedEvent.getCumulativeTime(sessionEndTime)
                    - bufferTimedEvent.getCumulativeTime(sessionEndTime)
                    - seekTimedEvent.getCumulativeTime(sessionEndTime);
        }
    }

    public String getPrimitiveSessionId() {
        synchronized (mMutex) {
            return mPrimitiveSessionContext.getPrimitiveSessionId();
        }
    }

    public TimeSpan getSeekStartTime() {
        synchronized (mMutex) {
            return mLastSeekStartTime;
        }
    }

    public StreamSwitchContext getStreamSwitchContext() {
        synchronized (mMutex) {
            return mStreamSwitchContext;
        }
    }

    public String getTitleId() {
        synchronized (mMutex) {
            return mQosClientContext.getVideoSpec().getTitleId();
        }
    }

    public int getTotalDroppedFrames() {
        synchronized (mMutex) {
            return mPrimitiveSessionContext.getTotalDroppedFrames();
        }
    }

    public int getTotalSkippedFrames() {
        synchronized (mMutex) {
            return mPrimitiveSessionContext.getTotalSkippedFrames();
        }
    }

    public String getUrlSetId() {
        return mUrlSetId;
    }

    public void incrementDownshiftCount() {
        synchronized (mMutex) {
            mPrimitiveSessionContext.incrementDownshiftCount();
        }
    }

    public void incrementErrorCount() {
        synchronized (mMutex) {
            mPrimitiveSessionContext.incrementErrorCount();
        }
    }

    public void incrementPerfCount(@Nonnull final PlaybackPerformanceSeverity severity) {
        synchronized (mMutex) {
            // A severity seen for the first time starts from 0, so its first report stores 1.
            final int currentCount = (mPerformanceMap.containsKey(severity)) ? mPerformanceMap.get(severity) : 0;
            mPerformanceMap.put(severity, currentCount + 1);
        }
    }

    public void incrementUpshiftCount() {
        synchronized (mMutex) {
            mPrimitiveSessionContext.incrementUpshiftCount();
        }
    }

    public boolean isAudioAdaptationSetSwitching() {
        synchronized (mMutex) {
            return mAudioAdaptationSetSwitchContext != null;
        }
    }

    public boolean isAudioTrackSwitching() {
        synchronized (mMutex) {
            return mStreamSwitchContext != null;
        }
    }

    public boolean isRapidRecapRequested() {
        synchronized (mMutex) {
            return mQosClientContext.getVideoSpec().isRapidRecapRequest();
        }
    }

    public void setAudioLanguage(final String audioLanguage) {
        synchronized (mMutex) {
            mAudioLanguage = audioLanguage;
        }
    }

    public void setBatteryInfo(@Nonnull final BatteryInfo batteryInfo) {
        synchronized (mMutex) {
            mBatteryInfo = batteryInfo;
        }
    }

    /**
     * The first call, while both mUrlSetId and mCdnName are null, only records the values. Any
     * later call after either was set begins a new primitive session before overwriting them.
     */
    public void setCdnInfo(final String urlSetId, final String cdnName, final String url, final String origin) {
        synchronized (mMutex) {
            // if CDN info was already set, start a new session
            if (null != mUrlSetId || null != mCdnName) {
                beginNewSession();
            }

            mUrl = url;
            mUrlSetId = urlSetId;
            mCdnName = cdnName;
            mOrigin = origin;
            // The lookup runs asynchronously on the executor; buildCommonMetrics later asks the
            // resolver for mUrl to fill serverId.
            mHostnameResolver.resolveAsync(url);
        }
    }

    public void setDeliveryType(@Nonnull final DeliveryType deliveryType) {
        synchronized (mMutex) {
            mDeliveryType = deliveryType;
        }
    }

    public void setDownloadPercentage(final float downloadPercentage) {
        synchronized (mMutex) {
            mDownloadPercentage = downloadPercentage;
        }
    }

    public void setDownloadStarted(final boolean downloadStarted) {
        synchronized (mMutex) {
            mDownloadStarted = downloadStarted;
        }
    }

    public void setFinalPlaybackIndexSeconds(final long finalPlaybackIndexSeconds) {
        synchronized (mMutex) {
            mPrimitiveSessionContext.setFinalPlaybackIndexSeconds(finalPlaybackIndexSeconds);
        }
    }

    public void setHeuristicsSettingsId(@Nonnull final String heuristicsSettingsId) {
        synchronized (mMutex) {
            // Throws NullPointerException for a null id, leaving the previous value unchanged.
            Preconditions.checkNotNull(heuristicsSettingsId, "heuristicsSettingsId");
            mHeuristicsSettingsId = heuristicsSettingsId;
        }
    }

    public void setInitialPlaybackIndexSeconds(final long initialPlaybackIndexSeconds) {
        synchronized (mMutex) {
            mPrimitiveSessionContext.setInitialPlaybackIndexSeconds(initialPlaybackIndexSeconds);
        }
    }

    public void setPlaybackAuthorityInfo(final String playbackAuthorityId) {
        synchronized (mMutex) {
            mPlaybackAuthorityId = playbackAuthorityId;
        }
    }

    public void setPlaybackStarted(final boolean playbackStarted) {
        synchronized (mMutex) {
            mPlaybackStarted = playbackStarted;
        }
    }

    public void setReportingTag(@Nonnull final QosReportingTag<?> reportingTag) {
        synchronized (mMutex) {
            mCustomTags.put(reportingTag.getName(), reportingTag);
        }
    }

    public void setResolution(final int width, final int height) {
        synchronized (mMutex) {
            // Autoboxed into the Integer fields, which then stop being null for clientWidth and
            // clientHeight.
            mVideoWidth = width;
            mVideoHeight = height;
        }
    }

    public void setVideoDuration(@Nonnull final TimeSpan videoDuration) {
        synchronized (mMutex) {
            mVideoDuration = videoDuration;
        }
    }

    public void startAudioAdaptationSetSwitching(@Nonnull final AudioAdaptationSetSwitchContext audioAdaptationSetSwitchContext) {
        synchronized (mMutex) {
            Preconditions.checkNotNull(audioAdaptationSetSwitchContext, "audioAdaptationSetSwitchContext");
            mAudioAdaptationSetSwitchContext = audioAdaptationSetSwitchContext;
        }
    }

    public void startAudioTrackSwitching(@Nonnull final StreamSwitchContext streamSwitchContext) {
        synchronized (mMutex) {
            mStreamSwitchContext = streamSwitchContext;
        }
    }

    /**
     * End the given {@link TimedEventType} and return the result of ending it. If a seek ended,
     * the seek is counted as forward or backwards.
     */
    public TimeSpan timedEventEnd(@Nonnull final TimedEventType timedEventType, @Nonnull final TimeSpan seekTo, @Nonnull final TimeSpan endTime) {
        // Returns the delta from eventEnd. A null delta skips seek counting. A seek target
        // strictly after the recorded seek start counts as forward, and an equal or earlier target
        // as backward: a start of 100 s with a target of 40 s counts one backward seek.
        synchronized (mMutex) {
            final TimedEventData timedEvent = mTimedEventMap.get(timedEventType);
            // Fails with the event type in the message if no tracker exists for it.
            Preconditions.checkNotNull(timedEvent, "%s timed event not found", timedEventType);
            final TimeSpan delta = timedEvent.eventEnd(endTime);
            if (timedEventType == TimedEventType.SEEK && delta != null) {
                if (seekTo.compareTo(mLastSeekStartTime) > 0) {
                    mPrimitiveSessionContext.incrementSeekForwardCount();
                } else {
                    mPrimitiveSessionContext.incrementSeekBackwardsCount();
                }
            }
            return delta;
        }
    }

    /**
     * Start the given {@link TimedEventType}. If seek, it saves the time where the seek starts.
     */
    public boolean timedEventStart(@Nonnull final TimedEventType timedEventType, @Nonnull final TimeSpan seekFrom, @Nonnull final TimeSpan startTime) {
        synchronized (mMutex) {
            final TimedEventData timedEvent = mTimedEventMap.get(timedEventType);
            Preconditions.checkNotNull(timedEvent, "%s timed event not found", timedEventType);
            // Counters and the seek origin change only when eventStart reports that the event
            // actually started.
            final boolean started = timedEvent.eventStart(startTime);
            if (started) {
                switch(timedEventType) {
                    case SEEK:
                        // Saved for timedEventEnd, which compares the seek target against it.
                        mLastSeekStartTime = seekFrom;
                        break;
                    case PAUSE:
                        mPrimitiveSessionContext.incrementPauseCount();
                        break;
                    case BUFFER:
                        mPrimitiveSessionContext.incrementBufferCount();
                        break;
                    default:
                        // The other event types don't generate their own count metrics.
                        break;
                }
            }
            return started;
        }
    }

    public void updateCurrentBitrateKbps(final long bitrateKbps) {
        synchronized (mMutex) {
            // Reported as streamingBitRate by buildCommonMetrics.
            mBitrateKbps = bitrateKbps;
        }
    }

    public void updatePerformanceData(final int stiffness, final int contentRate, final int smoothness,
            final double jankiness) {
        synchronized (mMutex) {
            mPrimitiveSessionContext.updatePerformanceData(stiffness, contentRate, smoothness, jankiness);
        }
    }

    public void updateStreamingStatistics(final long timeInDownshift, final long timeInUpshift, final long downshiftAudioBytes, final long downshiftAudioTimeInMillis, final long downshiftVideoBytes, final long downshiftVideoTimeInMillis) {
        // Sample the current memory usage with each streaming statistics update
        synchronized (mMutex) {
            // Memory is sampled only here, so the sample rate of the averages follows how often
            // callers report streaming statistics.
            updateMemoryUsageStatistics();
            mPrimitiveSessionContext.updateStreamingStatistics(timeInDownshift, timeInUpshift, downshiftAudioBytes, downshiftAudioTimeInMillis, downshiftVideoBytes, downshiftVideoTimeInMillis);
        }
    }

    /**
     * Writes the primitive session's metrics first, then the shared common metrics, then this
     * context's fields, all under the mutex.
     */
    public void buildCommonMetrics(
            @Nonnull final MetricsBuilder metricsBuilder,
            final boolean excludeUrl) {
        synchronized (mMutex) {
            // An unset delivery type is passed as null rather than a reporting name.
            final String deliveryType = mDeliveryType == null ? null : mDeliveryType.getReportingName();
            final Integer videoDuration = mVideoDuration != null ? mVideoDuration.getTotalSeconds() : null;
            // Playback has started and no authority id was set, so the URL set id stands in for
            // it; otherwise the stored id, possibly null, is used.
            final String playbackAuthorityId = mPlaybackStarted && null == mPlaybackAuthorityId
                    ? mUrlSetId
                    : mPlaybackAuthorityId;

            mPrimitiveSessionContext.buildCommonMetrics(metricsBuilder);

            mQosCommonMetricsContext.buildCommonMetrics(metricsBuilder);

            metricsBuilder
                    .asin(mQosClientContext.getUniqueVideoName())
                    .asinOwned(mQosClientContext.isTitleOwned())
                    .cdn(mCdnName)
                    .clientHeight(mVideoHeight)
                    .clientWidth(mVideoWidth)
                    .customTags(ImmutableMap.copyOf(mCustomTags))
                    .deliveryType(deliveryType)
                    .language(mAudioLanguage)
                    .playbackAuthorityId(playbackAuthorityId)
                    .serverId(mHostnameResolver.lookup(mUrl))
                    .streamingBitRate(mBitrateKbps)
                    .urlSetId(mUrlSetId)
                    .userWatchSessionId(mQosClientContext.getUserWatchSessionId())
                    .videoDuration(videoDuration);

            // The URL is left out only when excludeUrl is true.
            if (!excludeUrl) {
                metricsBuilder.url(mUrl);
            }

            // The URL set id is always written as the download session id, whatever excludeUrl
            // says.
            metricsBuilder.downloadSessionId(mUrlSetId);
        }
    }

}
