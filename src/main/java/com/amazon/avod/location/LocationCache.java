package com.amazon.avod.location;

import android.location.Location;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Keeps track of the last known device location and makes sure it does not expire.
 */
public class LocationCache {
    private final Object mLock = new Object();
    private final LocationResolver mLocationResolver;
    private Location mLocation;

    /**
     * Default constructor.
     */
    public LocationCache() {
        this(new DefaultLocationResolver());
    }

    public LocationCache(final LocationResolver locationResolver) {
        mLocationResolver = Preconditions.checkNotNull(locationResolver, "locationResolver");
    }

    /**
     * @return The singleton instance of the LocationCache.
     */
    public static LocationCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns the most recently obtained device location. Absent is returned if there is no
     * cached location or it is no longer valid.
     * @return The most recently obtained valid location.
     */
    public Optional<Location> getLastLocation() {
        synchronized (mLock) {
            // Validity is rechecked on each read, so a cached location that has aged past the
            // limit is reported as absent without being cleared.
            if (!mLocationResolver.isLocationValid(mLocation)) {
                return Optional.absent();
            }
            return Optional.fromNullable(mLocation);
        }
    }

    /**
     * Invalidates the current location.
     */
    public void invalidate() {
        synchronized (mLock) {
            // Clearing under the same lock keeps readers from seeing a half-finished update.
            mLocation = null;
        }
    }

    /**
     * This method allows concurrent overwriting of the location by determining
     * which of the locations (the one in the cache and the new one) is more accurate and newer.
     * @param newLocation The new location to potentially put into the cache.
     */
    public void updateLastLocationIfNecessary(final Location newLocation) {
        synchronized (mLock) {
            final Location lastLastLocation = mLocation;
            // Selection runs under the lock so concurrent updates are compared one at a time; with
            // an empty cache the new location is stored as long as it is not null, or it is
            // replaced when the cache is invalid.
            mLocation = mLocationResolver.getBestLocation(lastLastLocation, newLocation);
        }
    }

    public static class SingletonHolder {
        private static final LocationCache INSTANCE = new LocationCache();

        private SingletonHolder() { }
    }
}
