/*
 * Entry point for reporting download-related Insights events. Each report method validates its
 * arguments, builds an info map, and submits a CreateAndQueueEvent task to the reporter's
 * executor. At construction, a task on that same executor waits for the latch, then registers the
 * factory for INSIGHTS and INSIGHTS_BATCH events. With the default single-thread executor, reports
 * submitted before initialization queue behind that registration and run in submission order.
 */
package com.amazon.avod.insights;

import com.amazon.avod.events.ClientEventType;
import com.amazon.avod.events.EventManager;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * High level management interface, providing APIs to report tracked events. These are transformed
 * into events and queued for reporting to Insights.
 */
public class InsightsEventReporter extends BaseInsightsEventReporter {
    /**
     * Latch the registration task waits on; nothing in the constructor releases it.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    private final ExecutorService mReportEventExecutor;
    private final ApplicationInsightsEventFactory mEventFactory;

    /**
     * Package-private constructor allowing dependency injection.
     *
     * Registers the event factory to create events through the injected executor, after waiting
     * for initialization to finish.
     */
    InsightsEventReporter(final ExecutorService reportEventExecutor,
                          final EventManager eventManager,
                          final ApplicationInsightsEventFactory eventFactory,
                          final InsightsConfig config) {
        // The base class receives the same factory, which is also kept here for registration.
        super(eventManager, eventFactory, config);

        this.mReportEventExecutor = Preconditions.checkNotNull(reportEventExecutor, "reportEventExecutor");
        this.mEventFactory = Preconditions.checkNotNull(eventFactory, "eventFactory");

        // Defined locally so the blocking wait runs on the executor thread, not on the
        // constructing thread.
        class RegisterFactoryAfterInitialization implements Runnable {
            @Override
            public void run() {
                // Blocks the executor thread until the latch is released. On a single-thread
                // executor, every later report task waits as well.
                mInitializationLatch.waitOnInitializationUninterruptibly();
                // Both event types are routed to the one factory, whose createEvent tells them
                // apart.
                mEventManager.registerEventType(ClientEventType.INSIGHTS, mEventFactory);
                mEventManager.registerEventType(ClientEventType.INSIGHTS_BATCH, mEventFactory);
            }
        }
        mReportEventExecutor.execute(new RegisterFactoryAfterInitialization());
    }

    /**
     * Lazy-loaded singleton holder (initialization on demand).
     */
    private static class SingletonHolder {
        /**
         * Built by JVM class initialization on the first getInstance call, which makes creation
         * lazy and happen once.
         */
        private static InsightsEventReporter INSTANCE = new InsightsEventReporter();
    }

    public static InsightsEventReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private InsightsEventReporter() {
        /*
         * The use of a single thread guarantees that reported events will be created and queued in
         * order.
         */
        this(Executors.newSingleThreadExecutor(),
             EventManager.getInstance(),
             new ApplicationInsightsEventFactory(),
             InsightsConfig.getInstance());
    }

    /* DOWNLOAD EVENTS */

    public void reportDownloadTitleInfo(final Optional<String> reason,
                                        final String downloadTitleGti,
                                        final String contentType,
                                        final boolean isAutoDownload,
                                        final boolean isFullyWatched,
                                        final String downloadQuality,
                                        final String userDownloadState,
                                        final Optional<String> downloadSyncType,
                                        final Optional<String> syncActionReason) {
        Preconditions.checkNotNull(reason, "reason");
        Preconditions.checkNotNull(downloadTitleGti, "downloadTitleGti");
        Preconditions.checkNotNull(contentType, "contentType");
        Preconditions.checkNotNull(downloadQuality, "downloadQuality");
        Preconditions.checkNotNull(userDownloadState, "userDownloadState");

        final ImmutableMap.Builder<String, Object> eventInfo =
                new ImmutableMap.Builder<String, Object>()
                .put("titleId", downloadTitleGti)
                .put("contentType", contentType)
                .put("isAutoDownload", isAutoDownload)
                .put("isFullyWatched", isFullyWatched)
                .put("downloadQuality", downloadQuality)
                .put("userDownloadState", userDownloadState);

        // Absent optionals are skipped; note that downloadSyncType is written under the key
        // "syncActionType".
        ApplicationInsightsEventFactory.putIfPresent(eventInfo, "reason", reason);
        Preconditions.checkNotNull(downloadSyncType, "downloadSyncType");
        ApplicationInsightsEventFactory.putIfPresent(eventInfo, "syncActionType", downloadSyncType);
        Preconditions.checkNotNull(syncActionReason, "syncActionReason");
        ApplicationInsightsEventFactory.putIfPresent(eventInfo, "syncActionReason", syncActionReason);
        // Runs on the executor, so the event is created after any earlier report; it is sent as a
        // DOWNLOAD event with subtype "DownloadTitleInfo".
        mReportEventExecutor.execute(new CreateAndQueueEvent(ApplicationInsightsEventType.DOWNLOAD, InsightsEventSubtype.DOWNLOAD_TITLE_INFO.toReportableString(), eventInfo.build(), Collections.<String, String>emptyMap()));
    }

    public void reportMigrationInfo(final boolean isPrimaryUser, final Optional<String> currentState,
                                    final Optional<String> targetState, final Optional<String> event,
                                    final Optional<String> result, final Optional<String> reason) {
        Preconditions.checkNotNull(currentState, "currentState");
        Preconditions.checkNotNull(targetState, "targetState");
        Preconditions.checkNotNull(event, "event");
        Preconditions.checkNotNull(result, "result");
        Preconditions.checkNotNull(reason, "reason");

        final ImmutableMap.Builder<String, Object> eventInfo =
                new ImmutableMap.Builder<String, Object>()
                    .put("isPrimaryUser", isPrimaryUser)
                    .put("currentState", currentState)
                    .put("targetState", targetState)
                    .put("event", event)
                    .put("result", result)
                    .put("reason", reason);

        // Also sent as a DOWNLOAD event, with subtype "MigrationInfo", through the same ordered
        // executor.
        mReportEventExecutor.execute(new CreateAndQueueEvent(ApplicationInsightsEventType.DOWNLOAD, InsightsEventSubtype.MIGRATION_INFO.toReportableString(), eventInfo.build(), Collections.<String, String>emptyMap()));
    }
}
