/*
 * Keeps an immutable table that maps four Locale constants to sign-in parameters, each pairing a
 * domain with an association handle. The US entry is taken as the default. SignInParams rejects
 * null values, and its toString masks the handle through DLog.maskString so the full value does
 * not appear in logs.
 */
package com.amazon.avod.identity.internal;

import com.amazon.avod.util.DLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Holds the per-locale sign-in parameters for third-party Amazon accounts.
 */
public class ThirdPartyAccountManager {
    /**
     * The builder throws on a duplicate key while the class loads. Lookups use Locale.equals, so a
     * key matches only when language, country and variant all agree.
     */
    private static final ImmutableMap<Locale, SignInParams> SIGN_IN_PARAMS
            = ImmutableMap.<Locale, SignInParams>builder()
            .put(Locale.US, new SignInParams("amazon.com", "amzn_piv_android_v2_us"))
            .put(Locale.UK, new SignInParams("amazon.co.uk", "amzn_piv_android_v2_uk"))
            .put(Locale.GERMANY, new SignInParams("amazon.de", "amzn_piv_android_v2_de"))
            .put(Locale.JAPAN, new SignInParams("amazon.co.jp", "amzn_piv_android_v2_jp"))
            .build();

    /**
     * Static fields initialize in textual order, so the table is already built when the default is
     * read from it.
     */
    private static final SignInParams DEFAULT_SIGN_IN_PARAMS = SIGN_IN_PARAMS.get(Locale.US);

    private static class SignInParams {
        private final String mDomain;
        private final String mAssocHandle;

        private SignInParams(@Nonnull final String domain, @Nonnull final String assocHandle) {
            mDomain = Preconditions.checkNotNull(domain, "domain");
            mAssocHandle = Preconditions.checkNotNull(assocHandle, "assocHandle");
        }


        @Override
        @Nonnull
        public String toString() {
            // The domain is printed as is, while the association handle is masked first.
            return MoreObjects.toStringHelper(getClass().getSimpleName())
                    .add("domain", mDomain)
                    .add("assocHandle", DLog.maskString(mAssocHandle))
                    .toString();
        }
    }
}
