/*
 * Turns a GetPersonalizedData JSON response into an immutable GetPersonalizedDataResponse whose
 * only field is an Optional features value. The input can be a parsed JsonNode tree or a streaming
 * JsonParser. Both parse paths fill a mutable Builder and hand it to the constructor, which wraps
 * the value with Optional.fromNullable. So a missing key, a JSON null and a features value whose
 * parse threw JsonContractException all end up absent. Each public parse call is bracketed by a
 * begin/end trace on the ServiceTypesProxy singleton, and nested parsing goes to a Features.Parser
 * built once per Parser.
 */
package com.amazon.victoryroadservice;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Top-level object for the GetPersonalizedData API response format. Absent and null fields both
 * end up as an absent Optional.
 */
public final class GetPersonalizedDataResponse {
    public static class Parser extends JacksonJsonParserBase<GetPersonalizedDataResponse> {
        /**
         * Built once in the constructor from the same ObjectMapper and reused for every response
         * this Parser reads.
         */
        private final Features.Parser mFeaturesParser;

        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            this.mFeaturesParser = new Features.Parser(mapper);
        }

        /**
         * Tree path: throwIfNotObject rejects a non-object node up front, then every field name is
         * walked. Only "features" is read; any other key falls to default and is ignored.
         */
        private GetPersonalizedDataResponse parseInternal(@Nonnull final JsonNode object)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(object, "GetPersonalizedDataResponse");

            final Builder builder = new Builder();
            for (final Iterator<String> iterator = object.fieldNames(); iterator.hasNext(); ) {
                final String fieldName = iterator.next();
                final JsonNode fieldValue = object.get(fieldName);
                // A JsonContractException from one field is reported to ServiceTypesProxy with the
                // field name and swallowed. The Builder field stays null and the loop moves on
                // instead of failing the whole response; IOException is not caught and still
                // propagates.
                try {
                    switch (fieldName) {
                        case "features":
                            // An explicit JSON null is stored as null without calling the Features
                            // parser, and the constructor turns it into an absent Optional, the
                            // same as a missing key.
                            builder.features =
                                    fieldValue.isNull() ? null : this.mFeaturesParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (@Nonnull final JsonContractException exception) {
                    ServiceTypesProxy.getInstance()
                            .exception(
                                    exception,
                                    fieldName
                                            + " failed to parse when parsing GetPersonalizedDataResponse so we may drop this from"
                                            + " the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetPersonalizedDataResponse(builder);
        }

        @Nonnull
        @Override
        public GetPersonalizedDataResponse parse(@Nonnull final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The finally block ends the trace whether parseInternal returns or throws, so every
            // begun trace token is closed.
            final Object traceToken = instance.beginTrace("GetPersonalizedDataResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                instance.endTrace(traceToken);
            }
        }

        @Nonnull
        @Override
        public GetPersonalizedDataResponse parse(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object traceToken = instance.beginTrace("GetPersonalizedDataResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(traceToken);
            }
        }

        /**
         * Streaming path: the parser must already sit on this object's START_OBJECT, which
         * checkEqual enforces before any token is consumed.
         */
        private GetPersonalizedDataResponse parseInternal(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Each pass starts at the token after the previous value, and the loop runs only while
            // isInsideObject accepts the current token.
            for (JsonToken token = parser.nextToken();
                    JsonValidator.isInsideObject(token);
                    token = parser.nextToken()) {

                if (token == JsonToken.FIELD_NAME) {

                    final String fieldName = parser.getCurrentName();
                    // Advances from the FIELD_NAME to the field's value, so token now holds the
                    // value's first token, which both the null check and the sub-parser rely on.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "features":
                                builder.features =
                                        token == JsonToken.VALUE_NULL ? null : this.mFeaturesParser.parse(parser);
                                break;
                            default:
                                // Unknown fields are passed to skipChildren, which jumps past a
                                // nested object or array and does nothing for a scalar. The next
                                // nextToken then lands on the following field name or the closing
                                // brace.
                                parser.skipChildren();
                        }
                    } catch (@Nonnull final JsonContractException exception) {
                        ServiceTypesProxy.getInstance()
                                .exception(
                                        exception,
                                        fieldName
                                                + " failed to parse when parsing GetPersonalizedDataResponse so we may drop this from"
                                                + " the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new GetPersonalizedDataResponse(builder);
        }
    }

    public static class Builder {
        public Features features;
    }

    /**
     * Never null itself; absent when the key was missing, null or failed to parse.
     */
    @Nonnull public final Optional<Features> features;

    public GetPersonalizedDataResponse(@Nonnull final Builder builder) {
        this.features = Optional.fromNullable(builder.features);
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        if (other == this) return true;

        if (!(other instanceof GetPersonalizedDataResponse)) return false;
        final GetPersonalizedDataResponse itemDetailsResponse = (GetPersonalizedDataResponse) other;
        return Objects.equal(this.features, itemDetailsResponse.features);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent.
        return Arrays.hashCode(new Object[] {this.features});
    }

    @Nonnull
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add(this.features, "features").toString();
    }
}
