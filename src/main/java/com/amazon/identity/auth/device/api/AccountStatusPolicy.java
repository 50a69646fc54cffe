package com.amazon.identity.auth.device.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which account states the auth portal lets sign in, passed in the option
 * "account_status_policy". DEFAULT is sent as "DEFAULT"; no policy is sent as "P1".
 */
public final class AccountStatusPolicy implements Parcelable {
    public enum Policy {
        DEFAULT,
        P1
    }

    public static final Parcelable.Creator<AccountStatusPolicy> CREATOR = new Parcelable.Creator<AccountStatusPolicy>() {
        @Override
        public AccountStatusPolicy createFromParcel(final Parcel source) {
            final String name = source.readString();
            // A null name gives back a null policy. A name that matches no Policy constant makes
            // valueOf throw IllegalArgumentException.
            return new AccountStatusPolicy(name == null ? null : Policy.valueOf(name));
        }

        @Override
        public AccountStatusPolicy[] newArray(final int size) {
            return new AccountStatusPolicy[size];
        }
    };

    private final Policy mPolicy;

    public AccountStatusPolicy(final Policy policy) {
        this.mPolicy = policy;
    }

    public Policy getAccountStatusPolicy() {
        return this.mPolicy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The constant's name is written so createFromParcel can rebuild it with valueOf. Renaming
        // a constant breaks reading parcels written with the old name.
        dest.writeString(this.mPolicy == null ? null : this.mPolicy.name());
    }
}
