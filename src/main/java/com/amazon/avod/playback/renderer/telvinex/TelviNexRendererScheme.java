/*
 * Builds the software-rendering pieces: the video renderer, a software PlayReady DRM framework and
 * a device capability detector. isAvailable must run first, because getAvailabilityStatus refuses
 * to answer until it has stored a status. initialize must run before createRenderer,
 * getCapabilityDetector or getDrmFramework, because it sets the context, file system and library
 * loader they use. Availability depends only on whether a license file is among the app's root
 * assets.
 */
package com.amazon.avod.playback.renderer.telvinex;

import android.content.Context;
import android.content.res.AssetManager;

import com.amazon.avod.drm.SoftwarePlayReadyDrmFramework;
import com.amazon.avod.drm.SoftwarePlayReadyNativeLibrary;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileName;
import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.support.AvailabilityCode;
import com.amazon.avod.media.playback.support.AvailabilityStatus;
import com.amazon.avod.media.playback.support.DeviceCapabilityDetector;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeOverrides;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.util.Set;

/**
 * Factory that supplies the Video Renderer, the DrmFramework and the DeviceCapabilityDetector.
 */
public class TelviNexRendererScheme implements RendererScheme {
    /**
     * isAvailable looks for this exact name among the root asset entries; a file in a subfolder
     * does not count.
     */
    static final String LICENSE_ASSET_FILENAME = "voVidDec.dat";
    /**
     * Shared by all instances; getSchemeType always returns the TelviNex type.
     */
    private static final RendererSchemeType mRendererSchemeType = RendererSchemeType.VISUAL_ON;

    /**
     * Null until isAvailable has run; getAvailabilityStatus throws IllegalStateException in that
     * case.
     */
    private AvailabilityStatus mAvailabilityStatus;

    private final TelviNexRendererType mRendererType;
    /**
     * This field and the four after it stay null until initialize sets them, so any getter or
     * createRenderer called earlier hands out or passes on null.
     */
    private SoftwarePlayReadyDrmFramework mDrmFramework;
    private TelviNexDeviceCapabilityDetector mCapabilityDetector;
    private MediaSystemSharedContext mContext;
    private FileSystem mFileSystem;
    private PlaybackNativeLibrariesLoader mLibrariesLoader;

    /**
     * The no-argument form chooses the SOFTWARE renderer type.
     */
    public TelviNexRendererScheme() {
        this(TelviNexRendererType.SOFTWARE);
    }

    /**
     * Create a TelviNex renderer scheme with the specified rendering type.
     */
    public TelviNexRendererScheme(final TelviNexRendererType rendererType) {
        Preconditions.checkNotNull(rendererType, "rendererType");
        mRendererType = rendererType;
    }

    @Override
    public VideoRenderer createRenderer() {
        return new TelviNexRenderer(
                mContext,
                mRendererType,
                mFileSystem,
                mLibrariesLoader);
    }

    @Override
    public AvailabilityStatus getAvailabilityStatus() {
        Preconditions.checkState(mAvailabilityStatus != null, "Must call isAvailable() before calling getAvailabilityStatus()");
        return mAvailabilityStatus;
    }

    @Override
    public DeviceCapabilityDetector getCapabilityDetector() {
        return mCapabilityDetector;
    }

    @Override
    public DrmFramework getDrmFramework() {
        return mDrmFramework;
    }

    @Override
    public Set<LoadableNativeLibrary> getNativeLibraries() {
        // Builds new library objects on each call; the native library object takes mContext, so it
        // should be called after initialize.
        return ImmutableSet.of(new TelviNexNativeLibrary(mContext), new SoftwarePlayReadyNativeLibrary());
    }

    @Override
    public RendererSchemeType getSchemeType() {
        return mRendererSchemeType;
    }

    @Override
    public void initialize(final MediaSystemSharedContext context, final MediaProfiler mediaProfiler, final FileSystem fileSystem,
                           final PlaybackNativeLibrariesLoader librariesLoader, final RendererSchemeOverrides rendererSchemeOverrides) {
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        Preconditions.checkNotNull(fileSystem, "fileSystem");
        mFileSystem = fileSystem;
        Preconditions.checkNotNull(librariesLoader, "librariesLoader");
        mLibrariesLoader = librariesLoader;

        // The loader must be stored first, because both the detector and the DRM framework are
        // built from it. The framework is initialized at once, before any renderer is created.
        mCapabilityDetector = new TelviNexDeviceCapabilityDetector(mLibrariesLoader);
        mDrmFramework = new SoftwarePlayReadyDrmFramework(context.getAppContext(), mFileSystem, mLibrariesLoader);
        mDrmFramework.initialize();
    }

    @Override
    public void notifyReset() { }

    @Override
    public AvailabilityStatus isAvailable(final Context appContext) {
        final AssetManager assets = appContext.getAssets();
        try {
            // Lists the asset root, named by the empty path, and copies the names into a set for
            // the membership check.
            Set<String> assetsList = ImmutableSet.copyOf(assets.list(""));
            if (assetsList.contains(LICENSE_ASSET_FILENAME)) {
                mAvailabilityStatus = new AvailabilityStatus(
                        AvailabilityCode.AVAILABLE,
                        ThirdPartyProfileName.SD,
                        false);
            } else {
                mAvailabilityStatus = new AvailabilityStatus(AvailabilityCode.VISUAL_ON_LICENSE_ASSET_MISSING);
            }
        } catch (IOException e) {
            // A failure to list the assets gives the same missing-license status as an absent
            // file.
            mAvailabilityStatus = new AvailabilityStatus(AvailabilityCode.VISUAL_ON_LICENSE_ASSET_MISSING);
        }

        return mAvailabilityStatus;
    }
}
