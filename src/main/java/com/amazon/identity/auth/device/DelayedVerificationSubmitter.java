/*
 * Waits half a second on the calling thread, then posts a JsVerificationCheckTask to the main
 * looper carrying the same code and the attempt count plus one. Because it sleeps, it is meant to
 * run off the main thread.
 */
package com.amazon.identity.auth.device;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amazon.identity.auth.device.framework.JsVerificationCheckTask;
import com.amazon.identity.auth.device.framework.MAPSmsReceiver;

public final class DelayedVerificationSubmitter implements Runnable {
    public final MAPSmsReceiver receiver;
    public final String code;
    public final int attempt;

    public DelayedVerificationSubmitter(final MAPSmsReceiver r, 
                                        final String c, 
                                        final int a) {
        this.receiver = r;
        this.code = c;
        this.attempt = a;
    }

    /**
     * Waits briefly, then posts the next verification code submission attempt to the main thread.
     */
    @Override
    public final void run() {
        try {
            // Fixed 500 ms pause before the next attempt.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; execution still falls through and posts the next
            // attempt.
            Thread.currentThread().interrupt();
            Log.e(LogTags.tag("MAPSmsReceiver"), "Interrupted when wait for submitVerificationCode",
                    new InterruptedException());
        }

        final String verificationCode = this.code;
        // For example, attempt 2 schedules attempt 3.
        final int nextAttempt = this.attempt + 1;

        // A Handler on the main looper makes the task run on the main thread whichever thread ran
        // this.
        new Handler(Looper.getMainLooper()).post(
            new JsVerificationCheckTask(receiver, verificationCode, nextAttempt)
        );
    }
}
