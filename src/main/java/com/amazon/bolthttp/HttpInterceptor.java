/*
 * Hook that receives a request's URL and headers together with its NetworkContext, and may throw
 * IOException. To change headers, an implementation takes getHeadersBuilder(), edits it and passes
 * the built result to setHeaders.
 */
package com.amazon.bolthttp;

import com.amazon.bolthttp.policy.NetworkContext;

import java.io.IOException;
import java.net.URL;

import okhttp3.Headers;


public interface HttpInterceptor {

    void beforeExecute(Params params, NetworkContext networkContext) throws IOException;

    public static final class Params {

        public Headers mHeaders;
        public URL mUrl;

        public Headers.Builder getHeadersBuilder() {
            // Returns a builder that starts from the current headers; mHeaders must be non-null
            // here.
            return mHeaders.newBuilder();
        }

        public void setHeaders(final Headers headers) {
            mHeaders = headers;
        }

        public URL getUrl() {
            return mUrl;
        }
    }
}
