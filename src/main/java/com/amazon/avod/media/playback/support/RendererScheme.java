package com.amazon.avod.media.playback.support;

import android.content.Context;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.playback.renderer.RendererSchemeType;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Encapsulates the rendering implementation underlying a <code>VideoRenderer</code>. The renderer
 * instantiation interface here is meant to be used rather than the builtin reflective methods
 * provided by Java / Android.
 */
public interface RendererScheme extends ResetObserver {
    /**
     * Initializes this renderer scheme. This must be called before any method that claims to require
     * the renderer initialization in its documentation (such as any method that instantiates a
     * renderer) is called.
     */
    void initialize(
            final @Nonnull MediaSystemSharedContext sharedContext,
            final @Nonnull MediaProfiler profiler,
            final @Nonnull FileSystem fileSystem,
            final @Nonnull PlaybackNativeLibrariesLoader nativeLibrariesLoader,
            final @Nonnull RendererSchemeOverrides configOverrides);

    /** Returns the type of renderer represented by this scheme. */
    @Nonnull RendererSchemeType getSchemeType();

    /** Returns the status of this renderer's availability on the play. */
    @Nonnull AvailabilityStatus getAvailabilityStatus();

    /** Creates a new renderer instance. */
    @Nonnull
    VideoRenderer createRenderer();

    /** Gets the drm framework instance. */
    @Nonnull
    DrmFramework getDrmFramework();

    /**
     * Returns the capability detector used by this scheme.
     */
    @Nonnull DeviceCapabilityDetector getCapabilityDetector();

    /*
     * Checks the availability of this renderer if it is either device capable, availability
     * overridden, or experimentailly controlled on the manifest for an optional playback type.
     *
     * User specified availability minConsumedMemoryLevel and maxConsumedMemoryLevel are always
     * respected, i.e. when the availability is overridden to true but one of the minConsumedMemoryLevel
     * and maxConsumedMemoryLevel is not satisfied, or overridden to meet but experimental off, this
     * renderer scheme will be regarded as unavailable.
     *
     * @param context Application context.
     */
    public @Nonnull
    AvailabilityStatus isAvailable (
            final @Nonnull Context context);

    /** Gets the set of all the libraries required by this renderer scheme. */
    @Nonnull Set<LoadableNativeLibrary> getNativeLibraries();
}
