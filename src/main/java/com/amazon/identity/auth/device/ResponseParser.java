package com.amazon.identity.auth.device;

/**
 * Turns the body of a service answer into the caller's result, reporting parse problems to the
 * tracker, and may supply the body of the request.
 */
public interface ResponseParser {
    /**
     * Parse problems go to the tracker; the return value is the caller's result.
     */
    Object parseResponse(RequestTracker tracker, byte[] responseData);

    /**
     * Supplies the request body, built from the request's context.
     */
    String getRequestBody(RequestContext3 requestContext);
}
