/*
 * Runnable that, when run, calls AuthPortalUIActivity.loadPortal with the activity held by its
 * LoadPageRunnable owner.
 */
package com.amazon.identity.auth.device;

public final class LaunchPortalTask implements Runnable
{
    public final LoadPageRunnable owner;
    
    public LaunchPortalTask(final LoadPageRunnable owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        AuthPortalUIActivity.loadPortal(this.owner.activity);
    }
}
