package com.amazon.identity.auth.device;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The deregistration of one account by a sub-authenticator, finished asynchronously: the response
 * marks it succeeded or reports the error, then completes it. Callers lock on lock around a
 * result and its completion.
 */
public final class DeregisterAccountOperation {
    /**
     * An empty array used as a plain monitor; only its identity matters.
     */
    public final Object lock = new Object[0];
    public final Request request;
    public final AtomicBoolean succeeded = new AtomicBoolean(false);
    /**
     * Count 1: the first countDown releases every waiter, and later calls do nothing.
     */
    public final CountDownLatch completed = new CountDownLatch(1);
    public int errorCode;
    public String errorMessage;

    public DeregisterAccountOperation(final AccountData account) {
        this.request = new Request(account);
    }

    public final void asyncOperationComplete() {
        this.completed.countDown();
    }

    /**
     * Keeps the error and completes the operation as failed.
     */
    public final void reportError(final int errorCode, final String errorMessage) {
        synchronized (this.lock) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            // The fields are written before the latch opens, so a thread returning from await sees
            // them.
            this.succeeded.set(false);
            asyncOperationComplete();
        }
    }

    /**
     * The account the deregistration is for.
     */
    public static final class Request {
        public final AccountData account;

        public Request(final AccountData account) {
            this.account = account;
        }
    }
}
