package com.amazon.digitalmusicplayback.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Body of a thread the engine asks the platform for (PlatformThreadFactory.createThread).
 */
public abstract class ThreadRunnable {
    public abstract void run();

    /**
     * Tag that prefixes every log line written on the current thread: its name and id.
     */
    public static String currentThreadLoggingTag() {
        final Thread thread = Thread.currentThread();
        // Thread.getId is the Java id, not the Linux tid that priority changes use.
        return thread.getName() + ":" + thread.getId();
    }

    /**
     * Java handle to a native runnable; run forwards to native code.
     */
    public static final class CppProxy extends ThreadRunnable {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused here, so every proxy refers to a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet makes the native release run only once, even when it is called directly
            // and again from finalize.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void run() {
            native_run(this.nativeRef);
        }

        private native void native_run(long _nativeRef);
    }
}
