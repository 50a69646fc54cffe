package com.amazon.identity.auth.device;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where the library runs its follow-up work: dispatch runs on the main thread (UI and activity
 * work), post on the library's own worker thread (in order), execute on a pool (long tasks).
 */
public final class TaskDispatcher {
    /**
     * Daemon threads never keep the process alive; the cached pool grows with load and reuses idle
     * threads.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "MAPTaskPool");
        thread.setDaemon(true);
        return thread;
    });
    /** The library's shared pool; callers that need the main thread post to its looper. */
    public static final MainExecutor mainExecutor = new MainExecutor("MAPMainExecutor");
    /** The handler of the worker thread; the {@link LooperThread} sets it once its looper runs. */
    public static volatile Handler handler;
    private static LooperThread sThread;

    private TaskDispatcher() {
    }

    /** The handler of the library's worker thread. */
    public static synchronized Handler getHandler() {
        // The worker thread starts once, on first use, under the class lock.
        if (sThread == null) {
            sThread = new LooperThread();
            sThread.setName("MAPTaskDispatcher");
            sThread.setDaemon(true);
            sThread.start();
        }
        boolean interrupted = false;
        // Waits in 1 ms steps until the LooperThread publishes its handler; volatile makes that
        // write visible here. Interrupts do not end the wait, and the flag is restored afterwards.
        while (handler == null) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    public static void dispatch(Runnable runnable) {
        // On the main thread the runnable runs inline before dispatch returns; elsewhere it is
        // queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
