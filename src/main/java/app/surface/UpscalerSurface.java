/*
 * Base for surfaces backed by an upscaler: subclasses supply the resolution, sizing, the upscaler
 * and release.
 */
package app.surface;

import app.cache.SurfaceAttacher;
import com.amazon.sye.upscaler.ISyeUpscaler;

public abstract class UpscalerSurface {
    public SurfaceAttacher callback;

    public abstract ViewResolution getResolution();

    public abstract void setSize(int width, int height);

    public abstract ISyeUpscaler getUpscaler();

    /**
     * Synchronized, so swapping the attacher is serialized with the other synchronized methods on
     * the same instance.
     */
    public synchronized void setCallback(SurfaceAttacher attacher) {
        this.callback = attacher;
    }

    public abstract void release();
}
