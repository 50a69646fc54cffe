/*
 * Holds an immutable width and height pair, where 0 or less means that dimension is not specified.
 * Equality and the cached hash depend on both values, so the class works as a map key.
 */
package com.amazon.avod.content.image;

import java.util.Arrays;
import java.util.Locale;

/**
 * Specifies the size of an image.
 *
 * This is an immutable class.
 */
public class ImageSizeSpec {
    public static final int NOT_SPECIFIED = 0;

    private final int mWidth;
    private final int mHeight;
    /**
     * Computed once in the constructor, which is possible because both fields are final.
     */
    private final int mHashCode;

    @Override
    public boolean equals(final Object thatObject) {
        if (thatObject == this) {
            return true;
        }

        // The exact class must match, so a subclass is never equal to its parent class.
        if (thatObject == null || thatObject.getClass() != getClass()) {
            return false;
        }

        final ImageSizeSpec that = (ImageSizeSpec) thatObject;
        return this.mWidth == that.mWidth
                && this.mHeight == that.mHeight;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    @Override
    public int hashCode() {
        return mHashCode;
    }

    public boolean isHeightSpecified() {
        return mHeight > NOT_SPECIFIED;
    }

    /**
     * Both dimensions must be positive; 0x100 reports false.
     */
    public boolean isSpecified() {
        return mWidth > NOT_SPECIFIED && mHeight > NOT_SPECIFIED;
    }

    public boolean isWidthSpecified() {
        return mWidth > NOT_SPECIFIED;
    }

    /**
     * Negative values print as ?, while 0 prints as 0, for example 0x-1.
     */
    @Override
    public String toString() {
        return String.format(Locale.US, "%sx%s",
                mWidth >= 0 ? String.valueOf(mWidth) : "?",
                mHeight >= 0 ? String.valueOf(mHeight) : "?"
        );
    }

    private ImageSizeSpec() {
        this(NOT_SPECIFIED, NOT_SPECIFIED);
    }

    public ImageSizeSpec(final int width, final int height) {
        mWidth = width;
        mHeight = height;

        // The hash is built from an array so that, for example, 3x5 and 5x3 get different hashes.
        mHashCode = Arrays.hashCode(new int[]{mWidth, mHeight});
    }
}
