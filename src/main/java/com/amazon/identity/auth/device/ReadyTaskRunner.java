/*
 * Runnable that deregisters through the owning AccountDeregistrar for the stored request, passing
 * a new ActorUpdateTask and null on each run.
 */
package com.amazon.identity.auth.device;

public final class ReadyTaskRunner implements Runnable
{
    public final AccountDeregistrar owner;
    public final RequestContext3 request;
    
    public ReadyTaskRunner(final AccountDeregistrar owner, final RequestContext3 request) {
        this.owner = owner;
        this.request = request;
    }
    
    @Override
    public final void run() {
        this.owner.deregister(new ActorUpdateTask(), this.request, null);
    }
}
