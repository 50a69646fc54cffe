package com.amazon.avod.upscaler;

import android.content.Context;
import android.view.SurfaceView;

import com.amazon.avod.content.event.UpscalerEventBus;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class UpscalerUtils {
    private final Object mMutex = new Object();
    /**
     * A single thread means at most one upscaler creation task ever runs; the task shuts this
     * executor down when it finishes.
     */
    private final ExecutorService mExecutor =
            ExecutorBuilder.newBuilderFor(UpscalerUtils.class).withFixedThreadPoolSize(1).build();
    private final UpscalerEventBus mUpscalerEventBus = new UpscalerEventBus();

    private Future<ReportingCapableUpscaler> mUpscalerFuture;
    private Throwable mInitializeException;

    /**
     * Get the singleton instance of this class.
     */
    public static UpscalerUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public SurfaceView createUpscalerSurfaceView(final Context context) {
        Preconditions.checkNotNull(context, "context");
        return AmazonUpscalerSurfaceViewFactory.createUpscalerSurfaceView(context);
    }

    /**
     * Get UpscalerUtils initialization Exception.
     *
     *
     * @return Throwable object if initialization failed, null otherwise. If invoked before the UpscalerUtils was
     * initialized, will return null until initialization failure occurs.
     */
    public Throwable getInitializeException() {
        synchronized (mMutex) {
            return mInitializeException;
        }
    }

    public UpscalerEventBus getUpscalerEventBus() {
        return mUpscalerEventBus;
    }

    /**
     * Get the current upscaler. Returns null if the upscaler is unavailable for any reason.
     *
     * @param context A valid android context
     *
     * @return Upscaler object if successful, null otherwise
     */
    public ReportingCapableUpscaler getUpscalerInstance(Context context) {
        synchronized (mMutex) {
            Preconditions.checkNotNull(context, "context");
            initializeUpscalerAsync(context);

            try {
                // This blocks while holding mMutex until creation finishes, so other callers of
                // this class, including getInitializeException, wait as well. Once a result
                // exists, the same result is returned every time, even when it is null after a
                // failure.
                return mUpscalerFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                PlayerDLog.warnf("UpscalerUtils.getUpscalerInstance() encountered unexpected exception %s, returning null", e);
                return null;
            }
        }
    }

    /**
     * Initialize upscaler asynchronously. Can be called multiple times, repeated calls have no effect
     * once the initialization task was submitted.
     *
     * @param context A valid android context
     */
    public void initializeUpscalerAsync(final Context context) {
        synchronized (mMutex) {
            Preconditions.checkNotNull(context, "context");
            // The future is created only once. After a failure it is never resubmitted, because
            // the executor has already been shut down.
            if (mUpscalerFuture == null) {
                mUpscalerFuture = mExecutor.submit(new GetUpscalerTask(context));
            }
        }
    }

    private UpscalerUtils() {
        // Do not instantiate.
    }

    /**
     * Holder class for the lazily initialized singleton.
     */
    public static final class SingletonHolder {
        private static final UpscalerUtils INSTANCE = new UpscalerUtils();

        private SingletonHolder() {
            // Do not instantiate.
        }
    }

    public class GetUpscalerTask implements Callable<ReportingCapableUpscaler> {
        private final Context mContext;

        private GetUpscalerTask(final Context context) {
            Preconditions.checkNotNull(context, "context");
            mContext = context;
        }

        @Override
        public ReportingCapableUpscaler call() {
            try {
                return AmazonUpscalerFactory.createUpscaler(mContext, mUpscalerEventBus);
            } catch (final Exception | UnsatisfiedLinkError | NoClassDefFoundError e) {
                PlayerDLog.errorf("Failed to initialize fovea upscaler using Amazon 1P/Norlalio 3P library with %s", e);
                // This is written from the executor thread without mMutex. Readers see it reliably
                // after mUpscalerFuture.get() returns.
                mInitializeException = e;
                return null;
            } finally {
                // This is a one-shot executor: it is shut down after the first attempt, whether
                // that attempt succeeded or failed.
                mExecutor.shutdown();
            }
        }
    }
}
