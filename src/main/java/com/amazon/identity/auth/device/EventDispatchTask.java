/*
 * Runnable that, when run, passes its RequestTracker event to the dispatcher reached through the
 * owner's authStorage, so the dispatch happens on whatever thread runs it.
 */
package com.amazon.identity.auth.device;

public final class EventDispatchTask implements Runnable
{
    public final CallbackDispatcher owner;
    public final RequestTracker event;
    
    public EventDispatchTask(final CallbackDispatcher owner, final RequestTracker event) {
        this.owner = owner;
        this.event = event;
    }
    
    @Override
    public final void run() {
        this.owner.authStorage.dispatcher.dispatch(this.event);
    }
}
