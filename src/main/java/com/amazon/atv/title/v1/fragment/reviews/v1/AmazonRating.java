/*
 * Holds an Amazon rating as a count and a numeric value and reads it from JSON, either from a tree
 * node or from a streaming Jackson parser. The Parser collects values into a mutable Builder, and
 * the constructor copies them into final fields. No key is required: a missing key leaves count at
 * 0 and value at 0.0. A JSON null for either field is refused with a JsonContractException. The
 * per-field catch reports that exception, so the field keeps its default and parsing goes on.
 */
package com.amazon.atv.title.v1.fragment.reviews.v1;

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

import java.io.IOException;
import java.util.Iterator;

public final class AmazonRating {

    /**
     * Number of ratings; it is 0 when the key is absent, null or fails to parse.
     */
    public final long count;
    /**
     * Rating value; it is 0.0 under the same conditions as count.
     */
    public final double value;

    /**
     * Creates a rating from the values collected in the builder.
     */
    public AmazonRating(Builder builder) {
        this.count = builder.count;
        this.value = builder.value;
    }

    /**
     * Builder for AmazonRating.
     */
    public static class Builder {
        /**
         * The primitive defaults of these fields are exactly the values the built rating carries
         * for keys that never parsed.
         */
        public long count;
        public double value;

        public Builder() {
        }
    }

    /**
     * Parses AmazonRating objects.
     */
    public static class Parser extends JacksonJsonParserBase<AmazonRating> {
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public AmazonRating parse(final JsonNode rootNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("AmazonRating:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        @Override
        public AmazonRating parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("AmazonRating:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private AmazonRating parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "AmazonRating");

            final Builder builder = new Builder();
            for (final Iterator<String> nodes = rootNode.fieldNames(); nodes.hasNext();) {
                final String key = nodes.next();
                final JsonNode node = rootNode.get(key);
                try {
                    switch (key) {
                        case "count":
                            // A primitive builder field cannot hold null, so a null is reported as
                            // a contract error and the catch below leaves count at 0. For example,
                            // {"count": null, "value": 4.5} gives count 0 and value 4.5, with one
                            // reported exception.
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field count can't be null");
                            }
                            builder.count = SimpleParsers.parsePrimitiveLong(node);
                            break;
                        case "value":
                            // Same null rule as count: value keeps 0.0 after the reported error.
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field value can't be null");
                            }
                            builder.value = SimpleParsers.parsePrimitiveDouble(node);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            key + " failed to parse when parsing AmazonRating so we may drop "
                                    + "this from the response (if field was required). Will try to " +
                                    "continue parsing.");
                }
            }

            // No required-field check is made here, so an empty object {} yields count 0 and value
            // 0.0.
            return new AmazonRating(builder);
        }

        private AmazonRating parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The stream must already sit on the rating object's START_OBJECT token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String key = jp.getCurrentName();
                // Advances from the field name onto its value token, which both the null test and
                // the parsePrimitive calls read.
                jp.nextToken();
                final JsonToken currToken = jp.getCurrentToken();
                try {
                    switch (key) {
                        case "count":
                            if (currToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field count can't be null");
                            }
                            // If count repeats in the stream, the last non-null value that parses
                            // wins.
                            builder.count = SimpleParsers.parsePrimitiveLong(jp);
                            break;
                        case "value":
                            if (currToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field value can't be null");
                            }
                            builder.value = SimpleParsers.parsePrimitiveDouble(jp);
                            break;
                        default:
                            // Skips any object or array under an unknown key to its matching end,
                            // so its inner fields are not read as count or value.
                            jp.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            key + " failed to parse when parsing AmazonRating so we may drop "
                                    + "this from the response (if field was required). Will try to " +
                                    "continue parsing.");
                }
            }

            return new AmazonRating(builder);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AmazonRating)) {
            return false;
        }
        // Objects.equal boxes the primitives, so comparison follows Long.equals and Double.equals.
        // Two NaN values therefore compare equal, while 0.0 and -0.0 do not.
        AmazonRating that = (AmazonRating) obj;

        return true
                && Objects.equal(this.count, that.count)
                && Objects.equal(this.value, that.value)
                ;
    }

    @Override
    public int hashCode() {
        // Hashes the boxed count and value together, which matches the boxed comparison that
        // equals makes.
        return Objects.hashCode (

                this.count,
                this.value

        );
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(this.count, "count");
        helper.add("value", this.value);

        return helper.toString();
    }
}
