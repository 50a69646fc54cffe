package com.amazon.avod.session;

import android.content.Context;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.session.perf.SessionTags;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.ProfiledRunnable;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stores a current session id for Prime Video. Uses a {@link SessionRetriever} to obtain the current
 * session id and caches it in {@link SessionConfig}. To access the current session id, use
 * {@link #getSessionId()}.
 */
public class ServiceSessionManager implements SessionIdFetchingCallback {

    /**
     * Holder class defers building the default instance until getInstance() or resetInstance()
     * first touches it; volatile so a reset is seen by other threads.
     */
    public static class SingletonHolder {
        private static volatile ServiceSessionManager sInstance = new ServiceSessionManager(
                new NoopSessionRetriever(), SessionConfig.getInstance()
        );

        private SingletonHolder() {}
    }

    public static ServiceSessionManager getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Swaps in a fresh manager with a no-op retriever, so latch state, the cached id field and the
     * executor start over; the old executor is not shut down here.
     */
    @OnlyForTesting
    public static void resetInstance() {
        SingletonHolder.sInstance = new ServiceSessionManager(
                new NoopSessionRetriever(), SessionConfig.getInstance()
        );
    }

    private final ExecutorService mExecutorService;
    /**
     * The latch gates getSessionId and retrieval until initialize() completes, and blocks
     * retriever overrides once initialization has started.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    private volatile String mSessionId = null;

    private volatile SessionRetriever mSessionRetriever;
    private volatile SessionConfig mSessionConfig;

    public ServiceSessionManager(final SessionRetriever sessionRetriever, final SessionConfig sessionConfig) {

        // IMPORTANT NOTE: Do not perform ANY actual initialization in this constructor. The
        // singleton instance declaration in SingletonHolder gets initialized very early in the
        // application's lifecycle so .initialize() will not have the right context. If your
        // initialization depends upon the right variable initializations use an InitializationLatch.

        mSessionRetriever = sessionRetriever;
        // Null checks run after assignment, so a null argument fails construction with the
        // parameter name as the message.
        Preconditions.checkNotNull(mSessionRetriever, "sessionRetriever");
        mSessionConfig = sessionConfig;
        Preconditions.checkNotNull(mSessionConfig, "sessionConfig");

        // A single worker thread means retrievals submitted by retrieveSessionId run one at a
        // time, in submission order.
        mExecutorService = ExecutorBuilder.newBuilderFor(ServiceSessionManager.class, "SessionIdRetrievalExecutor")
                .withFixedThreadPoolSize(1)
                .build();
    }

    /**
     * @return the name of the SessionRetriever being used to retrieve the sessionId.
     */
    public String getRetrieverName() {
        return mSessionRetriever.name();
    }

    /**
     * @return the current session id, or null if no session id has been retrieved yet.
     */
    public String getSessionId() {
        // Throws or waits per the latch if initialize() has not completed; callers must initialize
        // before reading the id.
        mInitializationLatch.checkInitialized();
        return mSessionId;
    }

    /**
     * Initializes the service session manager by initializing the assigned {@link SessionRetriever}.
     *
     * @param context Android {@link Context} used to retrieve the current session ID.
     */
    public void initialize(final Context context) {
        /* Initialize retriever. */
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        // The trace spans only the retriever's initialize call, so its timing excludes latch
        // setup.
        final TraceKey trace =
                Profiler.beginTrace(
                        Profiler.TraceLevel.CRITICAL, SessionTags.TRACE_INITIALIZATION);
        mSessionRetriever.initialize(context);
        Profiler.endTrace(trace);
        // Complete is reached only if the retriever's initialize returns normally; an exception
        // leaves the latch started but not complete.
        mInitializationLatch.complete();
    }

    @Override
    public void onSessionIdFetchError() {
        // Only logs and counts the failure; mSessionId keeps whatever value
        // retrieveSessionIdInternal seeded from the cache.
        Profiler.trigger(SessionTags.RETRIEVAL_FAILURE);
        DLog.devf("Failed to retrieve sessionId from %s", mSessionRetriever);
    }

    @Override
    public void onSessionIdFetched(final String sessionId) {
        // Implementation of SessionIdFetchingCallback.
        DLog.devf("Successfully retrieved sessionId \"%s\" from %s.", sessionId, mSessionRetriever);
        // Always persists the fetched id, even when it equals the current one.
        updateSessionIdIfNecessary(sessionId, true);
        Profiler.trigger(SessionTags.RETRIEVAL_SUCCESS);
    }

    /**
     * Overrides the current session id retriever. Mainly for testing.
     */
    public void overrideSessionRetriever(final SessionRetriever sessionRetriever) {
        // Overriding is allowed only before initialize() starts the latch, since the retriever is
        // initialized exactly once there.
        mInitializationLatch.checkNotStarted();
        mSessionRetriever = (sessionRetriever == null) ? new NoopSessionRetriever() : sessionRetriever;
    }

    /**
     * Causes the session id retriever to retrieve the latest session id, and also caches
     * the session id as necessary.
     */
    public void retrieveSessionId() {
        // Fails fast on the caller's thread instead of inside the executor, where the error would
        // be swallowed by the Future.
        mInitializationLatch.checkInitialized();


        // The returned Future is discarded, so exceptions thrown in the task are not reported to
        // the caller.
        mExecutorService.submit(new ProfiledRunnable(() -> retrieveSessionIdInternal(), Profiler.TraceLevel.INFO, "ServiceSessionManager:retrieveSessionId"));
    }

    /**
     * Runs on the caller's thread when invoked directly; normally reached through the
     * single-thread executor.
     */
    public void retrieveSessionIdInternal() {
        /* Retrieve new session id. */
        mInitializationLatch.checkInitialized();

        DLog.logf("SessionId: retrieving latest sessionId.");

        /* If there's any problem retrieving the latest sessionId, default to the last cached
         * sessionId. */
        mSessionId = mSessionConfig.getCachedSessionId();

        Profiler.trigger(SessionTags.RETRIEVAL_START);
        // Reads the volatile retriever once so logging and the call use the same instance even if
        // it is replaced concurrently.
        final SessionRetriever sessionRetriever = mSessionRetriever;
        try {
            sessionRetriever.retrieveSessionId(this);
        } catch (InterruptedException e) {
            DLog.exceptionf(e, "Interrupted while retrieving from %s. Keeping current sessionId.", sessionRetriever);
            Profiler.trigger(SessionTags.RETRIEVAL_FAILURE);
            // Restores the interrupt flag so the executor thread still sees the interruption.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            DLog.exceptionf(e, "Failed to retrieve from %s. Keeping current sessionId.", sessionRetriever);
            Profiler.trigger(SessionTags.RETRIEVAL_FAILURE);
        }
    }

    /**
     * Null-safe comparison: null to null counts as unchanged. With shouldUpdate false only logging
     * happens; with true the id is written to both the config cache and the field, changed or not.
     */
    public void updateSessionIdIfNecessary(final String sessionId, final boolean shouldUpdate) {
        /* If sessionId has changed. */
        if ((mSessionId == null && sessionId == null)
                || (mSessionId != null && mSessionId.equals(sessionId))) {
            DLog.logf("SessionId not changed.");
        } else {
            // Different sessionId retrieved, update our state.
            DLog.logf("SessionId changed from %s to %s. Update sessionId is set to %s", mSessionId, sessionId, shouldUpdate);
        }

        if (shouldUpdate) {
            mSessionConfig.setCachedSessionId(sessionId);
            mSessionId = sessionId;
        }
    }

    /**
     * Blocks until initialize() completes, ignoring interrupts.
     */
    public void waitOnInitialized() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }
}
