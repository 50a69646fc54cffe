package com.amazon.avod.clickstream.page;

import com.amazon.avod.core.constants.ContentType;

import javax.annotation.Nullable;

/**
 * Sub page types of a title's pages, by the kind of title.
 */
public enum SubPageTypeDetail implements SubPageType {
    MOVIE("Movie"),
    EPISODE("Episode"),
    SEASON("Season"),
    SERIES("Series"),
    LIVE_EVENT("LiveEvent");

    private final String mReportableString;

    SubPageTypeDetail(final String reportableString) {
        mReportableString = reportableString;
    }

    @Override
    public String getReportableString() {
        return mReportableString;
    }

    /**
     * @return the sub page type of a title of the given type, or null for no type
     */
    @Nullable
    public static SubPageTypeDetail getSubPageTypeForContentType(@Nullable final ContentType contentType) {
        // Returns before the switch, because switching on a null enum throws NullPointerException.
        if (contentType == null) {
            return null;
        }
        // Any other content type, including one added later, falls to default and gets null. A new
        // type needs its own case here to get a sub page type.
        switch (contentType) {
            case MOVIE:
                return MOVIE;
            case EPISODE:
                return EPISODE;
            case SEASON:
                return SEASON;
            case SERIES:
                return SERIES;
            case LIVE_EVENT:
                return LIVE_EVENT;
            default:
                return null;
        }
    }
}
