package com.amazon.avod.media.playback.iva;

/**
 * The IVA framework interface used by the CTAHandler, the ActionProvider
 * and the DeeplinkNavigationHandler to call into the Android manager.
 */
public interface IVAClientRequestHandler extends CTAHandlerActionProviderPlayerAdapter {
    /**
     * @return Whether media is ended or not.
     */
    boolean getMediaStateIsPlayerEnded();

    /**
     * @return Whether media is playing in fullscreen mode.
     */
    boolean getMediaStateIsPlayerFullscreen();

    /**
     * @return Whether media is muted or not.
     */
    boolean getMediaStateIsPlayerMuted();

    /**
     * @return Whether media is paused or not.
     */
    boolean getMediaStateIsPlayerPaused();

    /**
     * @return Get the current volume level of media
     */
    float getMediaStatePlayerVolume();

    /**
     * Signals to the android IVA manager that its view should be hidden.
     */
    void hideWebview(final IVAWebViewVisibilityListener visibilityListener, final boolean hideIVAWebViewOnly);

    /**
     * Reports a counter metric with the given name.
     * @param metricName The counter metric name
     */
    void reportCounterMetric(final String metricName);

    /**
     * Reports a timer metric with the given name.
     * @param metricName The timer metric name
     * @param ms the value for the metric
     */
    void reportTimerMetric(final String metricName, final long ms);

    /**
     * Handles the request to jump to the given url.
     * @param url The url to navigate to.
     * @return true if the request was handled successfully, false otherwise.
     */
    boolean requestNavigation(final String url);

    /**
     * Handles the request to pause the video.
     * @return true if the video was paused, false otherwise.
     */
    boolean requestPause();

    /**
     * Handles the request to play the video.
     * @return true if the video was played, false otherwise.
     */
    boolean requestPlay();

    /**
     * Signals to the android IVA manager that its view should be shown.
     */
    void showWebview(final IVAWebViewVisibilityListener visibilityListener);
}
