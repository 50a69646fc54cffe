/*
 * Contract for a named component that reports whether it is active and accepts a job callback
 * forwarder.
 */
package com.amazon.identity.auth.device;

public interface ComponentHandle {
    String getName();

    boolean isActive();

    void setListener(JobCallbackForwarder jobCallbackForwarder);
}
