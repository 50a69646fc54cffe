/*
 * Reads a JSON object with the keys mode and urlSetId into a value object whose two string fields
 * are Guava Optionals. The nested Parser accepts a Jackson tree node or a streaming JsonParser.
 * Either path fills a mutable Builder and hands it to the constructor. Missing keys, JSON nulls
 * and values that fail the string contract leave the matching field absent. Unknown keys are
 * ignored, and a failing key is reported without stopping the parse.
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

public final class Failover {
    /**
     * Both constants are the JSON keys matched in the two parse paths and the labels passed to the
     * toString helper.
     */
    public static final String MODE = "mode";

    public static final String URLSETID = "urlSetId";

    /**
     * An absent field means the key was missing, was null, or failed to parse; these cases are not
     * distinguished.
     */
    public final Optional<String> mode;

    public final Optional<String> urlSetId;

    /**
     * For input {"mode": "m"}, the builder's urlSetId stays null, so mode becomes Optional.of("m")
     * and urlSetId becomes absent.
     */
    public Failover(final Builder builder) {
        this.mode = Optional.fromNullable(builder.mode);
        this.urlSetId = Optional.fromNullable(builder.urlSetId);
    }

    /** Builder for Failover object. */
    public static class Builder {
        /**
         * The parsers assign these directly; a key seen twice in streaming input overwrites the
         * first value.
         */
        public String mode;
        public String urlSetId;
    }

    /**
     * Two instances with both fields absent compare equal, since Guava's Optional.absent values
     * are equal to each other.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof Failover)) {
            return false;
        }

        final com.amazon.urlvending.Failover that = (com.amazon.urlvending.Failover) other;

        return Objects.equal(this.mode, that.mode)
                && Objects.equal(this.urlSetId, that.urlSetId);
    }

    /**
     * Uses the same two fields as equals, so equal instances hash equally.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {mode, urlSetId});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.mode, MODE);
        helper.add(this.urlSetId, URLSETID);
        return helper.toString();
    }

    /**
     * {@link Parser} for {@link Failover}.
     */
    public static class Parser extends JacksonJsonParserBase<com.amazon.urlvending.Failover> {
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Checks that the node is an object before iterating its field names. A null value is
         * caught by isNull before the string parser runs, so it is never reported as a contract
         * failure.
         */
        private com.amazon.urlvending.Failover parseInternal(
                final JsonNode topLevelObjectNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(topLevelObjectNode, "Failover");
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
                        case MODE:
                            builder.mode = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case URLSETID:
                            builder.urlSetId = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        default :
                            // ignore unknown fields
                    }
                } catch (JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(
                            jce, fieldName + " failed to parse when parsing Failover so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new com.amazon.urlvending.Failover(builder);
        }

        /**
         * The trace ends in finally, so it closes whether parsing returns or throws.
         */
        @Override
        public com.amazon.urlvending.Failover parse(final JsonNode topLevelObjectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Failover:ParseTree");
            try {
                return parseInternal(topLevelObjectNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public com.amazon.urlvending.Failover parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Failover:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Requires the parser to sit on START_OBJECT. After each FIELD_NAME it steps onto the
         * value token, which is both what the VALUE_NULL test inspects and where the string parser
         * begins.
         */
        private com.amazon.urlvending.Failover parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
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
                            case MODE:
                                builder.mode = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case URLSETID:
                                builder.urlSetId = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            default :
                                // Unknown keys with object or array values are skipped as a whole,
                                // so their inner field names are not read as keys here.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(
                                jce, fieldName + " failed to parse when parsing Failover so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the current value (including a null that no parser consumed) to
                // the next field name or to the token that ends the loop.
                token = parser.nextToken();
            }
            return new com.amazon.urlvending.Failover(builder);
        }
    }
}
