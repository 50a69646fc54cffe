/*
 * Holds an optional source id and source name read from a JSON object, as an immutable value with
 * Guava Optional fields. The nested Parser reads either a JsonNode tree or a streaming JsonParser
 * into a mutable Builder, one recognised field at a time, and the constructor then wraps each
 * builder field. A missing, null or unparseable value therefore ends up as Optional.absent(). Both
 * parse paths ignore unknown fields and log a JsonContractException for a single field before
 * carrying on, so one bad field does not discard the whole object.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.metadata;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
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

public final class OtherSource {
    public final Optional<String> sourceId;

    public final Optional<String> sourceName;

    /**
     * The builder is read only here, so changing it afterwards does not alter this instance; a
     * null builder field becomes Optional.absent(), so callers test isPresent() rather than null.
     */
    public OtherSource(Builder builder) {
        sourceId = Optional.fromNullable(builder.sourceId);

        sourceName = Optional.fromNullable(builder.sourceName);

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OtherSource)) {
            return false;
        }
        OtherSource other = (OtherSource) obj;
        // Compares the Optional wrappers, so two absent values are equal and a present value never
        // equals an absent one.
        return (Objects.equal(sourceId, other.sourceId) &&
                Objects.equal(sourceName, other.sourceName));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{sourceId, sourceName});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(sourceId, "sourceId");
        toStringHelper.add(sourceName, "sourceName");

        return toStringHelper.toString();
    }

    /**
     * Parser for {@link OtherSource}.
     */
    public static class Parser extends JacksonJsonParserBase<OtherSource> {
        /**
         * One StringParser instance serves both fields on both parse paths.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parse an already-instantiated {@link JsonNode}.
         */
        @Override
        public OtherSource parse(JsonNode node)
                throws IOException, JsonContractException {
            // Ending the trace in finally closes it even when parseInternal throws.
            final ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            final Object traceToken = tracer.beginTrace("OtherSource:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                tracer.endTrace(traceToken);
            }
        }

        private OtherSource parseInternal(JsonNode node)
                throws IOException, JsonContractException {
            // Checks that the node is a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "OtherSource");
            final Builder builder = new Builder();
            // Visits every field name; names other than the two recognised ones fall to the
            // default branch and are ignored.
            for (final Iterator<String> iterator = node.fieldNames(); iterator.hasNext(); ) {

                final String currentFieldName = iterator.next();
                final JsonNode currentJsonNode = node.get(currentFieldName);

                try {
                    switch (currentFieldName) {

                        case "sourceId":
                            // A JSON null bypasses the string parser and leaves the builder field
                            // null, which the constructor turns into absent.
                            builder.sourceId = currentJsonNode.isNull() ?
                                    null : mStringParser.parse(currentJsonNode);

                            break;

                        case "sourceName":
                            builder.sourceName = currentJsonNode.isNull() ?
                                    null : mStringParser.parse(currentJsonNode);

                            break;

                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught: the failing field keeps what the
                    // builder already held, null unless set before, and the loop goes on to the
                    // next name, while an IOException still aborts the parse.
                    ServiceTypesProxy.getInstance().exception(e, currentFieldName
                            + " failed to parse when parsing OtherSource so we may drop this from "
                            + "the response (if field was required). Will try to "
                            + "continue parsing.");
                }
            }

            // For {"sourceId":"a1","extra":[1,2]} this gives a present sourceId and an absent
            // sourceName, with "extra" ignored.
            return new OtherSource(builder);
        }

        /**
         * Parse a JsonParser instance, and return the equivalent OtherSource.
         */
        @Override
        public OtherSource parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            final Object traceToken = tracer.beginTrace("OtherSource:Parse");
            try {
                return parseInternal(parser);
            } finally {
                tracer.endTrace(traceToken);
            }
        }

        private OtherSource parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            // The helper expects the current token to open an object and returns the token after
            // it; the loop runs until isInsideObject reports the object's closing token.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token); token = parser.nextToken()) {

                if (token == JsonToken.FIELD_NAME) {
                    final String currentFieldName = parser.getCurrentName();
                    // Steps from the field name onto its value, so currentToken can be tested for
                    // VALUE_NULL and the string parser starts at the value.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();

                    try {
                        switch (currentFieldName) {
                            case "sourceId":
                                // If a key repeats, the later value overwrites the earlier one; if
                                // the later one fails to parse, the earlier value stays.
                                builder.sourceId = (currentToken ==
                                        JsonToken.VALUE_NULL) ?
                                        null : mStringParser.parse(parser);

                                break;

                            case "sourceName":
                                builder.sourceName = (currentToken ==
                                        JsonToken.VALUE_NULL) ?
                                        null : mStringParser.parse(parser);

                                break;

                            default:
                                // Skips an unrecognised field's nested object or array whole;
                                // without it the inner field names would be read as fields of this
                                // object. On a scalar value it does nothing.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                String.format("%s failed to parse when parsing OtherSource so we " +
                                                "may drop this from the response (if field was " +
                                                "required). Will try to continue parsing.",
                                        currentFieldName));
                    }
                }
            }

            return new OtherSource(builder);
        }
    }

    /**
     * Builder for {@link OtherSource}.
     */
    public static class Builder {
        /**
         * Filled directly by the parsers; null means not set.
         */
        public String sourceId;
        public String sourceName;
    }
}
