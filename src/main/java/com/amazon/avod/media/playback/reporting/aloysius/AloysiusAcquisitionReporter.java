package com.amazon.avod.media.playback.reporting.aloysius;

import androidx.core.util.Pair;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.event.ContentEventErrorBase;
import com.amazon.avod.content.event.ContentEventFragmentDownloaded;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.DrmLicenseDownloadEvent;
import com.amazon.avod.content.event.FatalContentEventError;
import com.amazon.avod.content.event.FragmentInformationHolder;
import com.amazon.avod.content.event.RetriableContentEventError;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.acquisition.events.NewContentDownloadedEvent;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.http.HttpStatusCodeException;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.downloadservice.exceptions.InvalidCDNResponseException;
import com.amazon.avod.media.downloadservice.exceptions.NetworkIOException;
import com.amazon.avod.media.downloadservice.exceptions.NetworkResponseException;
import com.amazon.avod.media.downloadservice.exceptions.NoDataConnectionException;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.playback.IllegalPlayerStateException;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.event.playback.AdAcquisitionDownloadedEvent;
import com.amazon.avod.playback.event.playback.AdAcquisitionErroredEvent;
import com.amazon.avod.playback.event.playback.AdVastManifestDownloadedEvent;
import com.amazon.avod.playback.event.playback.TrickPlayDownloadCancelledEvent;
import com.amazon.avod.playback.event.playback.TrickPlayDownloadErrorEvent;
import com.amazon.avod.playback.event.playback.TrickPlayDownloadSuccessEvent;
import com.amazon.avod.playback.session.ConsumptionIdProvider;
import com.amazon.avod.util.JSONUtils;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.policy.RetryLimitException;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.eventbus.Subscribe;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Listens for various Events related to content acquisition and reports them to Aloysius.
 */
public class AloysiusAcquisitionReporter implements MediaEventReporter {
    // Used to cap the length of response header keys.
    private static final int ACQUISITION_RESPONSE_HEADER_KEY_STRING_LENGTH = 50;
    // Used to cap the length of response header values.
    private static final int ACQUISITION_RESPONSE_HEADER_VALUE_STRING_LENGTH = 200;
    private static final String EMPTY_STRING = "";
    // Minimum threshold for a quality score to be reported.
    private static final double MINIMUM_QUALITY_SCORE = 0.0d;
    // Queue being used to send Aloysius MediaEvents.
    private final MediaEventQueue mMediaEventQueue;
    // Source of data for Aloysius event processing. We subscribe to the event bus in
    // order to process events for Aloysius.
    private final ContentManagementEventBus mEventBus;
    private final AdEventTransport mAdEventTransport;
    private final boolean mShouldReportFragmentInformation;
    private final boolean mShouldReportQualityScore;
    private final boolean mShouldReportQualityCapInfo;
    // Used to obtain the Consumption ID for AcquisitionMediaEvents.
    private final ConsumptionIdProvider mConsumptionIdProvider;
    // Used to convert time from Nanos to Millis for AcquisitionMediaEvents.
    private final TimeUnit nanoConverter = TimeUnit.NANOSECONDS;

    // Used to obtain quality capping information.
    private PlaybackExperienceController mPlaybackExperienceController;

    /**
     * @param mediaEventQueue               MediaEventQueue to be used to produce events
     * @param eventBus                      reference to the shared event bus
     * @param adEventTransport              local event transport to be used for ad-related events
     * @param consumptionIdProvider         used to obtain the consumption ID for the AcquisitionMediaEvent
     */
    public AloysiusAcquisitionReporter(final MediaEventQueue mediaEventQueue,
                                       final ContentManagementEventBus eventBus,
                                       final AdEventTransport adEventTransport,
                                       final ConsumptionIdProvider consumptionIdProvider) {
        // Configuration is read once, at construction. Later changes to AloysiusConfig do not
        // affect an existing reporter.
        this(mediaEventQueue,
                eventBus,
                adEventTransport,
                AloysiusConfig.getInstance().shouldReportFragmentInforamtion(),
                AloysiusConfig.getInstance().shouldReportQualityScore(),
                consumptionIdProvider,
                AloysiusConfig.getInstance().shouldReportQualityCapInfo());
    }

    /**
     * @param mediaEventQueue                    MediaEventQueue to be used to produce events
     * @param eventBus                           reference to the shared event bus
     * @param adEventTransport                   local event transport to be used for ad-related events
     * @param shouldReportFragmentInformation    whether fragment information should be reported for
     *                                           video responses
     * @param shouldReportQualityScore           whether a quality score should be reported for
     *                                           video fragments
     * @param consumptionIdProvider         used to obtain the consumption ID for the AcquisitionMediaEvent
     * @param shouldReportQualityCapInfo         whether quality cap information should be reported
     *                                           with requests
     */
    public AloysiusAcquisitionReporter(final MediaEventQueue mediaEventQueue,
            final ContentManagementEventBus eventBus,
            final AdEventTransport adEventTransport,
            final boolean shouldReportFragmentInformation,
            final boolean shouldReportQualityScore,
            final ConsumptionIdProvider consumptionIdProvider,
            final boolean shouldReportQualityCapInfo) {

        mMediaEventQueue = mediaEventQueue;
        mEventBus = eventBus;
        mAdEventTransport = adEventTransport;
        mShouldReportFragmentInformation = shouldReportFragmentInformation;
        mShouldReportQualityScore = shouldReportQualityScore;
        // Only the consumption id provider is required. The event bus and ad transport may be
        // null, in which case initialize() and terminate() skip them.
        mConsumptionIdProvider = Preconditions.checkNotNull(consumptionIdProvider, "consumptionIdProvider");
        mShouldReportQualityCapInfo = shouldReportQualityCapInfo;
    }

    /**
     * Builds a new DRM Acquisition {@link MediaEvent} that will be added to the {@link MediaEventQueue}. If the
     * request involves a session ID, it will be logged as part of the {@link MediaEvent}.
     *
     * @param responseType {@link AcquisitionMediaEvent.Response.Type} enum
     *                                          based on response code
     * @param downloadStatistics contains performance statistics about the download
     * @param url                               the request url
     * @param streamSessionId                   session ID for the request. Will be an empty string if the
     *                                          media session was unavailable.
     * @param isCaching                         true if playback version is being used
     * @param responseCode                      the response code from the download operation
     * @return {@link MediaEvent} to be stored in the {@link MediaEventQueue}
     * @throws MalformedURLException
     */
    private MediaEvent buildDrmAcquisitionMediaEvent(
            @Nonnull final AcquisitionMediaEvent.Response.Type responseType,
            @Nonnull final DownloadStatistics downloadStatistics,
            @Nonnull final String url,
            @Nonnull final String streamSessionId,
            final boolean isCaching,
            final int responseCode) throws MalformedURLException {

        final AcquisitionMediaEvent.Builder eventBuilder = new AcquisitionMediaEvent.Builder();

        // Include the stream Session ID and note that the feature is DRMLicense (vs Video/Audio etc).
        eventBuilder.asset(AcquisitionMediaEvent.Asset.Type.DRMLicense, streamSessionId, isCaching);

        // Include information about the request
        final AcquisitionMediaEvent.Request request = createRequest(getHostname(url), getUrlSafe(url)).build();
        eventBuilder.request(request);

        // Capture the information about the response.
        eventBuilder.response(responseType, responseCode,
                getBytesProcessed(downloadStatistics.getBytesProcessed()),
                getFormattedHeadersFromMapList(downloadStatistics.getUnformattedHeaders()));

        // Capture performance information.
        eventBuilder.performance(nanoConverter.toMillis(downloadStatistics.getLatencyInNanos()),
                nanoConverter.toMillis(downloadStatistics.getTotalTimeInNanos()));

        return eventBuilder.build();
    }

    /**
     * Add quality caps information to the request
     *
     * @param requestBuilder the AcqusitionMediaEvent Request building
     * @param assetType This will be null for a manifest request, otherwise should be one of the
     *            asset types. Caps are not added when it is null.
     * @param fragmentId the fragment id of the chunk we want the quality caps for. Usually the
     *        index of the chunk
     *
     */
    private AcquisitionMediaEvent.Request.Builder buildRequestQualityCapInfo(
            @Nonnull final AcquisitionMediaEvent.Request.Builder requestBuilder,
            @Nullable final AcquisitionMediaEvent.Asset.Type assetType,
            @Nonnull final Optional<Integer> fragmentId) {
        // Caps are added only when four things hold: reporting is enabled, a controller has been
        // supplied, the asset type is known, and a fragment id is present. Manifest, DRM, ad and
        // trickplay requests pass a null type or an absent id, so they never carry caps.
        Preconditions.checkNotNull(requestBuilder, "requestBuilder");
        // Quality capping information can only be reported once a PlaybackExperienceController
        // has been provided through initializeVideoPlayback.

        if (mShouldReportQualityCapInfo && mPlaybackExperienceController != null
                && assetType != null && fragmentId.isPresent()) {
            try {
                // Quality caps are looked up per media kind. Only Video passes true as the second
                // argument, so Audio and TimedText fragments get the non-video cap. The resolution
                // cap below is still looked up when the bitrate cap is Integer.MAX_VALUE. In that
                // case the bitrate cap is simply left off the request.
                final int bitrateCap = mPlaybackExperienceController.getBitrateCapBps(fragmentId.get().intValue(),
                        assetType == AcquisitionMediaEvent.Asset.Type.Video);
                //If the bitrate cap is integer max, the we have no bitrate cap and no need to report it.
                if (bitrateCap != Integer.MAX_VALUE) {
                    requestBuilder.bitrateCap(bitrateCap);
                }
                final QualityLevel resolutionCap = mPlaybackExperienceController.getResolutionCap(bitrateCap,
                        fragmentId.get().intValue());
                requestBuilder.resolutionCap(new AcquisitionMediaEvent.Request.FragmentResolution(
                        resolutionCap.getMaxWidth(), resolutionCap.getMaxHeight()));

            } catch (IllegalPlayerStateException e) {
                // If getResolutionCap throws, a bitrate cap set just above stays on the request.
                // The request then carries a bitrate cap but no resolution cap. Errors here are
                // only logged, so a failed cap lookup never stops the event from being queued.
                PlayerDLog.errorf("Unable to report quality capping info due to error: %s", e.getMessage());
            } catch (IllegalStateException e) {
                PlayerDLog.errorf("Unable to report quality capping info due to error: %s", e.getMessage());
            } catch (IndexOutOfBoundsException e) {
                PlayerDLog.errorf("Unable to report quality capping info due to error: %s", e.getMessage());
            }
        }
        return requestBuilder;
    }

    private static int convertDownloadServiceExceptionToResponseErrorCode(
            final Exception exception) {
        if (exception instanceof NetworkResponseException) {
            return ((NetworkResponseException) exception).getResponseCode();
        } else if (exception instanceof BoltException) {
            return findStatusCode((BoltException) exception);
        }
        // A result of 0 means no HTTP status could be recovered from the exception. Callers report
        // that 0 as the response code unchanged.
        return 0;
    }

    private static AcquisitionMediaEvent.Response.Type convertDownloadServiceExceptionToResponseErrorType(
            final Exception exception) {
        // The 404 check runs before the network-class check, so a recoverable 404 is reported as
        // FileNotFound whatever the exception class. Exceptions matching neither branch fall
        // through to UnknownError.
        if((exception instanceof NetworkResponseException ||
                exception instanceof BoltException) &&
                404 == convertDownloadServiceExceptionToResponseErrorCode(exception)){
            return AcquisitionMediaEvent.Response.Type.FileNotFound;
        }
        if(exception instanceof NetworkIOException ||
                exception instanceof NoDataConnectionException ||
                exception instanceof InvalidCDNResponseException){
            return AcquisitionMediaEvent.Response.Type.NetworkTimeout;
        }
        return AcquisitionMediaEvent.Response.Type.UnknownError;
    }

    private AcquisitionMediaEvent.Request createAdMP4Request(@Nullable final String requestUrl) {

        AcquisitionMediaEvent.Request.Builder requestBuilder = new AcquisitionMediaEvent.Request.Builder();

        try {
            // Null or empty ad URLs leave both the server and url unset, so the request reports an
            // empty URL and no server block.
            if (!Strings.isNullOrEmpty(requestUrl)) {
                requestBuilder.server(getHostname(requestUrl));
                requestBuilder.url(requestUrl);

            }
        } catch (MalformedURLException e) {
            // A malformed ad URL still produces a request, just without a server or URL.
            PlayerDLog.exceptionf(e, "bad url syntax in createAdMP4Request");
        }
        buildRequestQualityCapInfo(requestBuilder, null, Optional.<Integer>absent());
        return requestBuilder.build();
    }

    /**
     * @param holder       the fragment content/information
     * @return Request
     *      Builder pattern for constructing Request representing metadata for streaming-related requests.
     * @throws MalformedURLException
     */
    private AcquisitionMediaEvent.Request createRequest(@Nonnull final FragmentInformationHolder holder)
            throws MalformedURLException {
        final AcquisitionMediaEvent.Request.Builder requestBuilder = new AcquisitionMediaEvent.Request.Builder()
                .bitrate(holder.getBitrate())
                .server(getHostname(holder.getAbsoluteUrl()));
        // Init fragments and the last fragment in a stream get no fragment index, resolution or
        // duration. Because fragmentIndex() is what sets the fragment flag, such requests report
        // isFragment() as false.
        if (!holder.isInitFragment() && !holder.isLastInStream()) {
            requestBuilder.fragmentIndex(holder.getChunkIndex());
            if (mShouldReportFragmentInformation && holder.isVideo()) {
                requestBuilder.fragmentResolution(
                        holder.getWidth(),
                        holder.getHeight());
                requestBuilder.fragmentDuration(
                        (int) TimeUnit.NANOSECONDS.toMillis(holder.getDurationInNanos()));
            }

        }

        final String absoluteUrl = holder.getAbsoluteUrl();
        if (!Strings.isNullOrEmpty(absoluteUrl)) {
            requestBuilder.url(absoluteUrl);
        }
        if (holder.getDownloadChunkSize() >= 0) {
            requestBuilder.bytesExpected(holder.getDownloadChunkSize());
        }
        if (mShouldReportQualityScore) {
            // When quality score reporting is on, non-video assets and negative scores are
            // explicitly set to null. The value 0.0 itself is still reported.
            if (holder.isVideo() && holder.getQualityScore() >= MINIMUM_QUALITY_SCORE) {
                requestBuilder.qualityScore(holder.getQualityScore());
            } else {
                requestBuilder.qualityScore(null);
            }
        }

        // The variable fragmentId contains the ID of the download chunk for playback fragment
        // downloads and is used to report resolution and bitrate caps by quality cap information.
        Optional<Integer> fragmentId = Optional.absent();
        // This must follow the same rule as the fragment index above. Caps are keyed by chunk
        // index, so init and last fragments get none.
        if (!holder.isInitFragment() && !holder.isLastInStream()) {
            fragmentId = Optional.of(Integer.valueOf(holder.getChunkIndex()));
        }
        // getAssetType returns null for unsupported stream types, which suppresses caps. Callers
        // already discard that case before reaching here.
        buildRequestQualityCapInfo(requestBuilder, getAssetType(holder.getStreamType()), fragmentId);

        return requestBuilder.build();
    }

    /**
     * @param hostname the hostname of the server
     * @param url      the request url
     * @return a request builder with the server, url and quality cap information set
     */
    private AcquisitionMediaEvent.Request.Builder createRequest(@Nonnull final String hostname,
            @Nonnull final String url) {
        Preconditions.checkNotNull(hostname, "hostname");
        Preconditions.checkNotNull(url, "url");
        final AcquisitionMediaEvent.Request.Builder requestBuilder = new AcquisitionMediaEvent.Request.Builder();
        requestBuilder.server(hostname).url(url);
        return buildRequestQualityCapInfo(requestBuilder, null, Optional.<Integer>absent());
    }

    private static int findStatusCode(@Nonnull final BoltException boltException) {
        final Throwable boltExceptionCause = boltException.getCause();
        // Only one level of RetryLimitException is unwrapped. For example, a BoltException caused
        // by a RetryLimitException caused by an HttpStatusCodeException with status 503 yields
        // 503. Any other cause chain yields 0.
        final Throwable exceptionToInspect = boltExceptionCause instanceof RetryLimitException ? boltExceptionCause.getCause() : boltExceptionCause;
        if (exceptionToInspect instanceof HttpStatusCodeException) {
            return ((HttpStatusCodeException) exceptionToInspect).getStatusCode();
        }
        return 0;
    }

    /**
     * @param type the type of request
     * @return A AcquisitionMediaEvent.Asset.Type enum representation of a stream type.
     */
    private AcquisitionMediaEvent.Asset.Type getAssetType(final StreamType type) {
        AcquisitionMediaEvent.Asset.Type assetType = null;
        // A null stream type throws, because switching on a null enum fails. Stream types without
        // a case return null.
        switch (type) {
            case AUDIO:
                assetType = AcquisitionMediaEvent.Asset.Type.Audio;
                break;
            case VIDEO:
                assetType = AcquisitionMediaEvent.Asset.Type.Video;
                break;
            case SUBTITLES:
                assetType = AcquisitionMediaEvent.Asset.Type.TimedText;
        }
        return assetType;
    }

    /**
     * @param contentErrorEvent the error event whose stream type is inspected
     * @return the asset type of the stream the failed fragment belongs to
     */
    private AcquisitionMediaEvent.Asset.Type getAssetType(@Nonnull final ContentEventErrorBase contentErrorEvent) {
        return getAssetType(contentErrorEvent.getSmoothStreamingUri().getStream().getType());
    }

    /**
     * Negative byte counts are clamped to 0. For example, -1 becomes 0 and 4096 stays 4096.
     */
    private long getBytesProcessed(long bytesProcessed) {
        // Only include the number of bytes from this payload that has been consumed.
        return bytesProcessed > 0 ? bytesProcessed : 0L;
    }

    /**
     * @return a consumption ID obtained from the ConsumptionIdProvider. Returns an empty string if
     *         not available.
     */
    private String getCurrentProviderConsumptionId() {
        // The provider is queried twice, and a null id is reported as an empty string rather than
        // null.
        return mConsumptionIdProvider.getConsumptionId() != null ? mConsumptionIdProvider
                .getConsumptionId() : EMPTY_STRING;
    }

    /**
     * Convert a map of lists of String objects to an immutable multimap.
     *
     * @param headers Headers reported from a content request
     * @return a formatted ImmutableMultimap of String, String pairs
     */
    private ImmutableMultimap<String, String> getFormattedHeadersFromMapList(final Map<String, List<String>> headers) {
        final ImmutableMultimap<String, String> headersMultimap = JSONUtils.mapListToMultimap(headers);
        // Header keys are cut to 50 characters and values to 200.
        final ImmutableMultimap<String, String> formattedHeaders =
                JSONUtils.truncateMultimap(headersMultimap, ACQUISITION_RESPONSE_HEADER_KEY_STRING_LENGTH,
                        ACQUISITION_RESPONSE_HEADER_VALUE_STRING_LENGTH);
        return formattedHeaders;
    }

    /**
     * @param urlString the URL whose hostname is to be obtained
     * @return hostname of the content URL
     *
     * @throws MalformedURLException
     */
    private String getHostname(@Nonnull final String urlString) throws MalformedURLException {
        // This throws MalformedURLException for relative or scheme-less strings, which drops the
        // event in every caller that uses it directly.
        final URL url = new URL(urlString);
        return url.getHost();
    }

    /**
     * @param urlString the URL whose hostname is to be obtained
     * @return hostname of the content URL; EMPTY_STRING if not obtainable
     */
    private String getHostnameSafe(@Nonnull final String urlString) {
        // A malformed URL gives an empty hostname, and the failure is only logged. server() is
        // then called with "".
        String fragmentHostname = EMPTY_STRING;
        try {
            fragmentHostname = getHostname(urlString);
        } catch (MalformedURLException ex) {
            PlayerDLog.exceptionf(ex, "bad url syntax on fragmentInfo.getContentUrl.getUrl() method" +
                    " for %s", urlString);
        }
        return fragmentHostname;
    }

    private AcquisitionMediaEvent.Response.Type getResponseType(final int responseCode,
            final ContentException.ContentError errorCode) {
        // Only 404 and 504 decide the type straight from the HTTP code. Any other code keeps its
        // real value, but its type comes from the content error. For example, 403 with
        // NETWORK_ERROR is reported as NetworkTimeout with code 403.
        switch (responseCode) {
            case 404:
                return AcquisitionMediaEvent.Response.Type.FileNotFound;
            case 504:
                return AcquisitionMediaEvent.Response.Type.NetworkTimeout;
            default:
                return getResponseTypeAndCode(errorCode).first;
        }
    }

    private Pair<AcquisitionMediaEvent.Response.Type, Integer> getResponseTypeAndCode(
            final ContentException.ContentError errorCode) {
        // These synthesized codes are used only when no real HTTP code above 0 is available. In
        // that case the error code alone decides both the type and the code: FILE_MISSING gives
        // 404, NETWORK_ERROR and CDN_ERROR give 504, and everything else gives 500.
        switch (errorCode) {
            case FILE_MISSING:
                return new Pair<AcquisitionMediaEvent.Response.Type, Integer>(AcquisitionMediaEvent.Response.Type.FileNotFound, 404);
            case NETWORK_ERROR:
            case CDN_ERROR:
                return new Pair<AcquisitionMediaEvent.Response.Type, Integer>(AcquisitionMediaEvent.Response.Type.NetworkTimeout, 504);
            default:
                return new Pair<AcquisitionMediaEvent.Response.Type, Integer>(AcquisitionMediaEvent.Response.Type.UnknownError, 500);
        }
    }

    /**
     * If the url input is null returns empty string
     * @param urlString url to be obtained
     *
     * @return url of the content
     */
    private String getUrlSafe(@Nullable final String urlString) {
        return Strings.nullToEmpty(urlString);
    }

    private void handleContentEventErrorBase(
            @Nonnull final ContentEventErrorBase contentErrorEvent) {

        // Errors without a URL are dropped silently. So are errors that have a URL but neither a
        // smooth streaming URI nor a manifest-looking URL. The smooth streaming URI check comes
        // first, so a fragment error is never treated as a manifest error.
        if (contentErrorEvent.getUrl() != null) {
            if (contentErrorEvent.getSmoothStreamingUri() != null) {
                handleFragmentContentErrorEvent(contentErrorEvent);
            } else if (isManifestUrl(contentErrorEvent.getUrl().getUrl())) {
                handleManifestContentErrorEvent(contentErrorEvent);
            }
            return;
        }
    }

    private void handleFragmentContentErrorEvent(
            @Nonnull final ContentEventErrorBase contentErrorEvent) {

        try {
            final AcquisitionMediaEvent.Builder eventBuilder = new AcquisitionMediaEvent.Builder();
            // getAssetType returns null for stream types other than audio, video and subtitles.
            // The asset constructor rejects a null type, so such a fragment error fails here
            // instead of being queued.
            final AcquisitionMediaEvent.Asset.Type assetType = getAssetType(contentErrorEvent);

            eventBuilder.asset(assetType, contentErrorEvent.getUrl().getSessionId(), false);

            final SmoothStreamingURI fragmentUri = contentErrorEvent.getSmoothStreamingUri();

            final AcquisitionMediaEvent.Request.Builder requestBuilder = new AcquisitionMediaEvent.Request.Builder()
                    .bitrate(fragmentUri.getQualityLevel().getBitrate())
                    .server(getHostname(contentErrorEvent.getUrl().getUrl()));

            // Unlike the success path, only init fragments are excluded here, so a last-in-stream
            // fragment error still reports an index and caps.
            if (!fragmentUri.isInitFragment()) {
                requestBuilder.fragmentIndex(fragmentUri.getChunkIndex());
                if (mShouldReportFragmentInformation && fragmentUri.isVideo()) {
                    // The cast relies on isVideo() implying that the quality level is a
                    // VideoQualityLevel.
                    final VideoQualityLevel videoQualityLevel = (VideoQualityLevel) fragmentUri.getQualityLevel();
                    requestBuilder.fragmentResolution(
                            videoQualityLevel.getMaxWidth(),
                            videoQualityLevel.getMaxHeight());
                    requestBuilder.fragmentDuration(
                            (int) TimeUnit.NANOSECONDS.toMillis(fragmentUri.getDurationInNanos()));
                }
            }

            // The URL is only set when it is non-empty, otherwise the request reports "" because
            // Request maps a null url to an empty string.
            if (contentErrorEvent.getUrl() != null
                    && !Strings.isNullOrEmpty(contentErrorEvent.getUrl().getUrl())) {
                // For media fragments, the reported URL is the fragment's absolute URL resolved
                // against the event URL. String.valueOf means a null result is reported as the
                // text "null" rather than being rejected by url().
                if (assetType.equals(AcquisitionMediaEvent.Asset.Type.Audio)
                        || assetType.equals(AcquisitionMediaEvent.Asset.Type.Video)
                        || assetType.equals(AcquisitionMediaEvent.Asset.Type.TimedText)) {
                    requestBuilder.url(String.valueOf(fragmentUri.getAbsoluteUrl(contentErrorEvent
                            .getUrl().getUrl())));
                } else {
                    requestBuilder.url(contentErrorEvent.getUrl().getUrl());
                }
            }

            // A negative chunk size means the size is unknown and is left out. bytesExpected()
            // itself requires a value of 0 or more.
            if (fragmentUri.getDownloadChunkSize() >= 0) {
                requestBuilder.bytesExpected(fragmentUri.getDownloadChunkSize());
            }

            // The variable fragmentId contains the ID of the download chunk for playback fragment downloads and is
            // used to report resolution and bitrate caps by quality cap information
            Optional<Integer> fragmentIdToIndex = Optional.absent();
            if (!fragmentUri.isInitFragment()) {
                fragmentIdToIndex = Optional.of(Integer.valueOf(fragmentUri.getChunkIndex()));
            }
            buildRequestQualityCapInfo(requestBuilder, getAssetType(contentErrorEvent), fragmentIdToIndex);
            eventBuilder.request(requestBuilder.build());

            setErrorResponseData(contentErrorEvent, eventBuilder);

            final DownloadStatistics downloadStatistics = contentErrorEvent.getException()
                    .getDownloadStatistics();

            // Error events may have no statistics. In that case the performance block is left
            // unset and the event goes out without one.
            if (downloadStatistics != null) {
                eventBuilder.performance(
                        nanoConverter.toMillis(downloadStatistics.getLatencyInNanos()),
                        nanoConverter.toMillis(downloadStatistics.getTotalTimeInNanos()
                        ));
            }

            mMediaEventQueue.add(eventBuilder.build());

        } catch (final MalformedURLException ex) {
            PlayerDLog.exceptionf(ex, "bad url syntax on fragmentInfo.getContentUrl.getUrl() method");
        }
    }

    private void handleManifestContentErrorEvent(
            @Nonnull final ContentEventErrorBase contentEventErrorBase) {
        final AcquisitionMediaEvent.Builder eventBuilder = new AcquisitionMediaEvent.Builder();

        eventBuilder.asset(AcquisitionMediaEvent.Asset.Type.Manifest,
                contentEventErrorBase.getUrl().getSessionId(), false);

        final String urlString = contentEventErrorBase.getUrl().getUrl();
        // The safe variants are used here, so a malformed manifest URL still produces an event,
        // with an empty hostname. Contrast this with the manifest success path, which drops the
        // event.
        eventBuilder.request(createRequest(getHostnameSafe(urlString), getUrlSafe(urlString)).build());

        final DownloadStatistics downloadStatistics = contentEventErrorBase.getException()
                .getDownloadStatistics();

        if (downloadStatistics != null) {
            eventBuilder.performance(
                    nanoConverter.toMillis(downloadStatistics.getLatencyInNanos()),
                    nanoConverter.toMillis(downloadStatistics.getTotalTimeInNanos()));
        }

        setErrorResponseData(contentEventErrorBase, eventBuilder);

        mMediaEventQueue.add(eventBuilder.build());
    }

    private boolean isManifestUrl(final String url) {

        // A URL counts as a manifest if it ends in ".mpd", contains ".mpd?" anywhere, ends in
        // ".ism", or contains ".ism?". For example, "x.mpd?a=1" and "x.ism?a=1" both match. A
        // null url throws here.
        return url.endsWith(".mpd") || url.contains(".mpd?") || url.endsWith(".ism") ||
                url.contains(".ism?");
    }

    private void setErrorResponseData(final ContentEventErrorBase contentEventErrorBase,
            final AcquisitionMediaEvent.Builder eventBuilder) {
        final int responseCode = contentEventErrorBase.getException().getStatusCode();
        // Failed downloads always report 0 bytes acquired, whatever the download statistics say.
        final Long bytesAcquired = 0L; // Technically correct since we 'got' nothing.
        // A real status code wins only when it is positive. A code of 0 or below is replaced by
        // the pair derived from the content error, so the reported code is never 0 on this path.
        if (responseCode > 0) {
            eventBuilder.response(
                    getResponseType(responseCode, contentEventErrorBase.getErrorCode()),
                    responseCode,
                    bytesAcquired,
                    getFormattedHeadersFromMapList(contentEventErrorBase.getUnformattedHeaders()));
        } else {
            final Pair<AcquisitionMediaEvent.Response.Type, Integer> responseTypeAndCode =
                    getResponseTypeAndCode(contentEventErrorBase.getErrorCode());

            eventBuilder.response(
                    Preconditions.checkNotNull(responseTypeAndCode.first),
                    Preconditions.checkNotNull(responseTypeAndCode.second),
                    bytesAcquired,
                    getFormattedHeadersFromMapList(contentEventErrorBase.getUnformattedHeaders()));
        }
    }

    /**
     * Stages an {@link AcquisitionMediaEvent} to signify a new ad manifest has been downloaded or has failed
     * to download.
     *
     * @param event the ad manifest download event
     */
    @Subscribe
    public void handleAdManifestDownloadedEvent(@Nonnull final AdVastManifestDownloadedEvent event) {

        Preconditions.checkNotNull(event, "event");

        final DownloadStatistics downloadStatistics = event.getDownloadStatistics();

        final AcquisitionMediaEvent.Builder eventBuilder = new AcquisitionMediaEvent.Builder();
        final String currentProviderConsumptionId = getCurrentProviderConsumptionId();
        // A consumption id carried on the event takes precedence. The provider's current id is
        // only the fallback.
        final String consumptionId =
                event.getConsumptionId() != null ? event.getConsumptionId() : currentProviderConsumptionId;

        eventBuilder.asset(AcquisitionMediaEvent.Asset.Type.Manifest, consumptionId, false);

        // These statistics are dereferenced without a null check, so this handler expects every
        // event to carry them.
        eventBuilder.performance(
                nanoConverter.toMillis(downloadStatistics.getLatencyInNanos()),
                nanoConverter.toMillis(downloadStatistics.getTotalTimeInNanos()));

        final String url = event.getUrl();

        eventBuilder.request(createRequest(getHostnameSafe(url), getUrlSafe(url)).build());

        //DownloadException found in event is assumed to be null in case of success and not null in case of error.
        if (event.getException() == null) {
            eventBuilder.response(
                    AcquisitionMediaEvent.Response.Type.Success,
                    200,
                    getBytesProcessed(downloadStatistics.getBytesProcessed()),
                    getFormattedHeadersFromMapList(downloadStatistics.getUnformattedHeaders()));
        } else {
            // This can be 0 when the exception carries no recoverable HTTP status.
            final int responseCode = convertDownloadServiceExceptionToResponseErrorCode(event.getException());

            eventBuilder.response(
                    convertDownloadServiceExceptionToResponseErrorType(event.getException()),
                    responseCode,
                    getBytesProcessed(downloadStatistics.getBytesProcessed()),
                    getFormattedHeadersFromMapList(downloadStatistics.getUnformattedHeaders()));
        }

        mMediaEventQueue.add(eventBuilder.build());
    }

    @Subscribe
    public void handleAdPlaybackErroredEvent(@Nonnull final AdAcquisitionErroredEvent event) {

        final AcquisitionMediaEvent.Builder eventBuilder = new AcquisitionMediaEvent.Builder();
        eventBuilder.asset(AcquisitionMediaEvent.Asset.Type.Video, event.getConsumptionId(), false);

        // Ad MP4 requests never carry caps or fragment details. Only the server and URL are set,
        // and only when the URL is non-empty.
        eventBuilder.request(
                createAdMP4Request(event.getRequestUrl()));

        final DownloadStatistics downloadStatistics = event.getStatistics();

        // Ad failures report 0 bytes acquired and code 0 unless the cause carries an HTTP status.
        final int responseCode = convertDownloadServiceExceptionToResponseErrorCode(event.getFailureCause());

        eventBuilder.response(
                convertDownloadServiceExceptionToResponseErrorType(event.getFailureCause()),
                responseCode,
                0L,
                getFormattedHeadersFromMapList(
                        (event.getStatistics() != null ? event.getStatistics().getUnformattedHeaders() : null)
                ));

        // Missing statistics are reported as 0 ms for both timings, which satisfies the
        // non-negative check in Performance.
        eventBuilder.performance(
                nanoConverter.toMillis(downloadStatistics != null ? downloadStatistics.getLatencyInNanos() : 0L),
                nanoConverter.toMillis(downloadStatistics != null ? downloadStatistics.getTotalTimeInNanos() : 0L));

        final MediaEvent acquisitionMediaEvent = eventBuilder.build();

        mMediaEventQueue.add(acquisitionMediaEvent);

    }

    @Subscribe
    public void handleAdPlaybackLoadedEvent(@Nonnull final AdAcquisitionDownloadedEvent event) {
        final AcquisitionMediaEvent.Builder eventBuilder = new AcquisitionMediaEvent.Builder();
        eventBuilder.asset(AcquisitionMediaEvent.Asset.Type.Video, event.getConsumptionId(), false);

        eventBuilder.request(
                createAdMP4Request(event.getRequestUrl()));

        final DownloadStatistics downloadStatistics = event.getStatistics();

        eventBuilder.response(
                AcquisitionMediaEvent.Response.Type.Success,
                200,
                (downloadStatistics != null ? Long.valueOf(downloadStatistics.getBytesProcessed()) : null),
                getFormattedHeadersFromMapList(
                        (downloadStatistics != null ? downloadStatistics.getUnformattedHeaders() : null)
                ));

        eventBuilder.performance(
                nanoConverter.toMillis(downloadStatistics != null ? downloadStatistics.getLatencyInNanos() : 0L),
                nanoConverter.toMillis(downloadStatistics != null ? downloadStatistics.getTotalTimeInNanos() : 0L));

        final MediaEvent acquisitionMediaEvent = eventBuilder.build();

        mMediaEventQueue.add(acquisitionMediaEvent);
    }

    /**
     * Stages an {@link AcquisitionMediaEvent} to signify a new DRM license has been downloaded.
     *
     * @param event
     *   DrmLicenseDownloadEvent that contains all DRM relevant stats.
     */
    @Subscribe
    public void handleContentEventDrmLicenseDownload(@Nonnull final DrmLicenseDownloadEvent event) {

        Preconditions.checkNotNull(event, "event");

        try {
            // Any unsuccessful license download is reported as UnknownError, and the event's own
            // response code is reported unchanged.
            final AcquisitionMediaEvent.Response.Type responseType = event.isSuccess()
                    ? AcquisitionMediaEvent.Response.Type.Success
                    : AcquisitionMediaEvent.Response.Type.UnknownError;
            final String currentProviderConsumptionId = getCurrentProviderConsumptionId();
            final String consumptionId =
                    event.getConsumptionId() != null ? event.getConsumptionId() : currentProviderConsumptionId;
            // getHostname inside the builder can throw for a malformed license URL. Then nothing
            // is queued.
            mMediaEventQueue.add(
                    buildDrmAcquisitionMediaEvent(
                            responseType,
                            event.getStatistics(),
                            event.getUrl(),
                            consumptionId,
                            event.isCaching(),
                            event.getResponseCode()));
        } catch (MalformedURLException ex) {
            PlayerDLog.exceptionf(ex, "bad url syntax on DRM getContentUrl.getUrl() method");
        }

    }

    /**
     * Stages an {@link AcquisitionMediaEvent} to signify a fatal content error has occurred.
     *
     * @param fatalContentEventError
     *                  the request object
     */
    @Subscribe
    public void handleFatalContentEventError(@Nonnull final FatalContentEventError fatalContentEventError) {
        handleContentEventErrorBase(fatalContentEventError);
    }

    /**
     * Stages an {@link AcquisitionMediaEvent} to signify a new fragment has been downloaded.
     *
     * @param contentEventFragmentDownloaded
     *                  the request object
     */
    @Subscribe
    public void handleFragmentDownloadedEvent(
            @Nonnull final ContentEventFragmentDownloaded contentEventFragmentDownloaded) {

        final FragmentInformationHolder fragmentInfo = contentEventFragmentDownloaded.getFragmentInformationHolder();

        // Fragments without a content URL are ignored without logging.
        if (fragmentInfo.getContentUrl() != null) {
            try {
                final AcquisitionMediaEvent.Builder eventBuilder = new AcquisitionMediaEvent.Builder();

                final AcquisitionMediaEvent.Asset.Type assetType = getAssetType(fragmentInfo.getStreamType());
                // This is the only handler that checks for a null asset type before building, so
                // unsupported stream types are logged and skipped.
                if (assetType == null) {
                    PlayerDLog.errorf("discarding fragment downloaded event. Reason: stream type is UNSUPPORTED");
                    return;
                }
                eventBuilder.asset(assetType, fragmentInfo.getContentUrl().getSessionId(), false);

                eventBuilder.request(createRequest(fragmentInfo));

                eventBuilder.response(
                        AcquisitionMediaEvent.Response.Type.Success,
                        200,
                        getBytesProcessed(contentEventFragmentDownloaded.getFragmentSizeBytes()),
                        getFormattedHeadersFromMapList(
                                fragmentInfo.getUnformattedDownloadHeaders()));
                eventBuilder.performance(
                        nanoConverter.toMillis(contentEventFragmentDownloaded.getTimeToTheFirstByteInNanos()),
                        nanoConverter.toMillis(contentEventFragmentDownloaded.getDownloadTimeInNanos()));

                mMediaEventQueue.add(eventBuilder.build());
            } catch (MalformedURLException ex) {
                PlayerDLog.exceptionf(ex, "bad url syntax on fragmentInfo.getContentUrl.getUrl() method, url: %s",
                        fragmentInfo.getAbsoluteUrl());
            }
        }
    }

    /**
     * Processes a {@link NewContentDownloadedEvent}; only downloaded manifests are reported.
     *
     * @param newContentDownloadedEvent
     *                  Request for downloading a content
     */
    @Subscribe
    public void handleNewContentDownloadedEvent(
            @Nonnull final NewContentDownloadedEvent newContentDownloadedEvent) {

        // Only manifest URLs are reported. Any other downloaded content is ignored here.
        if (!isManifestUrl(newContentDownloadedEvent.getContentUrl().getUrl())) {
            return;
        }

        try {
            final DownloadStatistics downloadStatistics = newContentDownloadedEvent.getDownloadStatistics();

            final AcquisitionMediaEvent.Builder eventBuilder = new AcquisitionMediaEvent.Builder();

            eventBuilder.asset(AcquisitionMediaEvent.Asset.Type.Manifest,
                    newContentDownloadedEvent.getContentUrl().getSessionId(), false);

            final String url = newContentDownloadedEvent.getContentUrl().getUrl();

            // The throwing getHostname is used here, so a malformed manifest URL drops the success
            // event entirely.
            eventBuilder.request(createRequest(getHostname(url), getUrlSafe(url)).build());

            eventBuilder.response(
                    AcquisitionMediaEvent.Response.Type.Success,
                    200,
                    getBytesProcessed(downloadStatistics.getBytesProcessed()),
                    getFormattedHeadersFromMapList(downloadStatistics.getUnformattedHeaders()));

            eventBuilder.performance(
                    nanoConverter.toMillis(downloadStatistics.getLatencyInNanos()),
                    nanoConverter.toMillis(downloadStatistics.getTotalTimeInNanos()));

            mMediaEventQueue.add(eventBuilder.build());
        } catch (MalformedURLException ex) {
            PlayerDLog.exceptionf(ex, "bad url syntax on fragmentInfo.getContentUrl.getUrl() method");
        }
    }

    /**
     * Processes a {@link TrickPlayDownloadCancelledEvent}.Tells Aloysius a Trickplay chunk is cancelled.
     *
     * @param trickPlayDownloadCancelledEvent
     *                  Request for downloading a content
     */
    @Subscribe
    public void handleNewTrickPlayDownloadCancelledEvent(@Nonnull final TrickPlayDownloadCancelledEvent trickPlayDownloadCancelledEvent) {

        try {
            final AcquisitionMediaEvent.Builder eventBuilder = new AcquisitionMediaEvent.Builder();

            final String url = trickPlayDownloadCancelledEvent.getRequestUrl();
            final DownloadStatistics downloadStatistics = trickPlayDownloadCancelledEvent.getStatistics();
            eventBuilder.asset(AcquisitionMediaEvent.Asset.Type.TrickPlay,
                    getCurrentProviderConsumptionId(), false);
            // The trickplay holder values are layered on the base request. fragmentIndex()
            // requires a value of 0 or more and marks the request as a fragment. bitrate()
            // requires a value of 0 or more.
            eventBuilder.request(createRequest(getHostname(url), getUrlSafe(url))
                    .fragmentIndex(trickPlayDownloadCancelledEvent.getLiveTrickplayInformationHolder().getFragmentIndex())
                    .fragmentDuration(trickPlayDownloadCancelledEvent.getLiveTrickplayInformationHolder().getFragmentDurationMs())
                    .bitrate(trickPlayDownloadCancelledEvent.getLiveTrickplayInformationHolder().getFragmentBitrate())
                    .fragmentResolution(trickPlayDownloadCancelledEvent.getLiveTrickplayInformationHolder().getFragmentResolutionWidth(),
                            trickPlayDownloadCancelledEvent.getLiveTrickplayInformationHolder().getFragmentResolutionHeight()).build());
            // A cancelled trickplay download is reported with type Canceled but with code 200.
            eventBuilder.response(
                    AcquisitionMediaEvent.Response.Type.Canceled,
                    200,
                    getBytesProcessed(downloadStatistics.getBytesProcessed()),
                    getFormattedHeadersFromMapList(downloadStatistics.getUnformattedHeaders()));

            eventBuilder.performance(
                    nanoConverter.toMillis(downloadStatistics.getLatencyInNanos()),
                    nanoConverter.toMillis(downloadStatistics.getTotalTimeInNanos()));

            mMediaEventQueue.add(eventBuilder.build());

        } catch (MalformedURLException ex) {
            PlayerDLog.exceptionf(ex, "bad url syntax in TrickplayDownloadCancelledEvent");
        }
    }

    /**
     * Processes a {@link TrickPlayDownloadErrorEvent}. Tells Aloysius a Trickplay chunk download error occurred.
     *
     * @param trickPlayDownloadErrorEvent
     *                  Request for downloading a content
     */
    @Subscribe
    public void handleNewTrickPlayDownloadErrorEvent(@Nonnull final TrickPlayDownloadErrorEvent trickPlayDownloadErrorEvent) {

        try {
            final AcquisitionMediaEvent.Builder eventBuilder = new AcquisitionMediaEvent.Builder();

            final String url = trickPlayDownloadErrorEvent.getRequestUrl();
            final DownloadStatistics downloadStatistics = trickPlayDownloadErrorEvent.getStatistics();
            final int responseCode = convertDownloadServiceExceptionToResponseErrorCode(trickPlayDownloadErrorEvent.getFailureCause());
            final AcquisitionMediaEvent.Response.Type responseType = convertDownloadServiceExceptionToResponseErrorType(trickPlayDownloadErrorEvent.getFailureCause());
            // Trickplay events take their consumption id only from the provider, never from the
            // event.
            eventBuilder.asset(AcquisitionMediaEvent.Asset.Type.TrickPlay,
                    getCurrentProviderConsumptionId(), false);
            eventBuilder.request(createRequest(getHostname(url), getUrlSafe(url))
                    .fragmentIndex(trickPlayDownloadErrorEvent.getLiveTrickplayInformationHolder().getFragmentIndex())
                    .fragmentDuration(trickPlayDownloadErrorEvent.getLiveTrickplayInformationHolder().getFragmentDurationMs())
                    .bitrate(trickPlayDownloadErrorEvent.getLiveTrickplayInformationHolder().getFragmentBitrate())
                    .fragmentResolution(trickPlayDownloadErrorEvent.getLiveTrickplayInformationHolder().getFragmentResolutionWidth(),
                            trickPlayDownloadErrorEvent.getLiveTrickplayInformationHolder().getFragmentResolutionHeight()).build());
            // Trickplay errors always report 0 bytes acquired. The code is 0 unless the cause
            // carries an HTTP status.
            eventBuilder.response(
                    responseType,
                    responseCode,
                    0L,
                    getFormattedHeadersFromMapList(trickPlayDownloadErrorEvent.getStatistics().getUnformattedHeaders()));

            eventBuilder.performance(
                    nanoConverter.toMillis(downloadStatistics.getLatencyInNanos()),
                    nanoConverter.toMillis(downloadStatistics.getTotalTimeInNanos()));

            mMediaEventQueue.add(eventBuilder.build());

        } catch (MalformedURLException ex) {
            PlayerDLog.exceptionf(ex, "bad url syntax in TrickplayDownloadErrorEvent");
        }
    }

    /**
     * Processes a {@link TrickPlayDownloadSuccessEvent}. Tells Aloysius a Trickplay chunk download success.
     *
     * @param trickPlayDownloadSuccessEvent
     *                  Request for downloading a content
     */
    @Subscribe
    public void handleNewTrickPlayDownloadSuccessEvent(@Nonnull final TrickPlayDownloadSuccessEvent trickPlayDownloadSuccessEvent) {

        try {
            final AcquisitionMediaEvent.Builder eventBuilder = new AcquisitionMediaEvent.Builder();

            final String url = trickPlayDownloadSuccessEvent.getRequestUrl();
            final DownloadStatistics downloadStatistics = trickPlayDownloadSuccessEvent.getStatistics();
            eventBuilder.asset(AcquisitionMediaEvent.Asset.Type.TrickPlay,
                    getCurrentProviderConsumptionId(), false);
            eventBuilder.request(createRequest(getHostname(url), getUrlSafe(url))
                    .fragmentIndex(trickPlayDownloadSuccessEvent.getLiveTrickplayInformationHolder().getFragmentIndex())
                    .fragmentDuration(trickPlayDownloadSuccessEvent.getLiveTrickplayInformationHolder().getFragmentDurationMs())
                    .bitrate(trickPlayDownloadSuccessEvent.getLiveTrickplayInformationHolder().getFragmentBitrate())
                    .fragmentResolution(trickPlayDownloadSuccessEvent.getLiveTrickplayInformationHolder().getFragmentResolutionWidth(),
                            trickPlayDownloadSuccessEvent.getLiveTrickplayInformationHolder().getFragmentResolutionHeight()).build());
            eventBuilder.response(
                    AcquisitionMediaEvent.Response.Type.Success,
                    200,
                    getBytesProcessed(downloadStatistics.getBytesProcessed()),
                    getFormattedHeadersFromMapList(downloadStatistics.getUnformattedHeaders()));

            eventBuilder.performance(
                    nanoConverter.toMillis(downloadStatistics.getLatencyInNanos()),
                    nanoConverter.toMillis(downloadStatistics.getTotalTimeInNanos()));

            mMediaEventQueue.add(eventBuilder.build());

        } catch (MalformedURLException ex) {
            PlayerDLog.exceptionf(ex, "bad url syntax in TrickplayDownloadSuccessEvent");
        }
    }

    /**
     * Stages an {@link AcquisitionMediaEvent} to signify a retriable content error has occurred.
     *
     * @param retriableContentEventError
     *                  the request object
     */
    @Subscribe
    public void handleRetriableContentEventError(@Nonnull final RetriableContentEventError retriableContentEventError) {
        handleContentEventErrorBase(retriableContentEventError);
    }

    @Override
    public void initialize() {
        if (mEventBus != null) {
            // Handlers are only called after registration. terminate() must undo exactly these
            // registrations.
            mEventBus.registerEventBusHandler(this);
        }

        if (mAdEventTransport != null) {
            mAdEventTransport.registerEventBusHandler(this);
        }
    }

    public void initializeVideoPlayback(final PlaybackExperienceController playbackExperienceController) {
        // Until this is called, or if it is called with null, no quality caps are reported.
        mPlaybackExperienceController = playbackExperienceController;
    }

    @Override
    public void terminate() {
        if (mEventBus != null) {
            mEventBus.unregisterEventBusHandler(this);
        }

        if (mAdEventTransport != null) {
            mAdEventTransport.unregisterEventBusHandler(this);
        }
    }

    /**
     * This event has four parts: asset, request, response and performance. Each is built by the
     * reporter handlers and queued as an Acquisition media event.
     */
    public static class AcquisitionMediaEvent implements MediaEvent {

        /**
         * Asset information for Acquisition Event.
         */
        public static class Asset {
            /**
             * Indicates the asset that was being downloaded.
             */
            public enum Type {
                /**
                 * Primary manifest.
                 */
                Manifest,
                /**
                 * Video fragment.
                 */
                Video,
                /**
                 * Audio fragment.
                 */
                Audio,
                /**
                 * Text fragment (including subtitles).
                 */
                TimedText,
                /**
                 * Digital Rights Management.
                 */
                DRMLicense,
                /**
                 * TrickPlay Fragment.
                 */
                TrickPlay;
            }

            /**
             * This type is required and never null after construction.
             */
            private final AloysiusAcquisitionReporter.AcquisitionMediaEvent.Asset.Type
                    mType;
            /**
             * Consumption ID of the session in which the asset is being acquired.
             */
            private final String mConsumptionId;
            private final boolean mCaching;

            private Asset(final Type type, final String consumptionId, final boolean isCaching) {
                // A null asset type throws here, which is why every handler needs a known type
                // before calling asset().
                mType = Preconditions.checkNotNull(type, "asset type");
                mConsumptionId = consumptionId;
                mCaching = isCaching;
            }

            public String getConsumptionId() {
                return mConsumptionId;
            }

            public Type getType() {
                return mType;
            }

            public boolean isCaching() {
                return mCaching;
            }
        }

        /**
         * Holds information about the request captured from the perspective of the MPA client.
         */
        public static class Request {
            /**
             * Metadata about the server from which the asset is being acquired.
             */
            @JsonInclude(JsonInclude.Include.NON_NULL)
            public static class Server {

                private final String mHostname;
                private final String mIpv4;
                private final String mIpv6;

                public String getHostname() {
                    return mHostname;
                }

                public String getIpv4() {
                    return mIpv4;
                }

                public String getIpv6() {
                    return mIpv6;
                }

                private Server(final String hostname, final String ipv4, final String ipv6) {
                    // A hostname is required, so a server block always has a hostname even when it
                    // has no IP.
                    Preconditions.checkNotNull(hostname, "hostname");
                    mHostname = hostname;
                    mIpv4 = ipv4;
                    mIpv6 = ipv6;
                }
            }

            /**
             * Representation of a fragment resolution
             */
            public static class FragmentResolution {
                private final Integer mWidth;
                private final Integer mHeight;

                private FragmentResolution(final int width, final int height) {
                    mWidth = width;
                    mHeight = height;
                }

                public Integer getHeight() {
                    return mHeight;
                }

                public Integer getWidth() {
                    return mWidth;
                }
            }

            /**
             * Builder for a {@link Request}; unset values stay <code>null</code>, and fragment is false.
             */
            public static class Builder {
                private Double mQualityScore;
                private Integer mBitrate;
                private Integer mBitrateCap;
                private boolean mFragment;
                private Integer mFragmentDuration;
                private Integer mFragmentIndex;
                private FragmentResolution mFragmentResolution;
                private Long mBytesExpected;
                private String mUrl;
                private Server mServer;
                private FragmentResolution mResolutionCap;

                private Builder() {
                }

                /**
                 * @param hostname
                 *      fully qualified name of the server from which the asset is being acquired
                 * @return InetAddress
                 */
                private InetAddress getIpAddress(final String hostname) throws UnknownHostException {
                    return InetAddress.getByName(hostname);
                }

                /**
                 * @param bitrate must be non-negative.
                 * @return Builder
                 *      Builder pattern for constructing the 'mBitrate' for the video.
                 */
                public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.Builder bitrate(
                        final int bitrate) {
                    // Negative bitrates are rejected, so callers pass holder or quality-level
                    // bitrates directly without clamping.
                    Preconditions.checkArgument(bitrate >= 0, "bitrate must be non-negative");
                    mBitrate = bitrate;
                    return this;
                }

                /**
                 * @param bitrateCap the bitrate cap for this chunk.
                 * @return Builder
                 *      Builder pattern for constructing the 'mBitrateCap' for the video.
                 */
                public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.Builder bitrateCap(
                        final int bitrateCap) {
                    mBitrateCap = bitrateCap;
                    return this;
                }

                /**
                 * Build method for the builder.
                 *
                 * @return Request
                 */
                public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request build() {
                    return new AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request(this);
                }

                /**
                 * @param bytesExpected must be non-negative.
                 * @return Builder
                 *     Builder pattern for constructing the 'mBytesExpected' for the video.
                 */
                public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.Builder bytesExpected(
                        final long bytesExpected) {
                    // Callers only pass sizes that are 0 or more. A negative chunk size means
                    // unknown and is skipped before this call.
                    Preconditions.checkArgument(bytesExpected >= 0,
                            "bytesExpected must be non-negative");
                    mBytesExpected = Long.valueOf(bytesExpected);
                    return this;
                }

                /**
                 * @param fragmentDuration duration of the fragment in milliseconds
                 * @return Builder
                 *      Builder pattern for constructing the 'mFragmentDuration' for the video.
                 */
                public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.Builder fragmentDuration(
                        final int fragmentDuration) {
                    mFragmentDuration = fragmentDuration;
                    return this;
                }

                /**
                 * @param fragmentIndex index of the fragment, must be non-negative
                 * @return Builder
                 *      Builder pattern for constructing the 'mFragmentIndex' for the video.
                 */
                public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.Builder fragmentIndex(
                        final int fragmentIndex) {
                    Preconditions.checkArgument(fragmentIndex >= 0,
                            "fragmentIndex must be non-negative");
                    // This is the only place that marks a request as a fragment.
                    mFragment = true;
                    mFragmentIndex = Integer.valueOf(fragmentIndex);
                    return this;
                }

                /**
                 * @param width Resolution width
                 * @param height Resolution height
                 * @return Builder
                 *      Builder pattern for constructing the 'mFragmentResolution' for the video.
                 */
                public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.Builder fragmentResolution(
                        final int width, final int height) {
                    // Width and height are not validated. Callers pass holder or quality-level
                    // values unchanged.
                    mFragmentResolution = new AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.FragmentResolution(width, height);
                    return this;
                }

                /**
                 * Sets the quality score for the asset.
                 *
                 * @param qualityScore (may be <code>null</code>)
                 * @return this
                 */
                public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.Builder qualityScore(
                        final Double qualityScore) {
                    mQualityScore = qualityScore;
                    return this;
                }

                /**
                 * @param resolution the resolution cap for this chunk.
                 * @return Builder Builder pattern for constructing the 'mResolutionCap' for the
                 *         video.
                 */
                public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.Builder resolutionCap(
                        @Nonnull final AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.FragmentResolution resolution) {
                    Preconditions.checkNotNull(resolution, "resolutionCap");
                    mResolutionCap = resolution;
                    return this;
                }

                /**
                 * @param hostname
                 *      fully qualified name of the server from which the asset is being acquired
                 * @return Builder
                 *      Builder pattern for constructing the 'mServer' for the video.
                 */
                public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.Builder server(
                        final String hostname) {
                    try {
                        // This resolves the hostname through InetAddress, which may perform a DNS
                        // lookup on the calling thread. On failure the server block stays null
                        // rather than throwing.
                        final InetAddress ipAddress = getIpAddress(hostname);
                        mServer = new AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.Server(hostname,
                                ipAddress instanceof Inet4Address ? ipAddress.getHostAddress() : null,
                                ipAddress instanceof Inet6Address ? ipAddress.getHostAddress() : null);
                    } catch (UnknownHostException ex) {
                        PlayerDLog.exceptionf(ex, "unable to convert a hostname into a IP address, " +
                                "ignoring server block");
                    }
                    return this;
                }

                /**
                 * @param url
                 *     The URL which the content object represents, to be stored into {@link Request.Builder#mUrl}.
                 * @return Builder
                 *     Builder pattern for constructing the 'mUrl' for the video.
                 */
                public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request.Builder url(
                        final String url) {
                    Preconditions.checkNotNull(url, "url");
                    mUrl = url;
                    return this;
                }
            }

            private final Integer mBitrate;
            private final boolean mFragment;
            private final Integer mFragmentIndex;
            private final Long mBytesExpected;
            private final String mUrl;
            private final Server mServer;
            private final FragmentResolution mFragmentResolution;
            private final Integer mFragmentDuration;
            private final Double mQualityScore;
            private final Integer mBitrateCap;
            private final FragmentResolution mResolutionCap;

            private Request(final Builder builder) {
                Preconditions.checkNotNull(builder, "AcquisitionMediaEvent.Request.Builder");
                mBitrate = builder.mBitrate;
                mFragment = builder.mFragment;
                mFragmentIndex = builder.mFragmentIndex;
                mBytesExpected = builder.mBytesExpected;
                // A URL that was never set is reported as an empty string, never as null.
                mUrl = Strings.nullToEmpty(builder.mUrl);
                mServer = builder.mServer;
                mFragmentResolution = builder.mFragmentResolution;
                mFragmentDuration = builder.mFragmentDuration;
                mQualityScore = builder.mQualityScore;
                mBitrateCap = builder.mBitrateCap;
                mResolutionCap = builder.mResolutionCap;
            }

            /**
             * @return Integer : integer representation of the bitrate
             */
            public Integer getBitrate() {
                return mBitrate;
            }

            /**
             * @return the bitrate cap for this media type at the time of the event
             */
            public Integer getBitrateCap() {
                return mBitrateCap;
            }

            /**
             * @return Long : the <b>expected</b> number of bytes to download. <code>null</code> if not
             *     set.
             */
            public Long getBytesExpected() {
                return mBytesExpected;
            }

            /**
             * @return Integer : the duration of the fragment downloaded.
             */
            public Integer getFragmentDuration() {
                return mFragmentDuration;
            }

            /**
             * @return Integer : the index of the fragment being downloaded.
             */
            public Integer getFragmentIndex() {
                return mFragmentIndex;
            }

            /**
             * @return FragmentResolution : the resolution of the fragment being downloaded.
             */
            public FragmentResolution getFragmentResolution() {
                return mFragmentResolution;
            }

            /**
             * @return the quality score
             */
            public Double getQualityScore() {
                return mQualityScore;
            }

            /**
             * @return the resolution cap for this request
             */
            public FragmentResolution getResolutionCap() {
                return mResolutionCap;
            }

            /**
             * @return Server : details about the server from which the asset is being acquired.
             */
            public Server getServer() {
                return mServer;
            }

            /**
             * @return String : the client captured URL of the entire object.
             */
            public String getUrl() {
                return mUrl;
            }

            /**
             * @return boolean : indicates whether the request refers to a fragment or not
             */
            public boolean isFragment() {
                return mFragment;
            }
        }

        /**
         * Information about the response to a acquisition request to be included in a
         * {@link AloysiusAcquisitionReporter.AcquisitionMediaEvent}.
         */
        public static class Response {
            /**
             * Indicates the type of response to the acquisition request received by the MPA Client.
             */
            public enum Type {
                Success,
                FileNotFound,
                NetworkTimeout,
                HostNameNotFound,
                HostLookupTimeout,
                UnknownError,
                Canceled;
            }

            private final Type mResponse;
            private final Integer mResponseCode;
            private final Long mBytesAcquired;
            private final ImmutableMultimap<String, String> mHeadersFormatted;

            private Response(@Nonnull final Type response,
                             final Integer responseCode, final Long bytesAcquired, final ImmutableMultimap<String, String> headers) {
                Preconditions.checkNotNull(response, "response");
                mResponse = response;
                mResponseCode = responseCode;
                mBytesAcquired = bytesAcquired;
                // Headers are required, so every response path must pass a multimap, even if it is
                // empty.
                mHeadersFormatted = Preconditions.checkNotNull(headers, "headersFormatted");
            }

            public Long getBytesAcquired() {
                return mBytesAcquired;
            }

            public Map<String, Collection<String>> getHeaders() {
                // This exposes the headers grouped per key, in the already-truncated form.
                return mHeadersFormatted.asMap();
            }

            public Type getResponse() {
                return mResponse;
            }

            public Integer getResponseCode() {
                return mResponseCode;
            }
        }

        /**
         * Holds information about the performance of the request.
         */
        public static class Performance {
            private final long mTimeToFirstByte;
            private final long mTimeToLastByte;

            private Performance(final long timeToFirstByte, final long timeToLastByte) {
                // Both timings must be 0 or more. The millisecond values come from truncating
                // nanoseconds, for example 1_999_999 ns becomes 1 ms.
                Preconditions.checkArgument(timeToFirstByte >= 0,
                        "timeToFirstByte must be non negative");
                Preconditions.checkArgument(timeToLastByte >= 0,
                        "timeToLastByte must be non negative");
                mTimeToFirstByte = timeToFirstByte;
                mTimeToLastByte = timeToLastByte;
            }

            public long getTimeToFirstByte() {
                return mTimeToFirstByte;
            }

            public long getTimeToLastByte() {
                return mTimeToLastByte;
            }
        }
        private final AloysiusAcquisitionReporter.AcquisitionMediaEvent.Asset mAsset;
        private final AloysiusAcquisitionReporter.AcquisitionMediaEvent.Performance mPerformance;
        private final AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request mRequest;
        private final AloysiusAcquisitionReporter.AcquisitionMediaEvent.Response mResponse;
        /**
         * Any part never set on the builder stays null. For example, an error event without
         * statistics has no performance block.
         */
        private AcquisitionMediaEvent(@Nonnull final Builder builder) {
            Preconditions.checkNotNull(builder, "builder");
            mAsset = builder.mAsset;
            mRequest = builder.mRequest;
            mResponse = builder.mResponse;
            mPerformance = builder.mPerformance;
        }

        /**
         * @return Asset
         *      An Asset representation of the mType of asset being downloaded.
         */
        public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Asset getAsset() {
            return mAsset;
        }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Acquisition;
        }

        /**
         * @return Performance
         *      A Performance representation of the performance information based on the download
         *      statistics.
         */
        public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Performance getPerformance() {
            return mPerformance;
        }

        /**
         * @return Request captured from the MPA's perspective
         */
        public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request getRequest() {
            return mRequest;
        }

        /**
         * @return Response
         *      A Response representation of the response after a request for downloading a
         *      content is made.
         */
        public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Response getResponse() {
            return mResponse;
        }
        /**
         * Builder to be used to construct an {@link AloysiusAcquisitionReporter.AcquisitionMediaEvent}.
         */
        public static class Builder {
            private AloysiusAcquisitionReporter.AcquisitionMediaEvent.Asset mAsset;
            private AloysiusAcquisitionReporter.AcquisitionMediaEvent.Performance mPerformance;
            private AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request mRequest;
            private AloysiusAcquisitionReporter.AcquisitionMediaEvent.Response mResponse;

            private Builder() {
            }

            /**
             * @param streamSessionId the session ID of the current stream
             * @return Method used to populate the 'asset' field in a Aloysius object.
             */
            public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Builder asset(final
            AloysiusAcquisitionReporter.AcquisitionMediaEvent.Asset.Type type,
            final String streamSessionId, final boolean isCaching) {
                mAsset = new AloysiusAcquisitionReporter.AcquisitionMediaEvent.Asset(type, streamSessionId, isCaching);
                return this;
            }

            public MediaEvent build() {
                return new AloysiusAcquisitionReporter.AcquisitionMediaEvent(this);
            }

            /**
             * @param timeToFirstByte time to the first byte in milliseconds, must be non-negative
             * @param timeToLastByte time to the last byte in milliseconds, must be non-negative
             *
             * @return Builder
             * Builder pattern for constructing {@link AloysiusAcquisitionReporter.AcquisitionMediaEvent.Performance} for the
             * 'performance' attribute of the AcquisitionMediaEvent.
             */
            public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Builder performance(final long timeToFirstByte,
            final long timeToLastByte) {
                mPerformance = new AloysiusAcquisitionReporter.AcquisitionMediaEvent.Performance(timeToFirstByte, timeToLastByte);
                return this;
            }

            /**
             * @param request
             *      Request captured from the MPA's perspective.
             * @return Builder
             */
            public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Builder request(
                    @Nonnull final AloysiusAcquisitionReporter.AcquisitionMediaEvent.Request
                            request) {
                Preconditions.checkNotNull(request, "request");
                mRequest = request;
                return this;
            }

            /**
             * @param type a
             *     {@link AloysiusAcquisitionReporter.AcquisitionMediaEvent.Response.Type}
             *     indicating the type of response received.
             * @param responseCode
             * @param bytesAcquired
             * @param headersMapList
             * @return Builder
             *      Builder pattern for constructing
             *      {@link AloysiusAcquisitionReporter.AcquisitionMediaEvent.Response} for the
             *      'response' attribute of the AcquisitionMediaEvent.
             */
            public AloysiusAcquisitionReporter.AcquisitionMediaEvent.Builder response(
                    final AloysiusAcquisitionReporter.AcquisitionMediaEvent.Response.Type type,
                    final Integer responseCode, final Long bytesAcquired,
                    final ImmutableMultimap<String, String> headersMapList) {
                mResponse = new AloysiusAcquisitionReporter.AcquisitionMediaEvent.Response(type, responseCode, bytesAcquired, headersMapList);
                return this;
            }
        }
    }
}
