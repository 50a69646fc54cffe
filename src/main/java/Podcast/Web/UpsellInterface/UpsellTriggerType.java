/*
 * Names an upsell trigger; ShowUpsellMethod.trigger holds one, or null.
 */
package Podcast.Web.UpsellInterface;

public enum UpsellTriggerType {
    INELIGIBLE_CONTENT_REQUEST,
    PERSISTENT_UPSELL
}
