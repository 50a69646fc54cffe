package com.amazon.identity.auth.device;

import com.amazon.identity.kcpsdk.common.ParseError;

import java.io.ByteArrayOutputStream;

/**
 * Collects the bytes of a response part; it has something pending while it holds bytes, and
 * reset() empties it and clears its error.
 */
public final class ParseBuffer {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public ParseError parseError = ParseError.ParseErrorNoError;
    public RequestTracker tracker;

    public final boolean hasPending() {
        return this.buffer.size() > 0;
    }

    public final void parse(final byte[] bytes, final int length) {
        // Bad arguments write nothing and mark the body malformed. The error stays until reset.
        if (bytes == null || length < 0 || length > bytes.length) {
            this.parseError = ParseError.ParseErrorMalformedBody;
            return;
        }
        // Bytes are appended; the buffer grows across calls until reset empties it.
        this.buffer.write(bytes, 0, length);
    }

    public final void reset() {
        this.buffer.reset();
        this.parseError = ParseError.ParseErrorNoError;
    }

    /**
     * The tracker is only stored here.
     */
    public final void setListener(final RequestTracker tracker) {
        this.tracker = tracker;
    }
}
