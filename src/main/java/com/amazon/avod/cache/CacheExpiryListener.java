/*
 * Subclasses implement cacheExpired to react to a delivered TriggerableExpiryEvent.
 */
package com.amazon.avod.cache;

public abstract class CacheExpiryListener {
    protected abstract void cacheExpired(TriggerableExpiryEvent event);
}
