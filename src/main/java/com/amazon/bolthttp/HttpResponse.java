/*
 * Holds the HTTP reply to a Request: status code, message, headers and body bytes, taken from a
 * mutable Builder. The nested Handler interface converts such a response into a value of T and may
 * throw any exception.
 */
package com.amazon.bolthttp;

import okhttp3.Headers;

public final class HttpResponse<T> {

    public interface Handler<T> {

        T process(HttpResponse<T> response) throws Exception;

    }

    public final Request<T> mRequest;

    public final int mResponseCode;

    public final String mResponseMessage;

    public final Headers mHeaders;

    public final byte[] mBody;

    public HttpResponse(final Builder<T> builder) {
        mRequest = builder.mRequest;
        mResponseCode = builder.mResponseCode;
        mResponseMessage = builder.mResponseMessage;
        // Headers are built once here from the builder's accumulated entries; later additions to
        // mHeadersBuilder do not reach this response.
        mHeaders = builder.mHeadersBuilder.build();
        // The body array is stored by reference, so writes to the builder's array remain visible
        // through getBody.
        mBody = builder.mBody;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public Request<T> getRequest() {
        return mRequest;
    }

    public String getResponseMessage() {
        return mResponseMessage;
    }

    public Headers getHeaders() {
        return mHeaders;
    }

    public byte[] getBody() {
        return mBody;
    }

    public static class Builder<T> {

        public Request<T> mRequest;

        public int mResponseCode;

        public String mResponseMessage;

        public final Headers.Builder mHeadersBuilder = new Headers.Builder();

        public byte[] mBody;

        /**
         * The int argument has no effect and only reaches the private no-argument constructor.
         */
        public Builder(final int ignored) {
            this();
        }

        private Builder() {
        }
    }
}
