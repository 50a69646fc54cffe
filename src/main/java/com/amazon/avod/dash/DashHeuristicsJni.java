/*
 * Wraps a native adaptive-bitrate heuristics engine behind the Heuristics interface, so the rest
 * of the player can drive it without seeing the native handle. initialize must run first: it loads
 * and version-checks the native library once, picks an algorithm and video stream behavior from
 * config and the session, pushes the matching strategies into DeviceResources, then creates the
 * native engine and keeps its handle. Each public event or query then forwards that handle to a
 * native method while holding mSyncObject, and does nothing or returns a default (0, 0.0f or null)
 * when no engine is active. release frees the engine and clears the flag so initialize can run
 * again. The native layer calls back into the private *Callback methods, which forward to the
 * registered HeuristicsCallbacks under a separate lock.
 */
package com.amazon.avod.dash;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.DownloadConfig;
import com.amazon.avod.content.dash.quality.heuristic.DownloadStatus;
import com.amazon.avod.content.dash.quality.heuristic.FragmentType;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicAlgorithm;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsCallbacks;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackState;
import com.amazon.avod.content.dash.quality.heuristic.StreamBehavior;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.urlvending.QoeConfigInterface;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.smoothstream.dash.Mp4FragmentJni;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * JNI interface to the AIVHeuristics native library
 */
public class DashHeuristicsJni implements Heuristics {

    /* Expected version for AIVHeuristics Native Library. */
    private static String EXPECTED_LIBRARY_VERSION = "1.11";

    /**
     * Returned to the native layer by consumptionHeadCallBack when no callbacks object has been
     * registered yet.
     */
    private static int INVALID_CONSUMPTION_HEAD = -1;
    /**
     * Returned to the native layer by highestQualityObtainedCallback when no callbacks object has
     * been registered yet.
     */
    private static int INVALID_QUALITY_INDEX = -1;

    /* Heuristics engine handle associated with the Heuristics engine instance that was
     * instantiated in the native layer. */
    private long mHeuristicsHandle = 0;

    /* Indicates whether playback libraries has been initialized or not. */
    private boolean mLibraryInitialized = false;

    /* Indicates whether an engine was initialized and ready. */
    private boolean mEngineInitialized = false;

    /* Number of native streams instantiated with the Heuristics instance. */
    private int mNumStreams;

    /* Reference to the callback object which implements all the callback methods which can
       be invoked from the native code.
     */
    private HeuristicsCallbacks mCallbacks;

    /**
     * Written by selectHeuristicAlgorithm on each initialize and read by getStreamBehavior under
     * mSyncObject. Only the MAGNITUDE fallback branch can set DUAL_REQUEST, and only for a live
     * stream with dual request enabled.
     */
    private StreamBehavior mVideoStreamBehavior = StreamBehavior.DEFAULT;


    /* The ABR Heuristics algorithm this instance is using */
    private HeuristicAlgorithm mHeuristicAlgorithm;

    /* This object is locked on when we initialize or release the engine or take any
     * actions in the native layer that need to be atomic with those actions.
     */
    private final Object mSyncObject = new Object();

    /**
     * Serialises calls from the native layer into mCallbacks. Because it is separate from
     * mSyncObject, a callback does not wait on the lock that is held for the whole of every native
     * call made from this class.
     */
    private final Object mCallbackSyncObject = new Object();

    /**
     * Waited on in initializeLibrary before any native method is called.
     */
    private final PlaybackNativeLibrariesLoader mLibraryLoader;

    /**
     * Supplies the algorithm name, the timeout and review-progress strategies and the QoE,
     * download and playback configs, and is passed whole to the native engine on creation.
     */
    private final HeuristicsConfig mConfig;

    /**
     * Receives the content type, chosen algorithm and download strategies in updateHeuristicInfo.
     */
    private final DeviceResources mDeviceResources;

    /**
     * Consulted only in the fallback branch of selectHeuristicAlgorithm, where it decides between
     * DUAL_REQUEST and DEFAULT for live streams.
     */
    private final boolean mEnableDualRequest;

    /**
     * Convenience constructor that takes device resources and the live dual-request flag from
     * their process-wide singletons.
     */
    public DashHeuristicsJni(final PlaybackNativeLibrariesLoader libraryLoader,
                             final HeuristicsConfig config) {
        this(libraryLoader, config, DeviceResources.getInstance(),
             LiveStreamingPlaybackConfig.getInstance().getEnableLiveStreamingDualRequest());
    }

    public DashHeuristicsJni(final PlaybackNativeLibrariesLoader libraryLoader,
                             final HeuristicsConfig config,
                             final DeviceResources deviceResources,
                             final boolean enableDualRequest) {
        // Each reference argument is checked before it is stored, so a null fails fast with a
        // NullPointerException naming the argument; the boolean needs no check.
        Preconditions.checkNotNull(libraryLoader, "nativeLibrariesLoader");
        mLibraryLoader = libraryLoader;
        Preconditions.checkNotNull(config, "config");
        mConfig = config;
        Preconditions.checkNotNull(deviceResources, "deviceResources");
        mDeviceResources = deviceResources;
        mEnableDualRequest = enableDualRequest;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInitialized() {
        // Read under the lock so a caller on another thread sees the value last written by
        // initialize or release.
        synchronized (mSyncObject) {
            return mEngineInitialized;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize(final HeuristicsCallbacks callbacks,
                           final ContentSessionContext context)
            throws ContentException {
        // The whole setup runs under mSyncObject, so concurrent event calls see either no engine
        // or a fully created one, never a half-built state.
        synchronized (mSyncObject) {
            // A second initialize without an intervening release throws IllegalStateException;
            // release is what clears mEngineInitialized.
            Preconditions.checkState(!mEngineInitialized, "The engine instance has been already initialized. Need to "
                    + "release the previous instance.");

            // The library is loaded and checked at most once per instance, unless
            // setLibraryInitialized has already marked it ready, in which case the wait and
            // version check are skipped.
            if (!mLibraryInitialized) {
                initializeLibrary();
            }

            final Manifest manifest = context.getManifest();
            // Stream count used later by the pause() and resume() loops and passed to the native
            // engine as its number of streams.
            mNumStreams = manifest.getNumStreams();
            // Saved heuristics state from an earlier session, if any; with none, the engine gets a
            // size of 0. The size is the buffer's capacity, not its remaining bytes.
            ByteBuffer state = context.getHeuristicsState();
            int stateSize = 0;
            if (state != null) {
                stateSize = state.capacity();
            }
            // Callbacks are stored before the native engine is created, so any callback the native
            // layer makes during creation already finds them set. They are not cleared by release.
            this.mCallbacks = callbacks;

            // Converted to a direct buffer for the native call; despite the variable name it
            // carries the heuristics state, not the manifest.
            final ByteBuffer manifestByteBuffer = Mp4FragmentJni.getDirectByteBuffer(state);

            // Order matters: selectHeuristicAlgorithm sets mHeuristicAlgorithm, which
            // updateHeuristicInfo and the createHeuristicsEngine call both read. The algorithm
            // reaches the native side as its enum ordinal, so the position of constants in
            // HeuristicAlgorithm is part of that contract.
            selectHeuristicAlgorithm(context);
            updateHeuristicInfo(context);

            mHeuristicsHandle = createHeuristicsEngine(mHeuristicAlgorithm.ordinal(),
                                                       mConfig,
                                                       manifest.getManifestHandle(),
                                                       manifestByteBuffer,
                                                       stateSize);
            // Set only after a handle was obtained; if creation throws, the flag stays false while
            // mCallbacks, mNumStreams and the algorithm fields already hold the new session's
            // values.
            mEngineInitialized = true;
        }
    }

    /**
     * Calls createHeuristics with 0L as the manifest handle whatever manifestHandle holds, and
     * with mNumStreams as the stream count, so mNumStreams must already be set by initialize. The
     * log line records the zero handle.
     */
    public long createHeuristicsEngine(final int algorithm,
                                       final HeuristicsConfig config,
                                       final long manifestHandle,
                                       final ByteBuffer heuristicsStateByteBuffer,
                                       final int heuristicsStateLength)
            throws ContentException {
        PlayerDLog.logf("DashHeuristicsJni: Sending Null manifestHandle");
        return createHeuristics(algorithm, config, 0L, mNumStreams, heuristicsStateByteBuffer,
                                heuristicsStateLength);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reportDownloadProgress(final int streamIndex,
                                       final int fragmentNumber,
                                       final long timestampMs,
                                       final long totalFragmentSizeBytes,
                                       final long downloadedFragmentSizeBytes,
                                       final DownloadStatus downloadStatus,
                                       final long elapsedTimeMs)
            throws ContentException {
        // Same pattern as the other event methods: events that arrive before initialize or after
        // release are dropped without error.
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                // fragmentNumber is not forwarded, and the DownloadStatus is reduced to its
                // integer status code for the native call.
                reportDownloadProgress(mHeuristicsHandle,
                                       streamIndex,
                                       timestampMs,
                                       totalFragmentSizeBytes,
                                       downloadedFragmentSizeBytes,
                                       downloadStatus.getStatusCode(),
                                       elapsedTimeMs);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void bufferStateChanged() throws ContentException {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                bufferStateChanged(mHeuristicsHandle);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void downloadPaused() throws ContentException {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                downloadPaused(mHeuristicsHandle);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void downloadResumed() throws ContentException {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                downloadResumed(mHeuristicsHandle);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPlaybackStateChange(final HeuristicsPlaybackState playbackState) {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                try {
                    // The playback state crosses to native code as its integer value; a
                    // ContentException is logged and swallowed, so callers never see a failure
                    // from this method.
                    onPlaybackStateChange(mHeuristicsHandle, playbackState.getValue());
                } catch (final ContentException e) {
                    //continue
                    PlayerDLog.warnf("getBandwidthStandardDeviation threw ContentException, returning 0");
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void release()
            throws ContentException {
        // Safe to call repeatedly: only the first call after initialize reaches the native layer.
        // mHeuristicsHandle keeps its old value, but every use is guarded by mEngineInitialized.
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                release(mHeuristicsHandle);
                mEngineInitialized = false;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setStreamIndex(final int streamHandle, final int streamIndex)
            throws ContentException {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                // Forwards the mapping straight to the native engine; the arguments are not
                // validated here.
                setDashStreamIndex(mHeuristicsHandle, streamHandle, streamIndex);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setStreamHandle(final int streamHandle, final long streamIndex)
            throws ContentException {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                // The long argument is forwarded as-is to the native layer, matching the native
                // method's long parameter.
                setDashStreamHandle(mHeuristicsHandle, streamHandle, streamIndex);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void pause()
            throws ContentException {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                // Pauses each stream by index, 0 to mNumStreams - 1; for 3 streams that is handles
                // 0, 1 and 2. Each pause(int) call takes mSyncObject again, which works because
                // Java monitors are reentrant.
                for (int stream = 0;
                     stream < mNumStreams;
                     stream++) {
                    pause(stream);
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resume()
            throws ContentException {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                for (int stream = 0;
                     stream < mNumStreams;
                     stream++) {
                    // Mirrors pause(): resumes handles 0 to mNumStreams - 1, each through
                    // resume(int) under the already-held lock.
                    resume(stream);
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void pause(int streamHandle)
            throws ContentException {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                pauseDashHeuristics(mHeuristicsHandle, streamHandle);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resume(int streamHandle)
            throws ContentException {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                resumeDashHeuristics(mHeuristicsHandle, streamHandle);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ByteBuffer getState() throws ContentException {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                // The returned buffer is produced by the native engine and is the kind of state
                // that initialize later reads from the session context to restore an engine.
                return getHeuristicsState(mHeuristicsHandle);
            }
        }
        // Reached whenever no engine is active, so callers must handle a null state.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QoeConfigInterface getQoeConfig() {
        // Served from config alone, so it works before initialize and after release.
        return mConfig.getQoeConfig();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reconfigure(final HeuristicsConfig config) {
        // Checks only that the argument is non-null; mConfig is final and stays the instance given
        // to the constructor.
        Preconditions.checkNotNull(config, "config");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HeuristicsPlaybackConfig getHeuristicsPlaybackConfig() {
        // Served from config alone; it does not need an active engine.
        return mConfig.getHeuristicsPlaybackConfig();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadConfig getDownloadConfig() {
        // Served from config alone; it does not need an active engine.
        return mConfig.getDownloadConfig();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getLatencyAverageMillis() {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                try {
                    // Returns 0 both when no engine is active and when the native query throws, so
                    // a result of 0 cannot be told apart from a real zero latency.
                    return getLatencyAverage(mHeuristicsHandle);
                } catch (final ContentException e) {
                    //continue
                    PlayerDLog.warnf("getLatencyAverage threw ContentException, returning 0");
                }
            }
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getLatencyStandardDeviationMillis() {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                try {
                    // Unlike the neighbouring getters, the fallback return sits outside the
                    // synchronized block, but the result is the same: 0 when no engine is active
                    // or the native call throws.
                    return getLatencyStandardDeviation(mHeuristicsHandle);
                } catch (final ContentException e) {
                    //continue
                    PlayerDLog.warnf("getLatencyStandardDeviation threw ContentException, returning 0");
                }
            }
        }
        return 0L;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getBandwidthAverageBytesPerSecond() {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                try {
                    // A native ContentException is logged and turned into 0, the same value
                    // returned when no engine exists.
                    return getBandwidthAverage(mHeuristicsHandle);
                } catch (final ContentException e) {
                    //continue
                    PlayerDLog.warnf("getBandwidthAverage threw ContentException, returning 0");
                }
            }
            return 0;
        }}

    @Override
    public long getBandwidthPredictionErrorAvgBytesPerSecond() {
        // Not backed by the native engine; this implementation always reports 0.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getBandwidthStandardDeviationBytesPerSecond() {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                try {
                    // Falls back to 0 on a native failure or when no engine is active.
                    return getBandwidthStandardDeviation(mHeuristicsHandle);
                } catch (final ContentException e) {
                    //continue
                    PlayerDLog.warnf("getBandwidthStandardDeviation threw ContentException, returning 0");
                }
            }
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HeuristicAlgorithm getAlgorithm() {
        // Null until the first initialize has run selectHeuristicAlgorithm; it keeps its last
        // value after release.
        return mHeuristicAlgorithm;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getProfileId() {
        // Served from config alone; it does not need an active engine.
        return mConfig.getHeuristicsProfileId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSettingsId() {
        // Served from config alone; it does not need an active engine.
        return mConfig.getHeuristicsSettingsId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float getVersionInfo() {
        synchronized (mSyncObject) {
            if (mEngineInitialized) {
                try {
                    // Reports 0.0f when no engine is active or the native call throws.
                    return getVersionInfo(mHeuristicsHandle);
                } catch (final ContentException e) {
                    //continue
                    PlayerDLog.warnf("getVersionInfo threw ContentException, returning 0");
                }
            }
            return 0.0f;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StreamBehavior getStreamBehavior() {
        synchronized (mSyncObject) {
            // Read under mSyncObject to pair with the writes made during initialize.
            return mVideoStreamBehavior;
        }
    }

    /**
     * Lets a caller mark the native library as ready, so initialize skips initializeLibrary and
     * with it the loader wait and the version check. Not synchronized.
     */
    public void setLibraryInitialized(boolean libraryInitialized) {
        mLibraryInitialized = libraryInitialized;
    }

    /**
     * Unlike isInitialized, this read takes no lock, so another thread may see a stale value.
     */
    public boolean isEngineInitialized() {
        return mEngineInitialized;
    }

    /**
     * Every native method below that takes a heuristicsHandle expects the value returned by
     * createHeuristics; the public wrappers only pass it while mEngineInitialized is true.
     */
    private native void release(final long heuristicsHandle)
        throws ContentException;

    private native void setDashStreamIndex(final long heuristicsHandle,
                                          final int streamHandle,
                                          final int streamIndex)
                throws ContentException;

    private native void setDashStreamHandle(long heuristicsHandle,
                                           int streamHandle,
                                           long streamIndex)
                throws ContentException;

    private native void onPlaybackStateChange(final long heuristicsHandle, final int state)
        throws ContentException;

    private native void reportDownloadProgress(final long heuristicsHandle,
                                              final int streamIndex,
                                              final long timestampMs,
                                              final long totalFragmentSizeBytes,
                                              final long downloadedFragmentSizeBytes,
                                              final int downloadStatus,
                                              final long elapsedTimeMs)
                throws ContentException;

    private native void bufferStateChanged(final long heuristicsHandle)
            throws ContentException;

    private native void downloadPaused(final long heuristicsHandle)
            throws ContentException;

    private native void downloadResumed(final long heuristicsHandle)
            throws ContentException;

    private native void pauseDashHeuristics(final long heuristicsHandle, final int streamHandle)
            throws ContentException;

    private native void resumeDashHeuristics(final long heuristicsHandle, final int streamHandle)
            throws ContentException;

    /**
     * Its return value is the handle stored in mHeuristicsHandle and passed to every later native
     * call.
     */
    private native long createHeuristics(final int algorithm,
                                 final HeuristicsConfig config,
                                 final long manifestHandle,
                                 final int numberStreams,
                                 final ByteBuffer heuristicsStateByteBuffer,
                                 final int heuristicsStateLength)
            throws ContentException;

    private native ByteBuffer getHeuristicsState(final long heuristicsHandle)
            throws ContentException;

    private native long getLatencyAverage(final long heuristicsHandle)
                    throws ContentException;

    private native long getLatencyStandardDeviation(final long heuristicsHandle)
                throws ContentException;

    private native long getBandwidthAverage(final long heuristicsHandle)
                throws ContentException;

    private native long getBandwidthStandardDeviation(final long heuristicsHandle)
                throws ContentException;

    private native float getVersionInfo(final long heuristicsHandle)
                throws ContentException;

    /**
     * Used only for the log line in initializeLibrary.
     */
    private native String getNativeCodeCompileTime();

    /**
     * Compared in initializeLibrary against EXPECTED_LIBRARY_VERSION.
     */
    private native String getNativeLibraryVersion();

    /*
     * Callbacks invoked from the 'AIVHeuristics' native library
     */

    private boolean cancelDownloadCallback(final int streamHandle,
                                           final int fragmentStartTime,
                                           final long fragmentSize) {

        // mCallbacks is checked outside the callback lock. When it is unset, the call is logged
        // and false tells the native layer not to cancel.
        if (mCallbacks != null) {
            synchronized (mCallbackSyncObject) {
                return mCallbacks.cancelDownload(streamHandle, fragmentStartTime, fragmentSize);
            }
        }

        PlayerDLog.errorf("Cancel download callback is invoked before initialization");
        return false;
    }

    private long startDownloadCallback(final int streamIndex,
                                       final int dataType,
                                       final int qualityIdx,
                                       final long byteOffset,
                                       final long byteSize,
                                       final int priority) {
        // The priority integer from native code is turned into a FragmentType with
        // FragmentType.valueOf before the call. Without registered callbacks, -5 is returned to
        // the native layer.
        if (mCallbacks != null) {
            synchronized (mCallbackSyncObject) {
                return mCallbacks.startDownload(streamIndex,
                                                dataType,
                                                qualityIdx,
                                                byteOffset,
                                                byteSize,
                                                FragmentType.valueOf(priority));
            }
        }

        PlayerDLog.errorf("Start download callback is invoked before initialization");
        return -5;
    }

    private int highestQualityObtainedCallback(final int streamIndex,
                                               final int absoluteChunkIndex) {
        // Without registered callbacks, INVALID_QUALITY_INDEX (-1) is returned instead of a
        // quality index.
        if (mCallbacks != null) {
            synchronized (mCallbackSyncObject) {
                return mCallbacks.highestQualityObtained(streamIndex, absoluteChunkIndex);
            }
        }

        PlayerDLog.errorf("highestQualityObtainedCallback is invoked before initialization");
        return INVALID_QUALITY_INDEX;
    }

    private int missingFragmentCallback(final int streamIndex, final int streamTypeId) {
        // Without registered callbacks, 0 is returned to the native layer.
        if (mCallbacks != null) {
            synchronized (mCallbackSyncObject) {
                return mCallbacks.missingFragment(streamIndex, streamTypeId);
            }
        }

        PlayerDLog.errorf("Missing fragment callback is invoked before initialization");
        return 0;
    }

    private int consumptionHeadCallBack(final int streamIndesx) {
        // Without registered callbacks, INVALID_CONSUMPTION_HEAD (-1) is returned.
        if (mCallbacks != null) {
            synchronized (mCallbackSyncObject) {
                return mCallbacks.consumptionHead(streamIndesx);
            }
        }

        PlayerDLog.errorf("consumptionHeadCallBack is invoked before initialization");
        return INVALID_CONSUMPTION_HEAD;
    }

    private long availableBufferSizeCallback(final int bufferTypeId) {
        // Without registered callbacks, a buffer size of 0 is reported.
        if (mCallbacks != null) {
            synchronized (mCallbackSyncObject) {
                return mCallbacks.availableBufferSize(bufferTypeId);
            }
        }

        PlayerDLog.errorf("Available buffer size callback is invoked before initialization");
        return 0;
    }

    private int streamBehaviorCallBack(final int streamIndex) {
        // Unlike the callbacks above, this one does not fall back to a default: a missing
        // callbacks object raises IllegalStateException inside the call from native code.
        Preconditions.checkState(mCallbacks != null,
                                 "streamBehaviorCallBack is invoked before initialization!");

        synchronized (mCallbackSyncObject) {
            return mCallbacks.streamBehavior(streamIndex);
        }
    }

    private long maxAvailableBufferDurationCallback(final int bufferTypeId) {
        // Without registered callbacks, a maximum duration of 0 is reported.
        if (mCallbacks != null) {
            synchronized (mCallbackSyncObject) {
                return mCallbacks.maxAvailableBufferDuration(bufferTypeId);
            }
        }

        PlayerDLog.errorf("max Downloadable Fragment Duration callback is invoked before "
                                  + "initialization");
        return 0;
    }

    private long bufferedDurationCallback(final int bufferTypeId) {
        // Without registered callbacks, a buffered duration of 0 is reported.
        if (mCallbacks != null) {
            synchronized (mCallbackSyncObject) {
                return mCallbacks.bufferedDuration(bufferTypeId);
            }
        }

        PlayerDLog.errorf("Buffered duration callback is invoked before initialization");
        return 0;
    }

    private int averageBandwidthBpsCallback() {
        // Throws IllegalStateException rather than returning a default when callbacks are unset.
        Preconditions.checkState(mCallbacks != null,
                                 "averageBandwidthBpsCallback is invoked before initialization!");

        synchronized (mCallbackSyncObject) {
            return mCallbacks.averageBandwidthBps();
        }
    }

    private int fragmentCountCallback(final int streamIndex) {
        // Throws IllegalStateException rather than returning a default when callbacks are unset.
        Preconditions.checkState(mCallbacks != null,
                                 "fragmentCountCallback is invoked before initialization!");

        synchronized (mCallbackSyncObject) {
            return mCallbacks.fragmentCount(streamIndex);
        }
    }

    private int fragmentQualityCountCallback(final int streamIndex,
                                             final int absoluteFragmentIdx) {
        // Throws IllegalStateException rather than returning a default when callbacks are unset.
        Preconditions.checkState(
                mCallbacks != null,
                "fragmentQualityCountCallback is invoked before initialization!");

        synchronized (mCallbackSyncObject) {
            return mCallbacks.fragmentQualityCount(streamIndex, absoluteFragmentIdx);
        }
    }

    private int fragmentBitrateCallback(final int streamIndex,
                                        final int qualityIndex,
                                        final int fragmentIndex) {
        // Throws IllegalStateException rather than returning a default when callbacks are unset.
        Preconditions.checkState(mCallbacks != null,
                                 "fragmentBitrateCallback is invoked before initialization!");

        synchronized (mCallbackSyncObject) {
            return mCallbacks.fragmentBitrate(streamIndex, qualityIndex, fragmentIndex);
        }
    }

    private long fragmentDurationTimeCallback(final int streamIndex, final int sequenceNumber) {
        // Throws IllegalStateException rather than returning a default when callbacks are unset.
        Preconditions.checkState(
                mCallbacks != null,
                "fragmentDurationTimeCallback is invoked before initialization!");

        synchronized (mCallbackSyncObject) {
            return mCallbacks.fragmentDurationTime(streamIndex, sequenceNumber);
        }
    }

    private long fragmentStartTimeCallback(final int streamIndex,
                                           final int fragmentIdx) {
        // Throws IllegalStateException rather than returning a default when callbacks are unset.
        Preconditions.checkState(
                mCallbacks != null,
                "fragmentStartTimeCallback is invoked before initialization!");

        synchronized (mCallbackSyncObject) {
            return mCallbacks.fragmentStartTime(streamIndex, fragmentIdx);
        }
    }

    private long fragmentSizeCallback(final int streamIndex,
                                      final int qualityIndex,
                                      final int fragmentIndex) {
        // Throws IllegalStateException rather than returning a default when callbacks are unset.
        Preconditions.checkState(mCallbacks != null,
                                 "fragmentSizeCallback is invoked before initialization!");

        synchronized (mCallbackSyncObject) {
            return mCallbacks.fragmentSize(streamIndex, qualityIndex, fragmentIndex);
        }
    }

    private void overridePlaybackConfigsCallback(final String[] overrideKeys,
                                                 final String[] overrideValues) {
        Preconditions.checkState(
                mCallbacks != null,
                "overrideBufferLengthForPlaybackStartCallback is invoked before initialization!");
        Preconditions.checkNotNull(overrideKeys, "overrideKeys cannot be null!");
        Preconditions.checkNotNull(overrideValues, "overrideValues cannot be null!");
        // The two arrays are parallel: key i pairs with value i. A length mismatch throws
        // IllegalStateException before anything is forwarded.
        Preconditions.checkState((overrideKeys.length == overrideValues.length),
                                 "overrideKeys and overrideValues length much match!!");

        synchronized (mCallbackSyncObject) {
            final HashMap<String, String> overrideKeyValues = new HashMap<>();
            // Later entries overwrite earlier ones with the same key; for keys {"a", "a"} and
            // values {"1", "2"} the map holds a=2. Empty arrays forward an empty map.
            for (int i = 0; i < overrideKeys.length; i++) {
                overrideKeyValues.put(overrideKeys[i], overrideValues[i]);
            }
            mCallbacks.overridePlaybackConfigsCallback(overrideKeyValues);
        }
    }

    private int streamTypeCallback(final int streamIndex) {
        // Throws IllegalStateException when callbacks are unset; the message text is shared with
        // averageBandwidthBpsCallback.
        Preconditions.checkState(mCallbacks != null,
                                 "averageBandwidthBpsCallback is invoked before initialization!");

        synchronized (mCallbackSyncObject) {
            return mCallbacks.streamType(streamIndex);
        }
    }

    private void initializeLibrary() throws ContentException {
        // Blocks until the shared loader finishes; a false result becomes a ContentException with
        // ERROR_LOADING_NATIVE_LIBRARIES, and no native method is called.
        if (!mLibraryLoader.waitForInitialization()) {
            throw new ContentException(ContentException.ContentError.ERROR_LOADING_NATIVE_LIBRARIES,
                                       "Failed to load the playback native libraries!");
        }

        final String nativeVersion = getNativeLibraryVersion();
        final String compileTime = getNativeCodeCompileTime();
        PlayerDLog.logf("%s library: version %s, compile time %s", "AIVHeuristics",
                    nativeVersion, compileTime);
        // The native version must equal EXPECTED_LIBRARY_VERSION exactly as a string; otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(nativeVersion.equals(EXPECTED_LIBRARY_VERSION), EXPECTED_LIBRARY_VERSION, "AIVHeuristics",
                                 nativeVersion);

        // Set only after both the load and the version check pass, so a failed attempt is retried
        // on the next initialize.
        mLibraryInitialized = true;
    }

    private void updateHeuristicInfo(final ContentSessionContext context) {
        // Only streaming sessions touch DeviceResources; other session types leave them as they
        // were. A live stream sets LiveStreaming, but a non-live stream does not reset the content
        // type.
        if (ContentSessionType.isStreamingSession(context.getSessionType())) {
            if (context.getSpecification().isLiveStream()) {
                mDeviceResources.setContentType(ContentType.LiveStreaming);
            }

            mDeviceResources.setHeuristicAlgorithm(mHeuristicAlgorithm);
            // Chooses where the timeout and review-progress strategies come from: BOLA_V1 uses the
            // BOLA config, LEGACY_SBH and SHORT_BUFFER use the short-buffer config, and any other
            // algorithm, such as the MAGNITUDE fallback, uses the download config.
            switch (mHeuristicAlgorithm) {
                case BOLA_V1:
                    mDeviceResources.setTimeoutStrategy(mConfig.getBolaConfig()
                                                                .getTimeoutCalculationStrategy());
                    mDeviceResources.setReviewProgressStrategy(mConfig.getBolaConfig()
                                                                       .getReviewDownloadProgressStrategy());
                    break;
                case LEGACY_SBH:
                case SHORT_BUFFER:
                    mDeviceResources.setTimeoutStrategy(mConfig.getShortBufferHeuristicsConfig()
                                .getTimeoutCalculationStrategy());
                    mDeviceResources.setReviewProgressStrategy(mConfig.getShortBufferHeuristicsConfig()
                                .getReviewDownloadProgressStrategy());
                    break;
                default:
                    mDeviceResources.setTimeoutStrategy(mConfig.getDownloadConfig().getTimeoutCalculationStrategy());
                    mDeviceResources.setReviewProgressStrategy(mConfig.getDownloadConfig().getReviewDownloadProgressStrategy());
                    break;
            }

        }
    }

    private void selectHeuristicAlgorithm(final ContentSessionContext context) {
        final VideoSpecification videoSpec = context.getSpecification();
        final boolean isLiveStream = videoSpec.isLiveStream();
        final String algorithm;

        // With no playback config the algorithm name is null, and the lookup then decides from the
        // live flag alone.
        final HeuristicsPlaybackConfig playbackConfig = mConfig.getHeuristicsPlaybackConfig();
        if (playbackConfig != null) {
            algorithm = playbackConfig.getHeuristicAlgorithm(isLiveStream);
        } else {
            algorithm = null;
        }

        final HeuristicAlgorithm selectedAlgorithm =
                HeuristicAlgorithm.Companion.lookupHeuristicAlgorithm(algorithm, isLiveStream);
        // BOLA_V1 is kept as chosen. SHORT_BUFFER is kept only when traffic stats are supported;
        // otherwise it falls through to default, as does any other result. Example: a live stream
        // with dual request enabled, where lookup returns SHORT_BUFFER on a device without traffic
        // stats, ends as MAGNITUDE with DUAL_REQUEST.
        switch (selectedAlgorithm) {
            case BOLA_V1:
                mHeuristicAlgorithm = selectedAlgorithm;
                mVideoStreamBehavior = StreamBehavior.DEFAULT;
                break;
            case SHORT_BUFFER:
                if (context.getBandwidthStats().checkTrafficStatsSupport()) {
                    mHeuristicAlgorithm = selectedAlgorithm;
                    mVideoStreamBehavior = StreamBehavior.DEFAULT;
                    break;
                }
                // Without traffic stats support, fall back to the default algorithm
            default:
                // Every algorithm besides an accepted BOLA_V1 or SHORT_BUFFER is replaced by
                // MAGNITUDE here, so only those three values leave this method.
                mHeuristicAlgorithm = HeuristicAlgorithm.MAGNITUDE;
                mVideoStreamBehavior = isLiveStream && mEnableDualRequest
                        ? StreamBehavior.DUAL_REQUEST : StreamBehavior.DEFAULT;
                break;
        }
        // Logs the final choice, after any fallback, with the content and session types.
        PlayerDLog.logf("HeuristicAlgorithm - selecting %s for %s/%s",
                        mHeuristicAlgorithm, videoSpec.getContentType(), context.getSessionType());
    }
}
