/*
 * ActionHandler adapter that relays each lifecycle event to a ChildRegistrationCallback, mapping
 * begin, result, failure and complete one to one.
 */
package com.amazon.identity.auth.device;

public final class ForwardingCallback extends ActionHandler
{
    public final ChildRegistrationCallback delegate;
    
    public ForwardingCallback(final ChildRegistrationCallback delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void onResult(final Object o) {
        // The result must be an AccountDetails or null; any other type throws ClassCastException.
        this.delegate.deliverResult((AccountDetails)o);
    }
    
    @Override
    public final void onFailure() {
        this.delegate.notifyFailure();
    }
    
    @Override
    public final void onComplete() {
        this.delegate.notifyComplete();
    }
    
    @Override
    public final void onBegin() {
        this.delegate.notifyBegin();
    }
}
