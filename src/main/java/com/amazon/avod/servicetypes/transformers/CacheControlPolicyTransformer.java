package com.amazon.avod.servicetypes.transformers;

import com.amazon.atv.discovery.EventType;
import com.amazon.atv.discovery.UpdatePolicyType;
import com.amazon.avod.cache.CacheUpdatePolicy;
import com.amazon.avod.cache.TriggerableExpiryEvent;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nonnull;

/**
 * A class for transforming Discovery's CacheControlPolicyType into client's own internal CacheControlPolicy & TriggerableExpiryEvent
 */
public class CacheControlPolicyTransformer {

    /**
     * Default value for cache refresh event
     */
    private static final TriggerableExpiryEvent DEFAULT_TRIGGERABLE_EXPIRY_EVENT =
            TriggerableExpiryEvent.CLEAR_CACHED_DATA;

    /**
     * Immutable map from Discovery cache refresh event to client's internal event.
     */
    public static final ImmutableMap<EventType, TriggerableExpiryEvent> REFRESH_EVENT_MAP;

    static {
        final ImmutableMap<UpdatePolicyType, CacheUpdatePolicy> csPolicyMap = ImmutableMap.<UpdatePolicyType, CacheUpdatePolicy>builder()
                .put(UpdatePolicyType.STALE_WHILE_REFRESH, CacheUpdatePolicy.StaleWhileRefresh)
                .put(UpdatePolicyType.STALE_IF_ERROR, CacheUpdatePolicy.StaleIfError)
                .put(UpdatePolicyType.NEVER_STALE, CacheUpdatePolicy.NeverStale)
                .build();

        // This is a map of Discovery's api refresh event to client internal update event
        final ImmutableMap<EventType,TriggerableExpiryEvent> discoreryToClientEventMap =
                ImmutableMap.<EventType, TriggerableExpiryEvent>builder()
                        .put(EventType.WATCHLIST, TriggerableExpiryEvent.WATCHLIST_UPDATE)
                        .put(EventType.SUBSCRIPTION, TriggerableExpiryEvent.SIGNUP)
                        .put(EventType.OWNERSHIP, TriggerableExpiryEvent.PURCHASE)
                        .put(EventType.DOWNLOAD, TriggerableExpiryEvent.DOWNLOAD)
                        .put(EventType.PLAYBACK, TriggerableExpiryEvent.PLAYBACK)
                        .put(EventType.LISTREMOVE, TriggerableExpiryEvent.LIST_REMOVE)
                        .put(EventType.PREFERREDLANGUAGECHANGE, TriggerableExpiryEvent.LANGUAGE_CHANGE)
                        .put(EventType.MARKETPLACE, TriggerableExpiryEvent.AV_MARKETPLACE_CHANGED)
                        .put(EventType.RECORDTERRITORY, TriggerableExpiryEvent.VIDEO_COUNTRY_OF_RECORD_CHANGED)
                        .put(EventType.CURRENTTERRITORY, TriggerableExpiryEvent.CURRENT_COUNTRY_CHANGED)
                        .put(EventType.PARENTALCONTROL, TriggerableExpiryEvent.PARENTAL_CONTROLS_CHANGE)
                        .build();

        // Only the event map is published; the update policy map is built here but never kept.
        REFRESH_EVENT_MAP = ImmutableMap.copyOf(discoreryToClientEventMap);
    }

    /**
     * Get's the client internal refresh event from the provided Discovery api response update event.
     * @param eventType The Discovery api refresh event provided by Discovery with an api response.
     * @return The client internal update/refresh event that can be used to expire the cached response if needed.
     */
    public static TriggerableExpiryEvent getTriggerableExpiryEventFromEvent(@Nonnull final EventType eventType) {
        Preconditions.checkNotNull(eventType, "eventType");

        final TriggerableExpiryEvent triggerableExpiryEvent = REFRESH_EVENT_MAP.get(eventType);

        // Weakly check that the api refresh event was recognized
        Preconditions2.checkArgumentWeakly(triggerableExpiryEvent != null,
                "CacheControlPolicyTransformer: Unknown or null Discovery cache refresh event was found: %s.", eventType.getValue());

        // Never returns null, so callers can always trigger an expiry.
        return triggerableExpiryEvent != null
                ? triggerableExpiryEvent
                : DEFAULT_TRIGGERABLE_EXPIRY_EVENT;
    }
}
