/*
 * Decides, by content session type, whether and how to acquire or cancel a DRM license, then hands
 * the work to the held BaseDrmSystem. doLicensing and cancelDrmRequest both read the same title,
 * header, tokens and format flags from the ContentSession and its context. Each maps the session
 * type to a consumption type and passes everything, by position, to the DRM system. getLicense
 * wraps the acquire call with an event reporter made for that call and a QA log entry that records
 * success, failure and expiry. The DRM system's licensing-enabled and playback-active flags decide
 * when precaching is skipped and whether a cancel asks for a forced renewal.
 */
package com.amazon.avod.media.drm;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.drm.db.DrmStoredRightsWithId;
import com.amazon.avod.drm.event.EventDispatchingLicenseAcquisitionEventReporter;
import com.amazon.avod.drm.event.LicenseAcquisitionEventReporter;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A policy encapsulation class that is responsible for determining if and when a license can be
 * acquired, and calling the {@link BaseDrmSystem} to handle that acquisition.
 */
public class DrmLicenseAcquirer {

    /**
     * DRM system that performs the actual acquire and cancel calls, and whose licensing and
     * playback state this class checks.
     */
    private final BaseDrmSystem mDrmSystem;
    /**
     * Builds a new license acquisition event reporter, bound to the session's event dispatcher,
     * for each acquire or cancel call.
     */
    private final EventDispatchingLicenseAcquisitionEventReporter.Factory mReporterFactory;

    /**
     * Constructs a new {@link DrmLicenseAcquirer} instance with the associated playback dependent
     * {@link BaseDrmSystem}.
     */
    public DrmLicenseAcquirer(final @Nonnull BaseDrmSystem drmSystem) {
        // Uses the shared default reporter factory.
        this(drmSystem, EventDispatchingLicenseAcquisitionEventReporter.FACTORY);
    }

    /**
     * Lets a different reporter factory be supplied; both arguments are required.
     */
    public DrmLicenseAcquirer(final @Nonnull BaseDrmSystem drmSystem,
                              final @Nonnull EventDispatchingLicenseAcquisitionEventReporter.Factory reporterFactory) {
        // A null drmSystem or reporterFactory fails here with NullPointerException rather than at
        // the first licensing call.
        Preconditions.checkNotNull(drmSystem, "drmSystem");
        mDrmSystem = drmSystem;

        Preconditions.checkNotNull(reporterFactory, "reporterFactory");
        mReporterFactory = reporterFactory;
    }

    /** Perform licensing if appropriate for this content type. */
    public @Nullable String doLicensing(
            final @Nullable ContentSession contentSession,
            final @Nullable Map<String, String> playbackSessionContext,
            final @Nonnull DrmScheme drmScheme,
            final @Nonnull RendererSchemeType rendererSchemeType,
            final @Nonnull String oldOfflineKeyId,
            final @Nullable PlaybackEnvelope playbackEnvelope,
            final boolean forceRenew) throws MediaException {

        // Although these parameters are annotated nullable, a null contentSession or
        // playbackSessionContext throws NullPointerException here.
        Preconditions.checkNotNull(contentSession, "contentSession");
        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");

        // Clear content needs no license, so the caller receives null rather than a key id.
        if (!contentSession.isEncryptedContent()) {
            return null;
        }

        final ContentSessionContext context = contentSession.getContext();
        final String titleId = context.getContent().getTitleId();
        final String playbackSessionToken = contentSession.getPlaybackSessionToken();
        final String encodedHeader = contentSession.getEncodedEncryptionHeader();
        final ContentManagementEventBus eventDispatcher = contentSession.getEventDispatcher();
        final ContentType contentType = context.getSpecification().getContentType();
        final String playbackToken = context.getSpecification().getPlaybackToken();
        // Whether the content URL is DASH; this value is passed into getLicense's isLegacyVod
        // parameter.
        final boolean isDashStream = ContentUrl.isDashUrl(context.getContentUrl());
        final String consumptionId =  contentSession.getConsumptionId();
        final boolean isRapidRapRequestRequest = context.getSpecification().isRapidRecapRequest();
        final AudioVideoUrls urls = context.getAudioVideoUrls();
        // Sessionization is optional; without it, no handoff token is sent to the DRM system.
        final String sessionToken =
                (urls.getSessionization() == null) ?
                        null : urls.getSessionization().getSessionHandoffToken();
        final boolean shouldDisableHDR = context.getSpecification().shouldDisableHDR();
        final boolean shouldForceAVC = context.getSpecification().shouldForceAVC();

        // The session type chooses both the consumption type and the failure policy: streaming
        // lets DrmLicensingException propagate, caching falls back to the old key id, and
        // downloads use Download consumption.
        switch (context.getSessionType()) {
            case STREAMING:
            case STREAMING_CONTINUOUS:
                return getLicense(titleId, ConsumptionType.Streaming, contentType, encodedHeader,
                        playbackSessionContext, drmScheme, rendererSchemeType, eventDispatcher,
                        isDashStream, oldOfflineKeyId, forceRenew, consumptionId, playbackToken,
                        playbackEnvelope, isRapidRapRequestRequest, sessionToken, shouldDisableHDR,
                        shouldForceAVC, playbackSessionToken);
            // Precache paths never fail the caller: both the locked case and a licensing failure
            // return oldOfflineKeyId unchanged, so the existing offline key stays in use.
            case LIVE_CACHE:
            case CONTENT_CACHE:
                // Background licensing (Precaching) will be skipped if there is an ongoing
                // playback
                if (!mDrmSystem.isLicensingEnabled(drmScheme, rendererSchemeType)) {
                    PlayerDLog.logf("Skipping license acquisition for content precache of %s, because BaseDrmSystem is currently locked for ongoing playback",
                            titleId);
                    return oldOfflineKeyId;
                }

                // Only DrmLicensingException is swallowed here; any other exception type still
                // propagates.
                try {
                    return getLicense(titleId, ConsumptionType.Streaming, contentType, encodedHeader,
                            playbackSessionContext, drmScheme, rendererSchemeType, eventDispatcher,
                            isDashStream, oldOfflineKeyId, forceRenew, consumptionId,
                            playbackToken, playbackEnvelope, isRapidRapRequestRequest, sessionToken,
                            shouldDisableHDR, shouldForceAVC, playbackSessionToken);
                } catch (DrmLicensingException dle) {
                    PlayerDLog.logf("Swallowing licensing exception %s during content precache of %s", dle, titleId);
                    return oldOfflineKeyId;
                }
            // Download and progressive playback request Download consumption, and licensing
            // failures propagate to the caller.
            case DOWNLOAD:
            case PROGRESSIVE_PLAYBACK:
                return getLicense(titleId, ConsumptionType.Download, contentType, encodedHeader,
                        playbackSessionContext, drmScheme, rendererSchemeType, eventDispatcher,
                        isDashStream, oldOfflineKeyId, forceRenew, consumptionId, playbackToken,
                        playbackEnvelope, isRapidRapRequestRequest, sessionToken, shouldDisableHDR,
                        shouldForceAVC, playbackSessionToken);
            // Any session type not handled above throws IllegalArgumentException.
            default:
                final String errorMessage = "Unrecognized sessionType";
                throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Acquires a DRM content license through the {@link BaseDrmSystem} and reports the outcome
     * to the QA log.
     *
     * @return the offline key id of the acquired rights
     * @throws DrmLicensingException if the acquisition fails
     */
    private @Nonnull String getLicense(
            final @Nonnull String titleId,
            final @Nonnull ConsumptionType consumptionType,
            final @Nonnull ContentType contentType,
            final @Nonnull String encodedEncryptionHeader,
            final @Nonnull Map<String, String> playbackSessionContext,
            final @Nonnull DrmScheme drmScheme,
            final @Nonnull RendererSchemeType rendererSchemeType,
            final @Nonnull EventDispatcher eventDispatcher,
            final boolean isLegacyVod,
            final @Nonnull String offlineKeyId,
            final boolean forceRenew,
            final @Nonnull String consumptionId,
            final @Nonnull String playbackToken,
            final @Nullable PlaybackEnvelope playbackEnvelope,
            final boolean isRapidRapRequestRequest,
            final @Nullable String sessionToken,
            final boolean shouldDisableHDR,
            final boolean shouldForceAVC,
            final @Nonnull String playbackSessionToken)
            throws DrmLicensingException {

        // Each call gets its own reporter bound to the session's dispatcher, so acquisition events
        // go to that session's bus.
        final LicenseAcquisitionEventReporter reporter = mReporterFactory.newEventReporter(eventDispatcher);

        // Example: a DOWNLOAD session arrives with ConsumptionType.Download and logs
        // DOWNLOAD_ACQUIRE_LICENSE, while every streaming or caching session logs
        // PLAYBACK_ACQUIRE_LICENSE.
        final PlaybackQAEvent eventType = (consumptionType == ConsumptionType.Download) ?
                PlaybackQAEvent.DOWNLOAD_ACQUIRE_LICENSE : PlaybackQAEvent.PLAYBACK_ACQUIRE_LICENSE;
        // The title id is recorded under both the ASIN and the TITLE_ID metrics.
        final QALog qaLog = QALog.newQALog(eventType)
                .addMetric(PlaybackQAMetric.ASIN, titleId)
                .addMetric(PlaybackQAMetric.TITLE_ID, titleId);
        try {
            final DrmStoredRightsWithId result = mDrmSystem.acquireLicense(
                    titleId,
                    encodedEncryptionHeader,
                    playbackSessionContext,
                    drmScheme,
                    rendererSchemeType,
                    consumptionType,
                    contentType,
                    reporter,
                    isLegacyVod,
                    offlineKeyId,
                    forceRenew,
                    consumptionId,
                    playbackToken,
                    playbackEnvelope,
                    isRapidRapRequestRequest,
                    sessionToken,
                    shouldDisableHDR,
                    shouldForceAVC,
                    playbackSessionToken);

            // Stored rights may be absent; expiry is logged only when they are present, while the
            // offline key id is returned either way.
            final DrmStoredRights drmStoredRights = result.getDrmStoredRights();
            if (drmStoredRights != null) {
                qaLog.addMetric(PlaybackQAMetric.EXPIRATION, drmStoredRights.getExpiryTimeInSeconds());
            }
            // The QA entry is sent only after a successful acquire, with success set to true.
            qaLog.addMetric(PlaybackQAMetric.SUCCESS, true).send();
            return result.getOfflineKeyId();
        } catch (DrmLicensingException e) {
            // Failure is logged with success false before the same exception is rethrown; any
            // other exception type leaves the QA entry unsent.
            qaLog.addMetric(PlaybackQAMetric.SUCCESS, false).send();
            // Pass exception on
            throw e;
        }
    }

    /**
     * Cancels any acquire license call that is currently in progress for the given content
     * session context if there is any.
     */
    public void cancelDrmRequest(final @Nonnull ContentSession contentSession,
                                 final @Nonnull Map<String, String> playbackSessionContext,
                                 final @Nonnull DrmScheme drmScheme,
                                 final @Nonnull RendererSchemeType rendererSchemeType,
                                 final @Nonnull String oldOfflineKeyId,
                                 final @Nullable PlaybackEnvelope playbackEnvelope,
                                 final @Nonnull String protectionId) {

        // These null checks mirror doLicensing; oldOfflineKeyId and protectionId are not checked.
        Preconditions.checkNotNull(contentSession, "contentSession");
        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");


        // Any ContentException raised in this block is caught below, so a cancel never throws that
        // type.
        try {
            // Unencrypted content has no license request to cancel.
            if (!contentSession.isEncryptedContent()) {
                return;
            }

            final ContentSessionContext context = contentSession.getContext();
            final String titleId = context.getContent().getTitleId();
            final String encodedHeader = contentSession.getEncodedEncryptionHeader();
            final ContentManagementEventBus eventDispatcher = contentSession.getEventDispatcher();
            final ContentType contentType = context.getSpecification().getContentType();
            final String playbackToken = context.getSpecification().getPlaybackToken();
            final boolean isDashStream = ContentUrl.isDashUrl(context.getContentUrl());
            final String consumptionId = contentSession.getConsumptionId();
            final boolean isRapidRecapRequest = context.getSpecification().isRapidRecapRequest();
            // Unlike doLicensing, the caller does not supply the force-renew flag: it is true
            // exactly when the DRM system reports no active playback.
            final boolean isRequestForForceRenewals = !mDrmSystem.isPlaybackActive();
            final AudioVideoUrls urls = context.getAudioVideoUrls();
            final String sessionToken =
                    (urls.getSessionization() == null) ?
                            null : urls.getSessionization().getSessionHandoffToken();
            final boolean shouldDisableHDR = context.getSpecification().shouldDisableHDR();
            final boolean shouldForceAVC = context.getSpecification().shouldForceAVC();

            // DOWNLOAD and PROGRESSIVE_PLAYBACK map as in doLicensing, but every other type,
            // including any that doLicensing rejects, is treated as Streaming rather than
            // throwing.
            final ConsumptionType consumptionType;
            if ((context.getSessionType() == ContentSessionType.DOWNLOAD)
                    || (context.getSessionType() == ContentSessionType.PROGRESSIVE_PLAYBACK)) {
                consumptionType = ConsumptionType.Download;
            } else {
                consumptionType = ConsumptionType.Streaming;
            }
            PlayerDLog.warnf("Cancelling DRM license request for %s", titleId);

            // Arguments are passed by position in the order the DRM system's cancel method
            // declares, and most are rebuilt from the session the same way doLicensing builds
            // them.
            mDrmSystem.cancelDrmRequest(titleId,
                    encodedHeader,
                    playbackSessionContext,
                    drmScheme,
                    rendererSchemeType,
                    consumptionType,
                    contentType,
                    mReporterFactory.newEventReporter(eventDispatcher),
                    isDashStream,
                    oldOfflineKeyId,
                    isRequestForForceRenewals,
                    consumptionId,
                    playbackToken,
                    playbackEnvelope,
                    isRapidRecapRequest,
                    sessionToken,
                    shouldDisableHDR,
                    shouldForceAVC,
                    protectionId);
        } catch (final ContentException ce) {
            // Only the message is logged; the cancel call is skipped and the method returns
            // normally.
            PlayerDLog.errorf("ContentException while cancelling license call. Skipping Cancellation. Exception: %s", ce.getMessage());
        }
    }

}
