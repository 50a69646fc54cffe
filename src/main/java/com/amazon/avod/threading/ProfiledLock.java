package com.amazon.avod.threading;

import android.os.StrictMode;

import com.amazon.avod.core.Framework;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.ReflectionUtils;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A profiling friendly wrapper around a {@link ReentrantLock} which traces lock acquisition
 * and the time the lock is held.
 *
 * A keyed system will ensure that people call lock and unlock on the same {@code ProfiledLock}
 * and on the same thread.
 */
public class ProfiledLock {
    /**
     * Used to identify usage policy of the {@link ProfiledLock}
     */
    public enum ThreadUsage {
        /**
         * Default usage of the {@link ProfiledLock} without any thread usage restriction.
         */
        ANY {
            @Override
            public void checkCurrentThread() { }
        },
        /**
         * Only allows access to the {@link ProfiledLock} on background threads, calls on the
         * main/UI thread fail the check
         */
        BACKGROUND_THREAD_ONLY {
            @Override
            public void checkCurrentThread() {
                Preconditions2.checkNotMainThread();
            }
        };

        /**
         * Method that checks if a given {@link ProfiledLock} is being called from the correct thread
         * matching with it's {@link ThreadUsage} policy
         */
        public abstract void checkCurrentThread();
    }

    /**
     * Used to track acquisitions of {@link ProfiledLock}
     */
    public static class Key {
        private final TraceKey mTraceKey;
        private final Thread mThread;
        private final Optional<StrictMode.ThreadPolicy> mThreadPolicyOptional;
        /**
         * Records the policy mask read right after the strict policy was set. unlock compares
         * against it.
         */
        private final int mThreadPolicyMaskUnderLock;

        private Key(final TraceKey traceKey,
                    final Optional<StrictMode.ThreadPolicy> maybeThreadPolicy,
                    final int threadPolicyMaskUnderLock) {
            mTraceKey = traceKey;
            mThread = Thread.currentThread();
            mThreadPolicyOptional = maybeThreadPolicy;
            mThreadPolicyMaskUnderLock = threadPolicyMaskUnderLock;
        }
    }

    /**
     * This calls StrictMode.getThreadPolicyMask through reflection.
     */
    private static final ReflectionUtils.MethodWrapper<Integer> GET_THREAD_POLICY_MASK =
            new ReflectionUtils.MethodWrapperFactory<StrictMode, Integer>(false, StrictMode.class, "getThreadPolicyMask")
                    .createForInstance(StrictMode.class);
    private static final Supplier<StrictMode.ThreadPolicy> DETECT_ALL_VIOLATIONS_UNDER_LOCK = Suppliers.memoize(
            new Supplier<StrictMode.ThreadPolicy>() {
                @Override
                public StrictMode.ThreadPolicy get() {
                    // detectAll with penaltyDeath means any StrictMode violation while the lock is
                    // held kills the process.
                    return new StrictMode.ThreadPolicy.Builder().detectAll().penaltyDeath().build();
                }
            });

    private final ReentrantLock mLock;
    private final Set<Key> mPendingKeys = new HashSet<Key>();
    private final ThreadUsage mThreadUsage;

    private final String mLockName;

    public ProfiledLock(final Object instance, final ThreadUsage threadUsage) {
        Preconditions.checkNotNull(instance, "owner");

        final String simpleName = instance.getClass().getSimpleName();
        mLockName = simpleName.concat(":Lock");
        // A non-fair lock.
        mLock = new ReentrantLock(false);

        Preconditions.checkNotNull(threadUsage, "threadUsage");
        mThreadUsage = threadUsage;
    }

    private int getThreadPolicyMask() {
        return GET_THREAD_POLICY_MASK.call().intValue();
    }

    public void checkLocked(final String opDescription) {
        Preconditions.checkNotNull(opDescription, "reason");
        Preconditions.checkState(mLock.isHeldByCurrentThread(), "%s lock is not help by current thread, request for: %s", mLockName, opDescription);
    }

    public void checkNotLocked(final String opDescription) {
        Preconditions.checkNotNull(opDescription, "reason");
        Preconditions.checkState(!mLock.isHeldByCurrentThread(), "%s lock must not be held while performing %s operation", mLockName, opDescription);
    }

    public Key lock(final String reason) {
        Preconditions.checkNotNull(reason, "reason");
        mThreadUsage.checkCurrentThread();

        final Optional<StrictMode.ThreadPolicy> threadPolicyOptinal;
        // The thread policy is only configured for ANY usage in debug configuration and when
        // mLock is not already held by the current thread.
        // Only get the policy mask if we actually configured it so that we don't have to check later
        final int renewedThreadPolicyMask;
        // Re-entrant acquisitions skip this step so that the strictest policy is installed only
        // once and the saved policy is the one from outside the lock.
        if (mThreadUsage == ThreadUsage.ANY && Framework.isDebugConfigurationEnabled() && !mLock.isHeldByCurrentThread()) {
            // Detect all StrictMode violations while the lock is held, with penalty death.
            threadPolicyOptinal = Optional.of(StrictMode.getThreadPolicy());
            StrictMode.setThreadPolicy(DETECT_ALL_VIOLATIONS_UNDER_LOCK.get());
            renewedThreadPolicyMask = getThreadPolicyMask();
            DLog.devf("Thread policy mask: %s", renewedThreadPolicyMask);
        } else {
            threadPolicyOptinal = Optional.absent();
            // A zero mask is never compared, because unlock only checks the mask when a policy was
            // saved.
            renewedThreadPolicyMask = 0;
        }

        // This trace covers both the wait and the time the lock is held, and it ends in unlock.
        // The nested trace covers only the wait.
        final TraceKey lockTraceKey = Profiler.beginTrace(Profiler.TraceLevel.DEBUG, "%s:%s", mLockName, reason);
        final TraceKey waitOnLockTraceKey = Profiler.beginTrace(Profiler.TraceLevel.DEBUG, "%s:%s:WaitOnLock", mLockName, reason);
        mLock.lock();
        Profiler.endTrace(waitOnLockTraceKey);

        final Key key = new Key(lockTraceKey, threadPolicyOptinal, renewedThreadPolicyMask);
        mPendingKeys.add(key);

        return key;
    }

    public void unlock(final Key key) {
        Preconditions.checkNotNull(key, "key");
        Preconditions2.checkCurrentThread(key.mThread);
        // Each key can be removed only once, so a double unlock or a key from another lock fails
        // this check.
        Preconditions.checkState(mPendingKeys.remove(key), "Key does not fit in this lock, can only use with the original lock instance it was acquired from: %s", key);

        if (key.mThreadPolicyOptional.isPresent()) {
            // Ensure the expected strict mode policy is still configured before we reset it.
            final int threadPolicyMaskUnderUnlock = getThreadPolicyMask();
            Preconditions2.checkStateWeakly(key.mThreadPolicyMaskUnderLock == threadPolicyMaskUnderUnlock,
                        "StrictMode thread policy mask does not match between lock & unlock: %s vs. %s",
                        key.mThreadPolicyMaskUnderLock, threadPolicyMaskUnderUnlock);
            // The previous policy is restored before the lock is released. Nested keys from
            // re-entrant locking carry no policy and leave it untouched.
            StrictMode.setThreadPolicy(key.mThreadPolicyOptional.get());
        }

        mLock.unlock();
        Profiler.endTrace(key.mTraceKey);
    }
}
