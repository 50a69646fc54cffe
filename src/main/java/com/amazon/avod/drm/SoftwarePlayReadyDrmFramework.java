/*
 * Implements the DrmFramework contract for PlayReady alone by forwarding to native methods, and
 * every scheme-taking licensing call first rejects any scheme other than PLAYREADY. Challenge
 * generation, license response processing, rights lookup and rights removal each go through
 * sessionStart, which lazily waits for the native libraries, initializes the licensing library and
 * opens a native session once, recording that in mInitialized. Decryption and sample-buffer
 * allocation map the audio and video sample types onto the integer codes 0 and 1 for the native
 * side. Challenge replay support is read from licensing config in the constructor and recomputed
 * in initialize, and finalize stops the native session only when one was started.
 */
package com.amazon.avod.drm;

import android.content.ContentValues;
import android.content.Context;

import com.amazon.avod.drm.playready.PlayReadyException;
import com.amazon.avod.drm.playready.SoftwarePlayReadyInitialization;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.config.LicensingConfig;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.LicenseChallenge;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.drm.DrmSecurityLevel;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * DRM framework implementation with software-based DRM security level with PlayReady implementation.
 */
public class SoftwarePlayReadyDrmFramework
        implements DrmFramework {

    /**
     * Handed with the context to SoftwarePlayReadyInitialization to obtain the system directory
     * and license store paths.
     */
    private final FileSystem mFileSystem;
    private final Context mContext;
    /**
     * Consulted by sessionStart, which refuses to open a session until this loader reports that
     * the native libraries finished initializing.
     */
    private final PlaybackNativeLibrariesLoader mNativeLibrariesLoader;
    /**
     * Read together with the shared dependencies in initialize to recompute whether challenge
     * replay is supported; the shared dependencies say whether this is running as the SDK player.
     */
    private final LicensingConfig mLicensingConfig;
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    /**
     * Set only by sessionStart after the native library and session are set up; it stops repeated
     * initialization and tells finalize whether a session must be stopped.
     */
    private boolean mInitialized = false;
    /**
     * A plain flag: disableDrmClientCalls and enableDrmClientCalls flip it and
     * areDrmClientCallsEnabled reports its negation, all under the instance lock; the licensing
     * and decryption methods in this class do not consult it.
     */
    private boolean mDrmCallsDisabled = false;
    /* Reference to native DRMSession */
    @SuppressWarnings("unused")
    private long mNativeDrmSession;
    /**
     * Starts from the config flag in the constructor and is overwritten by initialize, which also
     * requires a non-SDK player; supportsChallengeReplay returns it.
     */
    private boolean mIsChallengeReplaySupported;

    /**
     * Creates a new SoftwarePlayReadyDrmFramework
     *
     * @param context Used to retrieve paths
     * @param fileSystem File system for ACOS.
     * @param nativeLibrariesLoader Loads the native libs.
     */
    public SoftwarePlayReadyDrmFramework(final Context context,
                                         final FileSystem fileSystem,
                                         final PlaybackNativeLibrariesLoader nativeLibrariesLoader) {
        // Delegates with the process-wide LicensingConfig and MediaSystemSharedDependencies
        // singletons.
        this(context, fileSystem, nativeLibrariesLoader, LicensingConfig.getInstance(),
                MediaSystemSharedDependencies.getInstance());
    }

    /**
     * Creates a new SoftwarePlayReadyDrmFramework
     *
     * @param context Used to retrieve paths
     * @param fileSystem File system for ACOS.
     * @param nativeLibrariesLoader Loads the native libs.
     * @param licensingConfig Provides configurations related to licensing
     * @param mediaSystemSharedDependencies Provides shared dependencies related to the media system.
     */
    public SoftwarePlayReadyDrmFramework(final Context context,
                                         final FileSystem fileSystem,
                                         final PlaybackNativeLibrariesLoader nativeLibrariesLoader,
                                         final LicensingConfig licensingConfig,
                                         final MediaSystemSharedDependencies mediaSystemSharedDependencies) {
        Preconditions.checkNotNull(fileSystem, "fileSystem");
        mFileSystem = fileSystem;

        Preconditions.checkNotNull(context, "context");
        mContext = context;

        Preconditions.checkNotNull(nativeLibrariesLoader, "nativeLibrariesLoader");
        mNativeLibrariesLoader = nativeLibrariesLoader;

        mIsChallengeReplaySupported = LicensingConfig.getInstance().isSoftwarePlayReadyChallengeReplaySupported();

        Preconditions.checkNotNull(licensingConfig, "licensingConfig");
        mLicensingConfig = licensingConfig;

        Preconditions.checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
        mMediaSystemSharedDependencies = mediaSystemSharedDependencies;
    }

    /**
     * Shared guard for the four scheme-taking licensing methods. Each of them checks drmScheme for
     * null before calling it, so only a non-PLAYREADY value reaches the throw, which carries
     * AIV_DRM_SCHEME_NOT_SUPPORTED.
     */
    private void ensureDrmSchemeSupported(final DrmScheme drmScheme) throws DrmLicensingException {
        if (drmScheme != DrmScheme.PLAYREADY) {
            throw new DrmLicensingException(
                    LicenseError.AIV_DRM_SCHEME_NOT_SUPPORTED,
                    String.format(Locale.US, "%s scheme not supported by SoftwarePlayReadyDrmFramework!", drmScheme));
        }
    }

    /**
     * Waits for the native libraries needed by PlayReady to finish initializing and then
     * initializes the PlayReady session. No-op if the session is already initialized.
     *
     * @throws PlayReadyException If PlayReady failed to initialize
     */
    private synchronized void sessionStart() throws PlayReadyException {
        // This method is synchronized, so concurrent first calls from the unsynchronized
        // callers run native initialization only once.
        if (!mInitialized) {
            // A false result means the wait timed out or was interrupted; throwing here leaves
            // mInitialized false, so the next licensing call waits again.
            if (!mNativeLibrariesLoader.waitForInitialization()) {
                throw new PlayReadyException(
                        "Loading the playback native libraries timed out or was interrupted",
                        LicenseError.SOFTWARE_PLAYREADY_NATIVE_LIB_LOAD_TIMEOUT);
            }
            // The static licensing-library init runs before the session is opened. If either
            // native call throws, mInitialized stays false and the whole sequence repeats on the
            // next call.
            initPlayReadyLicensingLibraryJni();
            // Resolves the system directory and license store paths from the app context and file
            // system.
            final SoftwarePlayReadyInitialization configuration =
                    SoftwarePlayReadyInitialization.initialize(mContext, mFileSystem);
            sessionStartJni(configuration.getSystemDirectoryPath(),
                            configuration.getLicenseStorePath());
            // Set last so that only a fully completed start is remembered.
            mInitialized = true;
        }
    }

    @Override
    public synchronized boolean areDrmClientCallsEnabled() {
        return !mDrmCallsDisabled;
    }

    /**
     * Configure the drm framework session with the drm system.  This should set up any
     * prerequisites for decrypting PlayReady rights.
     *
     * @throws PlayReadyException if a DRM error occurs when configuring the drm system.
     */
    public void configureDrm() throws PlayReadyException {
        // Derives the same two paths that sessionStart uses but hands them to the separate native
        // initializeDrm; this path neither waits for the native libraries nor changes
        // mInitialized.
        final SoftwarePlayReadyInitialization configuration =
                SoftwarePlayReadyInitialization.initialize(mContext, mFileSystem);
        initializeDrm(configuration.getSystemDirectoryPath(),
                configuration.getLicenseStorePath());
    }

    /**
     * Decrypts a sample's buffer.
     *
     * @param sample The sample
     * @param buffer The buffer to decrypt
     * @param offset The offset of the encrypted data in buffer
     * @param size The number of bytes to be decrypted
     */
    public synchronized void decrypt(final SampleType sample,
                                     final ByteBuffer buffer,
                                     final int offset,
                                     final int size) {
        // Integer codes shared with the native side: 0 for audio and 1 for video, the same values
        // getSampleBuffer passes as the buffer type.
        final int sampleType;
        if (sample == SampleType.AUDIO_SAMPLE) {
            sampleType = 0;
        } else if (sample == SampleType.VIDEO_SAMPLE) {
            sampleType = 1;
        } else {
            // Any other sample type is logged and the method returns without making a native call.
            PlayerDLog.errorf("unexpected sample type, SampleType %s", sample);
            return;
        }
        // Runs under the instance lock, so decrypt calls on one framework are serialized with
        // getSampleBuffer and the client-call flag methods.
        decryptJni(sampleType, buffer, offset, size);
    }

    /**
     * Marks DRM client calls as disabled, as reported by {@link #areDrmClientCallsEnabled()}.
     */
    @Override
    public synchronized void disableDrmClientCalls() {
        mDrmCallsDisabled = true;
    }

    @Override
    public synchronized void enableDrmClientCalls() {
        mDrmCallsDisabled = false;
    }

    @Override
    public void finalize() throws Throwable {
        // Stops the native session only if sessionStart completed, so an instance that never
        // licensed anything makes no native call here.
        if (mInitialized) {
            sessionStopJni();
        }
    }

    @Override
    public LicenseChallenge generateLicenseChallenge(final String initData,
                                                     final DrmScheme drmScheme,
                                                     final boolean isDownloadRented) throws DrmLicensingException {
        Preconditions.checkNotNull(initData, "header");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        ensureDrmSchemeSupported(drmScheme);
        try {
            // Opens the native session on first use. A PlayReadyException from here or from the
            // native challenge call is rewrapped as a DrmLicensingException.
            sessionStart();
            final byte[] licenseChallenge = generateLicenseChallengeJni(initData);
            PlayerDLog.logf("SoftwarePlayreadyDrmFramework generated license challenge with" +
                    " length: %s", licenseChallenge == null ? null : licenseChallenge.length);
            // A null native result becomes an empty challenge rather than a null array; the log
            // above prints null as the length in that case.
            return new LicenseChallenge(licenseChallenge == null ? new byte[0] : licenseChallenge);
        } catch (final PlayReadyException exception) {
            throw new DrmLicensingException(exception);
        }
    }

    /**
     * @return PlayReady
     */
    @Override
    public DrmScheme getCurrentDrmScheme() {
        return DrmScheme.PLAYREADY;
    }

    /**
     * @return {@link DrmSecurityLevel#SL_150} for security level 150.
     */
    @Override
    public DrmSecurityLevel getDrmSecurityLevel() {
        return DrmSecurityLevel.SL_150;
    }

    @Override
    public int getMaxSessionCount() {
        return 4;
    }

    @Override
    public Map<String, Object> getRights(final String initData,
                                         final String offlineId,
                                         final DrmScheme drmScheme,
                                         final boolean isOnlineLicense) throws DrmLicensingException {
        Preconditions.checkNotNull(initData, "playReadyHeader");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        ensureDrmSchemeSupported(drmScheme);
        try {
            sessionStart();
            final ContentValues rights = getRightsJni(initData);
            // A null from native code means no rights and is passed back as null rather than as an
            // empty map.
            if (rights == null) {
                return null;
            }
            // Copies each ContentValues entry into a plain HashMap, keeping the values as their
            // boxed objects; offlineId and isOnlineLicense do not affect the lookup.
            final Map<String, Object> params = new HashMap<>();
            for (final String key : rights.keySet()) {
                params.put(key, rights.get(key));
            }
            return params;
        } catch (final PlayReadyException exception) {
            throw new DrmLicensingException(exception);
        }
    }

    /**
     * Gets a buffer of the given size directly from PlayReady for the given sample type.
     */
    public synchronized ByteBuffer getSampleBuffer(final SampleType sampleType,
                                                   final int sizeInBytes) throws PlayReadyException {
        // Maps audio to buffer type 0 and video to 1 and asks the native overload for a buffer of
        // sizeInBytes. Unlike decrypt, an unknown type throws with
        // SOFTWARE_PLAYREADY_NATIVE_BUFFER_ALLOCATION_FAILURE instead of logging, and no session
        // start happens here.
        if (sampleType == SampleType.AUDIO_SAMPLE) {
            return getSampleBuffer(sizeInBytes, 0);
        } else if (sampleType == SampleType.VIDEO_SAMPLE) {
            return getSampleBuffer(sizeInBytes, 1);
        } else {
            throw new PlayReadyException(
                    String.format(Locale.US, "Unable to allocate native buffer because of " +
                            "unexpected sample type, sampleType %s", sampleType),
                    LicenseError.SOFTWARE_PLAYREADY_NATIVE_BUFFER_ALLOCATION_FAILURE);
        }
    }

    @Override
    public List<DrmScheme> getSupportedDrmSchemes() {
        // Single-element immutable list, matching the one scheme that ensureDrmSchemeSupported
        // accepts.
        return ImmutableList.of(DrmScheme.PLAYREADY);
    }

    @Override
    public void initialize() {
        // Example: a config flag of true while running as the SDK player gives false, the same
        // flag outside the SDK player gives true, and a false flag gives false either way.
        mIsChallengeReplaySupported = mLicensingConfig.isSoftwarePlayReadyChallengeReplaySupported() &&
                !mMediaSystemSharedDependencies.isSDKPlayer();
        PlayerDLog.logf("SoftwarePlayReadyDrmFramework: Challenge replay support=%s",
                mIsChallengeReplaySupported);
    }

    @Override
    public String processLicenseResponse(final String response,
                                         final DrmScheme drmScheme,
                                         final byte[] customData,
                                         final boolean isDownloadRented) throws DrmLicensingException {
        Preconditions.checkNotNull(response, "response");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        ensureDrmSchemeSupported(drmScheme);
        try {
            sessionStart();
            // The native call consumes the response text. This framework always returns null to
            // callers, and customData and isDownloadRented are not used.
            processLicenseResponseJni(response);
            return null;
        } catch (final PlayReadyException exception) {
            throw new DrmLicensingException(exception);
        }
    }

    @Override
    public void removeAllRights(final Set<String> keysetIds) throws DrmLicensingException {
        // Intentionally a no-op for this framework.
    }

    /**
     * @param keyIdUri Universal ID used to identify a key.
     * @param playReadyDeviceId Unused by this framework.
     * @param drmScheme The drm scheme containing the rights to remove
     * @throws DrmLicensingException on errors while attempting to remove rights
     */
    @Override
    public void removeRights(final String keyIdUri,
                             final String playReadyDeviceId,
                             final DrmScheme drmScheme) throws DrmLicensingException {
        Preconditions.checkNotNull(keyIdUri, "keyIdUri");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        ensureDrmSchemeSupported(drmScheme);
        try {
            sessionStart();
            // Only keyIdUri reaches native code; playReadyDeviceId is ignored.
            removeRightsJni(keyIdUri);
        } catch (final PlayReadyException exception) {
            throw new DrmLicensingException(exception);
        }
    }

    @Override
    public boolean supportsChallengeReplay() {
        return mIsChallengeReplaySupported;
    }

    /**
     * Native entry used only by configureDrm.
     */
    private native void initializeDrm(final String systemDirectoryPath,
                                      final String licenseStorePath) throws PlayReadyException;

    /**
     * Opened by sessionStart and closed through sessionStopJni from finalize.
     */
    private native void sessionStartJni(String systemDirectoryPath,
                                        String licenseStorePath) throws PlayReadyException;

    private static native void initPlayReadyLicensingLibraryJni() throws PlayReadyException;

    private native void sessionStopJni() throws PlayReadyException;

    private native byte[] generateLicenseChallengeJni(final String playReadyHeader) throws PlayReadyException;

    private native void processLicenseResponseJni(String licenseResponse) throws PlayReadyException;

    private native ContentValues getRightsJni(String playReadyHeader) throws PlayReadyException;

    private native void removeRightsJni(final String keyIdUri) throws PlayReadyException;

    /**
     * Native overload reached through the public getSampleBuffer(SampleType, int); bufferType uses
     * 0 for audio and 1 for video.
     */
    private native ByteBuffer getSampleBuffer(int sizeInBytes, int bufferType)
            throws PlayReadyException;

    private native void decryptJni(int bufferType, ByteBuffer inputBuffer, int offset, int length);

    public native void waitForSetPlayReadyHeader() throws PlayReadyException;

    public native void setPlayReadyHeader(byte[] playReadyHeader) throws PlayReadyException;
}
