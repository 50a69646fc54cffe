package app.surface;

/**
 * A display target that a SyeSurfaceHolder notifies about its surface; the holder reaches the
 * target's attacher through UpscalerSurface.
 */
public interface SurfaceCallback {
}
