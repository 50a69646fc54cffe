/*
 * Holds the inputs of one account-change step and carries it out when run. It first refreshes the
 * shared state tracker. If the job is allowed to continue, it posts a broadcast and updates the
 * account list. Unless the job is forced, it then links the current account and queues an
 * account-added task. Every field is set once in the constructor and read only by run, and most of
 * the work goes to tasks posted through TaskDispatcher.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPAccountManager;

import java.util.List;

public final class AccountManagerJob
{
    public final List accounts;
    public final boolean isAllowed;
    public final boolean isBlocking;
    public final boolean isForced;
    public final Bundle options;
    public final Bundle resultBundle;
    public final String sessionKey;
    public final boolean shouldNotify;
    public final RequestContext3 callback;
    public final AccountManagerState manager;
    
    public AccountManagerJob(final AccountManagerState manager, final boolean isBlocking, final boolean isAllowed, final String sessionKey, final Bundle options, final RequestContext3 callback, final List accounts, final Bundle resultBundle, final boolean isForced, final boolean shouldNotify) {
        this.manager = manager;
        this.isBlocking = isBlocking;
        this.isAllowed = isAllowed;
        this.sessionKey = sessionKey;
        this.options = options;
        this.callback = callback;
        this.accounts = accounts;
        this.resultBundle = resultBundle;
        this.isForced = isForced;
        this.shouldNotify = shouldNotify;
    }
    
    public final void run() {
        LogTags.tag("AccountManagerLogic");
        "user".equalsIgnoreCase(Build.TYPE);
        final AccountManagerState manager = this.manager;
        // Refreshing happens before the gate, so a blocking job that is not allowed still updates
        // the tracker and then does nothing more.
        manager.stateTracker.refresh();
        // a blocking job only continues when it is allowed to notify
        if (!this.isBlocking || (this.isBlocking && this.isAllowed)) {
            TaskDispatcher.post(new CorPfmBroadcastRunnable(this));
            // The result bundle given here is the same one later handed to AccountAddedTask.
            this.manager.updateAccounts(this.accounts, null, this.resultBundle);
            // Forced jobs stop after the account update: they neither link the account nor post
            // AccountAddedTask.
            if (!this.isForced) {
                final AccountManagerState manager2 = this.manager;
                final AppContext context = manager2.appContext;
                final AccountMapper stateTracker = manager2.stateTracker;
                final AccountRouter eventHandler = manager2.router;
                final List values = AccountDefaults.defaults;
                // Links whichever account MAPAccountManager reports for this context at this
                // moment, before the added-account task is queued.
                AccountLinker.linkAccount(context, new MAPAccountManager(context).getAccount());
                // Posted rather than called, so the task runs after run has returned, carrying
                // shouldNotify and the result bundle with it.
                TaskDispatcher.post(new AccountAddedTask(context, this.sessionKey, stateTracker, eventHandler, this.shouldNotify, this.resultBundle));
                return;
            }
            LogTags.tag("AccountManagerLogic");
            "user".equalsIgnoreCase(Build.TYPE);
        }
    }
}
