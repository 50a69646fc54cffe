/*
 * A static helper that sets a RenderNode's vertical scale by direct pass-through.
 */
package com.amazon.avod.media.drm;

import android.graphics.RenderNode;

public final class RenderNodeScaleHelper {
    public static void setScaleY(RenderNode root, float scaleY) {
        root.setScaleY(scaleY);
    }
}
