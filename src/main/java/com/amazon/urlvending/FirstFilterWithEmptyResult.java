/*
 * Reads a JSON object with the string keys properties and filter into a value object holding two
 * Guava Optionals. The nested Parser works from either a Jackson tree node or a streaming
 * JsonParser. Each path collects values in a mutable Builder and then builds the result from it. A
 * key that is missing, null or fails the string contract becomes absent. Unrecognised keys are
 * skipped, and a failing key is reported while parsing goes on.
 */
package com.amazon.urlvending;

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

public final class FirstFilterWithEmptyResult {
    /**
     * These constants double as the JSON keys matched by both parse paths and as the toString
     * labels.
     */
    public static final String PROPERTIES = "properties";

    public static final String FILTER = "filter";

    /**
     * Absent when the key was missing, held JSON null, or failed to parse as a string.
     */
    public final Optional<String> properties;

    public final Optional<String> filter;

    /**
     * For input {"filter": "f", "properties": null}, the builder holds null and "f", so properties
     * becomes absent and filter becomes Optional.of("f").
     */
    public FirstFilterWithEmptyResult(final Builder builder) {
        this.properties = Optional.fromNullable(builder.properties);
        this.filter = Optional.fromNullable(builder.filter);
    }

    /** Builder for FirstFilterWithEmptyResult object. */
    public static class Builder {
        /**
         * Left null unless a parser assigns them; in streaming input, a repeated key overwrites
         * the earlier value.
         */
        public String properties;
        public String filter;
    }

    /**
     * Equality follows the Optionals, so presence and wrapped value must both match.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof FirstFilterWithEmptyResult)) {
            return false;
        }

        final com.amazon.urlvending.FirstFilterWithEmptyResult that = (com.amazon.urlvending.FirstFilterWithEmptyResult) other;

        return Objects.equal(this.properties, that.properties)
                && Objects.equal(this.filter, that.filter);
    }

    /**
     * Covers exactly the fields compared in equals, keeping hashCode consistent with it.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {properties, filter});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.properties, PROPERTIES);
        helper.add(this.filter, FILTER);
        return helper.toString();
    }

    /**
     * {@link Parser} for {@link FirstFilterWithEmptyResult}.
     */
    public static class Parser extends JacksonJsonParserBase<com.amazon.urlvending.FirstFilterWithEmptyResult> {
        /**
         * One shared StringParser instance serves both fields.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Refuses a non-object node before looking at any field, then walks the field names. A
         * JSON null is short-circuited to null in the builder, so the string parser sees only
         * non-null values.
         */
        private com.amazon.urlvending.FirstFilterWithEmptyResult parseInternal(
                final JsonNode topLevelObjectNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(topLevelObjectNode, "FirstFilterWithEmptyResult");
            final Iterator<String> iterator = topLevelObjectNode.fieldNames();
            final Builder builder = new Builder();
            String fieldName;
            JsonNode value;
            while (iterator.hasNext()) {
                fieldName = iterator.next();
                value = topLevelObjectNode.get(fieldName);
                // A single field failing to parse is reported and parsing continues
                try {
                    switch (fieldName) {
                        case PROPERTIES:
                            builder.properties = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case FILTER:
                            builder.filter = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        default :
                            // ignore unknown fields
                    }
                } catch (JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(
                            jce, fieldName + " failed to parse when parsing FirstFilterWithEmptyResult so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new com.amazon.urlvending.FirstFilterWithEmptyResult(builder);
        }

        /**
         * Wraps the tree parse in a trace that is closed in finally, even when parsing throws.
         */
        @Override
        public com.amazon.urlvending.FirstFilterWithEmptyResult parse(final JsonNode topLevelObjectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("FirstFilterWithEmptyResult:ParseTree");
            try {
                return parseInternal(topLevelObjectNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Callers must pass a parser already on the object's START_OBJECT token; parseInternal
         * checks this first.
         */
        @Override
        public com.amazon.urlvending.FirstFilterWithEmptyResult parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("FirstFilterWithEmptyResult:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Reads tokens after START_OBJECT while isInsideObject accepts them, and handles only
         * FIELD_NAME tokens. For each name it advances onto the value, then either records null
         * for VALUE_NULL or hands the parser to the string parser.
         */
        private com.amazon.urlvending.FirstFilterWithEmptyResult parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            final Builder builder = new Builder();
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    // A single field failing to parse is reported and parsing continues
                    try {
                        switch (fieldName) {
                            case PROPERTIES:
                                builder.properties = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case FILTER:
                                builder.filter = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            default :
                                // skipChildren jumps over an unknown object or array value in
                                // full, so nested keys are not mistaken for keys of this object;
                                // for a scalar value it does nothing.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(
                                jce, fieldName + " failed to parse when parsing FirstFilterWithEmptyResult so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the current value, including a null that nothing consumed, to the
                // next field name or to the token that ends the loop.
                token = parser.nextToken();
            }
            return new com.amazon.urlvending.FirstFilterWithEmptyResult(builder);
        }
    }
}
