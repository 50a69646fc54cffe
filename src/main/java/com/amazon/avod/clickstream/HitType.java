package com.amazon.avod.clickstream;

/**
 * The kind of clickstream hit: a page being shown (PAGE_HIT) or the user touching something on it
 * (PAGE_TOUCH).
 */
public enum HitType implements ClickstreamParam {
    /**
     * Events send the reportable strings, not the constant names, so renaming a constant leaves
     * reports unchanged.
     */
    PAGE_HIT("pageHit"),
    PAGE_TOUCH("pageTouch");

    private final String mReportableString;

    HitType(final String reportableString) {
        mReportableString = reportableString;
    }

    @Override
    public String getReportableString() {
        return mReportableString;
    }
}
