/*
 * Delivers a received code to the receiver, but only while a request is pending, and clears that
 * request so the code is delivered at most once.
 */
package com.amazon.identity.auth.device.framework;

import com.amazon.identity.auth.device.LogTags;

import java.util.Objects;

/**
 * Hands a received code to the {@link MAPSmsReceiver} if it still has a pending request.
 */
public final class SmsCodeTask implements Runnable {
    public final MAPSmsReceiver receiver;
    public final String code;

    public SmsCodeTask(MAPSmsReceiver receiver, String code) {
        this.receiver = receiver;
        this.code = code;
    }

    @Override
    public final void run() {
        // Locking on the receiver makes the check, clear and delivery one step against other code
        // synchronized on it, so two codes cannot both pass the null check.
        synchronized (receiver) {
            Objects.toString(MAPSmsReceiver.getPendingRequest(receiver));
            LogTags.tag("MAPSmsReceiver");
            if (MAPSmsReceiver.getPendingRequest(receiver) != null) {
                LogTags.tag("MAPSmsReceiver");
                // Cleared before delivery, so a later task for the same request finds null and
                // does nothing.
                MAPSmsReceiver.clearPendingRequest(receiver);
                MAPSmsReceiver.deliverCode(receiver, code);
            }
        }
    }
}
