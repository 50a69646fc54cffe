package com.amazon.avod.identity;

import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

import com.amazon.avod.core.AppInitializationErrorCode;
import com.amazon.avod.core.InitializationException;
import com.google.common.base.Strings;

import java.util.Locale;

/**
 * Legacy marketplace checks, see
 * {@link Marketplace#checkJpAccountPoolPfmMatch(Users.MarketplaceInfo)}.
 */
@Deprecated
public class Marketplace {

    private static final LegacyMarketplaceConfig LEGACY_CONFIG = new LegacyMarketplaceConfig();

    private Marketplace() { }

    /**
     * Throws InitializationException when exactly one side matches its JP value: the account pool
     * equals "AmazonJP" (case-insensitive) or the PfmId equals the fixed id. A null or empty pool
     * and "ChildAccountPool" are exempt. The check is skipped entirely when the server config flag
     * is off; it defaults to true.
     */
    public static void checkJpAccountPoolPfmMatch(final Users.MarketplaceInfo marketPlace) throws InitializationException {
        // Kill switch for this check
        if (!LEGACY_CONFIG.isJpMismatchCheckEnabled()) {
            return;
        }

        // check for mismatches in account pool and pfmId
        final boolean isAccountPoolJpFound = "AmazonJP".equalsIgnoreCase(marketPlace.mAccountPool);
        // Unlike the account pool, the PfmId comparison is case-sensitive. A null PfmId never
        // matches.
        final boolean isPfmIdJpFound = "A1VC38T7YXB528".equals(marketPlace.mPfmId);

        if (!Strings.isNullOrEmpty(marketPlace.mAccountPool) && (isAccountPoolJpFound != isPfmIdJpFound)
                && !"ChildAccountPool".equals(marketPlace.mAccountPool)) {
            throw new InitializationException(AppInitializationErrorCode.UNKNOWN_MARKETPLACE_FOR_USER,
                String.format(Locale.US, "Account pool mismatch! AccountPool is %s; PfmId is %s",
                    marketPlace.mAccountPool, marketPlace.mPfmId));
        }
    }

    /**
     * Server Config
     */
    private static class LegacyMarketplaceConfig extends ServerConfigBase {

        /**
         * Flag to enable or disable the account pool vs pfm JP mismatch check used in the old Marketplace check at startup
         */
        private final ConfigurationValue<Boolean> mIsJpMismatchCheckEnabled =
                newBooleanConfigValue("isJpMismatchCheckEnabled", true);

        public boolean isJpMismatchCheckEnabled() {
            return mIsJpMismatchCheckEnabled.getValue();
        }
    }



}
