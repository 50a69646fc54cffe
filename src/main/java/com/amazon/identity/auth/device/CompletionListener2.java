/*
 * Single-method callback that receives an AccountAuthenticatorQueueCallback.
 */
package com.amazon.identity.auth.device;

public interface CompletionListener2
{
    public void onComplete(final AccountAuthenticatorQueueCallback accountAuthenticatorQueueCallback);
}
