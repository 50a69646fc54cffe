package app.cache

/**
 * Identifies an attached video surface (a SurfaceView or a SyeSurfaceHolder) in the renderer's cache.
 */
internal sealed class SurfaceKey
