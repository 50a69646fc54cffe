package com.amazon.avod.playback.session.iva.simid;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.media.playback.iva.IVAWebViewVisibilityListener;

import java.net.URL;
import java.util.List;

/**
 * Listens for and reports events back to the SIMID Creative to stay up to date with important
 * playback events.
 */
public interface AdClipSimidPlayerListener {
    /**
     * Current lifecycle state of this clip; showWebView acts only when it is PLAYING.
     */
    AdClipSimidState getAdClipSimidState();

    double getAdStartTime();

    /**
     * Playback time relative to the ad's start, reported to the creative in getMediaState.
     */
    double getAdRelativeCurrentTime();

    double getAdDuration();

    void startDelayedCreative();

    void reportTrackers(final List<URL> trackingUrls);

    void reportFatalError(final IVAErrorCode errorCode, final String errorMessage);

    void setAdClipSimidState(AdClipSimidState adClipSimidState);

    void initVisibilityObserverListener();

    IVAWebViewVisibilityListener getWebviewVisibilityListener();
}
