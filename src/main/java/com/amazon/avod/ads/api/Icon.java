package com.amazon.avod.ads.api;

import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastIcon;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.net.URI;
import java.util.List;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents an AdChoices style icon to be displayed during video playback.
 *
 * <p>
 * Provides access to presentation information such as resource, display duration, and positioning along
 * with interaction management.
 * </p>
 */
public class Icon {

    private final AdHttpClient mHttpClient;
    private final VastIcon mInnerIcon;
    private final Duration mOffset;
    private final Duration mDuration;
    private final Resource mResource;

    private final IconPositionType mXPositionType;
    private final IconPositionType mYPositionType;
    private final Integer mXPosition;
    private final Integer mYPosition;

    public Icon(@Nonnull final AdHttpClient httpClient,
                @Nonnull final VastIcon vastIcon) {
        mHttpClient = Preconditions.checkNotNull(httpClient, "httpClient");
        mInnerIcon = Preconditions.checkNotNull(vastIcon, "vastIcon");


        // Matching covers the whole string and is case-sensitive: "top" gives TOP, while "Top"
        // matches nothing and leaves both fields null.
        mXPositionType = findPositionType(vastIcon.getXPosition());
        // parseInt runs only for NUMBER, which admits digits alone. A digit string beyond int
        // range, such as "99999999999", still throws NumberFormatException.
        mXPosition =
                (mXPositionType == IconPositionType.NUMBER) ? Integer.parseInt(vastIcon.getXPosition()) : null;

        mYPositionType = findPositionType(vastIcon.getYPosition());
        mYPosition =
                (mYPositionType == IconPositionType.NUMBER) ? Integer.parseInt(vastIcon.getYPosition()) : null;

        // Absent offset or duration stays null, which is why both getters are @CheckForNull.
        mOffset = (vastIcon.getOffset() != null) ? new Duration(vastIcon.getOffset()) : null;
        mDuration = (vastIcon.getDuration() != null) ? new Duration(vastIcon.getDuration()) : null;

        // Resource throws for resource kinds it does not recognise, so building the Icon fails the
        // same way.
        mResource = new Resource(vastIcon.getResource());
    }

    /*
     * Finds the corresponding IconPositionType for the given String (matched by pattern).
     *
     * @note Returns 'null' if no IconPositionType found.
     */
    @Nullable
    private IconPositionType findPositionType(final String position) {
        // Types are tried in declaration order. The four words match only exactly and NUMBER only
        // digits, so at most one type fits a given string.
        for (final IconPositionType iconPositionType : IconPositionType.values()) {
            if (iconPositionType.matches(position)) {
                return iconPositionType;
            }
        }
        return null;
    }

    /**
     * @return The resource to 'click-through' to when viewing the icon, or {@code null} if not set.
     */
    @Nullable
    public URI getClickThroughUri() {
        // Null when the icon has no IconClicks element, or when that element has no click-through.
        return (mInnerIcon.getIconClicks() != null) ? mInnerIcon.getIconClicks().getIconClickThrough() : null;
    }

    /**
     * @return The supposed duration to display the icon, or {@code null} if not set.
     */
    @CheckForNull
    public Duration getDuration() {
        return mDuration;
    }

    /**
     * @return The height in pixels needed to display the icon resource.
     */
    public int getHeight() {
        return mInnerIcon.getHeight();
    }

    /**
     * @return The time duration from the beginning of the creative when the icon should be displayed, or
     * {@code null} if not set.
     */
    @CheckForNull
    public Duration getOffset() {
        return mOffset;
    }

    /**
     * @return The needed entity owner credited for displaying the icon.
     */
    @Nonnull
    public String getProgram() {
        return mInnerIcon.getProgram();
    }

    /**
     * @return Represents the resource for the icon.
     */
    @Nonnull
    public Resource getResource() {
        return mResource;
    }

    /**
     * @return The width in pixels needed to display the icon resource.
     */
    public int getWidth() {
        return mInnerIcon.getWidth();
    }

    /**
     * @return The numeric x-position of the icon, or {@code null} if the x-position is not numeric.
     */
    @Nullable
    public Integer getXPosition() {
        return mXPosition;
    }

    /**
     * @return The kind of x-position (a named edge or a numeric value), or {@code null} if it matches none.
     */
    @CheckForNull
    public IconPositionType getXPositionType() {
        return mXPositionType;
    }

    /**
     * @return The numeric y-position of the icon, or {@code null} if the y-position is not numeric.
     */
    @Nullable
    public Integer getYPosition() {
        return mYPosition;
    }

    /**
     * @return The kind of y-position (a named edge or a numeric value), or {@code null} if it matches none.
     */
    @CheckForNull
    public IconPositionType getYPositionType() {
        return mYPositionType;
    }

    /**
     * Sends an Icon Clicks event.
     *
     * @param timeOfEvent A Duration measured from the start of the ad.
     * @param assetId The assetId of the content being watched while the ad was playing.
     * @throws AdNetworkException
     */
    public void sendIconClickEvent(@Nonnull final Duration timeOfEvent,
                                   @Nonnull final URI assetId) throws AdNetworkException {
        // With no IconClicks element or no tracking list, no beacon is sent and no exception is
        // raised.
        final List<URI> iconClickTracking = (mInnerIcon.getIconClicks() != null)
                ? mInnerIcon.getIconClicks().getIconClickTracking() : null;

        if (iconClickTracking != null) {
            mHttpClient.sendVastBeacon(iconClickTracking, timeOfEvent, assetId, null);
        }
    }

    /**
     * Sends an Icon View event.
     *
     * @param timeOfEvent A Duration measured from the start of the ad.
     * @param assetId The assetId of the content being watched while the ad was playing.
     * @throws AdNetworkException
     */
    public void sendIconViewEvent(@Nonnull final Duration timeOfEvent,
                                  @Nonnull final URI assetId) throws AdNetworkException {
        // With no view tracking, nothing is sent.
        if (mInnerIcon.getIconViewTracking() != null) {
            mHttpClient.sendVastBeacon(mInnerIcon.getIconViewTracking(), timeOfEvent, assetId, null);
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this.getClass().getSimpleName())
                .add("Resource", this.getResource())
                .add("Width", this.getWidth())
                .add("Height", this.getHeight())
                .add("Program", this.getProgram())
                .add("Duration", this.getDuration())
                .add("Offset", this.getOffset()).toString();
    }

    /*
     * Helper class that lists all of the positions.
     */
    public enum IconPositionType {
        TOP ("top"),
        BOTTOM ("bottom"),
        LEFT ("left"),
        RIGHT ("right"),
        /**
         * Accepts only non-negative decimal integers. Signs, decimals or units such as "px" match
         * no type, which leaves the position null.
         */
        NUMBER ("[0-9]+"); // number: 0, 1, 50, 100, etc.

        private final String mMatchRegex;

        private IconPositionType(final String matchRegex) {
            mMatchRegex = matchRegex;
        }

        public boolean matches(@Nonnull final String string) {
            // String.matches anchors the pattern to the whole string and compiles it on every
            // call.
            return string.matches(mMatchRegex);
        }
    }

}
