/*
 * Checks that QASettings reports a download progress interval of 10 seconds after QaSettings
 * infers its app mode from an application flagged debuggable. The flag is cleared and the mode
 * inferred again in finally, so later tests see the mode of the unflagged application.
 */
package com.amazon.avod.perf.internal;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.amazon.avod.qahooks.QaSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QASettingsTest {

    @Test
    public void downloadProgressIntervalIsReadInAnAppModeThatSupportsQa() throws Exception {
        final Application application = RuntimeEnvironment.getApplication();
        // The flag is set before inferAppMode so that the inferred mode reflects it.
        application.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        QaSettings.getInstance().inferAppMode(application);
        try {
            // The getter waits without interrupts, so it runs on a daemon thread that the test
            // stops waiting for.
            final int[] interval = new int[1];
            final Thread reader = new Thread(
                    () -> interval[0] = QASettings.getInstance().getDownloadProgressIntervalInSeconds());
            reader.setDaemon(true);
            reader.start();
            // Waits at most 10 seconds. If the reader has not finished by then, interval[0] is
            // still 0 and the assertion fails instead of the test hanging.
            reader.join(10000);
            assertEquals(10, interval[0]);
        } finally {
            application.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
            QaSettings.getInstance().inferAppMode(application);
        }
    }
}
