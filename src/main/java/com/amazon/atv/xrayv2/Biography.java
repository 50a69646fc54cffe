/*
 * Holds an optional short description and an optional see-more action, and parses them from a
 * JsonNode tree or a streaming JsonParser into a mutable Builder that the constructor turns into
 * Optionals. Both parse entry points bracket the work in a ServiceTypesProxy trace that is closed
 * in a finally block. Neither field is required, so an empty object yields a Biography with both
 * values absent. A per-field JsonContractException is only logged, and parsing goes on.
 */
package com.amazon.atv.xrayv2;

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

public final class Biography {
    public final Optional<String> shortDescription;
    public final Optional<Action> seeMore;

    public Biography(final Builder builder) {

        // A missing field and an explicit JSON null both leave the builder value null, and
        // fromNullable maps either to Optional.absent(), so the two cases cannot be told apart
        // afterwards.
        this.shortDescription = Optional.fromNullable(builder.shortDescription);

        this.seeMore = Optional.fromNullable(builder.seeMore);

    }

    @Override
    public final boolean equals(final Object obj) {

        if (obj == this) {

            return true;

        } else if (!(obj instanceof Biography)) {

            return false;

        } else {

            final Biography other = (Biography) obj;

            // Compares the Optionals themselves, so absent equals absent and present values
            // compare by their own equals.
            return Objects.equal(this.shortDescription, other.shortDescription) && Objects.equal(this.seeMore, other.seeMore);

        }

    }

    @Override
    public final int hashCode() {

        // Hashes the same two fields that equals compares, which keeps equal objects at equal hash
        // codes.
        return Arrays.hashCode(new Object[] { this.shortDescription, this.seeMore });

    }

    @Override
    public final String toString() {

        // Uses the catalog MoreObjects helper rather than Guava's; its add calls pass the value
        // first and the name second.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.shortDescription, "shortDescription");
        helper.add(this.seeMore, "seeMore");
        return helper.toString();

    }

    public static class Parser extends JacksonJsonParserBase<Biography> {

        private final Action.Parser mActionParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         *
         * @param mapper The {@link ObjectMapper} instance used to parse the JSON.
         */

        public Parser(final ObjectMapper mapper) {

            super(mapper);
            this.mActionParser = new Action.Parser(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;

        }

        /**
         * Tree path: unknown field names match no case and are ignored, since the tree is already
         * fully read. No field is checked after the loop, so a Biography is built from whatever
         * fields were present.
         */
        private Biography parseInternal(final JsonNode node) throws IOException, JsonContractException {

            JsonParsingUtils.throwIfNotObject(node, "Biography");
            Builder builder = new Biography.Builder();
            Iterator<String> fieldNameIter = node.fieldNames();

            while (fieldNameIter.hasNext()) {

                String fieldName = fieldNameIter.next();

                JsonNode childNode = node.get(fieldName);

                try {

                    switch (fieldName) {

                        case "shortDescription":
                            builder.shortDescription = childNode.isNull() ? null : this.mStringParser.parse(childNode);
                            break;
                        case "seeMore":
                            builder.seeMore = childNode.isNull() ? null : this.mActionParser.parse(childNode);

                    }

                } catch (JsonContractException e) {

                    // Only JsonContractException is caught, per field, so a bad field is reported
                    // by name and left null in the builder. An IOException ends the parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Biography so we may drop this from the response (if field was required). Will try to continue parsing.");

                }

            }

            return new Biography(builder);

        }

        @Override
        public Biography parse(JsonNode node) throws IOException, JsonContractException {

            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // beginTrace and endTrace must be paired with the same token; the finally block
            // ensures this even when parsing throws.
            Object traceToken = serviceTypesProxy.beginTrace("Biography:ParseTree");

            Biography result;
            try {
                result = this.parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }

            return result;

        }

        @Override
        public Biography parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {

            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceToken = serviceTypesProxy.beginTrace("Biography:Parse");

            Biography result;
            try {
                result = this.parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }

            return result;

        }

        /**
         * Streaming path: the parser must sit on the object's START_OBJECT token. After each field
         * name, nextToken moves onto the value so that the sub-parser or skipChildren starts
         * there.
         */
        private Biography parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {

            Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken token = jp.nextToken();

            while (JsonValidator.isInsideObject(token)) {

                if (token == JsonToken.FIELD_NAME) {

                    String fieldName = jp.getCurrentName();

                    jp.nextToken();
                    JsonToken t = jp.getCurrentToken();

                    try {

                        switch (fieldName) {

                            case "shortDescription":
                                builder.shortDescription = t == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "seeMore":
                                builder.seeMore = t == JsonToken.VALUE_NULL ? null : mActionParser.parse(jp);
                                break;
                            default:
                                // skipChildren passes over a nested object or array of an unknown
                                // field as a whole, so the nextToken at the end of the loop
                                // reaches the next field name. On a scalar value it does nothing.
                                jp.skipChildren();

                        }

                    } catch (JsonContractException e) {

                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Biography so we may drop this from the response (if field was required). Will try to continue parsing.");

                    }

                }

                // Advancing here, after any value has been consumed, moves the loop to the next
                // field name or on until isInsideObject reports false.
                token = jp.nextToken();

            }

            return new Biography(builder);

        }

    }

    public static class Builder {
        public String shortDescription;
        public Action seeMore;
    }
}
