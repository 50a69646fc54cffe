/*
 * Carries the outcome of an asset request as an optional error and an optional GetAssetsResponse,
 * and nothing here requires exactly one of them to be present. Its Parser reads the "error" and
 * "getAssetsResponse" keys from a JsonNode tree or a streaming JsonParser into a Builder,
 * delegating to UrlVendingException.Parser and GetAssetsResponse.Parser. It follows the same rules
 * as GetAssetsResponse.Parser: JSON nulls and missing keys give absent members, unknown keys are
 * ignored or skipped, and a JsonContractException from either nested parser is reported and leaves
 * that member unset.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

/**
 * Equality, hashing and toString use both members, so an instance holding only an error never
 * equals one holding only a response.
 */
public final class GetAssetsResponseOrException {

    public final Optional<UrlVendingException> error;

    public final Optional<GetAssetsResponse> getAssetsResponse;

    /**
     * Null Builder fields become absent members. A payload of {} yields an instance with both
     * members absent, a case callers must handle apart from an error.
     */
    public GetAssetsResponseOrException(final Builder builder) {
        error = Optional.fromNullable(builder.error);
        getAssetsResponse = Optional.fromNullable(builder.getAssetsResponse);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GetAssetsResponseOrException)) {
            return false;
        }
        final GetAssetsResponseOrException that = (GetAssetsResponseOrException) obj;
        return Objects.equal(this.error, that.error)
                && Objects.equal(this.getAssetsResponse, that.getAssetsResponse);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.error, this.getAssetsResponse);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("error", error)
                .add("getAssetsResponse", getAssetsResponse)
                .toString();
    }

    public static class Parser extends JacksonJsonParserBase<GetAssetsResponseOrException> {

        private final UrlVendingException.Parser mUrlVendingExceptionParser;
        private final GetAssetsResponse.Parser mGetAssetsResponseParser;

        /**
         * GetAssetsResponse.Parser is built here once with the same mapper, so its own nested
         * parsers are also created only once per instance of this parser.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            mGetAssetsResponseParser = new GetAssetsResponse.Parser(mapper);
            mUrlVendingExceptionParser = new UrlVendingException.Parser(mapper);
        }

        @Override
        public GetAssetsResponseOrException parse(final JsonNode object) throws IOException, JsonContractException {
            ServiceTypesProxy provider = ServiceTypesProxy.getInstance();
            Object trace = provider.beginTrace("GetAssetsResponseOrException:ParseTree");

            try {
                return parseInternal(object);
            } finally {
                provider.endTrace(trace);
            }
        }

        @Override
        public GetAssetsResponseOrException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy provider = ServiceTypesProxy.getInstance();
            Object trace = provider.beginTrace("GetAssetsResponseOrException:Parse");

            try {
                return parseInternal(parser);
            } finally {
                provider.endTrace(trace);
            }
        }

        /**
         * Failures on individual keys inside a nested GetAssetsResponse are caught and logged
         * within that parser. Only a JsonContractException that escapes a nested parse call
         * reaches the catch below.
         */
        private GetAssetsResponseOrException parseInternal(final JsonNode object) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(object, "GetAssetsResponseOrException");
            final Builder builder = new Builder();
            for (Iterator<String> it = object.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode fieldValue = object.get(fieldName);
                try {
                    switch (fieldName) {
                        case "error":
                            builder.error = fieldValue.isNull() ? null : mUrlVendingExceptionParser.parse(fieldValue);
                            break;
                        case "getAssetsResponse":
                            builder.getAssetsResponse = fieldValue.isNull() ? null : mGetAssetsResponseParser.parse(fieldValue);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Logs the failing key and moves on with the member still null, so a malformed
                    // error object does not stop a well-formed getAssetsResponse from being
                    // returned.
                    ServiceTypesProxy provider = ServiceTypesProxy.getInstance();
                    provider.exception(e, fieldName + " failed to parse when parsing GetAssetsResponseOrException so we may drop this from "
                            + "the response (if field was required). Will try to continue parsing.");
                }
            }
            return new GetAssetsResponseOrException(builder);
        }

        /**
         * The parser must be on START_OBJECT. Each value is read after stepping onto its first
         * token, so the VALUE_NULL check can bypass delegation.
         */
        private GetAssetsResponseOrException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    token = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "error":
                                builder.error = token == JsonToken.VALUE_NULL ? null : mUrlVendingExceptionParser.parse(parser);
                                break;
                            case "getAssetsResponse":
                                builder.getAssetsResponse = token == JsonToken.VALUE_NULL ? null : mGetAssetsResponseParser.parse(parser);
                                break;
                            default:
                                // Skips an object or array under an unknown key, so the trailing
                                // nextToken reaches the following field name.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy provider = ServiceTypesProxy.getInstance();
                        provider.exception(e, fieldName + " failed to parse when parsing GetAssetsResponseOrException so we may drop this from "
                                + "the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }
            return new GetAssetsResponseOrException(builder);
        }
    };

    /**
     * Mutable holder whose null fields become absent Optionals in the constructor.
     */
    public static class Builder {
        public UrlVendingException error;
        public GetAssetsResponse getAssetsResponse;
    }
}
