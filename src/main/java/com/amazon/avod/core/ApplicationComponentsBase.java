package com.amazon.avod.core;

import amazon.android.di.AppInitializationTracker;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Collects initialization tasks and runs them on a background thread pool once
 * {@link #startFullInitializationAsync(InitParams)} is called.
 */
public abstract class ApplicationComponentsBase {

    /**
     * Trace prefix for the cool start event
     */
    public static final String APP_COOL_START_PREFIX = "AppCoolStart-";

    /** List of calls that must finish, together with the core tasks, before the other calls may run. */
    protected final List<InitializationTask> mBlockingCalls = new LinkedList<InitializationTask>();

    /**
     * List of calls that will be run asynchronously, but will notify subscribers when they're complete.
     */
    protected final List<InitializationTask> mNonBlockingCalls = new LinkedList<InitializationTask>();

    /** List of calls that will be run asynchronously after core, application and activity initialization. */
    protected final List<InitializationTask> mDeferrableCalls = new LinkedList<InitializationTask>();

    /** Latch are used to synchronize and signal when a method has been completed. */
    protected CountDownLatch mBlockingInitializationCallsFinished;

    protected CountDownLatch mDeferrableInitializationCallsFinished;

    protected CountDownLatch mNonBlockingInitializationCallsFinished;

    /**
     * Flag designating that {@link #startFullInitializationAsync(InitParams)} has begun running and new calls should no
     * longer be accepted.
     */
    protected final AtomicBoolean mInitializationStarted = new AtomicBoolean(false);

    protected final CountDownLatch mWaitForAsyncInitializationToStart = new CountDownLatch(1);

    /**
     * Parameters which are used by the initialization tasks but are only available after the class is constructed. This
     * makes them unavailable in the dependency injection and therefore they are populated using a setter prior to
     * initializing the component.
     */
    public interface InitParams {
        Context getContext();
    }

    /**
     * Add a call to be deployed once the component is constructed and after blocking initialization is done.
     * 
     * @param nonBlockingCall
     *            The object to be initialized.
     * @param componentName
     *            The name to be used in logging/tracing.
     */
    public void addBackgroundInitializationCall(final InitializationTask nonBlockingCall, final String componentName){
        Preconditions.checkNotNull(nonBlockingCall, "nonBlockingCall");
        Preconditions.checkNotNull(componentName, "componentName");
        if (mInitializationStarted.get()) {
            throw new IllegalStateException("Can't add new calls after initialization has started");
        }

        // Tag the call so it shows up in our traces. Also prefix it with the stage for sorting
        this.mNonBlockingCalls.add(new ProfiledInitializationTask(nonBlockingCall, "ApplicationComponents-BackgroundInit", componentName));
    }

    /**
     * Add a call that is run together with the core tasks and must finish before the background and deferrable
     * calls start.
     * 
     * @param initializationCall
     *            Instance of code block.
     * @param componentName
     *            Component name for tracking
     */
    public void addBlockingInitializationCall(final InitializationTask initializationCall, final String componentName){
        Preconditions.checkNotNull(initializationCall, "blockingCall");
        Preconditions.checkNotNull(componentName, "componentName");
        if (mInitializationStarted.get()) {
            throw new IllegalStateException("Can't add new calls after initialization has started");
        }
        
        // Tag the call so it shows up in our traces. Also prefix it with the stage for sorting
        this.mBlockingCalls.add(new ProfiledInitializationTask(initializationCall, "ApplicationComponents-BlockingInit", componentName));
    }

    /**
     * Add <code>deferredCall</code> to the deferrable calls, which wait for core, application and activity
     * initialization before running.
     * 
     * @param deferredCall
     *            The object to be initialized.
     * @param componentName
     *            The name to be used in logging/tracing.
     */
    public void addDeferrableBackgroundInitializationCall(final InitializationTask deferredCall, final String componentName) {
        Preconditions.checkNotNull(deferredCall, "deferrableCall");
        Preconditions.checkNotNull(componentName, "componentName");
        if (mInitializationStarted.get()) {
            throw new IllegalStateException("Can't add new calls after initialization has started");
        }
        
        // Tag the call so it shows up in our traces. Also prefix it with the stage for sorting
        this.mDeferrableCalls.add(new ProfiledInitializationTask(deferredCall, "ApplicationComponents-DeferrableBackgroundInit", componentName));
    }

    /**
     * A callback to notify that the initialization of a core or blocking component has completed.
     * 
     * @param componentName
     *            The name of the component that completed initialization.
     * @param elapsed
     *            The elapsed realtime in milliseconds at which the component started initializing.
     */
    public void onComponentInitComplete(final String componentName, final long elapsed) {
        // No-op by default; subclasses may override.
    }

    /**
     * Queue up the previously added pieces to initialize the object asynchronously in the background.
     */
    public void startFullInitializationAsync(final InitParams initParams) {
        Preconditions.checkNotNull(initParams, "initParams");

        /*
         * Do as little work as possible immediately during the startup process.
         */
        this.preInitialize(initParams);

        /*
         * Queue up any asynchronous tasks that the component needs to complete.
         */
        if (mInitializationStarted.getAndSet(true)) {
            throw new IllegalStateException("Async initialization can only be called once");
        }

        // The pool is fixed at four threads; WaitOnCore wrappers occupy threads while they wait,
        // so they are queued only after the core and blocking tasks.
        int corePoolSize = 4;

        //
        // Kick off the blocking initialization tasks first
        //
        final ImmutableList<InitializationTask> coreInitializationCalls = this.initializeCoreTasks(initParams);
        // The latch counts core and blocking tasks together; the later stages wait for it to reach
        // zero.
        final int tasksToRun = coreInitializationCalls.size() + this.mBlockingCalls.size();
        final CountDownLatch blockingCallCount = new CountDownLatch(tasksToRun);

        final ThreadPoolExecutor threadPool = ExecutorBuilder.newBuilderFor(this).withFixedThreadPoolSize(corePoolSize).build();
        try {
            // Run tasks treated specially as a part of core functionality
            for (InitializationTask coreCall : coreInitializationCalls) {
                threadPool.execute(new InitializeRunnable(coreCall, Optional.of(blockingCallCount), true));
            }

            // Publish the latch so that waitForFullInitialization can wait on it
            this.mBlockingInitializationCallsFinished = blockingCallCount;

            for (InitializationTask blockingCall : this.mBlockingCalls) {
                threadPool.execute(new InitializeRunnable(blockingCall, Optional.of(blockingCallCount), true));
            }

            // Run the async initialization task that will initialize all non-blocking calls after blocking/core are
            // complete
            this.startFullInitializationAsyncInner(threadPool, blockingCallCount);
        } finally {
            // This is be done to signal that we can progress other async tasks that are waiting for this task to be
            // invoked. If this latch were not cleared during failure they would block forever
            threadPool.shutdown();
            // Waiters block on this latch before reading the stage latches; without the countdown
            // they would hang if setup failed.
            this.mWaitForAsyncInitializationToStart.countDown();
        }
    }

    public void startFullInitializationAsyncInner(ExecutorService threadPool, CountDownLatch blockingCallCount) {
        try {
            final int nonBlockingCallCount = this.mNonBlockingCalls.size();
            // A count of zero gives a latch that is already open, so waitForNonBlockingComponents
            // returns at once.
            this.mNonBlockingInitializationCallsFinished = new CountDownLatch(nonBlockingCallCount);
            WaitOnCore waitOnCoreInitialization;

            DLog.devf("AppInit: Initializing nonBlocking background tasks");
            for (final InitializationTask nonBlockingCall : this.mNonBlockingCalls) {
                final InitializeRunnable initRun = new InitializeRunnable(nonBlockingCall, Optional.of(this.mNonBlockingInitializationCallsFinished), false);
                /*
                 * These updates should always occur after application initialization is completed.
                 */
                waitOnCoreInitialization = new ApplicationComponentsBase.WaitOnCore(blockingCallCount,
                        initRun,
                        AppInitializationTracker.getInstance(),
                        WaitOnCore.WAIT_ON_APP_INIT,
                        false);
                threadPool.execute(waitOnCoreInitialization);
            }

            DLog.devf("AppInit: Initializing deferrable tasks");

            // These should be tasks that can be done at a later point.
            final int deferrableCallCount = this.mDeferrableCalls.size();
            this.mDeferrableInitializationCallsFinished = new CountDownLatch(deferrableCallCount);
            for (final InitializationTask deferrableCall : this.mDeferrableCalls) {
                final InitializeRunnable initRun = new InitializeRunnable(deferrableCall, Optional.of(this.mDeferrableInitializationCallsFinished), false);
                /*
                 * These updates should always occur after application and activity updates are completed.
                 */
                waitOnCoreInitialization = new ApplicationComponentsBase.WaitOnCore(blockingCallCount,
                        initRun,
                        AppInitializationTracker.getInstance(),
                        WaitOnCore.WAIT_ON_APP_INIT,
                        WaitOnCore.WAIT_ON_ACTIVITY_INIT);
                threadPool.execute(waitOnCoreInitialization);
            }
        } finally {
            // This is be done to signal that we can progress other async tasks that are waiting for this task to be
            // invoked. If this latch were not cleared during failure they would block forever
            threadPool.shutdown();
            this.mWaitForAsyncInitializationToStart.countDown();
        }
    }

    /**
     * Blocks until any deferrable task(s) sent to this component have completed.
     */
    public void waitForDeferrableComponents() {
        // The latch reference is only set once initialization has started, so wait for that first to avoid
        // accessing it before it has been set.
        Uninterruptibles.awaitUninterruptibly(this.mWaitForAsyncInitializationToStart);
        // This latch is set in startFullInitializationAsyncInner; if that throws before setting
        // it, the reference is still null here.
        Uninterruptibles.awaitUninterruptibly(this.mDeferrableInitializationCallsFinished);
    }

    /**
     * Blocks until the core and blocking components are initialized. Will not return if
     * {@link #startFullInitializationAsync(InitParams)} is never called.
     */
    public void waitForFullInitialization() {
        // The latch reference is only set once initialization has started, so wait for that first to avoid
        // accessing it before it has been set.
        Uninterruptibles.awaitUninterruptibly(this.mWaitForAsyncInitializationToStart);
        Uninterruptibles.awaitUninterruptibly(this.mBlockingInitializationCallsFinished);
    }
    
    /**
     * Blocks until nonblocking init tasks have completed.
     */
    public void waitForNonBlockingComponents() {
        // The latch reference is only set once initialization has started, so wait for that first to avoid
        // accessing it before it has been set.
        Uninterruptibles.awaitUninterruptibly(this.mWaitForAsyncInitializationToStart);
        Uninterruptibles.awaitUninterruptibly(this.mNonBlockingInitializationCallsFinished);
    }

    /**
     * Do any initialization that may need to happen before the component is started. It is recommended that actual
     * initialization is handled using the Runnables queued with addBackgroundInitializationCall.
     * 
     * @param initParams
     *            Parameters which may also be needed to be available for blocking and asynchronous initialization.
     */
    public abstract void preInitialize(final InitParams initParams);

    /**
     * List of InitializationTasks that are treated as core functionality.
     */
    public abstract ImmutableList<InitializationTask> initializeCoreTasks(final InitParams initParams);
    
    /**
     * Does any initialization that needs the actual {@link Application} instance.
     */
    public abstract void preInitializeWithValidContext(final Application application);

    /**
     * Wraps a Runnable so that it only runs after the core latch and, if requested, application and activity
     * initialization have completed.
     */
    public static class WaitOnCore implements Runnable {
        /** A flag for constructing WaitOnCore whose {@link #mShouldWaitOnActivityInit} field is set to <code>true</code> */
        static final boolean WAIT_ON_ACTIVITY_INIT = true;
        
        /** A flag for constructing WaitOnCore whose {@link #mShouldWaitOnAppInit} field is set to <code>true</code> */
        static final boolean WAIT_ON_APP_INIT = true;

        private final AppInitializationTracker mAppInitializationTracker;

        private final Runnable mDelegate;

        private final CountDownLatch mWaitOnCore;
        
        private final boolean mShouldWaitOnActivityInit;
        
        private final boolean mShouldWaitOnAppInit;
        
        public WaitOnCore(final CountDownLatch waitOnCore, final Runnable runnable, final AppInitializationTracker appInitializationTracker, final boolean shouldWaitOnAppInit, final boolean shouldWaitOnActivityInit) {
            Preconditions.checkNotNull(runnable, "runnable");
            this.mDelegate = runnable;
            
            Preconditions.checkNotNull(waitOnCore, "waitOnCore");
            this.mWaitOnCore = waitOnCore;
            
            Preconditions.checkNotNull(appInitializationTracker, "appInitializationTracker");
            this.mAppInitializationTracker = appInitializationTracker;
            
            this.mShouldWaitOnAppInit = shouldWaitOnAppInit;
            
            this.mShouldWaitOnActivityInit = shouldWaitOnActivityInit;
        }

        @Override
        public void run() {
            final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.VERBOSE, "WaitOnCore");
            try {
                /*
                 * Wait on all of the core components that are not asynchronous before attempting to start our components.
                 * Otherwise, we may attempt to use synchronous components that have not been loaded yet.
                 */
                this.mWaitOnCore.await();

                /*
                 * In addition to the core, wait for application and activity initialization if requested.
                 */
                if (this.mShouldWaitOnAppInit) {
                    DLog.devf("AppInit: Waiting for Application Initialization");
                    this.mAppInitializationTracker.waitForAppInitializationUninterruptibly("ApplicationComponents");
                    DLog.devf("AppInit: Finished waiting for Application Initialization");
                }
                if (mShouldWaitOnActivityInit) {
                    DLog.devf("AppInit: Waiting for Activity Initialization");
                    this.mAppInitializationTracker.waitForActivityInitializationUninterruptibly("ApplicationComponents");
                    DLog.devf("AppInit: Finished waiting for Activity Initialization");
                }
            } catch (InterruptedException e) {
                /*
                 * This interrupt may occur prior to other components completing. If this occurs it may lead to
                 * non-blocking components attempting to run synchronous code. To prevent against this, we will fully
                 * bail if interrupted.
                 */
                Thread.currentThread().interrupt();
                return;
            } finally {
                Profiler.endTrace(traceKey);
            }

            /*
             * The core components are done, so the wrapped task can run now.
             */
            mDelegate.run();
        }

    }

    /**
     * Executes the initialization calls and decrements the counter when finished.
     */
    public final class InitializeRunnable implements Runnable {

        private final InitializationTask mInitializationTask;

        private final Optional<CountDownLatch> mOnInitializationComplete;
        
        /** Should we notify callers when this runnable completes initialization? */
        private final boolean mShouldNotifyForInitialization;

        /**
         * Constructs a new runnable with the provided components and optional counter.
         * 
         * @param call
         *            The component to be initialized.
         * @param callsLeft
         *            What counter should be decremented when the initialization has finished.
         * @param shouldNotifyForInitialization
         *            If true, call onComponentInitComplete() when this runnable's initialization task is complete.
         */
        public InitializeRunnable(final InitializationTask call,
                                  final Optional<CountDownLatch> callsLeft,
                                  final boolean shouldNotifyForInitialization) {
            this.mInitializationTask = call;
            this.mOnInitializationComplete = callsLeft;
            this.mShouldNotifyForInitialization = shouldNotifyForInitialization;
        }

        @Override
        public void run() {
            // Record the elapsed realtime at which initialization started so it can be passed to the callback.
            final long started = SystemClock.elapsedRealtime();

            try {
                // Run the logic that does the actual initialization
                mInitializationTask.initialize();
            } catch (final InitializationException ex) {
                // Only InitializationException is caught; a runtime exception propagates to the
                // pool thread after the countdown below.
                AppInitializationTracker.getInstance().notifyInitializationError(ex);
            } finally {
                // if something is waiting on this countdown latch, it's able to do its wait now,
                // even when the task failed, so the waiters and the queued tasks are not held forever
                if (this.mOnInitializationComplete.isPresent()) {
                    this.mOnInitializationComplete.get().countDown();
                }
                // The callback runs whether or not initialization succeeded, so callers can see
                // completion even for failed tasks.
                if (mShouldNotifyForInitialization) {
                    // Get the name of the component that was initialized
                    final String componentName = (mInitializationTask instanceof ProfiledInitializationTask)
                            ? mInitializationTask.toString()
                            : mInitializationTask.getClass().getSimpleName();

                    // The value passed is the start time in elapsed realtime, not a duration.
                    onComponentInitComplete(componentName, started);
                }
            }
        }

    }

    /**
     * Convenience wrapper for InitializationTasks to be profiled
     *
     */
    public static class ProfiledInitializationTask implements InitializationTask {

        private final InitializationTask mInitializationTask;

        private final String mType;

        private final String mName;

        public ProfiledInitializationTask(final InitializationTask initializationTask, final String type,
                final String name) {
            Preconditions.checkNotNull(initializationTask, "initializationTask");
            this.mInitializationTask = initializationTask;
            
            Preconditions.checkNotNull(type, "type");
            this.mType = type;
            
            Preconditions.checkNotNull(name, "name");
            this.mName = name;
        }

        /**
         * Wraps the execution of the Initialization in a trace
         */
        @Override
        public void initialize() throws InitializationException {
            final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:%s", this.mType, this.mName);
            try {
                this.mInitializationTask.initialize();
            } finally {
                Profiler.endTrace(traceKey);
            }
        }

        @Override
        public String toString() {
            return String.format(Locale.US, "%s:%s", this.mType, this.mName);
        }

    }

    /**
     * Routes service-level tracing and exception logging through the app's Profiler and DLog.
     */
    public static class ServiceTypesFrameworkProxy implements ServiceTypesProxy.ServiceTypesProxyDelegate {

        @Override
        public Object beginTrace(final String key) {
            return Profiler.beginTrace(Profiler.TraceLevel.DEBUG, key);
        }

        @Override
        public void endTrace(final Object key) {
            // Keys not created by beginTrace are ignored so a foreign object cannot reach
            // Profiler.endTrace.
            if (key instanceof TraceKey) {
                Profiler.endTrace((TraceKey) key);
            }
        }

        @Override
        public void exception(Throwable ex, String message, Object... args) {
            DLog.exceptionf(ex, message, args);
        }

        @Override
        public Object beginTrace(String key, Object param1) {
            return Profiler.beginTrace(Profiler.TraceLevel.DEBUG, key, param1);
        }

        @Override
        public Object beginTrace(String key, Object param1, Object param2) {
            return Profiler.beginTrace(Profiler.TraceLevel.DEBUG, key, param1, param2);
        }

    }

    /**
     * Interface for code components to be initialized
     */
    public interface InitializationTask {

        /**
         * Initialize a component before it is used.
         */
        void initialize() throws InitializationException;

    }

}
