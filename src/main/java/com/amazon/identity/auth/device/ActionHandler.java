/*
 * Declares the callbacks a subclass implements for the start, result, failure and completion of an
 * action.
 */
package com.amazon.identity.auth.device;

public abstract class ActionHandler
{
    public abstract void onBegin();
    
    public abstract void onComplete();
    
    public abstract void onFailure();
    
    public abstract void onResult(final Object p0);
}
