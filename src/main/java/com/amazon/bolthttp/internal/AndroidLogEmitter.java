package com.amazon.bolthttp.internal;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.common.base.Preconditions;

/**
 * Emits log messages on the Android platform - calls through to {@link Log} methods.
 */
public class AndroidLogEmitter {

    /**
     * Type priorities are passed straight to Log.println, so each Logger.Type must map to a valid
     * Android priority.
     */
    @SuppressLint("WrongConstant")
    public final void log(final Logger.Type type, final String tag, final String message) {
        Preconditions.checkNotNull(type, "type");
        Preconditions.checkNotNull(tag, "tag");
        Preconditions.checkNotNull(message, "message");
        Log.println(type.getAndroidPriority(), tag, message);
    }
}
