/*
 * Holds one account's directed id together with its attribute and user-data maps. Attribute
 * lookups try the in-memory map first and fall back to an optional data store's cached value.
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class AccountData {
    public final Map<String, String> attributes;
    public final ActorDataStore dataProvider;
    public final String directedId;
    public final Map<String, String> userData;

    public AccountData(String directedId, Map<String, String> attributes, Map<String, String> userData, ActorDataStore dataProvider) {
        // TextUtils.isEmpty rejects both null and the empty string, so every instance has a
        // non-empty id.
        if (TextUtils.isEmpty(directedId)) {
            throw new IllegalArgumentException("AccountData directedId cannot be null");
        }
        this.directedId = directedId;
        // A null map becomes an empty HashMap, so getAttribute never needs a null check. A
        // non-null map is kept by reference.
        if (attributes == null) {
            this.attributes = new HashMap();
        } else {
            this.attributes = attributes;
        }
        if (userData == null) {
            this.userData = new HashMap();
        } else {
            this.userData = userData;
        }
        this.dataProvider = dataProvider;
    }

    public final String getAttribute(String name) {
        String value = this.attributes.get(name);
        ActorDataStore actorDataStore = this.dataProvider;
        // A null from the map, whether from an absent key or a stored null, calls readCached only
        // when a data store was supplied. Otherwise null is returned.
        return (value != null || actorDataStore == null) ? value : actorDataStore.readCached(this.directedId, name);
    }
}
