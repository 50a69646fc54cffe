/*
 * Runs a task on a Handler's thread and blocks the caller until the latch given to the wrapper is
 * counted down.
 */
package com.amazon.identity.auth.device;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

public abstract class HandlerLatchRunner
{
    public static void runOnHandlerAndWait(final Handler handler, final Runnable runnable) {
        final CountDownLatch latch = new CountDownLatch(1);
        handler.post(new RunnableLatchWrapper(runnable, latch));
        try {
            // If the wait is interrupted, the exception is logged and the method returns without
            // waiting any longer; catching it leaves the thread's interrupt flag cleared.
            latch.await();
        }
        catch (InterruptedException ex) {
            Log.e(LogTags.tag("HandlerHelpers"), "Latch was interrupted.", ex);
        }
    }
}
