/*
 * Obtains PlayReady licenses: the DRM framework builds a license challenge, one of two licensing
 * service clients sends it, and the reply becomes a PlayReadyLicenseResponse holding the encoded
 * license, any per-title errors and the DRM session ID. getLicenseResponse and
 * cancelLicenseRequest both call getLicenseChallenge first. They then choose between the V2 DRM
 * license client and the older playback resources client. Two getValidatedResponse overloads
 * unpack replies and may run validateLicenseResponse to check that expected key IDs appear in the
 * license XML. One fixed-header challenge is cached for replay-capable frameworks until resetState
 * clears it.
 */
package com.amazon.avod.media.service;

import android.util.Xml;

import com.amazon.atvplaybackresource.PlayReadyLicense;
import com.amazon.atvplaybackresource.playready.AsinResponse;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.drm.event.LicenseAcquisitionEventReporter;
import com.amazon.avod.drm.playready.PlayReadyContentIdentifier;
import com.amazon.avod.drm.playready.PlayReadyHeader;
import com.amazon.avod.drm.playready.PlayReadyLicenseChallenge;
import com.amazon.avod.drm.playready.PlayReadyLicenseResponse;
import com.amazon.avod.drm.playready.PlayReadyLicensingService;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.config.LicensingConfig;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.LicenseChallenge;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.ResetObserver;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;
import com.amazon.avod.playbackresourcev2.PlayReadyLicenseV2;
import com.amazon.avod.prs.GetPlayReadyLicensePlayerRequest;
import com.amazon.avod.prs.GetPlaybackResourcesFactory;
import com.amazon.avod.prs.GetPlaybackResourcesPlayerRequest;
import com.amazon.avod.prs.PlaybackResourcesResponseListener;
import com.amazon.avod.util.Base64;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements a {@link PlayReadyLicensingService} that acquires licenses using the AIV PlayReady
 * licensing service.
 */
public class PlayReadyAvodLicensingService implements PlayReadyLicensingService, ResetObserver {

    /**
     * Values compared against the status code in the ASIN response; GRANTED is the only one that
     * lets a license through, and each of the other three maps to its own LicenseError in
     * extractPlaybackResourcesLicenseResponse.
     */
    private static final String LICENSE_STATUS_GRANTED = "GRANTED";
    private static final String LICENSE_STATUS_DEGRADED = "DEGRADED";
    private static final String LICENSE_STATUS_DENIED = "DENIED";
    private static final String LICENSE_STATUS_ERROR = "ERROR";

    /**
     * Parsed once when the class loads and used only on frameworks that support challenge replay,
     * where it is used instead of each content's own header so that one challenge can serve every
     * title.
     */
    private static final PlayReadyHeader mFixedPlayReadyHeader = PlayReadyHeader.fromBase64(
            "EAMAAAEAAQAGAzwAVwBSAE0ASABFAEEARABFAFIAIAB4AG0AbABuAHMAPQAiAGgAdAB0AHAAOgAvAC8AcwBjAGgAZQBtAGEAcwAuAG0A"
            + "aQBjAHIAbwBzAG8AZgB0AC4AYwBvAG0ALwBEAFIATQAvADIAMAAwADcALwAwADMALwBQAGwAYQB5AFIAZQBhAGQAeQBIAGUAYQBkAGUAcgAi"
            + "ACAAdgBlAHIAcwBpAG8AbgA9ACIANAAuADAALgAwAC4AMAAiAD4APABEAEEAVABBAD4APABQAFIATwBUAEUAQwBUAEkATgBGAE8APgA8AEsA"
            + "RQBZAEwARQBOAD4AMQA2ADwALwBLAEUAWQBMAEUATgA+ADwAQQBMAEcASQBEAD4AQQBFAFMAQwBUAFIAPAAvAEEATABHAEkARAA+ADwALwBQ"
            + "AFIATwBUAEUAQwBUAEkATgBGAE8APgA8AEsASQBEAD4ANgBnADYARABEAFUAUwBkAHYAVQB5AG0AMQB5AGYARgBmADIAagBrACsAQQA9AD0A"
            + "PAAvAEsASQBEAD4APABDAEgARQBDAEsAUwBVAE0APgBLAGEATwBzAGMASwB4AE4AagA2ADQAPQA8AC8AQwBIAEUAQwBLAFMAVQBNAD4APABM"
            + "AEEAXwBVAFIATAA+AGgAdAB0AHAAcwA6AC8ALwBwAHIAbABzAC4AYQB0AHYALQBwAHMALgBhAG0AYQB6AG8AbgAuAGMAbwBtAC8AYwBkAHAA"
            + "PAAvAEwAQQBfAFUAUgBMAD4APABDAFUAUwBUAE8ATQBBAFQAVABSAEkAQgBVAFQARQBTAD4APABJAEkAUwBfAEQAUgBNAF8AVgBFAFIAUwBJ"
            + "AE8ATgA+ADcALgAxAC4AMQA0ADMAOQAuADAAPAAvAEkASQBTAF8ARABSAE0AXwBWAEUAUgBTAEkATwBOAD4APAAvAEMAVQBTAFQATwBNAEEA"
            + "VABUAFIASQBCAFUAVABFAFMAPgA8AC8ARABBAFQAQQA+ADwALwBXAFIATQBIAEUAQQBEAEUAUgA+AA==");

    /**
     * Older playback resources client, used by both request methods whenever the V2 route is not
     * chosen; it is the only client that receives the QOS listener from getResponseListener.
     */
    private final GetPlaybackResourcesServiceClient mGetPlaybackResourcesServiceClient;
    /**
     * V2 client, used when the download endpoint is requested or the V2 config enables both the
     * service and PlayReady for the content type; this route needs the playback envelope data.
     */
    private final GetDrmLicenseResourcesServiceClient mGetDrmLicenseResourcesServiceClient;

    /**
     * Decides, per envelope and content type, whether the V2 route is taken.
     */
    @Nonnull
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;

    /**
     * Supplies the key ID mismatch detection switch that gates validateLicenseResponse in both
     * getValidatedResponse overloads.
     */
    @Nonnull
    private final LicensingConfig mLicensingConfig;

    /**
     * Reused across calls: each validateLicenseResponse call points it at a new reader with
     * setInput before reading.
     */
    @Nonnull
    private final XmlPullParser mXmlParser;

    /**
     * A cached challenge to use for fixed PlayReady headers.
     */
    @GuardedBy("this")
    @Nullable
    private PlayReadyLicenseChallenge mFixedLicenseChallenge = null;

    //<editor-fold desc="Private Methods">
    private PlayReadyLicenseChallenge getLicenseChallenge(
            final DrmFramework drmFramework,
            final PlayReadyContentIdentifier contentIdentifier,
            final boolean cacheLicense) throws DrmLicensingException {
        // Returns a challenge wrapping the framework's challenge bytes and session ID. On
        // replay-capable frameworks the contentIdentifier is ignored and the fixed-header
        // challenge is used; otherwise the content's own header is used. The third argument is the
        // negation of cacheLicense, the same value later given to shutdownSession as its immediate
        // flag.
        if (drmFramework.supportsChallengeReplay()) {
            // If the framework supports challenge replay, then only generate the challenge once
            // and then reuse it everywhere.
            if (mFixedLicenseChallenge != null) {
                // We already have a challenge, so replay it.
                return mFixedLicenseChallenge;
            } else {
                // We don't yet have a challenge, so generate it and then cache it for later.
                final LicenseChallenge challenge = drmFramework.generateLicenseChallenge(
                        mFixedPlayReadyHeader.asBase64(),
                        DrmScheme.PLAYREADY,
                        !cacheLicense);
                // An empty challenge is not cached, so the field stays null and the next call
                // tries to generate again instead of replaying unusable bytes.
                if (challenge.getChallengeBytes().length == 0) {
                    throw new DrmLicensingException(
                            LicenseError.GENERATE_CHALLENGE_FAILURE,
                            "PlayReady returned a license challenge of length 0 for the fixed "
                                    + "PlayReady header object",
                            DrmScheme.PLAYREADY);
                }

                // Kept until resetState sets it back to null; every later replay-capable call
                // returns this same object and therefore the same session ID.
                mFixedLicenseChallenge = new PlayReadyLicenseChallenge(
                        challenge.getChallengeBytes(),
                        challenge.getSessionId());
                return mFixedLicenseChallenge;
            }
        } else {
            // In the general case, just generate the challenge.
            LicenseChallenge challenge = drmFramework.generateLicenseChallenge(
                    contentIdentifier.getHeader().asBase64(),
                    DrmScheme.PLAYREADY,
                    !cacheLicense);

            // An empty challenge is handled by removing the rights and trying once more;
            //  if it is empty again, throw.

            // if the challenge is OK, then return it.
            final int challengeSize = challenge.getChallengeBytes().length;
            // Example: a first attempt returning 0 bytes skips this return, clears the rights
            // below and tries once more; a second 0-byte result throws, while any nonzero length
            // is returned.
            if (challengeSize != 0) {
                return new PlayReadyLicenseChallenge(
                        challenge.getChallengeBytes(),
                        challenge.getSessionId());
            }

            // Removes the stored rights for this header's key ID URI before the retry; the second
            // generateLicenseChallenge call uses exactly the same arguments as the first.
            drmFramework.removeRights(contentIdentifier.getHeader().getPlayreadyUriFromKeyID(), null, DrmScheme.PLAYREADY);
            challenge = drmFramework.generateLicenseChallenge(
                    contentIdentifier.getHeader().asBase64(),
                    DrmScheme.PLAYREADY,
                    !cacheLicense);
            if (challenge.getChallengeBytes().length == 0) {
                throw new DrmLicensingException(
                        LicenseError.GENERATE_CHALLENGE_FAILURE,
                        "PlayReady returned a license challenge of length 0 after a single retry",
                        DrmScheme.PLAYREADY);
            }

            // The second attempt produced a challenge, so return it.
            return new PlayReadyLicenseChallenge(
                    challenge.getChallengeBytes(),
                    challenge.getSessionId());
        }
    }

    /**
     * Builds a listener that is handed only to the older client's calls; it reports each attempt
     * to the QOS reporter with the request URL, whether the license is being cached, and the
     * envelope ID as the consumption ID.
     */
    private PlaybackResourcesResponseListener<PlaybackResourcesWrapper> getResponseListener(
            final LicenseAcquisitionEventReporter reporter,
            final boolean isCaching,
            final String consumptionId) {
        return new PlaybackResourcesResponseListener<PlaybackResourcesWrapper>() {

                    @Override
                    public void onHTTPFailure(
                            final Request<PlaybackResourcesWrapper> request,
                            final BoltException boltException,
                            final DownloadStatistics downloadStatistics) {
                        // Every HTTP failure is reported with status 500, whatever cause the
                        // BoltException carries.
                        String apiUrl = request.mUrl.toString();
                        reporter.reportQOS2LicenseAcquisition(false, downloadStatistics, HttpURLConnection.HTTP_INTERNAL_ERROR,
                                isCaching, consumptionId, apiUrl);
                    }

                    @Override
                    public void onHTTPSuccess(
                            final Request<PlaybackResourcesWrapper> request,
                            final Response<PlaybackResourcesWrapper> response,
                            final DownloadStatistics downloadStatistics) {
                        String apiUrl = request.mUrl.toString();
                        // Success is always reported with status 200.
                        reporter.reportQOS2LicenseAcquisition(
                                true, downloadStatistics, HttpURLConnection.HTTP_OK, isCaching, consumptionId, apiUrl);
                    }
                };
    }

    /**
     * Validate the response that was returned.
     *
     * @param contentIdentifiers A collection of {@link PlayReadyContentIdentifier}s associated with
     *                           the request.
     * @param playReadyLicense     The PlayReady license to extract and validate the response
     *                             from.
     * @param sessionId          The DRM Session ID that was associated with the generated
     *                           challenge.
     * @return The {@link PlayReadyLicenseResponse} object corresponding to the license response.
     */
    private PlayReadyLicenseResponse getValidatedResponse(
            final ImmutableList<PlayReadyContentIdentifier> contentIdentifiers,
            final PlayReadyLicense playReadyLicense,
            final byte[] sessionId) throws DrmLicensingException {
        // Builds the response from an older-client reply: extract the license or the error map,
        // optionally check key IDs, then attach the challenge's session ID so the caller can tie
        // the license to its DRM session.
        final boolean verificationEnabled = mLicensingConfig.getKeyIdMismatchDetectionEnabled();
        PlayReadyLicenseResponse.Builder builder = extractPlaybackResourcesLicenseResponse(playReadyLicense);

        String licenseResponse = builder.getResponseString();
        // A null response string means the status was not GRANTED and the error map already holds
        // the reason, so there is no license XML to check key IDs against.
        if (verificationEnabled && licenseResponse != null) {
            builder = this.validateLicenseResponse(builder, contentIdentifiers);
        }

        // The session ID is set last, after validation, on whichever builder came back;
        // validateLicenseResponse returns the same builder it was given.
        builder.setSessionId(sessionId);
        return builder.build();
    }
    //</editor-fold>

    //<editor-fold desc="Public Methods">
    /**
     * Extracts the encoded license value and possible error response from the {@code playReadyLicense}
     * and uses them to build a {@link PlayReadyLicenseResponse.Builder} object.
     *
     * @param playReadyLicense object representing the ASIN response and possibly encoded license values.
     * @return A {@link PlayReadyLicenseResponse.Builder} object containing the encoded license and/or error values.
     *         The returned object is NOT ready to be used as a response object.
     * @throws DrmLicensingException If the license response is not complete in the response from PRS
     */
    public PlayReadyLicenseResponse.Builder extractPlaybackResourcesLicenseResponse(
            final PlayReadyLicense playReadyLicense) throws DrmLicensingException {
        // Guava's Optional.get throws IllegalStateException when the value is absent, so a reply
        // missing its ASIN or status code ends in the catch at the bottom and becomes a malformed
        // response error instead of escaping unchecked.
        try {
            Optional<AsinResponse> asinResponseOptional = playReadyLicense.asinResponse;
            if (!asinResponseOptional.isPresent()) {
                throw new DrmLicensingException(
                        LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                        "GetPlayReadyLicense succeeded but returned no request responses",
                        DrmScheme.PLAYREADY);
            }

            final PlayReadyLicenseResponse.Builder builder = PlayReadyLicenseResponse.newBuilder();

            String asin = asinResponseOptional.get().asin.get();
            String licenseStatus = asinResponseOptional.get().statusCode.get().getValue();
            // The message is optional and defaults to "none", so it is always present for the log
            // line and for any error put in the map.
            String message = asinResponseOptional.get().message.or("none");

            PlayerDLog.logf("Response: ASIN %s, status %s, message \"%s\"", asin, licenseStatus,
                    message);

            // A non-granted status does not throw: it returns a builder whose error map holds one
            // entry keyed by the ASIN. Example: status DENIED with message m gives the DENIED
            // request error carrying m; any status outside the four known values maps to the
            // malformed response error.
            if (!licenseStatus.equals(LICENSE_STATUS_GRANTED)) {
                final LicenseError licenseError;
                if (licenseStatus.equals(LICENSE_STATUS_DEGRADED)) {
                    licenseError = LicenseError.AIV_PLAYREADY_SERVICE_REQUEST_DEGRADED;
                } else if (licenseStatus.equals(LICENSE_STATUS_DENIED)) {
                    licenseError = LicenseError.AIV_PLAYREADY_SERVICE_REQUEST_DENIED;
                } else if (licenseStatus.equals(LICENSE_STATUS_ERROR)) {
                    licenseError = LicenseError.AIV_PLAYREADY_SERVICE_REQUEST_ERROR;
                } else {
                    licenseError = LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE;
                }

                builder.addToErrorMap(
                        asin,
                        new DrmLicensingException(
                                licenseError,
                                message));

                // A null response string tells the callers to skip key ID validation; the encoded
                // license field is not read on this path.
                return builder.setResponseString(null);
            }

            final Optional<String> encodedLicenseOptional = playReadyLicense.encodedLicenseResponse;
            // Only a GRANTED reply reaches here, and it must carry a non-empty encoded license,
            // otherwise the call is treated as malformed.
            if (!encodedLicenseOptional.isPresent() || encodedLicenseOptional.get().isEmpty()) {
                throw new DrmLicensingException(
                        LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                        "GetPlayReadyLicense succeeded but did not return a license response",
                        DrmScheme.PLAYREADY);
            }

            return builder.setResponseString(encodedLicenseOptional.get());
        } catch (IllegalStateException ex) {
            // Keeps the original message so the log shows which absent value was read.
            throw new DrmLicensingException(
                    LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE, "IllegalStateException: " + ex.getMessage(),
                    DrmScheme.PLAYREADY);
        }
    }

    /**
     * Attempt to extract the license KID from the license response.
     * @param licenseResponse The license response obviously.
     * @param contentIdentifiers The list of possible KIDs that the {@param licenseResponse} may be associated with.
     * @return The KID from {@param contentIdentifiers} that is associated with the {@param licenseResponse}, null if one could not be found.
     */
    @VisibleForTesting
    public PlayReadyContentIdentifier extractKeyId(
            final String licenseResponse,
            final List<PlayReadyContentIdentifier> contentIdentifiers) throws IOException {
        // A key ID is 16 bytes long.
        if (licenseResponse == null || licenseResponse.length() < 16 || contentIdentifiers.isEmpty()) {
            // Null is returned rather than throwing for a null or short response string, an empty
            // candidate list, or when no candidate has a key ID; validateLicenseResponse treats
            // null as no match.
            return null;
        }

        // Maps the hash of each candidate's decoded key ID bytes to that candidate, so each
        // response window needs one lookup instead of a comparison with every candidate; if two
        // candidates decode to equal bytes, the later one overwrites the earlier.
        Map<Integer, PlayReadyContentIdentifier> responseIdentifierFragmentAndHash =
                Maps.newHashMapWithExpectedSize(contentIdentifiers.size());
        for (final PlayReadyContentIdentifier contentIdentifier : contentIdentifiers) {
            if (contentIdentifier.getKeyIdBase64() != null) {
                final byte[] keyIdentifierFragment = Base64.decode(contentIdentifier.getKeyIdBase64());
                responseIdentifierFragmentAndHash.put(Arrays.hashCode(keyIdentifierFragment), contentIdentifier);
            }
        }

        if (responseIdentifierFragmentAndHash.isEmpty()) {
            return null;
        }

        // The response text is itself Base64, and its decoded bytes are what get scanned for a key
        // ID.
        final byte[] responseBytes = Base64.decode(licenseResponse);

        // Slides a 16-byte window across the decoded bytes and returns the first candidate whose
        // key ID hash equals the window's hash. Example: 40 decoded bytes give a loop bound of 24,
        // so windows start at 0 through 23, each copied and hashed with Arrays.hashCode.
        for (int index = 0; index < (responseBytes.length - 16); index++) {
            final int responseFragmentHash = Arrays.hashCode(
                    Arrays.copyOfRange(responseBytes, index, index + 16));
            if (responseIdentifierFragmentAndHash.containsKey(responseFragmentHash)) {
                return responseIdentifierFragmentAndHash.get(responseFragmentHash);
            }
        }

        return null;
    }

    /**
     * Acquires one license for one content identifier. The challenge is generated before the try
     * block, so a challenge failure propagates without any session shutdown; once a challenge
     * exists, any DrmLicensingException from the service call or validation shuts that session
     * down before being rethrown. Most parameters are only forwarded to whichever client the route
     * picks.
     */
    @Override
    public PlayReadyLicenseResponse getLicenseResponse(
            @Nonnull final DrmFramework drmFramework,
            @Nonnull final PlayReadyContentIdentifier contentIdentifier,
            @Nonnull final ConsumptionType consumptionType,
            @Nonnull final String envelopeId,
            @Nonnull final ContentType contentType,
            final boolean surrogated,
            final boolean isOfflinePlayback,
            @Nonnull final RendererSchemeType rendererSchemeType,
            final boolean cacheLicense,
            final String subContentType,
            final boolean forceRenew,
            final LicenseAcquisitionEventReporter reporter,
            final Map<String, String> playbackSessionContext,
            final PlaybackEnvelope playbackEnvelope,
            final boolean useDownloadEndpoint,
            final String deviceType,
            final boolean isLiveStreaming,
            final boolean isDeferred,
            final String fireFeature)
                throws DrmLicensingException {

        final PlayReadyLicenseChallenge challenge = getLicenseChallenge(drmFramework, contentIdentifier, cacheLicense);

        // Validation works on a list, so the single identifier is wrapped in a one-element list.
        final ImmutableList<PlayReadyContentIdentifier> playReadyIds = ImmutableList.of(contentIdentifier);
        final PlaybackResourcesResponseListener<PlaybackResourcesWrapper> licenseListener =
                getResponseListener(reporter, cacheLicense, envelopeId);

        try {
            // Route choice: the download endpoint forces the V2 client; otherwise both V2 config
            // checks must pass for this content type, or else the older client is used along with
            // the QOS listener.
            if ((useDownloadEndpoint ||
                    (mPlaybackResourcesV2Config.shouldCallPrsV2Service(playbackEnvelope, contentType) &&
                    mPlaybackResourcesV2Config.isPlayReadyEnabled(contentType)))) {
                final String playbackEnvelopeData = playbackEnvelope.getEnvelope();
                // The V2 route cannot proceed without envelope data; this exception is thrown
                // inside the try, so it also triggers the session shutdown below.
                if (playbackEnvelopeData == null) {
                    throw new DrmLicensingException(LicenseError.AIV_MISSING_PLAYBACK_ENVELOPE);
                }
                // The V2 call gets no listener, so this route makes no QOS report through the
                // reporter.
                final PlayReadyLicenseV2 prsV2PlayReadyLicense = mGetDrmLicenseResourcesServiceClient.getPlayReadyLicense(
                        contentIdentifier,
                        challenge.asBase64(),
                        isOfflinePlayback,
                        playbackSessionContext,
                        null,
                        playbackEnvelopeData,
                        consumptionType,
                        rendererSchemeType,
                        deviceType,
                        fireFeature,
                        contentType);
                return getValidatedResponse(playReadyIds, prsV2PlayReadyLicense, challenge.getSessionId());
            } else {
                // Only this route takes surrogated, subContentType, forceRenew and the live and
                // deferred flags.
                final PlayReadyLicense playReadyLicense =
                        mGetPlaybackResourcesServiceClient.getPlayReadyLicense(
                                contentIdentifier,
                                challenge.asBase64(),
                                surrogated,
                                false,
                                consumptionType,
                                contentType,
                                isOfflinePlayback,
                                licenseListener,
                                rendererSchemeType,
                                subContentType,
                                forceRenew,
                                playbackSessionContext,
                                isLiveStreaming,
                                isDeferred);
                return getValidatedResponse(playReadyIds, playReadyLicense, challenge.getSessionId());
            }
        } catch (final DrmLicensingException ex) {
            // A failure to shut down is only logged, so the caller always sees the original
            // exception rather than the shutdown error.
            try {
                // Need to shut down session on failure
                drmFramework.shutdownSession(challenge.getSessionId(), null, !cacheLicense);
            } catch (final DrmLicensingException innerEx) {
                PlayerDLog.warnf("PlayReadyAvodLicensingService failed to close open session "
                        + "sessionId %s isImmediate %s, %s",
                        challenge.getSessionId(),
                        !cacheLicense,
                        innerEx);
            }

            throw ex;
        }
    }

    /**
     * Cancels a license request through the same route choice as getLicenseResponse. It generates
     * a challenge again, which on replay-capable frameworks is the cached one, and passes its
     * Base64 form to the chosen client's cancel method. It never throws DrmLicensingException:
     * challenge failures and missing envelope data are only logged.
     */
    @Override
    public void cancelLicenseRequest(
            @Nonnull final DrmFramework drmFramework,
            @Nonnull final PlayReadyContentIdentifier contentIdentifier,
            @Nonnull final ConsumptionType consumptionType,
            @Nonnull final String envelopeId,
            @Nonnull final ContentType contentType,
            final boolean surrogated,
            final boolean isOfflinePlayback,
            @Nonnull final RendererSchemeType rendererSchemeType,
            final boolean cacheLicense,
            final String subContentType,
            final boolean forceRenew,
            final LicenseAcquisitionEventReporter reporter,
            final Map<String, String> playbackSessionContext,
            final PlaybackEnvelope playbackEnvelope,
            final boolean useDownloadEndpoint,
            final String deviceType,
            final boolean isLiveStreaming,
            final boolean isDeferred,
            final String fireFeature
    ) {

        // These checks throw NullPointerException before any challenge is generated; envelopeId,
        // playbackEnvelope and the string parameters are not checked.
        Preconditions.checkNotNull(drmFramework, "drmFramework");
        Preconditions.checkNotNull(contentIdentifier, "contentIdentifier");
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        Preconditions.checkNotNull(reporter, "reporter");
        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");

        try {
            // If generation fails, the catch below logs it and nothing is cancelled; this method
            // does not shut down the session of the challenge it makes.
            final PlayReadyLicenseChallenge challenge = getLicenseChallenge(drmFramework, contentIdentifier, cacheLicense);
            final PlaybackResourcesResponseListener<PlaybackResourcesWrapper>
                    licenseListener = getResponseListener(reporter, cacheLicense, envelopeId);

            if ((useDownloadEndpoint ||
                    (mPlaybackResourcesV2Config.shouldCallPrsV2Service(playbackEnvelope, contentType) &&
                    mPlaybackResourcesV2Config.isPlayReadyEnabled(contentType)))) {
                final String playbackEnvelopeData = playbackEnvelope.getEnvelope();
                // Missing envelope data ends the cancel with an error log, where
                // getLicenseResponse throws instead.
                if (playbackEnvelopeData == null) {
                    PlayerDLog.errorf("PlaybackEnvelope is null. " +
                            "Skipping cancellation of License Request");
                    return;
                }
                mGetDrmLicenseResourcesServiceClient.cancelPlayReadyLicenseRequest(
                        contentIdentifier,
                        challenge.asBase64(),
                        isOfflinePlayback,
                        playbackSessionContext,
                        null,
                        playbackEnvelopeData,
                        rendererSchemeType,
                        deviceType,
                        fireFeature,
                        contentType);
            } else {
                mGetPlaybackResourcesServiceClient.cancelPlayreadyLicenseRequest(
                        contentIdentifier,
                        challenge.asBase64(),
                        surrogated,
                        cacheLicense,
                        consumptionType,
                        contentType,
                        isOfflinePlayback,
                        licenseListener,
                        rendererSchemeType,
                        subContentType,
                        forceRenew,
                        playbackSessionContext,
                        isLiveStreaming,
                        isDeferred);
            }
        } catch (DrmLicensingException e) {
            PlayerDLog.errorf("DrmLicensingException when getting license challenge to cancel "
                    + "request. Exception: %s", e.getMessage());
        }
    }

    /**
     * Clears the cached fixed-header challenge under this object's lock so the next replay-capable
     * getLicenseChallenge call builds and caches a fresh one.
     */
    @Override
    public synchronized void resetState() {
        PlayerDLog.logf("Clearing cached license challenge to force a new one to be generated");
        mFixedLicenseChallenge = null;
    }

    /**
     * ResetObserver callback; a reset drops the cached challenge through resetState.
     */
    @Override
    public void notifyReset() {
        this.resetState();
    }

    /**
     * Resolves and validates the {@link PlayReadyLicense} response.
     * @param response The {@link PlayReadyLicenseResponse.Builder} containing the initial response data.
     * @param contentIdentifiers The list of {@link PlayReadyContentIdentifier}s that the {@param response} should be associated with.
     * @return The resulting resolved and validated {@link PlayReadyLicenseResponse.Builder}.
     */
    public PlayReadyLicenseResponse.Builder validateLicenseResponse (
            final PlayReadyLicenseResponse.Builder response,
            final List<PlayReadyContentIdentifier> contentIdentifiers) {
        // Works on a copy so matched identifiers can be removed without touching the caller's
        // list; whatever is left after parsing is treated as missing from the license.
        final ArrayList<PlayReadyContentIdentifier> unmatchedKIDs = Lists.newArrayList(contentIdentifiers);
        final String licenseResponse = response.getResponseString();
        boolean inLicense = false;
        try {
            // The Base64 response decodes to license XML, turned into a String with the platform
            // default charset and fed to the shared parser.
            mXmlParser.setInput(new StringReader(new String(Base64.decode(licenseResponse))));
            int event = mXmlParser.next();
            while (event != XmlPullParser.END_DOCUMENT) {
                // Only text events seen while the flag is on are scanned. Every non-text event
                // recomputes the flag, so it is on only from a License start tag until the next
                // tag event.
                if (event == XmlPullParser.TEXT && inLicense) {
                    // Each match is removed from the candidates, so later text cannot match the
                    // same identifier again.
                    final PlayReadyContentIdentifier contentIdentifier = extractKeyId(mXmlParser.getText(), unmatchedKIDs);
                    if (contentIdentifier != null) {
                        unmatchedKIDs.remove(contentIdentifier);
                    }
                } else {
                    inLicense = Objects.equal(mXmlParser.getName(), "License") && event == XmlPullParser.START_TAG;
                }
                event = mXmlParser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            PlayerDLog.exceptionf(e, "Unable to parse licensing server response XML. Cancelling response validation.");
            // On a parse failure the builder comes back unchanged, with no mismatch errors added,
            // and the caller still builds a response from it.
            return response;
        }

        final StringBuilder mismatchLogBuilder = new StringBuilder();
        // Each identifier still unmatched and having a key ID gets a KEYID_MISMATCH error keyed by
        // its title ID; identifiers without a key ID are ignored. Example: two identifiers with
        // one found in the XML leave one error entry and one log fragment.
        for (final PlayReadyContentIdentifier kid : unmatchedKIDs) {
            if (kid.getKeyId() != null) {
                String logMessage = String.format(Locale.US,
                        " KeyID mismatch detected for %s: expected %s",
                        kid.getTitleId(), kid.getKeyId());
                mismatchLogBuilder.append(logMessage);
                response.addToErrorMap(kid.getTitleId(), new DrmLicensingException(LicenseError.AIV_PLAYREADY_SERVICE_CALL_KEYID_MISMATCH,
                        logMessage, DrmScheme.PLAYREADY));
            }
        }
        String mismatchLogs = mismatchLogBuilder.toString();

        // All mismatches are logged as a single line, and only when at least one was found.
        if (!Strings.isNullOrEmpty(mismatchLogs)) {
            PlayerDLog.logf(mismatchLogs);
        }

        return response;
    }
    //</editor-fold>

    @VisibleForTesting
    public PlayReadyAvodLicensingService(
            @Nonnull final LicensingConfig config,
            @Nonnull final XmlPullParser parser,
            @Nonnull final GetPlaybackResourcesServiceClient getPlaybackResourcesServiceClient,
            @Nonnull final GetDrmLicenseResourcesServiceClient getDrmLicenseResourcesServiceClient,
            @Nonnull final PlaybackResourcesV2Config playbackResourcesV2Config) {
        // Every dependency is required; a null one fails here with a NullPointerException naming
        // it.
        Preconditions.checkNotNull(config, "config");
        mLicensingConfig = config;

        Preconditions.checkNotNull(parser, "xmlParser");
        mXmlParser = parser;

        Preconditions.checkNotNull(getPlaybackResourcesServiceClient, "getPlaybackResourcesServiceClient");
        mGetPlaybackResourcesServiceClient = getPlaybackResourcesServiceClient;

        Preconditions.checkNotNull(getDrmLicenseResourcesServiceClient, "getDrmLicenseResourcesServiceClient");
        mGetDrmLicenseResourcesServiceClient = getDrmLicenseResourcesServiceClient;

        Preconditions.checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
        mPlaybackResourcesV2Config = playbackResourcesV2Config;
    }

    /** Creates a PlayReady licensing service. */
    @SuppressWarnings("unused")
    public PlayReadyAvodLicensingService(
            @Nonnull final PlaybackSupportEvaluator playbackSupportEvaluator,
            @Nonnull final QOSCommunicationService qosCommunicationService) {
        // Default wiring: singleton configs, an Android pull parser, a non-caching playback
        // resources client that reports through the QOS service, and a V2 client built for
        // PlayReady license requests.
        this(
                LicensingConfig.getInstance(),
                Xml.newPullParser(),
                new GetPlaybackResourcesServiceClient(
                        playbackSupportEvaluator,
                        GetPlaybackResourcesFactory.createNonCachingInstance(
                                new GetPlaybackResourcesPlayerRequest()),
                        qosCommunicationService),
                new GetDrmLicenseResourcesServiceClient(
                        GetPlaybackResourcesFactory.createPlayReadyInstance(new
                                GetPlayReadyLicensePlayerRequest())),
                PlaybackResourcesV2Config.getInstance());
    }

    /**
     * Get and validate the {@link com.amazon.avod.playbackresourcev2.PlayReadyLicenseV2} values
     * from the service call.
     *
     * @param contentIdentifiers  Identifier of the associated content title.
     * @param playReadyLicenseV2 Encoded license response.
     * @param sessionId           DRM session id for the license.
     * @return The validated {@link PlayReadyLicenseResponse}.
     */
    private PlayReadyLicenseResponse getValidatedResponse(
            @Nonnull final ImmutableList<PlayReadyContentIdentifier> contentIdentifiers,
            @Nonnull final PlayReadyLicenseV2 playReadyLicenseV2,
            final byte[] sessionId) throws DrmLicensingException {
        // V2 counterpart of the other overload: there is no status or error map to read, so an
        // absent or empty encoded license is always an error. Otherwise the license goes into a
        // fresh builder, key IDs are checked if detection is enabled, and the session ID is
        // attached last.
        Preconditions.checkNotNull(contentIdentifiers, "contentIdentifiers");
        Preconditions.checkNotNull(playReadyLicenseV2, "playReadyLicense");
        final Optional<String> encodedLicenseOptional = playReadyLicenseV2.getEncodedLicenseResponse();
        if (!encodedLicenseOptional.isPresent() || encodedLicenseOptional.get().isEmpty()) {
            throw new DrmLicensingException(
                    LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                    "GetPlayReadyLicense succeeded but did not return a license response",
                    DrmScheme.PLAYREADY);
        }
        // Package it up in a builder.
        PlayReadyLicenseResponse.Builder builderObject = PlayReadyLicenseResponse.newBuilder();
        builderObject.setResponseString(encodedLicenseOptional.get());
        final boolean verificationEnabled = mLicensingConfig.getKeyIdMismatchDetectionEnabled();
        if(verificationEnabled) {
            builderObject = validateLicenseResponse(builderObject, contentIdentifiers);
        }
        builderObject.setSessionId(sessionId);
        return builderObject.build();
    }
}
