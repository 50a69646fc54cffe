/*
 * A result slot paired with a latch of count one, which one countDown releases.
 */
package com.amazon.identity.auth.device;

import java.util.concurrent.CountDownLatch;

public final class AsyncResultHolder {
    public AsyncResult result;
    public final CountDownLatch readyLatch = new CountDownLatch(1);
}
