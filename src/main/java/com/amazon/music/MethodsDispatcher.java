/*
 * Receives method lists tagged with the sender's owner id; HTTP-completion notification defaults
 * to no-op.
 */
package com.amazon.music;

import CoreInterface.v1_0.Method;

import java.util.List;

public interface MethodsDispatcher {
    void dispatch(String ownerId, List<Method> methods);
    default void onHttpResponseCompleted(String ownerId, Method method, List<Method> request, boolean success) { }
}
