/*
 * Wraps a surface holder and an upscaler. It registers itself as the holder's callback while being
 * constructed and unregisters on release. It reports a zero resolution, ignores size requests and
 * returns the upscaler it was given.
 */
package app.surface;

import com.amazon.sye.player.video.displaysurface.SyeSurfaceHolder;
import com.amazon.sye.upscaler.ISyeUpscaler;

public final class UpscalerSurfaceImpl extends UpscalerSurface implements SurfaceCallback{
    public final SyeSurfaceHolder surfaceHolder;
    public final ISyeUpscaler upscaler;

    public UpscalerSurfaceImpl(SyeSurfaceHolder surfaceClient, ISyeUpscaler upscaler) {
        this.surfaceHolder = surfaceClient;
        this.upscaler = upscaler;
        // After this point the holder can call back into this object, so the fields are assigned
        // first.
        this.surfaceHolder.setCallback$syeClient_release(this);
    }

    @Override
    public final void setSize(int width, int height) {
    }

    @Override
    public final ViewResolution getResolution() {
        // Returns the shared 0×0 constant rather than a new object.
        return ViewResolution.ZERO;
    }

    @Override
    public final ISyeUpscaler getUpscaler() {
        return this.upscaler;
    }

    @Override
    public final synchronized void release() {
        // Clearing the holder's callback stops it from reaching this object; the upscaler itself
        // is left untouched.
        this.surfaceHolder.setCallback$syeClient_release(null);
    }

}
