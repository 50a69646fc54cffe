/*
 * Stores the same optional placement values as VideoRegionBuilder, with no container size or
 * aspect-ratio logic, so they can be kept and applied to containers later.
 * VideoRegionBuilder.fromVideoRegionRules reads these fields directly, which is why they are
 * package-private. As in the builder, each pixel setter clears its percentage and each percentage
 * setter clears its pixel value.
 */
package com.amazon.avod.media.playback.util;

/**
 * Ruleset for positioning and resizing a video region constrained to a parent container of unknown size.
 */
public class VideoRegionRules {
	/**
	 * Both default to CENTER, matching the builder's defaults.
	 */
	VideoRegionBuilder.HorizontalAlign mHorizontalAlign = VideoRegionBuilder.HorizontalAlign.CENTER;
	VideoRegionBuilder.VerticalAlign mVerticalAlign = VideoRegionBuilder.VerticalAlign.CENTER;

	/**
	 * If both values of a pair are null, build treats that padding as 0, or lets that size fill
	 * the padded area.
	 */
	Integer mWidth = null;
	Float mWidthPercent = null;
	Integer mHeight = null;
	Float mHeightPercent = null;
	Integer mTop = null;
	Float mTopPercent = null;
	Integer mBottom = null;
	Float mBottomPercent = null;
	Integer mLeft = null;
	Float mLeftPercent = null;
	Integer mRight = null;
	Float mRightPercent = null;

	public VideoRegionRules bottom(int bottom) {
		mBottom = bottom;
		mBottomPercent = null;
		return this;
	}

	/**
	 * On a 0–100 scale; the builder resolves it against the container height.
	 */
	public VideoRegionRules bottomPercent(float bottomPercent) {
		mBottomPercent = bottomPercent;
		mBottom = null;
		return this;
	}

	public VideoRegionRules height(int height) {
		mHeight = height;
		mHeightPercent = null;
		return this;
	}

	public VideoRegionRules heightPercent(float heightPercent) {
		mHeightPercent = heightPercent;
		mHeight = null;
		return this;
	}

	public VideoRegionRules horizontalAlign(VideoRegionBuilder.HorizontalAlign align) {
		mHorizontalAlign = align;
		return this;
	}

	public VideoRegionRules left(int left) {
		mLeft = left;
		mLeftPercent = null;
		return this;
	}

	public VideoRegionRules leftPercent(float leftPercent) {
		mLeftPercent = leftPercent;
		mLeft = null;
		return this;
	}

	public VideoRegionRules right(int right) {
		mRight = right;
		mRightPercent = null;
		return this;
	}

	public VideoRegionRules rightPercent(float rightPercent) {
		mRightPercent = rightPercent;
		mRight = null;
		return this;
	}

	public VideoRegionRules top(int top) {
		mTop = top;
		mTopPercent = null;
		return this;
	}

	public VideoRegionRules topPercent(float topPercent) {
		mTopPercent = topPercent;
		mTop = null;
		return this;
	}

	public VideoRegionRules verticalAlign(VideoRegionBuilder.VerticalAlign align) {
		mVerticalAlign = align;
		return this;
	}

	public VideoRegionRules width(int width) {
		mWidth = width;
		mWidthPercent = null;
		return this;
	}

	/**
	 * The builder resolves this against the full container width, then caps it to the width inside
	 * the padding.
	 */
	public VideoRegionRules widthPercent(float widthPercent) {
		mWidthPercent = widthPercent;
		mWidth = null;
		return this;
	}
}
