/*
 * Adapts a Guava ListenableFuture to ObservableFuture so that the registered callback gets at most
 * one outcome. addListener stores the callback, subscribes to foreground app-initialization errors
 * and attaches a Guava callback run on the given executor. Success, task failure and
 * initialization failure race to report, and the shared callbackResponseSent flag lets only the
 * first through. Cancellation, status checks and blocking gets go straight to the wrapped future.
 */
package com.amazon.video.sdk

import amazon.android.di.AppInitializationTracker
import com.amazon.avod.core.AppInitializationListener
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implementation of the Observable Future which wraps the Listenable Future.
 * [listenableFuture] is cancelled when the app initialization fails in the foreground.
 */
class ListenableFutureWrappingObservableFuture<V>(
        private val listenableFuture: ListenableFuture<V>
) : ObservableFuture<V> {

    /**
     * Assigned by addListener, which must run before any outcome is reported.
     */
    lateinit var observableFutureCallback: ObservableFutureCallback<V>

    /** Making sure that we always send a single response back to the client */
    var callbackResponseSent = AtomicBoolean(false)

    /**
     * Defines the reasons why the observed task has failed
     */
    enum class ObservableFutureFailureErrorCode : FailureErrorCode {
        /**
         * The execution ended successfully with a null result
         */
        NULL_RESULT,

        /**
         * The execution ended with an exception
         */
        UNEXPECTED_EXCEPTION;

        override fun errorCode(): String {
            return this.name
        }
    }

    override fun addListener(
            callback: ObservableFutureCallback<V>,
            executor: Executor
    ) {
        observableFutureCallback = callback
        // Reporting before cancelling matters: cancel makes Guava deliver a CancellationException
        // to onFailure below, and reporting first lets the initialization error code take the
        // flag.
        val listener = AppInitializationListener { errorCode ->
            onFailure(PlayerSdkInitializationErrorCode.fromInitializationErrorCode(errorCode))
            cancel(true)
        }
        AppInitializationTracker.SingletonHolder.sInstance.addForegroundInitErrorCallback(listener)
        Futures.addCallback(
                listenableFuture,
                object : FutureCallback<V?> {

                    override fun onSuccess(result: V?) {
                        // getAndSet returns the previous value, so only the first path to arrive
                        // reports; later ones return silently.
                        if (callbackResponseSent.getAndSet(true)) {
                            return
                        }
                        // A null result becomes a NULL_RESULT failure, so onSuccess never receives
                        // null.
                        when (result) {
                            null -> {
                                observableFutureCallback.onFailure(
                                        Exception("Async computation returned a null result"),
                                        ObservableFutureFailureErrorCode.NULL_RESULT)
                            }
                            else -> {
                                observableFutureCallback.onSuccess(result)
                            }
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        if (callbackResponseSent.getAndSet(true)) {
                            return
                        }
                        observableFutureCallback.onFailure(
                                t, ObservableFutureFailureErrorCode.UNEXPECTED_EXCEPTION)
                    }
                },
                executor
        )
    }

    internal fun onFailure(errorCode: FailureErrorCode){
        if (callbackResponseSent.getAndSet(true)) {
            return
        }
        observableFutureCallback.onFailure(
            Exception(String.format(Locale.US, "Failed with errorCode: %s", errorCode)),
            errorCode)
    }

    /**
     * Once a listener is attached, cancelling before an outcome makes Guava report a
     * CancellationException through the UNEXPECTED_EXCEPTION path.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return listenableFuture.cancel(mayInterruptIfRunning)
    }

    override fun isCancelled(): Boolean = listenableFuture.isCancelled

    override fun isDone(): Boolean = listenableFuture.isDone

    override fun get(): V {
        // The !! throws NullPointerException when the task produced null.
        return listenableFuture.get()!!
    }

    override fun get(timeout: Long, unit: TimeUnit): V {
        return listenableFuture.get(timeout, unit)!!
    }
}
