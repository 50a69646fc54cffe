/*
 * Each written chunk is appended to an in-memory buffer; parseBody then snapshots the joined bytes
 * as the result.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.kcpsdk.common.ParseListener;

import java.io.ByteArrayOutputStream;

/**
 * Takes a response body whole, without parsing it: the result is the body's bytes.
 */
public final class ResponseSink extends ParseListener {
    public final ByteArrayOutputStream body = new ByteArrayOutputStream();
    /**
     * This stays null until parseBody runs, so getResult returns null before then. Bytes written
     * afterwards are not included until parseBody runs again.
     */
    public byte[] result;

    public ResponseSink() {
        super("com.amazon.identity.auth.device.ResponseSink");
    }

    @Override
    public final void write(final byte[] bytes, final long len) {
        this.body.write(bytes, 0, (int) len);
    }

    @Override
    public final void parseBody() {
        this.result = this.body.toByteArray();
    }

    @Override
    public final Object getResult() {
        return this.result;
    }
}
