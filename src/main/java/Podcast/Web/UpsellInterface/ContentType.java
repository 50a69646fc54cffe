/*
 * Enumerates content categories: ad-free, ad-supported, bonus, exclusive and pre-release.
 */
package Podcast.Web.UpsellInterface;

public enum ContentType {
    AD_FREE,
    AD_SUPPORTED,
    BONUS,
    EXCLUSIVE,
    PRE_RELEASE
}
