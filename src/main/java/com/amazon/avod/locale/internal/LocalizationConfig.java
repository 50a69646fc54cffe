package com.amazon.avod.locale.internal;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.locale.Localization;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;
import java.util.Map;

public class LocalizationConfig extends ConfigBase {

	/**
	 * Locale equality compares language and country, so these constants match any Locale built
	 * with the same codes.
	 */
	public static final Locale LEGACY_ENGLISH_UK = new Locale("en", "GB");
	public static final Locale GLOBAL_ENGLISH = new Locale("en", "US");

	/**
	 * The set of supported releases for the V2 Magellan International effort.
	 */
	public static final ImmutableSet<Locale> MAGELLAN_V2_SUPPORTED_LOCALES;
    static {
        final ImmutableSet.Builder<Locale> builder = ImmutableSet.builder();
        builder.add(GLOBAL_ENGLISH);
        builder.add(new Locale("es", "ES")); // Spanish (Spain)
        builder.add(new Locale("fr", "FR")); // French (France)
        builder.add(new Locale("it", "IT")); // Italian (Italy)
        builder.add(new Locale("pt", "BR")); // Portuguese (Brazil)
        builder.add(new Locale("de", "DE")); // German (Germany)
        // ImmutableSet keeps insertion order, so GLOBAL_ENGLISH comes first when the set is
        // iterated. This set is also the default for supportedLocaleList and
        // lastResolvedSupportedLocaleSet.
        MAGELLAN_V2_SUPPORTED_LOCALES = builder.build();
    }

	/**
	 * The locales supported at compile time: the V2 set plus a few further locales.
	 */
	public static final ImmutableSet<Locale> COMPILE_TIME_SUPPORTED_LOCALES;
	static {
		// Built from the V2 set, so anything added to MAGELLAN_V2_SUPPORTED_LOCALES automatically
		// becomes supported at compile time as well. The set holds 9 locales.
		final ImmutableSet.Builder<Locale> builder = ImmutableSet.<Locale>builder()
				.addAll(MAGELLAN_V2_SUPPORTED_LOCALES)
				.add(LEGACY_ENGLISH_UK)
				.add(new Locale("ja", "JP")) // japanese
				.add(new Locale("nl", "NL")); // dutch
		COMPILE_TIME_SUPPORTED_LOCALES = builder.build();
	}

	/**
	 * Locales that come in regional variations of the same language.
	 */
	public static final ImmutableSet<Locale> LOCALES_WITH_VARIATION = ImmutableSet.<Locale>builder()
			.add(new Locale("pt", "BR"))
            .add(new Locale("pt", "PT"))
			.build();

    /**
     * The default value for localesWithOverriddenFormatting. The server can replace it.
     */
    public static final ImmutableSet<Locale> LOCALES_WITH_OVERRIDDEN_FORMATTING = ImmutableSet.<Locale>builder()
            .add(new Locale("ar", "AE"))
            .add(new Locale("ar", "XD"))
            .build();

    public static final Locale AMAZON_PSEUDO_LOCALIZATION_ACCENTED_LOCALE = new Locale("en", "XD");
    public static final Locale AMAZON_PSEUDO_LOCALIZATION_RTL_LOCALE = new Locale("ar", "XD");
    public static final ImmutableSet<Locale> AMAZON_PSEUDO_LOCALIZATION_LOCALES = ImmutableSet.<Locale>builder()
        .add(AMAZON_PSEUDO_LOCALIZATION_ACCENTED_LOCALE)
        .add(AMAZON_PSEUDO_LOCALIZATION_RTL_LOCALE)
        .build();

    /**
     * Maps each Android pseudo-locale key to the matching Amazon pseudo-locale, so both
     * pseudo-localization schemes resolve to the same Amazon locales.
     */
    public static final ImmutableMap<Locale, Locale> ANDROID_PSEUDO_LOCALIZATION_MAPPING = ImmutableMap.<Locale, Locale>builder()
            .put(new Locale("en", "XA"), AMAZON_PSEUDO_LOCALIZATION_ACCENTED_LOCALE)
            .put(new Locale("ar", "XB"), AMAZON_PSEUDO_LOCALIZATION_RTL_LOCALE)
        .build();

    // Display labels for specific locales.
    static {
        // The map is built and then discarded, because its result is never assigned.
        ImmutableMap.<Locale, String>builder()
    	.put(AMAZON_PSEUDO_LOCALIZATION_ACCENTED_LOCALE, "[\u59cb\u59cb\u00c8\u0144\u011f\u0142\u012b\u015bh\u308a\u308a]   (en_XD)")
    	.put(AMAZON_PSEUDO_LOCALIZATION_RTL_LOCALE, "[English: RTL]    (ar_XD)")

        .put(new Locale("zh", "CN"), "\u7b80\u4f53\u4e2d\u6587")
        .put(new Locale("zh", "TW"), "\u7e41\u9ad4\u4e2d\u6587")

        .put(new Locale("id", "ID"), "Bahasa Indonesia")
        .put(new Locale("ms", "MY"), "Bahasa Melayu")
        .build();
    }



    /**
     * How the app applies localization.
     */
    private final ConfigurationValue<Localization.Type> mLocalizationType;

    /**
     * Debug override of the localization type.
     */
    private final ConfigurationValue<Localization.Type> mDebugLocalizationType;

    /**
     * Last locale the app was displayed in.
     */
    private final ConfigurationValue<Locale> mLastDisplayedLocale;

    /**
     * Localization type in use for {@link #mLastDisplayedLocale}.
     */
    @SuppressWarnings("unused")
    private final ConfigurationValue<Localization.Type> mLastDisplayedLocalizationType;

    /**
     * Last locale reported to LDS.
     */
    private final ConfigurationValue<Locale> mLastReportedLocaleToLDS;

    /**
     * The user's preferred locale.
     */
    private final ConfigurationValue<Locale> mUserPreferredLocale;

    /**
     * Last seen UX locale.
     */
    private final ConfigurationValue<Locale> mLastSeenUxLocale;

    /**
     * Last seen preferred language.
     */
    @SuppressWarnings("unused")
	private final ConfigurationValue<Locale> mLastSeenPreferredLanguage;

    /**
     * Server-provided set of supported locales.
     */
    private final ConfigurationValue<ImmutableSet<Locale>> mSupportedLocaleSet;

    /**
     * Set of unreleased supported locales.
     */
    private final ConfigurationValue<ImmutableSet<Locale>> mUnreleasedSupportedLocaleSet;

    /**
     * Debug set of supported locales.
     */
    private final ConfigurationValue<ImmutableSet<Locale>> mDebugSupportedLocaleSet;

    /**
     * Last resolved set of supported locales.
     */
    private final ConfigurationValue<ImmutableSet<Locale>> mLastResolvedSupportedLocaleSet;

    /**
     * Locales whose display name includes the country.
     */
    private final ConfigurationValue<ImmutableSet<Locale>> mLocalesWithVariation;

    /**
     * Set of locales whose formatting is overridden.
     */
    private final ConfigurationValue<ImmutableSet<Locale>> mLocalesWithOverriddenFormatting;

    /**
     * The locale used for formatting in the locales of {@link #mLocalesWithOverriddenFormatting}.
     */
    private final ConfigurationValue<Locale> mLocaleForOverriddenFormatting;

    /**
     * Locales that have additional string bundles.
     */
    private final ConfigurationValue<ImmutableSet<Locale>> mNewLocalesWithStrings;

    /**
     * Whether the hard-coded string overrides are used.
     */
    private final ConfigurationValue<Boolean> mShouldUseHardCodedStringOverrides;

    /**
     * Id of the Borg string set to use.
     */
    @SuppressWarnings("unused")
	private final ConfigurationValue<String> mBorgStringSetId;

    /**
     * Whether global English is taken from LMS.
     */
    private final ConfigurationValue<Boolean> mShouldUseGlobalEnglishFromLMS;

    /**
     * Whether string IDs are appended to the string values.
     */
    private final ConfigurationValue<Boolean> mShouldAppendStringIds;

    /**
     * Maps close-match locales to a refined locale, e.g. zh_HK to zh_TW.
     */
    private final ConfigurationValue<Map<String, String>> mRefinedCloseMatchLocaleMap;

    /**
     * Locales that are not auto-selected.
     */
    private final ConfigurationValue<ImmutableSet<Locale>> mLocaleSuppressAutoSelectSet;


    /** Get the singleton instance of this class. */
    public static LocalizationConfig getInstance() {
        return SingletonHolder.sInstance;
    }

    public boolean shouldAppendStringIds() {
        return mShouldAppendStringIds.getValue();
    }

    public Map<String, String> getRefinedCloseMatchLocaleMap() {
        return mRefinedCloseMatchLocaleMap.getValue();
    }

    public boolean shouldDisplayLocaleVariation(final Locale locale) {
        return mLocalesWithVariation.getValue().contains(locale);
    }

    public ImmutableSet<Locale> getLocalesWithOverriddenFormatting() {
        return mLocalesWithOverriddenFormatting.getValue();
    }

    public Locale getLocaleForOverriddenFormatting() {
        return mLocaleForOverriddenFormatting.getValue();
    }

    private static class SingletonHolder {
        private static volatile LocalizationConfig sInstance = new LocalizationConfig();
    }

// ******************************************* NO PUBLIC METHODS AFTER THIS POINT ***************************************************************************
    /** Use {@link #getInstance()} instead. */
    protected LocalizationConfig() {
        // "Localization" is passed as the config name, and every value registered below is grouped
        // under it.
        super("Localization");

        // The latch is created but not kept, so nothing in this class waits on it.
        new InitializationLatch(this);

        // This and the other unassigned newXxxConfigValue calls still register their keys, even
        // though this class keeps no field for them.
        newBooleanConfigValue("localizationPersistenceUpgradeComplete", false, ConfigType.LOCALIZATION);
        // SERVER values such as this one can be overridden remotely, whereas LOCALIZATION values
        // are local state with no server override.
        mLocalizationType = newEnumConfigValue("localizationType", Localization.Type.IN_APP, Localization.Type.class, ConfigType.SERVER);
        // A null default means no debug override exists until one is set.
        mDebugLocalizationType = newEnumConfigValue("debugLocalizationType", null, Localization.Type.class, ConfigType.LOCALIZATION);
        mLastDisplayedLocale = newLocaleConfigValue("lastDisplayedLocale", null, ConfigType.LOCALIZATION);
        mLastDisplayedLocalizationType = newEnumConfigValue("lastDisplayedLocalizationType", null, Localization.Type.class, ConfigType.LOCALIZATION);
        mLastReportedLocaleToLDS = newLocaleConfigValue("lastReportedLocaleToLDS", null, ConfigType.LOCALIZATION);
        mUserPreferredLocale = newLocaleConfigValue("userPreferredLocale", null, ConfigType.LOCALIZATION);
        mLastSeenUxLocale = newLocaleConfigValue("lastSeenUxLocale", null, ConfigType.LOCALIZATION);
        mLastSeenPreferredLanguage = newLocaleConfigValue("lastSeenPreferredLanguage", null, ConfigType.LOCALIZATION);
        mSupportedLocaleSet = newLocaleSetConfigValue("supportedLocaleList", MAGELLAN_V2_SUPPORTED_LOCALES, ConfigType.SERVER);
        mUnreleasedSupportedLocaleSet = newLocaleSetConfigValue("unreleasedSupportedLocaleList", ImmutableSet.<Locale> of(), ConfigType.LOCALIZATION);
        mDebugSupportedLocaleSet = newLocaleSetConfigValue("debugSupportedLocaleList", ImmutableSet.<Locale> of(), ConfigType.LOCALIZATION);
        mLastResolvedSupportedLocaleSet = newLocaleSetConfigValue("lastResolvedSupportedLocaleSet", MAGELLAN_V2_SUPPORTED_LOCALES, ConfigType.LOCALIZATION);
        mLocalesWithVariation = newLocaleSetConfigValue("localesWithVariation", LOCALES_WITH_VARIATION, ConfigType.SERVER);
        mLocalesWithOverriddenFormatting = newLocaleSetConfigValue("localesWithOverriddenFormatting", LOCALES_WITH_OVERRIDDEN_FORMATTING, ConfigType.SERVER);
        mLocaleForOverriddenFormatting = newLocaleConfigValue("localeForOverriddenFormatting", Locale.US, ConfigType.SERVER);
        mNewLocalesWithStrings = newLocaleSetConfigValue("localesWithStrings", ImmutableSet.<Locale>of(), ConfigType.LOCALIZATION);
        mShouldUseHardCodedStringOverrides = newBooleanConfigValue("shouldUseHardCodedStringOverrides", false, ConfigType.LOCALIZATION);
        // The default string set id stays in effect until the server supplies a different one.
        mBorgStringSetId = newStringConfigValue("borgStringSetId", "android-all-2", ConfigType.SERVER);
        mShouldUseGlobalEnglishFromLMS = newBooleanConfigValue("shouldUseGlobalEnglishFromLMS", true, ConfigType.SERVER);
        newLocaleConfigValue("previousLocaleForLanguageChangedDialog", null, ConfigType.LOCALIZATION);
        mShouldAppendStringIds = newBooleanConfigValue("shouldAppendStringIds", false, ConfigType.LOCALIZATION);

        // The default string is parsed with "," separating entries and ":" separating key from
        // value. For example, "zh_HK:zh_TW" becomes the entry zh_HK→zh_TW, and the full default
        // yields 7 entries.
        mRefinedCloseMatchLocaleMap = newStringMapConfigValue("refinedCloseMatchLocaleMap", "zh_HK:zh_TW,zh_SG:zh_TW,zh_MO:zh_TW,zh_CA:zh_TW,zh_AU:zh_TW,zh_GB:zh_TW,zh_US:zh_TW",
        		",", ":", ConfigType.SERVER);
        // An empty default set means no locale is excluded from auto-selection unless the server
        // supplies one.
        mLocaleSuppressAutoSelectSet = newLocaleSetConfigValue("localeSuppressAutoSelectSet", ImmutableSet.<Locale>of(), ConfigType.SERVER);
        newBooleanConfigValue("isSuppressedLanguageChangedDialog", false, ConfigType.LOCALIZATION);
        newBooleanConfigValue("isOnBootLanguageSelectionSuppressed", false, ConfigType.INTERNAL);
    }

}
