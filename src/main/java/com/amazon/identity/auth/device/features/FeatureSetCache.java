/*
 * Caches one boolean per Feature in an EnumMap, shared through a lazily created singleton.
 * isFeatureEnabled returns a stored value when there is one; otherwise it asks the feature for its
 * value using the context held by settingsSource and stores the answer. resetFeature always asks
 * again, using the Context the caller passes, and overwrites the entry. Both methods are
 * synchronized on the instance, so a read-then-store cannot interleave with a reset.
 */
package com.amazon.identity.auth.device.features;

import android.content.Context;

import com.amazon.identity.auth.device.AbstractPlaceholder;
import com.amazon.identity.auth.device.AppContextHolder;
import com.amazon.identity.auth.device.LogTags;

import java.util.EnumMap;

public final class FeatureSetCache extends AbstractPlaceholder {
    public static FeatureSetCache instance;
    public final EnumMap cache = new EnumMap(Feature.class);
    public final AppContextHolder settingsSource;

    public FeatureSetCache(AppContextHolder appContextHolder) {
        super();
        this.settingsSource = appContextHolder;
    }

    /**
     * Only the first call's appContextHolder is used; later calls return the existing instance and
     * ignore their argument.
     */
    public static synchronized FeatureSetCache getInstance(AppContextHolder appContextHolder) {
        FeatureSetCache featureSetCache;
        synchronized (FeatureSetCache.class) {
            if (instance == null) {
                instance = new FeatureSetCache(appContextHolder);
            }
            featureSetCache = instance;
        }
        return featureSetCache;
    }

    public final synchronized boolean isFeatureEnabled(Feature feature) {
        Boolean cached;
        boolean enabled;
        // A null here means the feature was never fetched; a stored false still counts as a hit
        // and skips the fetch.
        cached = (Boolean) this.cache.get(feature);
        if (cached != null) {
            return cached.booleanValue();
        }
        enabled = feature.fetchValue(this.settingsSource.context);
        this.cache.put(feature, enabled);
        feature.toString();
        LogTags.tag("FeatureSetCache");
        return enabled;
    }

    public final synchronized void resetFeature(Feature feature, Context context) {
        // Unlike isFeatureEnabled, this reads the value through the caller's context rather than
        // settingsSource.
        boolean featureValue = feature.fetchValue(context);
        this.cache.put(feature, featureValue);
        String.format("Resetting feature cache %s as %s", new Object[]{feature, featureValue});
        LogTags.tag("FeatureSetCache");
    }
}
