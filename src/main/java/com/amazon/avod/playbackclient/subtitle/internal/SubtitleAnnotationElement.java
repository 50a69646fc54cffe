/*
 * Holds one subtitle annotation as an immutable value: a start and end number, the annotation text
 * and an optional text position. Instances come only from the nested Builder, whose chained
 * setters fill in fields before build.
 */
package com.amazon.avod.playbackclient.subtitle.internal;

import com.amazon.avod.core.subtitle.SubtitleAnnotationTextPosition;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SubtitleAnnotationElement {
    private final int mStart;
    private final int mEnd;
    @Nonnull
    private final String mAnnotationText;
    @Nullable
    private final SubtitleAnnotationTextPosition mTextPosition;

    /**
     * Private so every instance passes through Builder.build, which has already rejected a missing
     * annotation text; no order between start and end is checked.
     */
    private SubtitleAnnotationElement(final int start, final int end, @Nonnull final String annotationText,
            @Nullable final SubtitleAnnotationTextPosition textPosition) {
        mStart = start;
        mEnd = end;
        mAnnotationText = annotationText;
        mTextPosition = textPosition;
    }

    static public Builder newBuilder() {
        return new Builder();
    }

    /**
     * Unset start and end default to 0, and an unset text position stays null. build does not
     * reset the builder, so later setter calls and another build give a separate element without
     * changing earlier ones.
     */
    public static class Builder {
        private int mStart;
        private int mEnd;
        private String mAnnotationText;
        private SubtitleAnnotationTextPosition mTextPosition;

        public SubtitleAnnotationElement build() {
            // Throws a NullPointerException if setAnnotationText was never called.
            Preconditions.checkNotNull(mAnnotationText, "AnnotationText");

            return new SubtitleAnnotationElement(mStart, mEnd, mAnnotationText, mTextPosition);
        }

        public Builder setAnnotationText(@Nonnull final String annotationText) {
            Preconditions.checkNotNull(annotationText, "annotationText");
            mAnnotationText = annotationText;

            return this;
        }

        public Builder setEnd(final int end) {
            mEnd = end;

            return this;
        }

        public Builder setStart(final int start) {
            mStart = start;

            return this;
        }

        /**
         * Null is rejected here, so a null position on a built element means this setter was never
         * called.
         */
        public Builder setTextPosition(@Nonnull final SubtitleAnnotationTextPosition textPosition) {
            Preconditions.checkNotNull(textPosition, "textPosition");
            mTextPosition = textPosition;

            return this;
        }
    }

    public int getStart() {
        return mStart;
    }

    public int getEnd() {
        return mEnd;
    }

    @Nonnull
    public String getAnnotationText() {
        return mAnnotationText;
    }

    @Nullable
    public SubtitleAnnotationTextPosition getTextPosition() {
        return mTextPosition;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("Start", mStart);
        toStringHelper.add("End", mEnd);
        toStringHelper.add("AnnotationText", mAnnotationText);
        toStringHelper.add("TextPosition", mTextPosition);
        return toStringHelper.toString();
    }
}
