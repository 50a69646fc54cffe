/*
 * Models the resolved style attributes of one subtitle style element as an immutable value, with
 * one concrete form per subtitle format. StyleElementV1 reports DFXP and carries layout data:
 * extent, origin, overflow and two gravity values. StyleElementV2 reports TTMLv2 and carries
 * typographic extras: font shear, text combine, emphasis, ruby and text alignment. Each form is
 * created only through its nested Builder, whose build() requires an id and passes the collected
 * values to a private constructor. Callers read every attribute through the shared abstract
 * getters, so each form answers the getters it has no data for with null, zero or UNRECOGNIZED.
 */
package com.amazon.avod.playbackclient.subtitle.internal;

import com.amazon.avod.core.subtitle.SubtitleFormat;
import com.amazon.avod.core.subtitle.SubtitleRubyPosition;
import com.amazon.avod.core.subtitle.SubtitleTextAlignmentType;
import com.amazon.avod.core.subtitle.SubtitleTextCombineType;
import com.amazon.avod.core.subtitle.SubtitleTextStylingType;
import com.amazon.avod.playbackclient.subtitle.internal.attributes.Dimension;
import com.amazon.avod.playbackclient.subtitle.internal.attributes.Overflow;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * The SubtitleStyleElement holds the style attributes of a subtitle element.
 */
public abstract class SubtitleStyleElement {
    /**
     * Get the style element format.
     *
     * @return the {@link SubtitleFormat} of this element
     */
    public abstract SubtitleFormat getFormat();

    /**
     * Get the style element id.
     *
     * @return the string id of this element
     */
    public abstract String getId();

    /**
     * Get the style element extent.
     *
     * @return the {@link Dimension} of this element
     */
    public abstract Dimension getExtent();

    /**
     * Get the style element origin.
     *
     * @return the {@link Dimension} of this element
     */
    public abstract Dimension getOrigin();

    /**
     * Get the style element font family.
     *
     * @return the string font family of this element
     */
    public abstract String getFontFamily();

    /**
     * Get the style element font style.
     *
     * @return the string font style of this element
     */
    public abstract String getFontStyle();

    /**
     * Get the style element font weight.
     *
     * @return the string font weight
     */
    public abstract String getFontWeight();

    /**
     * Get the style element font size.
     *
     * @return the string font size
     */
    public abstract String getFontSize();

    /**
     * Get the style element font shear.
     *
     * @return the string font shear
     */
    public abstract String getFontShear();

    /**
     * Get the style element color.
     *
     * @return the string color
     */
    public abstract String getColor();

    /**
     * Get the style element overflow.
     *
     * @return the {@link Overflow} of an element.
     */
    public abstract Overflow getOverflow();

    /**
     * Get the style element text align attribute.
     *
     * @return the text align attribute gravity value
     */
    public abstract int getTextAlignGravity();

    /**
     * Get the style element display align attribute.
     *
     * @return the display align attribute gravity value
     */
    public abstract int getDisplayAlignGravity();

    /**
     * Get the style element text combine.
     *
     * @return the {@link SubtitleTextCombineType}
     */
    public abstract SubtitleTextCombineType getTextCombine();

    /**
     * Get the style element text emphasis.
     *
     * @return the string text emphasis
     */
    public abstract String getTextEmphasis();

    /**
     * Get the style element ruby.
     *
     * @return the {@link SubtitleTextStylingType}
     */
    public abstract SubtitleTextStylingType getRuby();

    /**
     * Get the style element ruby position.
     *
     * @return the {@link SubtitleRubyPosition}
     */
    public abstract SubtitleRubyPosition getRubyPosition();

    /**
     * Get the style element text align.
     *
     * @return the {@link SubtitleTextAlignmentType}
     */
    public abstract SubtitleTextAlignmentType getTextAlign();

    /**
     * DFXP-format style element. Every field is final and set once in the constructor, so an
     * instance cannot change after build(). Attributes the builder never set stay null (the
     * strings, dimensions and overflow) or 0 (the two gravity ints).
     */
    public static class StyleElementV1 extends SubtitleStyleElement {
        private final String mId;
        private final Dimension mExtent;
        private final Dimension mOrigin;
        private final String mFontFamily;
        private final String mFontStyle;
        private final String mFontWeight;
        private final String mFontSize;
        private final String mColor;
        private final Overflow mOverflow;
        /**
         * The gravity ints are stored exactly as given with no range check, and 0 is what an unset
         * builder value yields.
         */
        private final int mTextAlignGravity;
        private final int mDisplayAlignGravity;

        /**
         * Mutable collector for a StyleElementV1. Setters return the builder for chaining and may
         * be called in any order or more than once, with the last value winning. Only setId must
         * be called before build().
         */
        public static class Builder {
            private String mId;
            private Dimension mExtent;
            private Dimension mOrigin;
            private String mFontFamily;
            private String mFontStyle;
            private String mFontWeight;
            private String mFontSize;
            private String mColor;
            private Overflow mOverflow;
            private int mTextAlignGravity;
            private int mDisplayAlignGravity;

            /**
             * Rejects a null id at once with a NullPointerException, so a bad id is reported at
             * the setter rather than later at build().
             */
            public Builder setId(String id) {
                this.mId = Preconditions.checkNotNull(id);
                return this;
            }

            public Builder setOverflow(Overflow overflow) {
                this.mOverflow = overflow;
                return this;
            }

            public Builder setExtent(Dimension extent) {
                this.mExtent = extent;
                return this;
            }

            public Builder setOrigin(Dimension origin) {
                this.mOrigin = origin;
                return this;
            }

            public Builder setFontFamily(String fontFamily) {
                this.mFontFamily = fontFamily;
                return this;
            }

            public Builder setFontStyle(String fontStyle) {
                this.mFontStyle = fontStyle;
                return this;
            }

            public Builder setFontWeight(String fontWeight) {
                this.mFontWeight = fontWeight;
                return this;
            }

            public Builder setFontSize(String fontSize) {
                this.mFontSize = fontSize;
                return this;
            }

            public Builder setColor(String color) {
                this.mColor = color;
                return this;
            }

            /**
             * Accepts any int; leaving this unset gives 0 in the built element, and the same holds
             * for setDisplayAlignGravity.
             */
            public Builder setTextAlignGravity(int textAlignGravity) {
                this.mTextAlignGravity = textAlignGravity;
                return this;
            }

            public Builder setDisplayAlignGravity(int displayAlignGravity) {
                this.mDisplayAlignGravity = displayAlignGravity;
                return this;
            }

            /**
             * Throws a NullPointerException with the message "mId" if setId was never called.
             * Arguments are passed positionally in the constructor's order: id, fontFamily,
             * fontWeight, fontStyle, fontSize, color, extent, origin, overflow, then the two
             * gravities. Six of them are Strings, so swapping two would still compile; the order
             * here and in the constructor must change together.
             */
            public StyleElementV1 build() {
                Preconditions.checkNotNull(mId, "mId");
                return new StyleElementV1(
                        mId,
                        mFontFamily,
                        mFontWeight,
                        mFontStyle,
                        mFontSize,
                        mColor,
                        mExtent,
                        mOrigin,
                        mOverflow,
                        mTextAlignGravity,
                        mDisplayAlignGravity);
            }
        }

        /**
         * Private, so instances come only from Builder.build(). The id is checked again here,
         * which keeps the non-null id rule for every instance even if build() changes.
         */
        private StyleElementV1(
                final String id,
                final String fontFamily,
                final String fontWeight,
                final String fontStyle,
                final String fontSize,
                final String color,
                final Dimension extent,
                final Dimension origin,
                final Overflow overflow,
                final int textAlignGravity,
                final int displayAlignGravity) {
            mId = Preconditions.checkNotNull(id);
            mFontFamily = fontFamily;
            mFontWeight = fontWeight;
            mFontStyle = fontStyle;
            mFontSize = fontSize;
            mColor = color;
            mExtent = extent;
            mOrigin = origin;
            mOverflow = overflow;
            mTextAlignGravity = textAlignGravity;
            mDisplayAlignGravity = displayAlignGravity;
        }

        /**
         * Each call returns a fresh, empty builder, so values set for one element never carry over
         * into the next.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public SubtitleFormat getFormat() {
            // Fixed for the class: every V1 element reports DFXP whatever its attributes.
            return SubtitleFormat.DFXP;
        }

        @Override
        public String getId() {
            return mId;
        }

        @Override
        public Dimension getExtent() {
            return mExtent;
        }

        @Override
        public Dimension getOrigin() {
            return mOrigin;
        }

        @Override
        public String getFontFamily() {
            return mFontFamily;
        }

        @Override
        public String getFontStyle() {
            return mFontStyle;
        }

        @Override
        public String getFontWeight() {
            return mFontWeight;
        }

        @Override
        public String getFontSize() {
            return mFontSize;
        }

        @Override
        public String getFontShear() {
            // V1 has no font shear field, so this is always null and callers must handle null.
            return null;
        }

        @Override
        public String getColor() {
            return mColor;
        }

        @Override
        public Overflow getOverflow() {
            return mOverflow;
        }

        @Override
        public int getTextAlignGravity() {
            return mTextAlignGravity;
        }

        @Override
        public int getDisplayAlignGravity() {
            return mDisplayAlignGravity;
        }

        @Override
        public SubtitleTextCombineType getTextCombine() {
            // V1 carries none of the TTMLv2-only typographic attributes. This getter and the ruby,
            // ruby position and text align getters therefore return the UNRECOGNIZED constant
            // rather than null.
            return SubtitleTextCombineType.UNRECOGNIZED;
        }

        @Override
        public String getTextEmphasis() {
            // Text emphasis is likewise absent in V1, but unlike the enum getters this one returns
            // null.
            return null;
        }

        @Override
        public SubtitleTextStylingType getRuby() {
            return SubtitleTextStylingType.UNRECOGNIZED;
        }

        @Override
        public SubtitleRubyPosition getRubyPosition() {
            return SubtitleRubyPosition.UNRECOGNIZED;
        }

        @Override
        public SubtitleTextAlignmentType getTextAlign() {
            return SubtitleTextAlignmentType.UNRECOGNIZED;
        }

        /**
         * Two elements are equal only when all eleven stored fields match, with null matching
         * null. getFormat is not compared because it is fixed for the class. The instanceof test
         * means a V1 never equals a V2, even when their shared attributes agree.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StyleElementV1)) {
                return false;
            }
            StyleElementV1 that = (StyleElementV1)o;
            // The int gravities are autoboxed for Objects.equal, which compares them by value.
            return Objects.equal(mId, that.mId) &&
                    Objects.equal(mFontFamily, that.mFontFamily) &&
                    Objects.equal(mFontWeight, that.mFontWeight) &&
                    Objects.equal(mFontStyle, that.mFontStyle) &&
                    Objects.equal(mFontSize, that.mFontSize) &&
                    Objects.equal(mColor, that.mColor) &&
                    Objects.equal(mExtent, that.mExtent) &&
                    Objects.equal(mOrigin, that.mOrigin) &&
                    Objects.equal(mOverflow, that.mOverflow) &&
                    Objects.equal(mTextAlignGravity, that.mTextAlignGravity) &&
                    Objects.equal(mDisplayAlignGravity, that.mDisplayAlignGravity);
        }

        /**
         * Hashes the same eleven fields that equals compares, so equal elements get equal hashes;
         * Arrays.hashCode counts a null field as 0. A field added to equals must also be added
         * here.
         */
        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[] {
                    mId,
                    mFontFamily,
                    mFontWeight,
                    mFontStyle,
                    mFontSize,
                    mColor,
                    mExtent,
                    mOrigin,
                    mOverflow,
                    mTextAlignGravity,
                    mDisplayAlignGravity });
        }

        /**
         * Lists each stored field by name, nulls included, for logging. The fixed format and the
         * constant getters are left out.
         */
        @Override
        public String toString() {
            final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
            stringHelper.add("id", mId);
            stringHelper.add("fontFamily", mFontFamily);
            stringHelper.add("fontWeight", mFontWeight);
            stringHelper.add("fontStyle", mFontStyle);
            stringHelper.add("fontSize", mFontSize);
            stringHelper.add("color", mColor);
            stringHelper.add("extent", mExtent);
            stringHelper.add("origin", mOrigin);
            stringHelper.add("overflow", mOverflow);
            stringHelper.add("textAlignGravity", mTextAlignGravity);
            stringHelper.add("displayAlignGravity", mDisplayAlignGravity);
            return stringHelper.toString();
        }
    }

    /**
     * TTMLv2-format style element with no layout data: extent, origin and overflow read as null,
     * and both gravities read as 0. Its enum attributes are resolved from names while building.
     * Unset ones therefore stay null here, unlike V1, which reports UNRECOGNIZED for them.
     */
    public static class StyleElementV2 extends SubtitleStyleElement {
        private final String mId;

        private final String mFontFamily;
        private final String mFontWeight;
        private final String mFontStyle;
        private final String mFontSize;
        private final String mColor;
        private final String mFontShear;
        private final SubtitleTextCombineType mTextCombine;
        private final String mTextEmphasis;
        private final SubtitleTextStylingType mRuby;
        private final SubtitleRubyPosition mRubyPosition;
        private final SubtitleTextAlignmentType mTextAlignment;

        /**
         * Mutable collector for a StyleElementV2, with the same rules as the V1 builder: setters
         * chain, the last value wins, and setId is required before build().
         */
        public static class Builder {
            private String mId;

            private String mFontFamily;
            private String mFontWeight;
            private String mFontStyle;
            private String mFontSize;
            private String mColor;
            private String mFontShear;
            private SubtitleTextCombineType mTextCombine;
            private String mTextEmphasis;
            private SubtitleTextStylingType mRuby;
            private SubtitleRubyPosition mRubyPosition;
            private SubtitleTextAlignmentType mTextAlignment;

            public Builder setId(final String id) {
                this.mId = Preconditions.checkNotNull(id);
                return this;
            }

            public Builder setFontFamily(final String fontFamily) {
                this.mFontFamily = fontFamily;
                return this;
            }

            public Builder setFontStyle(final String fontStyle) {
                this.mFontStyle = fontStyle;
                return this;
            }

            public Builder setFontWeight(final String fontWeight) {
                this.mFontWeight = fontWeight;
                return this;
            }

            public Builder setFontSize(final String fontSize) {
                this.mFontSize = fontSize;
                return this;
            }

            public Builder setColor(final String color) {
                this.mColor = color;
                return this;
            }

            public Builder setFontShear(final String fontShear) {
                this.mFontShear = fontShear;
                return this;
            }

            /**
             * Converts the name into a SubtitleTextCombineType through findMatch at set time, so
             * the element stores the matched constant rather than the raw string. If this setter
             * is never called, the field stays null and findMatch is never consulted.
             */
            public Builder setTextCombine(final String name) {
                this.mTextCombine = SubtitleTextCombineType.findMatch(name);
                return this;
            }

            public Builder setTextEmphasis(final String textEmphasis) {
                this.mTextEmphasis = textEmphasis;
                return this;
            }

            /**
             * Converts the name into a SubtitleTextStylingType, the same way setTextCombine does.
             * setRubyPosition and setTextAlignment follow the same pattern, each with its own
             * enum.
             */
            public Builder setRuby(final String name) {
                this.mRuby = SubtitleTextStylingType.findMatch(name);
                return this;
            }

            public Builder setRubyPosition(final String name) {
                this.mRubyPosition = SubtitleRubyPosition.findMatch(name);
                return this;
            }

            public Builder setTextAlignment(final String name) {
                this.mTextAlignment = SubtitleTextAlignmentType.findMatch(name);
                return this;
            }

            /**
             * Throws a NullPointerException with the message "mId" if no id was set. The twelve
             * arguments are positional and eight of them are Strings, so a swap would still
             * compile; keep this order matched to the constructor's.
             */
            public StyleElementV2 build() {
                Preconditions.checkNotNull(mId, "mId");
                return new StyleElementV2(
                        mId,
                        mFontFamily,
                        mFontWeight,
                        mFontStyle,
                        mFontSize,
                        mColor,
                        mFontShear,
                        mTextCombine,
                        mTextEmphasis,
                        mRuby,
                        mRubyPosition,
                        mTextAlignment);
            }
        }

        /**
         * Private, so construction goes through the builder. The id check is repeated here to hold
         * the non-null id rule for every instance.
         */
        private StyleElementV2(
                final String id,
                final String fontFamily,
                final String fontWeight,
                final String fontStyle,
                final String fontSize,
                final String color,
                final String fontShear,
                final SubtitleTextCombineType textCombine,
                final String textEmphasis,
                final SubtitleTextStylingType ruby,
                final SubtitleRubyPosition rubyPosition,
                final SubtitleTextAlignmentType textAlignment) {
            mId = Preconditions.checkNotNull(id);
            mFontFamily = fontFamily;
            mFontWeight = fontWeight;
            mFontStyle = fontStyle;
            mFontSize = fontSize;
            mColor = color;
            mFontShear = fontShear;
            mTextCombine = textCombine;
            mTextEmphasis = textEmphasis;
            mRuby = ruby;
            mRubyPosition = rubyPosition;
            mTextAlignment = textAlignment;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public SubtitleFormat getFormat() {
            // Fixed for the class: every V2 element reports TTMLv2.
            return SubtitleFormat.TTMLv2;
        }

        @Override
        public String getId() {
            return mId;
        }

        @Override
        public Dimension getExtent() {
            // V2 stores no extent, origin or overflow, so those three getters always return null.
            return null;
        }

        @Override
        public Dimension getOrigin() {
            return null;
        }

        @Override
        public String getFontFamily() {
            return mFontFamily;
        }

        @Override
        public String getFontStyle() {
            return mFontStyle;
        }

        @Override
        public String getFontWeight() {
            return mFontWeight;
        }

        @Override
        public String getFontSize() {
            return mFontSize;
        }

        @Override
        public String getFontShear() {
            return mFontShear;
        }

        @Override
        public String getColor() {
            return mColor;
        }

        @Override
        public Overflow getOverflow() {
            return null;
        }

        @Override
        public int getTextAlignGravity() {
            // V2 has no gravity values, so both gravity getters return 0. That is also what an
            // unset V1 builder produces, so 0 alone does not tell the two forms apart.
            return 0;
        }

        @Override
        public int getDisplayAlignGravity() {
            return 0;
        }

        @Override
        public SubtitleTextCombineType getTextCombine() {
            // Returns null if setTextCombine was never called on the builder. The same holds for
            // the ruby, ruby position and text alignment getters.
            return mTextCombine;
        }

        @Override
        public String getTextEmphasis() {
            return mTextEmphasis;
        }

        @Override
        public SubtitleTextStylingType getRuby() {
            return mRuby;
        }

        @Override
        public SubtitleRubyPosition getRubyPosition() {
            return mRubyPosition;
        }

        @Override
        public SubtitleTextAlignmentType getTextAlign() {
            return mTextAlignment;
        }

        /**
         * Compares all twelve stored fields with the null-tolerant Objects.equal, and enum fields
         * compare by identity. A V2 never equals a V1 because of the instanceof test.
         */
        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StyleElementV2)) {
                return false;
            }
            StyleElementV2 that = (StyleElementV2)obj;
            return Objects.equal(mId, that.mId) &&
                    Objects.equal(mFontFamily, that.mFontFamily) &&
                    Objects.equal(mFontWeight, that.mFontWeight) &&
                    Objects.equal(mFontStyle, that.mFontStyle) &&
                    Objects.equal(mFontSize, that.mFontSize) &&
                    Objects.equal(mColor, that.mColor) &&
                    Objects.equal(mFontShear, that.mFontShear) &&
                    Objects.equal(mTextCombine, that.mTextCombine) &&
                    Objects.equal(mTextEmphasis, that.mTextEmphasis) &&
                    Objects.equal(mRuby, that.mRuby) &&
                    Objects.equal(mRubyPosition, that.mRubyPosition) &&
                    Objects.equal(mTextAlignment, that.mTextAlignment);
        }

        /**
         * Hashes exactly the fields that equals compares, in the same order, so equal elements
         * always get equal hashes.
         */
        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[] {
                mId,
                mFontFamily,
                mFontWeight,
                mFontStyle,
                mFontSize,
                mColor,
                mFontShear,
                mTextCombine,
                mTextEmphasis,
                mRuby,
                mRubyPosition,
                mTextAlignment});
        }

        /**
         * Prints every stored field by name, nulls included, and enum fields appear through their
         * own toString.
         */
        @Override
        public String toString() {
            final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
            stringHelper.add("id", mId);
            stringHelper.add("fontFamily", mFontFamily);
            stringHelper.add("fontWeight", mFontWeight);
            stringHelper.add("fontStyle", mFontStyle);
            stringHelper.add("fontSize", mFontSize);
            stringHelper.add("color", mColor);
            stringHelper.add("fontShear", mFontShear);
            stringHelper.add("textCombine", mTextCombine);
            stringHelper.add("textEmphasis", mTextEmphasis);
            stringHelper.add("ruby", mRuby);
            stringHelper.add("rubyPosition", mRubyPosition);
            stringHelper.add("textAlignment", mTextAlignment);
            return stringHelper.toString();
        }
    }
}
