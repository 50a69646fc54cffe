package com.amazon.avod.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

/**
 * Implemented by any platform that would like to make location services available to components
 * when they initialize. The implementation is passed to {@link LocationCoordinator#initialize}.
 */
public interface LocationResolver {

    /**
     * Chooses between the best known last location and a new candidate location.
     *
     * @return The better of the two locations.
     */
    Location getBestLocation(Location bestKnownLastLocation, Location candidateLocation);

    /**
     * Used to determine if a location should be considered valid or not.
     * How the implementation determines validity is up to the implementing class.
     *
     * @param location a {@link Location}
     * @return Returns true if the location is valid, false otherwise.
     */

    boolean isLocationValid(Location location);

    /**
     * Tells if user granted permissions.
     * @param  context The application context to pull in service and settings
     *
     * @return true if the permission is set to be allowed
     */
    boolean hasLocationPermission(final Context context);

    /**
     * Requests location permissions from an Activity
     * @param activity The activity on which we'd like to do the request.
     */
    void requestPermissions(Activity activity);
}
