/*
 * Abstract per-actor store of string values, addressed by an actor name plus a key. Its few
 * concrete methods are built only from the abstract ones: bulk writes go through putValue, bulk
 * reads through getValue, whole-record writes through storeRecord, and actor lookup through
 * getKeys. Subclasses therefore decide where values live and how they are cached. The static
 * helpers build the prefixed key strings used for actors and their data.
 */
package com.amazon.identity.auth.device;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ActorDataStore {
    /**
     * Makes one putValue call per entry, in the map's iteration order; an empty map writes
     * nothing.
     */
    public void putAll(final String actorName, final Map<String, String> allValues) {
        for (Map.Entry<String, String> value : allValues.entrySet()) {
            this.putValue(actorName, value.getKey(), value.getValue());
        }
    }

    /**
     * Membership is tested against the set returned by getKeys, not getActorNames.
     */
    public boolean hasActor(final String actorName) {
        return this.getKeys().contains(actorName);
    }

    public abstract void setValue(final String p0, final String p1, final String p2);

    public abstract void putScopedValue(final String p0, final String p1, final String p2);

    public abstract void putValue(final String p0, final String p1, final String p2);

    public abstract String getValue(final String p0, final String p1);

    public abstract String readValue(final String p0, final String p1);

    public abstract String readCached(final String p0, final String p1);

    public abstract boolean tryWrite(final String p0, final AccountData p1, final AccountManagerJob p2);

    public abstract boolean tryWriteAll(final String p0, final AccountData p1, final AccountManagerJob p2, final ArrayList<String> p3);

    public abstract Set<String> getKeys();

    public abstract Set<String> getSubKeys(final String p0);

    public final void putActorData(final String actorName, final Map<String, String> userData) {
        // The map is wrapped in an AccountData whose second and fourth arguments are null, then
        // handed to storeRecord as a single record.
        this.storeRecord(new AccountData(actorName, null, userData, null));
    }

    /**
     * Each key is read separately through getValue. Duplicate keys in the list collapse into one
     * entry, and a key whose lookup returns null still appears in the result with a null value.
     */
    public Map<String, String> getDataMap(final String actorName, final List<String> keys) {
        final HashMap<String, String> values = new HashMap<String, String>();
        for (String key : keys) {
            values.put(key, this.getValue(actorName, key));
        }
        return values;
    }

    public abstract Set<String> getActorKeys(final String p0);

    public abstract Set<String> getActorNames();

    public abstract String getStorageName();

    public abstract Account getAccount(final String p0);

    public abstract void removeActor(final String p0);

    public abstract void removeValue(final String p0, final String p1);

    public abstract void flush();

    public abstract void storeRecord(final AccountData p0);

    public abstract void clearAll();

    public abstract void clear();

    public static String actorKey(final String actorName) {
        return StringUtils2.concat("actor/", actorName);
    }

    public static String actorDataKey(final String actorName, final String key) {
        return StringFormatter.format("actor_data/", actorName, key);
    }
}
