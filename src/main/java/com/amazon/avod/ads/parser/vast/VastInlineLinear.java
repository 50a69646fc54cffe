package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.util.List;

/**
 * This class holds all the data for an Inline linear ad, as found in the creative element. It is the
 * same as a VastWrapperLinear, but has INLINE-only fields.
 */
public class VastInlineLinear extends VastWrapperLinear {
	
	private final VastOffset mSkipOffset;
	private final VastTimeSpan mDuration;
	private final VastAdParameters mAdParameters;
	private final List<VastMediaFile> mMediaFiles;

	public VastInlineLinear(final List<VastIcon> icons, final List<VastTracking> trackings, final VastVideoClicks videoClicks,
			final VastOffset skipOffset, final VastTimeSpan duration, final VastAdParameters adParameters, final List<VastMediaFile> mediaFiles) {
		// Icons, trackings and video clicks go to the wrapper fields; only duration is checked
		// here.
		super(icons, trackings, videoClicks);
		// Skip offset, ad parameters and media files may be null.
		mSkipOffset = skipOffset;
		// A null duration throws NullPointerException after the superclass part is already built.
		Preconditions.checkNotNull(duration, "duration");
		mDuration = duration;
		mAdParameters = adParameters;
		mMediaFiles = mediaFiles;
	}

	public VastAdParameters getAdParameters() {
		return mAdParameters;
	}

	public VastTimeSpan getDuration() {
		return mDuration;
	}

	public List<VastMediaFile> getMediaFiles() {
		return mMediaFiles;
	}

	public VastOffset getSkipOffset() {
		return mSkipOffset;
	}

}
