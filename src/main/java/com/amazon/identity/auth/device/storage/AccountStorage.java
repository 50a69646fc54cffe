package com.amazon.identity.auth.device.storage;

import com.amazon.identity.auth.device.AccountData;
import com.amazon.identity.auth.device.AccountNode;
import com.amazon.identity.auth.device.DirectedIdProfile;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The local copy of the accounts and device data: one node per account (its value a
 * DirectedIdProfile whose user data and tokens are nodes too) and, in the cache, one node per
 * device data key by namespace. Callers lock on the instance around a change and its node update.
 */
public final class AccountStorage {
    /**
     * Keyed by directed id. A deleted account stays here with its node only marked, so its child
     * dates can still be set.
     */
    public final HashMap accounts = new HashMap();
    /**
     * Maps a namespace to a map of key to node. A namespace without a map is skipped silently by
     * updateTimestamp.
     */
    public HashMap cache = new HashMap();

    /**
     * Replaces any existing node for the same directed id, deleted or not. Every new node gets the
     * same date, and display_name is null when the attributes lack it.
     */
    public final synchronized void addAccount(final AccountData accountData, final Date date) {
        final HashMap userData = new HashMap();
        for (final Map.Entry<String, String> entry : accountData.attributes.entrySet()) {
            userData.put(entry.getKey(), new AccountNode(entry.getValue(), date));
        }
        final HashMap tokens = new HashMap();
        for (final Map.Entry<String, String> entry : accountData.userData.entrySet()) {
            tokens.put(entry.getKey(), new AccountNode(entry.getValue(), date));
        }
        final String displayName = accountData.attributes.get("display_name");
        this.accounts.put(accountData.directedId, new AccountNode(new DirectedIdProfile(accountData.directedId, displayName, userData, tokens), date));
    }

    /**
     * The node of a live account; a deleted or unknown account gives null.
     */
    public final synchronized AccountNode getAccountNode(final String directedId) {
        final AccountNode node = (AccountNode) this.accounts.get(directedId);
        if (node == null || node.deleted) {
            return null;
        }
        return node;
    }

    /**
     * The account's node, deleted or not, so its children can be updated too.
     */
    public final synchronized AccountNode getAccountEntry(final String directedId) {
        return (AccountNode) this.accounts.get(directedId);
    }

    /**
     * An unknown id is ignored. The node is kept and only marked, so getAccountNode hides it while
     * getAccountEntry still returns it.
     */
    public final synchronized void markDeleted(final String directedId, final Date date) {
        final AccountNode node = (AccountNode) this.accounts.get(directedId);
        if (node != null) {
            node.markDeleted(date);
        }
    }

    public final synchronized void setUserDataDate(final String directedId, final String key, final Date date) {
        setChildDate(directedId, key, date, true);
    }

    public final synchronized void updateTokenDate(final String directedId, final String key, final Date date) {
        setChildDate(directedId, key, date, false);
    }

    public final synchronized void updateTimestamp(final String namespace, final String key, final Date date) {
        final Map map = (Map) this.cache.get(namespace);
        if (map == null) {
            return;
        }
        final AccountNode node = (AccountNode) map.get(key);
        if (node != null) {
            node.updateTimestamp(date);
        }
    }

    /**
     * A missing account, a value that is not a profile, or an unknown key all end without a
     * change. Deleted accounts are updated too.
     */
    private void setChildDate(final String directedId, final String key, final Date date, final boolean userData) {
        final AccountNode node = (AccountNode) this.accounts.get(directedId);
        if (node == null || !(node.value instanceof DirectedIdProfile)) {
            return;
        }
        final DirectedIdProfile profile = (DirectedIdProfile) node.value;
        final AccountNode child = (AccountNode) (userData ? profile.userData : profile.tokens).get(key);
        if (child != null) {
            child.setTimestamp(date);
        }
    }
}
