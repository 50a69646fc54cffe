package com.amazon.avod.insights;

/**
 * Subtype strings travel as the event tag and as eventSubtype in the body; renaming one changes
 * reported data.
 */
public enum InsightsEventSubtype {
	AUTO_DOWNLOADS_SETTINGS("AutoDownloadsSettings"),
	DOWNLOAD_TITLE_INFO("DownloadTitleInfo"),
	MIGRATION_INFO("MigrationInfo");

	private final String mReportableName;

	/**
	 * Not null-checked; every constant here passes a literal string.
	 */
	InsightsEventSubtype(final String reportableString) {
        mReportableName = reportableString;
    }

	/**
	 * Used for reporting to Insights.
	 * @return String, reportable name of enum identifier.
	 */
    public String toReportableString() {
        return mReportableName;
    }
}
