package com.amazon.identity.auth.device;

/**
 * A web service answer read in full: its status and headers and its body (empty when it had
 * none).
 */
public final class ParsedResponse {
    public final WebResponseHeaders headers;
    public final byte[] body;

    /**
     * The array is kept as passed, so later changes by the caller show through.
     */
    public ParsedResponse(final WebResponseHeaders headers, final byte[] body) {
        this.headers = headers;
        this.body = body;
    }
}
