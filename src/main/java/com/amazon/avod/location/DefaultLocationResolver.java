package com.amazon.avod.location;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.SystemClock;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Default implementation of {@link LocationResolver}.
 */
public class DefaultLocationResolver implements LocationResolver {
    private static final String REQUIRED_PERMISSION = "android.permission.ACCESS_FINE_LOCATION";
    private final LocationAwarenessConfig mLocationAwarenessConfig;

    /**
     * Default constructor.
     */
    public DefaultLocationResolver() {
        this(LocationAwarenessConfig.getInstance());
    }

    public DefaultLocationResolver(final LocationAwarenessConfig locationAwarenessConfig) {
        mLocationAwarenessConfig = Preconditions.checkNotNull(locationAwarenessConfig, "locationAwarenessConfig");
    }

    @Override
    public Location getBestLocation(final Location location1, final Location location2) {
        // An invalid first location yields the second unchecked, so the result may be null or
        // stale when neither is valid.
        if (!isLocationValid(location1)) {
            return location2;
        }
        if (!isLocationValid(location2)) {
            return location1;
        }

        // Time difference decides first; accuracy and provider are weighed only when the two fixes
        // are within the configured time delta of each other.
        final Optional<Location> bestLocationByAge = getBestLocationByAge(location1, location2);
        if (bestLocationByAge.isPresent()) {
            return bestLocationByAge.get();
        }
        return getBestLocationByAccuracyAndAge(location1, location2);
    }

    @Override
    public boolean hasLocationPermission(final Context context) {
        Preconditions.checkNotNull(context, "context");
        return ContextCompat.checkSelfPermission(context, REQUIRED_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isLocationValid(final Location location) {
        if (location == null) {
            return false;
        }
        final long locationAge = getLocationAge(location);

        // Age is measured on the elapsed-realtime clock, so wall-clock changes do not affect it;
        // with the default limit of 2 hours, a fix 7200001 ms old is rejected.
        return locationAge <= mLocationAwarenessConfig.getLocationMaxAgeMillis();
    }

    @Override
    public void requestPermissions(final Activity activity) {
        Preconditions.checkNotNull(activity, "activity");
        // The request code passed here is not
        // LocationAwarenessConfig.LOCATION_PERMISSION_REQUEST_CODE, so a result handler must match
        // this value.
        ActivityCompat.requestPermissions(activity, new String[] {REQUIRED_PERMISSION}, 12345);
    }

    // Takes locationB if its accuracy value is smaller, if it is newer with the same accuracy value,
    // or if it is newer, from the same provider and its accuracy value is not larger by more than
    // the configured significance delta. Otherwise takes locationA.
    private Location getBestLocationByAccuracyAndAge(final Location locationA, final Location locationB) {
        final float accuracyDelta = locationB.getAccuracy() - locationA.getAccuracy();
        final float significantDelta = mLocationAwarenessConfig.getAccuracyDeltaForFixSignificanceMeters();
        final boolean locationALessAccurate = accuracyDelta < 0;
        final boolean locationASameAccuracy = accuracyDelta == 0;
        // Android accuracy is a radius in meters, so a smaller value means a more precise fix;
        // this flag is true only when B's radius is larger by more than the delta, e.g. 50 vs 300
        // with the default 200.
        final boolean locationASignificantlyLessAccurate = accuracyDelta > 0 && Math.abs(accuracyDelta) > significantDelta;
        final boolean locationANewer = locationB.getTime() > locationA.getTime();
        final boolean fromSameProvider = Objects.equal(locationB.getProvider(), locationA.getProvider());

        return (locationALessAccurate || (locationANewer && locationASameAccuracy) || (locationANewer
                && !locationASignificantlyLessAccurate && fromSameProvider)) ? locationB : locationA;
    }

    private Optional<Location> getBestLocationByAge(final Location locationA, final Location locationB) {
        final Optional<Location> bestEstimate;
        final long timeDelta = locationB.getTime() - locationA.getTime();
        final long significantDelta = mLocationAwarenessConfig.getTimeDeltaForFixSignificanceMillis();

        // With the default of 2 minutes, B taken 150000 ms after A wins outright; within plus or
        // minus 120000 ms neither wins.
        if (timeDelta > significantDelta) {
            bestEstimate = Optional.of(locationB);
        } else if (timeDelta < -significantDelta) {
            bestEstimate = Optional.of(locationA);
        } else {
            bestEstimate = Optional.absent();
        }

        return bestEstimate;
    }

    private long getLocationAge(final Location location) {
        // Both terms are elapsed-realtime since boot, so they are comparable; a location without
        // that timestamp reads as 0 and looks as old as the uptime.
        return SystemClock.elapsedRealtime() - TimeUnit.NANOSECONDS.toMillis(location.getElapsedRealtimeNanos());
    }
}
