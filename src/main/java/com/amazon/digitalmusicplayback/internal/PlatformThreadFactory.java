/*
 * Abstract factory that builds a named PlatformThread from a ThreadRunnable.
 */
package com.amazon.digitalmusicplayback.internal;

public abstract class PlatformThreadFactory {
    public abstract PlatformThread createThread(String name, ThreadRunnable runnable);
}
