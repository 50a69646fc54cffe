/*
 * Abstract thread handle that can be joined and given a higher, optionally realtime, priority.
 */
package com.amazon.digitalmusicplayback.internal;

public abstract class PlatformThread {
    public abstract void join();

    public abstract void elevatePriority(int newPriority, boolean isRealtime);
}
