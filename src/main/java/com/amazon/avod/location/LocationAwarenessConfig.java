/*
 * Holds every location setting as a configuration value created once in a private constructor and
 * reached through a lazily created singleton. Server values tune how location fixes are judged
 * (maximum age, time and accuracy significance deltas, callback and preparation timeouts), while
 * internal and persistent values record interstitial and permission state between sessions. For
 * the default page, the interstitial is limited by a shown count against a maximum. For other
 * pages, it is limited by the time since it was last shown and by a set of pages already shown.
 * saveInterstitialShownOnPage does not touch the last-shown time, so callers must also call
 * updateInterstitialLastShownTime for the interval check to see a non-default showing.
 */
package com.amazon.avod.location;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.util.URLUtils;
import com.google.common.base.Preconditions;

import java.net.URL;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Provides access to all Location-related configuration setting.
 */
public class LocationAwarenessConfig extends ConfigBase {
    /**
     * Also passed as the default of the shown-page set, so that set starts out holding this
     * identifier.
     */
    public static final String DEFAULT_LOCATION_INTERSTITIAL_PAGE_IDENTIFIER = "DEFAULT_LOCATION_INTERSTITIAL_PAGE_IDENTIFIER";
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1001;
    /* The name of the bundle where the data is stored */
    public static final String LOCATION_PREFS_NAME = "location_preferences";
    /* Preference key of the saved modal-dismissed flag */
    public static final String MODAL_DISMISSED_KEY = "modal_dismissed";

    /**
     * Fixes older than this, 7,200,000 ms by default, fail DefaultLocationResolver.isLocationValid
     * and are dropped by LocationCache.getLastLocation.
     */
    private static final long DEFAULT_LOCATION_MAX_AGE_MILLIS = TimeUnit.HOURS.toMillis(2);
    private static final long DEFAULT_CALLBACK_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(20);
    /**
     * Two fixes whose times differ by more than 120,000 ms are chosen by age alone; closer pairs
     * fall through to the accuracy comparison.
     */
    private static final long DEFAULT_TIME_DELTA_SIGNIFICANCE_MILLIS = TimeUnit.MINUTES.toMillis(2);
    /**
     * Compared with the difference in accuracy radius between two fixes, in meters.
     */
    private static final float DEFAULT_ACCURACY_DELTA_SIGNIFICANCE_METERS = 200f;

    /** Timeout for location preparation. */
    public static final long LOCATION_PREP_TIMEOUT_MILLIS = 5000;
    /** Default of the configurable location preparation timeout. */
    public static final long DEFAULT_LOCATION_PREP_TIMEOUT_MILLIS = 500;

    private final ConfigurationValue<Boolean> mIsFeatureEnabled;
    private final ConfigurationValue<Boolean> mIsFeatureEnabledForRover;
    private final ConfigurationValue<Boolean> mIsPrefetchingEnabled;
    private final ConfigurationValue<Boolean> mIsWifiCheckDisabledForTesting;
    private final ConfigurationValue<Long> mLocationCallbackTimeoutMillis;
    private final ConfigurationValue<Long> mLocationPrepTimeoutMillis;
    private final ConfigurationValue<Long> mLocationMaxAgeMillis;
    private final ConfigurationValue<Long> mTimeDeltaSignificanceMillis;
    private final ConfigurationValue<Float> mAccuracyDeltaSignificanceMeters;
    /**
     * Counts showings on the default page only; with the default maximum of 1, the first check
     * passes (0 < 1) and after one increment it fails (1 < 1).
     */
    private final ConfigurationValue<Integer> mInterstitialShownCount;
    private final ConfigurationValue<Integer> mMaxTimesCanShowInterstitial;
    private final ConfigurationValue<Set<String>> mInterstitialShownPageList;
    /**
     * Epoch millis; the default 0 makes the elapsed time very large, so the interval check passes
     * until a time is recorded.
     */
    private final ConfigurationValue<Long> mInterstitialLastShownTime;
    private final ConfigurationValue<Long> mInterstitialIntervalMillis;
    private final ConfigurationValue<Boolean> mCanRequestPermission;
    private final ConfigurationValue<URL> mCbsLiveTvUrl;

    /**
     * The holder class is initialized by the JVM on first access, so the constructor runs once, on
     * the first call here.
     */
    public static LocationAwarenessConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean canRequestPermission() {
        return mCanRequestPermission.getValue();
    }

    public boolean canShowInterstitialDialog() {
        return mInterstitialShownCount.getValue() < mMaxTimesCanShowInterstitial.getValue();
    }

    public float getAccuracyDeltaForFixSignificanceMeters() {
        return mAccuracyDeltaSignificanceMeters.getValue();
    }

    public long getCallbackTimeoutMillis() {
        return mLocationCallbackTimeoutMillis.getValue();
    }

    public URL getCbsLiveTvUrl() {
        return mCbsLiveTvUrl.getValue();
    }

    public long getLocationMaxAgeMillis() {
        return mLocationMaxAgeMillis.getValue();
    }

    public long getLocationPrepTimeoutMillis() {
        return mLocationPrepTimeoutMillis.getValue();
    }

    public long getTimeDeltaForFixSignificanceMillis() {
        return mTimeDeltaSignificanceMillis.getValue();
    }

    /**
     * Invoked after the Location Interstitial has been shown on the default page
     */
    public void incrementInterstitialShownCount() {
        // Reached through saveInterstitialShownOnPage when the default page identifier is saved.
        mInterstitialShownCount.updateValue(mInterstitialShownCount.getValue() + 1);
    }

    public boolean isFeatureEnabled() {
        return mIsFeatureEnabled.getValue();
    }

    public boolean isFeatureEnabledForRover() {
        return mIsFeatureEnabledForRover.getValue();
    }

    public void saveInterstitialShownOnPage(final String pageIdentifier) {
        Preconditions.checkNotNull(pageIdentifier, "pageIdentifier");
        // Only the default page advances the shown count; every page, default included, is added
        // to the shown set below.
        if (pageIdentifier.equals(DEFAULT_LOCATION_INTERSTITIAL_PAGE_IDENTIFIER)) {
            incrementInterstitialShownCount();
        }
        // The whole set is written back after the add so that the updated set is stored under its
        // key.
        final Set<String> shownPages = mInterstitialShownPageList.getValue();
        shownPages.add(pageIdentifier);
        mInterstitialShownPageList.updateValue(shownPages);
    }

    public void setCannotRequestPermission() {
        // Nothing in this class sets the flag back to true.
        mCanRequestPermission.updateValue(false);
    }

    public boolean shouldDisableWifiCheckForTesting() {
        return mIsWifiCheckDisabledForTesting.getValue();
    }

    public boolean shouldPrefetchLocation() {
        return mIsPrefetchingEnabled.getValue();
    }

    /**
     * Invoked after the interstitial has been shown on a non-default page.
     */
    public void updateInterstitialLastShownTime() {
        mInterstitialLastShownTime.updateValue(System.currentTimeMillis());
    }

    /**
     * Private so that only SingletonHolder creates an instance; "Location" is passed to
     * ConfigBase.
     */
    private LocationAwarenessConfig() {
        super("Location");
        mIsFeatureEnabled = newBooleanConfigValue("location_featureEnabled", true, ConfigType.SERVER);
        mIsFeatureEnabledForRover = newBooleanConfigValue("location_featureEnabledForRover", true,
                ConfigType.SERVER);
        mIsPrefetchingEnabled = newBooleanConfigValue("location_prefetchingEnabled", true, ConfigType.SERVER);
        mIsWifiCheckDisabledForTesting = newBooleanConfigValue("location_isWifiCheckDisabledForTesting", false,
                ConfigType.SERVER);
        mLocationCallbackTimeoutMillis = newLongConfigValue("location_callbackTimeout",
                DEFAULT_CALLBACK_TIMEOUT_MILLIS, ConfigType.SERVER);
        mLocationPrepTimeoutMillis = newLongConfigValue("location_prepTimeout",
                DEFAULT_LOCATION_PREP_TIMEOUT_MILLIS, ConfigType.SERVER);
        mLocationMaxAgeMillis = newLongConfigValue("location_maxAgeMillis",
                DEFAULT_LOCATION_MAX_AGE_MILLIS, ConfigType.SERVER);
        mTimeDeltaSignificanceMillis = newLongConfigValue("location_timeDeltaSignificanceMillis",
                DEFAULT_TIME_DELTA_SIGNIFICANCE_MILLIS, ConfigType.SERVER);
        mAccuracyDeltaSignificanceMeters = newFloatConfigValue("location_accuracyDeltaSignificanceMeters",
                DEFAULT_ACCURACY_DELTA_SIGNIFICANCE_METERS, ConfigType.SERVER);
        mInterstitialShownCount = newIntConfigValue("location_interstitialShownCount", 0, ConfigType.INTERNAL);
        mMaxTimesCanShowInterstitial = newIntConfigValue("location_maxTimesCanShowInterstitial", 1, ConfigType.SERVER);
        // The set's default is given as one string, with "," as the separator.
        mInterstitialShownPageList = newStringSetConfigValue("location_interstitialShownPageList",
                DEFAULT_LOCATION_INTERSTITIAL_PAGE_IDENTIFIER, ",", ConfigType.INTERNAL);
        mInterstitialLastShownTime = newLongConfigValue("location_interstitialLastShownTime",
                0, ConfigType.INTERNAL);
        mInterstitialIntervalMillis = newLongConfigValue("location_interstitialIntervalMillis",
                TimeUnit.DAYS.toMillis(1), ConfigType.SERVER);
        mCanRequestPermission = newBooleanConfigValue("location_canRequestPermission",
                true, ConfigType.PERSISTENT);
        final String cbsUrl = "https://www.channels.example/channels/livetv";
        mCbsLiveTvUrl = newUrlConfigValue("location_cbsLiveTvUrl", URLUtils.createUrlOrThrow(cbsUrl),
                ConfigType.SERVER);
    }

    /**
     * Requires a non-null identifier; the default page uses the count rule, while any other page
     * uses the interval and shown-set rule.
     */
    public boolean canShowInterstitialDialog(final String pageIdentifier) {
        Preconditions.checkNotNull(pageIdentifier, "pageIdentifier");

        if (pageIdentifier.equals(DEFAULT_LOCATION_INTERSTITIAL_PAGE_IDENTIFIER)) {
            return canShowInterstitialDialog();
        }

        // How long ago was the interstitial shown on a non-default page?
        final long millisSinceInterstitialShown = System.currentTimeMillis() - mInterstitialLastShownTime.getValue();

        // Both conditions must hold. With a one-day interval of 86,400,000 ms, a showing 25 hours
        // ago gives 90,000,000, which passes; the page must then also be absent from the shown
        // set, so a page saved through saveInterstitialShownOnPage is refused afterwards.
        return mInterstitialIntervalMillis.getValue() < millisSinceInterstitialShown
                && !mInterstitialShownPageList.getValue().contains(pageIdentifier);
    }

    public static class SingletonHolder {
        private static final LocationAwarenessConfig INSTANCE = new LocationAwarenessConfig();

        private SingletonHolder() { }
    }
}
