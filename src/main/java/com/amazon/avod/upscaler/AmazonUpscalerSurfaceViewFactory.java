package com.amazon.avod.upscaler;

import android.content.Context;
import android.view.SurfaceView;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * Provides a factory that creates an upscaler surface view
 * (either the Amazon 1P library based one or the Norlalio 3P library based one).
 */
public class AmazonUpscalerSurfaceViewFactory {
    private static final String TAG = "AmazonUpscalerSurfaceViewFactory";

    /**
     * Creates an instance of the Fovea Surface View class
     * Uses Amazon 1P implementation if {@link AmazonUpscalerFactory#shouldUseAmazonUpscalerLibrary()} says so.
     * Uses Norlalio 3P implementation otherwise.
     **/
    public static SurfaceView createUpscalerSurfaceView(final Context context) {
        Preconditions.checkNotNull(context, "context");
        // Must agree with the upscaler factory; each upscaler's initialize rejects a surface view
        // from the other library.
        if (AmazonUpscalerFactory.shouldUseAmazonUpscalerLibrary()) {
            PlayerDLog.logf(TAG, "Creating fovea upscaler surface view using Amazon 1P library");
            return new AmazonUpscalerSurfaceView(context);
        } else {
            PlayerDLog.logf(TAG, "Creating fovea upscaler surface view using Norlalio 3P library");
            // This view type must match NorlalioUpscaler's initialize check, which requires the
            // Norlalio FoveaSurfaceView.
            return new UpscalerSurfaceView(context);
        }
    }
}
