package com.amazon.avod.playbackclient.subtitle.internal;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Data structure for a subtitle element as it is passed to the caption display. This consists of 
 * the text together with its annotation and text-combine style elements.
 */
public class SubtitleElement {
    /**
     * Start and end indexes are stored as given and not checked against the text.
     */
    private final int mStartIndex;
    private final int mEndIndex;
    private final List<SubtitleAnnotationElement> mBeforeAnnotationElements;
    private final List<SubtitleAnnotationElement> mAfterAnnotationElements;
    private final List<SubtitleTextStyle> mSubtitleTextCombineStyleElements;
    private final String mText;

    /**
     * Creates a subtitle element.
     * @param startIndex Start index
     * @param endIndex End index
     * @param textData Textual string that should be passed on to the display
     * @param beforeAnnotationElements List of annotation elements placed before the text.
     * @param afterAnnotationElements List of annotation elements placed after the text.
     * @param subtitleTextCombineStyleElements Text-combine style elements of this text.
     */
    public SubtitleElement(final int startIndex, final int endIndex, @Nonnull final String textData,
            @Nonnull final List<SubtitleAnnotationElement> beforeAnnotationElements,
            @Nonnull final List<SubtitleAnnotationElement> afterAnnotationElements,
            @Nonnull final List<SubtitleTextStyle>  subtitleTextCombineStyleElements) {
        mStartIndex = startIndex;
        mEndIndex = endIndex;
        mText = Preconditions.checkNotNull(textData, "text");
        // The annotation lists are copied, so later changes to the caller's lists do not show
        // here.
        mBeforeAnnotationElements = new ArrayList<SubtitleAnnotationElement>(
                Preconditions.checkNotNull(beforeAnnotationElements, "beforeAnnotationElements"));
        mAfterAnnotationElements = new ArrayList<SubtitleAnnotationElement>(
                Preconditions.checkNotNull(afterAnnotationElements, "afterAnnotationElements"));
        // Unlike the annotation lists, the style list is kept by reference.
        mSubtitleTextCombineStyleElements = Preconditions.checkNotNull(subtitleTextCombineStyleElements, "subtitleStyleElements");
    }
    
    @Nonnull
    public List<SubtitleAnnotationElement> getAfterAnnotationElements() {
        return mAfterAnnotationElements;
    }

    @Nonnull
    public List<SubtitleAnnotationElement> getBeforeAnnotationElements() {
        return mBeforeAnnotationElements;
    }

    public int getEndIndex() {
        return mEndIndex;
    }

    public int getStartIndex() {
        return mStartIndex;
    }

    @Nonnull
    public List<SubtitleTextStyle> getSubtitleTextCombineStyleElements() {
        return mSubtitleTextCombineStyleElements;
    }

    @Nonnull
    public String getText() {
        return mText;
    }

    /**
     * True when at least one text-combine style element is present.
     */
    public boolean hasTextCombineElements() {
        return mSubtitleTextCombineStyleElements.size() > 0;
    }
}
