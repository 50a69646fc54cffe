// Stand-in: the account record of the browser single sign-on plugin (mobi.browsersso); not in the tree.
package com.amazon.identity.mobi.browsersso.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One account as the browser single sign-on plugin lists it.
 */
public final class AccountInfo implements Parcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new Parcelable.Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(final Parcel in) {
            return new AccountInfo(in.readString(), in.readInt() != 0, in.readString(), in.readString());
        }

        @Override
        public AccountInfo[] newArray(final int size) {
            return new AccountInfo[size];
        }
    };

    public final String directedId;
    public final boolean isCurrentAccount;
    public final String name;
    public final String accountPool;

    public AccountInfo(final String directedId, final boolean isCurrentAccount, final String name, final String accountPool) {
        this.directedId = directedId;
        this.isCurrentAccount = isCurrentAccount;
        this.name = name;
        this.accountPool = accountPool;
    }

    public static AccountInfoBuilder builder() {
        return new AccountInfoBuilder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.directedId);
        dest.writeInt(this.isCurrentAccount ? 1 : 0);
        dest.writeString(this.name);
        dest.writeString(this.accountPool);
    }

    public static final class AccountInfoBuilder {
        private String directedId;
        private boolean isCurrentAccount;
        private String name;
        private String accountPool;

        public AccountInfoBuilder directedId(final String directedId) {
            this.directedId = directedId;
            return this;
        }

        public AccountInfoBuilder isCurrentAccount(final boolean isCurrentAccount) {
            this.isCurrentAccount = isCurrentAccount;
            return this;
        }

        public AccountInfoBuilder name(final String name) {
            this.name = name;
            return this;
        }

        public AccountInfoBuilder accountPool(final String accountPool) {
            this.accountPool = accountPool;
            return this;
        }

        public AccountInfo build() {
            return new AccountInfo(this.directedId, this.isCurrentAccount, this.name, this.accountPool);
        }
    }
}
