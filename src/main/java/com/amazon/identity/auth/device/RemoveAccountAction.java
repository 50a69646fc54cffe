/*
 * Task named "RemovedAccount" that removes one account, identified by directed ID, with a removal
 * time. accept deletes the matching rows from a remote package's accounts content provider and
 * reports whether any were removed. start marks the account as deleted in local AccountStorage,
 * together with the account's node, user-data nodes and token nodes, all with the same time and
 * all under the storage's lock.
 */
package com.amazon.identity.auth.device;

import android.net.Uri;
import android.os.Build;

import com.amazon.identity.auth.device.storage.AccountStorage;

import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public final class RemoveAccountAction implements NamedTask {
    public final AccountStorageHolder store;
    public final String directedId;
    public final Date removedAt;

    public RemoveAccountAction(final AccountStorageHolder holder, final String directedId, final Date removedAt) {
        this.store = holder;
        this.directedId = directedId;
        this.removedAt = removedAt;
    }

    @Override
    public final String getName() {
        return "RemovedAccount";
    }

    @Override
    public final boolean accept(final ApiRequest request) {
        final String directedId = this.directedId;
        final Date removedAt = this.removedAt;
        // The target is the remote package's authority with the path "/accounts".
        Uri uri = UriUtils.buildUri(request.remotePackage.authority, "/accounts");
        // The selection matches on directed ID and removal time only; the other two criteria are
        // null.
        AccountSelection selectionQuery = AccountSelection.create(directedId, null, null, removedAt);
        int removedCount;
        try {
            ProviderClient resolver = request.resolver;
            String selection = selectionQuery.selection;
            String[] selectionArgs = selectionQuery.selectionArgs;
            // The delete runs through resolver.execute, and its result is cast to the number of
            // rows removed.
            removedCount = (Integer) resolver.execute(uri, new DeleteOperation(resolver, uri, selection, selectionArgs));
        }
        catch (RemoteMAPException ex) {
            MessageUtils.concat("Failed to remove accounts from package ", request.remotePackage.packageName);
            LogTags.tag("RemoteAmazonDataStorage");
            return false;
        }
        Locale us = Locale.US;
        String packageName = request.remotePackage.packageName;
        LogTags.tag("RemoteAmazonDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);
        // Returns true only if at least one row was deleted, so zero matches count as failure.
        return removedCount != 0;
    }

    @Override
    public final void start() {
        final AccountStorage storage = this.store.accountStorage;
        final String directedId = this.directedId;
        final Date removedAt = this.removedAt;
        // Every step below runs while holding the storage's monitor, so other code that locks the
        // same storage never sees a partial marking.
        synchronized (storage) {
            ArgumentChecks.checkNotNull(directedId, "directedId");
            storage.markDeleted(directedId, removedAt);
            // If the account has no node, only the storage-level markDeleted applies.
            AccountNode node = storage.getAccountNode(directedId);
            if (node != null) {
                node.markDeleted(removedAt);
                // Every user-data child and every token child is stamped with the same removal
                // time as the account.
                for (AccountNode child : (Collection<AccountNode>) ((DirectedIdProfile) node.value).userData.values()) {
                    child.markDeleted(removedAt);
                }
                for (AccountNode child : (Collection<AccountNode>) ((DirectedIdProfile) node.value).tokens.values()) {
                    child.markDeleted(removedAt);
                }
            }
        }
    }
}
