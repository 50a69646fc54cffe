package com.amazon.avod.http;

import com.amazon.bolthttp.Request;

import okhttp3.Headers;

/**
 * Turns the body of a successful response into its model object.
 */
public interface Parser<T> {
    /**
     * Through HttpRequestBuilder only 200 responses reach it; a thrown exception fails the
     * request.
     */
    T parse(Request<T> request, Headers headers, byte[] body) throws Exception;
}
