/*
 * Common type through which the engine adds methods, whatever the execution policy.
 */
package com.amazon.music.core;

import CoreInterface.v1_0.Method;

abstract class MethodQueue {
    public abstract void addMethod(String ownerId, Method method);
}
