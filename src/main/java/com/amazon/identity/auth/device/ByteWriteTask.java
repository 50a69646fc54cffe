/*
 * Runnable that, when run, hands a byte buffer and its length to the authStorage of a
 * CallbackDispatcher.
 */
package com.amazon.identity.auth.device;

public final class ByteWriteTask implements Runnable {
    public final CallbackDispatcher mCallbacks;
    public final byte[] mBuffer;
    /**
     * Number of bytes in mBuffer to deliver, passed to onData along with the array.
     */
    public final int mBufferLength;

    public ByteWriteTask(CallbackDispatcher callbackDispatcher, byte[] buffer, int bufferLength) {
        mCallbacks = callbackDispatcher;
        mBuffer = buffer;
        mBufferLength = bufferLength;
    }

    @Override // Runnable
    public final void run() {
        mCallbacks.authStorage.onData(mBuffer, mBufferLength);
    }
}
