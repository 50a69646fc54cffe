package com.amazon.avod.threading;

import com.amazon.avod.annotate.Positive;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.Profiler.TraceLevel;
import com.amazon.avod.threading.internal.NamedThreadFactory;
import com.amazon.avod.threading.internal.ProfiledScheduledThreadPoolExecutor;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * <p>Provides a builder interface by which clients can construct specific
 * {@link ScheduledThreadPoolExecutor} instances. The default state of the
 * builder is:</p>
 * <ul>
 * <li>Thread pool size: 1</li>
 * <li>No core pool expiry</li>
 * <li>Default {@link RejectedExecutionHandler}</li>
 * <li>Default {@link ThreadFactory}</li>
 * </ul>
 */
public class ScheduledExecutorBuilder {

    /**
     * Only applied through withDefaultCoreThreadExpiry, where the unit is set to milliseconds, so
     * the value means half a second.
     */
    private static final long DEFAULT_CORE_THREAD_EXPIRY_MILLIS = 500;

    /**
     * Profiler trace level for the newly create executor.
     */
    private TraceLevel mTraceLevel = TraceLevel.INFO;

    /**
     * Specifies if core pool threads are allowed to expire when not in-use.
     */
    private boolean mAllowCoreThreadExpiry = false;

    /**
     * Holds the keep-alive time quantity if {@field mAllowCoreThreadExpiry} is <code>true</code>.
     */
    private long mCoreThreadExpiryTimeQuantity = 0;

    /**
     * Holds the keep-alive time unit if {@field mAllowCoreThreadExpiry} is <code>true</code>.
     */
    private TimeUnit mCoreThreadExpiryTimeUnit = TimeUnit.SECONDS;

    /**
     * The name assigned to threads in the newly created executor.
     */
    private final String mName;

    /**
     * The number of threads in the thread pool.
     */
    private int mThreadPoolSize = 1;

    /**
     * The thread priority, 5 by default.
     */
    private int mThreadPriority = 5;

    /**
     * Null until withRejectedExecutionHandler is called; build leaves the executor's own handler
     * in place while it stays null.
     */
    private RejectedExecutionHandler mRejectedExecutionHandler;

    /**
     * Returns an instance of a builder with the given name and optional tags.
     *
     * @param name The name of the executor
     * @param tags Optional tags for the executor.
     */
    public static ScheduledExecutorBuilder newBuilder(final String name, final String... tags) {
        Preconditions.checkNotNull(name, "name");

        // @formatter:off
        // This is useful when an application wants to create several executors
        // which execute the "same job" (e.g. fetching data). Giving them the same 'name'
        // means losing some logging context, so 'tags' can be used to differentiate them.
        // @formatter:on

        if ((tags != null) && (tags.length != 0)) {
            // Tags are joined with colons, so name "Fetch" with tags "a", "b" becomes "Fetch:a:b".
            // An empty tag array keeps the bare name.
            final StringBuilder nameBuilder = new StringBuilder(name);
            for (final String tag : tags) {
                // A null tag inside the array is appended as the text "null" by StringBuilder.
                nameBuilder.append(":").append(tag);
            }
            return new ScheduledExecutorBuilder(nameBuilder.toString());
        } else {
            return new ScheduledExecutorBuilder(name);
        }
    }

    /**
     * Returns an instance of a builder with the given name and optional tags derived from class.
     * The name supplied will be the simple name of the class provided.
     *
     * In the case that the class or instance provided is itself a string, it will be used directly as
     * the name.
     *
     * @param object The object or class to derive a name from
     * @param tags Optional tags for the executor.
     */
    public static ScheduledExecutorBuilder newBuilderFor(final Object object, final String... tags) {
        // A String argument is taken as the name itself rather than as an instance whose class
        // name is used.
        Preconditions.checkNotNull(object, "object");
        final String name;
        if (object instanceof String) {
            name = (String)object;
        } else if (object instanceof Class<?>) {
            // Anonymous classes have an empty simple name, which the check below rejects with
            // IllegalArgumentException.
            name = ((Class<?>)object).getSimpleName();
        } else {
            name = object.getClass().getSimpleName();
        }
        // Guards against empty strings and anonymous classes, which would otherwise give threads
        // an unlabeled name.
        Preconditions.checkArgument(!name.isEmpty());
        return newBuilder(name, tags);
    }

    private ScheduledExecutorBuilder(final String name) {
        Preconditions.checkNotNull(name, "name");
        mName = name;
    }

    /**
     * Configures the newly created executor to allow core threads to expire based on the given idle
     * time.
     *
     * @param time The amount of time a thread remains idle before it is killed.
     * @param timeUnit The units of {@code time}
     * @return {@code this} instance for chaining
     */
    public ScheduledExecutorBuilder allowCoreThreadExpiry(final long time, final TimeUnit timeUnit) {
        // Zero is accepted, meaning idle core threads may end at once.
        mCoreThreadExpiryTimeQuantity = Preconditions2.checkNonNegative(time, "time");
        Preconditions.checkNotNull(timeUnit, "timeUnit");
        mCoreThreadExpiryTimeUnit = timeUnit;
        mAllowCoreThreadExpiry = true;
        return this;
    }

    /**
     * Constructs and returns a new {@link ScheduledThreadPoolExecutor} based on the configuration
     * options of this builder.
     *
     * @return A new {@link ScheduledThreadPoolExecutor} based on this builder's configuration.
     */
    public ScheduledThreadPoolExecutor build() {
        // A new thread factory is made on every call, so each built executor gets its own threads
        // even when built from the same builder.
        final ThreadFactory threadFactory = NamedThreadFactory.newThreadFactory(mName, mThreadPriority);
        // File logging is read once here; the built executor keeps this value and does not see
        // later changes.
        final boolean fileLoggingEnabled = Profiler.isIsFileLoggingEnabled();
        final ProfiledScheduledThreadPoolExecutor pool =
                new ProfiledScheduledThreadPoolExecutor(mThreadPoolSize, threadFactory, mName, mTraceLevel, fileLoggingEnabled);
        if (mAllowCoreThreadExpiry) {
            // The keep-alive time is set before core thread timeout is enabled, because the
            // executor refuses timeout while keep-alive is zero. A zero from allowCoreThreadExpiry
            // therefore throws IllegalArgumentException at this point.
            pool.setKeepAliveTime(mCoreThreadExpiryTimeQuantity, mCoreThreadExpiryTimeUnit);
            pool.allowCoreThreadTimeOut(true);
        }
        if (mRejectedExecutionHandler != null) {
            pool.setRejectedExecutionHandler(mRejectedExecutionHandler);
        }
        return pool;
    }

    /**
     * Constructs and returns a new {@link ListeningScheduledThreadPoolExecutor} based on the configuration
     * options of this builder.
     *
     * @return A new {@link ListeningScheduledThreadPoolExecutor} based on this builder's configuration.
     */
    public ListeningScheduledThreadPoolExecutor buildListeningExecutor() {
        // Each call builds a fresh executor; the wrapper does not share one with an earlier build.
        final ScheduledThreadPoolExecutor executor = build();
        final ListeningScheduledExecutorService listeningExecutor =
                executor instanceof ListeningScheduledExecutorService ?
                        (ListeningScheduledExecutorService)executor : MoreExecutors.listeningDecorator(executor);
        return new ListeningScheduledThreadPoolExecutor(listeningExecutor);
    }

    /**
     * Configures the newly built executor to allow its core threads to expire based on the default
     * timer of {@link #DEFAULT_CORE_THREAD_EXPIRY_MILLIS}.
     *
     * @return {@code this} instance for chaining
     */
    public ScheduledExecutorBuilder withDefaultCoreThreadExpiry() {
        mCoreThreadExpiryTimeQuantity = DEFAULT_CORE_THREAD_EXPIRY_MILLIS;
        mCoreThreadExpiryTimeUnit = TimeUnit.MILLISECONDS;
        mAllowCoreThreadExpiry = true;
        return this;
    }

    /**
     * The size of the executor's thread pool.
     *
     * @param poolSize The size of the pool. This must be more than 0.
     * @throws IllegalArgumentException if {code poolSize <=0}
     */
    public ScheduledExecutorBuilder withFixedThreadPoolSize(final int poolSize) {
        Preconditions.checkArgument(poolSize > 0, "threadPoolSize <= 0 (%s)", poolSize);
        mThreadPoolSize = poolSize;
        return this;
    }

    /**
     * Specifies the amount of detailed profiling to be performed on the executor this builder
     * produces, if profiling is enabled at all.
     *
     * @param traceLevel The level of tracing detail to be recorded by this executor.
     * @return {@code this} instance for chaining
     */
    public ScheduledExecutorBuilder withProfilerTraceLevel(final TraceLevel traceLevel) {
        Preconditions.checkNotNull(traceLevel, "traceLevel");
        mTraceLevel = traceLevel;
        return this;
    }

    public ScheduledExecutorBuilder withRejectedExecutionHandler(final RejectedExecutionHandler rejectedExecutionHandler) {
        // The failure message names "traceLevel" even though the checked argument is the handler.
        Preconditions.checkNotNull(rejectedExecutionHandler, "traceLevel");
        mRejectedExecutionHandler = rejectedExecutionHandler;
        return this;
    }

    /**
     * The thread priority.
     *
     * @param threadPriority Thread priority. Must be a positive number.
     * @throws IllegalArgumentException if {code threadPriority <=0}
     */
    public ScheduledExecutorBuilder withThreadPriority(@Positive final int threadPriority) {
        // Only the lower bound is checked. A value above Thread.MAX_PRIORITY passes here, and the
        // check against it happens only where the factory applies the priority.
        Preconditions.checkArgument(threadPriority > 0, "threadPriority <=0 (%s)", threadPriority);
        mThreadPriority = threadPriority;
        return this;
    }

}
