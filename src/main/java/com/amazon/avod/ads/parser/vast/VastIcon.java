/*
 * Holds one icon's program name, pixel size, position strings, offset and duration spans, API
 * framework, required resource, optional click data and view-tracking URIs. The constructor
 * validates and stores the values, and the getters return them unchanged.
 */
package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.net.URI;
import java.util.List;

/**
 * This class models an Icon element within the creative element for a video ad.
 * 
 */
public class VastIcon {

	private final String mProgram;
	private final int mWidth;
	private final int mHeight;
    /**
     * Positions are kept as raw strings and never parsed here, so callers must interpret them.
     */
    private final String mXPosition;
    private final String mYPosition;
	private final VastTimeSpan mOffset;
	private final VastTimeSpan mDuration;
	private final String mApiFramework;
	
	private final VastResource mResource;
	private final VastIconClicks mIconClicks;
	private final List<URI> mIconViewTracking;
	
	public String getProgram() { 
		return mProgram;
	}
	public int getWidth() { 
		return mWidth;
	}
	public int getHeight() { 
		return mHeight;
	}
    public String getXPosition() { 
    	return mXPosition;
    }
    public String getYPosition() { 
    	return mYPosition;
    }
	public VastTimeSpan getOffset() { 
		return mOffset;
	}
	public VastTimeSpan getDuration() { 
		return mDuration;
    }
	public String getApiFramework() {
		return mApiFramework;
	}
	public VastResource getResource() { 
		return mResource;
	}
	public VastIconClicks getIconClicks() { 
		return mIconClicks;
    }
	public List<URI> getIconViewTracking() {
		return mIconViewTracking;
    }
	
    public VastIcon(final String program, final int width, final int height, final String xPosition, final String yPosition,
            final VastTimeSpan offset, final VastTimeSpan duration, final String apiFramework, final VastResource resource, 
            final VastIconClicks iconClicks, final List<URI> iconViewTracking) {
		// Zero width or height is accepted. A negative value throws IllegalArgumentException with
		// message "width" or "height", and these checks run before the program null check.
		Preconditions.checkArgument(width >= 0, "width");
		Preconditions.checkArgument(height >= 0, "height");
		Preconditions.checkNotNull(program, "program");
		mProgram = program;
		mWidth = width;
		mHeight = height;
		mXPosition = xPosition;
		mYPosition = yPosition;
		mOffset = offset;
		mDuration = duration;
		mApiFramework = apiFramework;
		// Resource is required, but offset, duration, API framework, click data and view tracking
		// are stored unchecked and may be null.
		Preconditions.checkNotNull(resource, "resource");
		mResource = resource;
		mIconClicks = iconClicks;
		mIconViewTracking = iconViewTracking;
	}

}
