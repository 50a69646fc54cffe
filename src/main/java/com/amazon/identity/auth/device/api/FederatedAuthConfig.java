/*
 * An immutable relying party, identity provider and provider access token that can be parceled
 * into an Intent or Bundle. writeToParcel writes three strings in a fixed order (relying party,
 * provider value, access token) and CREATOR reads them back in that same order; changing the order
 * on one side only would swap fields on the way back. Only the provider's string value is
 * parceled, and IdentityProvider is rebuilt from it on reading.
 */
package com.amazon.identity.auth.device.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sign-in through another identity provider, passed in the option "federated_auth_config": the
 * relying party and the provider go into the sign-in URL, the provider's access token travels as
 * the "3p_access_token" header.
 */
public final class FederatedAuthConfig implements Parcelable {
    /** The identity provider, named by the value the auth portal knows it by. */
    public static final class IdentityProvider {
        private final String mValue;

        /**
         * The value is not checked; null is accepted.
         */
        public IdentityProvider(final String value) {
            this.mValue = value;
        }

        public String getValue() {
            return this.mValue;
        }
    }

    public static final Parcelable.Creator<FederatedAuthConfig> CREATOR = new Parcelable.Creator<FederatedAuthConfig>() {
        @Override
        public FederatedAuthConfig createFromParcel(final Parcel source) {
            final String relyingParty = source.readString();
            final String provider = source.readString();
            final String accessToken = source.readString();
            // A provider string is always wrapped, so a config written with a null provider is
            // read back with an IdentityProvider whose value is null.
            return new FederatedAuthConfig(relyingParty, new IdentityProvider(provider), accessToken);
        }

        @Override
        public FederatedAuthConfig[] newArray(final int size) {
            // Per the Parcelable contract, an array of the given size holding only nulls.
            return new FederatedAuthConfig[size];
        }
    };

    private final String mRelyingParty;
    private final IdentityProvider mIdentityProvider;
    private final String mAccessToken;

    public FederatedAuthConfig(final String relyingParty, final IdentityProvider identityProvider, final String accessToken) {
        this.mRelyingParty = relyingParty;
        this.mIdentityProvider = identityProvider;
        this.mAccessToken = accessToken;
    }

    public String getRelyingParty() {
        return this.mRelyingParty;
    }

    public IdentityProvider getIdentityProvider() {
        return this.mIdentityProvider;
    }

    public String getAccessToken() {
        return this.mAccessToken;
    }

    @Override
    public int describeContents() {
        // 0 means the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.mRelyingParty);
        // A null provider is written as a null string so the three-string layout stays the same.
        dest.writeString(this.mIdentityProvider == null ? null : this.mIdentityProvider.getValue());
        dest.writeString(this.mAccessToken);
    }
}
