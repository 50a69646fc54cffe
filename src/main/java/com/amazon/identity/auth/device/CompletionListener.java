/*
 * Declares two callbacks, one for cancellation and one for completion.
 */
package com.amazon.identity.auth.device;

public interface CompletionListener {
    void onCancel();

    void onDone();
}
