/*
 * Represents a response with no fields, so every instance equals every other. Its Parser has the
 * same tree and streaming entry points as the other types here, each traced through the
 * ServiceTypesProxy singleton. Both paths return a fresh empty instance and read no field values.
 */
package com.amazon.victoryroadservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.io.IOException;

import javax.annotation.Nonnull;

/** An empty response without any fields. */
public final class PrepPersonalizedDataResponse
{

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any two instances are equal, since there is no state to compare.
        return other instanceof PrepPersonalizedDataResponse;
    }

    @Override
    public final int hashCode() {
        // A constant hash taken from the class, matching equals, which treats all instances as
        // equal.
        return PrepPersonalizedDataResponse.class.hashCode();
    }

    @Override @Nonnull
    public final String toString() {
        MoreObjects.ToStringHelper __stringHelper = MoreObjects.toStringHelper(this);
        return __stringHelper.toString();
    }

    public static class Builder
    {
    }

    /** Parser for creating {@link PrepPersonalizedDataResponse} object from JsonParser or JsonNode */
    public static class Parser extends JacksonJsonParserBase<PrepPersonalizedDataResponse>
    {

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Nonnull
        @Override
        public PrepPersonalizedDataResponse parse(@Nonnull final JsonNode rootNode)
            throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("PrepPersonalizedDataResponse:ParseTree");
            try {
                return parseInternal(rootNode);
            }
            finally {
                // Runs in finally so the trace ends even if parsing throws.
                serviceTypesProxy.endTrace(traceId);
            }
        }

        @Nonnull
        private PrepPersonalizedDataResponse parseInternal(@Nonnull final JsonNode rootNode)
        throws IOException, JsonContractException {
            // The tree form still demands an object root, so an array or scalar throws even though
            // no field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "PrepPersonalizedDataResponse");
            new Builder();
            return new PrepPersonalizedDataResponse();
        }

        @Nonnull
        @Override
        public PrepPersonalizedDataResponse parse(@Nonnull final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("PrepPersonalizedDataResponse:Parse");
            try {
                return parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        @Nonnull
        private PrepPersonalizedDataResponse parseInternal(@Nonnull final JsonParser jsonParser)
        throws IOException, JsonParseException, JsonContractException {
            new Builder();
            // Reads nothing from jsonParser and returns a new empty instance.
            return new PrepPersonalizedDataResponse();
        }
    }
}
