/*
 * Models one subtitle layout region in two forms, chosen by subtitle format: a DFXP form that
 * carries only an id and a style id, and a TTMLv2 form that carries layout attributes such as
 * extent, origin, overflow, alignments, position and writing mode. Callers read any region through
 * the shared abstract getters, so the DFXP form answers the layout getters with null, zero or
 * false, and the TTMLv2 form answers getStyleId with null. Both forms have private constructors
 * and are created only through their nested builders, whose build methods check the required
 * fields before constructing an immutable instance.
 */
package com.amazon.avod.playbackclient.subtitle.internal;

import com.amazon.avod.core.subtitle.SubtitleDisplayAlignment;
import com.amazon.avod.core.subtitle.SubtitleFormat;
import com.amazon.avod.core.subtitle.SubtitleRegionWritingMode;
import com.amazon.avod.core.subtitle.SubtitleTextAlignmentType;
import com.amazon.avod.playbackclient.subtitle.internal.attributes.Dimension;
import com.amazon.avod.playbackclient.subtitle.internal.attributes.Overflow;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Callers can tell which subclass they hold from getFormat, since RegionElementV1 always reports
 * DFXP and RegionElementV2 always reports TTMLv2.
 */
public abstract class SubtitleRegionElement {

    /**
     * DFXP region whose whole state is an id and a style id, both non-null because the builder and
     * the constructor each reject null.
     */
    public static class RegionElementV1 extends SubtitleRegionElement {
        private final String mId;
        private final String mStyleId;

        /**
         * Returns 0 because this form stores no alignment; callers must not treat it as a parsed
         * gravity value.
         */
        @Override
        public int getDisplayAlignGravity() {
            return 0;
        }

        /**
         * This form has no layout attributes, so this getter and the other object-returning layout
         * getters below return null; code shared with RegionElementV2 must null-check them.
         */
        @Override
        public SubtitleDisplayAlignment getDisplayAlignment() {
            return null;
        }

        @Override
        public Dimension getExtent() {
            return null;
        }

        @Override
        public SubtitleFormat getFormat() {
            return SubtitleFormat.DFXP;
        }

        @Override
        public String getId() {
            return mId;
        }

        @Override
        public Dimension getOrigin() {
            return null;
        }

        @Override
        public Overflow getOverflow() {
            return null;
        }

        @Override
        public String getPosition() {
            return null;
        }

        @Override
        public String getStyleId() {
            return mStyleId;
        }

        @Override
        public int getTextAlignGravity() {
            return 0;
        }

        @Override
        public SubtitleTextAlignmentType getTextAlignment() {
            return null;
        }

        @Override
        public SubtitleRegionWritingMode getWriteMode() {
            return null;
        }
        /**
         * Always false because this form has no writing mode to inspect.
         */
        @Override
        public boolean isVertical() {
            return false;
        }
        
        /**
         * Compares only id and style id, which is all the state this form holds.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RegionElementV1)) {
                return false;
            }
            final RegionElementV1 otherV1 = (RegionElementV1) other;
            return Objects.equal(mId, otherV1.mId)
                    && Objects.equal(mStyleId, otherV1.mStyleId);
        }
        
        /**
         * Hashes the same two fields that equals compares, so equal regions always produce equal
         * hash codes.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(mId, 
                    mStyleId);
        }
        
        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                    .add("id", mId)
                    .add("styleId", mStyleId)
                    .toString();
        }

        /**
         * Private so that instances come only from Builder.build, which has already checked both
         * fields.
         */
        private RegionElementV1(final String id, final String styleId) {
            mId = Preconditions.checkNotNull(id, "id");
            mStyleId = Preconditions.checkNotNull(styleId, "styleId");
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private String mId;
            private String mStyleId;

            /**
             * Both fields are required; if either setter was never called, build throws
             * NullPointerException carrying the field name instead of creating a partial region.
             */
            public SubtitleRegionElement build() {
                Preconditions.checkNotNull(mId, "mId");
                Preconditions.checkNotNull(mStyleId, "mStyleId");
                return new RegionElementV1(mId, mStyleId);
            }

            /**
             * Rejects null at set time, so a null id fails at the faulty call rather than later at
             * build.
             */
            public Builder setId(final String id) {
                mId = Preconditions.checkNotNull(id, "id");
                return this;
            }

            public Builder setStyleId(final String styleId) {
                mStyleId = Preconditions.checkNotNull(styleId, "styleId");
                return this;
            }
        }
    }

    /**
     * TTMLv2 region in which only the id is required; every other attribute may be null, and both
     * gravities may be 0 when the builder never set them.
     */
    public static class RegionElementV2 extends SubtitleRegionElement {
        private final String mId;
        private final Dimension mExtent;
        private final Dimension mOrigin;
        private final Overflow mOverflow;
        private final int mTextAlignGravity;
        private final int mDisplayAlignGravity;
        private final SubtitleDisplayAlignment mDisplayAlignment;
        private final String mPosition;
        private final SubtitleRegionWritingMode mWriteMode;
        private final SubtitleTextAlignmentType mTextAlignment;

        @Override
        public int getDisplayAlignGravity() {
            return mDisplayAlignGravity;
        }

        @Override
        public SubtitleDisplayAlignment getDisplayAlignment() {
            return mDisplayAlignment;
        }

        @Override
        public Dimension getExtent() {
            return mExtent;
        }

        @Override
        public SubtitleFormat getFormat() {
            return SubtitleFormat.TTMLv2;
        }

        @Override
        public String getId() {
            return mId;
        }

        @Override
        public Dimension getOrigin() {
            return mOrigin;
        }

        @Override
        public Overflow getOverflow() {
            return mOverflow;
        }

        @Override
        public String getPosition() {
            return mPosition;
        }

        /**
         * Always null because this form carries no style reference; getStyleId returning non-null
         * therefore implies a DFXP region.
         */
        @Override
        public String getStyleId() {
            return null;
        }

        @Override
        public int getTextAlignGravity() {
            return mTextAlignGravity;
        }

        @Override
        public SubtitleTextAlignmentType getTextAlignment() {
            return mTextAlignment;
        }

        @Override
        public SubtitleRegionWritingMode getWriteMode() {
            return mWriteMode;
        }
        
        /**
         * Vertical when the writing mode is TB, TBLR or TBRL, and horizontal for any other mode.
         * The null check comes first because a switch on a null enum throws NullPointerException;
         * an unset write mode therefore counts as horizontal.
         */
        @Override
        public boolean isVertical() {
            if (null == mWriteMode) {
                return false;
            }
            switch (mWriteMode) {
                case TB:
                case TBLR:
                case TBRL:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Compares all ten fields; for the two int gravities Objects.equal boxes them and compares
         * by value, so 0 equals 0.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RegionElementV2)) {
                return false;
            }
            final RegionElementV2 otherV2 = (RegionElementV2) other;
            return Objects.equal(mId, otherV2.mId)
                    && Objects.equal(mExtent, otherV2.mExtent)
                    && Objects.equal(mOrigin, otherV2.mOrigin)
                    && Objects.equal(mOverflow, otherV2.mOverflow)
                    && Objects.equal(mTextAlignGravity, otherV2.mTextAlignGravity)
                    && Objects.equal(mDisplayAlignGravity, otherV2.mDisplayAlignGravity)
                    && Objects.equal(mDisplayAlignment, otherV2.mDisplayAlignment)
                    && Objects.equal(mPosition, otherV2.mPosition)
                    && Objects.equal(mWriteMode, otherV2.mWriteMode)
                    && Objects.equal(mTextAlignment, otherV2.mTextAlignment);
        }
        
        /**
         * Hashes only the first six fields, a subset of those equals compares, so equal regions
         * still hash alike. Regions that differ only in display alignment, position, write mode or
         * text alignment get the same hash code.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(mId, 
                    mExtent,
                    mOrigin,
                    mOverflow,
                    mTextAlignGravity,
                    mDisplayAlignGravity);
        }
        
        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                    .add("id", mId)
                    .add("extent", mExtent)
                    .add("origin", mOrigin)
                    .add("overflow", mOverflow)
                    .add("textAlignGravity", mTextAlignGravity)
                    .add("displayAlignGravity", mDisplayAlignGravity)
                    .add("textAlignment", mTextAlignment)
                    .add("position", mPosition)
                    .add("writeMode", mWriteMode)
                    .add("textAlignment", mTextAlignment)

                    .toString();
        }

        /**
         * Only the id is checked here; every other value is stored exactly as the builder held it,
         * including null.
         */
        private RegionElementV2(final String id,
                                 final Dimension extent,
                                 final Dimension origin,
                                 final Overflow overflow,
                                 final int textAlignGravity,
                                 final int displayAlignGravity,
                                 final SubtitleDisplayAlignment displayAlignment,
                                 final String position,
                                 final SubtitleRegionWritingMode writeMode,
                                 final SubtitleTextAlignmentType textAlignment) {
            mId = Preconditions.checkNotNull(id, "id");
            mExtent = extent;
            mOrigin = origin;
            mOverflow = overflow;
            mTextAlignGravity = textAlignGravity;
            mDisplayAlignGravity = displayAlignGravity;
            mDisplayAlignment = displayAlignment;
            mPosition = position;
            mWriteMode = writeMode;
            mTextAlignment = textAlignment;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Fields start as null or 0, so any attribute that is never set reaches the region as null
         * or 0.
         */
        public static class Builder {
            private String mId;
            private Dimension mExtent;
            private Dimension mOrigin;
            private Overflow mOverflow;
            private int mTextAlignGravity;
            private int mDisplayAlignGravity;
            private SubtitleDisplayAlignment mDisplayAlignment;
            private String mPosition;
            private SubtitleRegionWritingMode mWriteMode;
            private SubtitleTextAlignmentType mTextAlignment;

            /**
             * The id is the only field required before building; all other attributes are
             * optional.
             */
            public SubtitleRegionElement build() {
                Preconditions.checkNotNull(mId, "mId");
                return new RegionElementV2(mId, mExtent, mOrigin, mOverflow, mTextAlignGravity, mDisplayAlignGravity, mDisplayAlignment, mPosition, mWriteMode, mTextAlignment);
            }

            public Builder setDisplayAlignGravity(final int displayAlignGravity) {
                mDisplayAlignGravity = displayAlignGravity;
                return this;
            }

            /**
             * Converts the raw string through the enum's findMatch at set time, so the builder
             * stores an enum value rather than the text; what an unrecognised string yields is
             * decided by that enum.
             */
            public Builder setDisplayAlignment(final String displayAlignment) {
                mDisplayAlignment = SubtitleDisplayAlignment.findMatch(displayAlignment);
                return this;
            }

            public Builder setExtent(final Dimension extent) {
                mExtent = extent;
                return this;
            }

            /**
             * Rejects a null id immediately, matching the check build makes later.
             */
            public Builder setId(final String id) {
                mId = Preconditions.checkNotNull(id, "id");
                return this;
            }

            public Builder setOrigin(final Dimension origin) {
                mOrigin = origin;
                return this;
            }

            public Builder setOverflow(final Overflow overflow) {
                mOverflow = overflow;
                return this;
            }

            public Builder setPosition(final String position) {
                mPosition = position;
                return this;
            }

            public Builder setTextAlignGravity(final int textAlignGravity) {
                mTextAlignGravity = textAlignGravity;
                return this;
            }

            /**
             * Converts the text through SubtitleTextAlignmentType.findMatch when it is set, so
             * later calls replace the earlier value.
             */
            public Builder setTextAlignment(final String textAlignment) {
                mTextAlignment = SubtitleTextAlignmentType.findMatch(textAlignment);
                return this;
            }

            /**
             * Stores the converted writing mode that isVertical later switches on; a result of
             * null makes the region horizontal.
             */
            public Builder setWriteMode(final String writeMode) {
                mWriteMode = SubtitleRegionWritingMode.findMatch(writeMode);
                return this;
            }
        }
    }

    /**
     * Gravity values come from the parsed region in TTMLv2 and are always 0 in DFXP.
     */
    public abstract int getDisplayAlignGravity();

    public abstract SubtitleDisplayAlignment getDisplayAlignment();

    public abstract Dimension getExtent();

    /**
     * Reports which of the two forms this region is, and therefore which getters carry real data.
     */
    public abstract SubtitleFormat getFormat();

    public abstract String getId();

    public abstract Dimension getOrigin();

    public abstract Overflow getOverflow();

    // Unused in v1
    public abstract String getPosition();

    /**
     * Retrieve style ID from region if it is V1 and null if V2.
     *
     * @return null if style ID is not applicable. Otherwise returns style ID
     */
    public abstract String getStyleId();

    /**
     * As with display gravity, DFXP regions return 0 and TTMLv2 regions return whatever the
     * builder was given.
     */
    public abstract int getTextAlignGravity();

    public abstract SubtitleTextAlignmentType getTextAlignment();

    public abstract SubtitleRegionWritingMode getWriteMode();

    /**
     * Returns TRUE if the region is vertically oriented.
     */
    public abstract boolean isVertical();
}
