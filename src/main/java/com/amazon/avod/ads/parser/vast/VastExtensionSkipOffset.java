/*
 * Pairs a required skip offset time span with a show-timer flag; a null offset throws
 * NullPointerException labelled "skipOffset" at construction.
 */
package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

/**
 * This class abstracts an extension-specific skip resource
 */
public class VastExtensionSkipOffset {
	private final VastTimeSpan mOffsetVal;
	private final boolean mShowTimer;
	
	public VastExtensionSkipOffset(VastTimeSpan offsetVal, boolean showTimer) {
		Preconditions.checkNotNull(offsetVal, "skipOffset");
        mOffsetVal = offsetVal;
		mShowTimer = showTimer;
	}
	
	public VastTimeSpan getOffsetVal() {
		return mOffsetVal;
	}

	public boolean getShowTimer() {
		return mShowTimer;
	}
}
