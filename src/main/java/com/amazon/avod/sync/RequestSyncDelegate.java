package com.amazon.avod.sync;

import amazon.android.di.AppInitializationTracker;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.amazon.avod.core.InitializationException;
import com.amazon.avod.sync.authenticator.SyncAccount;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Contains the logic for a sync request common to {@link RequestSyncService} and {@link RequestSyncJobService}.
 */
class RequestSyncDelegate {

    /**
     * Blocks the calling thread until the scheduler is initialized, so it must run off the main
     * thread.
     */
    static void requestSync(@Nonnull final Context context, @Nonnull final String authority, @Nonnull final Bundle bundle) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(authority, "authority");
        Preconditions.checkNotNull(bundle, "bundle");

        // Block until the SyncScheduler has initialized before requesting a sync
        SyncScheduler.getInstance().waitOnInitializationUninterruptibly();

        // A failure to create the account is logged and reported, and the sync is skipped rather
        // than thrown to the caller.
        Account account = null;
        try {
            account = SyncAccount.getInstance().refreshAccount(context);
        } catch (final InitializationException e) {
            DLog.exceptionf(e, "Exception when creating Sync Account");
            AppInitializationTracker.getInstance().notifyInitializationError(e);
        }

        if (account != null) {
            // Pass sync settings to the sync adapter
            ContentResolver.requestSync(account, authority, bundle);
        }
    }
}
