package com.amazon.avod.media.framework.platform;

import android.os.Handler;
import android.os.Looper;

import javax.annotation.Nonnull;

/**
 * The shared handlers of the media framework.
 */
public final class Handlers {
    /**
     * Holder class: the handler is made on the first getUIHandler() call, not when Handlers loads.
     */
    private static final class UIHandlerHolder {
        private static final Handler INSTANCE = new Handler(Looper.getMainLooper());
    }

    private Handlers() {
    }

    /**
     * @return a handler on the main (UI) thread, shared by all callers.
     */
    @Nonnull
    public static Handler getUIHandler() {
        return UIHandlerHolder.INSTANCE;
    }
}
