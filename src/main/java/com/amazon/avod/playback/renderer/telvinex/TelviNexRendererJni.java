package com.amazon.avod.playback.renderer.telvinex;

import android.content.Context;
import android.os.Build;
import android.view.SurfaceView;

import com.amazon.avod.drm.playready.PlayReadyException;
import com.amazon.avod.drm.playready.SoftwarePlayReadyInitialization;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.playback.support.MutableRendererPerformanceData;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.amazon.avod.playback.renderer.shared.NativeRendererJniBase;
import com.amazon.avod.playback.renderer.shared.SampleMetadata;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * The JNI wrapper that communicates with the native TelviNex renderer.
 */
public class TelviNexRendererJni extends NativeRendererJniBase {
    /**
     * Returned by getExpectedLibraryVersion, which the base class compares against the loaded
     * native library during initialize.
     */
    private static final String VISUAL_ON_EXPECTED_LIBRARY_VERSION = "13";

    public static final String VOLUME_PARAM = "VOOSMP_PID_AUDIO_VOLUME";
    private static final String SURFACE_DESTROYED_PARAM = "VOOSMP_PID_APPLICATION_SUSPEND";
    private static final String SURFACE_RECREATED_PARAM = "VOOSMP_PID_APPLICATION_RESUME";

    /**
     * Set from the library-loaded listener rather than the constructor, so it stays unset until
     * the loader reports the library.
     */
    private String mLibraryPath;
    private final TelviNexRendererConfig mRendererConfiguration;
    private final Context mContext;
    private final DeviceConfiguration mDeviceConfiguration;
    private final FileSystem mFileSystem;
    private final PlaybackNativeLibrariesLoader mNativeLibrariesLoader;

    /* Pointers to the native structures */
    private long mNativeContext;

    /**
     * Native buffer handles, held alongside mNativeContext.
     */
    private long mStatisticsBufferRef;
    private long mVideoBufferRef;
    private long mAudioBufferRef;

    /** Creates a renderer JNI object with the default renderer configuration. */
    public TelviNexRendererJni(final Context context, final DeviceConfiguration deviceConfiguration, final FileSystem fileSystem,
                               final PlaybackNativeLibrariesLoader librariesLoader) {
        this(context, deviceConfiguration, fileSystem, TelviNexRendererConfig.INSTANCE, librariesLoader);
    }

    public TelviNexRendererJni(final Context context, final DeviceConfiguration deviceConfiguration, final FileSystem fileSystem,
                               final TelviNexRendererConfig rendererConfiguration, final PlaybackNativeLibrariesLoader librariesLoader) {
        // Registered before the fields are assigned so the library path is captured whenever the
        // loader reports it.
        librariesLoader.addLibraryLoadedListener(TelviNexNativeLibrary.class, new PlaybackNativeLibrariesLoader.LibraryLoadedListener() {
            @Override
            public void onLibraryLoaded(final String libraryPath) {
                mLibraryPath = libraryPath;
            }
        });
        mContext = context;
        mDeviceConfiguration = deviceConfiguration;
        mFileSystem = fileSystem;
        mRendererConfiguration = rendererConfiguration;
        mNativeLibrariesLoader = librariesLoader;
    }

    /**
     * Initializes the software PlayReady DRM and hands its directories to the native renderer.
     *
     * @throws PlaybackException when playback cannot proceed.
     */
    public void configureDrm() throws PlaybackException {
        // Software PlayReady must be set up first; its directories are what the native DRM
        // initialization receives.
        final SoftwarePlayReadyInitialization initialization;
        try {
            initialization = SoftwarePlayReadyInitialization.initialize(mContext, mFileSystem);
        } catch (final PlayReadyException e) {
            // Wraps the PlayReady failure so callers only handle PlaybackException.
            throw new PlaybackException(e);
        }

        initializeDrm(initialization.getSystemDirectoryPath(), initialization.getLicenseStorePath());
    }

    private native void initializeDrm(final String sandboxPath, final String cachePath);

    /**
     * Configures the renderer to play a particular media source, then calls the native method also named configureRenderer.
     *
     * @param left
     *            Left-most x coordinate for video region
     * @param top
     *            Top-most y coordinate for video region
     * @param right
     *            Right-most x coordinate for video region
     * @param bottom
     *            Bottom-most y coordinate for video region
     * @param zOrder
     *            Z-order of the video region
     * @param view
     *            The surface view to render into
     * @param rendererType
     *            The TelviNex renderer type
     */
    public void configureRenderer(final int left, final int top, final int right, final int bottom, final int zOrder, final SurfaceView view,
            final TelviNexRendererType rendererType) throws PlaybackException {
        // Precedence: the blacklist overrides both YUV flags, then plain YUV, then Arm64 Android
        // L, otherwise default.
        final int rendererMode;
        if (mRendererConfiguration.isDeviceOnYuvRenderingBlacklist(Build.MODEL)) {
            rendererMode = RendererMode.RENDERING_MODE_DEFAULT;
        } else if (mRendererConfiguration.getRenderingModeYuv()) {
            rendererMode = RendererMode.RENDERING_MODE_YUV;
        } else if (mRendererConfiguration.getRenderingModeYuvArm64AndroidL()) {
            rendererMode = RendererMode.RENDERING_MODE_YUV_AMR64_ANDROID_L;
        } else {
            rendererMode = RendererMode.RENDERING_MODE_DEFAULT;
        }

        // Computed before the path is adjusted; true only when the loader reported an empty path.
        final boolean isLibraryDefaultLocation = "".equals(mLibraryPath);
        final String nativeLibraryPath;
        // Reference comparison against the loader's sentinel, so only that exact object means not
        // loaded; it is then passed as an empty path.
        if (mLibraryPath == PlaybackNativeLibrariesLoader.NATIVE_LIBRARY_PATH_NOT_LOADED) {
            nativeLibraryPath = "";
        } else if (!mLibraryPath.equals("") && !mLibraryPath.endsWith(File.pathSeparator)) {
            nativeLibraryPath = mLibraryPath + File.separator;
        } else {
            nativeLibraryPath = mLibraryPath;
        }

        // Screen size comes from the device configuration, not the view, and the renderer type is
        // sent as its integer form.
        configureRenderer(left, top, right, bottom, zOrder, mDeviceConfiguration.getScreenWidth(), mDeviceConfiguration.getScreenHeight(),
                mContext, view, rendererType.getTypeAsInt(), mRendererConfiguration.getDecodedSampleBufferSize(),
                mRendererConfiguration.getEnableRunningAtHigherPriority(), rendererMode, nativeLibraryPath, isLibraryDefaultLocation);

        // Runs only after the native configureRenderer call returns without throwing.
        setAnalyticsFilter(mRendererConfiguration.getReportTime(), mRendererConfiguration.getSourceTimeThreshold(),
                mRendererConfiguration.getDecodeTimeThreshold(), mRendererConfiguration.getRenderTimeThreshold(),
                mRendererConfiguration.getJitterTimeThreshold(), mRendererConfiguration.getEnableCpuLoad());
    }

    /**
     * Calls the native method also named createRenderer.
     */
    @Override
    public int createRenderer(final long width, final long height, final int sampleRate, final int channels, final boolean playSilence) {
        // Sample rate and playSilence are not passed on; the return value is always 1.
        createRenderer(width, height, channels);
        return 1;
    }

    /**
     * Waits for the native libraries to load, initializes them and checks the native library version.
     */
    public void initialize() throws PlaybackException {
        // Blocks until the loader finishes; a failed load stops initialization before any native
        // call.
        final boolean initialized = mNativeLibrariesLoader.waitForInitialization();
        if (!initialized) {
            throw new PlaybackException(PlaybackException.PlaybackError.RENDERER_INITIALIZE_FAILED, "Failed to load the playback native libraries!");
        }

        // Native setup must precede the version check, which calls into the library.
        initNativeLibrary();

        checkNativeLibraryVersion("AIVTelviNexRenderer");
    }

    /**
     * Resumes a paused renderer.
     */
    @Override
    public native void resumeRenderer() throws PlaybackException;

    /**
     * Pauses the renderer.
     */
    @Override
    public native void pauseRenderer() throws PlaybackException;

    /**
     * Flushes the renderer.
     */
    @Override
    public native void flushRenderer() throws PlaybackException;

    /**
     * Terminates the renderer.
     */
    @Override
    public native void terminateRenderer();

    /**
     * Waits for the native player to finish setting the DRM header.
     */
    @Override
    public native void waitForSetDrmHeader() throws PlaybackException;

    /**
     * Sets the DRM header.
     *
     * @param header
     *            The DRM header.
     */
    @Override
    public native void setDrmHeader(final byte[] header) throws PlaybackException;

    /**
     * Puts a sample on the renderer for decoding.
     *
     * @param isVideo
     *            If we are rendering video (true) or audio (false)
     * @param sampleTimeUs
     *            the PTS of the sample.
     * @param sampleType
     *            The type of the sample.
     * @throws PlaybackException
     *            If the native renderer can not handle the sample.
     */
    @Override
    public void queueSample(final boolean isVideo, final int unwrappedDrmInfo, final int sampleSize, final int sampleFlags, final int metadataElements,
            final long sampleTimeUs, final long decodeOnlyTimeUs, final int sampleType) throws PlaybackException {
        // Passes unwrappedDrmInfo as bufferRef and sampleSize as offset, in the native
        // submitSample parameter order.
        submitSample(isVideo, unwrappedDrmInfo, sampleSize, sampleFlags, metadataElements, sampleTimeUs, decodeOnlyTimeUs, sampleType);
    }

    /**
     * Sample metadata is not kept for the TelviNex renderer.
     */
    @Override
    public void queueToSampleMetaDataList(final SampleMetadata sampleMetadata, final boolean isVideo, final int bufferRef, final int offset,
            final int sampleSize, final long sampleTimeUs, final long decodeOnlyTimeUs, final int sampleType) throws PlaybackException {}

    /**
     * This should be called at the very end of the stream to make sure what ever audio/video was submitted using queueSample is rendered.
     */
    @Override
    public void setEndOfStream() {}

    /**
     * Submits a sample to the native renderer.
     *
     * @param isVideo
     *            If we are rendering video (true) or audio (false)
     * @param sampleTimeUs
     *            the PTS of the sample.
     * @param sampleType
     *            The type of the sample.
     * @throws PlaybackException
     *            If the native renderer can not handle the sample.
     */
    public native void submitSample(final boolean isVideo, final int bufferRef, final int offset, final int sampleSize, final int sampleFlags,
            final long sampleTimeUs, final long decodeOnlyTimeUs, final int sampleType) throws PlaybackException;

    /**
     * Sets (or update) the size of the video region.
     *
     * @param left
     *            x coordinaete of the left.
     * @param top
     *            y coordiante of the top.
     * @param right
     *            x coordinate of the right.
     * @param bottom
     *            y coordinate of the bottom.
     */
    @Override
    public native void setVideoRegion(final int left, final int top, final int right, final int bottom) throws PlaybackException;

    /**
     * Notifies the native renderer that the soft key visibility changed.
     *
     * @param visibility
     *            the new soft key visibility.
     */
    public native void setSoftkeyVisibilityChanged(final int visibility);

    /**
     * Sets the current playback Speed.
     *
     * @param playbackSpeed
     *            the current playback speed.
     */
    public native void setPlaybackSpeed(final float playbackSpeed);

    /**
     * Notify TelviNex about Surface change scenario.
     */
    public void notifySurfaceDestroyed() {
        // The native side is told first, then the destroyed flag is set.
        setParam(SURFACE_DESTROYED_PARAM, null);
        setIsSurfaceDestroyed(true);
    }

    /**
     * Notify TelviNex about Surface change scenario.
     */
    public void notifySurfaceRecreated(final SurfaceView surfaceView) {
        // A surface is required here, unlike the destroyed case, which sends null.
        Preconditions.checkNotNull(surfaceView, "surfaceView");
        // The new surface goes with the resume parameter; the destroyed flag is cleared after it.
        setParam(SURFACE_RECREATED_PARAM, surfaceView);
        setIsSurfaceDestroyed(false);
    }

    /**
     * @return the device capability reported by the native library.
     */
    public static native DeviceCapability getDeviceCapability();

    /**
     * Fetches the performance data from the native renderer, ignoring native errors.
     *
     * @param rendererPerformanceData
     *            A simple object to move performance data from native to Java world
     */
    public void getPerformanceData(final MutableRendererPerformanceData rendererPerformanceData) {
        // Native renderer exceptions are logged and dropped, so the data object may stay unfilled.
        try {
            getPerformanceData(rendererPerformanceData, mRendererConfiguration.getEnableMetricsLogging());
        } catch (final TelviNexRendererException e) {
            PlayerDLog.warnf("Native exception %s is thrown. Ignoring it in the context of getPerformanceData call", e);
        }
    }

    private static native void initNativeLibrary();

    /**
     * @return The expected AIVTelviNexRenderer native library version.
     */
    @Override
    public String getExpectedLibraryVersion() {
        return VISUAL_ON_EXPECTED_LIBRARY_VERSION;
    }

    public native void setView(SurfaceView view);

    public native void setParam(final String paramName, final Object paramObject);

    private native void configureRenderer(final int left, final int top, final int right, final int bottom, final int zOrder,
            final int playerScreenWidth, final int playerScreenHeight, final Context applicationContext, final SurfaceView surfaceView,
            final int rendererType, final int decodedSampleBufferSize, final boolean enableRunningAtHigherPriority, int rendererMode,
            final String nativeLibraryPath, boolean isLibraryDefaultLocation) throws PlaybackException;

    private native void createRenderer(final long width, final long height, final int channels);

    public native void setAnalyticsFilter(final int reportTime, final int sourceTimeThreshold, final int decodeTimeThreshold,
            final int renderTimeThreshold, final int jitterTimeThreshold, final boolean enableCpuLoad) throws PlaybackException;

    private native void setIsSurfaceDestroyed(final boolean isSurfaceDestroyed);

    @Override
    public native String getNativeLibraryVersion();

    @Override
    public native String getNativeCodeCompileTime();

    @Override
    public native ByteBuffer allocateCyclicVideoBuffer(int regionSize);

    @Override
    public native ByteBuffer allocateCyclicAudioBuffer(int regionSize);

    @Override
    public native ByteBuffer getStatisticsBuffer();

    public native void getPerformanceData(final MutableRendererPerformanceData rendererPerformanceData,
            final boolean enableMetricsLogging) throws TelviNexRendererException;

    @Override
    public native int getWritableVideoRegion(int offset) throws PlaybackException;

    @Override
    public native int getWritableAudioRegion(int offset) throws PlaybackException;

    /**
     * Integer modes passed to the native configureRenderer call; the values must match the native
     * side.
     */
    public static class RendererMode {
        private static final int RENDERING_MODE_DEFAULT = 0;
        private static final int RENDERING_MODE_YUV_AMR64_ANDROID_L = 1;
        private static final int RENDERING_MODE_YUV = 2;

        private RendererMode() {}
    }
}
