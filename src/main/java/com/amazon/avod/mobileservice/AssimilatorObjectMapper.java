package com.amazon.avod.mobileservice;

import com.amazon.avod.json.JacksonCache;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

import java.io.IOException;

/**
 * A wrapper around the Jackson data binder to provide specific support for AtomAssimilator responses.
 * The TransformResponse of getDataByTransform relies on Jackson's parametric deserialization.
 */
public class AssimilatorObjectMapper {

    private final ObjectMapper mObjectMapper;

    public AssimilatorObjectMapper() {
        this(JacksonCache.OBJECT_MAPPER);
    }

    /**
     * Package-private so a different mapper can be supplied; the public constructor uses the
     * shared JacksonCache mapper.
     */
    AssimilatorObjectMapper(final ObjectMapper objectMapper) {
        mObjectMapper = Preconditions.checkNotNull(objectMapper, "objectMapper");
    }

    /**
     * Reads and constructs an object of the specified TransformResponse resource type.
     * The parser is always closed afterwards.
     *
     * @param parser a Jackson parser configured with the data to bind
     * @param dataClass the original class of the TransformResponse resource type
     */
    public <T> TransformResponse<T> readValue(final JsonParser parser, final Class<T> dataClass) throws IOException {
        Preconditions.checkNotNull(parser, "parser");
        TransformResponse<T> transformResponse;
        try {
            // The parametric type keeps the element class, so the resource field binds as
            // dataClass rather than as a generic map.
            final JavaType responseType = mObjectMapper
                    .getTypeFactory().constructParametricType(TransformResponse.class, dataClass);
            transformResponse = mObjectMapper.readValue(parser, responseType);
        } finally {
            // The parser is closed even when binding throws, so the caller must not reuse it
            // afterwards.
            parser.close();
        }
        return transformResponse;
    }

    /**
     * Reads and constructs an object of the GetDataByTransformErrorWireModel type.
     *
     * @param value a byte array containing the JSON-formatted data to bind
     */
    public GetDataByTransformErrorWireModel readErrorValue(byte[] value) throws IOException {
        // Unlike readValue, this binds from a byte array, so there is no parser to close.
        final JavaType errorType = mObjectMapper
                .getTypeFactory().constructType(GetDataByTransformErrorWireModel.class);
        return mObjectMapper.readValue(value, errorType);
    }
}
