/*
 * Holds the result of a title decoration call and reads it from JSON in the same two ways as the
 * request: from a Jackson tree, or token by token from a streaming parser. Its single field, a
 * list of DecorationResult values, is optional. The parsers therefore make no required-field
 * checks, and a missing key, an explicit null, or a list whose parsing throws
 * JsonContractException all yield a response whose list is absent. Each element is parsed by
 * DecorationResult's own Parser through a ListParser built in this Parser's constructor.
 */
package com.amazon.atv.titledecoration;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DecorateTitlesResponse {
    /**
     * Absent when the JSON had no decorationResults key, had it as null, or its list failed to
     * parse with a JsonContractException.
     */
    public final Optional<ImmutableList<DecorationResult>> decorationResults;
    public DecorateTitlesResponse(final Builder builder) {
        this.decorationResults = Optional.fromNullable(builder.decorationResults);
    }

    /**
     * Equality and hashing rest on the one Optional field, so any two responses with absent
     * results are equal to each other.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DecorateTitlesResponse)) {
            return false;
        }

        final DecorateTitlesResponse other = (DecorateTitlesResponse) obj;

        return Objects.equal(this.decorationResults, other.decorationResults);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {this.decorationResults});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("decorationResults", this.decorationResults)
            .toString();
    }

    /**
     * This JsonParser parses the DecorateTitlesResponse JSON object.
     *
     */
    public static class Parser extends JacksonJsonParserBase<DecorateTitlesResponse> {
        // Parsers for class fields.
        private final ListParser< DecorationResult > mDecorationResultListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The element parser is built with the same ObjectMapper as this Parser, once per
            // Parser instance, and is reused for every list this instance parses.
            mDecorationResultListParser = ListParser.newParser(new DecorationResult.Parser(objectMapper));
        }

        /**
         * Tree path: unlike the request, this type has no required field, so once the root is
         * confirmed to be an object a response is always built. An empty object gives absent
         * results.
         */
        private DecorateTitlesResponse parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "DecorateTitlesResponse");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = rootNode.fieldNames();

            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode childNode = rootNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "decorationResults": {
                            builder.decorationResults = childNode.isNull() ? null : mDecorationResultListParser.parse(childNode);
                            break;
                        }
                        default: {
                            // Encountered unknown JSON field.  Ignore it.
                        }
                    }
                } catch (final JsonContractException exc) {
                    // A failed decorationResults leaves the Builder field null, which the
                    // constructor turns into an absent Optional rather than an error.
                    ServiceTypesProxy.getInstance().exception(exc, fieldName + " failed to parse when parsing DecorateTitlesResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new DecorateTitlesResponse(builder);
        }

        @Override
        public DecorateTitlesResponse parse(final JsonNode rootNode) throws IOException, JsonContractException {
            // The trace is ended in finally, so it closes even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object profilingMarker = proxy.beginTrace("DecorateTitlesResponse:ParseTree");
            try {
            return parseInternal(rootNode);
            } finally {
                proxy.endTrace(profilingMarker);
            }
        }

        @Override
        public DecorateTitlesResponse parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object profilingMarker = proxy.beginTrace("DecorateTitlesResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(profilingMarker);
            }
        }

        /**
         * Streaming path: the parser must sit on START_OBJECT, or checkState throws. The loop then
         * follows the request's pattern: step to each value, parse or skip it, and advance.
         */
        private DecorateTitlesResponse parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken token = jsonParser.getCurrentToken();
            Preconditions.checkState(JsonToken.START_OBJECT == token, jsonParser.getText());
            token = jsonParser.nextToken();

            while (JsonValidator.isInsideObject(token)) {
                if (JsonToken.FIELD_NAME == token) {
                    final String fieldName = jsonParser.getCurrentName();
                    token = jsonParser.nextToken();

                    try {
                        switch (fieldName) {
                            case "decorationResults": {
                                builder.decorationResults = (token == JsonToken.VALUE_NULL) ? null
                                            : mDecorationResultListParser.parse(jsonParser);
                                break;
                            }
                            // skipChildren consumes a nested unknown value, so the following
                            // nextToken reaches the next key instead of a token inside that value.
                            default: {
                                // Encountered unknown JSON field.  Ignore it.
                                jsonParser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException exc) {
                        ServiceTypesProxy.getInstance().exception(exc, fieldName + " failed to parse when parsing DecorateTitlesResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = jsonParser.nextToken();
            }

            return new DecorateTitlesResponse(builder);
        }
    }

    /**
     * Builder class for {@link DecorateTitlesResponse}.
     */
    public static class Builder {
        /**
         * Public and unvalidated; null here becomes an absent Optional in the built response.
         */
        public ImmutableList<DecorationResult> decorationResults;
    }
}
