/*
 * Unregisters a broadcast receiver and turns the IllegalArgumentException thrown for a receiver
 * that is not registered into a logged warning instead of a failure.
 */
package com.amazon.avod.util;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Receiver registration that tolerates a receiver that is no longer registered.
 */
public final class BroadcastReceiverUtils {
    private BroadcastReceiverUtils() {
    }

    public static void unregisterReceiver(@Nonnull final Context context, @Nonnull final BroadcastReceiver receiver) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(receiver, "receiver");
        try {
            context.unregisterReceiver(receiver);
        } catch (final IllegalArgumentException e) {
            // Only the receiver's simple class name is logged, and the exception is swallowed, so
            // a second unregister call returns normally.
            DLog.warnf("Receiver %s was not registered", receiver.getClass().getSimpleName());
        }
    }
}
