/*
 * Parser that feeds the same bytes to a ResponseReader and a ParseBuffer. It reports the reader's
 * error first and the buffer's error otherwise. The result always comes from the reader, and the
 * buffer only adds to the completion state and errors.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.kcpsdk.common.ParseError;

public final class CompositeParser implements KcpMessageParser
{
    public final ResponseReader responseReader;
    public final ParseBuffer parseBuffer;
    
    public CompositeParser(final ResponseReader responseReader) {
        this.responseReader = responseReader;
        this.parseBuffer = new ParseBuffer();
    }
    
    @Override
    public final ParseError getParseError() {
        if (this.responseReader.getParseError() != ParseError.ParseErrorNoError) {
            return this.responseReader.getParseError();
        }
        return this.parseBuffer.parseError;
    }
    
    @Override
    public final Object getResult() {
        return this.responseReader.getResult();
    }
    
    @Override
    public final boolean isComplete() {
        // True once the reader is done, or while the buffer still has pending data.
        return this.responseReader.isComplete() || this.parseBuffer.hasPending();
    }
    
    @Override
    public final ParseError parse(final byte[] array, final int parse) {
        // Each part gets input only while it needs it: the reader until it is complete, the buffer
        // while it has pending data.
        if (!this.responseReader.isComplete()) {
            this.responseReader.parse(array, parse);
        }
        if (this.parseBuffer.hasPending()) {
            this.parseBuffer.parse(array, parse);
        }
        return this.getParseError();
    }
    
    @Override
    public final void setListener(final RequestTracker listener) {
        // The listener goes to the reader's own listener only when one exists, while the buffer
        // always gets it.
        if (this.responseReader.listener != null) {
            this.responseReader.listener.setListener(listener);
        }
        this.parseBuffer.setListener(listener);
    }
    
    @Override
    public final ParseError validate() {
        // The buffer is reset after the reader is validated, and then the combined error is
        // reported.
        this.responseReader.validate();
        this.parseBuffer.reset();
        return this.getParseError();
    }
}
