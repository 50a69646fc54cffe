package com.amazon.avod.location;

import android.location.Location;

/**
 * An abstraction for {@link android.location.Location} with
 * built-in copy functionality and chaining property setters.
 */
public class LocationBuilder {
    private Location mLocation;
    private Location mCopiedLocation;

    /**
     * Constructor for a new empty Location.
     * @param provider The name of the provider used to create this location
     */
    public LocationBuilder(final String provider) {
        // Each builder starts from a fresh Location for this provider, with no accuracy,
        // coordinates or time set.
        mLocation = new Location(provider);
    }

    /**
     * @return The built location.
     */
    public Location build() {
        // The returned object is the builder's own instance, so without a prior copy further
        // setter calls on this builder also change the built location.
        final Location builtLocation = mLocation;
        if (mCopiedLocation != null) {
            mLocation = mCopiedLocation;
            mCopiedLocation = null;
        }
        return builtLocation;
    }

    /**
     * Saves a copy of the current location, which the builder continues with after the next build.
     *
     * @return this object
     */
    public LocationBuilder copy() {
        // The snapshot replaces the working location only after the next build; a second copy
        // before building overwrites the first snapshot.
        mCopiedLocation = new Location(mLocation);
        return this;
    }

    /**
     * Sets accuracy of the location.
     *
     * @param accuracy Accuracy in meters
     * @return this object
     */
    public LocationBuilder setAccuracy(final float accuracy) {
        mLocation.setAccuracy(accuracy);
        return this;
    }

    /**
     * Sets latitude of the location.
     *
     * @param latitude Latitude
     * @return this object
     */
    public LocationBuilder setLatitude(final double latitude) {
        mLocation.setLatitude(latitude);
        return this;
    }

    /**
     * Sets longitude of the location.
     *
     * @param longitude Longitude
     * @return this object
     */
    public LocationBuilder setLongitude(final double longitude) {
        mLocation.setLongitude(longitude);
        return this;
    }

    /**
     * Sets the name of the provider associated with this location.
     *
     * @param provider Name of the provider
     * @return this object
     */
    public LocationBuilder setProvider(final String provider) {
        mLocation.setProvider(provider);
        return this;
    }

    /**
     * Sets timestamp of the location.
     *
     * @param time Time in epoch millis
     * @return this object
     */
    public LocationBuilder setTime(final long time) {
        mLocation.setTime(time);
        return this;
    }

}
