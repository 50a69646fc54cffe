/*
 * A static helper that passes the clip-to-outline flag straight to the given RenderNode without
 * checks.
 */
package com.amazon.avod.media.drm;

import android.graphics.RenderNode;

public final class RenderNodeOutlineHelper {

    public static void setClipToOutline(final RenderNode root, final boolean clipToOutline) {
        root.setClipToOutline(clipToOutline);
    }

}
