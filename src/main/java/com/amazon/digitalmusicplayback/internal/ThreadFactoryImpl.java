/*
 * createThread starts each thread at once; the thread records its own Linux thread id and then
 * opens a latch, so elevatePriority, which needs that id, waits until the thread is running.
 */
package com.amazon.digitalmusicplayback.internal;

import android.os.Process;

import java.util.concurrent.CountDownLatch;

/**
 * Android threads for the engine: each runnable gets its own named Java thread, and priority
 * changes go through android.os.Process for that thread's id.
 */
public final class ThreadFactoryImpl extends PlatformThreadFactory {
    private final LoggingFacade.Logger mLogger;

    public ThreadFactoryImpl(final LoggingFacade loggingFacade) {
        mLogger = loggingFacade.currentSourceFileLog();
    }

    @Override
    public PlatformThread createThread(final String name, final ThreadRunnable runnable) {
        final AndroidThread thread = new AndroidThread(name, runnable);
        thread.mThread.start();
        return thread;
    }

    private final class AndroidThread extends PlatformThread {
        private final Thread mThread;
        /**
         * Written by the thread itself and read only after the latch opens.
         */
        private volatile int mTid;
        private final CountDownLatch mTidSet = new CountDownLatch(1);

        AndroidThread(final String name, final ThreadRunnable runnable) {
            mThread = new Thread(() -> {
                mTid = Process.myTid();
                mTidSet.countDown();
                runnable.run();
            }, name);
        }

        @Override
        public void join() {
            try {
                mThread.join();
            } catch (final InterruptedException ex) {
                mLogger.warning("Interrupted while joining %s", mThread.getName());
                // The interrupt flag is restored so callers further up still see it.
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void elevatePriority(final int newPriority, final boolean isRealtime) {
            try {
                // Blocks until the new thread has run its first lines.
                mTidSet.await();
                Process.setThreadPriority(mTid, newPriority);
            } catch (final InterruptedException ex) {
                mLogger.warning("Interrupted while setting priority of %s", mThread.getName());
                Thread.currentThread().interrupt();
            } catch (final RuntimeException ex) {
                mLogger.warning("Could not set priority %d of %s: %s", newPriority, mThread.getName(), ex);
            }
        }
    }
}
