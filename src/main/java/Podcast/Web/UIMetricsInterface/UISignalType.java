/*
 * Enumerates the three kinds of UI signal a UIMetricWriteElement reports.
 */
package Podcast.Web.UIMetricsInterface;

public enum UISignalType {
    UI_CLICK,
    UI_CONTENT_VIEW,
    UI_PAGE_VIEW
}
