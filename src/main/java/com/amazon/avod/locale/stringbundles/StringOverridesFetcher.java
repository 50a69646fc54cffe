/*
 * Holds the localization config and network connection manager used for string overrides, plus a
 * lock and three initially null locale sets. The no-argument constructor wires in the process-wide
 * instances.
 */
package com.amazon.avod.locale.stringbundles;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.locale.internal.LocalizationConfig;
import com.amazon.avod.locale.internal.SystemLocaleTracker;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;

import javax.annotation.Nonnull;

/** Fetches overrides for localized strings. */
public class StringOverridesFetcher {
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    private Object mSupportedLocalesLock = new Object();

    private ImmutableSet<Locale> mSupportedLocales = null;

    private ImmutableSet<Locale> mCachedServerSpecifiedSupportedLocales = null;

    private ImmutableSet<Locale> mCachedLocalesWithStrings = null;

    private final LocalizationConfig mLocalizationConfig;
    private final NetworkConnectionManager mNetworkConnectionManager;

    /**
     * Each argument is null-checked before it is stored, so a null fails fast with a
     * NullPointerException naming the parameter.
     */
    StringOverridesFetcher(@Nonnull final  LocalizationConfig localizationConfig,
                                  @Nonnull final  NetworkConnectionManager networkConnectionManager,
                                  @Nonnull final  SystemLocaleTracker systemLocaleTracker) {
        Preconditions.checkNotNull(localizationConfig, "localizationConfig");
        mLocalizationConfig = localizationConfig;
        Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mNetworkConnectionManager = networkConnectionManager;
        Preconditions.checkNotNull(systemLocaleTracker, "systemLocaleTracker");

        // The system locale tracker is only null-checked here; it is not stored
    }

    /**
     * Delegates to the package-private constructor with the shared instances from each getInstance
     * call.
     */
    public StringOverridesFetcher() {
        this(LocalizationConfig.getInstance(), NetworkConnectionManager.getInstance(),
                SystemLocaleTracker.getInstance());
    }

}
