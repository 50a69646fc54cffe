package com.amazon.avod.playbackclient.subtitle.views.util;

import android.widget.TextView;

import javax.annotation.Nonnull;

/**
 * The callback called when each effect is rendered.
 */
public interface EdgeRenderAction {
    /**
     * Called with the TextView being drawn so the implementation can apply its edge effect to that
     * view directly.
     */
    void renderEdge(@Nonnull TextView textView);
}
