package com.amazon.identity.auth.device;

import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;

import java.util.concurrent.CountDownLatch;

/**
 * One operation of the AccountAuthenticatorQueue. Run on the queue's single thread, it hands the
 * operation a queue callback and holds the thread until the operation reports completion
 * ({@link #asyncOperationComplete()}), so the next task starts only after this one has finished,
 * even when the operation completes asynchronously on another thread.
 */
public final class AccountAuthenticatorTask implements Runnable {
    public final CompletionListener2 operation;
    public final Callback callback;
    public final String name;
    /**
     * The count is one: the first completion releases the waiting queue thread.
     */
    private final CountDownLatch completed = new CountDownLatch(1);

    public AccountAuthenticatorTask(CompletionListener2 operation, Callback callback, String name) {
        this.operation = operation;
        this.callback = callback;
        this.name = name;
    }

    /** Lets the queue move on to its next task; later calls have no further effect. */
    public final void asyncOperationComplete() {
        completed.countDown();
    }

    @Override
    public final void run() {
        // The operation may complete within this call. The latch is then already at zero and await
        // returns at once.
        operation.onComplete(new AccountAuthenticatorQueueCallback(this));
        try {
            // If the operation never reports completion, the queue thread waits here for good and
            // every later task is blocked.
            completed.await();
        } catch (InterruptedException e) {
            Log.w(LogTags.tag("AccountAuthenticatorQueue"), "Interrupted waiting for task " + name, e);
            Thread.currentThread().interrupt();
        }
    }
}
