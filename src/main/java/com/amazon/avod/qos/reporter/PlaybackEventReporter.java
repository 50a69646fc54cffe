package com.amazon.avod.qos.reporter;

import android.os.Build;

import com.amazon.avod.battery.BatteryInfo;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.connectivity.NetworkType;
import com.amazon.avod.media.DataRate;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.support.RendererSchemeResolverConfig;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.PlaybackPerformanceReport;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.pmet.ContentStoreType;
import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.qos.EventThrottle;
import com.amazon.avod.qos.QoSConfig;
import com.amazon.avod.qos.internal.metrics.QoSMetric;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.model.internal.AudioAdaptationSetSwitchContext;
import com.amazon.avod.qos.model.internal.ReporterContext;
import com.amazon.avod.qos.model.internal.StreamSwitchContext;
import com.amazon.avod.qos.reporter.internal.EventReporterBase;
import com.amazon.avod.qos.reporter.internal.PlatformMetricsEventSender;
import com.amazon.avod.qos.reporter.internal.QoSMetricEventSender;
import com.amazon.avod.settings.StreamingConnectionSetting;
import com.amazon.avod.upscaler.UpscalerStatistics;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.sequence.AbstractIntSequence;
import com.amazon.avod.util.sequence.ArithmeticIntSequence;
import com.amazon.avod.util.sequence.CompositeIntSequence;
import com.amazon.avod.util.sequence.ConstantIntSequence;
import com.amazon.avod.util.sequence.ExponentialSequence;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides an API for reporting information about the playback, for reporting to QoS.
 */
public class PlaybackEventReporter extends EventReporterBase {
    
    public static final String CHROME_OS_ABI = "chromeos";

    static final String NO_RUNNING_WEBLAB = "NoRunningWeblab";

    private final Provider<BatteryInfo> mBatteryInfoProvider;
    private final PlatformMetricsEventSender mPlatformMetricsSender;
    private final DeviceResources mDeviceResources;
    private final MediaSystemSharedContext mContext;

    private final EventThrottle mLowPerformanceEventThrottle;

    private final EventThrottle mFpsEventThrottle;

    private final EventThrottle mAmountStreamedThrottle;
    private DataRate mBitrate;
    private final EventThrottle mPlaybackSessionThrottle;

    private final PlaybackConfig mPlaybackConfig;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;
    private final RendererSchemeResolverConfig mRendererSchemeResolverConfig;
    private final AloysiusReportingExtensions mREX;

    // Flag used to ensure only the first playback session of the process is logged as such
    static AtomicBoolean sIsFirstSession = new AtomicBoolean(true);

    /**
     * Initial value of the exponential throttle sequences for error reporting.
     */
    private static final int DEFAULT_FPS_THRESHOLD = 15;

    /**
     * Constructs a new {@link PlaybackEventReporter} that can be used for tracking and reporting
     * playback-related events.
     *
     * @param config A QoSConfig instance.
     * @param sender The QoSMetricEventSender to send metrics through.
     * @param platformMetricsSender The PlatformMetricsEventSender to send metrics through.
     * @param batteryInfoProvider The battery info provider.
     * @param deviceResources Device diagnostics instance.
     * @param context The media system shared context.
     */
    public PlaybackEventReporter(
        @Nonnull final QoSConfig config,
        @Nonnull final QoSMetricEventSender sender,
        @Nonnull final PlatformMetricsEventSender platformMetricsSender,
        @Nonnull final Provider<BatteryInfo> batteryInfoProvider,
        @Nonnull final DeviceResources deviceResources,
        @Nonnull final MediaSystemSharedContext context
    ) {
        // This constructor fills the remaining dependencies from their process-wide singletons.
        this(
            config, sender, platformMetricsSender, batteryInfoProvider, deviceResources, context,
            PlaybackConfig.getInstance(), NetworkConnectionManager.getInstance(),
            PlaybackPmetMetricReporter.getInstance(),
            RendererSchemeResolverConfig.getInstance(),
            AloysiusReportingExtensions.getInstance());
    }

    /**
     * Constructs a new {@link PlaybackEventReporter} that can be used for tracking and reporting
     * playback-related events.
     *
     * @param config A QoSConfig instance.
     * @param sender The QoSMetricEventSender to send metrics through.
     * @param platformMetricsSender The PlatformMetricsEventSender to send metrics through.
     * @param batteryInfoProvider The battery info provider.
     * @param deviceResources Device diagnostics instance.
     * @param context The media system shared context.
     * @param playbackConfig Current playback config.
     * @param networkConnectionManager Provides the currently connected network type.
     * @param playbackPmetMetricReporter Used to log PMET metrics.
     * @param rendererSchemeResolverConfig Renderer scheme resolver config.
     * @param rex Aloysius reporting extensions.
     */
    public PlaybackEventReporter(
        @Nonnull final QoSConfig config,
        @Nonnull final QoSMetricEventSender sender,
        @Nonnull final PlatformMetricsEventSender platformMetricsSender,
        @Nonnull final Provider<BatteryInfo> batteryInfoProvider,
        @Nonnull final DeviceResources deviceResources,
        @Nonnull final MediaSystemSharedContext context,
        @Nonnull final PlaybackConfig playbackConfig,
        @Nonnull final NetworkConnectionManager networkConnectionManager,
        @Nonnull final PlaybackPmetMetricReporter playbackPmetMetricReporter,
        @Nonnull final RendererSchemeResolverConfig rendererSchemeResolverConfig,
        @Nonnull final AloysiusReportingExtensions rex
    ) {
        // The sender goes to the base class before its null check below.
        super(sender);

        // Sequence to limit the number of times we will report the same type of playback error.
        mFpsEventThrottle = new EventThrottle(
                new ExponentialSequence(DEFAULT_FPS_THRESHOLD, 2.0, 300));

        // The intervals are in minutes. They grow from one minute up to 15 minutes, and then
        // repeat every 15 minutes up to Integer.MAX_VALUE.
        mAmountStreamedThrottle = new EventThrottle(
                new CompositeIntSequence(Lists.newArrayList(
                        // Exponentially growing intervals, starting at one minute, up to 15 minutes.
                        new ExponentialSequence(1, 2.0, 15),
                        // After these initial reports, we will send one update every 15 minutes.
                        new ArithmeticIntSequence(15, 15, Integer.MAX_VALUE))),
                        TimeUnit.MINUTES);

        // A null previous bitrate means the first reported bitrate counts as neither an upshift
        // nor a downshift.
        mBitrate = null;

        // config is checked here, before its first use when building the session throttle.
        Preconditions.checkNotNull(config, "config");
        Preconditions.checkNotNull(sender, "sender");

        Preconditions.checkNotNull(batteryInfoProvider, "batteryInfoProvider");
        mBatteryInfoProvider = batteryInfoProvider;

        Preconditions.checkNotNull(platformMetricsSender, "platformMetricsSender");
        mPlatformMetricsSender = platformMetricsSender;

        Preconditions.checkNotNull(deviceResources, "deviceResources");
        mDeviceResources = deviceResources;

        Preconditions.checkNotNull(context, "context");
        mContext = context;

        // The interval comes from config, converted to whole minutes. It stays the same between
        // every playback session upload.
        mPlaybackSessionThrottle = new EventThrottle(
                new ConstantIntSequence(
                        config.getIntervalBetweenPlaybackSessionUploads().getTotalMinutes()),
                TimeUnit.MINUTES);

        // Exponential throttling of low-performance reports applies only when config enables it.
        // Otherwise a constant sequence of 0 is used.
        AbstractIntSequence perfReportSequence =
                config.shouldThrottlePerformanceEvents() ?
                        new ExponentialSequence(DEFAULT_FPS_THRESHOLD, 2.0, 300) :
                        new ConstantIntSequence(0);
        mLowPerformanceEventThrottle = new EventThrottle(perfReportSequence);

        Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        mPlaybackConfig = playbackConfig;

        Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mNetworkConnectionManager = networkConnectionManager;

        Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
        mPlaybackPmetMetricReporter = playbackPmetMetricReporter;

        Preconditions.checkNotNull(rendererSchemeResolverConfig, "rendererSchemeResolverConfig");
        mRendererSchemeResolverConfig = rendererSchemeResolverConfig;

        Preconditions.checkNotNull(rex, "rex");
        mREX = rex;
    }

    private void addBatteryInfoToJson(final JSONObject batteryJson, final BatteryInfo batteryInfo)
            throws JSONException {
        // Enum values are written by name, while level, temperature and voltage are written as
        // their raw values.
        batteryJson.put("stat", batteryInfo.getStatus().name());
        batteryJson.put("health", batteryInfo.getHealth().name());
        batteryJson.put("power", batteryInfo.getPowerSource().name());
        batteryJson.put("level", batteryInfo.getLevel());
        batteryJson.put("temp", batteryInfo.getTemperature());
        batteryJson.put("volt", batteryInfo.getVoltage());
    }

    private String getPreferredAbi() {
        String abi;
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis.length > 0) {
            abi = abis[0];
        } else {
            // When the platform lists no supported ABIs, the literal "emptyList" is reported, so
            // the Abi field always has a value.
            abi = "emptyList";
        }

        // Prefix the ABI when running on Chrome OS
        if (mRendererSchemeResolverConfig.isChromeOsDetectionEnabled() && mRendererSchemeResolverConfig.isChromeOs(mContext.getAppContext())) {
            // On Chrome OS the ABI gets a "chromeos_" prefix, so "arm64-v8a" becomes
            // "chromeos_arm64-v8a". Both the config switch and the runtime check must be true.
            abi = String.format(Locale.US, CHROME_OS_ABI + "_%s", abi);
        }

        return abi;
    }



    /**
     * Reports information about an audio adaptation set switch.
     *
     * @param cause A note describing what triggered the audio adaptation set switch.
     * @param bitrate The bitrate that is being switched to, if known.
     * @param adaptationSetName The name of the adaptation set that is being switched to, if known.
     * @param streamSelectionParams A note about the parameters used to select the stream, if known.
     */
    @SuppressWarnings("PMD.AvoidUsingShortType")
    public void handleAudioAdaptationSetSwitchStart( @Nonnull final String cause,
                                             int bitrate,
                                             @Nonnull final String adaptationSetName,
                                             @Nonnull final String streamSelectionParams) {
        getReporterContext().startAudioAdaptationSetSwitching(
                new AudioAdaptationSetSwitchContext(cause, bitrate, adaptationSetName, streamSelectionParams));
    }

    /**
     * Reports information about an audio track switch.
     *
     * @param cause A note describing what triggered the audio track switch.
     * @param trackType A note describing the track switching to, also recorded as the audio language.
     * @param prevTrack The previous track, if known.
     * @param nextTrack The track that is being switched to, if known.
     */
    @SuppressWarnings("PMD.ShortVariable")
    public void handleAudioTrackSwitchStart( @Nonnull final String cause,
                                             @Nonnull final String trackType,
                                             @Nonnull final String prevTrack,
                                             @Nonnull final String nextTrack) {
        final StreamSwitchContext switchCtx = new StreamSwitchContext(cause, trackType, prevTrack, nextTrack);
        getReporterContext().startAudioTrackSwitching(switchCtx);
        // The track type doubles as the audio language on the context.
        getReporterContext().setAudioLanguage(trackType);
    }

    /**
     * Called when the stream's bitrate changes
     *
     * @param bitrate The new bitrate
     */
    public void onBitrateChange(@Nullable final DataRate bitrate) {

        // A null bitrate is ignored and the previous bitrate is kept as the baseline.
        if (bitrate == null) {
            return;
        }

        // Only a real change is counted. Going from 3000000 to 5000000 bps counts one upshift,
        // 5000000 to 3000000 counts one downshift, and an equal rate counts nothing. The stored
        // rate is still replaced.
        if (mBitrate != null) {
            if (bitrate.getBitsPerSecond() > mBitrate.getBitsPerSecond()) {
                getReporterContext().incrementUpshiftCount();
            } else if (bitrate.getBitsPerSecond() < mBitrate.getBitsPerSecond()) {
                getReporterContext().incrementDownshiftCount();
            }
        }

        mBitrate = bitrate;
    }

    /**
     * Report events related to HDMI status change.
     *
     * Each HDMI start event must have an accompanying HDMI stop event.
     *
     * @param isStartingHdmi Is a HDMI session being started or stopped.
     * @param eventStartTime The time of the event.
     */
    public void onHdmiStatusChange(final boolean isStartingHdmi,
                                   @Nonnull final TimeSpan eventStartTime) {
        // HDMI start and stop are paired by event type with no playback marker. An unmatched stop
        // has no start to close.
        if (isStartingHdmi) {
            getReporterContext().timedEventStart(ReporterContext.TimedEventType.HDMI, null, eventStartTime);
        } else {
            getReporterContext().timedEventEnd(ReporterContext.TimedEventType.HDMI, null, eventStartTime);
        }
    }

    /**
     * Reports the initial playback index, in seconds.  Useful if the user resumes watching from a
     * certain offset in the video.
     *
     * @param seconds The playback index at which the video starts, in seconds.
     */
    @SuppressWarnings("PMD.AvoidUsingShortType")
    public void onInitialPlaybackIndex(final long seconds) {

        getReporterContext().setInitialPlaybackIndexSeconds(seconds);
    }

    /**
     * Called whenever video frames are dropped -- reports a playback error if the FPS drops below a
     * threshold, to signal a severe issue in playback.
     *
     * @param eventTimeStamp The time the problem occurred.
     * @param message What type of problem occurred.
     * @param extra Any extra information that could be useful in classifying the problem.
     */
    public void onLowFps(@Nonnull final TimeSpan eventTimeStamp,
                         @Nonnull final String message,
                         @Nonnull final String extra) {

        // Reports are throttled by an exponential sequence starting at 15 and capped at 300.
        if (mFpsEventThrottle.shouldSendEvent()) {
            mFpsEventThrottle.onEvent();

            // FPS drops are always reported as severity 3 "MediaPlayerError", with no memory
            // information or performance reason.
            processErrorEvent(eventTimeStamp, 3, "MediaPlayerError", message, extra, null);
        }
    }

    /**
     * Reports a low performance event that is a result of severe or major playback performance
     * defects detected during playback.
     *
     * @param performanceReport Reported performance data associated with the event.
     * @param eventTimeStamp Timestamp of when the event occurred.
     */
    public void onLowPerformanceReported(@Nonnull final PlaybackPerformanceReport performanceReport,
                                         @Nonnull final TimeSpan eventTimeStamp) {
        Preconditions.checkNotNull(performanceReport, "performanceReport");
        Preconditions.checkNotNull(eventTimeStamp, "eventTimeStamp");

        Preconditions.checkArgument(
                performanceReport.getSeverity() != PlaybackPerformanceReport.PlaybackPerformanceSeverity.NONE);

        // NONE severity is rejected by the check above. MINOR is only counted, while more severe
        // levels are also reported as an error through the throttled string overload.
        if (performanceReport.getSeverity() != PlaybackPerformanceReport.PlaybackPerformanceSeverity.MINOR) {
            final String brief = String.format(Locale.US,
                    "Rendered time: %s, Performance severity: %s Reason: %s",
                    eventTimeStamp,
                    performanceReport.getSeverity().getDescription(),
                    performanceReport.getReason()
            );

            // This uses the default locale, unlike the brief above, which uses Locale.US.
            final String extra = String.format("Detailed info: %s", performanceReport.getDetails());

            onLowPerformanceReported(brief, extra);
        }

        // Every non-NONE severity is counted, including MINOR.
        getReporterContext().incrementPerfCount(performanceReport.getSeverity());
    }

    public void onMediaPlayerStart(@Nullable final TimeSpan playbackMarker,
                                   @Nonnull final TimeSpan eventTimeStamp) {
        // Marking playback started is what later allows onPlaybackStop to report.
        getReporterContext().setPlaybackStarted(true);
        getReporterContext().timedEventStart(ReporterContext.TimedEventType.START, playbackMarker, eventTimeStamp);
    }

    /**
     * Reports the event for when the user has paused the video.
     *
     * @param index The playback index at the event.
     * @param time The time of the event.
     */
    public void onPause(@Nullable final TimeSpan index, @Nonnull final TimeSpan time) {
        // Each pause must be followed by onPlay for its duration to be closed.
        getReporterContext().timedEventStart(ReporterContext.TimedEventType.PAUSE, index, time);
    }

    /**
     * Reports dropped frame information to the event reporter.
     *
     * @param eventDFramesDropped The total frames dropped between the most recent update and the
     *                       start of the playback session.
     * @param eventSFramesSkipped The total frames skipped between the most recent update and the
     *                       start of the playback session.
     * @param eventMsDegradation The total degradation events between the most recent update and
     *                       the start of the playback session.
     * @param eventMsStall The total ms stalled between the most recent update and the start of the
     *                     playback session.
     */
    public void onPerformanceDataReported(final int eventDFramesDropped,
                                          final int eventSFramesSkipped,
                                          final int eventMsDegradation,
                                          final double eventMsStall) {

        // Counts are cumulative since session start. A negative value throws
        // IllegalArgumentException before any context update.
        Preconditions.checkArgument(eventDFramesDropped >= 0);
        Preconditions.checkArgument(eventSFramesSkipped >= 0);
        Preconditions.checkArgument(eventMsStall >= 0);
        Preconditions.checkArgument(eventMsDegradation >= 0);

        getReporterContext().updatePerformanceData(
                eventDFramesDropped,
                eventSFramesSkipped,
                eventMsDegradation,
                eventMsStall);
    }

    /**
     * Reports the event for when the user has started to play the video.
     *
     * @param index The playback index at the event.
     * @param time  The time of the event.
     */
    public void onPlay(@Nullable final TimeSpan index, @Nonnull final TimeSpan time) {
        // Play closes the PAUSE timed event opened by onPause, so pause time is measured from
        // pause to play.
        getReporterContext().timedEventEnd(ReporterContext.TimedEventType.PAUSE, index, time);
    }

    /**
     * Called after the playback authority has been determined. This is typically used after playback
     * setup, prior to the stream starting.
     *
     * @param authorityInfo A tag describing the determined authority. Ideally one of the following
     * strings: local, online, both. Empty string indicates playback authority could not be
     * determined.
     */
    public void onPlaybackAuthorityDetermined(@Nonnull final String authorityInfo) {
        getReporterContext().setPlaybackAuthorityInfo(authorityInfo);
    }

    /**
     * Called after every playback error that is not treated as fatal.
     *
     * @param eventTimeStamp the time the playback error occurred
     * @param errorSeverity the severity of the error
     * @param userMessage the apparent cause of the error observed by the user
     * @param extra any logs associated with the error
     */
    public void onPlaybackError(@Nonnull final TimeSpan eventTimeStamp,
                                final int errorSeverity,
                                @Nonnull final String userMessage,
                                @Nonnull final String extra) {
        // This delegates with no performance reason.
        onPlaybackError(eventTimeStamp, errorSeverity, userMessage, extra, null);
    }

    /**
     * Reports the final playback index, in seconds.  Useful if the user stops watching from a
     * certain offset in the video.
     *
     * @param seconds The playback index at which the video ends, in seconds.
     */
    @SuppressWarnings("PMD.AvoidUsingShortType")
    public void onPlaybackIndex(final long seconds) {
        getReporterContext().setFinalPlaybackIndexSeconds(seconds);
    }

    /**
     * Reports information about a customer starting a new playback session. The event reporter
     * uses this to track, aggregate and report information about the playback session. This
     * results in a playback start event being sent with statistics on the playback attempt.
     *
     * @param eventStartTime Time associated with the playback initialization by the application.
     * @param eventEndTime Time associated with the completed playback initialization.
     * @param startTimeNote Note about the elapsed playback time to QoS.
     * @param capability device capability
     * @param rendererInfo Information about playback renderers.
     * @param rendererName Playback settings identifier reported with the playback start, if any.
     * @param initialAudioSwitchContext The initial audio adaptation set selection.
     */
    public void onPlaybackStart(
            @Nonnull final TimeSpan eventStartTime,
            @Nonnull final TimeSpan eventEndTime,
            @Nullable final String startTimeNote,
            @Nullable final DeviceCapability capability,
            @Nullable final String rendererInfo,
            @Nullable final String rendererName,
            @Nonnull final AudioAdaptationSetSwitchContext initialAudioSwitchContext) {

        // This overload passes no FourCCs and no store type, and treats the content as neither
        // live nor recap.
        onPlaybackStart(eventStartTime, eventEndTime, startTimeNote, capability, rendererInfo,
                rendererName, initialAudioSwitchContext, null, null, null, false, false);
    }

    /**
     * Reports information about a customer starting a new playback session. The event reporter
     * uses this to track, aggregate and report information about the playback session. This
     * results in a playback start event being sent with statistics on the playback attempt.
     *
     * @param eventStartTime Time associated with the playback initialization by the application.
     * @param eventEndTime Time associated with the completed playback initialization.
     * @param startTimeNote Note about the elapsed playback time to QoS.
     * @param capability device capability
     * @param rendererInfo Information about playback renderers.
     * @param rendererName Playback settings identifier reported with the playback start, if any.
     * @param initialAudioSwitchContext The initial audio adaptation set selection.
     * @param videoFourCC FourCC of video format
     * @param audioFourCC FourCC of audio format
     * @param contentStoreType Info about the store type of the content
     * @param isLive Returns true if playback of live asset
     * @param isRecap Returns true if playback of recap asset
     */
    public void onPlaybackStart(
            @Nonnull final TimeSpan eventStartTime,
            @Nonnull final TimeSpan eventEndTime,
            @Nullable final String startTimeNote,
            @Nullable final DeviceCapability capability,
            @Nullable final String rendererInfo,
            @Nullable final String rendererName,
            @Nonnull final AudioAdaptationSetSwitchContext initialAudioSwitchContext,
            @Nullable final String videoFourCC,
            @Nullable final String audioFourCC,
            @Nullable final ContentStoreType contentStoreType,
            final boolean isLive,
            final boolean isRecap) {

        final MetricsBuilder metricsBuilder = getMetricsBuilder();
        // A null startup time means no matching START event was open. In that case the
        // PlaybackStart, first-session, display, quality and QA reports are all skipped, but the
        // PLAY event and the throttles below still run.
        final TimeSpan startupTime = getReporterContext().timedEventEnd(ReporterContext.TimedEventType.START, eventStartTime, eventEndTime);

        if (startupTime != null) {
            // Build up the json string

            final JSONObject json = new JSONObject();
            // A JSONException stops filling the object at that point. The partly built note is
            // still sent below.
            try {
                if (startTimeNote != null) {
                    json.put("startTimeNote", startTimeNote);
                }
                if (capability != null) {
                    json.put("coreFreq", capability.getCoreFrequency());
                    json.put("hwAccl", capability.getHardwareAcceleration());
                    json.put("neon", capability.getNeonSupport());
                    json.put("cores", capability.getNumberOfCores());
                }
                final NetworkType networkType = mNetworkConnectionManager.getNetworkInfo().getNetworkType();
                final Optional<StreamingConnectionSetting> streamingSettings =
                        mPlaybackConfig.getStreamingQualityForNetwork(networkType);
                // The streaming quality preference is added only when config has a setting for the
                // current network type.
                if (streamingSettings.isPresent()) {
                    json.put("streamingQualityPref", streamingSettings.get().toString());
                }
                mDeviceResources.appendMemoryInformationToJsonObject(json);
                // rendererInfo is stored as a JSON array when it parses as one. Otherwise the raw
                // string is stored under the same key.
                if (rendererInfo != null) {
                    try {
                        json.put("rendererInfo", new JSONArray(rendererInfo));
                    } catch (JSONException e) {
                        json.put("rendererInfo", rendererInfo);
                    }
                }
                final BatteryInfo batteryInfo = mBatteryInfoProvider.get();

                // The provider may return null. When it does, no battery block is written and no
                // start battery info is stored, so the stop event cannot compute levelDrop.
                if (batteryInfo != null) {
                    final JSONObject batteryJson = new JSONObject();
                    addBatteryInfoToJson(batteryJson, batteryInfo);
                    json.put("battery", batteryJson);
                    // This start snapshot is what onPlaybackStop subtracts from to compute
                    // levelDrop.
                    getReporterContext().setBatteryInfo(batteryInfo);
                }
                if (videoFourCC != null) {
                    json.put("videoFourCC", videoFourCC);
                }
                if (audioFourCC != null) {
                    json.put("audioFourCC", audioFourCC);
                }
            } catch (final JSONException e) {
                // The failure is only logged, and the start metric is still reported with whatever
                // fields were added before the error.
                PlayerDLog.errorf("Could not create Json");
            }
            metricsBuilder.eventDuration(startupTime.getTotalMilliseconds())
                    .note(json.toString())
                    .eventSubtype(getReporterContext().getPlaybackType());

            // The renderer name is sent as the settings id only when present. It is also stored on
            // the context for later metrics.
            if (rendererName != null) {
                metricsBuilder.playbackSettingsId(rendererName);
                getReporterContext().setHeuristicsSettingsId(rendererName);
            }

            reportMetric(QoSMetric.PlaybackStart, metricsBuilder);

            // Report whether or not this was the first playback session of this process
            if (sIsFirstSession.compareAndSet(true, false)) {
                reportMetric(QoSMetric.Information, getMetricsBuilder()
                                .eventSubtype("FirstPlaybackAfterStartup")
                );
            }

            reportMetric(QoSMetric.Information,
                    getMetricsBuilder()
                            .eventSubtype("DisplayInfo")
                            .note(mContext.getDisplayInfo())
            );

            reportMetric(QoSMetric.Information,
                    getMetricsBuilder()
                            .eventSubtype("MediaQuality")
                            .note(mPlaybackConfig.getStreamingQuality().getMediaQuality().name())
            );

            String cause = initialAudioSwitchContext.getCause();
            int bitrate = initialAudioSwitchContext.getBitrate();
            String adaptationSetName = initialAudioSwitchContext.getAdaptationSetName();
            String streamSelectionParams = initialAudioSwitchContext.getStreamSelectionParams();

            // The initial audio selection is sent as a QA audio bitrate change, so QA logs see a
            // starting audio quality before any switch happens.
            QALog.newQALog(PlaybackQAEvent.PLAYBACK_AUDIO_BITRATE_CHANGED)
                    .addMetric(PlaybackQAMetric.CAUSE, cause)
                    .addMetric(PlaybackQAMetric.NEW_QUALITY, bitrate)
                    .addMetric(PlaybackQAMetric.NEW_ADAPTATION_SET, adaptationSetName)
                    .addMetric(PlaybackQAMetric.NOTE, streamSelectionParams)
                    .send();
        }

        // The PLAY timed event and the throttle resets happen whether or not the start metric was
        // sent.
        getReporterContext().timedEventStart(ReporterContext.TimedEventType.PLAY, eventStartTime, eventEndTime);

        // Marking an event here restarts both throttles at session start. The first playback
        // update then waits one full interval (one minute at first), and session uploads are
        // spaced from this point.
        mAmountStreamedThrottle.onEvent();
        mPlaybackSessionThrottle.onEvent();

        // Log PMET metric for content store type
        if (contentStoreType != null) {
            // isLive takes precedence over isRecap. Live with recap both true reports LIVE, and
            // both false reports VOD. Nothing is reported without a store type.
            mPlaybackPmetMetricReporter.reportContentStoreTypeMetric(
                    isLive ? ContentTypePivot.LIVE :
                            isRecap ? ContentTypePivot.RECAP : ContentTypePivot.VOD,
                    contentStoreType);
        }
    }

    /**
     * Reports metrics about the completed playback event, in order to summarize the playback
     * session.
     *
     * This results in a complete playback session being sent.
     *
     * @param eventTimeStamp The end time of the event, used in the metric to measure the event
     *                       duration.
     * @param rendererName The identifier for the specific renderer used for playback.
     * @param rendererVersion The version of the renderer used for playback.
     * @param streamingMetrics any streaming metrics associated with the event, e.g. audio and
     *                         video metrics about the playback
     * @param upscalerStatic upscaler statistics, if any
     */
    public void onPlaybackStop(
            @Nonnull final TimeSpan eventTimeStamp,
            @Nonnull final String rendererName,
            @Nonnull final String rendererVersion,
            @Nullable final String streamingMetrics,
            @Nullable final UpscalerStatistics upscalerStatic) {

        final ReporterContext reporterContext = getReporterContext();

        // Don't report metrics if playback was not started
        if (!reporterContext.getPlaybackStarted()) {
            return;
        }

        final BatteryInfo batteryInfo = mBatteryInfoProvider.get();
        final int performanceEvents = reporterContext.getPerformanceEventCount();

        final MetricsBuilder metricsBuilder = getMetricsBuilder();
        reporterContext.buildSessionMetrics(metricsBuilder, eventTimeStamp);
        // The renderer scheme joins name and version with a pipe, for example "name|1.2".
        final String rendererScheme = String.format(Locale.US, "%s|%s", rendererName, rendererVersion);
        final String abi = getPreferredAbi();
        final JSONObject json = new JSONObject();
        try {
            json.put("RendererScheme", rendererScheme);
            json.put("Abi", abi);
            json.put("performanceDegradationEvents", performanceEvents);
            if (batteryInfo != null) {
                // On stop, the battery fields are written at the top level of the note, not nested
                // under "battery" as on start.
                addBatteryInfoToJson(json, batteryInfo);
                final BatteryInfo startInfo = getReporterContext().getBatteryInfo();
                if (startInfo != null) {
                    // levelDrop is the stop level minus the start level. Starting at 80 and
                    // stopping at 65 gives -15, so a drain shows as a negative number.
                    json.put("levelDrop", batteryInfo.getLevel() - startInfo.getLevel());
                }
            }

            if (streamingMetrics != null) {
                json.put("streamMetaData", streamingMetrics);
            }
        }
        catch (final JSONException e) {
            // The stop metric is still sent with the partial note when JSON building fails.
            PlayerDLog.errorf("Could not create Json");
        }
        // eventDuration here is the absolute timestamp in milliseconds, not a difference between
        // two times.
        metricsBuilder.note(json.toString())
            .eventSubtype(reporterContext.getPlaybackType())
            .eventDuration(eventTimeStamp.getTotalMilliseconds())
            .millisecondsStreamed(reporterContext.getPlayedDuration(eventTimeStamp));
        reportMetric(QoSMetric.PlaybackStop, metricsBuilder);

        reportMetric(QoSMetric.Information,
            getMetricsBuilder().eventSubtype("RendererScheme").note(rendererScheme));
        reportMetric(QoSMetric.Information, getMetricsBuilder().eventSubtype("Abi").note(abi));

        // Log PMET metric for total dropped frames.
        mPlaybackPmetMetricReporter.reportTotalDroppedFramesMetric(
                reporterContext.getTotalDroppedFrames(), reporterContext.getTotalSkippedFrames(), rendererName, rendererVersion,
                upscalerStatic);
    }

    /**
     * Reports metrics about an extant playback event, in order to provide QoS with partial
     * information about ongoing playback sessions.  Provides a metric preset that's similar to
     * {@link PlaybackEventReporter#onPlaybackStop(TimeSpan, String, String, String, UpscalerStatistics)} but that
     * corresponds to a playback-in-progress instead.
     *
     * @param eventTimeStamp The end time of the event, used in the metric to measure the event
     *                       duration.
     */
    public void onPlaybackUpdate(
            @Nonnull final TimeSpan eventTimeStamp) {

        // Updates are sent only when the throttle interval since the last one has passed. onEvent
        // records this send so the next interval starts now.
        if (mAmountStreamedThrottle.shouldSendEvent()) {
            mAmountStreamedThrottle.onEvent();

            final MetricsBuilder metricsBuilder = getMetricsBuilder();
            metricsBuilder.millisecondsStreamed(getReporterContext().getPlayedDuration(eventTimeStamp));

            final JSONObject json = new JSONObject();
            try {
                mDeviceResources.appendMemoryInformationToJsonObject(json);
                // When appending memory information fails, the update is sent without a note.
                metricsBuilder.note(json.toString());
            } catch (final JSONException e) {
                PlayerDLog.logf("Exception creating json object. %s", e);
            }

            reportMetric(QoSMetric.PlaybackUpdate, metricsBuilder);
        }
    }

    /**
     * Reports any aggregated metrics about resolution changes
     * @param resolution the resolution of the media being played
     */
    public void onResolutionChanged(@Nullable final VideoResolution resolution) {
        // A null resolution is ignored and the last resolution is kept.
        if (resolution == null) {
            return;
        }

        getReporterContext().setResolution(resolution.getWidth(), resolution.getHeight());
    }

    /**
     * Reports playback buffering events.
     * @param bufferStartTime Timestamp of the buffering start.
     * @param bufferEndTime The end time of the event.
     * @param bufferingAnalysis analysis result for a buffering event
     */
    public void reportBufferStart(@Nonnull final TimeSpan bufferStartTime,
            @Nonnull final TimeSpan bufferEndTime, @Nullable final BufferingAnalysis bufferingAnalysis) {

        // The PMET buffering event is sent for every buffer start, whatever the platform sender
        // state.
        mPlaybackPmetMetricReporter.reportPlaybackUnexpectedBufferingEvent(
                getContentType(), getCdn(), getOrigin(), getTitleId(), bufferingAnalysis);

        getReporterContext().timedEventStart(ReporterContext.TimedEventType.BUFFER, bufferStartTime, bufferEndTime);

        // Platform buffering metrics are sent only when the platform sender can report now. The
        // PMET report and the BUFFER timed event above are always sent.
        if (mPlatformMetricsSender.canReportNow()) {
            final MetricsBuilder metricsBuilder = getMetricsBuilder();

            // Attach limited set of common and session metadata
            getReporterContext().buildCommonMetrics(metricsBuilder);
            getReporterContext().buildSessionMetrics(metricsBuilder, bufferEndTime);

            mPlatformMetricsSender.reportBufferingMetric(metricsBuilder);
        }
        // The buffering analysis details are reported only when an analysis is given. Positions
        // and buffers are in nanoseconds.
        if (bufferingAnalysis != null) {
            mREX.report(AloysiusReportingExtensions.REXType.BufferingType, bufferingAnalysis.getBufferType().name());
            mREX.report(AloysiusReportingExtensions.REXType.BufferingIsRendererStall, String.valueOf(bufferingAnalysis.getIsRendererStall()));
            mREX.report(AloysiusReportingExtensions.REXType.BufferingIsContentReady, String.valueOf(bufferingAnalysis.getIsContentReady()));
            mREX.report(AloysiusReportingExtensions.REXType.BufferingPlayHead,bufferingAnalysis.getPlayHeadNanos());

            mREX.report(AloysiusReportingExtensions.REXType.BufferingAvailVideoBuffer, bufferingAnalysis.getAvailVideoBufferNanos());
            mREX.report(AloysiusReportingExtensions.REXType.BufferingAvailAudioBuffer, bufferingAnalysis.getAvailAudioBufferNanos());
            mREX.report(AloysiusReportingExtensions.REXType.BufferingLastVideoPlayerPosition, bufferingAnalysis.getLastVideoPlayerPositionNanos());
            mREX.report(AloysiusReportingExtensions.REXType.BufferingLastVideoContentPosition, bufferingAnalysis.getLastVideoContentPositionNanos());

            mREX.report(AloysiusReportingExtensions.REXType.BufferingLastAudioPlayerPosition, bufferingAnalysis.getLastAudioPlayerPositionNanos());
            mREX.report(AloysiusReportingExtensions.REXType.BufferingLastAudioContentPosition, bufferingAnalysis.getLastAudioContentPositionNanos());
        }
    }

    /**
     * Reports renderer reuse status metric.
     * @param rendererReuseStatus renderer reuse status
     */
    public void reportRendererStatus(@Nonnull final String rendererReuseStatus) {
        final MetricsBuilder metricsBuilder = getMetricsBuilder();
        metricsBuilder.eventSubtype("RendererReuse");
        metricsBuilder.note(rendererReuseStatus);
        reportMetric(QoSMetric.RendererStatus, metricsBuilder);
    }

    /**
     * Reports seek start events based on platform events.
     * @param seekStartTime Timestamp of seek start reported by the platform
     * @param seekEndTime Timestamp at which the seek end external event is executed.
     */
    public void reportSeekStart(@Nonnull final TimeSpan seekStartTime,
            @Nullable final TimeSpan seekEndTime) {
        // The seek end time may be null and is passed through to the context as is.
        getReporterContext().timedEventStart(ReporterContext.TimedEventType.SEEK, seekStartTime, seekEndTime);
    }

    /**
     * Used at the end of a session to report a summary from the subtitle aggregator.
     *
     * @param qosSummary the QOS summary of subtitle processing pipeline
     */
    public void reportSubtitlesAggregate(@Nonnull final String qosSummary) {
        Preconditions.checkNotNull(qosSummary, "qosSummary");

        final MetricsBuilder metricsBuilder = getMetricsBuilder();
        metricsBuilder.eventSubtype("SubtitlesAggregator").note(qosSummary);
        reportMetric(QoSMetric.Information, metricsBuilder);
    }

    /**
     * Sets the Dolby Digital Plus audio is selected.
     * @param isDolbyDigitalPlusStream whether the selected audio is Dolby Digital Plus or not.
     */
    public void setIsDolbyDigitalPlusStream(final boolean isDolbyDigitalPlusStream) {
        // The Dolby Digital Plus period is timed from the moment of this call, since the caller
        // passes no timestamp.
        final TimeSpan eventTimeStamp = TimeSpan.now();
        if (isDolbyDigitalPlusStream) {
            getReporterContext().timedEventStart(ReporterContext.TimedEventType.DOLBYDIGITAL, null, eventTimeStamp);
        } else {
            getReporterContext().timedEventEnd(ReporterContext.TimedEventType.DOLBYDIGITAL, null, eventTimeStamp);
        }
    }

    /**
     * This is throttled by mLowPerformanceEventThrottle, which is separate from the FPS throttle.
     * It is sent as severity 3 "ExcessiveDroppedFrames", stamped with the current time instead of
     * a caller time.
     */
    public void onLowPerformanceReported(@Nonnull final String message, @Nonnull final String extra) {
        Preconditions.checkNotNull(message);
        Preconditions.checkNotNull(extra);
        // shouldSendEvent and onEvent are two separate calls, so the decision and the record are
        // not one atomic step.
        if (mLowPerformanceEventThrottle.shouldSendEvent()) {
            mLowPerformanceEventThrottle.onEvent();

            PlayerDLog.logf("Low playback performance reported: %s - Details: %s", message, extra);
            processErrorEvent(TimeSpan.now(), 3, "ExcessiveDroppedFrames", message, extra, null);
        }
    }

    /**
     * Called after every playback error that is not treated as fatal.
     *
     * @param eventTimeStamp the time the playback error occurred
     * @param errorSeverity the severity of the error
     * @param userMessage the apparent cause of the error observed by the user
     * @param extra any logs associated with the error
     * @param performanceReason additional reason attached to the error, if any
     */
    public void onPlaybackError(@Nonnull final TimeSpan eventTimeStamp,
                                final int errorSeverity,
                                @Nonnull final String userMessage,
                                @Nonnull final String extra,
                                @Nullable final String performanceReason) {

        // Unlike onLowFps, this path attaches the current memory usage JSON to the error.
        processErrorEvent(eventTimeStamp, errorSeverity, "MediaPlayerError", userMessage, extra,
                mDeviceResources.getMemoryUsageAsJsonString(),
                performanceReason);
    }

}
