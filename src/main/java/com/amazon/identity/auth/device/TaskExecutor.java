package com.amazon.identity.auth.device;

import android.content.ComponentName;
import android.os.IBinder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Owner of a bound service: the binder reaches useService on the shared background executor, never
 * on the binder callback thread.
 */
public abstract class TaskExecutor {
    public static ExecutorService executor;

    /**
     * One background thread, created on first use, shared by every owner.
     */
    public static synchronized ExecutorService getExecutor() {
        // Created once under the class lock, so every owner shares one thread and useService calls
        // run one at a time, in submission order.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public abstract void useService(ComponentName componentName, IBinder service);
}
