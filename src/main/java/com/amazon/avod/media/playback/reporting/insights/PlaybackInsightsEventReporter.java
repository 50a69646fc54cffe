package com.amazon.avod.media.playback.reporting.insights;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Reports Playback Insights logs: facts about a playback (is it live, its manifest, its title),
 * download events and, while a playback is active and Insights logging is on, the player's log
 * lines. Each log goes out as a diagnostic media event on the media event queue handed to
 * {@link #initialize(MediaEventQueue)}, its fields keyed by {@link PlaybackInsightsDataKeys}.
 * Logs reported before initialization are dropped.
 */
public class PlaybackInsightsEventReporter {
    /**
     * Joins fields as key=value pairs separated by ';', writing null as empty. For example {A=x,
     * B=null} becomes "A=x;B=".
     */
    private static final Joiner.MapJoiner FIELD_JOINER = Joiner.on(';').withKeyValueSeparator("=").useForNull("");

    private final PlaybackInsightsConfig mConfig;
    /**
     * Set only by start/stopActiveReporting. It gates queueDLogEvent alone; fact and download
     * reports are sent regardless.
     */
    private final AtomicBoolean mIsActiveReporting = new AtomicBoolean(false);
    /**
     * Volatile so that a queue set by initialize() on one thread is seen by send() on another. It
     * stays null until initialize(), and send() drops logs while it is null.
     */
    private volatile MediaEventQueue mMediaEventQueue;

    private static final class SingletonHolder {
        /**
         * The holder is loaded on the first getInstance(), so the instance and its config are
         * created lazily, once, under class initialization.
         */
        private static final PlaybackInsightsEventReporter INSTANCE =
                new PlaybackInsightsEventReporter(new PlaybackInsightsConfig());
    }

    public static PlaybackInsightsEventReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Package-private so a config can be supplied without going through the singleton.
     */
    PlaybackInsightsEventReporter(@Nonnull final PlaybackInsightsConfig config) {
        mConfig = Preconditions.checkNotNull(config, "config");
    }

    /**
     * @param mediaEventQueue the queue the logs are sent through
     */
    public void initialize(@Nonnull final MediaEventQueue mediaEventQueue) {
        // Can be called again; later logs then go to the newest queue.
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
    }

    /**
     * @return whether the player's log lines are sent to Insights during playback
     */
    public boolean isInsightsLogging() {
        return mConfig.mIsInsightsLoggingEnabled.getValue();
    }

    /**
     * @return whether the player's log lines also go to the Android log
     */
    public boolean isAndroidLogEnabled() {
        return mConfig.mIsAndroidLogEnabled.getValue();
    }

    /**
     * A playback started: its log lines are reported from now on.
     */
    public void startActiveReporting() {
        mIsActiveReporting.set(true);
    }

    /**
     * The playback stopped: its log lines are no longer reported.
     */
    public void stopActiveReporting() {
        mIsActiveReporting.set(false);
    }

    /**
     * Reports a player log line, when a playback is active and Insights logging is on.
     */
    public void queueDLogEvent(@Nonnull final String logLine, @Nonnull final String level) {
        // Returns before building any map, so a dropped line costs only these two checks. The
        // config value is read on every call.
        if (!mIsActiveReporting.get() || !isInsightsLogging()) {
            return;
        }
        // LinkedHashMap keeps insertion order, so the joined string always lists the log type
        // first, then the severity, then the line.
        final Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(PlaybackInsightsDataKeys.LOG_TYPE, PlaybackInsightsLogType.DLOG.name());
        fields.put(PlaybackInsightsDataKeys.ERROR_SEVERITY, level);
        fields.put(PlaybackInsightsDataKeys.LOG_VALUE, logLine);
        // Sent without a context, so log lines carry no watch session or player instance id.
        send(PlaybackInsightsLogType.DLOG.name(), fields, null);
    }

    /**
     * Reports a fact about a playback, e.g. IS_LIVE = true.
     *
     * @param mediaEventContext the playback's context (watch session, player instance), or null outside a playback
     */
    public void reportLogEvent(@Nullable final MediaEventContext mediaEventContext,
            @Nonnull final PlaybackInsightsLogType logType, @Nullable final Object value) {
        Preconditions.checkNotNull(logType, "logType");
        final Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(PlaybackInsightsDataKeys.LOG_TYPE, logType.name());
        // A null value is kept and written as empty by the joiner, not left out.
        fields.put(PlaybackInsightsDataKeys.LOG_VALUE, value);
        if (mediaEventContext != null) {
            fields.put(PlaybackInsightsDataKeys.WATCH_SESSION_ID, mediaEventContext.getWatchSessionId());
            fields.put(PlaybackInsightsDataKeys.PLAYER_INSTANCE_ID, mediaEventContext.getPlayerInstanceId());
        }
        // With a context the event is queued against that playback; without one it is queued on
        // its own.
        send(logType.name(), fields, mediaEventContext);
    }

    /**
     * Reports a step of a download.
     */
    public void reportDownloadEvent(final String eventType,
            final String deviceTypeId,
            final String deviceId,
            final String downloadSessionId,
            final String downloadUrl,
            final String customerId,
            final String downloadState,
            final Integer remainingRetries) {
        // No argument is checked. A null one is still written, as an empty value.
        final Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(PlaybackInsightsDataKeys.LOG_TYPE, PlaybackInsightsLogType.DownloadEvent.name());
        fields.put(PlaybackInsightsDataKeys.EVENT_SUBTYPE, PlaybackInsightsEventSubtype.DownloadEvent.name());
        fields.put(PlaybackInsightsDataKeys.DOWNLOAD_EVENT_SUBTYPE, eventType);
        fields.put(PlaybackInsightsDataKeys.DEVICE_TYPE_ID, deviceTypeId);
        fields.put(PlaybackInsightsDataKeys.DEVICE_ID, deviceId);
        fields.put("downloadSessionId", downloadSessionId);
        fields.put("downloadUrl", downloadUrl);
        fields.put("customerId", customerId);
        fields.put("downloadState", downloadState);
        fields.put("remainingRetries", remainingRetries);
        send(PlaybackInsightsLogType.DownloadEvent.name(), fields, null);
    }

    private void send(@Nonnull final String label, @Nonnull final Map<String, Object> fields,
            @Nullable final MediaEventContext mediaEventContext) {
        // Reads the volatile once, so the null check and the add use the same queue even if
        // initialize() runs at the same time.
        final MediaEventQueue queue = mMediaEventQueue;
        if (queue == null) {
            return;
        }
        // Every Insights log is a Discrete diagnostic event, labelled with its log type name.
        final AloysiusDiagnosticEvent event = new AloysiusDiagnosticEvent(label, FIELD_JOINER.join(fields),
                AloysiusDiagnosticsState.Discrete);
        if (mediaEventContext != null) {
            queue.add(event, mediaEventContext);
        } else {
            queue.add(event);
        }
    }

    /**
     * Defaults: Insights logging off, Android log on.
     */
    static final class PlaybackInsightsConfig extends MediaConfigBase {
        final ConfigurationValue<Boolean> mIsInsightsLoggingEnabled =
                newBooleanConfigValue("playback.insights.isInsightsLoggingEnabled", false);
        final ConfigurationValue<Boolean> mIsAndroidLogEnabled =
                newBooleanConfigValue("playback.insights.isAndroidLogEnabled", true);
    }
}
