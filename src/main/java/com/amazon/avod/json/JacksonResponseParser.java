/*
 * Deserializes an HTTP response body into an instance of a given class. It uses a Jackson reader
 * that is built once per parser from the shared object mapper and reused for every response.
 */
package com.amazon.avod.json;

import com.amazon.avod.http.Parser;
import com.amazon.avod.util.DLog;
import com.amazon.bolthttp.Request;
import com.fasterxml.jackson.databind.ObjectReader;
import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

import okhttp3.Headers;

/**
 * A {@link Parser} implementation for creating object based models from a JSON object.
 */
public class JacksonResponseParser<T> implements Parser<T> {
    private final Class<T> mTClass;
    private final ObjectReader mObjectReader;

    public JacksonResponseParser(@Nonnull final Class<T> tClass) {
        mTClass = Preconditions.checkNotNull(tClass);
        // The reader is bound to the target class once here, so every parse call reuses the same
        // reader.
        mObjectReader = JacksonCache.OBJECT_MAPPER.readerFor(mTClass);
    }

    @Override
    public T parse(final Request<T> request, final Headers headers, final byte[] body) throws Exception {
        // Logs the request path and the whole body decoded as UTF-8; readValue then reads the raw
        // bytes directly.
        DLog.devf("parsed response, uri: %s, body: %s ", request.mUrl.getPath(), new String(body, Charsets.UTF_8));
        return mObjectReader.readValue(Preconditions.checkNotNull(body, "body"));
    }
}
