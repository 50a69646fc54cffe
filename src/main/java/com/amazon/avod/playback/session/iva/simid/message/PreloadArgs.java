/*
 * Pairs the listener for a SIMID ad clip with the creative initialization parameters used to
 * preload it. The listener is fixed at construction, but the parameters can be swapped later
 * through the setter. The constructor and setter both reject a null, so the getters never return
 * one.
 */
package com.amazon.avod.playback.session.iva.simid.message;

import com.amazon.avod.playback.session.iva.simid.AdClipSimidPlayerListener;
import com.google.common.base.Preconditions;

/**
 * Arguments used when preloading the SIMID creative.
 *
 */
public class PreloadArgs {
    private final AdClipSimidPlayerListener mAdClipSimidListener;
    private CreativeInitParams mInitParams;

    public PreloadArgs(final AdClipSimidPlayerListener adClipSimidPlayerListener, final CreativeInitParams adVastCreativeInitParams) {
        this.mAdClipSimidListener = Preconditions.checkNotNull(adClipSimidPlayerListener, "adClipSimidPlayerListener");
        this.mInitParams = Preconditions.checkNotNull(adVastCreativeInitParams, "initParams");
    }

    public CreativeInitParams getInitParams() {
        return mInitParams;
    }

    public AdClipSimidPlayerListener getPreloadListener() {
        return mAdClipSimidListener;
    }

    /**
     * Replaces the parameters in place, so any later getInitParams call sees the new value.
     */
    public void setCreativeInitParams(final CreativeInitParams initParams) {
        mInitParams = Preconditions.checkNotNull(initParams, "InitParameters");
    }
}
