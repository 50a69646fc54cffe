package com.amazon.avod.playbackclient.subtitle.internal;

import android.view.Gravity;

import com.amazon.avod.playbackclient.subtitle.internal.attributes.Dimension;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * What the subtitle view shows at one moment: the joined text of the elements due, and the region
 * and style (of the first of them) that place it. Missing placement falls back to the defaults.
 */
public class CompositeSubtitleElement {
    /**
     * Nothing to show.
     */
    public static final CompositeSubtitleElement NO_CAPTION = new CompositeSubtitleElement("", null, null);

    /**
     * Empty text with no region or style, so its gravity, origin and extent are all the defaults.
     */
    private final String mText;
    @Nullable
    private final SubtitleRegionElement mRegionElement;
    @Nullable
    private final SubtitleStyleElement mStyleElement;
    private final ImmutableList<SubtitleTextElement> mSubtitleTextElements;

    public CompositeSubtitleElement(@Nonnull final String text, @Nullable final SubtitleRegionElement regionElement,
            @Nullable final SubtitleStyleElement styleElement) {
        // Without text elements, getSubtitleTextElements() returns an empty list.
        this(text, regionElement, styleElement, ImmutableList.<SubtitleTextElement>of());
    }

    public CompositeSubtitleElement(@Nonnull final String text, @Nullable final SubtitleRegionElement regionElement,
            @Nullable final SubtitleStyleElement styleElement,
            @Nonnull final ImmutableList<SubtitleTextElement> subtitleTextElements) {
        mText = Preconditions.checkNotNull(text, "text");
        mRegionElement = regionElement;
        mStyleElement = styleElement;
        mSubtitleTextElements = Preconditions.checkNotNull(subtitleTextElements, "subtitleTextElements");
    }

    @Nonnull
    public String getText() {
        return mText;
    }

    /**
     * @return the elements the text was joined from (empty when placement is not parsed)
     */
    @Nonnull
    public ImmutableList<SubtitleTextElement> getSubtitleTextElements() {
        return mSubtitleTextElements;
    }

    /**
     * @return the text alignment (the style's, else the region's) combined with the region's
     * display alignment (else the style's); each falls back to its default
     */
    public int getGravity() {
        // A gravity of 0 means unset. Text alignment prefers the style and uses the region's only
        // when the style gives none; display alignment below prefers the region instead.
        int textAlign = mStyleElement != null ? mStyleElement.getTextAlignGravity() : 0;
        if (textAlign == 0 && mRegionElement != null) {
            textAlign = mRegionElement.getTextAlignGravity();
        }
        int displayAlign = mRegionElement != null ? mRegionElement.getDisplayAlignGravity() : 0;
        if (displayAlign == 0 && mStyleElement != null) {
            displayAlign = mStyleElement.getDisplayAlignGravity();
        }
        // The horizontal and vertical parts are ORed together. For example, a style text alignment
        // of CENTER_HORIZONTAL and a region display alignment of BOTTOM give CENTER_HORIZONTAL |
        // BOTTOM.
        return (textAlign != 0 ? textAlign : SubtitleAttribute.Defaults.TEXT_ALIGN_GRAVITY)
                | (displayAlign != 0 ? displayAlign : SubtitleAttribute.Defaults.DISPLAY_ALIGN_GRAVITY);
    }

    @Nonnull
    public Dimension getOrigin() {
        // Falls back to the default both when there is no region and when the region has no
        // origin.
        final Dimension origin = mRegionElement != null ? mRegionElement.getOrigin() : null;
        return origin != null ? origin : SubtitleAttribute.Defaults.ORIGIN;
    }

    @Nonnull
    public Dimension getExtent() {
        final Dimension extent = mRegionElement != null ? mRegionElement.getExtent() : null;
        return extent != null ? extent : SubtitleAttribute.Defaults.EXTENT;
    }

    /**
     * @return the region's origin, else the configured origin for the side the gravity places
     * the text on (top, left, right; bottom by default)
     */
    @Nonnull
    public Dimension getOrigin(final int gravity) {
        // The region's origin always wins; the gravity only chooses among the configured
        // fallbacks.
        final Dimension origin = mRegionElement != null ? mRegionElement.getOrigin() : null;
        if (origin != null) {
            return origin;
        }
        final SubtitleConfig config = SubtitleConfig.getInstance();
        final int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        final int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        // Top wins over any horizontal part. Left or right apply only when the vertical part is
        // neither top nor bottom: LEFT | CENTER_VERTICAL uses the left origin, while LEFT | BOTTOM
        // falls through to the default.
        if (vertical == Gravity.TOP) {
            return Dimension.from(config.getSubtitleTopOrigin());
        } else if (vertical != Gravity.BOTTOM && horizontal == Gravity.LEFT) {
            return Dimension.from(config.getSubtitleLeftOrigin());
        } else if (vertical != Gravity.BOTTOM && horizontal == Gravity.RIGHT) {
            return Dimension.from(config.getSubtitleRightOrigin());
        }
        return SubtitleAttribute.Defaults.ORIGIN;
    }

    /**
     * @return the region's extent, else the configured extent for horizontal or vertical text
     */
    @Nonnull
    public Dimension getExtent(final boolean isVertical) {
        final Dimension extent = mRegionElement != null ? mRegionElement.getExtent() : null;
        if (extent != null) {
            return extent;
        }
        final SubtitleConfig config = SubtitleConfig.getInstance();
        return Dimension.from(isVertical ? config.getVerticalSubtitleExtent() : config.getHorizontalSubtitleExtent());
    }
}
