package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.AloysiusReportingExtensionsConfig;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Locale;

/**
 * Reports app crashes to the Aloysius event queue.
 */
public class AloysiusCrashEventReporter implements MediaEventReporter {
    /**
     * Short tags placed in the generic message to show whether the crash happened in the
     * foreground or background.
     */
    private static final String BACKGROUND = "BG";
    private static final String FOREGROUND = "FG";
    private static final String CRASH_MESSAGE_FORMAT = "APP_CRASH:%s";

    private final MediaEventQueue mMediaEventQueue;

    /**
     * Creates a new {@code AloysiusCrashEventReporter}.
     *
     * @param mediaEventQueue The {@code MediaEventQueue} we use to report events.
     */
    public AloysiusCrashEventReporter(final MediaEventQueue mediaEventQueue) {
        Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mMediaEventQueue = mediaEventQueue;
    }

    @Override
    public void initialize() {
        // Nothing to do
    }

    /**
     * Reports a Throwable to the Aloysius event queue.
     *
     * @param foreground Whether the app is in the foreground or background
     * @param throwable The Throwable to report
     */
    public void reportCrash(final boolean foreground, final Throwable throwable) {
        // Added straight to the queue with no context argument and a null consumption ID, so it is
        // not tied to any playback session.
        mMediaEventQueue.add(new AloysiusErrorEvent.Builder()
                .genericMessage(String.format(Locale.US, CRASH_MESSAGE_FORMAT,
                        foreground ? FOREGROUND : BACKGROUND))
                .specificMessage(Strings.nullToEmpty(throwable.getMessage()))
                .type(AloysiusErrorEvent.Type.Unknown)
                .fatal(AloysiusReportingExtensionsConfig.getInstance().shouldReportREXCrashAsFatal())
                .stackTrace(
                        (throwable.getCause() != null)
                                ? throwable.getCause().getStackTrace()
                                : throwable.getStackTrace())
                .consumptionId(null)
                .build());
    }

    @Override
    public void terminate() {
        // Nothing to do
    }
}
