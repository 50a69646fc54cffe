package com.amazon.avod.playback.sye.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * An immutable model of the insights report notification the live stream sends when its content changes: the
 * content's type (an ad or the feature), its id, and for an ad its break number and its place within the break.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SyeInsightsReportDataModel {
    /**
     * Any field may be null. Jackson passes null for a property the notification lacks, and
     * unknown properties are ignored rather than failing the parse.
     */
    private final String mContentType;
    private final String mContentId;
    /**
     * Boxed rather than int, so an absent break or ad number stays null instead of reading as 0.
     */
    private final Integer mBreakNumber;
    private final Integer mAdNumberWithinBreak;

    @JsonCreator
    public SyeInsightsReportDataModel(@JsonProperty("contentType") @Nullable final String contentType,
            @JsonProperty("contentId") @Nullable final String contentId,
            @JsonProperty("breakNumber") @Nullable final Integer breakNumber,
            @JsonProperty("adNumberWithinBreak") @Nullable final Integer adNumberWithinBreak) {
        mContentType = contentType;
        mContentId = contentId;
        mBreakNumber = breakNumber;
        mAdNumberWithinBreak = adNumberWithinBreak;
    }

    @Nullable
    public String getContentType() {
        return mContentType;
    }

    @Nullable
    public String getContentId() {
        return mContentId;
    }

    @Nullable
    public Integer getBreakNumber() {
        return mBreakNumber;
    }

    @Nullable
    public Integer getAdNumberWithinBreak() {
        return mAdNumberWithinBreak;
    }
}
