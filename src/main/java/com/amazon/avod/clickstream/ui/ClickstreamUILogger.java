/*
 * Produces a ClickstreamDataUIBuilder for each event, already filled with the current device
 * orientation and the service session id. initialize must run first, because it stores the
 * display, the session manager and the logger. newEvent reads all three of those fields.
 */
package com.amazon.avod.clickstream.ui;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.amazon.avod.clickstream.DeviceOrientation;
import com.amazon.avod.clickstream.logger.ClickstreamLogger;
import com.amazon.avod.session.ServiceSessionManager;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Responsible for creating new ClickstreamDataBuilder instances, and reporting clickstream events through
 * the global clickstream pipeline.
 */
public class ClickstreamUILogger {
    /**
     * The display, logger and session fields stay null until initialize has assigned them.
     * newEvent depends on this latch to tell whether that has happened.
     */
    private final InitializationLatch mInitLatch = new InitializationLatch(this);
    private Display mDisplay;
    private ClickstreamLogger mClickstreamLogger;
    private ServiceSessionManager mServiceSessionManager;

    public ClickstreamDataUIBuilder newEvent() {
        mInitLatch.checkInitialized();

        return new ClickstreamDataUIBuilder(mClickstreamLogger)
                                .withDeviceOrientation(getCurrentDeviceOrientation())
                                .withSessionId(mServiceSessionManager.getSessionId());
    }

    /**
     * Computed fresh for each event from the display's current size. For example, 1920x1080 gives
     * HORIZONTAL and 1080x1920 gives VERTICAL. A square display also gives VERTICAL, because only
     * a strictly wider width counts as horizontal.
     */
    private DeviceOrientation getCurrentDeviceOrientation() {
        final int width = mDisplay.getWidth();
        final int height = mDisplay.getHeight();

        return width > height ? DeviceOrientation.HORIZONTAL : DeviceOrientation.VERTICAL;
    }

    public void initialize(final Context context, final ClickstreamLogger clickstreamLogger) {
        // complete() is called only after every field is assigned, so the latch covers the whole
        // setup.
        mInitLatch.start(30, TimeUnit.SECONDS);
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        // A null display throws IllegalArgumentException before any field is set.
        Preconditions.checkArgument(display != null, "Couldn't access valid display object");
        mDisplay = display;

        mServiceSessionManager = ServiceSessionManager.getInstance();

        // This is not null-checked here. A null logger is only rejected later, by the
        // ClickstreamDataUIBuilder constructor inside newEvent.
        mClickstreamLogger = clickstreamLogger;

        mInitLatch.complete();
    }
}
