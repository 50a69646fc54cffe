package com.amazon.avod.playbackclient.subtitle.views.util;

import android.graphics.Color;
import android.widget.TextView;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Draws the edge style of subtitle characters (the caption edge types: none, raised, depressed, uniform outline,
 * left or right drop shadow) as a shadow layer of the text view.
 */
public class EdgeRenderer {
    /** Shadow blur radius in pixels for the raised, depressed and drop shadow edges. */
    private static final float SHADOW_RADIUS_PX = 2f;
    /** How far the shadow is offset from the glyphs, in pixels. */
    private static final float SHADOW_OFFSET_PX = 2f;
    /** A uniform edge is an unoffset shadow wide enough to outline the glyphs. */
    private static final float OUTLINE_RADIUS_PX = 4f;
    private static final int SHADOW_COLOR = Color.BLACK;
    private static final int HIGHLIGHT_COLOR = Color.WHITE;

    /**
     * The edge styles of subtitle characters, each with how it is drawn.
     */
    public enum EdgeType {
        /**
         * A zero radius removes the shadow layer, so switching to NONE clears whatever edge
         * another type drew before.
         */
        NONE(textView -> textView.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)),
        RAISED(textView -> textView.setShadowLayer(SHADOW_RADIUS_PX, SHADOW_OFFSET_PX, SHADOW_OFFSET_PX, SHADOW_COLOR)),
        /**
         * Negative offsets move a white highlight up and left of the glyphs; RAISED moves a black
         * shadow down and right.
         */
        DEPRESSED(textView -> textView.setShadowLayer(SHADOW_RADIUS_PX, -SHADOW_OFFSET_PX, -SHADOW_OFFSET_PX,
                HIGHLIGHT_COLOR)),
        UNIFORM(textView -> textView.setShadowLayer(OUTLINE_RADIUS_PX, 0f, 0f, SHADOW_COLOR)),
        LEFT_DROP_SHADOW(textView -> textView.setShadowLayer(SHADOW_RADIUS_PX, -SHADOW_OFFSET_PX, SHADOW_OFFSET_PX,
                SHADOW_COLOR)),
        /**
         * Same radius, offsets and color as RAISED, so the two draw alike. LEFT_DROP_SHADOW
         * differs only in its negative x offset.
         */
        RIGHT_DROP_SHADOW(textView -> textView.setShadowLayer(SHADOW_RADIUS_PX, SHADOW_OFFSET_PX, SHADOW_OFFSET_PX,
                SHADOW_COLOR));

        private final EdgeRenderAction mAction;

        EdgeType(@Nonnull final EdgeRenderAction action) {
            mAction = action;
        }
    }

    /**
     * Gives the text view the edge style, replacing the one it had.
     */
    public void applyEdge(@Nonnull final TextView textView, @Nonnull final EdgeType edgeType) {
        Preconditions.checkNotNull(textView, "textView");
        // checkNotNull returns its argument, so the check and the lookup of the action chain in
        // one call.
        Preconditions.checkNotNull(edgeType, "edgeType").mAction.renderEdge(textView);
    }
}
