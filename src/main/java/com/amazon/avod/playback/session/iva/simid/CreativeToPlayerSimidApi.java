package com.amazon.avod.playback.session.iva.simid;

import android.webkit.JavascriptInterface;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.media.playback.iva.IVAClientRejectResponse;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.amazon.avod.ads.IVAErrorCode.SIMID_METHOD_NOT_SUPPORTED_BY_PLAYER;

/*
 A player-side class which handles all of the method calls from Creative JS
 */
public interface CreativeToPlayerSimidApi extends SimidApi {

    /**
     * BFL API to log creative messages in the player.
     */
    void creativeLog(@Nonnull String creativeLogMessage, @Nonnull String... creativeLogParams);

    /**
     * BFL API called to get the player media state.
     */
    String getMediaState(@Nonnull String adClipSimidId);

    /**
     * BFL API to request the webview to be hidden for the current creative.
     */
    void hideWebView(@Nonnull String adClipSimidId);

    /**
     * BFL API to pause the ad content playback.
     */
    public String pauseAd(@Nonnull String adClipSimidId);

    /**
     * BFL API to resume the ad content playback.
     *
     * @param adClipSimidId SIMID ads clip session identifier
     */
    String resumeAd(@Nonnull String adClipSimidId);

    /**
     * BFL API for container to send creative container load status to player.
     *
     * @param loadStatus Loading status SUCCEEDED or FAILED
     * @param errorCode Either IVA related container error code, or any error code from webview.
     * @param errorMessage error message sent by the container
     */
    void sendContainerStatus(@Nonnull String loadStatus, @Nullable Integer errorCode, @Nullable String errorMessage);

    /**
     * BFL API to request the webview to be shown for the current creative.
     *
     * @param adClipSimidId SIMID ads clip session identifier
     */
    void showWebView(@Nonnull String adClipSimidId);

    @JavascriptInterface
    default String clickThru(@Nullable String adClipSimidId, @Nonnull String clickThruArgs) {
        return simidMethodNotSupported();
    }

    @JavascriptInterface
    default String collapseNonlinear(@Nonnull String adClipSimidId) {
        return simidMethodNotSupported();
    }

    @JavascriptInterface
    default String expandNonlinear(@Nonnull String adClipSimidId) {
        return simidMethodNotSupported();
    }

    /**
     * BFL API for the creative to report a fatal error to the player.
     *
     * @param adClipSimidId SIMID ads clip session identifier
     * @param fatalErrorArgsJSON : {"errorMessage":"error message", "errorCode":503} <br>
     * A specific {@link com.amazon.avod.ads.IVAErrorCode} value should be provided as an integer.
     */
    void fatalError(@Nonnull String adClipSimidId, @Nonnull String fatalErrorArgsJSON);

    /**
     * BFL API to report the tracking URLs sent by the creative.
     */
    @JavascriptInterface
    String reportTracking(@Nullable String adClipSimidId, @Nonnull String reportTrackingArgsJSON);

    /**
     * BFL API to request the change advertisement duration.
     *
     * @param adClipSimidId SIMID ads clip session identifier
     * @param requestChangeAdDurationArgsJSON : {"duration":60}
     */
    @JavascriptInterface
    default String requestChangeAdDuration(@Nonnull String adClipSimidId, @Nonnull String requestChangeAdDurationArgsJSON) {
        return simidMethodNotSupported();
    }

    /**
     * BFL API to request the video altered to match the volume argument in parameter.
     *
     * @param adClipSimidId SIMID ads clip session identifier
     * @param volume number
     *
     * @return JSON response
     *
     */
    @JavascriptInterface
    default String requestChangeVolume(@Nonnull String adClipSimidId, @Nonnull String volume) {
        return simidMethodNotSupported();
    }

    /**
     * BFL API to switch view from fullscreen mode.
     *
     * @param adClipSimidId SIMID ads clip session identifier
     *
     * @return JSON response
     */
    @JavascriptInterface
    default String requestExitFullscreen(@Nonnull String adClipSimidId) {
        return simidMethodNotSupported();
    }

    /**
     * BFL API to request the view to change fullscreen mode.
     *
     * @param adClipSimidId SIMID ads clip session identifier
     *
     * @return JSON response
     */
    @JavascriptInterface
    default String requestFullscreen(@Nonnull String adClipSimidId) {
        return simidMethodNotSupported();
    }

    /**
     * BFL API to request webview to navigate to the URL.
     *
     * @param adClipSimidId SIMID ads clip session identifier
     * @param requestNavigationArgs URL
     *
     * @return JSON response
     */
    @JavascriptInterface
    default String requestNavigation(@Nonnull String adClipSimidId, @Nonnull String requestNavigationArgs) {
        return simidMethodNotSupported();
    }

    /**
     * BFL API to request the webview to be resized according to provided dimensions.
     *
     * @param adClipSimidId SIMID ads clip session identifier
     * @param requestResizeArgsJSON : {"height":60, "width":90}
     */
    @JavascriptInterface
    default String requestResize(@Nonnull String adClipSimidId, @Nonnull String requestResizeArgsJSON) {
        return simidMethodNotSupported();
    }

    /**
     * BFL API to request Ad Content playback to be skipped.
     *
     * @param adClipSimidId SIMID ads clip session identifier
     */
    @JavascriptInterface
    default String requestSkip(@Nonnull String adClipSimidId) {
        return simidMethodNotSupported();
    }

    /**
     * BFL API to request the currently playing Ad Content to be stopped.
     *
     * @param adClipSimidId SIMID ads clip session identifier
     */
    @JavascriptInterface
    default String requestStop(@Nonnull String adClipSimidId) {
        return simidMethodNotSupported();
    }

    /**
     * Shared reject body for every unsupported method, so the creative always gets the same error
     * code and message.
     */
    static String simidMethodNotSupported() {
        final IVAErrorCode simidErrorCode = SIMID_METHOD_NOT_SUPPORTED_BY_PLAYER;
        final IVAClientRejectResponse ivaClientRejectResponse = new IVAClientRejectResponse(
                simidErrorCode,
                simidErrorCode.getErrorMessage());
        return ivaClientRejectResponse.toJsonString();
    }


}
