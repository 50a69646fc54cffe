/*
 * A context wrapper holds every SharedPreferences lookup made off the test thread on a latch. The
 * latch is released only after isDownloadEnabled has returned, so no background write can have
 * reached preferences by the time the value is read.
 */
package com.amazon.avod.userdownload.internal;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Downloads turned off for a package read as off at once, before the flag is written to preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadEnabledStatusTest {
    @Test
    public void downloadsTurnedOffReadAsOffBeforeTheFlagIsWritten() {
        final Thread testThread = Thread.currentThread();
        final CountDownLatch read = new CountDownLatch(1);
        // The background write waits until the flag has been read.
        final Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                // Lookups on the test thread pass through at once. Blocking them would deadlock,
                // because the test thread is the one that counts the latch down.
                if (Thread.currentThread() != testThread) {
                    Uninterruptibles.awaitUninterruptibly(read);
                }
                return super.getSharedPreferences(name, mode);
            }
        };
        final DownloadEnabledStatus status = new DownloadEnabledStatus();
        status.initialize(context);

        status.setDownloadEnabledFlag(context.getPackageName(), false);
        final boolean enabled = status.isDownloadEnabled(context.getPackageName());
        // Released before the assertion, so a blocked background thread can finish even if the
        // check fails.
        read.countDown();

        assertFalse(enabled);
    }
}
