/*
 * Gives TaskDispatcher a Handler bound to this thread's looper, created after Looper.prepare so it
 * binds here.
 */
package com.amazon.identity.auth.device;

import android.os.Handler;
import android.os.Looper;

public final class LooperThread extends Thread {

    @Override
    public final void run() {
        Looper.prepare();

        TaskDispatcher.handler = new Handler();

        Looper.loop();
    }
}
