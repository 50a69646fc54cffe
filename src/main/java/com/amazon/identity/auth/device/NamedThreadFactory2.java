/*
 * Creates unstarted threads named from a fixed prefix plus a running number, e.g. prefix "worker"
 * gives "worker#1", then "worker#2".
 */
package com.amazon.identity.auth.device;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String namePrefix;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory2(final String namePrefix) {
        this.threadCounter = new AtomicInteger(1);
        this.namePrefix = namePrefix;
    }

    public final Thread newThread(final Runnable runnable) {
        final Locale us = Locale.US;
        // getAndIncrement is atomic, so threads created concurrently never share a number.
        // Counting starts at 1.
        String threadName = namePrefix + "#" + threadCounter.getAndIncrement();
        return new Thread(runnable, threadName);
    }
}
