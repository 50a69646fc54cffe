package com.amazon.avod.playbackclient.subtitle.internal;

import com.amazon.avod.core.subtitle.SubtitleFormat;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents a text entry in a subtitle document. This class can hold different
 * style or region information, but at the end of the day, all we're doing is
 * presenting a string with a start and end time.
 */
public class SubtitleTextElement implements Comparable<Long>
{
    private final String mSubtitleText;
    private final SubtitleFormat mFormat;
    private final long mBeginTimeMillis;
    private final long mEndTimeMillis;

    private final SubtitleRegionElement mRegionElement;
    private final SubtitleStyleElement mStyleElement;
    private final List<SubtitleTextStyle> mTextStyles;

    private final List<SubtitleAnnotationElement> mAnnotationElements;

    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * Text, format, text styles and annotations must be non-null; region and style may be null,
     * which the id getters and isVertical allow for.
     */
    private SubtitleTextElement(final String subtitleText,
                                final SubtitleFormat format,
                                final long beginTimeMillis,
                                final long endTimeMillis,
                                final SubtitleRegionElement regionElement,
                                final SubtitleStyleElement styleElement,
                                final List<SubtitleTextStyle> textStyles,
                                final List<SubtitleAnnotationElement> annotationElements)
    {
        this.mSubtitleText = Preconditions.checkNotNull(subtitleText, "subtitleText");
        this.mFormat = Preconditions.checkNotNull(format, "format");
        this.mBeginTimeMillis = beginTimeMillis;
        this.mEndTimeMillis = endTimeMillis;
        this.mRegionElement = regionElement;
        this.mStyleElement = styleElement;
        // The lists are stored as given, so later changes a caller makes to them show up in this
        // element.
        this.mTextStyles =  Preconditions.checkNotNull(textStyles, "textStyles");
        this.mAnnotationElements = Preconditions.checkNotNull(annotationElements, "annotationElements");
    }

    /**
     * Equality looks only at begin time, end time and text, so two elements that differ only in
     * format, region, style, text styles or annotations are equal.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof SubtitleTextElement))
        {
            return false;
        }

        final SubtitleTextElement element = (SubtitleTextElement) obj;
        return com.google.common.base.Objects.equal(mBeginTimeMillis, element.mBeginTimeMillis)
                && com.google.common.base.Objects.equal(mEndTimeMillis, element.mEndTimeMillis)
                && com.google.common.base.Objects.equal(mSubtitleText, element.mSubtitleText);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equals compares, so equal elements always hash alike.
        return Arrays.hashCode(new Object[]{mBeginTimeMillis, mEndTimeMillis, mSubtitleText});
    }

    /**
     * @return a list of annotations for the text, which could be empty, but not null.
     * An empty means that there are none for the text.
     */
    public List<SubtitleAnnotationElement> getAnnotationElements()
    {
        return mAnnotationElements;
    }

    /**
     * @return Begin time stamp in milliseconds (which is just the passed in value)
     */
    public long getBeginTimeStamp()
    {
        return mBeginTimeMillis;
    }

    /**
     * @return the end time stamp in milliseconds (which is just the passed in value)
     */
    public long getEndTimeStamp()
    {
        return mEndTimeMillis;
    }

    public SubtitleFormat getFormat()
    {
        return mFormat;
    }

    public SubtitleRegionElement getRegionElement()
    {
        return mRegionElement;
    }

    /**
     * If we know the text element has a region, get the region id directly instead of using {@link #getRegionElement()}
     * and checking if that's null.
     *
     * @return The region id
     */
    @Nullable
    public String getRegionId()
    {
        return (mRegionElement == null) ? null : mRegionElement.getId();
    }

    public SubtitleStyleElement getStyleElement()
    {
        return mStyleElement;
    }

    /**
     * If we know the text element has a style, get the style id directly instead of using {@link #getStyleElement()}
     * and checking if that's null.
     *
     * @return The style id
     */
    @Nullable
    public String getStyleId()
    {
        return (mStyleElement == null) ? null : mStyleElement.getId();
    }

    /**
     * @return The text to present to the consumer which will be non-null
     */
    public String getSubtitleText()
    {
        return mSubtitleText;
    }

    public List<SubtitleTextStyle> getTextStyles()
    {
        return mTextStyles;
    }

    /**
     * @return true if this text element's region is vertical, false if it is horizontal or unspecified.
     */
    public boolean isVertical()
    {
        return mRegionElement != null && mRegionElement.isVertical();
    }

    /**
     * The element is compared against a point in time, not another element, so it can drive a
     * binary search over elements sorted by begin time. Both ends are inclusive: with begin 1000
     * and end 2000, the times 1000 and 2000 compare as 0, 999 gives 1 (the element lies after the
     * time) and 2001 gives -1.
     */
    @Override
    public int compareTo(Long timeMillis)
    {
        if (timeMillis < mBeginTimeMillis)
        {
            return 1;
        }
        else if (timeMillis > mEndTimeMillis)
        {
            return -1;
        }
        else
        {
            return 0;
        }
    }

    /**
     * Text, format, begin time, end time, text styles and annotations must all be set before
     * build(); region and style are optional.
     */
    public static class Builder
    {
        /**
         * -1 works as an unset marker because the time setters reject negative values.
         */
        private static final long UNINITIALIZED = -1;

        // Optionals
        private List<SubtitleAnnotationElement> mAnnotationElements;
        private SubtitleRegionElement mRegionElement;
        private SubtitleStyleElement mStyleElement;
        private List<SubtitleTextStyle> mTextStyles;

        // Non-Optionals
        private String mSubtitleText;
        private SubtitleFormat mFormat;
        private long mBeginTime = UNINITIALIZED;
        private long mEndTime = UNINITIALIZED;

        /**
         * @return an instance of {@link SubtitleTextElement} with the parameters configured in the builder
         * @throws NullPointerException if the text, format, text styles or annotations aren't set.
         * @throws IllegalStateException if begin or end time isn't set, or begin time is greater than or equal to end time.
         */
        @Nonnull
        public SubtitleTextElement build()
        {
            Preconditions.checkNotNull(mSubtitleText, "mSubtitleText");
            Preconditions.checkNotNull(mFormat, "mFormat");
            Preconditions.checkState(mBeginTime != UNINITIALIZED, "Begin time is required");
            Preconditions.checkState(mEndTime != UNINITIALIZED, "End time is required");
            // Written as a negated less-than so that equal begin and end times also fail; a
            // zero-length cue is rejected.
            if (!(mBeginTime < mEndTime))
            {
                throw new IllegalStateException(Strings.lenientFormat("Begin time %d must be less than end time %d",
                                                                      mBeginTime, mEndTime));
            }
            // An empty list passes; only a missing one fails.
            Preconditions.checkNotNull(mTextStyles, "text styles");
            Preconditions.checkNotNull(mAnnotationElements, "Subtitle Annotations");

            return new SubtitleTextElement(mSubtitleText,
                                           mFormat,
                                           mBeginTime,
                                           mEndTime,
                                           mRegionElement,
                                           mStyleElement,
                                           mTextStyles,
                                           mAnnotationElements);
        }

        public Builder setAnnotationElements(@Nonnull final List<SubtitleAnnotationElement> annotations)
        {
            mAnnotationElements = annotations;
            return this;
        }

        public Builder setBeginTime(final long beginTimeMillis)
        {
            Preconditions.checkArgument(beginTimeMillis >= 0, "Cannot set a negative begin time");
            mBeginTime = beginTimeMillis;
            return this;
        }

        public Builder setEndTime(final long endTimeMillis)
        {
            Preconditions.checkArgument(endTimeMillis >= 0, "Cannot set a negative end time");
            mEndTime = endTimeMillis;
            return this;
        }

        public Builder setFormat(@Nonnull final SubtitleFormat format)
        {
            Preconditions.checkNotNull(format, "format");
            mFormat = format;
            return this;
        }

        /**
         * A null region is not checked here and leaves the element with no region.
         */
        public Builder setRegion(@Nonnull final SubtitleRegionElement regionElement)
        {
            mRegionElement = regionElement;
            return this;
        }

        public Builder setStyle(@Nonnull final SubtitleStyleElement styleElement)
        {
            mStyleElement = styleElement;
            return this;
        }

        public Builder setSubtitleText(@Nonnull final String subtitleText)
        {
            Preconditions.checkNotNull(subtitleText);
            this.mSubtitleText = subtitleText;
            return this;
        }

        public Builder setTextStyles(final List<SubtitleTextStyle> textStyles)
        {
            mTextStyles = textStyles;
            return this;
        }
    }
}
