/*
 * Gives each response parser one shared lifecycle. Chunks are streamed into write, parseBody runs
 * at most once on validate, and the first recorded error is the one reported.
 */
package com.amazon.identity.kcpsdk.common;

import com.amazon.identity.auth.device.KcpMessageParser;
import com.amazon.identity.auth.device.RequestTracker;

/**
 * Base of the response parsers: the body arrives in pieces through parse (handed to write), and
 * validate parses the whole body once it is complete. The first error reported stays.
 */
public abstract class ParseListener implements KcpMessageParser {
    public final String name;
    public ParseError parseError = ParseError.ParseErrorNoError;
    public boolean complete;
    public RequestTracker tracker;

    public ParseListener(final String name) {
        this.name = name;
    }

    public abstract void write(byte[] bytes, long len);

    public abstract void parseBody();

    @Override
    public abstract Object getResult();

    public final void reportError(final ParseError error) {
        // Keeps the first error only; once ParseErrorMalformedBody is stored, later reports are
        // ignored.
        if (this.parseError == ParseError.ParseErrorNoError) {
            this.parseError = error;
        }
    }

    @Override
    public final boolean isComplete() {
        return this.complete;
    }

    @Override
    public final ParseError getParseError() {
        return this.parseError;
    }

    @Override
    public final ParseError parse(final byte[] bytes, final int length) {
        // A null or empty chunk is skipped, but the current error is still returned so the caller
        // can stop feeding early.
        if (bytes != null && length > 0) {
            write(bytes, length);
        }
        return this.parseError;
    }

    @Override
    public final void setListener(final RequestTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final ParseError validate() {
        if (!this.complete) {
            // The flag is set before parseBody runs, so a repeated validate returns the stored
            // error without parsing again.
            this.complete = true;
            parseBody();
        }
        return this.parseError;
    }
}
