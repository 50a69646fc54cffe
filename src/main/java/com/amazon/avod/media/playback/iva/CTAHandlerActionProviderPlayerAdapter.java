package com.amazon.avod.media.playback.iva;

import android.webkit.JavascriptInterface;

/**
 * The Android PlayerAdapter interface implemented in the IVA framework and required
 * by deps to send and receive messages.
 * To be used by the CTAHandler and the ActionProvider.
 */
public interface CTAHandlerActionProviderPlayerAdapter {
    /**
     * The CTAHandler sends messages to the player (ClickThroughHandler and DeeplinkNavigationHandler)
     * using this method.
     * @param message The serialized JSON string of the message to send.
     * @return The serialized JSON string of the response.
     */
    @JavascriptInterface
    String sendSyncMessageToCTAHandler(final String message);

    /**
     * The CTAHandler sends asynchronous messages to the list of registered listeners (DeeplinkNavigationHandler).
     * @param message The serialized JSON string of the message to send.
     */
    @JavascriptInterface
    void sendAsyncMessageToCTAHandler(final String message);

    /**
     * The ActionProvider or the CTAHandler sends messages to the player (ClickThroughHandler and DeeplinkNavigationHandler)
     * using this method.
     * @param message The serialized JSON string of the message to send.
     */
    @JavascriptInterface
    void sendMessageToActionProvider(final String message);
}
