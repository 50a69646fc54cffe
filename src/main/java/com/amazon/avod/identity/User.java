/*
 * Holds one signed-in user as an immutable value made of a role, an account id and an Android user
 * id. Equality and hashing use all three fields, and toString masks the account id before printing
 * it.
 */
package com.amazon.avod.identity;

import com.amazon.avod.util.DLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class User implements Serializable {
    public final Role mRole;
    public final String mAccountId;
    public final int mAndroidId;

    /**
     * The no-argument form gives an adult with a fixed account id string and Android user 0, so
     * any two users built this way are equal.
     */
    public User() {
        this.mRole = Role.ADULT;
        this.mAccountId = "xxaivxx";
        this.mAndroidId = 0;
    }

    /**
     * @param role Whether the user is an adult or a child
     * @param accountId The directed id of the user's account
     * @param androidId The Android user the account is registered for
     */
    public User(final Role role, final String accountId, final int androidId) {
        this.mRole = role;
        this.mAccountId = accountId;
        this.mAndroidId = androidId;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof User)) {
            return false;
        }
        User user = (User) object;
        // Users are equal only when the role, the account id and the Android id all match.
        // Objects.equal treats two nulls as equal, so a null role or account id does not throw.
        if (!(Objects.equal(this.mRole, user.mRole) && (Objects.equal(this.mAccountId, user.mAccountId) && Objects.equal(Integer.valueOf(this.mAndroidId), Integer.valueOf(user.mAndroidId))))) {
            equal = false;
        }
        return equal;
    }

    public int getAndroidId() {
        return this.mAndroidId;
    }

    public String getAccountId() {
        return this.mAccountId;
    }

    public Role getRole() {
        return this.mRole;
    }

    /**
     * A user with the UNKNOWN role is neither adult nor child, so both of these checks return
     * false for it.
     */
    public boolean isAdult() {
        return this.mRole == Role.ADULT;
    }

    public boolean isChild() {
        return this.mRole == Role.CHILD;
    }

    public final int hashCode() {
        // The hash uses the same three fields that equals compares, so equal users always get
        // equal hashes.
        return Arrays.hashCode(new Object[]{this.mRole, this.mAccountId, Integer.valueOf(this.mAndroidId)});
    }

    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper("User");
        toStringHelper.add("androidId", this.mAndroidId);
        // The account id goes through DLog.maskString, so logs never show the raw id.
        toStringHelper.add("accountId", DLog.maskString(this.mAccountId));
        toStringHelper.add("role", this.mRole);
        return toStringHelper.toString();
    }

    public enum Role {
        ADULT,
        CHILD,
        UNKNOWN
    }
}
