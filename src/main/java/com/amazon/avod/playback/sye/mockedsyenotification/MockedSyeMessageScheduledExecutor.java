package com.amazon.avod.playback.sye.mockedsyenotification;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.sye.listeners.NotificationHandler;
import com.amazon.avod.threading.ScheduledExecutorBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Executor which periodically uses a new {@link MockedSyeNotificationGenerator} to build mocked
 * SYE notifications and passes them, as {@link MockedNotificationMessage}s, into the
 * {@link NotificationHandler}.
 *
 * IMPORTANT NOTE: The presentation time that we speak of here is not the same
 * presentation time that we are all familiar with as a field within
 * an MPEG Video Frame. Throughout this class, the term "presentation time" is
 * implicitly hijacked to mean the time at which an ad begins.
 */

public class MockedSyeMessageScheduledExecutor {
    /** Amount of time to wait before starting to generate mocked SYE messages. */
    private static final long INITIAL_DELAY_SECONDS = 10;
    /** Amount of time to wait between subsequent mocked SYE messages. */
    private static final long DELAY_BETWEEN_AD_METADATA_MESSAGES_SECONDS = 30;
    /** Total amount of time in which the Mock notifications should be generated.
     * After this time has elapsed, mocked notification generation will be terminated. */
    private static final long EXECUTION_LENGTH_MINUTES = 20;
    /**
     * Read once at construction, so later config changes do not affect an existing executor.
     */
    private final boolean mIsMockedSyeNotificationEnabled;
    private final ScheduledExecutorService mScheduledExecutorService;
    private final NotificationHandler mNotificationHandler;
    /**
     * Stays null until sendSyeAdMetadataAndAdStart runs; cancelRunningExecution checks for that.
     */
    private ScheduledFuture<?> mSyeNotificationGenerator;

    /**
     * Instantiates MockedSyeMessageScheduledExecutor with an explicitly given enabled flag and executor service.
     */
    public MockedSyeMessageScheduledExecutor(final boolean isMockedSyeNotificationEnabled,
                                      final NotificationHandler notificationHandler,
                                      final ScheduledExecutorService scheduledExecutorService) {
        mIsMockedSyeNotificationEnabled = isMockedSyeNotificationEnabled;
        mScheduledExecutorService = scheduledExecutorService;
        mNotificationHandler = notificationHandler;
    }

    /**
     * Instantiates MockedSyeMessageScheduledExecutor with a single threaded executor and the enabled flag from config.
     */
    public MockedSyeMessageScheduledExecutor(final NotificationHandler notificationHandler) {
        // Refer to isMockedSyeNotificationEnabled method in MockedSyeNotificationConfig for more detail about turning incoming mock notifications on
        mIsMockedSyeNotificationEnabled = MockedSyeNotificationConfig.getInstance().isMockedSyeNotificationEnabled();
        // One thread, so generated pairs never run concurrently with each other or with the
        // 20-minute cancel task.
        mScheduledExecutorService = ScheduledExecutorBuilder.newBuilderFor(this).withFixedThreadPoolSize(1).withProfilerTraceLevel(Profiler.TraceLevel.DEBUG).withDefaultCoreThreadExpiry().build();
        mNotificationHandler = notificationHandler;
    }

    /**
     * Does nothing when disabled. After the shutdown the executor cannot be reused, so a later
     * sendSyeAdMetadataAndAdStart call would be rejected by the executor.
     */
    public void cancelRunningExecution() {
        if (mIsMockedSyeNotificationEnabled) {
            // if mSyeNotificationGenerator is not null and not canceled, cancel it
            if (mSyeNotificationGenerator != null && !mSyeNotificationGenerator.isCancelled()) {
                // Passing false lets a run already in progress finish delivering both messages of
                // its pair.
                mSyeNotificationGenerator.cancel(false);
            }
            if (mScheduledExecutorService != null && !mScheduledExecutorService.isShutdown()) {
                mScheduledExecutorService.shutdown();
            }
        }
    }

    /**
     * Does nothing when disabled. With the defaults, first pair at 10 s, then every 30 s, so
     * roughly 40 pairs in the 20 minutes before the cancel task stops it.
     */
    public void sendSyeAdMetadataAndAdStart() {
        if (mIsMockedSyeNotificationEnabled) {
            // A new generator per run so the V4 config flag is re-read each time.
            final Runnable notificationGenerator = () -> {
                final MockedSyeNotificationMessage mockedSyeNotificationMessage = new MockedSyeNotificationGenerator().buildMockedSyeNotificationMessage();

                // Pass the ad metadata and then the ad start into the notification handler.
                final MockedNotificationMessage adMetadata = mockedSyeNotificationMessage.getAdMetadata();
                // Metadata goes to the handler before adStart, so the ad start can refer to
                // metadata already received for the same live ad id.
                final MockedNotificationMessage adStart = mockedSyeNotificationMessage.getAdStart();
                mNotificationHandler.onMockedNotificationMessage(adMetadata);
                mNotificationHandler.onMockedNotificationMessage(adStart);
            };

            // Start new AdStart and AdMetaData every 30 seconds after the initial 10 seconds delay
            mSyeNotificationGenerator = mScheduledExecutorService
                    .scheduleAtFixedRate(notificationGenerator,
                            INITIAL_DELAY_SECONDS,
                            DELAY_BETWEEN_AD_METADATA_MESSAGES_SECONDS,
                            TimeUnit.SECONDS);

            // stop generating notifications after 20 minutes
            mScheduledExecutorService.schedule(() -> mSyeNotificationGenerator.cancel(true),
                    EXECUTION_LENGTH_MINUTES, TimeUnit.MINUTES);
        }
    }
}
