/*
 * Records the default display's pixel size in landscape order, with the larger side stored as the
 * width. intialize first reads the size through the legacy Display getters, then calls
 * getRealMetrics by reflection. The reflective result overwrites the first reading only when the
 * lookup and the invoke both succeed; otherwise the legacy values remain. The getters only return
 * the stored fields, so they read zero until intialize has run.
 */
package com.amazon.avod.media.framework.platform;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

import com.amazon.avod.util.PlayerDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceConfiguration {
    /**
     * Name of the method looked up by reflection on the Display's runtime class; it takes a
     * DisplayMetrics object and fills it in.
     */
    private static final String PRIVATE_METHOD_GETMETRICS = "getRealMetrics";
    private int mScreenHeight;
    private int mScreenWidth;

    /**
     * Stores the larger dimension as the width and the smaller one as the height.
     */
    private void setWidthHeight(int width, int height) {
        // Example: 1080 by 1920 stores width 1920 and height 1080. Equal sides take the else
        // branch and give the same result.
        if (width > height) {
            this.mScreenWidth = width;
            this.mScreenHeight = height;
        } else {
            this.mScreenWidth = height;
            this.mScreenHeight = width;
        }
    }

    /**
     * @param display display object
     * Retrieves display metrics via deprecated API1 call.
     */
    private void updateDeviceConfigurationAPI1(final Display display) {
        final int unsafeWidth = display.getWidth();
        final int unsafeHeight = display.getHeight();
        setWidthHeight(unsafeWidth, unsafeHeight);
    }

    /**
     * @param display the display object
     * Retrieves display metrics via reflection.
     */
    private void updateDeviceConfigurationAPI15(final Display display) {
        final DisplayMetrics metrics = new DisplayMetrics();
        Method methodGetRealMetrics = null;

        try {
            methodGetRealMetrics = display.getClass().getMethod(PRIVATE_METHOD_GETMETRICS, DisplayMetrics.class);
        } catch (final SecurityException e) {
            PlayerDLog.exceptionf(e, "Could not get %s method using reflection", PRIVATE_METHOD_GETMETRICS);
            // A failed lookup leaves the method null, which skips the invoke below and keeps the
            // values from the legacy read.
            methodGetRealMetrics = null;
        } catch (final NoSuchMethodException e) {
            PlayerDLog.exceptionf(e, "Could not get %s method using reflection", PRIVATE_METHOD_GETMETRICS);
            methodGetRealMetrics = null;
        }

        if (null != methodGetRealMetrics) {
            try {
                methodGetRealMetrics.invoke(display, metrics);
                // Reached only when invoke did not throw; any caught failure leaves the width and
                // height from the earlier read in place.
                setWidthHeight(metrics.widthPixels, metrics.heightPixels);
            } catch (final IllegalArgumentException e) {
                PlayerDLog.exceptionf(e, "Could not invoke %s method using reflection", PRIVATE_METHOD_GETMETRICS);
            } catch (final IllegalAccessException e) {
                PlayerDLog.exceptionf(e, "Could not invoke %s method using reflection", PRIVATE_METHOD_GETMETRICS);
            } catch (final InvocationTargetException e) {
                PlayerDLog.exceptionf(e, "Could not invoke %s method using reflection", PRIVATE_METHOD_GETMETRICS);
            }
        }
    }


    /**
     * @return screen height (px)
     */
    public int getScreenHeight() {
        return mScreenHeight;
    }

    /**
     * @return screen width (px)
     */
    public int getScreenWidth() {
        return mScreenWidth;
    }

    public void intialize(final Context context) {
       final DisplayManager dm;
       dm = (DisplayManager) context .getSystemService(Context.DISPLAY_SERVICE);
       final Display display = dm.getDisplay(Display.DEFAULT_DISPLAY);

       // The legacy read runs first as a fallback, so the reflective read, which can fail with
       // only a log line, replaces it only when it succeeds.
       updateDeviceConfigurationAPI1(display);
       updateDeviceConfigurationAPI15(display);

       PlayerDLog.logf("DeviceConfiguration Width=%d, Height=%d", mScreenWidth, mScreenHeight);
    }
}
