/*
 * Immutable record of one fragment download: the URI that was requested, the URI the response is
 * attributed to, and the downloaded bytes. The constructor rejects any null argument with
 * NullPointerException.
 */
package com.amazon.avod.content.smoothstream;

import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;

public class FragmentStreamRequestResult {
    private final SmoothStreamingURI mRequestedURI;
    private final SmoothStreamingURI mResponsedURI;
    private final ByteBuffer mByteBuffer;

    public FragmentStreamRequestResult(final SmoothStreamingURI requestedURI,
                                       final SmoothStreamingURI responsedURI,
                                       final ByteBuffer byteBuffer) {
        Preconditions.checkNotNull(requestedURI, "requestedURI");
        mRequestedURI = requestedURI;
        Preconditions.checkNotNull(responsedURI, "responseURI");
        mResponsedURI = responsedURI;
        Preconditions.checkNotNull(byteBuffer, "byteBuffer");
        mByteBuffer = byteBuffer;
    }

    public ByteBuffer getByteBuffer() {
        return mByteBuffer;
    }

    public int getFragmentLength() {
        // Reports capacity, not limit or remaining, so readers who move the position or limit of
        // getByteBuffer do not change the reported length.
        return mByteBuffer.capacity();
    }

    public SmoothStreamingURI getRequestedURI() {
        return mRequestedURI;
    }

    public SmoothStreamingURI getResponseURI() {
        return mResponsedURI;
    }
}
