package com.amazon.identity.auth.device;

/**
 * The body of a web service request, encoded to bytes when the request is sent.
 */
public abstract class ByteRequestBody {
    /**
     * Returns the complete body. Its encoding is the subclass's choice.
     */
    public abstract byte[] encodeBytes();
}
