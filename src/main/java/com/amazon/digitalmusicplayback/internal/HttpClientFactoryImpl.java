/*
 * Hands out HTTP clients that run each request on a worker thread over HttpURLConnection and
 * report its progress to an HttpResponseHandler as callbacks: status, final URL, headers, start of
 * body, body chunks, then either onComplete or a single onError. Each client keeps a map from
 * request id to Future so cancel can interrupt a running request, plus a set of ids asked to be
 * cancelled. A shared shutdown flag stops body reading and makes later checkpoints skip the rest
 * of the callbacks. The timeout is read when each request starts, so setTimeout affects only
 * requests that begin after it.
 */
package com.amazon.digitalmusicplayback.internal;

import android.text.TextUtils;
import android.util.Log;

import com.amazon.digitalmusicplayback.HttpClient;
import com.amazon.digitalmusicplayback.HttpClientFactory;
import com.amazon.digitalmusicplayback.HttpMethod;
import com.amazon.digitalmusicplayback.HttpRequest;
import com.amazon.digitalmusicplayback.HttpResponseError;
import com.amazon.digitalmusicplayback.HttpResponseHandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLException;

/** Http Client concrete factory for driver implementation */
public class HttpClientFactoryImpl extends HttpClientFactory {
    /**
     * Obtained once from the facade and shared by every client this factory creates, for warnings
     * about dropped requests, stream close failures and uncaught worker exceptions.
     */
    private LoggingFacade.Logger mLogger;

    public HttpClientFactoryImpl(final LoggingFacade loggingFacade) {
        mLogger = loggingFacade.currentSourceFileLog();
    }

    @Override
    public HttpClient createClient() {
        // Each call builds a fresh client with its own pool, pending map and cancelled set, so
        // shutting one client down leaves the others running.
        return new HttpUrlConnectionClient();
    }

    /**
     * Implementation of HttpClient using HttpUrlConnection
     */
    public class HttpUrlConnectionClient extends HttpClient {
        /**
         * Milliseconds used for both the connect and read timeouts; it stays 0 until setTimeout is
         * called, which HttpURLConnection treats as no timeout.
         */
        private int mTimeout;
        /**
         * Set once by shutdown and polled from worker threads by shouldCancel and the body read
         * loop; being atomic makes the change visible across threads.
         */
        private final AtomicBoolean mIsShutDown = new AtomicBoolean(false);
        private ThreadPoolExecutor mExecutor;
        // all pending (not yet completed or cancelled) requests
        private Map<String, Future> mPendingRequests;
        // all requests asked to be cancelled
        private Set<String> mCancelledRequests;

        /**
         * Create a new http request handler.
         */
        public HttpUrlConnectionClient() {
            mExecutor = new ExtendThreadPoolExecutor();
            // A task the pool rejects, such as one submitted after shutdown, is logged and dropped
            // instead of raising RejectedExecutionException to the caller.
            mExecutor.setRejectedExecutionHandler(new HttpRejectedExecutionHandler());
            // Concurrent because the calling thread adds entries while worker threads remove them.
            mPendingRequests = new ConcurrentHashMap<String, Future>();
            mCancelledRequests = new LimitedHashSet<String>();
        }

        /**
         * Only GET and POST are mapped; any other method yields null, which run turns into an
         * IOException reported as OTHER_FAILURE.
         */
        private String methodDescription(final HttpMethod method) {
            switch (method) {
                case GET:
                    return "GET";
                case POST:
                    return "POST";
                default:
                    return null;
            }
        }

        @Override
        public void cancel(final String requestId) {
            // Put the request on the cancelled list
            mCancelledRequests.add(requestId);
            // The request is not yet going to happen or completed already ,
            // so no need to cancel anything further
            if (!mPendingRequests.containsKey(requestId)) {
                // The id is still recorded above, so a request that finished or is not yet in the
                // map is left alone here.
                return;
            }
            // try to cancel the request
            Future request = mPendingRequests.get(requestId);
            // The worker can remove the id between containsKey and get, so the entry may already
            // be gone.
            if (request == null) {
                return;
            }
            // Passing true interrupts the worker thread if the task is running; an interrupted
            // read that surfaces as InterruptedIOException is reported as HTTP_REQUEST_CANCELLED.
            request.cancel(true);
            mPendingRequests.remove(requestId);
        }

        @Override
        public void sendRequest(final HttpRequest request, final HttpResponseHandler handler) {
            // Set by the task when it ends, so sendRequest can tell whether the task already
            // finished before its Future was put into the pending map.
            final AtomicBoolean finished = new AtomicBoolean(false);
            Future future = mExecutor.submit(new Runnable() {
                // Returns true once the client has been shut down; reports the cancellation
                // if this request was asked to be cancelled.
                private boolean shouldCancel() {
                    // Returns true only after shutdown; a cancelled id gets HTTP_REQUEST_CANCELLED
                    // only in that case, otherwise the caller returns with no callback.
                    if (mIsShutDown.get()) {
                        if (mCancelledRequests.contains(request.getId())) {
                            handler.onError(HttpResponseError.HTTP_REQUEST_CANCELLED);
                        }
                        return true;
                    }
                    return false;
                }

                @Override
                public void run() {
                    InputStream inputStream = null;
                    OutputStream outputStream = null;

                    try {
                        // Checked before opening a connection so a task that starts after shutdown
                        // does no network work.
                        if (shouldCancel()) {
                            return;
                        }

                        URL url = new URL(request.getUrl());
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        String method = methodDescription(request.getMethod());
                        if (method == null) {
                            throw new IOException("Unsupported HTTP method");
                        }

                        // Both timeouts come from the same value; a timeout on either step
                        // surfaces as SocketTimeoutException and becomes HTTP_REQUEST_TIMEOUT.
                        connection.setConnectTimeout(mTimeout);
                        connection.setReadTimeout(mTimeout);
                        connection.setRequestMethod(method);

                        // Multiple values for one header are joined into a single property, e.g.
                        // ["a", "b"] becomes "a,b".
                        if (request.getHeaders() != null) {
                            for (Map.Entry<String, ArrayList<String>> header : request.getHeaders().entrySet()) {
                                connection.setRequestProperty(
                                        header.getKey(),
                                        TextUtils.join(",", header.getValue())
                                );
                            }
                        }

                        if (request.getBody().length != 0) {
                            connection.setDoOutput(true);
                            // Fixed-length mode sends the exact byte count as Content-Length and
                            // streams the body rather than buffering it in the connection.
                            connection.setFixedLengthStreamingMode(request.getBody().length);
                            outputStream = new BufferedOutputStream(connection.getOutputStream());

                            // Checked again after getOutputStream, which opens the connection and
                            // can take a while.
                            if (shouldCancel()) {
                                return;
                            }

                            outputStream.write(request.getBody());
                            outputStream.close();
                            // Cleared after closing so the finally block does not close it a
                            // second time.
                            outputStream = null;
                        }

                        // Sends the request if needed and reads the status line; the status is
                        // delivered before the shutdown check that follows.
                        handler.onResponseStatus(connection.getResponseCode());

                        if (shouldCancel()) {
                            return;
                        }

                        Map<String, List<String>> headersMap = connection.getHeaderFields();
                        HashMap<String, ArrayList<String>> responseHeaders = new HashMap<String,
                                ArrayList<String>>();

                        for (Map.Entry<String, List<String>> entry : headersMap.entrySet()) {
                            String header = entry.getKey();
                            // HttpURLConnection lists the status line under a null key, which is
                            // skipped so only named headers reach the handler.
                            if (header != null) {
                                responseHeaders.put(header,
                                        new ArrayList<String>(entry.getValue()));
                            }
                        }

                        // Reports the URL the connection ended at, which can differ from the
                        // request URL after redirects.
                        handler.onResponseURL(connection.getURL().toString());
                        handler.onResponseHeaders(responseHeaders);

                        int maxBufferSize = handler.getDesiredOnBodyDataBufferSize();
                        // The same array is reused for every onBodyData call and overwritten by
                        // the next read, so the handler must copy what it keeps before returning.
                        byte[] buffer = new byte[maxBufferSize];
                        // The error stream is non-null for error statuses, so error bodies are
                        // delivered through the same body callbacks; otherwise the normal input
                        // stream is used.
                        inputStream = connection.getErrorStream();

                        if (inputStream == null) {
                            inputStream = connection.getInputStream();
                        }

                        inputStream = new BufferedInputStream(inputStream);

                        handler.onStartBody();

                        // Deliver the body in full buffers; the last partial buffer is delivered at end of stream
                        int bytesRead = 0;
                        // Ends at end of stream or as soon as shutdown is seen between reads.
                        while (!mIsShutDown.get()) {
                            // Fills the remainder of the buffer; with size 8192, reads of 5000
                            // then 3192 give one onBodyData of 8192, while 5000 then end of stream
                            // gives a final call with 5000.
                            int bytesCurrentRead = inputStream.read(buffer, bytesRead,
                                    maxBufferSize - bytesRead);
                            /* If there is no data to be read from the stream */
                            if (bytesCurrentRead == -1) {
                                if (bytesRead != 0) {
                                    handler.onBodyData(buffer, bytesRead);
                                }
                                break;
                            }
                            bytesRead += bytesCurrentRead;
                            if (bytesRead == maxBufferSize) {
                                handler.onBodyData(buffer, bytesRead);
                                bytesRead = 0;
                            }
                        }

                        // A shut-down client returns here without onComplete; the finally block
                        // still closes the streams.
                        if (shouldCancel()) {
                            return;
                        }

                        // Close down the connection
                        if (inputStream != null) {
                            inputStream.close();
                            inputStream = null;
                        }

                        connection.disconnect();
                        // Every request removes its id once it has finished, whatever the outcome.
                        mPendingRequests.remove(request.getId());
                        // onComplete is reached only on this path, after the body has been fully
                        // delivered and the connection closed.
                        handler.onComplete();
                    } catch (SocketTimeoutException exception) {
                        // SocketTimeoutException is a subclass of InterruptedIOException, so it
                        // must be caught first to be reported as a timeout rather than a
                        // cancellation.
                        handler.onError(HttpResponseError.HTTP_REQUEST_TIMEOUT);
                    } catch (InterruptedIOException exception) {
                        handler.onError(HttpResponseError.HTTP_REQUEST_CANCELLED);
                    } catch (SSLException | ConnectException exception) {
                        handler.onError(HttpResponseError.HTTP_CONNECTION_LOST);
                    } catch (MalformedURLException exception) {
                        // MalformedURLException is an IOException, so it must precede the general
                        // catch to map to BAD_URL.
                        handler.onError(HttpResponseError.BAD_URL);
                    } catch (Exception exception) {
                        // Also covers the IOException thrown for an unsupported HTTP method.
                        handler.onError(HttpResponseError.OTHER_FAILURE);
                    } finally {
                        // Set before removing the id so sendRequest, seeing it true after its put,
                        // removes any entry it added late.
                        finished.set(true);
                        mPendingRequests.remove(request.getId());
                        // Closes streams left open by an early return or an exception; close
                        // failures are only logged.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException exception) {
                                mLogger.warning("Exception when closing input stream: %s",
                                        exception);
                            }
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException exception) {
                                mLogger.warning("Exception when closing request stream: %s",
                                        exception);
                            }
                        }
                    }
                }
            });
            // The task may already be running or finished here, which is why the finished flag is
            // checked right after.
            mPendingRequests.put(request.getId(), future);
            if (finished.get()) {
                mPendingRequests.remove(request.getId());
            }
        }

        @Override
        public void setTimeout(final int timeout) {
            mTimeout = timeout;
        }

        @Override
        public void shutdown(final int timeoutSeconds) {
            // The flag is set before shutdownNow interrupts workers, so interrupted tasks see
            // shutdown at their next check.
            mIsShutDown.set(true);
            mExecutor.shutdownNow();
        }

        /** An executor handler to handle any rejected state */
        public class HttpRejectedExecutionHandler implements RejectedExecutionHandler {
            /**
             * Private, so only the enclosing client creates it.
             */
            private HttpRejectedExecutionHandler() {
            }

            @Override
            public void rejectedExecution(final Runnable r, final ThreadPoolExecutor executor) {
                mLogger.warning("Dropping http request");
            }
        }

        /** Cached thread pool for HttpUrlConnection requests */
        public class ExtendThreadPoolExecutor extends ThreadPoolExecutor implements
                AutoCloseable {
            /** Constructor */
            public ExtendThreadPoolExecutor() {
                // No core threads, no upper limit and a SynchronousQueue: each submit is handed to
                // an idle thread or starts a new one, so requests never wait in a queue, and idle
                // threads exit after 60 seconds.
                super(0, Integer.MAX_VALUE,
                        60, TimeUnit.SECONDS,
                        new SynchronousQueue<Runnable>());
            }

            @Override
            public void afterExecute(final Runnable runnable, final Throwable throwable) {
                super.afterExecute(runnable, throwable);
                Throwable currentThrowable = throwable;
                // submit wraps the Runnable in a FutureTask that captures exceptions, so throwable
                // is null here and the failure is pulled out through Future.get instead.
                if (currentThrowable == null && runnable instanceof Future<?>) {
                    try {
                        Future<?> future = (Future<?>) runnable;
                        if (future.isDone()) {
                            future.get(1L, TimeUnit.SECONDS);
                        }
                    } catch (Exception e) {
                        // For a cancelled task get throws CancellationException, whose cause is
                        // null, so nothing is logged; for a failed task the cause is the original
                        // exception.
                        currentThrowable = e.getCause();
                    }
                }
                if (currentThrowable != null) {
                    mLogger.warning("Uncaught exception from the java network thread: %s\n%s",
                            currentThrowable.getMessage(), Log.getStackTraceString(currentThrowable));
                }
            }

            @Override
            public final void close() {
                if ((Object) this == ForkJoinPool.commonPool()) {
                    return;
                }
                // Stops accepting tasks, then waits in one-day steps until all running ones end;
                // the first interrupt escalates to shutdownNow, and the interrupt status is
                // restored once waiting is done.
                boolean terminated = isTerminated();
                if (!terminated) {
                    shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }

}
