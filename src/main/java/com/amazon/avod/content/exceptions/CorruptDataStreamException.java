package com.amazon.avod.content.exceptions;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.util.URLUtils;
import com.google.common.base.Preconditions;

/**
 * This exception is generated when corrupted smooth streaming data has been detected.
 */
public class CorruptDataStreamException extends ContentException {
    /**
     * Fixed so that serialized forms stay compatible across builds of this class.
     */
    private static final long serialVersionUID = -5961642606963817974L;
    
    private final SmoothStreamingURI mSsUri;

    /**
     * Constructor used to instantiate the class without an error message.
     * @param cause the exception that caused this to be thrown.
     * @param ssUri which was in the error state.
     * @param relativeUrl the URL that was corrupt.
     */
    public CorruptDataStreamException(final MediaException cause, final SmoothStreamingURI ssUri, final String relativeUrl) {
        // A null message leaves the text to the superclass; the URL is resolved the same way as
        // with a message.
        this(null, cause, ssUri, relativeUrl);
    }

    public SmoothStreamingURI getURI() {
        return mSsUri;
    }

    /**
     * Constructor used to instantiate the class with error message and Throwable.
     * @param message A meaningful error message.
     * @param cause the exception that caused this to be thrown.
     * @param ssUri which was in the error state.
     * @param relativeUrl the URL that was corrupt.
     */
    public CorruptDataStreamException(final String message, final MediaException cause, final SmoothStreamingURI ssUri, final String relativeUrl) {
        // The relative URL is resolved against the stream URI and becomes null if malformed, so a
        // bad URL never stops the exception being built. A null ssUri throws NullPointerException
        // here.
        super(ContentError.CORRUPT_DATA_STREAM, message, cause, URLUtils.nullWhenMalformed(ssUri.getAbsoluteUrl(relativeUrl)));
        mSsUri = ssUri;
    }

    @Override
    public synchronized MediaException getCause() {
        final Throwable cause = super.getCause();

        // Both constructors accept only a MediaException, so a different cause means an initCause
        // or subclass broke that rule; fail fast instead of a ClassCastException.
        Preconditions.checkState(cause instanceof MediaException, "Can only have a MediaException here!");

        return (MediaException)cause;
    }

}
