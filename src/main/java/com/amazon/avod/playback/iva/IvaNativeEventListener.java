package com.amazon.avod.playback.iva;

import com.amazon.avod.ads.api.ivanative.IvaNativeEventEndInfo;
import com.amazon.avod.ads.api.ivanative.IvaNativeEventStartInfo;

/**
 * This interface is used by playback consumers to listen for IVANative events.
 */
public interface IvaNativeEventListener {

    /**
     * Called whenever an interactive video ad responsive experience event starts.
     *
     * @param event {@link IvaNativeEventStartInfo} The event object.
     */
    void onIvaNativeEventStart(IvaNativeEventStartInfo event);

    /**
     * Called whenever an interactive video ad responsive experience event ends.
     *
     * @param event {@link IvaNativeEventEndInfo} The event object.
     */
    void onIvaNativeEventEnd(IvaNativeEventEndInfo event);

}
