/*
 * Lists the upsell tiers: free, prime and unlimited.
 */
package Podcast.Web.UpsellInterface;

public enum UpsellTier {
    FREE,
    PRIME,
    UNLIMITED
}
