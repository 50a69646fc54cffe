/*
 * Manages PlayReady and Widevine licenses for playback and downloads. It reads stored rights
 * through the DrmFramework that the RendererSchemeController picks, and it requests a new license
 * from the matching licensing service when rights are missing, expired, expiring or needed a
 * second time. Each outcome is then written into DrmPersistence records. Most public entry points
 * first wait on the initialization latch, which initialize() opens once DrmPersistence is set, and
 * most then serialize on a single mutex. Licensing exceptions go to the auto-recovery manager, and
 * its reset callback re-requests every persisted license on the executor. initializePlayback and
 * shutdownPlayback bracket a playback: they switch DRM client calls off and on and keep a count of
 * active sessions.
 */
package com.amazon.avod.drm.playready;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.core.Framework;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.drm.DrmStoredRightsOrError;
import com.amazon.avod.drm.QATriggerDrmLicensingFailure;
import com.amazon.avod.drm.autorecovery.DrmAutoRecoveryManager;
import com.amazon.avod.drm.db.DrmPersistence;
import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.drm.db.DrmStoredRightsWithId;
import com.amazon.avod.drm.event.DefaultLicenseAcquisitionEventReporter;
import com.amazon.avod.drm.event.LicenseAcquisitionEventReporter;
import com.amazon.avod.drm.widevine.WidevineHeader;
import com.amazon.avod.drm.widevine.WidevineLicenseResponse;
import com.amazon.avod.drm.widevine.WidevineLicensingService;
import com.amazon.avod.drm.widevine.WidevineRightsParser;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.internal.QATriggerDrmLicenseRequestDelay;
import com.amazon.avod.media.error.DrmErrorCode;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.config.LicensingConfig;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.playback.support.ResetObserver;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.Base64;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Registered with its own auto-recovery manager as a ResetObserver, so a DRM reset reaches
 * notifyReset here and triggers a full license reacquisition.
 */
public class DrmSystemImpl
implements BaseDrmSystem,
ResetObserver {
    /**
     * The three public keys name MediaProfiler spans: the stored-rights lookup, the license
     * service call, and the processing of the returned license by the DrmFramework.
     */
    public static final String DRM_GET_LICENSE_FROM_STORE = "drmGetLicenseFromStore";
    public static final String DRM_GET_LICENSE_RESPONSE = "drmGetLicenseResponse";
    public static final String DRM_PROCESS_LICENSE_RESPONSE = "drmProcessLicenseResponse";
    /**
     * Session-context key whose value, when equal in two contexts, lets those contexts share one
     * license instead of requiring a second one; SDK players use no key at all.
     */
    private static final String ACCOUNT_ID_KEY = "accountDirectedId";
    /**
     * Null until initialize() runs; it is assigned before the latch completes, so any method that
     * waits on the latch first sees it set.
     */
    private DrmPersistence mDrmPersistence;
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    /**
     * Guards the license-store calls, the persistence reads and writes, and
     * mActiveDrmSessionCount; each method that touches these holds it for the whole operation.
     */
    private final Object mDrmStateMutex = new Object();
    /**
     * Incremented by initializePlayback and decremented by shutdownPlayback, never below zero;
     * isPlaybackActive reports whether it is above zero.
     */
    private int mActiveDrmSessionCount = 0;
    private final RendererSchemeController mRendererSchemeController;
    private final DrmAutoRecoveryManager mAutoRecoveryManager;
    private final ExecutorService mExecutorService;
    private final PlayReadyLicensingService mPlayReadyLicensingService;
    private final WidevineLicensingService mWidevineLicensingService;
    private final MediaProfiler mMediaProfiler;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final LicensingConfig mLicensingConfig;
    /**
     * When true, getSharedLicensesSessionContextKey returns null, so no two session contexts ever
     * count as sharing licenses.
     */
    private final boolean mIsSdkPlayer;
    /**
     * Checks any PlaybackEnvelope before it is passed to a licensing service; a failed check
     * aborts a request or a cancel.
     */
    private final PlaybackEnvelopeValidator mPlaybackEnvelopeValidator;

    /**
     * Convenience constructor: builds the auto-recovery manager around the DrmFramework of the
     * controller's scheme for a null renderer type and null DRM scheme, and takes the network
     * manager, licensing config, SDK flag and envelope validator from their shared singletons.
     */
    public DrmSystemImpl(@Nonnull RendererSchemeController rendererSchemeController, @Nonnull EventReporterFactory eventReporterFactory, @Nonnull ExecutorService executorService, @Nonnull PlayReadyLicensingService playReadyLicensingService, @Nonnull WidevineLicensingService widevineLicensingService, @Nonnull MediaProfiler mediaProfiler) {
        this(rendererSchemeController, new DrmAutoRecoveryManager(rendererSchemeController.getRendererScheme(null, null).getDrmFramework(), eventReporterFactory), executorService, playReadyLicensingService, widevineLicensingService, mediaProfiler, NetworkConnectionManager.getInstance(), LicensingConfig.getInstance(), MediaSystemSharedDependencies.getInstance().isSDKPlayer(), MediaSystemSharedDependencies.getInstance().getPlaybackEnvelopeValidator());
    }

    /**
     * Checks the required arguments, builds the PlayReady content identifier from the title and
     * asset ids, and asks the PlayReady service to cancel the matching request on the PlayReady
     * framework of the given renderer type.
     */
    private void cancelPlayReadyLicenseRequest(@Nonnull String titleId, @Nonnull String drmAssetId, @Nonnull ConsumptionType consumptionType, @Nonnull ContentType contentType, @Nonnull LicenseAcquisitionEventReporter reporter, boolean isSecondDownloadRequest, boolean isDash, @Nullable String playbackSessionId, boolean enablePlayReady30, @Nonnull RendererSchemeType rendererSchemeType, @Nullable String vendorId, boolean recoveryLicense, @Nonnull Map<String, String> playbackSessionContext, @Nullable PlaybackEnvelope playbackEnvelope, boolean advancedKeyRotationEnabled, @Nullable String playerId, boolean shouldCollectSitePlayerInfo, boolean shouldAttachVideoInfo, String mediaClientType) {
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(drmAssetId, "encryptionHeader");
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        Preconditions.checkNotNull(contentType, "contentType");
        Preconditions.checkNotNull(reporter, "reporter");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        PlayReadyContentIdentifier playReadyContentIdentifier = PlayReadyContentIdentifier.createUsingTitleIdAndDrmAssetId(titleId, drmAssetId);
        this.mPlayReadyLicensingService.cancelLicenseRequest(this.getDrmFramework(DrmScheme.PLAYREADY, rendererSchemeType), playReadyContentIdentifier, consumptionType, playbackSessionId, contentType, isSecondDownloadRequest, isDash, rendererSchemeType, enablePlayReady30, vendorId, recoveryLicense, reporter, playbackSessionContext, playbackEnvelope, advancedKeyRotationEnabled, playerId, shouldCollectSitePlayerInfo, shouldAttachVideoInfo, mediaClientType);
    }

    /**
     * Widevine counterpart of the PlayReady cancel; the title and asset ids go to the service as
     * they are, with no content identifier built from them.
     */
    private void cancelWidevineLicenseRequest(@Nonnull String titleId, @Nonnull String drmAssetId, @Nonnull ConsumptionType consumptionType, @Nonnull ContentType contentType, @Nonnull LicenseAcquisitionEventReporter reporter, boolean isSecondDownloadRequest, @Nullable String playbackSessionId, boolean enablePlayReady30, @Nonnull RendererSchemeType rendererSchemeType, @Nullable String vendorId, boolean recoveryLicense, @Nonnull Map<String, String> playbackSessionContext, @Nullable PlaybackEnvelope playbackEnvelope, boolean advancedKeyRotationEnabled, @Nullable String playerId, boolean shouldCollectSitePlayerInfo, boolean shouldAttachVideoInfo, String mediaClientType) {
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(drmAssetId, "encryptionHeader");
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        Preconditions.checkNotNull(contentType, "contentType");
        Preconditions.checkNotNull(reporter, "reporter");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        this.mWidevineLicensingService.cancelRequest(this.getDrmFramework(DrmScheme.WIDEVINE, rendererSchemeType), titleId, drmAssetId, consumptionType, playbackSessionId, contentType, isSecondDownloadRequest, rendererSchemeType, enablePlayReady30, vendorId, recoveryLicense, reporter, playbackSessionContext, playbackEnvelope, advancedKeyRotationEnabled, playerId, shouldCollectSitePlayerInfo, shouldAttachVideoInfo, mediaClientType);
    }

    /**
     * Called from deleteLicense's executor task while the mutex is held. For any scheme other than
     * Widevine the asset id is a base64 PlayReady header, and the store key becomes the URI
     * derived from its key ID; Widevine ids are used unchanged. A failed removal is logged and
     * handed to auto-recovery without being rethrown, so the caller never sees it.
     */
    private void deleteLicenseFromLicenseStore(@Nonnull String drmAssetId, @Nullable String offlineKeyId, @Nonnull DrmScheme drmScheme, @Nonnull RendererSchemeType rendererSchemeType) {
        Preconditions.checkNotNull(drmAssetId, "drmAssetId");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        if (drmScheme != DrmScheme.WIDEVINE) {
            PlayReadyHeader playreadyHeader = PlayReadyHeader.fromBase64(drmAssetId);
            PlayerDLog.devf("Deleting license for (key ID %s)", playreadyHeader.getKeyIDAsString());
            drmAssetId = playreadyHeader.getPlayreadyUriFromKeyID();
        }
        try {
            this.getDrmFramework(drmScheme, rendererSchemeType).removeRights(drmAssetId, offlineKeyId, drmScheme);
        }
        catch (DrmLicensingException drmLicensingException) {
            PlayerDLog.errorf("%s: cannot call DrmFramework.removeRights(\"%s\")", drmLicensingException, drmAssetId);
            this.mAutoRecoveryManager.handleLicensingException(drmLicensingException);
        }
    }

    /**
     * Reads the store, then writes what it found into persistence, so the DB tracks the real
     * license state. Success stores a record built with an expiry check against
     * lastLicenseRefreshSecs, which callers supply either as the current epoch seconds or as the
     * record's own stored value. An error is handed to markAsMissingIfNeeded, which decides
     * whether the DB record should change.
     */
    @Nonnull
    private DrmStoredRightsOrError getAndSynchronizeLicense(@Nonnull String drmAssetId, @Nullable String offlineKeyId, @Nonnull DrmScheme drmScheme, @Nonnull RendererSchemeType rendererSchemeType, boolean isDash, long lastLicenseRefreshSecs) {
        Preconditions2.checkNonNegative(lastLicenseRefreshSecs, "lastLicenseRefreshSecs");
        this.mMediaProfiler.start(DRM_GET_LICENSE_FROM_STORE);
        DrmStoredRightsOrError drmStoredLicenseStatus = this.getLicenseStatusFromStore(drmAssetId, offlineKeyId, drmScheme, isDash, rendererSchemeType);
        this.mMediaProfiler.stop(DRM_GET_LICENSE_FROM_STORE);
        if (!drmStoredLicenseStatus.hasError()) {
            PlayerDLog.logf("drmAssetId %s drmScheme %s license details: %s", drmAssetId, drmScheme, drmStoredLicenseStatus);
            // With MediaCodec/MediaDrm, a license present in the store but no offline key id to
            // reach it is recorded in the DB as missing with MISSING_OFFLINE_KEY_ID, and the weak
            // failure flags that state.
            if (rendererSchemeType == RendererSchemeType.MEDIACODEC_MEDIADRM && !drmStoredLicenseStatus.getDrmStoredRights().isMissing() && Strings.isNullOrEmpty(offlineKeyId)) {
                DrmRecord drmRecord = DrmRecord.forMissingRights(drmScheme, rendererSchemeType, DrmErrorCode.MISSING_OFFLINE_KEY_ID);
                this.mDrmPersistence.upsertToDrmPersistence(drmAssetId, drmRecord);
                Preconditions2.failWeakly("Missing offlineKeyId with valid license");
                return drmStoredLicenseStatus;
            }
            // Normal path: the stored rights and offline key id replace the DB entry for this
            // asset, with the expiry checked against the given refresh time.
            DrmRecord drmRecord = DrmRecord.forRightsWithExpiryCheck(drmScheme, rendererSchemeType, offlineKeyId, drmStoredLicenseStatus.getDrmStoredRights(), lastLicenseRefreshSecs);
            this.mDrmPersistence.upsertToDrmPersistence(drmAssetId, drmRecord);
            return drmStoredLicenseStatus;
        }
        // The store error's external code becomes the error code of the candidate missing-rights
        // record; whether that record is written is up to markAsMissingIfNeeded.
        return this.markAsMissingIfNeeded(drmAssetId, DrmRecord.forMissingRights(drmScheme, rendererSchemeType, drmStoredLicenseStatus.getLicenseError().getExternalCode()));
    }

    /**
     * Null arguments, as used by the bulk delete methods and the max-session query, go to the
     * controller unchanged, and the controller picks the renderer scheme whose framework is
     * returned.
     */
    @Nonnull
    private DrmFramework getDrmFramework(@Nullable DrmScheme drmScheme, @Nullable RendererSchemeType rendererSchemeType) {
        return this.mRendererSchemeController.getRendererScheme(rendererSchemeType, drmScheme).getDrmFramework();
    }

    /**
     * Never throws DrmLicensingException; every failure comes back as an error result. Widevine
     * asset ids are used as the lookup key directly. PlayReady ids are parsed as base64 headers,
     * and the key is the URI derived from the whole header. An unparsable header returns
     * INVALID_HEADER without touching the store.
     */
    @Nonnull
    private DrmStoredRightsOrError getLicenseStatusFromStore(@Nonnull String drmAssetId, @Nullable String offlineKeyId, @Nonnull DrmScheme drmScheme, boolean isDash, @Nonnull RendererSchemeType rendererSchemeType) {
        Map<String, Object> rights;
        String encryptionHeaderOrDrmAssetId;
        if (drmScheme == DrmScheme.WIDEVINE) {
            encryptionHeaderOrDrmAssetId = drmAssetId;
        } else {
            PlayReadyHeader header = PlayReadyHeader.fromBase64(drmAssetId);
            if (header == null) {
                String errMsg = String.format(Locale.US, "Invalid PlayReady header \"%s\"", drmAssetId);
                PlayerDLog.warnf(errMsg);
                return new DrmStoredRightsOrError(LicenseError.INVALID_HEADER, errMsg);
            }
            PlayerDLog.devf("DRM key ID = %s", header.getKeyIDAsString());
            encryptionHeaderOrDrmAssetId = header.getPlayreadyUriFromHeader();
        }
        try {
            rights = this.getDrmFramework(drmScheme, rendererSchemeType).getRights(encryptionHeaderOrDrmAssetId, offlineKeyId, drmScheme, isDash);
        }
        catch (DrmLicensingException drmLicensingException) {
            PlayerDLog.warnf(String.format(Locale.US, "DrmFramework.getRights drmAssetId:%s DrmScheme:%s threw:%s", drmAssetId, drmScheme, drmLicensingException));
            this.mAutoRecoveryManager.handleLicensingException(drmLicensingException);
            return new DrmStoredRightsOrError(drmLicensingException.getErrorCode(), drmLicensingException.toString());
        }
        // A null rights map is a separate error, GET_RIGHTS_NULL, so callers can tell it apart
        // from a thrown failure.
        if (rights == null) {
            String errMsg = String.format(Locale.US, "DrmFramework.getRights for drmAssetId \"%s\" DrmScheme: %s returned null", drmAssetId, drmScheme);
            PlayerDLog.warnf(errMsg);
            return new DrmStoredRightsOrError(LicenseError.GET_RIGHTS_NULL, errMsg);
        }
        // The raw rights map is interpreted by the parser for its scheme, and any parse error
        // reaches the caller inside the returned result.
        if (drmScheme == DrmScheme.WIDEVINE) {
            return WidevineRightsParser.parse(rights);
        }
        return PlayReadyRightsParser.parse(rights);
    }

    /**
     * Collects the offline key id of every persisted record that has a DrmRecord, or only of those
     * whose rights are expired when onlyExpired is true. The set drops duplicates, and a record
     * without an offline key id adds null. Used by the two bulk delete methods.
     */
    @Nonnull
    private Set<String> getOfflineKeyIdSet(boolean onlyExpired) {
        HashSet<String> offlineKeyIds = new HashSet<String>();
        for (DrmPersistenceInfo drmPersistenceInfo : this.mDrmPersistence.getAllRecords()) {
            DrmRecord drmRecord = drmPersistenceInfo.getDrmRecord().orNull();
            if (drmRecord == null) continue;
            DrmStoredRights rights = drmRecord.getDrmStoredRights();
            String offlineKeyId = drmRecord.getOfflineKeyId();
            if (onlyExpired) {
                if (!rights.isExpired()) continue;
                offlineKeyIds.add(offlineKeyId);
                continue;
            }
            offlineKeyIds.add(offlineKeyId);
        }
        return offlineKeyIds;
    }

    /**
     * Returning null switches off license sharing: sessionContextSharesLicenses then always
     * answers false, so only identical contexts or non-expirable rights avoid a second license.
     */
    @Nullable
    private String getSharedLicensesSessionContextKey() {
        if (this.mIsSdkPlayer) {
            return null;
        }
        return ACCOUNT_ID_KEY;
    }

    /**
     * Only the first record of the set returned for the asset is consulted. With no record, or no
     * DrmRecord in it, the result is NO_LICENSE_AVAILABLE. Otherwise the result carries no error
     * even though the rights may be missing. A record that already has an error code is kept for
     * retry. An expired record is rewritten from its own fields. Any other record is replaced by
     * the given missing-rights record.
     */
    @Nonnull
    private DrmStoredRightsOrError markAsMissingIfNeeded(@Nonnull String drmAssetId, @Nonnull DrmRecord drmRecordWithError) {
        Set<DrmPersistenceInfo> drmPersistenceInfos = this.mDrmPersistence.getLicenseRecordsFromDrmPersistence(drmAssetId);
        if (drmPersistenceInfos.isEmpty()) {
            String msg = String.format(Locale.US, "No license for drmAssetId %s was found in either the DRM DB or the actual license store", drmAssetId);
            PlayerDLog.warnf(msg);
            return new DrmStoredRightsOrError(LicenseError.NO_LICENSE_AVAILABLE, msg);
        }
        DrmPersistenceInfo currentInfo = drmPersistenceInfos.iterator().next();
        DrmRecord currentRecord = currentInfo.getDrmRecord().orNull();
        if (currentRecord == null) {
            String msg = String.format(Locale.US, "No record for drmAssetId %s was found in DRM DB", drmAssetId);
            PlayerDLog.warnf(msg);
            return new DrmStoredRightsOrError(LicenseError.NO_LICENSE_AVAILABLE, msg);
        }
        DrmStoredRights currentStoredRights = currentRecord.getDrmStoredRights();
        // A record that already carries an error code is left as it is, so a later request can
        // retry it; the caller receives its stored rights.
        if (currentRecord.getErrorCode() != null) {
            PlayerDLog.warnf("License for %s already has error code, keeping in DB for future retry, details: %s", drmAssetId, currentRecord);
            return new DrmStoredRightsOrError(currentStoredRights);
        }
        // An expired license stays expired in the DB rather than being marked missing. Its record
        // is rebuilt from its own scheme, renderer, key id, rights and refresh time, which reruns
        // the expiry check.
        if (currentStoredRights.isExpired()) {
            // The logged expiry is the epoch seconds converted to whole hours, for example
            // 1,800,000,000 s is logged as 500000.
            PlayerDLog.warnf("License for drm asset id %s is  expired according to DRM DB hence not marking as missing, Expiry time: %s (might be inaccurate if the system clock is modified by the user), license details: %s", drmAssetId, TimeUnit.SECONDS.toHours(currentStoredRights.getExpiryTimeInSeconds()), currentRecord);
            DrmRecord drmRecord2 = DrmRecord.forRightsWithExpiryCheck(currentRecord.getDrmScheme(), currentRecord.getRendererSchemeType(), currentRecord.getOfflineKeyId(), currentStoredRights, currentRecord.getLastLicenseRefreshSecs());
            this.mDrmPersistence.upsertToDrmPersistence(drmAssetId, drmRecord2);
            return new DrmStoredRightsOrError(currentStoredRights);
        }
        PlayerDLog.warnf("License for drm asset id %s is not expired according to DRM DB, marking as missing in DRM DB, Expiry time: %s (might be inaccurate if the system clock is modified by the user), license details: %s", drmAssetId, TimeUnit.SECONDS.toHours(currentStoredRights.getExpiryTimeInSeconds()), currentStoredRights);
        // The store no longer has a license that the DB still thinks is valid, so the DB entry is
        // replaced by the missing-rights record and its rights are returned.
        this.mDrmPersistence.upsertToDrmPersistence(drmAssetId, drmRecordWithError);
        return new DrmStoredRightsOrError(drmRecordWithError.getDrmStoredRights());
    }

    /**
     * Shared by acquireLicense, reacquireAllLicenses and refreshLicense. A non-null envelope must
     * pass validation first, otherwise PLAYBACK_ENVELOPE_REFRESH_ERROR is thrown for the scheme.
     * Widevine goes to the Widevine path and every other scheme to the PlayReady path. The string
     * returned comes from processLicenseResponse, and callers keep it as the new offline key id.
     */
    @Nonnull
    private String performLicenseRequest(@Nonnull String titleId, @Nonnull String drmAssetId, @Nonnull ConsumptionType consumptionType, @Nonnull ContentType contentType, @Nonnull LicenseAcquisitionEventReporter reporter, boolean isSecondDownloadRequest, boolean isDash, @Nonnull DrmScheme drmScheme, boolean enablePlayReady30, @Nullable String playbackSessionId, @Nonnull RendererSchemeType rendererSchemeType, @Nullable String vendorId, boolean recoveryLicense, @Nonnull Map<String, String> playbackSessionContext, @Nullable PlaybackEnvelope playbackEnvelope, boolean advancedKeyRotationEnabled, @Nullable String playerId, boolean shouldCollectSitePlayerInfo, boolean shouldAttachVideoInfo, String mediaClientType) throws DrmLicensingException {
        // The flag is inverted here: a caller passing enablePlayReady30 true reaches the licensing
        // service with isSdkRequest false, and processLicenseResponse later receives
        // !isSdkRequest, which is true again.
        boolean isSdkRequest = !enablePlayReady30;
        PlaybackEnvelope validatedPlayerEnvelope = null;
        if (playbackEnvelope != null) {
            try {
                validatedPlayerEnvelope = this.mPlaybackEnvelopeValidator.validate(playbackEnvelope);
            }
            catch (PlaybackEnvelopeValidator.PlaybackEnvelopeValidationException e) {
                throw new DrmLicensingException(LicenseError.PLAYBACK_ENVELOPE_REFRESH_ERROR, e.getErrorMessage(), e, drmScheme);
            }
        }
        if (drmScheme == DrmScheme.WIDEVINE) {
            return this.performWidevineLicenseRequest(titleId, drmAssetId, consumptionType, contentType, reporter, isSecondDownloadRequest, playbackSessionId, isSdkRequest, rendererSchemeType, vendorId, recoveryLicense, playbackSessionContext, validatedPlayerEnvelope, advancedKeyRotationEnabled, playerId, shouldCollectSitePlayerInfo, shouldAttachVideoInfo, mediaClientType);
        }
        return this.performPlayReadyLicenseRequest(titleId, drmAssetId, consumptionType, contentType, reporter, isSecondDownloadRequest, isDash, playbackSessionId, isSdkRequest, rendererSchemeType, vendorId, recoveryLicense, playbackSessionContext, validatedPlayerEnvelope, advancedKeyRotationEnabled, playerId, shouldCollectSitePlayerInfo, shouldAttachVideoInfo, mediaClientType);
    }

    /**
     * Times two phases, the service call and the local processing, and builds a note such as
     * "isSecondDownloadRequest=falseCallService=120ms ProcResponse=35ms " that is reported on
     * success or attached to the rethrown exception. Every DrmLicensingException raised inside,
     * including from the service call, passes through auto-recovery, and whatever that returns is
     * thrown.
     */
    @Nonnull
    private String performPlayReadyLicenseRequest(@Nonnull String titleId, @Nonnull String drmAssetId, @Nonnull ConsumptionType consumptionType, @Nonnull ContentType contentType, @Nonnull LicenseAcquisitionEventReporter reporter, boolean isSecondDownloadRequest, boolean isDash, @Nullable String playbackSessionId, boolean isSdkRequest, @Nonnull RendererSchemeType rendererSchemeType, @Nullable String vendorId, boolean recoveryLicense, @Nonnull Map<String, String> playbackSessionContext, @Nullable PlaybackEnvelope playbackEnvelope, boolean advancedKeyRotationEnabled, @Nullable String playerId, boolean shouldCollectSitePlayerInfo, boolean shouldAttachVideoInfo, String mediaClientType) throws DrmLicensingException {
        PlayReadyContentIdentifier playReadyContentIdentifier = PlayReadyContentIdentifier.createUsingTitleIdAndDrmAssetId(titleId, drmAssetId);
        try {
            PlayReadyLicenseResponse playReadyLicenseResponse;
            StringBuilder stringBuilder = new StringBuilder();
            String drmOptimizations = "isSecondDownloadRequest=" + isSecondDownloadRequest;
            stringBuilder.append(drmOptimizations);
            // Reports the start with whether this is a download and with the optimization string,
            // before any network work, so a later error or success can be tied to it.
            reporter.reportLicensingStart(consumptionType == ConsumptionType.Download, drmOptimizations);
            Stopwatch sw = Stopwatch.createStarted(Tickers.androidTicker());
            this.mMediaProfiler.start(DRM_GET_LICENSE_RESPONSE);
            playReadyLicenseResponse = this.mPlayReadyLicensingService.getLicenseResponse(this.getDrmFramework(DrmScheme.PLAYREADY, rendererSchemeType), playReadyContentIdentifier, consumptionType, playbackSessionId, contentType, isSecondDownloadRequest, isDash, rendererSchemeType, isSdkRequest, vendorId, recoveryLicense, reporter, playbackSessionContext, playbackEnvelope, advancedKeyRotationEnabled, playerId, shouldCollectSitePlayerInfo, shouldAttachVideoInfo, mediaClientType);
            this.mMediaProfiler.stop(DRM_GET_LICENSE_RESPONSE);
            stringBuilder.append("CallService=").append(sw.elapsed(TimeUnit.MILLISECONDS)).append("ms ");
            // The response carries per-title errors keyed by titleId, and only this title's entry
            // is checked; its exception is rethrown unchanged and then goes through auto-recovery.
            DrmLicensingException exception = playReadyLicenseResponse.getErrorMap().get(titleId);
            if (exception != null) {
                throw exception;
            }
            // A response with no error for this title but no license body is treated as malformed,
            // since there is nothing to hand to the DRM framework.
            if (playReadyLicenseResponse.getResponseString() == null) {
                throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE, "License response string was null!");
            }
            // Reset and restart make the ProcResponse figure measure only the local processing,
            // not the service call before it.
            sw.reset();
            sw.start();
            this.mMediaProfiler.start(DRM_PROCESS_LICENSE_RESPONSE);
            try {
                // Stores the license in the PlayReady framework under the response's session id;
                // the value it returns is this method's result and becomes the caller's offline
                // key id.
                String string = this.getDrmFramework(DrmScheme.PLAYREADY, rendererSchemeType).processLicenseResponse(playReadyLicenseResponse.getResponseString(), DrmScheme.PLAYREADY, playReadyLicenseResponse.getSessionId(), !isSdkRequest);
                stringBuilder.append("ProcResponse").append("=").append(sw.elapsed(TimeUnit.MILLISECONDS)).append("ms ");
                reporter.reportLicensingSuccess(stringBuilder.toString());
                return string;
            }
            catch (DrmLicensingException drmLicensingException) {
                StringBuilder errorMsg = new StringBuilder("Unable to store license for following titldIds; they now have no license at all").append(titleId).append(", ");
                if (consumptionType == ConsumptionType.Download) {
                    PlayReadyHeader keyIDHeader = playReadyContentIdentifier.getHeader();
                    String base64PlayReadyHeader = keyIDHeader != null ? keyIDHeader.asBase64() : null;
                    this.mDrmPersistence.upsertToDrmPersistence(base64PlayReadyHeader, DrmRecord.forMissingRights(DrmScheme.PLAYREADY, rendererSchemeType, drmLicensingException.getErrorCode().getExternalCode()));
                }
                PlayerDLog.warnf(errorMsg.toString());
                throw new DrmLicensingException(drmLicensingException, stringBuilder.toString());
            }
            finally {
                this.mMediaProfiler.stop(DRM_PROCESS_LICENSE_RESPONSE);
            }
        }
        catch (DrmLicensingException drmLicensingException) {
            // Auto-recovery sees every licensing failure of this request and supplies the
            // exception that propagates.
            throw this.mAutoRecoveryManager.handleLicensingException(drmLicensingException);
        }
    }

    /**
     * Same flow as the PlayReady request, with two differences: the response has no per-title
     * error map or null check, and the persistence key on a download storage failure is the raw
     * asset id.
     */
    @Nonnull
    private String performWidevineLicenseRequest(@Nonnull String titleId, @Nonnull String drmAssetId, @Nonnull ConsumptionType consumptionType, @Nonnull ContentType contentType, @Nonnull LicenseAcquisitionEventReporter reporter, boolean isSecondDownloadRequest, @Nullable String playbackSessionId, boolean isSdkRequest, @Nonnull RendererSchemeType rendererSchemeType, @Nullable String vendorId, boolean recoveryLicense, @Nonnull Map<String, String> playbackSessionContext, @Nullable PlaybackEnvelope playbackEnvelope, boolean advancedKeyRotationEnabled, @Nullable String playerId, boolean shouldCollectSitePlayerInfo, boolean shouldAttachVideoInfo, String mediaClientType) throws DrmLicensingException {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            String drmOptimizations = "isSecondDownloadRequest=" + isSecondDownloadRequest;
            stringBuilder.append(drmOptimizations);
            reporter.reportLicensingStart(consumptionType == ConsumptionType.Download, drmOptimizations);
            Stopwatch sw = Stopwatch.createStarted(Tickers.androidTicker());
            this.mMediaProfiler.start(DRM_GET_LICENSE_RESPONSE);
            WidevineLicenseResponse widevineLicenseResponse = this.mWidevineLicensingService.getLicenseResponse(this.getDrmFramework(DrmScheme.WIDEVINE, rendererSchemeType), titleId, drmAssetId, consumptionType, playbackSessionId, contentType, isSecondDownloadRequest, rendererSchemeType, isSdkRequest, vendorId, recoveryLicense, reporter, playbackSessionContext, playbackEnvelope, advancedKeyRotationEnabled, playerId, shouldCollectSitePlayerInfo, shouldAttachVideoInfo, mediaClientType);
            this.mMediaProfiler.stop(DRM_GET_LICENSE_RESPONSE);
            stringBuilder.append("CallService=").append(sw.elapsed(TimeUnit.MILLISECONDS)).append("ms ");
            // The Widevine license body goes straight to processLicenseResponse with the
            // response's session id; the value returned there is this method's result.
            String widevineLicense = widevineLicenseResponse.getWidevineLicense();
            sw.reset();
            sw.start();
            this.mMediaProfiler.start(DRM_PROCESS_LICENSE_RESPONSE);
            try {
                String string = this.getDrmFramework(DrmScheme.WIDEVINE, rendererSchemeType).processLicenseResponse(widevineLicense, DrmScheme.WIDEVINE, widevineLicenseResponse.getSessionId(), !isSdkRequest);
                stringBuilder.append("ProcResponse").append("=").append(sw.elapsed(TimeUnit.MILLISECONDS)).append("ms ");
                reporter.reportLicensingSuccess(stringBuilder.toString());
                return string;
            }
            catch (DrmLicensingException drmLicensingException) {
                // A download whose Widevine license cannot be stored is marked missing under the
                // asset id itself, and the error is rethrown with the timing note.
                StringBuilder errorMsg = new StringBuilder("Unable to store license for following titleIds; they now have no license at all").append(titleId).append(", ");
                if (consumptionType == ConsumptionType.Download) {
                    this.mDrmPersistence.upsertToDrmPersistence(drmAssetId, DrmRecord.forMissingRights(DrmScheme.WIDEVINE, rendererSchemeType, drmLicensingException.getErrorCode().getExternalCode()));
                }
                PlayerDLog.warnf(errorMsg.toString());
                throw new DrmLicensingException(drmLicensingException, stringBuilder.toString());
            }
            finally {
                this.mMediaProfiler.stop(DRM_PROCESS_LICENSE_RESPONSE);
            }
        }
        catch (DrmLicensingException drmLicensingException) {
            throw this.mAutoRecoveryManager.handleLicensingException(drmLicensingException);
        }
    }

    /**
     * A second license is never needed when the asset has no records or when the stored rights are
     * in error or expired, because in those cases a normal request or no request applies.
     * Otherwise the persisted records decide, using the shared-license key.
     */
    private boolean requiresSecondLicense(boolean hasNoLicenseRecords, @Nonnull DrmStoredRightsOrError licenseStatus, @Nonnull Map<String, String> sessionContext, @Nonnull Set<DrmPersistenceInfo> drmPersistenceInfos) {
        if (hasNoLicenseRecords || licenseStatus.hasError() || licenseStatus.getDrmStoredRights().isExpired()) {
            return false;
        }
        String sharedLicensesSessionContextKey = this.getSharedLicensesSessionContextKey();
        return this.shouldAcquireSecondLicense(sessionContext, drmPersistenceInfos, sharedLicensesSessionContextKey);
    }

    /**
     * True only when sharing is enabled, the first context contains the key, and both contexts
     * hold equal values for it. For example, {accountDirectedId=A1} against {accountDirectedId=A1}
     * shares; against {} it does not, because null differs from A1.
     */
    private boolean sessionContextSharesLicenses(@Nonnull Map<String, String> sessionContext1, @Nonnull Map<String, String> sessionContext2, @Nullable String sharedLicensesKey) {
        if (sharedLicensesKey == null) {
            return false;
        }
        return sessionContext1.containsKey(sharedLicensesKey) && Objects.equals(sessionContext1.get(sharedLicensesKey), sessionContext2.get(sharedLicensesKey));
    }

    /**
     * Walks the persisted records for the asset and skips those without a DrmRecord. Any record
     * with non-expirable rights, with the same session context, or with a context that shares
     * licenses ends the walk with false. True needs at least one expirable record from a
     * different, non-sharing context. For example, an expirable record under {accountDirectedId=A}
     * and a request under {accountDirectedId=B} gives true, and an empty or all-null set gives
     * false.
     */
    private boolean shouldAcquireSecondLicense(@Nonnull Map<String, String> sessionContext, @Nonnull Set<DrmPersistenceInfo> drmPersistenceInfos, @Nullable String sharedLicensesKey) {
        if (drmPersistenceInfos.isEmpty()) {
            return false;
        }
        boolean existingExpirableRightsPresent = false;
        for (DrmPersistenceInfo drmPersistenceInfo : drmPersistenceInfos) {
            DrmRecord drmRecord = drmPersistenceInfo.getDrmRecord().orNull();
            if (drmRecord == null) continue;
            if (!drmRecord.getDrmStoredRights().isExpirable() || drmPersistenceInfo.getPlaybackSessionContext().equals(sessionContext)) {
                return false;
            }
            if (this.sessionContextSharesLicenses(drmPersistenceInfo.getPlaybackSessionContext(), sessionContext, sharedLicensesKey)) {
                return false;
            }
            existingExpirableRightsPresent = true;
        }
        return existingExpirableRightsPresent;
    }

    /**
     * Returns the stored rights and the offline key id for an asset, requesting a license only
     * when needed. For downloads, the first persisted record decides the scheme, the renderer, the
     * offline key and whether to re-request. The header is then validated for that scheme and the
     * store is queried; a request follows on error, on re-request or when a second license is
     * needed, and the store is read again. Downloads and second licenses are then synchronized
     * into persistence.
     */
    @Override
    @Nonnull
    public DrmStoredRightsWithId acquireLicense(@Nonnull String titleId, @Nonnull String drmAssetId, @Nonnull Map<String, String> sessionContext, @Nonnull DrmScheme drmScheme, @Nonnull RendererSchemeType rendererSchemeType, @Nonnull ConsumptionType consumptionType, @Nonnull ContentType contentType, @Nonnull LicenseAcquisitionEventReporter reporter, boolean isDash, @Nullable String playbackSessionId, boolean isSdkRequest, @Nullable String vendorId, @Nullable String licenseRequestToken, @Nullable PlaybackEnvelope playbackEnvelope, boolean advancedKeyRotationEnabled, @Nullable String playerId, boolean shouldCollectSitePlayerInfo, boolean shouldAttachVideoInfo, @Nullable String mediaClientType) throws DrmLicensingException {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(titleId), "Null or empty titleId");
        Preconditions.checkArgument(!Strings.isNullOrEmpty(drmAssetId), "Null or empty encryption header");
        Preconditions.checkNotNull(consumptionType, "consumption type");
        Preconditions.checkNotNull(reporter, "reporter");
        Preconditions.checkNotNull(drmScheme, "contentDrmScheme");
        Preconditions.checkNotNull(rendererSchemeType, "contentRendererSchemeType");
        // Waiting before taking the mutex ensures mDrmPersistence is set, and a caller does not
        // hold the mutex while initialization is still pending.
        this.mInitializationLatch.waitOnInitializationUninterruptibly();
        // Declared outside the try so the catch block can check whether a download's stored rights
        // had already expired.
        DrmStoredRights expiredRight = null;
        // These start as the request's values; for a download with a stored record they are
        // replaced so that the lookup and any new request match the scheme and renderer the
        // license was stored with.
        DrmScheme existingDrmScheme = drmScheme;
        RendererSchemeType existingRendererSchemeType = rendererSchemeType;
        try {
            synchronized (this.mDrmStateMutex) {
                PlayerDLog.logf("TIMING: Starting to acquire license for %s", titleId);
                this.mMediaProfiler.start("rtwGetPlayReadyLicense");
                // The artificial request delay can only fire in debug configurations.
                if (Framework.isDebugConfigurationEnabled()) {
                    QATriggerDrmLicenseRequestDelay.INSTANCE.triggerRequestDelayIfEnabled();
                }
                QATriggerDrmLicensingFailure.getInstance();
                Set<DrmPersistenceInfo> drmPersistenceInfos = this.mDrmPersistence.getLicenseRecordsFromDrmPersistence(drmAssetId);
                boolean hasNoLicenseRecords = drmPersistenceInfos.isEmpty();
                // Outside the download branch the playback session id serves as the offline key id
                // for the store lookup.
                String offlineKeyId = playbackSessionId;
                boolean isSecondDownloadRequest = false;
                if (consumptionType == ConsumptionType.Download) {
                    boolean recordFound = false;
                    Iterator<DrmPersistenceInfo> iterator = drmPersistenceInfos.iterator();
                    // Only the first stored record decides whether a new download license is needed
                    while (iterator.hasNext()) {
                        DrmRecord drmRecord = iterator.next().getDrmRecord().orNull();
                        if (drmRecord == null) continue;
                        expiredRight = drmRecord.getDrmStoredRights();
                        existingDrmScheme = drmRecord.getDrmScheme();
                        existingRendererSchemeType = drmRecord.getRendererSchemeType();
                        offlineKeyId = drmRecord.getOfflineKeyId();
                        // A stored download whose rights are missing, or expired or expiring soon,
                        // forces a new license request.
                        isSecondDownloadRequest = expiredRight.isMissing() || expiredRight.isExpiredOrExpiringSoon();
                        recordFound = true;
                        break;
                    }
                    // A download with no usable record also forces a request.
                    if (!recordFound) {
                        PlayerDLog.logf("No download license available for titleId %s", titleId);
                        isSecondDownloadRequest = true;
                    }
                }
                // Widevine needs DASH; checkArgument throws IllegalArgumentException, which the
                // DrmLicensingException catch below does not intercept, so such a failure is
                // neither converted nor reported.
                if (existingDrmScheme == DrmScheme.WIDEVINE) {
                    Preconditions.checkArgument(isDash, "Widevine DRM scheme requires DASH!");
                    try {
                        // Decoding and parsing only validate the asset id as a Widevine CENC
                        // header; the parsed value is discarded, and a parse failure becomes a
                        // DrmLicensingException.
                        WidevineHeader.WidevineCencHeader.parseFrom(Base64.decode(drmAssetId));
                    }
                    catch (IOException e) {
                        PlayerDLog.errorf("Given DRM asset ID does not represent a valid Widevine header object: %s", drmAssetId);
                        throw new DrmLicensingException(String.format(Locale.US, "Invalid Widevine Header %s, Exception %s", drmAssetId, e));
                    }
                    PlayerDLog.enterf("Obtaining a %s Widevine license for ASIN %s (Encryption Header: %s)", consumptionType, titleId, drmAssetId);
                } else {
                    // Only Widevine and PlayReady are accepted; any other stored or requested
                    // scheme is rejected.
                    if (existingDrmScheme != DrmScheme.PLAYREADY) throw new DrmLicensingException(String.format(Locale.US, "Unsupported DrmScheme %s!", existingDrmScheme));
                    PlayReadyHeader playReadyHeader = PlayReadyHeader.fromBase64(drmAssetId);
                    if (null == playReadyHeader) {
                        PlayerDLog.errorf("Given DRM asset ID does not represent a valid PlayReady header object: %s", drmAssetId);
                        throw new DrmLicensingException(LicenseError.DRM_E_CH_INVALID_HEADER);
                    }
                    PlayerDLog.enterf("Obtaining a %s PlayReady license for ASIN %s (KID %s)", consumptionType, titleId, playReadyHeader.getKeyIDAsString());
                }
                // The first store lookup never throws; any failure is carried in licenseStatus and
                // counts as a reason to request a license.
                DrmStoredRightsOrError licenseStatus = this.getLicenseStatusFromStore(drmAssetId, offlineKeyId, existingDrmScheme, isSdkRequest, existingRendererSchemeType);
                boolean requiresSecondLicense = this.requiresSecondLicense(hasNoLicenseRecords, licenseStatus, sessionContext, drmPersistenceInfos);
                // Three triggers lead to a request: a store error, a download needing renewal, or
                // a second license. Only requiresSecondLicense is forwarded as the request's
                // second-download flag.
                if (licenseStatus.hasError() || isSecondDownloadRequest || requiresSecondLicense) {
                    offlineKeyId = this.performLicenseRequest(titleId, drmAssetId, consumptionType, contentType, reporter, requiresSecondLicense, isDash, existingDrmScheme, isSdkRequest, vendorId, existingRendererSchemeType, licenseRequestToken, false, sessionContext, playbackEnvelope, advancedKeyRotationEnabled, playerId, shouldCollectSitePlayerInfo, shouldAttachVideoInfo, mediaClientType);
                    // The store is read again under the offline key id the request returned, so
                    // the result reflects the newly stored license.
                    licenseStatus = this.getLicenseStatusFromStore(drmAssetId, offlineKeyId, existingDrmScheme, isSdkRequest, existingRendererSchemeType);
                } else {
                    PlayerDLog.logf("%s License already available for %s: %s", existingDrmScheme, titleId, licenseStatus);
                }
                // Downloads and second licenses are written into persistence, with the refresh
                // time set to now in epoch seconds; toSeconds truncates, so 5,500 ms becomes 5 s.
                if (consumptionType == ConsumptionType.Download || requiresSecondLicense) {
                    licenseStatus = this.getAndSynchronizeLicense(drmAssetId, offlineKeyId, existingDrmScheme, existingRendererSchemeType, isSdkRequest, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                }
                this.mMediaProfiler.stop("rtwGetPlayReadyLicense");
                // A lingering error is always reported, but it is thrown only when rights
                // validation is enabled; otherwise the rights held in the error result are
                // returned.
                if (licenseStatus.hasError()) {
                    reporter.reportLicensingError(licenseStatus.getErrorMessage(), licenseStatus.getLicenseError().name() + ":" + existingDrmScheme.name());
                    if (this.mLicensingConfig.isLicenseRightsValidationEnabled()) {
                        throw new DrmLicensingException(licenseStatus.getLicenseError(), "License rights has error despite re-acquisition, ErrorMessage: " + licenseStatus.getErrorMessage() + "LicenseError: " + licenseStatus.getLicenseError().name() + ", DrmScheme: " + existingDrmScheme.name());
                    }
                }
                DrmStoredRights drmStoredRights = licenseStatus.getDrmStoredRights();
                // The offline key id is the request's result if a request ran, otherwise the
                // stored record's id or the playback session id.
                return new DrmStoredRightsWithId(drmStoredRights, offlineKeyId);
            }
        }
        catch (DrmLicensingException e) {
            if (consumptionType == ConsumptionType.Download && e.getErrorCode() == LicenseError.AIV_LICENSE_SERVICE_CALL_NETWORK_ERROR && !this.mNetworkConnectionManager.hasDataConnection()) {
                if (expiredRight != null && expiredRight.isExpired()) {
                    // Expiry seconds become milliseconds and are subtracted from now: an expiry of
                    // 1,000 s against a clock of 1,090,000 ms gives 90,000 ms. A negative gap,
                    // with the clock before the expiry, is clamped to zero.
                    long expiryMillis = TimeUnit.SECONDS.toMillis(expiredRight.getExpiryTimeInSeconds());
                    long expiredFor = System.currentTimeMillis() - expiryMillis;
                    TimeSpan timeSpan = expiredFor >= 0L ? TimeSpan.fromMilliseconds(expiredFor) : TimeSpan.ZERO;
                    String errorMsg = String.format(Locale.US, "The license for titleId %s has been expired for %s, DrmScheme: %s", titleId, timeSpan, existingDrmScheme);
                    e = new DrmLicensingException(LicenseError.AIV_OFFLINE_LICENSE_EXPIRED, e, errorMsg);
                } else {
                    e = new DrmLicensingException(LicenseError.AIV_OFFLINE_LICENSE_MISSING, existingDrmScheme.name(), e);
                }
            }
            PlayerDLog.errorf("AcquireLicense error for %s: %s: note = \"%s\"", titleId, e, e.getNote());
            reporter.reportLicensingError(e.getNote(), e.toString(), e.getUrl());
            throw e;
        }
    }

    /**
     * Observers are held by the auto-recovery manager, which notifies them when it performs a
     * reset.
     */
    @Override
    public void addResetObserver(@Nonnull ResetObserver resetObserver) {
        this.mAutoRecoveryManager.addResetObserver(resetObserver);
    }

    /**
     * Does not wait on the latch or take the mutex. It repeats acquireLicense's persistence and
     * store lookups to compute the same second-license flag, so the cancel targets the request
     * that flag produced. An envelope that fails validation is logged and nothing is cancelled.
     */
    @Override
    public void cancelDrmRequest(@Nonnull String titleId, @Nonnull String drmAssetId, @Nonnull Map<String, String> playbackSessionContext, @Nonnull DrmScheme drmScheme, @Nonnull RendererSchemeType rendererSchemeType, @Nonnull ConsumptionType consumptionType, @Nonnull ContentType contentType, @Nonnull LicenseAcquisitionEventReporter reporter, boolean isDash, @Nullable String playbackSessionId, boolean isSdkRequest, @Nullable String vendorId, @Nullable String licenseRequestToken, @Nullable PlaybackEnvelope playbackEnvelope, boolean advancedKeyRotationEnabled, @Nullable String playerId, boolean shouldCollectSitePlayerInfo, boolean shouldAttachVideoInfo, @Nullable String mediaClientType) {
        // True for a non-download request that is not an SDK request, and passed to the cancel
        // helpers.
        boolean offlinePlayback = consumptionType != ConsumptionType.Download && !isSdkRequest;
        Set<DrmPersistenceInfo> drmPersistenceInfos = this.mDrmPersistence.getLicenseRecordsFromDrmPersistence(drmAssetId);
        DrmStoredRightsOrError storedLicenseStatus = this.getLicenseStatusFromStore(drmAssetId, playbackSessionId, drmScheme, isSdkRequest, rendererSchemeType);
        PlaybackEnvelope validatedPlaybackEnvelope = null;
        if (playbackEnvelope != null) {
            try {
                validatedPlaybackEnvelope = this.mPlaybackEnvelopeValidator.validate(playbackEnvelope);
            }
            catch (PlaybackEnvelopeValidator.PlaybackEnvelopeValidationException e) {
                PlayerDLog.errorf("Error validating PlaybackEnvelope. Message: %s", e.getErrorMessage());
                return;
            }
        }
        boolean requiresSecondLicense = this.requiresSecondLicense(drmPersistenceInfos.isEmpty(), storedLicenseStatus, playbackSessionContext, drmPersistenceInfos);
        if (drmScheme == DrmScheme.WIDEVINE) {
            this.cancelWidevineLicenseRequest(titleId, drmAssetId, consumptionType, contentType, reporter, requiresSecondLicense, vendorId, offlinePlayback, rendererSchemeType, licenseRequestToken, false, playbackSessionContext, validatedPlaybackEnvelope, advancedKeyRotationEnabled, playerId, shouldCollectSitePlayerInfo, shouldAttachVideoInfo, mediaClientType);
        } else {
            this.cancelPlayReadyLicenseRequest(titleId, drmAssetId, consumptionType, contentType, reporter, requiresSecondLicense, isDash, vendorId, offlinePlayback, rendererSchemeType, licenseRequestToken, false, playbackSessionContext, validatedPlaybackEnvelope, advancedKeyRotationEnabled, playerId, shouldCollectSitePlayerInfo, shouldAttachVideoInfo, mediaClientType);
        }
    }

    /**
     * Runs on the framework of the default renderer scheme and works in two steps: removeRights
     * with the all-licenses PlayReady URI and a placeholder offline key id, then removeAllRights
     * with every persisted offline key id. If the first step throws, the second is skipped. The
     * error goes to auto-recovery and is not rethrown, and persistence records are left untouched.
     */
    @Override
    public void deleteAllLicenses() {
        this.mInitializationLatch.waitOnInitializationUninterruptibly();
        synchronized (this.mDrmStateMutex) {
            try {
                DrmFramework drmFramework = this.getDrmFramework(null, null);
                DrmScheme drmScheme = drmFramework.getCurrentDrmScheme();
                PlayerDLog.logf("Deleting all DRM licenses and clearing %s state", drmScheme);
                String deleteAllLicensesUrl = "playready://AllLicenses.playready";
                PlayerDLog.devf("Calling removeRights(%s)", deleteAllLicensesUrl);
                drmFramework.removeRights(deleteAllLicensesUrl, "dummyOfflineKeyId", drmScheme);
                drmFramework.removeAllRights(this.getOfflineKeyIdSet(false));
            }
            catch (DrmLicensingException e) {
                PlayerDLog.exceptionf(e, "Unable to delete all licenses from the license store");
                this.mAutoRecoveryManager.handleLicensingException(e);
            }
        }
    }

    /**
     * Same two-step shape as deleteAllLicenses, using the expired-licenses URI and only the
     * offline key ids whose persisted rights are expired.
     */
    @Override
    public void deleteExpiredLicenses() {
        this.mInitializationLatch.waitOnInitializationUninterruptibly();
        synchronized (this.mDrmStateMutex) {
            try {
                DrmFramework drmFramework = this.getDrmFramework(null, null);
                DrmScheme drmScheme = drmFramework.getCurrentDrmScheme();
                PlayerDLog.logf("Deleting expired licenses from %s license store", drmScheme);
                String deleteExpiredLicensesUrl = "playready://AllExpiredLicenses.playready";
                drmFramework.removeRights(deleteExpiredLicensesUrl, "dummyOfflineKeyId", drmScheme);
                drmFramework.removeAllRights(this.getOfflineKeyIdSet(true));
            }
            catch (DrmLicensingException e) {
                PlayerDLog.exceptionf(e, "Unable to delete all expired licenses from the license store");
                this.mAutoRecoveryManager.handleLicensingException(e);
            }
        }
    }

    /**
     * Validation and the latch wait happen on the caller's thread. The removal itself is submitted
     * to the executor and takes the mutex there, so this returns before the license is gone and a
     * failure never reaches the caller.
     */
    @Override
    public void deleteLicense(@Nonnull final String drmAssetId, @Nullable final String offlineKeyId, @Nonnull final DrmScheme drmScheme, @Nonnull final RendererSchemeType rendererSchemeType) {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(drmAssetId), "Null or empty drmAssetId");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        this.mInitializationLatch.waitOnInitializationUninterruptibly();
        PlayerDLog.logf("Removing DRM license for drmAssetId %s drmScheme %s", drmAssetId, drmScheme);
        this.mExecutorService.submit(new Runnable(){

            @Override
            public void run() {
                synchronized (DrmSystemImpl.this.mDrmStateMutex) {
                    DrmSystemImpl.this.deleteLicenseFromLicenseStore(drmAssetId, offlineKeyId, drmScheme, rendererSchemeType);
                }
            }
        });
    }

    /**
     * Returns null when the asset has no persisted record or no DrmRecord. Otherwise it
     * synchronizes the first record against the store, using the record's own last refresh time
     * rather than now, and returns the resulting rights. When the store fails,
     * markAsMissingIfNeeded may still supply rights from the DB.
     */
    @Override
    @Nullable
    public DrmStoredRights getLicenseStatus(@Nonnull String drmAssetId) {
        this.mInitializationLatch.waitOnInitializationUninterruptibly();
        Preconditions.checkArgument(!Strings.isNullOrEmpty(drmAssetId), "Null or empty drm asset id");
        PlayerDLog.enterf("drmAssetId = %s", drmAssetId);
        synchronized (this.mDrmStateMutex) {
            Set<DrmPersistenceInfo> drmPersistenceInfos = this.mDrmPersistence.getLicenseRecordsFromDrmPersistence(drmAssetId);
            if (drmPersistenceInfos.isEmpty()) {
                PlayerDLog.devf("No record for DrmAssetId %s found in DRM database", drmAssetId);
                return null;
            }
            DrmRecord drmRecord = drmPersistenceInfos.iterator().next().getDrmRecord().orNull();
            if (drmRecord == null) {
                PlayerDLog.devf("No Drm record for DrmAssetId %s found in DRM database", drmAssetId);
                return null;
            }
            DrmStoredRightsOrError drmStoredLicenseStatus = this.getAndSynchronizeLicense(drmAssetId, drmRecord.getOfflineKeyId(), drmRecord.getDrmScheme(), drmRecord.getRendererSchemeType(), false, drmRecord.getLastLicenseRefreshSecs());
            if (!drmStoredLicenseStatus.hasError()) {
                PlayerDLog.devf("drmAssetId %s: license %s", drmAssetId, drmStoredLicenseStatus);
            }
            return drmStoredLicenseStatus.getDrmStoredRights();
        }
    }

    /**
     * Neither waits on the latch nor takes the mutex; it asks the default renderer scheme's
     * framework directly.
     */
    @Override
    public int getMaxSessionCount() {
        DrmFramework drmFramework = this.getDrmFramework(null, null);
        return drmFramework.getMaxSessionCount();
    }

    /**
     * Delegates to auto-recovery after initialization, so a reset it triggers can reach
     * notifyReset and the persistence it needs is set.
     */
    @Override
    public MediaException handlePossibleAutoResetException(MediaException mediaError) {
        this.mInitializationLatch.waitOnInitializationUninterruptibly();
        return this.mAutoRecoveryManager.handleMediaException(mediaError);
    }

    /**
     * Starts the latch with a five-second span, checks and stores the persistence, then completes
     * the latch, which releases every waiting call. A null argument throws after the latch has
     * started, and complete is then never reached.
     */
    @Override
    public void initialize(@Nonnull DrmPersistence drmPersistence) {
        this.mInitializationLatch.start(5L, TimeUnit.SECONDS);
        Preconditions.checkNotNull(drmPersistence, "drmPersistence");
        this.mDrmPersistence = drmPersistence;
        this.mInitializationLatch.complete();
    }

    /**
     * Must be paired with shutdownPlayback: it disables DRM client calls on the chosen framework
     * and counts one more active session, and the two happen together under the mutex.
     */
    @Override
    public void initializePlayback(@Nonnull DrmScheme drmScheme, @Nonnull RendererSchemeType rendererSchemeType) throws DrmLicensingException {
        this.mInitializationLatch.waitOnInitializationUninterruptibly();
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        synchronized (this.mDrmStateMutex) {
            PlayerDLog.logf("Disabling Drm API calls while playback is active");
            this.getDrmFramework(drmScheme, rendererSchemeType).disableDrmClientCalls();
            ++this.mActiveDrmSessionCount;
        }
    }

    /**
     * Answers false before initialization instead of blocking on the latch; afterwards it reports
     * whether the chosen framework currently accepts DRM client calls.
     */
    @Override
    public boolean isLicensingEnabled(@Nonnull DrmScheme drmScheme, @Nonnull RendererSchemeType rendererSchemeType) {
        synchronized (this.mDrmStateMutex) {
            if (this.mInitializationLatch.isInitialized()) {
                return this.getDrmFramework(drmScheme, rendererSchemeType).areDrmClientCallsEnabled();
            }
        }
        return false;
    }

    @Override
    public boolean isPlaybackActive() {
        synchronized (this.mDrmStateMutex) {
            return this.mActiveDrmSessionCount > 0;
        }
    }

    /**
     * Reset callback from the auto-recovery manager: reacquisition runs on the executor, so the
     * caller that triggered the reset does not wait for every license request.
     */
    @Override
    public void notifyReset() {
        this.mExecutorService.submit(new Runnable(){

            @Override
            public void run() {
                DrmSystemImpl.this.mInitializationLatch.waitOnInitializationUninterruptibly();
                DrmSystemImpl.this.reacquireAllLicenses();
            }
        });
    }

    /**
     * For every persisted record, requests a download license for the feature content as a
     * recovery request, using the record's scheme, renderer, playback token and session context. A
     * failure, or a record lacking a DrmRecord or DASH metadata, is logged and its offline id
     * cleared. Each record whose asset id was read is still synchronized with the current time.
     */
    public void reacquireAllLicenses() {
        this.mInitializationLatch.waitOnInitializationUninterruptibly();
        PlayerDLog.enterf("Reacquiring all licenses for which an entry exists in the DRM content registry");
        synchronized (this.mDrmStateMutex) {
            Set<DrmPersistenceInfo> drmPersistenceInfos = this.mDrmPersistence.getAllRecords();
            if (drmPersistenceInfos.isEmpty()) {
                PlayerDLog.logf("No licenses exist in DRM content registry, License reacquisition completed");
                return;
            }
            for (DrmPersistenceInfo drmPersistenceInfo : drmPersistenceInfos) {
                String titleId = null;
                String drmAssetId = null;
                String playbackToken = null;
                DrmScheme drmScheme = null;
                RendererSchemeType rendererSchemeType = null;
                String existingOfflineId = null;
                try {
                    Optional<Boolean> isDash;
                    titleId = drmPersistenceInfo.getAsin();
                    drmAssetId = drmPersistenceInfo.getDrmAssetId();
                    playbackToken = drmPersistenceInfo.getPlaybackToken();
                    DrmRecord drmRecord = drmPersistenceInfo.getDrmRecord().orNull();
                    if (drmRecord == null) {
                        throw new DrmLicensingException(String.format(Locale.US, "Unable to get DrmRecord for asin: %s, skipping acquiring license for record %s", titleId, drmPersistenceInfo));
                    }
                    drmScheme = drmRecord.getDrmScheme();
                    rendererSchemeType = drmRecord.getRendererSchemeType();
                    isDash = drmPersistenceInfo.isDash();
                    if (!isDash.isPresent()) throw new DrmLicensingException(String.format(Locale.US, "Unable to determine if record is DASH, skipping acquiring license for record %s", drmRecord));
                    ConsumptionType consumptionType = ConsumptionType.Download;
                    ContentType contentType = ContentType.Feature;
                    DefaultLicenseAcquisitionEventReporter reporter = DefaultLicenseAcquisitionEventReporter.INSTANCE;
                    // The second-license check compares this record's session context against all
                    // persisted records, not only those of the same asset.
                    boolean shouldAcquireSecondLicense = this.shouldAcquireSecondLicense(drmPersistenceInfo.getPlaybackSessionContext(), drmPersistenceInfos, this.getSharedLicensesSessionContextKey());
                    boolean isDashManifest = isDash.get();
                    Map<String, String> sessionContext = drmPersistenceInfo.getPlaybackSessionContext();
                    // The request goes out with enablePlayReady30 false, which
                    // performLicenseRequest turns into isSdkRequest true, with the recovery flag
                    // set and without an envelope.
                    existingOfflineId = this.performLicenseRequest(titleId, drmAssetId, consumptionType, contentType, reporter, shouldAcquireSecondLicense, isDashManifest, drmScheme, false, null, rendererSchemeType, playbackToken, true, sessionContext, null, false, null, false, false, null);
                }
                catch (DrmLicensingException e) {
                    PlayerDLog.exceptionf(e, "Unable to acquire license for record %s", drmPersistenceInfo);
                    existingOfflineId = null;
                }
                // A record whose asset id could not be read is skipped; any other record is
                // synchronized even after a failed request, so the DB reflects what the store now
                // holds.
                if (Strings.isNullOrEmpty(drmAssetId)) continue;
                this.getAndSynchronizeLicense(drmAssetId, existingOfflineId, drmScheme, rendererSchemeType, false, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
            }
            PlayerDLog.logf("Reacquiring all licenses completed");
        }
    }

    /**
     * Requires DASH metadata and a DrmRecord in the persistence info. It re-requests a download
     * license for the feature content as a recovery request, under the given playback session id
     * and the stored session context, then synchronizes with the current time. A request failure
     * passes through auto-recovery and propagates to the caller.
     */
    @Override
    @Nonnull
    public DrmStoredRightsOrError refreshLicense(@Nonnull DrmPersistenceInfo persistenceInfo, @Nonnull String playbackSessionId) throws DrmLicensingException {
        this.mInitializationLatch.waitOnInitializationUninterruptibly();
        Preconditions.checkNotNull(persistenceInfo, "persistenceInfo");
        Preconditions.checkArgument(persistenceInfo.isDash().isPresent(), "persistenceInfo must have valid isDash metadata");
        Preconditions.checkArgument(persistenceInfo.getDrmRecord().isPresent(), "persistenceInfo must have a valid drmRecord");
        PlayerDLog.enterf("Refreshing license for titleId %s", persistenceInfo.getAsin());
        synchronized (this.mDrmStateMutex) {
            DrmRecord drmRecord = persistenceInfo.getDrmRecord().get();
            ConsumptionType consumptionType = ConsumptionType.Download;
            ContentType contentType = ContentType.Feature;
            DefaultLicenseAcquisitionEventReporter reporter = DefaultLicenseAcquisitionEventReporter.INSTANCE;
            boolean isDash = persistenceInfo.isDash().get();
            String refreshedOfflineId = this.performLicenseRequest(persistenceInfo.getAsin(), persistenceInfo.getDrmAssetId(), consumptionType, contentType, reporter, false, isDash, drmRecord.getDrmScheme(), false, playbackSessionId, drmRecord.getRendererSchemeType(), persistenceInfo.getPlaybackToken(), true, persistenceInfo.getPlaybackSessionContext(), null, false, null, false, false, null);
            return this.getAndSynchronizeLicense(persistenceInfo.getDrmAssetId(), refreshedOfflineId, drmRecord.getDrmScheme(), drmRecord.getRendererSchemeType(), false, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        }
    }

    /**
     * Always throws UnsupportedOperationException, whatever list is given.
     */
    @Override
    public void refreshLicenses(@Nonnull List<String> list) throws DrmLicensingException {
        throw new UnsupportedOperationException("This operation is currently not supported");
    }

    /**
     * Closes the framework session for the given playback session id while holding the mutex;
     * framework failures propagate to the caller.
     */
    @Override
    public void shutdownDrmSession(@Nonnull DrmScheme drmScheme, @Nonnull RendererSchemeType rendererSchemeType, @Nonnull String playbackSessionId) throws DrmLicensingException {
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        this.mInitializationLatch.waitOnInitializationUninterruptibly();
        synchronized (this.mDrmStateMutex) {
            PlayerDLog.logf("Shutting down the active drm session.");
            this.getDrmFramework(drmScheme, rendererSchemeType).shutdownSession(null, playbackSessionId, true);
        }
    }

    /**
     * Re-enables DRM client calls and lowers the active-session count without letting it go below
     * zero. For downloads it then synchronizes the first persisted record with its own last
     * refresh time, so the DB picks up any change made while playing. A synchronization error is
     * only logged.
     */
    @Override
    public void shutdownPlayback(@Nonnull String titleId, @Nonnull String drmAssetId, @Nonnull ConsumptionType consumptionType, @Nonnull DrmScheme drmScheme, @Nonnull RendererSchemeType rendererSchemeType) {
        this.mInitializationLatch.waitOnInitializationUninterruptibly();
        Preconditions.checkArgument(!Strings.isNullOrEmpty(titleId), "Null or empty titleId");
        Preconditions.checkArgument(!Strings.isNullOrEmpty(drmAssetId), "Null or empty encryption header");
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        synchronized (this.mDrmStateMutex) {
            PlayerDLog.logf("Re-enabling Drm API calls since playback has finished");
            this.getDrmFramework(drmScheme, rendererSchemeType).enableDrmClientCalls();
            if (this.mActiveDrmSessionCount > 0) {
                --this.mActiveDrmSessionCount;
            }
            if (consumptionType == ConsumptionType.Download) {
                PlayerDLog.devf("Updating the license status for ASIN %s", titleId);
                Set<DrmPersistenceInfo> drmPersistenceInfos = this.mDrmPersistence.getLicenseRecordsFromDrmPersistence(drmAssetId);
                if (drmPersistenceInfos.isEmpty()) return;
                DrmRecord drmRecord = drmPersistenceInfos.iterator().next().getDrmRecord().orNull();
                if (drmRecord == null) return;
                DrmStoredRightsOrError drmStoredRightsOrError = this.getAndSynchronizeLicense(drmAssetId, drmRecord.getOfflineKeyId(), drmRecord.getDrmScheme(), drmRecord.getRendererSchemeType(), true, drmRecord.getLastLicenseRefreshSecs());
                if (drmStoredRightsOrError.hasError()) {
                    PlayerDLog.warnf("Got error %s while synchronizing license after playback, %s", drmStoredRightsOrError.getLicenseError(), drmStoredRightsOrError.getErrorMessage());
                }
            }
        }
    }

    /**
     * Besides storing its checked dependencies, registers this instance and both licensing
     * services as reset observers, so one auto-recovery reset reaches all three.
     */
    @VisibleForTesting
    public DrmSystemImpl(@Nonnull RendererSchemeController rendererSchemeController, @Nonnull DrmAutoRecoveryManager autoRecoveryManager, @Nonnull ExecutorService executorService, @Nonnull PlayReadyLicensingService playReadyLicensingService, @Nonnull WidevineLicensingService widevineLicensingService, @Nonnull MediaProfiler mediaProfiler, @Nonnull NetworkConnectionManager networkConnectionManager, @Nonnull LicensingConfig licensingConfig, boolean isSdkPlayer, @Nonnull PlaybackEnvelopeValidator playbackEnvelopeValidator) {
        Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        this.mRendererSchemeController = rendererSchemeController;
        Preconditions.checkNotNull(autoRecoveryManager, "autoRecoveryManager");
        this.mAutoRecoveryManager = autoRecoveryManager;
        Preconditions.checkNotNull(executorService, "executorService");
        this.mExecutorService = executorService;
        Preconditions.checkNotNull(playReadyLicensingService, "playReadyLicensingService");
        this.mPlayReadyLicensingService = playReadyLicensingService;
        Preconditions.checkNotNull(widevineLicensingService, "widevineLicensingService");
        this.mWidevineLicensingService = widevineLicensingService;
        Preconditions.checkNotNull(mediaProfiler, "mediaProfiler");
        this.mMediaProfiler = mediaProfiler;
        Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        this.mNetworkConnectionManager = networkConnectionManager;
        Preconditions.checkNotNull(licensingConfig, "licensingConfig");
        this.mLicensingConfig = licensingConfig;
        this.mIsSdkPlayer = isSdkPlayer;
        Preconditions.checkNotNull(playbackEnvelopeValidator, "playbackEnvelopeValidator");
        this.mPlaybackEnvelopeValidator = playbackEnvelopeValidator;
        autoRecoveryManager.addResetObserver(this);
        autoRecoveryManager.addResetObserver(playReadyLicensingService);
        autoRecoveryManager.addResetObserver(widevineLicensingService);
    }

}
