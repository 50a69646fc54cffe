/*
 * Configures and creates fixed-size ProfiledThreadPoolExecutor instances. Callers get a builder
 * from newBuilder or newBuilderFor, which join name segments into the pool name. They then chain
 * with* setters, which validate their arguments, and call build() or buildTestFriendly(). The name
 * feeds both the thread factory and a profiler trace key. Settings are copied into the executor
 * only at build time, so one builder can make several pools with the same settings.
 */
package com.amazon.avod.threading;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.annotate.Positive;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.internal.NamedThreadFactory;
import com.amazon.avod.threading.internal.ProfiledThreadPoolExecutor;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorBuilder {
    private static final long DEFAULT_CORE_THREAD_EXPIRY_MILLIS = 500;
    /**
     * Static and set only by forceSynchronousExecution(); nothing in this class clears it, so it
     * stays on for the rest of the process.
     */
    private static boolean sShouldRunSynchronously;
    private boolean mAllowCoreThreadExpiry = false;
    /**
     * The default policy throws RejectedExecutionException when a task cannot be queued. With the
     * default unbounded queue, that happens only after shutdown.
     */
    private RejectedExecutionHandler mRejectedExecutionHandler = new java.util.concurrent.ThreadPoolExecutor.AbortPolicy();
    /**
     * Zero means no expiry is configured; the value takes effect only when mAllowCoreThreadExpiry
     * is true.
     */
    private long mCoreThreadExpiryTime = 0;
    private TimeUnit mCoreThreadExpiryTimeUnit = TimeUnit.SECONDS;
    private final String mName;
    private boolean mIncludeQueueCapacity = false;
    private boolean mIsVerboseTaskLoggingEnabled = false;
    private ExecutorHook mExecutorHook;
    private int mQueueCapacity = 0;
    /**
     * Used as both the core and the maximum size, so the pool never grows past this count.
     */
    private int mThreadPoolSize = 1;
    private Profiler.TraceLevel mTraceLevel = Profiler.TraceLevel.INFO;
    private boolean mTraceRunnableNames = false;
    private WorkerQueueType mWorkerQueueType = WorkerQueueType.FIFO;

    public enum WorkerQueueType {
        FIFO {
            @Override
            public BlockingQueue<Runnable> newQueue() {
                return new LinkedBlockingQueue<>();
            }

            @Override
            public BlockingQueue<Runnable> newQueue(@Positive int queueCapacity) {
                return new LinkedBlockingQueue<>(queueCapacity);
            }
        },
        PRIORITY_BASED_FIFO {
            @Override
            public BlockingQueue<Runnable> newQueue() {
                return new PriorityBlockingQueue<>();
            }

            @Override
            public BlockingQueue<Runnable> newQueue(@Positive int queueCapacity) {
                // For the priority queue the capacity is only the initial size, so the queue still
                // grows without bound. No comparator is given, so queued tasks must be Comparable.
                return new PriorityBlockingQueue<>(queueCapacity);
            }
        };

        public abstract BlockingQueue<Runnable> newQueue();

        public abstract BlockingQueue<Runnable> newQueue(@Positive int i);
    }

    @Deprecated
    private static String convertThreadNameToProfileTraceKey(String name) {
        // Strips double quotes, turns underscores and hyphens into colons, and trims, so
        // "Media_Load-io" becomes "Media:Load:io".
        return name.replace("\"", "").replace("_", ":").replace("-", ":").trim();
    }

    @OnlyForTesting
    public static void forceSynchronousExecution() {
        sShouldRunSynchronously = true;
    }

    public static ExecutorBuilder newBuilder(String prefix, String... allNameSegmentsAfterPrefix) {
        Preconditions.checkNotNull(prefix, "name");
        // For example, newBuilder("Player", "ui", "net") produces the name "Player:ui:net"; with
        // no segments the prefix is used unchanged.
        if (allNameSegmentsAfterPrefix == null || allNameSegmentsAfterPrefix.length == 0) {
            return new ExecutorBuilder(prefix);
        }
        StringBuilder nameBuilder = new StringBuilder(prefix);
        for (String nameSegment : allNameSegmentsAfterPrefix) {
            nameBuilder.append(":").append(nameSegment);
        }
        return new ExecutorBuilder(nameBuilder.toString());
    }

    public static ExecutorBuilder newBuilderFor(Object requester, String... optionalNameSegments) {
        Preconditions.checkNotNull(requester, "object");
        // A Class argument is named after the class it represents rather than after
        // java.lang.Class, so newBuilderFor(Foo.class) and newBuilderFor(aFoo) give the same name.
        if (requester instanceof Class) {
            return newBuilder(((Class) requester).getSimpleName(), optionalNameSegments);
        }
        return newBuilder(requester.getClass().getSimpleName(), optionalNameSegments);
    }

    private ExecutorBuilder(String name) {
        Preconditions.checkNotNull(name, "name");
        this.mName = name;
    }

    public ExecutorBuilder allowCoreThreadExpiry() {
        return allowCoreThreadExpiry(60, TimeUnit.SECONDS);
    }

    public ExecutorBuilder allowCoreThreadExpiry(long time, TimeUnit timeUnit) {
        Preconditions.checkArgument(time >= 0, "time < 0 (%s)", time);
        Preconditions.checkNotNull(timeUnit, "timeUnit");
        this.mAllowCoreThreadExpiry = true;
        this.mCoreThreadExpiryTime = time;
        this.mCoreThreadExpiryTimeUnit = timeUnit;
        return this;
    }

    public ThreadPoolExecutor build() {
        ThreadFactory threadFactory = NamedThreadFactory.newThreadFactory(this.mName);
        BlockingQueue<Runnable> workerQueue = this.mIncludeQueueCapacity ? this.mWorkerQueueType.newQueue(this.mQueueCapacity) : this.mWorkerQueueType.newQueue();
        // The keep-alive starts at zero and is changed only below. Because core equals maximum,
        // there are no extra threads that could time out.
        ThreadPoolExecutor threadPoolExecutor = new ProfiledThreadPoolExecutor(this.mThreadPoolSize, this.mThreadPoolSize, 0, TimeUnit.MILLISECONDS, workerQueue, threadFactory, this.mRejectedExecutionHandler, convertThreadNameToProfileTraceKey(this.mName), this.mTraceLevel, this.mIsVerboseTaskLoggingEnabled, Profiler.isIsFileLoggingEnabled(), this.mTraceRunnableNames, this.mExecutorHook);
        if (this.mAllowCoreThreadExpiry) {
            threadPoolExecutor.setKeepAliveTime(this.mCoreThreadExpiryTime, this.mCoreThreadExpiryTimeUnit);
            // The keep-alive is set first because allowCoreThreadTimeOut(true) requires a positive
            // keep-alive time. With it enabled, idle pools can shrink to zero threads.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
        }
        return threadPoolExecutor;
    }

    public ExecutorService buildTestFriendly() {
        // When synchronous execution is forced, tasks run on the submitting thread and none of the
        // configured settings apply.
        return sShouldRunSynchronously ? MoreExecutors.newDirectExecutorService() : build();
    }

    public ExecutorBuilder withDefaultCoreThreadExpiry() {
        // Sets 500 ms, unlike the no-argument allowCoreThreadExpiry(), which uses 60 seconds.
        this.mCoreThreadExpiryTime = DEFAULT_CORE_THREAD_EXPIRY_MILLIS;
        this.mCoreThreadExpiryTimeUnit = TimeUnit.MILLISECONDS;
        this.mAllowCoreThreadExpiry = true;
        return this;
    }

    public ExecutorBuilder withExecutorHook(ExecutorHook executorHook) {
        Preconditions.checkNotNull(executorHook, "executorHook");
        this.mExecutorHook = executorHook;
        return this;
    }

    public ExecutorBuilder withFixedQueueCapacity(@Positive int queueCapacity) {
        // Also switches build() to the capacity-taking queue constructor; without this call the
        // capacity field is ignored.
        this.mQueueCapacity = Preconditions2.checkPositive(queueCapacity, "queueCapacity");
        this.mIncludeQueueCapacity = true;
        return this;
    }

    public ExecutorBuilder withFixedThreadPoolSize(int threadPoolSize) {
        Preconditions.checkArgument(threadPoolSize > 0, "threadPoolSize <= 0 (%s)", threadPoolSize);
        this.mThreadPoolSize = threadPoolSize;
        return this;
    }

    public ExecutorBuilder withProfilerTraceLevel(Profiler.TraceLevel traceLevel) {
        Preconditions.checkNotNull(traceLevel, "traceLevel");
        this.mTraceLevel = traceLevel;
        return this;
    }

    public ExecutorBuilder withRejectedExecutionHandler(RejectedExecutionHandler rejectedExecutionHandler) {
        Preconditions.checkNotNull(rejectedExecutionHandler, "rejectedExecutionHandler");
        this.mRejectedExecutionHandler = rejectedExecutionHandler;
        return this;
    }

    public ExecutorBuilder withRunnableNameTracing() {
        this.mTraceRunnableNames = true;
        return this;
    }

    public ExecutorBuilder withVerboseTaskLogging() {
        this.mIsVerboseTaskLoggingEnabled = true;
        return this;
    }

    public ExecutorBuilder withWorkerQueueType(WorkerQueueType workerQueueType) {
        Preconditions.checkNotNull(workerQueueType, "workerQueueType");
        this.mWorkerQueueType = workerQueueType;
        return this;
    }
}
