/*
 * Every KcpMessageParser call is forwarded to the wrapped parser, so a caller can keep one reader
 * whether or not a parser exists. Each method supplies its own neutral answer when there is none.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.kcpsdk.common.ParseError;

/**
 * Reads a service response through the message parser it is given; with no parser it reports
 * itself complete, without a result and without an error.
 */
public class ResponseReader implements KcpMessageParser {
    /**
     * This may be null. Every method checks it before use, so a null here turns reading into a
     * no-op that succeeds.
     */
    public final KcpMessageParser listener;

    public ResponseReader(final KcpMessageParser listener) {
        this.listener = listener;
    }

    @Override
    public boolean isComplete() {
        return this.listener == null || this.listener.isComplete();
    }

    @Override
    public ParseError getParseError() {
        return this.listener == null ? ParseError.ParseErrorNoError : this.listener.getParseError();
    }

    @Override
    public Object getResult() {
        return this.listener == null ? null : this.listener.getResult();
    }

    @Override
    public ParseError parse(final byte[] bytes, final int length) {
        // With no parser the bytes are dropped, but no error is reported, so a loop feeding chunks
        // carries on to the end.
        return this.listener == null ? ParseError.ParseErrorNoError : this.listener.parse(bytes, length);
    }

    @Override
    public void setListener(final RequestTracker tracker) {
        // Without a parser there is nothing to attach the tracker to, so it is not passed on.
        if (this.listener != null) {
            this.listener.setListener(tracker);
        }
    }

    @Override
    public ParseError validate() {
        return this.listener == null ? ParseError.ParseErrorNoError : this.listener.validate();
    }
}
