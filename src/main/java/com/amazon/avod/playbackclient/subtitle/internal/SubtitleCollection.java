package com.amazon.avod.playbackclient.subtitle.internal;

import com.amazon.avod.core.subtitle.SubtitleShowBackgroundStatus;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The parsed contents of one timed-text document (a file or a streamed fragment): its text
 * elements sorted by start time, and the styles and regions they refer to.
 */
public class SubtitleCollection {
    private final ImmutableList<SubtitleTextElement> mSubtitleTextElements;
    private final ImmutableMap<String, SubtitleStyleElement> mStylesById;
    private final ImmutableMap<String, SubtitleRegionElement> mRegionsById;
    @Nullable
    private final String mBodyRegionId;
    @Nullable
    private final String mBodyStyleId;
    private final boolean mIsForced;
    @Nullable
    private final String mInitialFontSize;
    @Nullable
    private final String mInitialLineHeight;
    private final SubtitleShowBackgroundStatus mShowBackground;

    /**
     * @param subtitleTextElements the text elements, sorted by start time
     * @param isForced whether the document is a forced narrative (shown without subtitles on)
     * @param bodyRegionId the region the document's body names, used by elements without one
     * @param bodyStyleId the style the document's body names, used by elements without one
     */
    public SubtitleCollection(@Nonnull final ImmutableList<SubtitleTextElement> subtitleTextElements,
            @Nonnull final Map<String, SubtitleStyleElement> stylesById,
            @Nonnull final Map<String, SubtitleRegionElement> regionsById,
            @Nullable final String bodyRegionId, @Nullable final String bodyStyleId, final boolean isForced,
            @Nullable final String initialFontSize, @Nullable final String initialLineHeight,
            @Nonnull final SubtitleShowBackgroundStatus showBackground) {
        // Kept as given. subtitleSearch depends on the start-time order, which is not checked
        // here.
        mSubtitleTextElements = Preconditions.checkNotNull(subtitleTextElements, "subtitleTextElements");
        // The maps are copied, so later changes to the caller's maps do not reach this collection.
        mStylesById = ImmutableMap.copyOf(Preconditions.checkNotNull(stylesById, "stylesById"));
        mRegionsById = ImmutableMap.copyOf(Preconditions.checkNotNull(regionsById, "regionsById"));
        mBodyRegionId = bodyRegionId;
        mBodyStyleId = bodyStyleId;
        mIsForced = isForced;
        mInitialFontSize = initialFontSize;
        mInitialLineHeight = initialLineHeight;
        mShowBackground = Preconditions.checkNotNull(showBackground, "showBackground");
    }

    /**
     * True when there are no text elements, even if the document declares styles or regions.
     */
    public boolean isEmpty() {
        return mSubtitleTextElements.isEmpty();
    }

    public boolean isForced() {
        return mIsForced;
    }

    /**
     * @return the elements shown at the given time (start and end inclusive), in start order
     */
    @Nonnull
    public ImmutableList<SubtitleTextElement> subtitleSearch(@Nonnegative final long timeMs) {
        final ImmutableList.Builder<SubtitleTextElement> shown = ImmutableList.builder();
        for (final SubtitleTextElement element : mSubtitleTextElements) {
            // Because the elements are sorted, the first one starting after timeMs ends the scan.
            // Earlier ones that have already ended are filtered by compareTo. For example, with
            // elements 0–2000, 1500–3000 and 4000–5000, a time of 1800 returns the first two and
            // stops at the third.
            if (element.getBeginTimeStamp() > timeMs) {
                break;
            }
            if (element.compareTo(timeMs) == 0) {
                shown.add(element);
            }
        }
        return shown.build();
    }

    /**
     * @return the full region the element refers to (by its own region, else the body's), or the
     * element's own region when the document declares none under that id
     */
    @Nullable
    public SubtitleRegionElement getRegionForElement(@Nonnull final SubtitleTextElement element) {
        // The element's own region id beats the body's. A region declared under that id beats the
        // element's inline region. A null id skips the lookup.
        final String regionId = element.getRegionId() != null ? element.getRegionId() : mBodyRegionId;
        final SubtitleRegionElement declared = regionId != null ? mRegionsById.get(regionId) : null;
        return declared != null ? declared : element.getRegionElement();
    }

    /**
     * @return the full style the element refers to (by its own style, else the body's), or the
     * element's own style when the document declares none under that id
     */
    @Nullable
    public SubtitleStyleElement getStyleForElement(@Nonnull final SubtitleTextElement element) {
        // Same precedence as for regions: the element's id, then the body's, then the inline
        // style.
        final String styleId = element.getStyleId() != null ? element.getStyleId() : mBodyStyleId;
        final SubtitleStyleElement declared = styleId != null ? mStylesById.get(styleId) : null;
        return declared != null ? declared : element.getStyleElement();
    }
}
