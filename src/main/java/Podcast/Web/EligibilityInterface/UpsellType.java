package Podcast.Web.EligibilityInterface;

/**
 * Type of upsell available to the customer.
 */
public enum UpsellType {
    /**
     * The customer is a free user.
     */
    FREE,

    /**
     * The customer is a prime user
     */
    PRIME,

    /**
     * The customer is an Unlimited user
     */
    UNLIMITED
}
