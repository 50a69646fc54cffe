package com.amazon.avod.config;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.util.URLUtils;

import java.net.URL;

/**
 * Server-specified configuration that is specific to the current country.
 */
public class TerritoryConfig extends ConfigBase {
    // Used when the server has not provided a default video website
    private static final URL DEFAULT_VIDEO_WEBSITE_URL = URLUtils.createUrlOrThrow("https://www.amazon.com");

    private final ConfigurationValue<String> mPreferredLanguage;
    private final ConfigurationValue<String> mUxLocale;
    private final ConfigurationValue<String> mCurrentTerritory;


    /**
     * The holder class defers construction until the first call and relies on class initialization
     * for thread safety.
     */
    public static TerritoryConfig getInstance() {
        return TerritoryConfig.SingletonHolder.INSTANCE;
    }    
    
    /*
     * This constructor is explicitly not made private in order to facilitate unit testing.
     */
    /* not private*/ TerritoryConfig() {
        // All values below are read from the "aiv.Territory" namespace and are overridden only by
        // server-supplied config.
        super("aiv.Territory");

        // Registered only so the server value is tracked; without a server value the default video
        // website is used.
        this.newUrlConfigValue(
                "territoryConfig_defaultVideoWebsite",
                DEFAULT_VIDEO_WEBSITE_URL, 
                ConfigType.SERVER);

        // A null default means no signup URL exists until the server supplies one.
        this.newUrlConfigValue(
                "territoryConfig_primeSignupBaseUrl",
                null, 
                ConfigType.SERVER);

        // Kept as fields; the other values are registered without a reference being held here.
        mPreferredLanguage = this.newStringConfigValue(
                "customerConfig_locale_preferredLanguage",
                null, 
                ConfigType.SERVER);

        mUxLocale = this.newStringConfigValue(
                "customerConfig_locale_uxLocale",
                null, 
                ConfigType.SERVER);
        
        this.newStringConfigValue(
                "territoryConfig_defaultPrimeMarketplace",
                null, 
                ConfigType.SERVER);

        // The country the device is in, as the app startup config's customer config tells it.
        mCurrentTerritory = this.newStringConfigValue(
                "customerConfig_currentTerritory",
                null,
                ConfigType.SERVER);
        
        
    }

    /**
     * @return the country the device is in (the app startup config's current territory), or null before a
     *     startup config holding it was saved.
     */
    public String getCurrentTerritory() {
        return mCurrentTerritory.getValue();
    }

    /**
     * Singleton Holder
     */
    private static class SingletonHolder {
        /**
         * The single instance to wrap
         */
        private static final TerritoryConfig INSTANCE = new TerritoryConfig();
    }
}
