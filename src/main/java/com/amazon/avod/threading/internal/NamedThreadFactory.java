package com.amazon.avod.threading.internal;

import com.amazon.avod.annotate.Positive;
import com.google.common.base.Preconditions;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * {@link ThreadFactory} which assigns custom names to created threads.
 */
public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory mThreadFactory;
    private final String mThreadName;
    /**
     * Counts from 0 per factory, so names run prefix-0, prefix-1 and so on.
     */
    private final AtomicLong mThreadCount = new AtomicLong(0);
    private final int mThreadPriority;
    /**
     * Weak keys let threads that have ended be collected and leave the cache; only the keys are
     * used.
     */
    private static final Cache<Thread, String> NAMED_THREADS_CACHE;
    static {
        CacheBuilder<Object, Object> builder = CacheBuilder.newBuilder();
        builder.weakKeys();
        NAMED_THREADS_CACHE = builder.build();
    }

    /**
     * Create a new {@link NamedThreadFactory} instance.
     * 
     * @param threadName Name to assign to newly created threads
     */
    public NamedThreadFactory(final String threadName) {
        // 5 equals Thread.NORM_PRIORITY, so newThread leaves the priority untouched.
        this(threadName, Executors.defaultThreadFactory(), 5);
    }

    /**
     * Creates a new {@link NamedThreadFactory} instance with a {@link Positive} thread priority.
     * 
     * @param threadName Name to assign to newly created threads
     * @param threadPriority The priority of the newly created threads
     */
    public NamedThreadFactory(final String threadName, @Positive final int threadPriority) {
        this(threadName, Executors.defaultThreadFactory(), threadPriority);
    }

    /**
     * Create a new {@link NamedThreadFactory} instance.
     * 
     * @param threadName Name to assign to newly created threads
     * @param threadFactory The actual {@link ThreadFactory} which will create the threads.
     * @param threadPriority The priority of the newly created threads
     */
    public NamedThreadFactory(final String threadName, final ThreadFactory threadFactory, @Positive final int threadPriority) {
        Preconditions.checkNotNull(threadName, "threadName");
        mThreadName = threadName;

        // Only positivity is checked; setPriority throws later for values above
        // Thread.MAX_PRIORITY.
        Preconditions.checkArgument(threadPriority > 0, "threadPriority <=0 (%s)", threadPriority);
        mThreadPriority = threadPriority;

        Preconditions.checkNotNull(threadFactory, "threadFactory");
        mThreadFactory = threadFactory;
    }

    public static Set<Thread> getAllNamedThreads() {
        // A live view of the cache, not a snapshot; its content changes as threads are collected.
        return NAMED_THREADS_CACHE.asMap().keySet();
    }

    /** 
     * Returns a thread factory producing threads named with
     * the given prefix. Spaces and double quotes are removed
     * from the prefix.
     *
     * @param threadName the prefix to use to naming threads
     * @return a thread factory producing threads with the specified naming prefix
     */
    public static ThreadFactory newThreadFactory(final String threadName) {
        final String sanitizedName = removeUnsafeThreadChars(threadName);
        return new NamedThreadFactory(sanitizedName);
    }

    /** 
     * Returns a thread factory producing threads named with
     * the given prefix. Spaces and double quotes are removed
     * from the prefix.
     *
     * @param threadName the prefix to use to naming threads
     * @param priority the priority of the newly created threads
     * @return a thread factory producing threads with the specified naming prefix
     */
    public static ThreadFactory newThreadFactory(final String threadName, @Positive final int priority) {
        final String sanitizedName = removeUnsafeThreadChars(threadName);
        return new NamedThreadFactory(sanitizedName, priority);
    }

    @Override
    public Thread newThread(final Runnable r) {
        final Thread thread = mThreadFactory.newThread(r);
        
        // Naming the thread
        final String threadNameFormat = "%s-%d";
        final String threadName = String.format(Locale.US, threadNameFormat, mThreadName, mThreadCount.getAndIncrement());
        thread.setName(threadName);
        // Registers the thread for getAllNamedThreads; the stored value is never read.
        NAMED_THREADS_CACHE.put(thread, "NotNeeded");
        
        // Setting priority
        if (mThreadPriority != Thread.NORM_PRIORITY) {
            thread.setPriority(mThreadPriority);
        }
        return thread;
    }
    
    @Deprecated
    private static String removeUnsafeThreadChars(final String string) {
        String returnString = string.replace("\"", "");
        returnString = returnString.replace(" ", "");
        return returnString;
    }
}
