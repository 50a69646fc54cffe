/*
 * Abstract HTTP client; subclasses implement sending to a handler, cancelling by id, timeouts and
 * shutdown.
 */
package com.amazon.digitalmusicplayback;

public abstract class HttpClient {

    public abstract void cancel(String requestId);

    public abstract void sendRequest(HttpRequest request, HttpResponseHandler handler);

    public abstract void setTimeout(int timeoutMs);

    public abstract void shutdown(int timeoutMs);
}
