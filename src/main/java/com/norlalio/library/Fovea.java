/*
 * Holds process-wide static state (application context, support checker, database helper, upscaler
 * and one shared UpscaleInfo) and exposes a singleton whose instance methods forward playback
 * events and frames to the upscaler. initWithContext must run first with a non-null context: it
 * builds the checker and runs its support check, then builds the helper and the upscaler from
 * them. Each forwarding method checks that the checker, the upscaler and the surface view set by
 * initialize exist, and calls logger.warn and returns otherwise. Per-frame work goes through
 * upscaleAndRenderByteBuffer, which copies the renderer's static debug fields into the shared
 * UpscaleInfo and returns it.
 */
package com.norlalio.library;

import android.content.Context;
import android.util.Log;
import android.util.Size;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class Fovea {

    private static final FoveaLogger logger = new DefaultLogger();
    /**
     * Gate read by log() through logEnable(); it is false by default, so log() writes nothing to
     * Logcat until setLogEnable(true) is called.
     */
    protected static boolean isLogEnable = false;
    /**
     * Application context stored by initWithContext; it stays null until that method runs.
     */
    protected static Context appContext = null;
    private static SupportChecker supportChecker = null;
    private static DbServiceHelper dbServiceHelper;
    private static UpScaler upScaler = null;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static Fovea instance = null;
    /** Whether the library may characterise the device; callers turn it off before initWithContext. */
    protected static boolean isDeviceCharacterisationEnable = true;
    /**
     * One shared object that every upscaleAndRenderByteBuffer call fills in place and returns, so
     * a caller holding an earlier result sees later frames' values.
     */
    private static UpscaleInfo upscaleInfo = null;
    /**
     * ORed with the caller's upscale argument in upscaleAndRenderByteBuffer, so setting it true
     * requests upscaling even when that argument is false.
     */
    protected boolean shouldUpscale = false;
    private FoveaSurfaceView surfaceView = null;

    static void log(LogLevel level, String msg) {
        log(level, msg, null);
    }

    /**
     * Also makes sure upscaleInfo exists, so upscaleAndRenderByteBuffer has an object to fill and
     * return.
     */
    public static Fovea getInstance() {
        if (instance == null) {
            instance = new Fovea();
        }
        getUpscaleInfoInstance();
        return instance;
    }

    public static void getUpscaleInfoInstance() {
        if (upscaleInfo == null) {
            upscaleInfo = new UpscaleInfo();
        }
    }

    /**
     * A null context is logged and ignored, which leaves any earlier state in place. The order
     * matters because the upscaler is built from both the checker and the helper. Each call
     * replaces all three objects.
     */
    public static void initWithContext(Context context) {
        if (context == null) {
            logger.error("initWithContext called with null context, ignoring!");
            return;
        }

        getInstance();
        // Keeps the application context instead of the caller's context, so an activity passed in
        // is not held by these statics.
        appContext = context.getApplicationContext();
        supportChecker = new DeviceSupportChecker(appContext);
        // The returned status is discarded here; getUpScalerStatus runs the check again to report
        // it.
        supportChecker.checkSupport();
        dbServiceHelper = new DbServiceHelper();
        upScaler = new DefaultUpScaler(appContext, supportChecker, dbServiceHelper);

    }

    public static void setDeviceCharacterisationEnable(boolean enable) {
        isDeviceCharacterisationEnable = enable;
    }

    public static boolean logEnable() {
        return isLogEnable;
    }

    /**
     * Function to enable or disable the log.
     *
     * @param shouldLog whether logging is enabled
     */
    public static void setLogEnable(boolean shouldLog) {
        isLogEnable = shouldLog;
    }

    /**
     * Returns an empty list, not null, when initWithContext has not built the checker yet.
     */
    public List<Size> getSupportedResolutions() {
        if (supportChecker == null) {
            logger.warn("getSupportedResolutions() called before Fovea Supported Check.");
            return new ArrayList<>();
        }
        return supportChecker.getSupportedResolutions();
    }

    /**
     * Builds whichever of the checker, helper or upscaler is missing from the current appContext.
     * The upscaler comes last because it needs the other two. The support check runs again on
     * every call, and its status is returned.
     */
    public UpScalerStatus getUpScalerStatus() {
        if (Fovea.supportChecker == null) {
            supportChecker = new DeviceSupportChecker(appContext);
        }

        if (dbServiceHelper == null) {
            dbServiceHelper = new DbServiceHelper();
        }

        if (upScaler == null) {
            upScaler = new DefaultUpScaler(appContext, supportChecker, dbServiceHelper);
        }
        return supportChecker.checkSupport();
    }

    /**
     * Keeps only the surface view. The forwarding methods need it before they do anything, and
     * upscaleAndRenderByteBuffer passes it to the upscaler.
     */
    public void initialize(float scaleFactor, FoveaSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public boolean isShouldUpscale() {
        return shouldUpscale;
    }

    /**
     * Forwards only when the checker, upscaler, surface view and database helper all exist. The
     * first one that is missing is logged and ends the call; onPlaybackStart and onPlaybackStop
     * use the same checks.
     */
    public void onFrameDropped() {
        if (supportChecker == null) {
            logger.warn("Upscale called before Fovea Supported Check.");
            return;
        }
        if (upScaler == null) {
            logger.warn("Fovea UpScaler not initialised.");
            return;
        }
        if (surfaceView == null) {
            logger.warn("Surface View is null.");
            return;
        }

        if (dbServiceHelper == null) {
            logger.warn(" Db Service Helper not initialised.");
            return;
        }
        upScaler.onFrameDropped();
    }

    public void onPlaybackStart() {
        if (supportChecker == null) {
            logger.warn("Upscale called before Fovea Supported Check.");
            return;
        }
        if (upScaler == null) {
            logger.warn("Fovea UpScaler not initialised.");
            return;
        }
        if (surfaceView == null) {
            logger.warn("Surface View is null.");
            return;
        }

        if (dbServiceHelper == null) {
            logger.warn(" Db Service Helper not initialised.");
            return;
        }
        upScaler.onPlaybackStart();
    }

    public void onPlaybackStop() {
        if (supportChecker == null) {
            logger.warn("Upscale called before Fovea Supported Check.");
            return;
        }
        if (upScaler == null) {
            logger.warn("Fovea UpScaler not initialised.");
            return;
        }
        if (surfaceView == null) {
            logger.warn("Surface View is null.");
            return;
        }

        if (dbServiceHelper == null) {
            logger.warn(" Db Service Helper not initialised.");
            return;
        }
        upScaler.onPlaybackStop();
    }

    /**
     * Unlike the playback methods, this does not require the database helper before forwarding.
     */
    public void setDBEnabled(boolean isDB) {
        if (supportChecker == null) {
            logger.warn("Upscale called before Fovea Supported Check.");
            return;
        }
        if (upScaler == null) {
            logger.warn("Fovea UpScaler not initialised.");
            return;
        }
        if (surfaceView == null) {
            logger.warn("Surface View is null.");
            return;
        }
        upScaler.setDbEnabled(isDB);
    }

    public void setShouldUpscale(boolean shouldUpscale) {
        this.shouldUpscale = shouldUpscale;
    }

    /**
     * If a prerequisite is missing, upscaleInfo is returned unchanged, so the caller sees the
     * previous frame's values.
     */
    public UpscaleInfo upscaleAndRenderByteBuffer(ByteBuffer frameData, int width, int height, int WIDTH_STRIDE, int SLICE_HEIGHT, int COLOR_FORMAT, boolean upscale) {
        logger.debug(" Time Log Input Buffer image width -> " + width + " height -> " + height + " stride -> " + WIDTH_STRIDE + " slice_height ->" + SLICE_HEIGHT + " COLOR_FORMAT ->" + COLOR_FORMAT);

        if (supportChecker == null) {
            logger.warn("Upscale called before Fovea Supported Check.");
            return upscaleInfo;
        }
        if (upScaler == null) {
            logger.warn("Fovea UpScaler not initialised.");
            return upscaleInfo;
        }
        if (surfaceView == null) {
            logger.warn("Surface View is null.");
            return upscaleInfo;
        }

        // Example: upscale=false combined with setShouldUpscale(true) gives true; only false with
        // false gives false.
        boolean shouldUpscale = upscale || isShouldUpscale();
        boolean upScaled = upScaler.upscale(frameData, width, height, WIDTH_STRIDE, SLICE_HEIGHT, COLOR_FORMAT, shouldUpscale, surfaceView);
        // The upscaler's return value becomes upScaled. The other fields come from
        // FoveaSurfaceView statics, not from this call's width and height.
        updateUpscaleInfo(upScaled);
        return upscaleInfo;
    }

    /**
     * Log the string param if enabled.
     *
     * @param level     the log level
     * @param msg       the string to be logged
     * @param throwable an optional throwable to log, may be null
     */
    static void log(LogLevel level, String msg, Throwable throwable) {

        // ERROR and FATAL both map to Log.e. A level that matches no branch, such as null, logs
        // nothing.
        if (logEnable()) {
            if (level == LogLevel.VERBOSE) {
                Log.v("Fovea", msg, throwable);
            } else if (level == LogLevel.DEBUG) {
                Log.d("Fovea", msg, throwable);
            } else if (level == LogLevel.INFO) {
                Log.i("Fovea", msg, throwable);
            } else if (level == LogLevel.WARN) {
                Log.w("Fovea", msg, throwable);
            } else if (level == LogLevel.ERROR || level == LogLevel.FATAL) {
                Log.e("Fovea", msg, throwable);
            }
        }
    }

    /**
     * Update event for upscale info.
     *
     * @param upscale denotes if upscale was performed or not.
     */
    private void updateUpscaleInfo(boolean upscale) {
        // Writes into the shared object in place; no new UpscaleInfo is created.
        upscaleInfo.setUpScaled(upscale);
        upscaleInfo.setDeviceType(FoveaSurfaceView.debugRuntime);
        upscaleInfo.setModelName(FoveaSurfaceView.debugModelName);
        upscaleInfo.setScaleFactor(FoveaSurfaceView.debugScaleFactor);
        upscaleInfo.setUpScaledWidth(FoveaSurfaceView.debugUpScaledWidth);
        upscaleInfo.setUpScaledHeight(FoveaSurfaceView.debugUpScaledHeight);
    }

}
