/*
 * Holds one request's id, URL, method, headers and body in final fields behind plain getters. The
 * header map and the body array are returned as the same objects that were passed in, not as
 * copies.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One request the engine hands to an HttpClient; the id is the one HttpClient.cancel names.
 */
public final class HttpRequest {
    final String id;
    final String url;
    final HttpMethod method;
    final HashMap<String, ArrayList<String>> headers;
    final byte[] body;

    /**
     * Each header name maps to a list of values, so a repeated header keeps all of its values.
     */
    public HttpRequest(String id, String url, HttpMethod method, HashMap<String, ArrayList<String>> headers, byte[] body) {
        this.id = id;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    public String getId() {
        return this.id;
    }

    public String getUrl() {
        return this.url;
    }

    public HttpMethod getMethod() {
        return this.method;
    }

    public HashMap<String, ArrayList<String>> getHeaders() {
        return this.headers;
    }

    public byte[] getBody() {
        return this.body;
    }

    @Override
    public String toString() {
        // The body is left out, so logging a request never prints its payload bytes.
        return "HttpRequest{id=" + this.id + ",url=" + this.url + ",method=" + this.method + ",headers=" + this.headers + "}";
    }
}
