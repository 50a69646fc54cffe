package com.amazon.avod.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.annotate.SafeBeforeInitialization;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Singleton class for coordinating location retrieval to be shared among different components that need them
 */
public class LocationCoordinator {
    // Request code used for the location permission request
    public static final int PERMISSION_REQUEST_CODE = 12345;
    /**
     * Request code passed along with the settings request; it has to stay distinct from
     * PERMISSION_REQUEST_CODE so that results for the two can be told apart.
     */
    public static final int SETTINGS_REQUEST_CODE = 888;
    public static final String REQUIRED_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static class SingletonHolder {
        /**
         * Volatile because resetInstance and setInstance replace this reference after class load,
         * and every thread must see the replacement.
         */
        private static volatile LocationCoordinator sInstance = new LocationCoordinator();

        private SingletonHolder() {}
    }

    public static LocationCoordinator getInstance() {
        return SingletonHolder.sInstance;
    }

    private LocationCache mLocationCache;
    private LocationResolver mLocationResolver;
    /**
     * The latch gates every non-mock method; until complete() runs, mLocationCache and
     * mLocationResolver are still null.
     */
    final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    // QA only fields
    private Optional<Location> mMockLocation = Optional.<Location>absent();
    private Optional<Boolean> mMockHasLocationPermission = Optional.<Boolean>absent();

    // For handling permission request callbacks
    public interface PermissionCallback {
        void onPermissionResult(boolean granted);
    }
    /**
     * Only one callback is held at a time; a second requestPermissions call before the result
     * arrives drops the first callback, which is then never called.
     */
    private PermissionCallback mPendingCallback = null;

    /**
     * Query isInitialized() to know when it is safe to call other methods.
     *
     * @return Filled the location of the last known position if available.
     */
    @SafeBeforeInitialization
    public Optional<Location> getLastLocation() {
        // A QA override wins even before initialization, which is why this method is marked safe
        // to call early.
        if (mMockLocation.isPresent()) {
            return mMockLocation;
        }

        // Nothing to cache if coordinator is not initialized.
        if (!mInitializationLatch.isInitialized()) {
            // Returning absent here avoids dereferencing the still-null cache.
            return Optional.absent();
        }

        return mLocationCache.getLastLocation();
    }

    /**
     * @return True if we have location permissions
     */
    @SuppressWarnings("checkstyle:hiddenfield")
    public boolean hasLocationPermission(final Context context) {
        // The override is checked before the latch, so tests can answer without initializing.
        if (mMockHasLocationPermission.isPresent()) {
            return mMockHasLocationPermission.get();
        }

        // Throws if initialize has not completed, before the resolver is touched.
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(context, "context");
        return mLocationResolver.hasLocationPermission(context);
    }

    public void initialize(final LocationResolver locationResolver) {
        initialize(LocationCache.getInstance(), locationResolver);
    }

    /**
     * Forces the next call to getLastLocation() to refresh coordinates from the source.
     */
    public void invalidateCache() {
        DLog.logf("Invalidating the location cache.");
        // This has no latch check, so calling it before initialize fails on the null cache.
        mLocationCache.invalidate();
    }

    /**
     * May be called to know when it is safe to call methods like #getLastLocation().
     *
     * @return True if initialization is complete. Calling any methods on this class must
     * wait until initialization is complete.
     */
    public boolean isInitialized() {
        return mInitializationLatch.isInitialized();
    }

    /**
     * Sets a hook that allows tests to fake having the location permission at the platform level.
     *
     * @param override Sets the value to override location permission to.
     */
    public void overrideHasLocationPermission(final boolean override) {
        mMockHasLocationPermission = Optional.of(override);
        DLog.devf("Set location permission override to %s", mMockHasLocationPermission);
    }

    /**
     * Sets a hook that allows tests to fake a location.
     *
     * @param mockLocation Sets the value to override location to.
     */
    @SafeBeforeInitialization
    public void overrideLocationQAHook(final Location mockLocation) {
        // Passing null clears the override, so getLastLocation reads from the cache again.
        mMockLocation = Optional.fromNullable(mockLocation);
        DLog.devf("Set QA location override to %s", mMockLocation);
    }

    /**
     * Requests permission from an Activity.
     *
     * @param activity The running activity
     */
    public void requestPermissions(final Activity activity) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(activity, "activity");
        mLocationResolver.requestPermissions(activity);
    }

    /**
     * For testing
     */
    @OnlyForTesting
    public static void resetInstance() {
        // Replaces the holder's instance; callers that kept the old reference keep using the old
        // state.
        SingletonHolder.sInstance = new LocationCoordinator();
    }

    /**
     * For testing
     */
    @OnlyForTesting
    public static void setInstance(final LocationCoordinator locationCoordinator) {
        Preconditions.checkNotNull(locationCoordinator, "locationCoordinator");
        SingletonHolder.sInstance = locationCoordinator;
    }

    /**
     * @param context local application Context
     * @return true if we can receive fine location data
     * (have permission AND location manager has gps provider enabled)
     */
    public boolean ableToGetFineLocation(final Context context) {
        // This goes through the current singleton rather than this instance, so the overrides and
        // initialization of whichever instance is installed apply.
        final boolean hasLocationPermission = LocationCoordinator.getInstance().hasLocationPermission(context);

        // A null context throws here, or inside hasLocationPermission when no override is set.
        final LocationManager locationMgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Only the GPS provider counts; network-based location alone makes this return false.
        final boolean providerEnabled = locationMgr.isProviderEnabled(LocationManager.GPS_PROVIDER);

        return hasLocationPermission && providerEnabled;
    }

    /**
     * Starts the initialization latch with a 5 second timeout, validates and stores the
     * given objects, then marks initialization as complete.
     *
     * @param locationCache the cache holding the last known location
     * @param locationResolver the platform's location resolver
     */
    @SuppressWarnings("checkstyle:hiddenfield")
    public void initialize(final LocationCache locationCache, final LocationResolver locationResolver) {
        // The latch starts before validation, so a null argument throws after start() and
        // complete() is never reached.
        mInitializationLatch.start(5, TimeUnit.SECONDS);

        Preconditions.checkNotNull(locationCache, "locationCache");
        mLocationCache = locationCache;

        Preconditions.checkNotNull(locationResolver, "locationResolver");
        mLocationResolver = locationResolver;

        mInitializationLatch.complete();
    }

    public void requestPermissions(final Activity activity, final PermissionCallback callback) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(activity, "activity");
        // Store the callback until the permission result is delivered
        mPendingCallback = callback;
        mLocationResolver.requestPermissions(activity);
    }

    /**
     * Delivers a permission request result to the pending callback, if any
     */
    public static void handlePermissionResult(final boolean granted) {
        getInstance().handlePermissionResultInstance(granted);
    }

    /**
     * Processes the permission result for a pending callback
     */
    private void handlePermissionResultInstance(final boolean granted) {
        if (mPendingCallback != null) {
            try {
                // Exceptions from the callback are logged rather than propagated, so a faulty
                // callback cannot break result dispatch.
                mPendingCallback.onPermissionResult(granted);
            } catch (Exception e) {
                DLog.errorf("Error in permission callback: %s", e.getMessage());
            } finally {
                // Cleared in finally so each callback fires at most once, even if it throws.
                mPendingCallback = null;
            }
        }
    }
}
