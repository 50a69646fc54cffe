package com.amazon.identity.auth.device;

import java.io.ByteArrayOutputStream;

/**
 * Reads a web service answer: its headers first, then its body in parts; finish() makes the
 * result.
 */
public final class WebResponseParser {
    public final ByteArrayOutputStream bodyBuffer = new ByteArrayOutputStream();
    public WebResponseHeaders headers;
    public ParsedResponse result;

    public final void setHeaders(final WebResponseHeaders headers) {
        this.headers = headers;
    }

    /**
     * An answer has a body unless its status says none (204, 304) or its Content-Length is 0.
     */
    public final boolean hasBody() {
        if (this.headers == null) {
            return false;
        }
        if (this.headers.statusCode == 204 || this.headers.statusCode == 304) {
            return false;
        }
        // A missing Content-Length still means a body; the key must be lower-case to match.
        return !"0".equals(this.headers.headerValues.get("content-length"));
    }

    public final void parseBody(final byte[] bytes, final int length) {
        // Appends the first length bytes; length must not exceed the array.
        this.bodyBuffer.write(bytes, 0, length);
    }

    public final void finish() {
        // Headers may still be null here when setHeaders was never called.
        this.result = new ParsedResponse(this.headers, this.bodyBuffer.toByteArray());
    }
}
