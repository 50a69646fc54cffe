package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPCallbackErrorException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * The bundle future of an actor or token call, completed as its callback (result code 1 is
 * success). The latch opens once the first result is in, so a caller may wait on it and then read
 * the result.
 */
public class ActorCallback extends ResultCallback {
    public final CountDownLatch latch;

    public ActorCallback(final Callback callback) {
        super(callback);
        // Shares the future's latch, so waiting on it waits for the same result that getResult
        // reads.
        this.latch = this.future.latch;
    }

    /**
     * Waiting for a result on the main thread would freeze the UI, so it is refused there.
     */
    public static void checkCanBlock() {
        // Checked before any wait, so a main-thread caller gets an exception at once instead of a
        // frozen UI.
        if (UiThreadRunner.isMainThread()) {
            throw new IllegalStateException("Cannot block on the main thread, unless you want ANRs");
        }
    }

    /**
     * The success bundle; an error result is thrown as MAPCallbackErrorException.
     */
    public final Bundle getResult() throws MAPCallbackErrorException, InterruptedException, ExecutionException {
        return this.get();
    }
}
