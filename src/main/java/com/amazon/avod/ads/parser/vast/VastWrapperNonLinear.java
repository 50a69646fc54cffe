/*
 * Holds one non-linear creative of a wrapper as an immutable value; the constructor takes eleven
 * parts positionally and each getter returns its field as stored. Every size and flag is boxed and
 * nothing is checked, so any getter may return null.
 */
package com.amazon.avod.ads.parser.vast;

import java.net.URI;
import java.util.List;

/**
 * A VAST &lt;NonLinear&gt; element as a Wrapper carries it: sizes, scaling flags, the minimum suggested
 * duration, click-tracking and tracking URIs. {@link VastInlineNonLinear} adds the InLine-only fields.
 */
public class VastWrapperNonLinear {
    private final String mId;
    private final Integer mWidth;
    private final Integer mHeight;
    private final Integer mExpandedWidth;
    private final Integer mExpandedHeight;
    /**
     * Boolean rather than boolean, so isScalable and isMaintainAspectRatio can return null, and a
     * caller that tests them directly in a condition unboxes them and throws NullPointerException
     * on null.
     */
    private final Boolean mScalable;
    private final Boolean mMaintainAspectRatio;
    private final VastTimeSpan mMinSuggestedDuration;
    private final String mApiFramework;
    private final List<URI> mNonLinearClickTracking;
    private final List<VastTracking> mTrackingEvents;

    /**
     * Four Integer and two Boolean parameters sit side by side, so arguments in the wrong order
     * still compile; keep width, height, expandedWidth, expandedHeight and then scalable,
     * maintainAspectRatio in this order.
     */
    public VastWrapperNonLinear(final String id, final Integer width, final Integer height,
            final Integer expandedWidth, final Integer expandedHeight, final Boolean scalable,
            final Boolean maintainAspectRatio, final VastTimeSpan minSuggestedDuration,
            final String apiFramework, final List<URI> nonLinearClickTracking,
            final List<VastTracking> trackingEvents) {
        mId = id;
        mWidth = width;
        mHeight = height;
        mExpandedWidth = expandedWidth;
        mExpandedHeight = expandedHeight;
        mScalable = scalable;
        mMaintainAspectRatio = maintainAspectRatio;
        mMinSuggestedDuration = minSuggestedDuration;
        mApiFramework = apiFramework;
        // Both lists are stored as passed, not copied, so a caller that changes them later sees
        // the changes through the getters.
        mNonLinearClickTracking = nonLinearClickTracking;
        mTrackingEvents = trackingEvents;
    }

    public String getId() {
        return mId;
    }

    public Integer getWidth() {
        return mWidth;
    }

    public Integer getHeight() {
        return mHeight;
    }

    public Integer getExpandedWidth() {
        return mExpandedWidth;
    }

    public Integer getExpandedHeight() {
        return mExpandedHeight;
    }

    public Boolean isScalable() {
        return mScalable;
    }

    public Boolean isMaintainAspectRatio() {
        return mMaintainAspectRatio;
    }

    public VastTimeSpan getMinSuggestedDuration() {
        return mMinSuggestedDuration;
    }

    public String getApiFramework() {
        return mApiFramework;
    }

    public List<URI> getNonLinearClickTracking() {
        return mNonLinearClickTracking;
    }

    public List<VastTracking> getTrackingEvents() {
        return mTrackingEvents;
    }
}
