/*
 * Wraps one Android MediaDrm instance and the DRM sessions opened on it, serializing every
 * platform call on a single mutex. The instance is created lazily for the requested scheme and
 * torn down when the scheme changes or the media server looks dead, so the next call builds a
 * fresh one. A license flows through the methods in order. generateLicenseChallenge opens a
 * session and returns a challenge. processLicenseResponse feeds the server reply into that same
 * session and returns a Base64 keySetId. getRights and openDrmCryptoSession restore that keySetId
 * into a session, or reuse a kept-alive one. Sessions sit in IMMEDIATE and CACHE pools under a
 * shared cap, and platform failures become DrmLicensingException.
 */
package com.amazon.avod.media.drm;

import android.annotation.TargetApi;
import android.media.DeniedByServerException;
import android.media.MediaCrypto;
import android.media.MediaCryptoException;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;
import android.os.Build;

import com.amazon.avod.drm.widevine.WidevineHeader;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.pipeline.ConditionalLoggingTimer;
import com.amazon.avod.media.playback.support.LicenseChallenge;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.drm.DrmSecurityLevel;
import com.amazon.avod.util.Base64;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Encapsulation of the MediaDrm instance.  There are situations when
 * certain tasks require the MediaDrm instance to be in different states, be it to enable
 * encrypted playback, to generate a challenge for a license request, or to process the response
 * returned from the license service and determine the rights parameters associated with the
 * media offering.  This class serves to wrap around the details while providing a simple API for
 * the player to obtain the needed information in each of these situations.
 */
@TargetApi(Build.VERSION_CODES.M)
public class MediaDrmSession implements DrmSession {
    /**
     * Session cap used before MediaDrm reports its own and whenever multi-session is disabled; at
     * this value getSessionType routes every request to the IMMEDIATE pool.
     */
    private static final int DEFAULT_MAX_SESSION_COUNT = 1;

    /**
     * Guards mMediaDrm and every tracker; openSession, closeSession and
     * ensureMediaDrmLoadedWithScheme assert with Thread.holdsLock that the caller already owns it.
     */
    private final Object mMutex = new Object();
    private final ConditionalLoggingTimer mTimer = ConditionalLoggingTimer.create();
    private final List<DrmScheme> mSupportedDrmSchemes;
    /**
     * Open session ids per pool; the sum of both pool sizes is what closeSessionIfLimitReached
     * compares against mMaxSessionCount before a new session is opened.
     */
    private final EnumMap<SessionType, Set<byte[]>> mSessionTracker;
    // When keepMediaDrmSessionAlive is enabled, keySetId - active sessionId map is maintained.
    private final EnumMap<SessionType, Map<String, byte[]>> mRestoredKeyTracker;
    /**
     * Sessions bound to a MediaCrypto by openDrmCryptoSession; eviction skips them when picking an
     * IMMEDIATE victim, closeSession refuses to close a CACHE session found here, and its size
     * gates areDrmClientCallsEnabled.
     */
    private final Set<byte[]> mActiveSessions = new HashSet<>();
    private final MediaDefaultConfiguration mMediaConfig;
    private final MediaDrmConfig mMediaDrmConfig;
    /**
     * These flags are read once from MediaDrmConfig in the constructor and stay fixed for the life
     * of the object.
     */
    private final boolean mIsMultiSessionEnabled;
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    private final boolean mIsMediaDrmChallengeReplayEnabled;
    private final boolean mMediaDrmReturnNullRightsForIAE;
    private final boolean mKeepMediaDrmSessionsAlive;
    private final boolean mSeamlesslyHandleNotProvisionedException;
    private final boolean mForceWidevine;
    /**
     * Cleared to null by unloadMediaDrm together with mSchemeUUID and mMediaDrm; a null value
     * means no instance is loaded, which makes supportsChallengeReplay return false.
     */
    private DrmScheme mCurrentDrmScheme;
    private UUID mSchemeUUID;
    private MediaDrm mMediaDrm;
    /**
     * Recomputed by each instantiateMediaDrm and not reset on unload, so it keeps the last loaded
     * instance's value until the next load.
     */
    private int mMaxSessionCount = DEFAULT_MAX_SESSION_COUNT;
    /**
     * Stays UNKNOWN until the first successful instantiateMediaDrm, then holds the level of the
     * most recently loaded instance.
     */
    private DrmSecurityLevel mDrmSecurityLevel = DrmSecurityLevel.UNKNOWN;

    public MediaDrmSession(final boolean forceWidevine) {
        this(MediaDefaultConfiguration.getInstance(), MediaDrmConfig.getInstance(),
                MediaSystemSharedDependencies.getInstance(), forceWidevine);
    }

    /**
     * mMediaConfig is assigned first because populateSupportedDrmSchemes reads it, and
     * preLoadMediaDrm runs last because it needs the flags and trackers already in place.
     */
    public MediaDrmSession(final MediaDefaultConfiguration mediaConfig, final MediaDrmConfig mediaDrmConfig,
            final MediaSystemSharedDependencies mediaSystemSharedDependencies, final boolean isWidevineForced) {
        mMediaConfig = Preconditions.checkNotNull(mediaConfig, "mediaConfig");
        mSupportedDrmSchemes = populateSupportedDrmSchemes();
        mSessionTracker = new EnumMap<>(SessionType.class);
        mRestoredKeyTracker = new EnumMap<>(SessionType.class);
        // Every SessionType gets an empty set and map up front, so getSessionsSet and
        // getRestoredKeyTracker never return null.
        for (final SessionType sessionType : SessionType.values()) {
            mSessionTracker.put(sessionType, new HashSet<byte[]>());
            mRestoredKeyTracker.put(sessionType, new HashMap<String, byte[]>());
        }
        mMediaDrmConfig = Preconditions.checkNotNull(mediaDrmConfig, "mediaDrmConfig");
        mMediaSystemSharedDependencies = Preconditions.checkNotNull(mediaSystemSharedDependencies,
                "mediaSystemSharedDependencies");
        this.mIsMultiSessionEnabled = mediaDrmConfig.isMediaDrmMultiSessionEnabled();
        this.mIsMediaDrmChallengeReplayEnabled = mediaDrmConfig.isMediaDrmChallengeReplayEnabled();
        this.mMediaDrmReturnNullRightsForIAE = mediaDrmConfig.getMediaDrmReturnNullRightsForIAE();
        this.mKeepMediaDrmSessionsAlive = mediaDrmConfig.shouldKeepMediaDrmSessionsAlive();
        this.mSeamlesslyHandleNotProvisionedException = mediaDrmConfig.seamlesslyHandleNotProvisionedException();
        this.mForceWidevine = isWidevineForced;
        preLoadMediaDrm();
    }

    /**
     * True while fewer sessions are bound to MediaCrypto than the cap; with a cap of 2, one active
     * session gives true and two give false.
     */
    @Override
    public boolean areDrmClientCallsEnabled() {
        synchronized (mMutex) {
            return mActiveSessions.size() < mMaxSessionCount;
        }
    }

    /**
     * Empty body; the enabled state is derived from the active-session count instead.
     */
    @Override
    public void disableDrmClientCalls() {
    }

    @Override
    public void enableDrmClientCalls() {
    }

    /**
     * Runs on garbage collection and releases all sessions and the MediaDrm instance; it takes the
     * mutex because unloadMediaDrm mutates the shared trackers.
     */
    @Override
    public void finalize() {
        synchronized (mMutex) {
            unloadMediaDrm();
        }
    }

    @Override
    public LicenseChallenge generateLicenseChallenge(final String pssh, final DrmScheme drmScheme,
            final boolean offlineStorageSession) throws DrmLicensingException {
        // The pssh is the Base64 init data, and the challenge is an OFFLINE key request made on a
        // newly opened session. On success that session stays open and its id travels inside the
        // LicenseChallenge. The caller must hand that id to processLicenseResponse so the response
        // lands in the same session.
        Preconditions.checkNotNull(pssh, "header");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        byte[] sessionId = null;

        boolean normalFinish = false;
        synchronized (mMutex) {
            final SessionType sessionType = getSessionType(offlineStorageSession);
            try {
                // If a different scheme is loaded, this unloads it first and drops all of its
                // sessions, including ones bound to playback.
                ensureMediaDrmLoadedWithScheme(drmScheme);

                sessionId = openSession(MediaDrmOperation.GENERATE_CHALLENGE, sessionType);
                final byte[] initData = Base64.decode(pssh);
                final byte[] keyRequestBytes = mMediaDrm.getKeyRequest(sessionId, initData, null,
                        MediaDrm.KEY_TYPE_OFFLINE, null).getData();
                // An empty challenge is taken as a dead media server. Unloading drops the
                // instance, so the finally block's closeSession sees a null mMediaDrm and returns,
                // and the next call loads a fresh instance.
                if (keyRequestBytes.length == 0) {
                    PlayerDLog.warnf("We think the MediaServer has died because the generated "
                            + "challenge was empty, unloading MediaDrm.");
                    unloadMediaDrm();
                    throw new DrmLicensingException(LicenseError.GENERATE_CHALLENGE_FAILURE,
                        "MediaDrm generated empty license challenge, perhaps mediaserver died",
                        /* cause= */ null, mCurrentDrmScheme);
                }
                logMediaDrmOperation(MediaDrmOperation.GENERATE_CHALLENGE,
                        "Challenge length: " + keyRequestBytes.length, sessionId, sessionType);
                final LicenseChallenge licenseChallenge = new LicenseChallenge(sessionId, keyRequestBytes);
                normalFinish = true;
                return licenseChallenge;
            } catch (final IOException e) {
                throw new DrmLicensingException(LicenseError.GENERATE_CHALLENGE_FAILURE,
                        "IOException: Failed to decode initialization data from Base64", e, mCurrentDrmScheme);
            } catch (final IllegalArgumentException e) {
                throw new DrmLicensingException(LicenseError.GENERATE_CHALLENGE_FAILURE,
                        "IllegalArgumentException: Failed to decode keySetId from Base64", e, mCurrentDrmScheme);
            } catch (final UnsupportedSchemeException e) {
                throw new DrmLicensingException(LicenseError.GENERATE_CHALLENGE_FAILURE,
                        "UnsupportedSchemeException: Failed to instantiate MediaDrm object", e, mCurrentDrmScheme);
            } catch (final NotProvisionedException e) {
                // For Widevine this field-provisions the device and the call still fails with a
                // retry hint; for other schemes the helper itself throws
                // FIELD_PROVISIONING_FAILURE, which replaces this exception.
                handleNotProvisionedException();
                throw new DrmLicensingException(LicenseError.GENERATE_CHALLENGE_FAILURE,
                        "NotProvisionedException: Provisioning complete, try again", e, mCurrentDrmScheme);
            } catch (final MediaDrmResetException e) {
                handleMediaDrmResetException(e);
                throw new DrmLicensingException(LicenseError.GENERATE_CHALLENGE_FAILURE,
                        "MediaDrm threw unexpected MediaDrmResetException generating license challenge",
                        e, mCurrentDrmScheme);
            } catch (final IllegalStateException e) {
                handleIllegalStateException(e);
                throw new DrmLicensingException(LicenseError.GENERATE_CHALLENGE_FAILURE,
                        "MediaDrm threw unexpected IllegalStateException generating license challenge",
                        e, mCurrentDrmScheme);
            } catch (final ResourceBusyException e) {
                throw new DrmLicensingException(LicenseError.GENERATE_CHALLENGE_FAILURE,
                        "ResourceBusyException: Failed to open MediaDrm session", e, mCurrentDrmScheme);
            } catch (final Exception e) {
                // Only a resource-contention SessionException on Android Q or later is wrapped;
                // any other exception is rethrown unchanged, after the finally block closes the
                // session.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && e instanceof MediaDrm.SessionException) {
                    final MediaDrm.SessionException sessionExcetption = (MediaDrm.SessionException)e;
                    if (sessionExcetption.getErrorCode()
                            == MediaDrm.SessionException.ERROR_RESOURCE_CONTENTION) {
                        throw new DrmLicensingException(LicenseError.GENERATE_CHALLENGE_FAILURE,
                                "SessionException: Resource contention", e, mCurrentDrmScheme);
                    }
                }
                throw e;
            } finally {
                // If we failed to complete normally, close the session that we created.
                if (!normalFinish) {
                    // sessionId is still null when openSession itself failed, and closeSession
                    // ignores null ids.
                    closeSession(MediaDrmOperation.GENERATE_CHALLENGE, sessionId, sessionType);
                }
            }
        }
    }

    @Override
    public DrmScheme getCurrentDrmScheme() {
        // Derived from configuration only, not from the loaded instance: PLAYREADY when Widevine
        // is neither forced nor enabled, otherwise WIDEVINE.
        return !mForceWidevine && !mMediaConfig.isWidevineEnabled() ? DrmScheme.PLAYREADY : DrmScheme.WIDEVINE;
    }

    @Override
    public DrmSecurityLevel getDrmSecurityLevel() {
        return mDrmSecurityLevel;
    }

    @Override
    public int getMaxSessionCount() {
        synchronized (mMutex) {
            return mMaxSessionCount;
        }
    }

    // Takes in PSSH and returns requested KeyId (KEID for Playready, Key Id for Widevine) for
    // decryption for the current session
    private byte[] getKeyIdForSession(final byte[] initData, final DrmScheme drmScheme) throws DrmLicensingException {
        // Widevine key ids come from the parsed protobuf header, while PlayReady key ids come from
        // the KID text in the header. Any other scheme fails with AIV_DRM_SCHEME_NOT_SUPPORTED and
        // carries no cause.
        final byte[] decryptionKeyId;
        if (drmScheme == DrmScheme.WIDEVINE) {
            try {
                decryptionKeyId = getWidevineKeyId(initData);
            } catch (final IOException e) {
                throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                        "IOException: Failed to decode offline keySetId or decryption KeyId", e,
                        mCurrentDrmScheme);
            }
        } else if (drmScheme == DrmScheme.PLAYREADY) {
            try {
                decryptionKeyId = getPlayReadyKeyId(initData);
            } catch (final IOException e) {
                throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                        "IOException: Failed to decode offline keySetId or decryption KeyId", e,
                        mCurrentDrmScheme);
            } catch (final IllegalArgumentException e) {
                throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                        "IllegalArgumentException: Failed to decode keySetId from Base64",
                        e, mCurrentDrmScheme);
            }
        } else {
            throw new DrmLicensingException(LicenseError.AIV_DRM_SCHEME_NOT_SUPPORTED,
                    "Unsupported Drm Scheme: " + drmScheme + "!");
        }
        return decryptionKeyId;
    }

    @Override
    public Map<String, Object> getRights(final String pssh, final String keySetId,
            final DrmScheme drmScheme, final boolean offlineStorageRights)
            throws DrmLicensingException {
        // Returns the key-status properties of a stored offline license, or null when there is no
        // keySetId or the query fails as described in the catch blocks.
        Preconditions.checkNotNull(pssh, "uri");
        Preconditions.checkNotNull(drmScheme, "drmScheme");

        //Don't process rights for a null_string keySetId
        if (Strings.isNullOrEmpty(keySetId)) {
            PlayerDLog.logf("MediaDrm no license available in the %s license store, keySetId is null, returning null rights.",
                    mCurrentDrmScheme);
            return null;
        }

        byte[] sessionId = null;
        boolean normalFinish = false;
        synchronized (mMutex) {
            final SessionType sessionType = getSessionType(offlineStorageRights);
            try {
                ensureMediaDrmLoadedWithScheme(drmScheme);
                // With keep-alive on, a keySetId already restored in this pool reuses its session
                // rather than opening and restoring a second one.
                if (mKeepMediaDrmSessionsAlive && getRestoredKeyTracker(sessionType).containsKey(keySetId)) {
                    sessionId = getRestoredKeyTracker(sessionType).get(keySetId);
                    logMediaDrmOperation(MediaDrmOperation.GET_RIGHTS,
                            "KeySetId: " + keySetId + " already restored", sessionId, sessionType);
                } else {
                    sessionId = openSession(MediaDrmOperation.GET_RIGHTS, sessionType);

                    // Loads the persisted license into the fresh session and, under keep-alive,
                    // records keySetId to session for later reuse.
                    restoreKeySetId(MediaDrmOperation.GET_RIGHTS, keySetId, sessionId, sessionType);
                }

                mTimer.start();
                // queryKeyStatus reports the license properties of the keys loaded in the session;
                // they are copied into a String-to-Object map to match the interface return type.
                final Map<String, String> keyStatusMap = mMediaDrm.queryKeyStatus(sessionId);
                mTimer.stop("MediaDrm.queryKeyStatus Scheme: " + mCurrentDrmScheme + " SessionId: " + new String(sessionId,
                        StandardCharsets.UTF_8) + " KeySetId: " + keySetId);
                if (keyStatusMap == null) {
                    throw new DrmLicensingException(LicenseError.QUERY_RIGHTS_FAILURE,
                            "MediaDrm returned null on querying key status for the current session.");
                }
                //Convert and return a HashMap of <String, Object> type
                final Map<String, Object> licenseRestrictionsMap = new HashMap<>(keyStatusMap.size());
                licenseRestrictionsMap.putAll(keyStatusMap);
                normalFinish = true;
                return licenseRestrictionsMap;
            } catch (final IOException e) {
                throw new DrmLicensingException(LicenseError.QUERY_RIGHTS_FAILURE,
                        "IOException: Failed to decode MediaDrm keySetId data from Base64", e,
                        mCurrentDrmScheme);
            } catch (final IllegalArgumentException e) {
                // mMediaDrmReturnNullRightsForIAE chooses between treating a bad keySetId or a
                // rejected restore as no rights and failing with QUERY_RIGHTS_FAILURE.
                if (!mMediaDrmReturnNullRightsForIAE) {
                    throw new DrmLicensingException(LicenseError.QUERY_RIGHTS_FAILURE,
                            "IllegalArgumentException: Failed to decode keySetId from Base64", e, mCurrentDrmScheme);
                }
                PlayerDLog.warnf("IllegalArgumentException: %s when querying key status from MediaDrm, returning null", e);
                return null;
            } catch (final UnsupportedSchemeException e) {
                throw new DrmLicensingException(LicenseError.QUERY_RIGHTS_FAILURE,
                        "UnsupportedSchemeException: Failed to instantiate MediaDrm object", e, mCurrentDrmScheme);
            } catch (final NotProvisionedException e) {
                handleNotProvisionedException();
                throw new DrmLicensingException(LicenseError.QUERY_RIGHTS_FAILURE,
                        "NotProvisionedException: Provisioning complete, try again", e, mCurrentDrmScheme);
            } catch (final MediaDrmResetException e) {
                handleMediaDrmResetException(e);
                throw new DrmLicensingException(LicenseError.QUERY_RIGHTS_FAILURE,
                        "MediaDrm threw unexpected MediaDrmResetException querying key status",
                        e, mCurrentDrmScheme);
            } catch (final IllegalStateException e) {
                // Unlike the other operations, an IllegalStateException here returns null and
                // leaves MediaDrm loaded.
                PlayerDLog.warnf("IllegalStateException: %s when querying key status from MediaDrm, returning null", e);
                return null;
            } catch (final ResourceBusyException e) {
                throw new DrmLicensingException(LicenseError.QUERY_RIGHTS_FAILURE,
                        "ResourceBusyException: Failed to open MediaDrm session", e, mCurrentDrmScheme);
            } finally {
                // Failed queries always close the session; successful ones keep it only for kept-alive immediate sessions.
                if (!normalFinish || !mKeepMediaDrmSessionsAlive || sessionType == SessionType.CACHE) {
                    closeSession(MediaDrmOperation.GET_RIGHTS, sessionId, sessionType);
                }
            }
        }
    }

    @Override
    public List<DrmScheme> getSupportedDrmSchemes() {
        return mSupportedDrmSchemes;
    }

    @Override
    public void initialize() {
    }

    @Override
    public DrmCryptoSession openDrmCryptoSession(final byte[] initData, final byte[] widevineKeyIdForMultikeyWorkflow, final byte[] widevineSessionKeyForMultikeyWorkflow,
            final String keySetId, final DrmScheme drmScheme) throws DrmLicensingException {
        Preconditions.checkNotNull(initData, "encryptionInitData");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        if (Strings.isNullOrEmpty(keySetId)) {
            throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                    "Cannot instantiate MediaCrypto with a null or empty keySetId!");
        }
        // Crypto sessions always go to the IMMEDIATE pool, so they are never the CACHE sessions
        // that eviction closes first.
        final SessionType sessionType = SessionType.IMMEDIATE;
        byte[] sessionId = null;
        boolean normalFinish = false;
        synchronized (mMutex) {
            try {
                ensureMediaDrmLoadedWithScheme(drmScheme);
                if (mKeepMediaDrmSessionsAlive && getRestoredKeyTracker(sessionType).containsKey(keySetId)) {
                    sessionId = getRestoredKeyTracker(sessionType).get(keySetId);
                    logMediaDrmOperation(MediaDrmOperation.OPEN_DRM_CRYPTO,
                            "KeySetId: " + keySetId + " already restored", sessionId, sessionType);
                } else {
                    sessionId = openSession(MediaDrmOperation.OPEN_DRM_CRYPTO, sessionType);

                    restoreKeySetId(MediaDrmOperation.OPEN_DRM_CRYPTO, keySetId, sessionId, sessionType);
                }

                mTimer.start();
                // MediaCrypto binds to the session under the scheme UUID picked when the instance
                // was created.
                final MediaCrypto mediaCrypto = new MediaCrypto(mSchemeUUID, sessionId);
                mTimer.stop("new MediaCrypto " + mCurrentDrmScheme);
                final byte[] widevineKeyIdResult, readyToUseSessionKeyForScreenMgr;
                // The caller-supplied key id and session key are used only for Widevine with
                // multi-key decryption enabled and a non-null key id. Otherwise the key id is
                // parsed from the init data and serves as both values.
                if(drmScheme == DrmScheme.WIDEVINE && mMediaConfig.isWidevineMultiKeyDecryptionEnabled()
                        && widevineKeyIdForMultikeyWorkflow != null){
                	widevineKeyIdResult = widevineKeyIdForMultikeyWorkflow;
                	readyToUseSessionKeyForScreenMgr = widevineSessionKeyForMultikeyWorkflow;
                } else {
                	widevineKeyIdResult = getKeyIdForSession(initData, drmScheme);
                	readyToUseSessionKeyForScreenMgr = widevineKeyIdResult;
                }
                // This keeps the session registered in the IMMEDIATE pool on both paths, the
                // fresh-session path and the restored-session path.
                getSessionsSet(sessionType).add(sessionId);
                // Because this is set before the MediaCryptoSession is built, from here on the
                // finally block registers the session as active instead of closing it.
                normalFinish = true;

                final boolean enableCryptoInfoForClearSample =
                        mMediaDrmConfig.shouldGenerateCryptoInfoForClearSamples();
                // Instantiate the MediaCryptoSession object
                final MediaCryptoSession mediaCryptoSession = new MediaCryptoSession(this,
                        sessionId, widevineKeyIdResult,readyToUseSessionKeyForScreenMgr, mediaCrypto,
                        enableCryptoInfoForClearSample);
                return mediaCryptoSession;
            } catch (final MediaCryptoException e) {
                throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                        "MediaCryptoException: Failed to open MediaDrm session", e, mCurrentDrmScheme);
            } catch (final IOException e) {
                throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                        "IOException: Failed to decode offline keySetId or decryption KeyId", e,
                        mCurrentDrmScheme);
            } catch (final IllegalArgumentException e) {
                throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                        "IllegalArgumentException: Failed to decode keySetId from Base64", e, mCurrentDrmScheme);
            } catch (final UnsupportedSchemeException e) {
                throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                        "UnsupportedSchemeException: Failed to instantiate MediaDrm object", e, mCurrentDrmScheme);
            } catch (final NotProvisionedException e) {
                handleNotProvisionedException();
                    throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                            "NotProvisionedException: Provisioning complete, try again",
                            e, mCurrentDrmScheme);
            } catch (final MediaDrmResetException e) {
                handleMediaDrmResetException(e);
                throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                        "MediaDrm threw unexpected MediaDrmResetException", e, mCurrentDrmScheme);
            } catch (final IllegalStateException e) {
                handleIllegalStateException(e);
                throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                        "MediaDrm threw unexpected IllegalStateException",
                        e, mCurrentDrmScheme);
            } catch (final ResourceBusyException e) {
                throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                        "ResourceBusyException: Failed to open MediaDrm session",
                        e, mCurrentDrmScheme);
            } finally {
                // If we failed to complete normally, close the session that we created.
                if(!normalFinish) {
                    closeSession(MediaDrmOperation.OPEN_DRM_CRYPTO, sessionId, sessionType);
                } else {
                    // Marking the session active shields it from eviction. It also counts it
                    // against the cap checked by areDrmClientCallsEnabled.
                    mActiveSessions.add(sessionId);
                    logMediaDrmOperation(MediaDrmOperation.OPEN_DRM_CRYPTO,
                            "Instantiated new MediaCrypto", sessionId, sessionType);
                }
            }
        }
    }

    // Process license response from license service and obtain the keySetId
    @Override
    public String processLicenseResponse(final String licenseResponse, final DrmScheme drmScheme,
            final byte[] sessionId, final boolean persistKeySetId)
            throws DrmLicensingException {
        // sessionId must be the id returned with the challenge from generateLicenseChallenge. The
        // decoded response is provided into that session, and the resulting keySetId is returned
        // Base64-encoded.
        Preconditions.checkNotNull(licenseResponse, "licenseResponse");
        Preconditions.checkNotNull(drmScheme, "drmScheme");

        // persistKeySetId picks the pool: true maps to IMMEDIATE, and false maps to CACHE only
        // when the cap is above 1.
        final SessionType sessionType = getSessionType(persistKeySetId);

        // If we don't have a valid sessionId for the license response then we cannot proceed.
        if (sessionId == null || sessionId.length == 0) {
            closeSession(MediaDrmOperation.PROCESS_RESPONSE, sessionId, sessionType);
            throw new DrmLicensingException(LicenseError.PROCESS_RESPONSE_FAILURE,
                    "MediaDrm processing license response failed, null or empty session id!");
        }

        // Starts true so every failure path closes the session in the finally block; only a
        // success with keep-alive on leaves it open.
        boolean closeSession = true;
        synchronized (mMutex)
        {
            try {
                ensureMediaDrmLoadedWithScheme(drmScheme);

                final byte[] decodedLicenseResponse;
                // Widevine responses arrive Base64-encoded and are decoded; other schemes pass the
                // string's bytes in the platform default charset.
                if (drmScheme == DrmScheme.WIDEVINE) {
                    decodedLicenseResponse = Base64.decode(licenseResponse);
                } else {
                    decodedLicenseResponse = licenseResponse.getBytes();
                }
                // Because the challenge was an OFFLINE request, the platform stores the license
                // and returns the keySetId that identifies it.
                final byte[] keySetIdBytes = mMediaDrm.provideKeyResponse(sessionId, decodedLicenseResponse);

                if (keySetIdBytes == null || keySetIdBytes.length == 0) {
                    throw new DrmLicensingException(LicenseError.PROCESS_RESPONSE_FAILURE,
                            "MediaDrm returned null or empty keySetId on processing license response!");
                }

                // Take the returned keySetId License and encode it into a Base64 string.
                final String keySetId = Base64.encodeBytes(keySetIdBytes);
                logMediaDrmOperation(MediaDrmOperation.PROCESS_RESPONSE, "Returned keySetId: " + keySetId,
                        sessionId, sessionType);

                closeSession = !mKeepMediaDrmSessionsAlive;

                if (mKeepMediaDrmSessionsAlive) {
                    // The mapping lets getRights, openDrmCryptoSession and shutdownSession find
                    // this still-open session by keySetId without another restoreKeys.
                    getRestoredKeyTracker(sessionType).put(keySetId, sessionId);
                }

                return keySetId;
            } catch (final UnsupportedSchemeException e) {
                throw new DrmLicensingException(LicenseError.PROCESS_RESPONSE_FAILURE,
                        "UnsupportedSchemeException: Failed to instantiate MediaDrm object", e, mCurrentDrmScheme);
            } catch (final NotProvisionedException e) {
                handleNotProvisionedException();
                throw new DrmLicensingException(LicenseError.PROCESS_RESPONSE_FAILURE,
                        "NotProvisionedException: Provisioning complete, try again", e, mCurrentDrmScheme);
            } catch (final DeniedByServerException e) {
                throw new DrmLicensingException(LicenseError.PROCESS_RESPONSE_FAILURE,
                        "DeniedByServerException: Failed to process MediaDrm key response", e, mCurrentDrmScheme);
            } catch (final MediaDrmResetException e) {
                handleMediaDrmResetException(e);
                throw new DrmLicensingException(LicenseError.PROCESS_RESPONSE_FAILURE,
                        "MediaDrm threw unexpected MediaDrmResetException processing license response",
                        e, mCurrentDrmScheme);
            } catch (final IllegalStateException e) {
                handleIllegalStateException(e);
                throw new DrmLicensingException(LicenseError.PROCESS_RESPONSE_FAILURE,
                        "MediaDrm threw unexpected IllegalStateException processing license response",
                        e, mCurrentDrmScheme);
            } catch (final IOException e) {
                throw new DrmLicensingException(LicenseError.PROCESS_RESPONSE_FAILURE,
                        "IOException: Failed to decode license response from Base64", e, mCurrentDrmScheme);
            } catch (final ResourceBusyException e) {
                throw new DrmLicensingException(LicenseError.PROCESS_RESPONSE_FAILURE,
                        "ResourceBusyException: Failed to open MediaDrm session", e, mCurrentDrmScheme);
            } catch (final IllegalArgumentException e) {
                throw new DrmLicensingException(LicenseError.PROCESS_RESPONSE_FAILURE,
                        "IllegalArgumentException: Failed to process MediaDrm key response",
                        e, mCurrentDrmScheme);
            } finally {
                if (closeSession) {
                    closeSession(MediaDrmOperation.PROCESS_RESPONSE, sessionId, sessionType);
                }
            }
        }
    }

    @Override
    public void removeAllRights(final Set<String> offlineKeyIdSet) throws DrmLicensingException {
        // Each non-empty keySetId is released under the configured scheme from
        // getCurrentDrmScheme, not a per-entry scheme. The first failure aborts the entries that
        // remain.
        Preconditions.checkNotNull(offlineKeyIdSet, "offlineKeyIdSet");

        // An empty set returns before the mutex is taken or MediaDrm is loaded.
        if (offlineKeyIdSet.isEmpty()) {
            PlayerDLog.logf("Mediadrm removeAllRights passed an empty offline KeySetId Set, returning.");
            return;
        }

        synchronized (mMutex) {
            try {
                final DrmScheme drmScheme = getCurrentDrmScheme();
                // Remove rights of all the licenses under the current drm scheme
                for (final String keySetIdUTF8: offlineKeyIdSet) {
                    if (Strings.isNullOrEmpty(keySetIdUTF8)) {
                        continue;
                    }
                    // Licenses held by a kept-alive IMMEDIATE session are skipped, so a session in
                    // use keeps its keys.
                    if (mKeepMediaDrmSessionsAlive && getRestoredKeyTracker(SessionType.IMMEDIATE).containsKey(keySetIdUTF8)) {
                        PlayerDLog.logf("Skipping remove rights for keySetId %s currently restored in immediate session %s",
                                keySetIdUTF8, getRestoredKeyTracker(SessionType.IMMEDIATE).get(keySetIdUTF8));
                        continue;
                    }
                    // This runs per entry, so MediaDrm is loaded only if at least one entry
                    // survives the skips above.
                    ensureMediaDrmLoadedWithScheme(drmScheme);

                    // Decodes each Base64 keySetId
                    final byte[] keySetId = Base64.decode(keySetIdUTF8);
                    // The keySetId is not in open session thus does not need a mediaDrmSession
                    // Request key request, thereby remove the keyset from license store
                    logMediaDrmOperation(MediaDrmOperation.REMOVE_RIGHTS,
                            "Removing stored license for keySetId: " + keySetIdUTF8, null,
                            SessionType.IMMEDIATE);
                    // KEY_TYPE_RELEASE takes the keySetId in place of a session id; the release
                    // request it returns is discarded here.
                    mMediaDrm.getKeyRequest(keySetId, null, null, MediaDrm.KEY_TYPE_RELEASE, null);
                }

                // The count is the size of the input set, including the entries skipped above.
                PlayerDLog.logf("MediaDrm removed %d licenses from the license store.",
                        offlineKeyIdSet.size());

            } catch (final NotProvisionedException e) {
                handleNotProvisionedException();
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "NotProvisionedException: Provisioning complete, try again", e, mCurrentDrmScheme);
            } catch (final UnsupportedSchemeException e) {
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "UnsupportedSchemeException: Failed to instantiate MediaDrm object", e, mCurrentDrmScheme);
            } catch (final IOException e) {
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "IOException: Failed to decode the Base64 keySetId", e, mCurrentDrmScheme);
            } catch (final IllegalArgumentException e) {
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "IllegalArgumentException: Failed to decode keySetId from Base64", e, mCurrentDrmScheme);
            } catch (final MediaDrmResetException e) {
                handleMediaDrmResetException(e);
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "MediaDrm threw unexpected MediaDrmResetException", e, mCurrentDrmScheme);
            } catch (final IllegalStateException e) {
                handleIllegalStateException(e);
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "IllegalStateException: Failed to execute getKeyRequest", e, mCurrentDrmScheme);
            } catch (final ResourceBusyException e) {
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "ResourceBusyException: Failed to open MediaDrm session", e, mCurrentDrmScheme);
            }
        }
    }

    /**
     * Remove a user's offline rights
     *
     * @param keyIdUri MediaDrm KeyId Uri string
     * @param keysetId MediaDrm offline keysetId string
     * @param drmScheme DRM scheme
     * @throws DrmLicensingException
     */
    @Override
    public void removeRights(final String keyIdUri, final String keysetId, final DrmScheme drmScheme) throws DrmLicensingException {
        Preconditions.checkNotNull(keyIdUri, "keyIdUri");
        Preconditions.checkNotNull(drmScheme, "drmScheme");

        if (Strings.isNullOrEmpty(keysetId)) {
            PlayerDLog.logf("Cannot remove rights through MediaDrm without a keySetId, returning.");
            return;
        }

        // These two wildcard URIs cannot be expressed as a single keySetId, so the call returns
        // without error.
        if (keyIdUri.equals("playready://AllLicenses.playready")
                || keyIdUri.equals("playready://AllExpiredLicenses.playready")) {
            PlayerDLog.warnf("MediaDrm doesn't support bulk deleting all/expired licenses though wildcards, returning.");
            return;
        }

        // Skips a license still restored in a kept-alive IMMEDIATE session, the same rule
        // removeAllRights applies per entry.
        if (mKeepMediaDrmSessionsAlive && getRestoredKeyTracker(SessionType.IMMEDIATE).containsKey(keysetId)) {
            PlayerDLog.logf("Skipping remove rights for keySetId %s currently restored in immediate session %s",
                    keysetId, getRestoredKeyTracker(SessionType.IMMEDIATE).get(keysetId));
            return;
        }

        synchronized (mMutex) {
            try {
                ensureMediaDrmLoadedWithScheme(drmScheme);

                // Decodes the Base64 keySetId
                final byte[] keySetId = Base64.decode(keysetId);

                // The keySetId is not in open session thus does not need a mediaDrmSession
                // Therefore we simply call getKeyRequest to  remove the keyset from license store
                logMediaDrmOperation(MediaDrmOperation.REMOVE_RIGHTS,
                        "Removing stored license for keySetId: " + keysetId, null,
                        SessionType.IMMEDIATE);
                mTimer.start();
                // Same release-request mechanism as removeAllRights, applied to a single decoded
                // keySetId.
                mMediaDrm.getKeyRequest(keySetId, null, null, MediaDrm.KEY_TYPE_RELEASE, null);
                mTimer.stop("MediaDrm removeRights " + mCurrentDrmScheme);
            } catch (final NotProvisionedException e) {
                handleNotProvisionedException();
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "NotProvisionedException: Provisioning complete, try again", e, mCurrentDrmScheme);
            } catch (final UnsupportedSchemeException e) {
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "UnsupportedSchemeException: Failed to instantiate MediaDrm object", e, mCurrentDrmScheme);
            } catch (final IOException e) {
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "IOException: Failed to decode the Base64 keySetId", e, mCurrentDrmScheme);
            } catch (final IllegalArgumentException e) {
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "IllegalArgumentException: Failed to decode keySetId from Base64", e, mCurrentDrmScheme);
            } catch (final MediaDrmResetException e) {
                handleMediaDrmResetException(e);
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "MediaDrm threw unexpected MediaDrmResetException", e, mCurrentDrmScheme);
            } catch (final IllegalStateException e) {
                handleIllegalStateException(e);
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "IllegalStateException: Failed to execute getKeyRequest", e, mCurrentDrmScheme);
            } catch (final ResourceBusyException e) {
                throw new DrmLicensingException(LicenseError.LICENSE_DELETE_FAILURE,
                        "ResourceBusyException: Failed to open MediaDrm session", e, mCurrentDrmScheme);
            }
        }
    }

    @Override
    public void shutdownSession(final byte[] sessionId, final String keySetId, final boolean sessionNeedsCredentialsReNew) throws DrmLicensingException {
        synchronized (mMutex) {
            // The boolean picks the pool the same way as the other methods: true maps to
            // IMMEDIATE, and false maps to CACHE only when the cap exceeds 1.
            final SessionType sessionType = getSessionType(sessionNeedsCredentialsReNew);
            byte[] retrievedSessionId = sessionId;
            // With no session id, a kept-alive session is located through its keySetId; if neither
            // resolves, closeSession gets null and does nothing.
            if (retrievedSessionId == null && keySetId != null && mKeepMediaDrmSessionsAlive) {
                retrievedSessionId = getRestoredKeyTracker(sessionType).get(keySetId);
            }
            closeSession(MediaDrmOperation.SESSION_SHUTDOWN, retrievedSessionId, sessionType);
        }
    }

    @Override
    public boolean supportsChallengeReplay() {
        // Requires the config flag, a loaded PlayReady instance and a non-SDK player; it is false
        // whenever no instance is loaded, because mCurrentDrmScheme is then null.
        return mIsMediaDrmChallengeReplayEnabled
                && mCurrentDrmScheme == DrmScheme.PLAYREADY
                && !mMediaSystemSharedDependencies.isSDKPlayer();
    }

    private void closeSession(final MediaDrmOperation mediaDrmOperation, final byte[] sessionId, final SessionType sessionType)
            throws DrmLicensingException {
        Preconditions.checkState(Thread.holdsLock(mMutex),
                "MediaDrm closeDrmSession() should be called only after locking the mutex!");

        // A null id covers failed opens, and a null instance covers the unloaded state; both
        // return with nothing to close.
        if (mMediaDrm == null || sessionId == null) {
            return;
        }

        // A CACHE session bound to MediaCrypto is refused with CLOSE_SESSION_FAILURE instead of
        // being closed under playback.
        if (sessionType == SessionType.CACHE && mActiveSessions.contains(sessionId)) {
            logMediaDrmOperation(mediaDrmOperation,
                    "Close session failed: session in use by a playback session!", sessionId, sessionType);
            throw new DrmLicensingException(LicenseError.CLOSE_SESSION_FAILURE,
                    String.format(Locale.US, "Close session failed during %s: session in use by a playback session!", mediaDrmOperation));
        }

        try {
            mTimer.start();
            mMediaDrm.closeSession(sessionId);
            mTimer.stop("MediaDrm.closeSession() " + mCurrentDrmScheme);

            // Trackers change only after the platform close succeeds; if closeSession throws
            // IllegalStateException, it is only logged and the id stays tracked.
            getSessionsSet(sessionType).remove(sessionId);
            if (sessionType == SessionType.IMMEDIATE) {
                mActiveSessions.remove(sessionId);
            }
            // The lookup matches by array contents to find the keySetId restored in this session,
            // and removes only the first match.
            if (mKeepMediaDrmSessionsAlive) {
                String deleteKeySetId = null;
                for (final Map.Entry<String, byte[]> restoredKey : getRestoredKeyTracker(sessionType).entrySet()) {
                    if (Arrays.equals(restoredKey.getValue(), sessionId)) {
                        deleteKeySetId = restoredKey.getKey();
                        break;
                    }
                }
                if (deleteKeySetId != null) {
                    getRestoredKeyTracker(sessionType).remove(deleteKeySetId);
                }
            }
            logMediaDrmOperation(mediaDrmOperation, "Closed session", sessionId, sessionType);
        } catch (final IllegalStateException e) {
            logMediaDrmOperation(mediaDrmOperation,
                    String.format("Close session failed: %s", e), sessionId, sessionType);
        }
    }

    private void closeSessionIfLimitReached(final MediaDrmOperation operation, final SessionType sessionType)
            throws DrmLicensingException {
        // Eviction policy: a CACHE request never evicts. An IMMEDIATE request closes a CACHE
        // session first, otherwise the first IMMEDIATE session not bound to MediaCrypto. For
        // example, with a cap of 2 and one CACHE plus one IMMEDIATE session open, an IMMEDIATE
        // request closes the CACHE one. With two active IMMEDIATE sessions it throws
        // SESSION_LIMIT_EXCEEDED.
        final int totalOpenSessions = getTotalSessions();
        //If we haven't yet reached the max session count of MediaDrm, return early.
        if (totalOpenSessions < mMaxSessionCount) {
            return;
        }

        // If we need to open an immediate session, we should check the cache for sessions first
        if (sessionType == SessionType.IMMEDIATE) {
            // If we have a cache session we should close it
            if (!mSessionTracker.get(SessionType.CACHE).isEmpty()) {
                logMediaDrmOperation(operation,
                        String.format(Locale.US, "Max session count %d reached, closing cache session to service immediate request!", mMaxSessionCount),
                        null, SessionType.CACHE);
                // The victim is whichever CACHE id the HashSet iterates first; if it is bound to
                // MediaCrypto, closeSession throws CLOSE_SESSION_FAILURE instead.
                closeSession(operation, mSessionTracker.get(SessionType.CACHE).iterator().next(), SessionType.CACHE);
                return;
            } else {
                // If there is no cache session, and we know at least one immediate session is open,
                // check if any of immediate session are inactive and close first non-active session
                for (final byte[] opendImmediateSession : mSessionTracker.get(SessionType.IMMEDIATE)) {
                    if (!mActiveSessions.contains(opendImmediateSession)) {
                        logMediaDrmOperation(operation,
                                String.format(Locale.US, "Max session count %d reached, closing immediate non-active session to service immediate request!", mMaxSessionCount),
                                null, SessionType.IMMEDIATE);
                        closeSession(operation, opendImmediateSession, SessionType.IMMEDIATE);
                        return;
                    }
                }
            }
        }

        throw new DrmLicensingException(LicenseError.SESSION_LIMIT_EXCEEDED,
                String.format(Locale.US, "Open session for %s failed, exceeded max session limit %d",operation, mMaxSessionCount));
    }

    private int computeMaxSessionCount() {
        // Used only when querying the platform fails: any Throwable, including a property string
        // that does not parse as an int, yields 2.
        final int minMaxSessionCount = 2;
        if (!mIsMultiSessionEnabled) {
            PlayerDLog.warnf("MediaDrm multi session is disabled, defaulting to %d sessions", DEFAULT_MAX_SESSION_COUNT);
            return DEFAULT_MAX_SESSION_COUNT;
        }
        try {
            // Below Android P the count comes from the maxNumberOfSessions property string; from P
            // onward it comes from getMaxSessionCount.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                final String sessionCount = mMediaDrm.getPropertyString("maxNumberOfSessions");
                return Integer.parseInt(sessionCount);
            }
            return mMediaDrm.getMaxSessionCount();
        } catch (final Throwable t) {
            PlayerDLog.warnf("Failed to get MediaDrm max session count %s, defaulting to %d", t, minMaxSessionCount);
            return minMaxSessionCount;
        }
    }

    private void ensureMediaDrmLoadedWithScheme(final DrmScheme drmScheme) throws UnsupportedSchemeException, ResourceBusyException, IllegalStateException {
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkState(Thread.holdsLock(mMutex),
                "MediaDrm ensureMediaDrmLoadedWithScheme() can be called only after locking the mutex!");

        // Reset MediaDrm if drmScheme has changed
        if (mCurrentDrmScheme != null && mCurrentDrmScheme != drmScheme) {
            unloadMediaDrm();
        }

        if (mMediaDrm == null) {
            instantiateMediaDrm(drmScheme);
        }
    }

    /**
     * Get the keyId from the <KID> element of the PlayReady header.
     * The header text is read by taking every second byte, and the decoded keyId is
     * reordered from GUID byte order.
     */
    private byte[] getPlayReadyKeyId(final byte[] initData) throws IOException, IllegalArgumentException {
        final StringBuilder pssh = new StringBuilder();
        for (int i = 0; i < initData.length; i+=2) {
            pssh.append((char) initData[i]);
        }
        final String psshString = pssh.toString();
        // The offset of 5 skips the opening KID tag, leaving only the Base64 text between the two
        // tags.
        final byte[] keyId =
                Base64.decode(psshString.substring(psshString.indexOf("<KID>") + 5, psshString.indexOf("</KID>")));
        // The swaps turn bytes 00 01 02 03 04 05 06 07 into 03 02 01 00 05 04 07 06; the remaining
        // bytes stay in place.
        swap(keyId, 0, 3);
        swap(keyId, 1, 2);
        swap(keyId, 4, 5);
        swap(keyId, 6, 7);
	    return keyId;
    }

    private void swap(final byte[] bytes, final int pos1, final int pos2) {
        final byte temp = bytes[pos1];
        bytes[pos1] = bytes[pos2];
        bytes[pos2] = temp;
    }

    // Method returns keyId when using Widevine schemes
    private byte[] getWidevineKeyId(final byte[] initData) throws IOException {
        // Only the first key id in the parsed header is returned.
        return WidevineHeader.WidevineCencHeader.parseFrom(initData).getKeyId(0).toByteArray();
    }

    private Map<String, byte[]> getRestoredKeyTracker(final SessionType sessionType) {
        return mRestoredKeyTracker.get(sessionType);
    }

    private SessionType getSessionType(final boolean immediateSession) {
        // On devices with session count at 1, MediaDrm cannot support 2 types of sessions at once
        // Use IMMEDIATE session always in scenarios where MediaDrm session count is 1
        if (mMaxSessionCount <= DEFAULT_MAX_SESSION_COUNT) {
            return SessionType.IMMEDIATE;
        }
        // For example, with a cap of 4, true gives IMMEDIATE and false gives CACHE.
        return immediateSession ? SessionType.IMMEDIATE : SessionType.CACHE;
    }

    private Set<byte[]> getSessionsSet(final SessionType sessionType) {
        return mSessionTracker.get(sessionType);
    }

    private int getTotalSessions() {
        // This sum is the figure compared against mMaxSessionCount and printed as Open in every
        // operation log.
        return mSessionTracker.get(SessionType.IMMEDIATE).size() + mSessionTracker.get(SessionType.CACHE).size();
    }

    private void handleIllegalStateException(final IllegalStateException e) {
            PlayerDLog.warnf("We think the MediaServer might have died because "
                    + "MediaDrm threw ISE %s, unloading MediaDrm.", e);
            // Unloading drops all sessions and the instance, so the next
            // ensureMediaDrmLoadedWithScheme call creates a fresh one.
            unloadMediaDrm();
    }

    private void handleNotProvisionedException() throws DrmLicensingException {
        // Provisioning uses the currently loaded instance; when mCurrentDrmScheme is anything but
        // WIDEVINE, including null, it throws.
        if (mCurrentDrmScheme == DrmScheme.WIDEVINE) {
            WidevineFieldProvisioner.handleNotProvisionedException(mMediaDrm);
        } else {
            PlayerDLog.warnf("Device is not provisioned and field provisioning for Playready is unsupported!");
            throw new DrmLicensingException(LicenseError.FIELD_PROVISIONING_FAILURE,
                    "Device is not provisioned and field provisioning for Playready is unsupported!");
        }
    }

    private void handleMediaDrmResetException(final MediaDrmResetException e) {
            PlayerDLog.warnf("MediaServer died: %s! Unloading MediaDrm.", e);
            unloadMediaDrm();
    }

    private void instantiateMediaDrm(final DrmScheme drmScheme)
            throws UnsupportedSchemeException {

        final List<UUID> supportedSchemeUUIDs = mMediaConfig.getCryptoSchemes(drmScheme);
        UUID availableSchemeUUID = null;
        // The first UUID in the configured order that the platform supports wins; if none match,
        // UnsupportedSchemeException reaches the caller.
        for (final UUID schemeUUID : supportedSchemeUUIDs) {
            if (MediaDrm.isCryptoSchemeSupported(schemeUUID)) {
                availableSchemeUUID = schemeUUID;
                break;
            }
        }

        if (availableSchemeUUID == null) {
            throw new UnsupportedSchemeException("No supported scheme found for MediaDrm!");
        }

        // mSchemeUUID is set before the constructor runs, so a failing constructor leaves it
        // assigned while mMediaDrm and mCurrentDrmScheme stay unchanged.
        mSchemeUUID = availableSchemeUUID; // UUID for DrmScheme
        mTimer.start();
        mMediaDrm = new MediaDrm(mSchemeUUID); // Instantiate the mediaDrm object with the UUID
        mCurrentDrmScheme = drmScheme; // Current drmScheme
        mTimer.stop("New MediaDrm " + mCurrentDrmScheme);

        // Widevine reports its level through the securityLevel property; any other scheme is
        // assumed to be SL_2000 without querying.
        if (mCurrentDrmScheme == DrmScheme.WIDEVINE) {
            final String securityLevel = mMediaDrm.getPropertyString("securityLevel");
            PlayerDLog.logf("MediaDrm Widevine Security Level: %s", securityLevel);
            mDrmSecurityLevel = DrmSecurityLevel.fromSecurityLevelString(securityLevel);
        } else {
            mDrmSecurityLevel = DrmSecurityLevel.SL_2000;
            PlayerDLog.logf("MediaDrm assumed PlayReady Security Level: %s", mDrmSecurityLevel);
        }
        // This must follow the creation of mMediaDrm because computeMaxSessionCount queries that
        // instance.
        mMaxSessionCount = computeMaxSessionCount();
        PlayerDLog.logf("Instantiated new MediaDrm %s, Scheme: %s SchemeUUID: %s MaxSessionCount: %d",
                mMediaDrm, mCurrentDrmScheme, mSchemeUUID, mMaxSessionCount);
    }

    private void logMediaDrmOperation(final MediaDrmOperation operation,
            final String note, final byte[] sessionId, final SessionType sessionType) {
        // The session id is printed as the UTF-8 decoding of its raw bytes, and Open and Active
        // show the pool total and the count of MediaCrypto-bound sessions.
        PlayerDLog.logf("MediaDrm Operation: %s | SessionId: %s | Type: %s | Open: %d | Active: %d | Note: %s | Scheme: %s",
                operation, sessionId == null ? null : new String(sessionId, StandardCharsets.UTF_8),
                sessionType, getTotalSessions(), mActiveSessions.size(), note, mCurrentDrmScheme);
    }

    private byte[] openSession(final MediaDrmOperation operation,
            final SessionType sessionType) throws NotProvisionedException, ResourceBusyException,
            DrmLicensingException {
        Preconditions.checkState(Thread.holdsLock(mMutex),
                "MediaDrm session can be opened only after locking the mutex!");
        // Eviction runs before the platform call so the pool total stays within the cap once the
        // new session is added.
        closeSessionIfLimitReached(operation, sessionType);
        byte[] sessionId = null;
        mTimer.start();
        try {
            sessionId = mMediaDrm.openSession();
        } catch (final NotProvisionedException e) {
            // With the seamless flag set, one provisioning attempt is followed by one retry; a
            // second NotProvisionedException propagates to the caller.
            if (mSeamlesslyHandleNotProvisionedException) {
                PlayerDLog.warnf("MediaDrm.openSession() for %s encountered %s, attempting field "
                        + "provisioning.", operation, e);
                handleNotProvisionedException();
                PlayerDLog.warnf("MediaDrm.openSession() for %s field provisioning successful, retrying "
                        + "opening session.", operation);
                // Now try opening the session again
                sessionId = mMediaDrm.openSession();
            } else {
                throw e;
            }
        }
        mTimer.stop("MediaDrm.openSession() " + mCurrentDrmScheme + " for " + operation);

        // validateSession unloads MediaDrm and throws on an empty id, so a dead-server session is
        // never added to a pool.
        validateSession(sessionId);
        getSessionsSet(sessionType).add(sessionId);

        logMediaDrmOperation(operation, "Opened new session", sessionId, sessionType);

        return sessionId;
    }

    private List<DrmScheme> populateSupportedDrmSchemes() {
        final ImmutableList.Builder<DrmScheme> schemesList = ImmutableList.builder();
        try {
            // Schemes are scanned in enum order, and each is listed once if any configured UUID is
            // supported; a reset exception ends the scan and keeps the schemes found so far.
            for (final DrmScheme drmScheme : DrmScheme.values()) {
                final List<UUID> supportedSchemeUUIDs = mMediaConfig.getCryptoSchemes(drmScheme);
                for (final UUID schemeUUID : supportedSchemeUUIDs) {
                    if (MediaDrm.isCryptoSchemeSupported(schemeUUID)) {
                        schemesList.add(drmScheme);
                        PlayerDLog.logf("Adding %s to supported Drm scheme list", drmScheme);
                        break;
                    }
                }
            }
        } catch (final MediaDrmResetException e) {
            PlayerDLog.warnf("Populating supported drm scheme list failed with: %s", e);
            handleMediaDrmResetException(e);
        }
        return schemesList.build();
    }

    private void preLoadMediaDrm() {
        // Instantiate MediaDrm only if it has not been instantiated yet
        // and the MediaDrmConfig flag to pre-load MediaDrm on startup is set
        if (mMediaDrmConfig.shouldPreLoadMediaDrmOnStartup() && mMediaDrm == null) {
            final DrmScheme drmScheme = this.getCurrentDrmScheme();
            try {
                instantiateMediaDrm(drmScheme);
            } catch (final UnsupportedSchemeException e) {
                PlayerDLog.warnf("Pre-loading MediaDrm with scheme %s failed with: %s", drmScheme, e);
            } catch (final MediaDrmResetException e) {
                PlayerDLog.warnf("Pre-loading MediaDrm with scheme %s failed with: %s", drmScheme, e);
                handleMediaDrmResetException(e);
            }
        }
    }

    private void releaseSessions(final SessionType sessionType) {
        // Iterate over a copy, closeSession removes the session from the tracked set.
        for(final byte[] sessionId : new HashSet<>(getSessionsSet(sessionType))) {
            try {
                closeSession(MediaDrmOperation.UNLOAD, sessionId, sessionType);
            } catch (final DrmLicensingException e) {
                PlayerDLog.warnf("MediaDrm failed to close session %s, %s", sessionId, e);
            }
        }
        // Clearing afterwards empties the pool even for ids whose close was refused or failed.
        getSessionsSet(sessionType).clear();
    }

    private void restoreKeySetId(final MediaDrmOperation operation,
            final String keySetIdUTF8, final byte[] sessionId, final SessionType sessionType)
            throws IOException {
        Preconditions.checkNotNull(operation, "operation");
        Preconditions.checkNotNull(keySetIdUTF8, "keySetIdAsBase64");
        Preconditions.checkNotNull(sessionId, "sessionId");
        // The session must already be tracked in this pool, which holds for ids returned by
        // openSession.
        Preconditions.checkState(getSessionsSet(sessionType).contains(sessionId),
                "MediaDrm session must be opened before calling restoreKeySetId()");

        final byte[] keySetId = Base64.decode(keySetIdUTF8);
        logMediaDrmOperation(operation, "Attempting to restore keySetId: " + keySetIdUTF8,
                sessionId, sessionType);
        mTimer.start();
        // restoreKeys loads the stored offline license identified by keySetId into the open
        // session.
        mMediaDrm.restoreKeys(sessionId, keySetId);
        mTimer.stop("MediaDrm.restoreKeys for " + operation + " | " + mCurrentDrmScheme);
        logMediaDrmOperation(operation, "Restored keySetId: " + keySetIdUTF8, sessionId, sessionType);

        if (mKeepMediaDrmSessionsAlive) {
            getRestoredKeyTracker(sessionType).put(keySetIdUTF8, sessionId);
        }
    }

    /**
     * Closes both pools before releasing the instance; the finally block nulls the references even
     * if release throws, so the next ensureMediaDrmLoadedWithScheme call starts fresh.
     */
    private void unloadMediaDrm() {
        if (mMediaDrm == null) {
            return;
        }

        // Close all open MediaDrm sessions.
        for (final SessionType sessionType : SessionType.values()) {
            releaseSessions(sessionType);
        }

        // Release the MediaDrm object.
        try {
            mTimer.start();
            mMediaDrm.release();
            mTimer.stop("MediaDrm.release()");
        } catch (final IllegalStateException e) {
            PlayerDLog.warnf("MediaDrm threw unexpected IllegalStateException calling release(): %s",  e.getMessage());
        } finally {
            mSchemeUUID = null;
            mMediaDrm = null;
            mCurrentDrmScheme = null;
        }
    }

    private void validateSession(final byte[] sessionId) throws DrmLicensingException {
        // A null id passes; only a zero-length id is treated as a dead media server.
        if (sessionId != null && sessionId.length == 0)
        {
            PlayerDLog.warnf("Newly opened MediaDrm session is invalid! MediaServer probably died, unloading MediaDrm.");
            unloadMediaDrm();
            throw new DrmLicensingException(LicenseError.OPEN_DRM_CRYPTO_FAILURE,
                    "Newly opened MediaDrm session is invalid! MediaServer probably died, unloading MediaDrm.");
        }
    }

    /**
     * IMMEDIATE sessions serve direct requests and playback; CACHE sessions are used only when the
     * cap exceeds 1 and are evicted first when an IMMEDIATE request needs room.
     */
    public enum SessionType {
        IMMEDIATE,
        CACHE
    }

    /**
     * These values serve only as labels in operation logs, timer messages and error strings.
     */
    public enum MediaDrmOperation {
        GENERATE_CHALLENGE,
        PROCESS_RESPONSE,
        GET_RIGHTS,
        OPEN_DRM_CRYPTO,
        REMOVE_RIGHTS,
        SESSION_SHUTDOWN,
        UNLOAD
    }
}
