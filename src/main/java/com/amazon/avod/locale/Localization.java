package com.amazon.avod.locale;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.amazon.avod.config.TerritoryConfig;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.device.DeviceGroup;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.identity.IdentityChangeListener;
import com.amazon.avod.locale.internal.ContextLocaleHelper;
import com.amazon.avod.locale.internal.LocaleDisplayUtils;
import com.amazon.avod.locale.internal.LocalizationConfig;
import com.amazon.avod.locale.internal.SystemLocaleTracker;
import com.amazon.avod.locale.stringbundles.NoStringOverrides;
import com.amazon.avod.locale.stringbundles.StringOverridesFetcher;
import com.amazon.avod.threading.ProfiledLock;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * A singleton class for tracking and exposing the application locale to the rest of the app.
 */
public class Localization {
    /** Latch for the secondary initialization phase. */
    @SuppressWarnings("unused")
	private final InitializationLatch mSecondaryInitializationLatch;
    /** Latch for the primary initialization phase; the locale getters require it to be open. */
    private final InitializationLatch mInitializationLatch;
    /**
     * Created with BACKGROUND_THREAD_ONLY usage, so any code that takes this lock is expected to
     * run off the main thread.
     */
    private final ProfiledLock mLocaleChangeLock;

    public enum Type {
        IN_APP,
        OS_BASED,
    }

    /** How localization is applied. */
    private volatile Type mLocalizationType;
    /** Currently active android application locale. */
    private volatile Locale mCurrentApplicationLocale;

    /**
     * Lint would flag the static instance because it holds references that outlive any single
     * Activity; it is suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    private static final class SingletonHolder {
       	/**
       	 * Created lazily on the first getInstance call through the holder-class idiom, and class
       	 * initialization makes that first creation thread-safe.
       	 */
       	private static volatile Localization sInstance = new Localization();
    }

    public static Localization getInstance() {
   		return SingletonHolder.sInstance;
   	}
    
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final LocalizationConfig mLocalizationConfig;
    private final SystemLocaleTracker mSystemLocaleTracker;
    private final TerritoryConfig mTerritoryConfig;
    private final StringOverridesFetcher mStringOverridesFetcher;

    /**
     * Wires in the process-wide singletons. Constructing this instance therefore also initializes
     * each of those singletons the first time it runs.
     */
    private Localization() {
       this(NetworkConnectionManager.getInstance(),
    		   Identity.getInstance(),
    		   LocalizationConfig.getInstance(),
    		   SystemLocaleTracker.getInstance(),
    		   TerritoryConfig.getInstance(),
    		   new StringOverridesFetcher());
    }

    /**
     * Public so callers can supply their own collaborators. Every argument must be non-null, or
     * checkNotNull throws NullPointerException partway through construction.
     */
    public Localization(final NetworkConnectionManager networkConnectionManager,
    					 final Identity identity,
    			         final LocalizationConfig localizationConfig,
    			         final SystemLocaleTracker systemLocaleTracker,
    			         final TerritoryConfig territoryConfig,
    			         final StringOverridesFetcher stringOverridesFetcher) {
        // The listener is created but never stored or registered by this constructor.
        new LocalizationIdentityChangeListener();
        final String initializationPhaseName = Localization.class.getSimpleName();
        // Locale.US keeps the latch names the same whatever the default locale is, for example
        // "Localization:Primary".
        mInitializationLatch = new InitializationLatch(String.format(Locale.US, "%s:Primary", initializationPhaseName));
        mSecondaryInitializationLatch = new InitializationLatch(String.format(Locale.US, "%s:Secondary", initializationPhaseName));
        // Handler bound to the main looper.
        new Handler(Looper.getMainLooper());
        // The lock names this instance as its owner even though construction has not finished yet.
        mLocaleChangeLock = new ProfiledLock(this, ProfiledLock.ThreadUsage.BACKGROUND_THREAD_ONLY);

        new NoStringOverrides();

        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        // The identity is only null-checked and is not kept in a field.
        Preconditions.checkNotNull(identity, "identity");
        mLocalizationConfig = Preconditions.checkNotNull(localizationConfig, "localizationConfig");
        mSystemLocaleTracker = Preconditions.checkNotNull(systemLocaleTracker, "systemLocaleTracker");
        mTerritoryConfig = Preconditions.checkNotNull(territoryConfig, "territoryConfig");
        mStringOverridesFetcher = Preconditions.checkNotNull(stringOverridesFetcher, "stringOverridesFetcher");
    }

    /**
     * @return A type used to specify the localization app behavior.
     */
    public Type getLocalizationType() {
        // Every getter checks the primary latch, so calling one before that phase is marked
        // complete fails the latch check instead of returning stale data.
        mInitializationLatch.checkInitialized();
        return mLocalizationType;
    }

	/**
	 * @return The current application locale, or null if it has not yet been set.
	 */
    public Locale getCurrentApplicationLocale() {
    	// The value can be null before it is set. Callers that dereference it, such as
    	// localizeActivityToCurrentAppLocale, then throw NullPointerException.
    	mInitializationLatch.checkInitialized();
        return mCurrentApplicationLocale;
    }

    /**
     * @return the system OS configured locale for this device.
     */
    public Locale getDeviceOSLocale() {
        mInitializationLatch.checkInitialized();
        return mSystemLocaleTracker.getDeviceOSLocale();
    }

    /**
     * @return the locale strings are formatted in: the configured formatting locale for the locales whose
     * formatting is overridden, the given locale otherwise.
     */
    public Locale getLocaleForStringFormatting(final Locale locale) {
        return mLocalizationConfig.getLocalesWithOverriddenFormatting().contains(locale)
                ? mLocalizationConfig.getLocaleForOverriddenFormatting() : locale;
    }

    /**
     * @return the locale's language name for display, in that language (see {@link LocaleDisplayUtils}).
     */
    public String getLanguageDisplayName(final Locale locale) {
        return LocaleDisplayUtils.getLanguageDisplayName(locale);
    }

    /** A listener for identity (profile or account) changes. */
    private class LocalizationIdentityChangeListener extends IdentityChangeListener {}

    /**
     * Localize the incoming activity to the preferred application locale.
     *
     * @param activity The activity that needs to be updated.
     */
    public void localizeActivityToCurrentAppLocale(final Activity activity) {
        Preconditions.checkNotNull(activity, "activity");

        // This must be non-null here, because equals is called on it below.
        final Locale newConfigLocale = getCurrentApplicationLocale();
        final Locale activityLocale = activity.getResources().getConfiguration().locale;

        // No need to do anything if locale is already matching, if the activity is already being torn down,
        // or on Positano devices.
        if (activity.isFinishing() || newConfigLocale.equals(activityLocale) || DeviceGroup.INSTANCE.isPositano()) {
            return;
        }

        // The resources are updated before recreate so the new instance picks up the locale.
        // Skipping this step would recreate the activity in the old locale.
        ContextLocaleHelper.updateContextLocale(activity, newConfigLocale);
        activity.recreate();
    }
}
