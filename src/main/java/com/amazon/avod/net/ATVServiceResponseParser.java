package com.amazon.avod.net;

import com.amazon.avod.core.AVODRemoteException;

/**
 * Interface for response wrapped in `metadata` nodes.
 *
 * <p>HTTP responses in this are a json object wrapping its body
 * {@code
 * {
 *     "metadata": {
 *         <...>
 *     },
 *     "body": {
 *         <...>
 *     }
 * }
 * }
 * @param <T> A class type used as a return value
 *
 * @deprecated Use {@link com.amazon.avod.http.Parser} instead.
 */
@Deprecated
public interface ATVServiceResponseParser<T> {
    /**
     * Parses a HTTP response string and returns it in the specified data type {@link T}
     */
    public T parseResponse(String response) throws AVODRemoteException;

    /**
     * Value of the status field that marks a response as a server error.
     */
    final class STATUS_CODE {
        public static final String ERROR = "ERROR";
    }

    final class MESSAGE_FIELD {
        public static final String BODY = "body";
        public static final String METADATA = "metadata";
        public static final String STATUS = "statusCode";
    }
}
