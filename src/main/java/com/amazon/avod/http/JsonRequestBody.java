/*
 * Serializes one entity into a UTF-8 JSON request body on demand: toRequestBody writes the held
 * entity through the supplied generator strategy into an in-memory buffer, then wraps the bytes
 * with the application/json media type. Nothing is serialized at construction, so each
 * toRequestBody call creates a fresh Jackson generator and re-encodes the entity as it is at that
 * moment.
 */
package com.amazon.avod.http;

import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.bolthttp.Request;
import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request body for generating JSON payloads.
 * @param <T> Entity to be written as the JSON payload.
 */
public class JsonRequestBody<T> extends Request.Body {

    private final JacksonJsonGenerator<? super T> mRequestGenerator;
    private final JsonFactory mFactory;
    private final T mRequest;
    
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");

    public JsonRequestBody(final JacksonJsonGenerator<? super T> jsonGenerator,
            final JsonFactory jsonFactory,
            final T request) {
        mRequestGenerator = jsonGenerator;
        mFactory = jsonFactory;
        mRequest = request;
    }

    @Override
    public RequestBody toRequestBody() throws IOException {
        final ByteArrayOutputStream bodyBytesOut = new ByteArrayOutputStream();
        final JsonGenerator jsonGenerator = mFactory.createGenerator(bodyBytesOut, JsonEncoding.UTF8);

        mRequestGenerator.generate(mRequest, jsonGenerator);
        // Closing flushes the generator's buffered JSON into the byte stream; reading the bytes
        // before this could give truncated output.
        jsonGenerator.close();

        return RequestBody.create(JSON_MEDIA_TYPE, bodyBytesOut.toByteArray());
    }
}
