/*
 * Failure kinds passed to HttpResponseHandler.onError; NO_ERROR marks the absence of a failure.
 */
package com.amazon.digitalmusicplayback;

public enum HttpResponseError {
    HTTP_REQUEST_TIMEOUT,
    HTTP_REQUEST_CANCELLED,
    HTTP_CONNECTION_LOST,
    UNKNOWN_HOST,
    BAD_URL,
    OTHER_FAILURE,
    NO_ERROR;
}
