package com.amazon.avod.cache;

import com.amazon.avod.util.json.NamedEnum;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * The full set of events to which content can expire.
 * <p/>
 * The events are flags to enable efficiently enacting triggers which will be persisted.
 * The 0-value is an unknown marker, while the smallest defined flag is 1L << 0.
 */
public enum TriggerableExpiryEvent implements NamedEnum {
    /**
     * Each flag is a distinct power of two, so flags can be combined into one long bit mask. 64L
     * is unused, and UNDEFINED is 0, so it sets no bit.
     */
    FORCE_SYNC("ForceSync", 1L, false),
    PARENTAL_CONTROLS_CHANGE("ParentalControlsChange", 2L, false),
    LANGUAGE_CHANGE("LanguageChange", 4L, false),
    SIGNUP("Signup", 8L, false),
    PURCHASE("Purchase", 16L, false),
    /**
     * The true argument marks the event as profile-scoped; such triggers need a TriggerContext
     * with identity data.
     */
    WATCHLIST_UPDATE("WatchlistUpdate", 32L, true),
    LIST_REMOVE("ListRemove", 128L, true),
    PLAYBACK("Playback", 256L, true),
    DOWNLOAD("Download", 512L, false),
    VIDEO_WIZARD_UPDATE("VideoWizardUpdate", 1024L, true),
    CURRENT_COUNTRY_CHANGED("CurrentCountryChanged", 2048L, false),
    VIDEO_COUNTRY_OF_RECORD_CHANGED("VideoCountryOfRecordChanged", 4096L, false),
    AV_MARKETPLACE_CHANGED("AvMarketplaceChanged", 8192L, false),
    NEW_USER_ACQUIRED("NewUserAcquired", 16384L, false),
    REFRESH_APP_STARTUP_CONFIG("RefreshAppStartupConfig", 32768L, false),
    LOCATION_REQUIRED("LocationRequired", 65536L, false),
    LOCATION_KNOWN("LocationKnown", 131072L, false),
    CLEAR_CACHED_DATA("ClearCachedData", 262144L, false),
    PULL_TO_REFRESH_WATCHLIST_PAGE("PullToRefreshWatchlistPage", 524288L, true),
    PULL_TO_REFRESH_LIBRARY_PAGE("PullToRefreshLibraryPage", 1048576L, true),
    MFA_FIXUP_INITIATED("MFAFixupInitiated", 2097152L, false),

    /** Catch-all for all unrecognized enum values. */
    @JsonEnumDefaultValue UNDEFINED("Undefined", 0L, false);

    private final String mName;
    private final boolean mIsScopedToProfile;

    /**
     * The flag is accepted but not stored, so nothing on the enum reads it back.
     */
    TriggerableExpiryEvent(final String name, final long flag, final boolean isScopedToProfile) {
        mName = name;
        mIsScopedToProfile = isScopedToProfile;
    }

    @Override
    public String getValue() {
        // This name, not name(), is the serialized form, so it must stay stable.
        return mName;
    }

    /**
     * Indicates whether this type of refresh event is scoped to a profile - i.e. on occurrence it should only
     * force a refresh for the profile that was active, if any, at the time of the request.  Events not scoped
     * to profile  should trigger a global refresh.
     *
     * @return true if the event is scoped to profile.
     */
    public boolean isScopedToProfile() {
        return mIsScopedToProfile;
    }
}
