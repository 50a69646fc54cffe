package com.amazon.avod.cache;

/**
 * Keeps track of whether an object is stale or not.
 * This is a subscriber to expiration events from the {@link CacheExpiryTriggerer}
 */
abstract class StalenessTracker {
}
