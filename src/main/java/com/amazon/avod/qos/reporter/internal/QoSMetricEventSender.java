/*
 * Filters QoS metric events and queues the survivors with the event manager as QOS or
 * QOS_IMMEDIATE event data. Callers use send, which checks its arguments and passes sendInternal
 * to the executor, so filtering and event building happen on the executor's thread rather than the
 * caller's. sendInternal applies its checks in a fixed order: excluded types, then disk space
 * (only when that drop flag is on), then the SDK-player drop. An event that passes all three is
 * queued only if its type or subtype is in one of the legacy logging lists.
 */
package com.amazon.avod.qos.reporter.internal;

import com.amazon.avod.events.EventManager;
import com.amazon.avod.events.EventPriority;
import com.amazon.avod.events.PlayerEventType;
import com.amazon.avod.events.data.BaseEventData;
import com.amazon.avod.http.PlaybackAuthProvider;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.dao.MediaDatabase;
import com.amazon.avod.media.events.dao.MediaEventsDatabase;
import com.amazon.avod.media.events.dao.MediaReportsDatabase;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.qos.QoSConfig;
import com.amazon.avod.qos.internal.metrics.Metrics;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Main entry point for QoSMetricSender.
 *
 * This class is responsible for:
 * 1. Enforcing blocklist if any.
 * 2. Sending off events.
 * 3.Dropping events based on player config.
 */
public class QoSMetricEventSender {
    private final EventManager mEventManager;
    private final Set<String> mExcludedEvents;
    private final Set<String> mImmediateEvents;
    private final boolean mShouldDropQoSEventsForSdkPlayer;
    private final boolean mIsSdkPlayer;
    private final Set<String> mShouldLogLegacyEventTypeList;
    private final Set<String> mShouldLogLegacyEventSubtypeList;
    private final boolean mShouldDropLegacyEventsOnInsufficientDiskSpace;
    private final MediaDatabase mMediaEventsDatabase;
    private final Executor mExecutor;
    private final PlaybackAuthProvider mPlaybackAuthProvider;

    /**
     * Reads every setting from QoSConfig and the shared media-system singleton. The AloysiusConfig
     * flag picks the database: the in-memory media events database when set, the reports database
     * otherwise. The executor is built with a single-thread pool.
     */
    public QoSMetricEventSender(final EventManager eventManager, final QoSConfig config) {
        this(
            eventManager,
            config.getBlocklistedGenericEvents(),
            config.getImmediateUploadEvents(),
            config.shouldDropQoSEventsForSdkPlayer(),
            MediaSystemSharedDependencies.getInstance().isSDKPlayer(),
            MediaSystemSharedDependencies.getInstance().getPlaybackAuthProvider(),
            config.shouldDropLegacyEventsOnInsufficientDiskSpace(),
            config.getLogLegacyEventTypeList(),
            config.getLogLegacyEventSubtypeList(),
            AloysiusConfig.getInstance().shouldUseInMemoryMediaEventsDb()
                ? MediaEventsDatabase.getInstance()
                : MediaReportsDatabase.getInstance(),
            ScheduledExecutorBuilder
                .newBuilderFor(QoSMetricEventSender.class)
                .withFixedThreadPoolSize(1)
                .withDefaultCoreThreadExpiry()
                .build()
        );
    }

    /**
     * Only the two legacy lists, the database and the executor are null-checked here. The other
     * references are used unchecked later: a null excluded or immediate set fails inside
     * sendInternal, and a null auth provider fails in the three-argument send.
     */
    public QoSMetricEventSender(final EventManager eventManager,
                                final Set<String> excludedEvents,
                                final Set<String> immediateEvents,
                                final boolean shouldDropQoSEventsForSdkPlayer,
                                final boolean isSdkPlayer,
                                final PlaybackAuthProvider playbackAuthProvider,
                                final boolean shouldDropLegacyEventsOnInsufficientDiskSpace,
                                final Set<String> shouldLogLegacyEventTypeList,
                                final Set<String>  shouldLogLegacyEventSubtypeList,
                                final MediaDatabase mediaEventsDatabase,
                                final Executor executor) {
        mEventManager = eventManager;
        mExcludedEvents = excludedEvents;
        mImmediateEvents = immediateEvents;
        mShouldDropQoSEventsForSdkPlayer = shouldDropQoSEventsForSdkPlayer;
        mIsSdkPlayer = isSdkPlayer;
        mPlaybackAuthProvider = playbackAuthProvider;
        mShouldDropLegacyEventsOnInsufficientDiskSpace = shouldDropLegacyEventsOnInsufficientDiskSpace;
        mShouldLogLegacyEventTypeList = Preconditions.checkNotNull(shouldLogLegacyEventTypeList, "shouldLogLegacyEventTypeList");
        mShouldLogLegacyEventSubtypeList = Preconditions.checkNotNull(shouldLogLegacyEventSubtypeList, "shouldLogLegacyEventSubtypeList");
        mMediaEventsDatabase = Preconditions.checkNotNull(mediaEventsDatabase, "mediaEventsDatabase");
        mExecutor = Preconditions.checkNotNull(executor, "executor");
    }

    /**
     * True when either list matches, so a subtype listed on its own selects events of any type.
     */
    private boolean shouldLogLOREReporting(final String eventType, final String eventSubtype) {
        return mShouldLogLegacyEventTypeList.contains(eventType) ||
                mShouldLogLegacyEventSubtypeList.contains(eventSubtype);
    }

    /**
     * The token key is read on the caller's thread at call time, so the event carries the user who
     * was current when send was called, not when the task runs.
     */
    public void send(final String eventConfigId, final String eventSource, final MetricsBuilder metricsBuilder) {
        Preconditions.checkNotNull(eventConfigId, "eventConfigId");
        Preconditions.checkNotNull(metricsBuilder, "metricsBuilder");
        final TokenKey tokenKey = mPlaybackAuthProvider.getTokenKeyForCurrentUser();
        send(eventConfigId, eventSource, metricsBuilder, tokenKey);
    }

    /**
     * Wrapper method to send qos metrics.
     *
     * @param eventType     The name of the event. Typically this is the configId.
     * @param eventSource  The eventSource that the event appears to be from (eg, QoS).
     * @param metricsBuilder @see Metrics.
     * @param currentUserToken the TokenKey of the current user.
     */
    public void send(final String eventType, final String eventSource, final MetricsBuilder metricsBuilder, final TokenKey currentUserToken) {
        Preconditions.checkNotNull(eventType, "eventType");
        Preconditions.checkNotNull(metricsBuilder, "metricsBuilder");
        // Only the reference to metricsBuilder is captured, and it is read when the task runs.
        // Changes the caller makes to the builder after send returns can still reach the sent
        // event. Exceptions from sendInternal surface on the executor thread, not to this caller.
        mExecutor.execute(() -> sendInternal(eventType, eventSource, metricsBuilder, currentUserToken));
    }

    /**
     * Public, so calling it directly runs the whole pipeline synchronously on the calling thread
     * and bypasses the executor.
     */
    public void sendInternal(final String eventType, final String eventSource,
            final MetricsBuilder metricsBuilder, final TokenKey currentUserToken) {
        // Excluded types return first and silently, before any disk query or logging.
        if (mExcludedEvents.contains(eventType)) {
            //Block list any qos event if needed
            return;
        }

        //drop the event when the disk is full
        if (mShouldDropLegacyEventsOnInsufficientDiskSpace && !mMediaEventsDatabase.hasSufficientDiskSpace()) {
            // The disk-space query runs only when the drop flag is set, because && short-circuits.
            PlayerDLog.warnf("Dropping QoS event due to insufficient disk space, type: %s, subtype: %s, note: %s, error_message: %s",
                    eventType, metricsBuilder.eventSubtype, metricsBuilder.note, metricsBuilder.errorMessage);
            return;
        }

        // Both conditions are needed: an SDK player with the drop flag off still reports.
        if (mIsSdkPlayer && mShouldDropQoSEventsForSdkPlayer) {
            // Dev drop qos metrics for SDK-Player.
            PlayerDLog.devf("Dropping QoS event of type: %s, subtype: %s, note: %s, error_message: %s", eventType, metricsBuilder.eventSubtype,
                    metricsBuilder.note, metricsBuilder.errorMessage);
            return;
        }

        // Legacy events selected by type or subtype are logged as LORE events.
        if (shouldLogLOREReporting(eventType, metricsBuilder.eventSubtype)) {
            // Setting the event type on the builder before build is what lets
            // metrics.getEventType() supply the event name passed below. This also mutates the
            // caller's builder.
            final Metrics metrics = metricsBuilder.eventType(eventType).build();
            final EventPriority priority = EventPriority.MediumLow;
            final PlayerEventType type = PlayerEventType.QOS;
            final PlayerEventType immediateType = PlayerEventType.QOS_IMMEDIATE;

            PlayerEventType usedType = type;
            // For example, an eventType listed in both a legacy list and the immediate set is
            // queued as QOS_IMMEDIATE, and one listed only in a legacy list is queued as QOS.
            // Priority is MediumLow either way.
            if (mImmediateEvents.contains(eventType)) {
                usedType = immediateType;
            }

            final BaseEventData baseEventData = new BaseEventData(
                    usedType,
                    metrics.getEventType(),
                    eventSource,
                    priority,
                    metrics.getTitleId(),
                    metrics.getJsonString(),
                    currentUserToken
                );
            PlayerDLog.logf("LORE event %s", baseEventData);
            // Events whose type and subtype match neither legacy list fall past this block and are
            // never queued.
            mEventManager.queueEventAsync(baseEventData);
        }
    }
}
