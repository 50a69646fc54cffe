/*
 * Seven fixed trait values; the enum declares no behaviour beyond its constants.
 */
package Podcast.Web.EligibilityInterface;

public enum ContentTrait {
    AD_FREE,
    AD_SUPPORTED,
    BONUS,
    EXCLUSIVE,
    PARTIALLY_AD_SUPPORTED,
    PARTIALLY_AD_FREE,
    PRE_RELEASE
}
