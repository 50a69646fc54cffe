/*
 * Bridges JavaScript calls from a SIMID creative and its container into the player, and returns
 * JSON resolve or reject strings to the page. Each creative call carries a clip id that is looked
 * up in a map of per-clip listeners filled by setIvaListener, so a listener must be registered for
 * an id before calls for that id do anything beyond logging or rejecting. Pause, resume and media
 * state go through the IVA client request handler, while container load status goes to the
 * creative JS handler, which preloads pending clips on success and retries loading on failure.
 * Tracking URLs go to the clip's listener, or to a shared static HTTP client when no listener is
 * found. Outcomes are counted both through the event reporter and as counter metrics on the
 * request handler.
 */
package com.amazon.avod.playback.session.iva.simid;

import android.webkit.JavascriptInterface;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.http.DefaultAdHttpClient;
import com.amazon.avod.ads.http.HttpParameters;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.media.playback.iva.GetMediaStateResponse;
import com.amazon.avod.media.playback.iva.IVAClientRejectResponse;
import com.amazon.avod.media.playback.iva.IVAClientRequestHandler;
import com.amazon.avod.media.playback.iva.IVAClientResolveResponse;
import com.amazon.avod.media.playback.iva.IVAClientResponse;
import com.amazon.avod.media.playback.iva.IVAPmetMetric;
import com.amazon.avod.playback.session.iva.simid.message.FatalErrorArgs;
import com.amazon.avod.playback.session.iva.simid.message.ReportTrackingArgs;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static android.os.SystemClock.elapsedRealtime;
import static com.amazon.avod.ads.IVAErrorCode.AD_NETWORK_EXCEPTION;
import static com.amazon.avod.ads.IVAErrorCode.INVALID_MESSAGE_PARAMS;
import static com.amazon.avod.ads.IVAErrorCode.REQUEST_PAUSE_NOT_HONORED;
import static com.amazon.avod.ads.IVAErrorCode.REQUEST_PLAY_NOT_HONORED;
import static com.amazon.avod.ads.IVAErrorCode.SPEC_NOT_FOLLOWED_ON_MESSAGES;
import static com.amazon.avod.media.playback.iva.IVAPmetMetric.ERROR_TRACKER_FAILURE;
import static com.amazon.avod.media.playback.iva.IVAPmetMetric.ERROR_TRACKER_PARSING_FAILURE;
import static com.amazon.avod.playback.session.iva.simid.AdClipSimidState.PLAYING;
import static com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatus.FAILED;
import static com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatus.SUCCEEDED;

/**
 * Handles javascript communication from the SIMID Creative and the container. Methods which
 * are not supported by the player return an {@link IVAClientRejectResponse}
 * (ex. {@link #requestResize(String, String)}, {@link #requestChangeVolume(String, String)}).
 * Lastly, this class also handles the calls to the IVA Client to show or hide the webview.
 */
class AdClipSimidPlayerJSHandler implements CreativeToPlayerSimidApi {
    /**
     * Container-side handler that holds the container load status, load start time, retry count
     * and per-clip creative start times used below.
     */
    private final AdClipSimidCreativeJSHandler mCreativeJSHandler;
    /**
     * Client callbacks used for pause and play requests, media state queries, showing and hiding
     * the webview, and counter metrics.
     */
    public final IVAClientRequestHandler mIvaCallbacks;
    /**
     * Per-clip listeners keyed by clip id; being a WeakHashMap, an entry can be dropped once its
     * key string is no longer strongly referenced elsewhere, after which lookups return null and
     * the id is treated as unknown.
     */
    private final WeakHashMap<String, AdClipSimidPlayerListener> mPreloadListenerMap;
    private static final String METRIC_DELIMITER = ".";
    private static final String REQUEST_PAUSE_REJECT_MESSAGE = "RequestPause was rejected";
    private static final String REQUEST_PLAY_REJECT_MESSAGE = "RequestPlay was rejected";
    /**
     * Shared by all instances and built with default HTTP parameters; used only for tracking
     * beacons whose clip has no registered listener.
     */
    private static final DefaultAdHttpClient mDefaultAdHttpClient = new DefaultAdHttpClient(new HttpParameters.Builder().build());
    /**
     * Not final so that setIVAEventReporter can replace the reporter after construction.
     */
    private IvaEventReporter mIvaEventReporter;

    public AdClipSimidPlayerJSHandler(
            @Nonnull final IVAClientRequestHandler ivaClientRequestHandler,
            @Nonnull final AdClipSimidCreativeJSHandler creativeJSHandler) {
        mIvaCallbacks = Preconditions.checkNotNull(ivaClientRequestHandler, "IVA Callbacks");
        mCreativeJSHandler = Preconditions.checkNotNull(creativeJSHandler, "IVA Container Handler");
        mPreloadListenerMap = new WeakHashMap<>();
        // Starts as the shared singleton reporter.
        mIvaEventReporter = IvaEventReporter.getInstance();
    }

    /**
     * Logs the message, then each parameter on its own line; one CREATIVE_REQUEST_LOG event is
     * counted per call whatever the number of parameters, including none.
     */
    @Override
    @JavascriptInterface
    public void creativeLog(@Nonnull String creativeLogMessage, @Nonnull String... creativeLogParams) {
        Preconditions.checkNotNull(creativeLogMessage, "creativeLogMessage");
        Preconditions.checkNotNull(creativeLogParams, "creativeLogParams");
        PlayerDLog.logf("[Log Message from Creative]: %s", creativeLogMessage);
        for (final String creativeLogParam : creativeLogParams) {
            PlayerDLog.logf("[Log Parameters from Creative]: %s", creativeLogParam);
        }
        mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_REQUEST_LOG);
    }

    /**
     * An unknown clip id returns before any parsing or metric; otherwise the JSON is parsed into
     * FatalErrorArgs and passed to the clip's listener as an IVAErrorCode plus message.
     */
    @Override
    @JavascriptInterface
    public void fatalError(@Nonnull String adClipSimidId, @Nonnull String fatalErrorMessage)  {
        PlayerDLog.logf("IVA - creative sends fatal error with adClipSimidId - %s and fatal error %s", adClipSimidId, fatalErrorMessage);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        Preconditions.checkNotNull(fatalErrorMessage, "fatalErrorMessage");
        AdClipSimidPlayerListener adClipSimidPlayerListener = mPreloadListenerMap.get(adClipSimidId);
        if (adClipSimidPlayerListener == null) {
            return;
        }
        final Optional<FatalErrorArgs> fatalErrorArgsObj = Optional.absent();
        try {
            final Optional<FatalErrorArgs> fatalErrorArgsOptional = Optional.fromNullable(
                    JacksonCache.OBJECT_MAPPER.readValue(fatalErrorMessage, new TypeReference<FatalErrorArgs>(){}));
            if (fatalErrorArgsOptional.isPresent()) {
                final FatalErrorArgs fatalErrorArgs = fatalErrorArgsOptional.get();
                final Integer errorCode = fatalErrorArgs.getErrorCode();
                final String errorMsg = fatalErrorArgs.getErrorMessage();
                // A numeric code missing from the IVA error code map falls back to
                // SPEC_NOT_FOLLOWED_ON_MESSAGES instead of failing.
                final IVAErrorCode ivaErrorCode = IVAErrorCode.getIVAErrorCodes().getOrDefault(errorCode, SPEC_NOT_FOLLOWED_ON_MESSAGES);
                Objects.requireNonNull(ivaErrorCode);
                adClipSimidPlayerListener.reportFatalError(ivaErrorCode, errorMsg);
            }
        } catch (JsonProcessingException e) {
            // JSON that cannot be parsed is still reported as a fatal error, with the
            // spec-not-followed code and no message.
            adClipSimidPlayerListener.reportFatalError(SPEC_NOT_FOLLOWED_ON_MESSAGES, null);
        }
        // Both metrics are counted whether parsing succeeded or failed, but only for a registered
        // clip id.
        mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_FATAL_ERROR);
        mIvaCallbacks.reportCounterMetric(IVAPmetMetric.CREATIVE_FATAL_ERROR.toString());
    }

    @Override
    @JavascriptInterface
    public String getMediaState(@Nonnull String adClipSimidId) {
        PlayerDLog.logf("IVA - creative requests info of mediaState with adClipSimidId - %s", adClipSimidId);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        // The media state is built from the request handler before the clip lookup, so the handler
        // is queried even when the id turns out to be unknown.
        IVAClientResolveResponse<GetMediaStateResponse> ivaClientResolveResponse = buildMediaState(mIvaCallbacks);
        final GetMediaStateResponse ivaMediaStateResponse = ivaClientResolveResponse.getValue();
        AdClipSimidPlayerListener adClipSimidPlayerListener = mPreloadListenerMap.get(adClipSimidId);
        // Rejects an unknown clip id, unlike fatalError and showWebView, which return quietly.
        if (adClipSimidPlayerListener == null) {
            return new IVAClientRejectResponse(INVALID_MESSAGE_PARAMS, INVALID_MESSAGE_PARAMS.getErrorMessage()).toJsonString();
        }
        // Overlays the clip's own timing, since buildMediaState fills only player-wide fields;
        // current time is relative to the ad, not the content.
        if (ivaMediaStateResponse != null) {
            ivaMediaStateResponse.setCurrentTime(adClipSimidPlayerListener.getAdRelativeCurrentTime());
            ivaMediaStateResponse.setDuration(adClipSimidPlayerListener.getAdDuration());
            ivaClientResolveResponse.setValue(ivaMediaStateResponse);
        }
        mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_REQUEST_GET_MEDIA_STATE);
        // The media state metric is counted only on this resolve path, not for rejected ids.
        return ivaClientResolveResponse.toJsonString();
    }

    /*
     * This method is NOT currently supported and does nothing.
     */
    @Override
    @JavascriptInterface
    public void hideWebView(@Nonnull String adClipSimidId) {
        // NO-OP
    }

    /**
     * The clip id is only logged and never looked up, so the result depends only on whether the
     * request handler honours the pause.
     */
    @Override
    @JavascriptInterface
    public String pauseAd(@Nonnull String adClipSimidId) {
        PlayerDLog.logf("IVA - creative requests to pause ad with adClipSimidId - %s", adClipSimidId);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        final IVAClientResponse ivaClientResponse;
        // A false return from requestPause becomes a REQUEST_PAUSE_NOT_HONORED reject; true
        // becomes an empty resolve.
        if (!mIvaCallbacks.requestPause()) {
            ivaClientResponse = new IVAClientRejectResponse(REQUEST_PAUSE_NOT_HONORED, REQUEST_PAUSE_REJECT_MESSAGE);
            mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_REQUEST_PAUSE_AD_REJECT);
        } else {
            ivaClientResponse = new IVAClientResolveResponse();
            mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_REQUEST_PAUSE_AD_RESOLVE);
        }
        return ivaClientResponse.toJsonString();
    }

    /**
     * Reports an IVA PMET counter metric from Player.
     *
     * @param exception counter metric to be posted.
     *
     */
    public void reportCounterMetricToPmet(@Nonnull final IVAPmetMetric exception) {
        mIvaCallbacks.reportCounterMetric(exception.toString());
    }

    /**
     * Reports an IVA PMET counter metric with additional message from Player.
     *
     * @param exception counter metric to be posted.
     * @param additionalMessage additional message to be appended to the counter metric.
     *
     */
    public void reportCounterMetricToPmet(
            @Nonnull final IVAPmetMetric exception,
            @Nullable final String additionalMessage) {
        // The name is the metric followed by "." and the message, e.g. a metric with message
        // "timeout" gives "<metric>.timeout"; a null message appends the literal text "null".
        final StringBuilder metricName = new StringBuilder(exception.toString());
        metricName.append(METRIC_DELIMITER).append(additionalMessage);
        mIvaCallbacks.reportCounterMetric(metricName.toString());
    }

    /**
     * The clip id may be null; in that case, or when the id has no listener, the URLs are sent
     * directly instead of through a listener.
     */
    @Override
    @JavascriptInterface
    public String reportTracking(@Nullable String adClipSimidId, @Nonnull String reportTrackingArgsJSON) {
        Preconditions.checkNotNull(reportTrackingArgsJSON, "reportTrackingArgs");
        // WeakHashMap accepts a null key, so a null id simply yields no listener here.
        final AdClipSimidPlayerListener adClipSimidPlayerListener = mPreloadListenerMap.get(adClipSimidId);
        // Starts as a resolve and is replaced by a reject only in the catch blocks below, so a
        // parse result of null still resolves.
        IVAClientResponse ivaClientResponse = new IVAClientResolveResponse<>();
        try {
            final Optional<ReportTrackingArgs> reportTrackingArgsJsonOptional = Optional.fromNullable(
                JacksonCache.OBJECT_MAPPER.readValue(reportTrackingArgsJSON, new TypeReference<ReportTrackingArgs>(){}));
            if (reportTrackingArgsJsonOptional.isPresent()) {
                final ReportTrackingArgs reportTrackingArgs = reportTrackingArgsJsonOptional.get();
                final List<URL> trackingUrls = reportTrackingArgs.getTrackingUrls();
                // Routing rule: no id or no registered listener sends through the shared static
                // HTTP client; otherwise the listener handles the URLs.
                if (adClipSimidId == null || adClipSimidPlayerListener == null){
                    reportWithDefaultHttpClient(trackingUrls);
                } else {
                    adClipSimidPlayerListener.reportTrackers(trackingUrls);
                }
            }
        } catch (JsonProcessingException jsonException) {
            // Unparseable arguments reject with INVALID_MESSAGE_PARAMS and count a parsing
            // failure; the reject text is the code's message, ": " and the exception message.
            PlayerDLog.exceptionf(jsonException, "IVA Report Tracking Error: Unable to parse ReportTrackingArgs");
            final IVAErrorCode errorCode = INVALID_MESSAGE_PARAMS;
            this.reportCounterMetricToPmet(ERROR_TRACKER_PARSING_FAILURE);
            ivaClientResponse = new IVAClientRejectResponse(
                    errorCode,
                    errorCode.getErrorMessage() + ": " + jsonException.getMessage());
        } catch (AdNetworkException adNetworkException) {
            // A network failure while sending beacons rejects with AD_NETWORK_EXCEPTION and counts
            // a tracker failure.
            PlayerDLog.exceptionf(adNetworkException, "IVA Report Tracking Error: Ad network exception");
            final IVAErrorCode errorCode = AD_NETWORK_EXCEPTION;
            this.reportCounterMetricToPmet(ERROR_TRACKER_FAILURE);
            ivaClientResponse = new IVAClientRejectResponse(
                    errorCode,
                    errorCode.getErrorMessage() + ": " + adNetworkException.getMessage());
        } catch (MalformedURLException malformedURLException) {
            // A malformed URL rejects with INVALID_MESSAGE_PARAMS but counts a tracker failure
            // rather than a parsing failure.
            PlayerDLog.exceptionf(malformedURLException, "IVA Report Tracking Error: Illegal arguments for TEVS call");
            final IVAErrorCode errorCode = INVALID_MESSAGE_PARAMS;
            this.reportCounterMetricToPmet(ERROR_TRACKER_FAILURE);
            ivaClientResponse = new IVAClientRejectResponse(
                    errorCode,
                    errorCode.getErrorMessage() + ": " + malformedURLException.getMessage());
        }
        return ivaClientResponse.toJsonString();
    }

    /**
     * Sends one beacon per URL in list order with no per-URL catch, so a failure on the second of
     * three URLs throws out of the loop and the third is never sent.
     */
    private static void reportWithDefaultHttpClient(final List<URL> trackingUrls) throws AdNetworkException, MalformedURLException {
        for (URL trackingUrl : trackingUrls) {
            mDefaultAdHttpClient.sendIVACreativeBeacon(trackingUrl);
        }
    }

    /**
     * Mirrors pauseAd: the id is only logged, and a false return from requestPlay becomes a
     * REQUEST_PLAY_NOT_HONORED reject.
     */
    @Override
    @JavascriptInterface
    public String resumeAd(@Nonnull String adClipSimidId) {
        PlayerDLog.logf("IVA - creative requests to resume ad with adClipSimidId - %s", adClipSimidId);
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        final IVAClientResponse ivaClientResponse;
        if (!mIvaCallbacks.requestPlay()) {
            ivaClientResponse = new IVAClientRejectResponse(REQUEST_PLAY_NOT_HONORED, REQUEST_PLAY_REJECT_MESSAGE);
            mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_REQUEST_RESUME_AD_REJECT);
        }
        else {
            ivaClientResponse = new IVAClientResolveResponse();
            mIvaEventReporter.reportCreativeEvent(IvaAloysiusMetric.IvaCounterMetric.CREATIVE_REQUEST_RESUME_AD_RESOLVE);
        }
        return ivaClientResponse.toJsonString();
    }

    /**
     * Unlike the JavaScript entry points, an unregistered id throws NullPointerException here
     * instead of returning quietly.
     */
    public AdClipSimidPlayerListener getIvaListener(@Nonnull String adClipSimidId) {
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        AdClipSimidPlayerListener adClipSimidPlayerListener = mPreloadListenerMap.get(adClipSimidId);
        return Objects.requireNonNull(adClipSimidPlayerListener);
    }

    public void setContainerLoadStatus(@Nonnull IvaContainerLoadStatus ivaContainerLoadStatus) {
        Preconditions.checkNotNull(ivaContainerLoadStatus, "loadStatus");
        mCreativeJSHandler.setContainerLoadStatus(ivaContainerLoadStatus);
    }

    /**
     * Registers or replaces the listener for the id; a second call with the same id overwrites the
     * first.
     */
    public void setIvaListener(@Nonnull final String adClipSimidId, @Nonnull AdClipSimidPlayerListener adClipSimidPlayerListener) {
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        Preconditions.checkNotNull(adClipSimidPlayerListener, "AdClipSimidPlayerListener");
        mPreloadListenerMap.put(adClipSimidId, adClipSimidPlayerListener);
    }

    /**
     * Status strings are compared exactly with the enum names SUCCEEDED and FAILED; any other
     * value, including other casing, is ignored with only the log line.
     */
    @Override
    @JavascriptInterface
    public void sendContainerStatus(@Nonnull String loadStatus, @Nullable Integer errorCode, @Nullable String errorMessage) {
        PlayerDLog.logf("IVA - container sends load status %s", loadStatus);
        Preconditions.checkNotNull(loadStatus, "loadStatus");
        final IvaContainerLoadStatus succeededStatus = SUCCEEDED;
        if (loadStatus.equals(succeededStatus.name())) {
            // Load time is the elapsed milliseconds since the load start time recorded by the
            // creative handler.
            mIvaEventReporter.reportIVAContainerLoadTime(elapsedRealtime() - mCreativeJSHandler.getLoadStartTimeInMs());
            // A retry count of zero marks a first-attempt success; any retry count selects the
            // retry-success metrics.
            if (mCreativeJSHandler.getNumOfLoadRetries() == 0) {
                mIvaEventReporter.reportContainerMetric(IvaAloysiusMetric.IvaCounterMetric.CONTAINER_SEND_INIT_LOAD_SUCCESS);
                mIvaCallbacks.reportCounterMetric(IVAPmetMetric.CONTAINER_SEND_INIT_LOAD_SUCCESS.toString());
            } else {
                mIvaEventReporter.reportContainerMetric(IvaAloysiusMetric.IvaCounterMetric.CONTAINER_SEND_RETRY_LOAD_SUCCESS);
                mIvaCallbacks.reportCounterMetric(IVAPmetMetric.CONTAINER_SEND_RETRY_LOAD_SUCCESS.toString());
            }
            // Records SUCCEEDED and then preloads clips queued while the container was loading;
            // the return keeps the failure branch from running.
            mCreativeJSHandler.setContainerLoadStatus(succeededStatus);
            mCreativeJSHandler.preloadPendingClips();
            return;
        }

        final IvaContainerLoadStatus failedStatus = FAILED;
        if (failedStatus.name().equals(loadStatus)) {
            // Records FAILED and asks the creative handler to retry loading before the error is
            // reported.
            mCreativeJSHandler.setContainerLoadStatus(failedStatus);
            mCreativeJSHandler.retryLoadingContainer();
            // A container error code missing from the map, for example a raw webview error, is
            // reported as SPEC_NOT_FOLLOWED_ON_MESSAGES.
            final IVAErrorCode ivaErrorCode = IVAErrorCode.getIVAErrorCodes().getOrDefault(errorCode, SPEC_NOT_FOLLOWED_ON_MESSAGES);
            if (ivaErrorCode != null) {
                // Reports the mapped code's message and number together with the container's own
                // error message.
                mCreativeJSHandler.reportAloysiusError(ivaErrorCode.getErrorMessage(), errorMessage, ivaErrorCode.getErrorCode(),
                        false, null, null);
            }
            mIvaEventReporter.reportContainerMetric(IvaAloysiusMetric.IvaCounterMetric.CONTAINER_SEND_LOAD_ERROR);
            mIvaCallbacks.reportCounterMetric(IVAPmetMetric.CONTAINER_SEND_LOAD_ERROR.toString());
        }
    }

    /**
     * Replaces the reporter for all later calls; null is rejected.
     */
    public void setIVAEventReporter(final IvaEventReporter ivaEventReporter) {
        Preconditions.checkNotNull(ivaEventReporter, "ivaEventReporter");
        mIvaEventReporter = ivaEventReporter;
    }


    /**
     * Quietly does nothing for an unknown id; otherwise hides the webview through the clip's
     * visibility listener, passing adContent through unchanged.
     */
    public void callClientToHideWebview(@Nonnull final String sessionId, final boolean adContent) {
        Preconditions.checkNotNull(sessionId, "adClipSimidId");
        final AdClipSimidPlayerListener adClipSimidPlayerListener = mPreloadListenerMap.get(sessionId);
        if (adClipSimidPlayerListener == null) {
            return;
        }
        mIvaCallbacks.hideWebview(adClipSimidPlayerListener.getWebviewVisibilityListener(), adContent);
    }

    /**
     * Takes the listener from the caller instead of looking it up, so callers must pass one
     * already found, as showWebView does.
     */
    public void callClientToShowWebview(@Nonnull final String sessionId, AdClipSimidPlayerListener adClipSimidPlayerListener) {
        Preconditions.checkNotNull(sessionId, "adClipSimidId");
        mIvaCallbacks.showWebview(adClipSimidPlayerListener.getWebviewVisibilityListener());
    }

    @Override
    @JavascriptInterface
    @SuppressWarnings("PMETMetricMustBeCheckedUp")
    public void showWebView(@Nonnull String adClipSimidId) {
        Preconditions.checkNotNull(adClipSimidId, "adClipSimidId");
        AdClipSimidPlayerListener adClipSimidPlayerListener = mPreloadListenerMap.get(adClipSimidId);
        // Only a registered clip in PLAYING state shows the webview; any other state is ignored
        // without a reply.
        if (adClipSimidPlayerListener != null && adClipSimidPlayerListener.getAdClipSimidState() == PLAYING) {
            // Delay is now minus the clip's creative start time, e.g. a start at 10,000 ms and a
            // call at 10,450 ms reports 450 ms.
            final long creativeDelayTime = elapsedRealtime() - mCreativeJSHandler.getCreativeStartTime(adClipSimidId);
            mIvaEventReporter.reportIVACreativeDelayTime(creativeDelayTime);
            PlayerDLog.logf("IVA container is calling showWebView with adClipSimidId - %s, creative delay time is %s milliseconds",
                    adClipSimidId, creativeDelayTime);
            callClientToShowWebview(adClipSimidId, adClipSimidPlayerListener);
        }
    }

    /**
     * Fills player-wide fields only; the source is always an empty string, and current time and
     * duration are left for getMediaState to set.
     */
    private IVAClientResolveResponse<GetMediaStateResponse> buildMediaState(final IVAClientRequestHandler ivaClientRequestHandler) {
        final GetMediaStateResponse.Builder getMediaStateResponseBuilder = new GetMediaStateResponse.Builder();
        // The only caller passes mIvaCallbacks, which the constructor checks for null, so this
        // branch of builder defaults is not reached from getMediaState.
        if (ivaClientRequestHandler == null) {
            return new IVAClientResolveResponse<>(getMediaStateResponseBuilder.build());
        }
        final GetMediaStateResponse getMediaStateResponse = getMediaStateResponseBuilder
                .currentSrc("")
                .isEnded(ivaClientRequestHandler.getMediaStateIsPlayerEnded())
                .isMuted(ivaClientRequestHandler.getMediaStateIsPlayerMuted())
                .isPaused(ivaClientRequestHandler.getMediaStateIsPlayerPaused())
                .volume(ivaClientRequestHandler.getMediaStatePlayerVolume())
                .isFullscreen(ivaClientRequestHandler.getMediaStateIsPlayerFullscreen())
                .build();
        return new IVAClientResolveResponse<>(getMediaStateResponse);
    }
}
