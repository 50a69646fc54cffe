/*
 * Holds one account profile: a directed ID, a display name, and two maps of user data and tokens.
 * It supports value-based equality, matching hashing and a deep copy. equals and hashCode both use
 * all four fields, so profiles with equal contents compare equal and hash alike.
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class DirectedIdProfile implements Copyable {

    public final String directedId;
    public final Map userData;
    public final Map tokens;
    public final String displayName;

    /**
     * Starts with two empty HashMaps, so a profile made this way has non-null maps for toString.
     */
    public DirectedIdProfile(String directedId, String displayName) {
        this(directedId, displayName, new HashMap(), new HashMap());
    }

    /**
     * The maps are stored by reference without copying, so later changes by the caller show
     * through. Null maps are accepted here but make toString throw.
     */
    public DirectedIdProfile(String directedId, String displayName, Map userData, Map tokens) {
        this.directedId = directedId;
        this.displayName = displayName;
        this.userData = userData;
        this.tokens = tokens;
    }

    @Override
    public final Copyable copy() {
        // Only the two maps are deep-copied. The strings are shared, which is harmless because
        // strings are immutable.
        return new DirectedIdProfile(directedId, displayName, GenericUtils.deepCopyMap(userData), GenericUtils.deepCopyMap(tokens));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        DirectedIdProfile directedidprofile = (DirectedIdProfile) obj;
        // TextUtils.equals treats two null strings as equal, so profiles that both lack a display
        // name can still match.
        if (!TextUtils.equals(directedId, directedidprofile.directedId) || !TextUtils.equals(displayName, directedidprofile.displayName) || !GenericUtils.objectsEqual(userData, directedidprofile.userData) || !GenericUtils.objectsEqual(tokens, directedidprofile.tokens))
            return false;
        else
            return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order directedId, displayName, tokens,
        // userData, and a null field adds 0. With all fields null: 31*31 gives 961, then 961*31
        // gives 29791, then 29791*31 gives 923521, which is returned.
        int k1 = 0;
        String s = directedId;
        int j;

        if (s == null) {
           j = 0;
        } else {
           j = s.hashCode();
        }
        int k = (31 + j) * 31;
        String s1 = displayName;
        int i1;
        int l;

        if (s1 == null) {
           i1 = 0;
        } else {
           i1 = s1.hashCode();
        }
        l = (k + i1) * 31;
        Map map = tokens;

        int j1;
        int i2;

        if (map == null) {
           j1 = 0;
        } else {
           j1 = map.hashCode();
        }
        i2 = (l + j1) * 31;
        Map map1 = userData;
        if (map1 != null) {
            k1 = map1.hashCode();
        }
        return i2 + k1;
    }

    @Override
    public final String toString() {
        String id = directedId;
        String name = displayName;
        // Calling toString on the maps throws NullPointerException if either map was passed in as
        // null.
        String userDataText = userData.toString();
        String tokensText = tokens.toString();

        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("DirectedId: ").append(id).append(", Display Name: ").append(name).append(", userdata: ").append(userDataText).append(", tokens: ").append(tokensText);

        return stringbuilder.toString();
    }
}
