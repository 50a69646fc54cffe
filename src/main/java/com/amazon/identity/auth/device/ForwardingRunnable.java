/*
 * Runnable that calls onCancel on the authStorage of the dispatcher it was built with.
 */
package com.amazon.identity.auth.device;

public final class ForwardingRunnable implements Runnable
{
    public final CallbackDispatcher owner;
    
    public ForwardingRunnable(final CallbackDispatcher owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        this.owner.authStorage.onCancel();
    }
}
