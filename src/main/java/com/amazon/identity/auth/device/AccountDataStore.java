/*
 * Declares per-account storage operations keyed by an account string. They cover reading and
 * writing single strings, maps and sets, bulk storing, listing all keys or sets, and removing a
 * whole account, one key or one key/value entry. Every put, store and remove method reports its
 * outcome as a boolean.
 */
package com.amazon.identity.auth.device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AccountDataStore {
    String getString(String account, String key);

    HashMap getMap(String account, List keys);

    HashSet getSet(String account);

    Set getAllKeys();

    boolean putString(String account, String key, String value);

    boolean putMap(String account, String key, HashMap values);

    boolean putMapWithList(String account, String key, HashMap values, ArrayList list);

    boolean storeMap(String account, HashMap values);

    boolean storeAll(String account, Map values);

    HashSet getAllSets();

    boolean removeKey(String account);

    boolean removeValue(String account, String key);

    boolean removeEntry(String account, String key, String value);

    String getStringOrDefault(String account, String key);

    HashSet getSetFor(String account);
}
