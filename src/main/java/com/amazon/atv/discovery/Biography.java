/*
 * Holds an optional see-more action and an optional short description, and reads them from JSON.
 * Builder collects raw, possibly null values, and the constructor turns each one into a Guava
 * Optional. Parser reads either a JsonNode tree or a streaming JsonParser, traces each call, and
 * reports a field that fails with JsonContractException without stopping. No field is required, so
 * {} produces a Biography with both values absent.
 */
package com.amazon.atv.discovery;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

/**
 * Biography DTO
 */
public final class Biography {

    /**
     * Never null; a missing or null JSON value shows up as Optional.absent().
     */
    public final Optional<Action> seeMore;
    public final Optional<String> shortDescription;

    public Biography(final Builder builder) {
        // Optional.fromNullable maps null to absent, so an unset or JSON-null builder field
        // becomes absent here.
        seeMore = Optional.fromNullable(builder.seeMore);
        shortDescription = Optional.fromNullable(builder.shortDescription);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Biography)) {
            return false;
        }

        Biography castOther = (Biography) other;
        // Compares the Optionals themselves: two absent values are equal, and present values are
        // compared with their own equals.
        return Objects.equal(seeMore, castOther.seeMore)
                && Objects.equal(shortDescription, castOther.shortDescription);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(seeMore, shortDescription);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("seeMore", seeMore)
                .add("shortDescription", shortDescription)
                .toString();
    }

    /**
     * Builder object
     */
    public static class Builder {

        public Action seeMore;
        public String shortDescription;

        public Builder() {}
    }

    /**
     * Parser object
     */
    public static class Parser extends JacksonJsonParserBase<Biography> {
        private final SimpleParsers.StringParser mStringParser;
        private final Action.Parser mActionParser;


        /**
         * Both sub-parsers are created once and shared by the tree and streaming paths.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mActionParser = new Action.Parser(objectMapper);
        }

        @Override
        public Biography parse(final JsonNode contentNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object stTraceObj = proxy.beginTrace("Biography:ParseTree");
            try {
                return parseInternal(contentNode);
            } finally {
                proxy.endTrace(stTraceObj);
            }
        }

        private Biography parseInternal(final JsonNode contentNode)
                throws IOException, JsonContractException {
            // Fails at once on a non-object node; after that, unknown keys simply match no case
            // and are ignored.
            JsonParsingUtils.throwIfNotObject(contentNode, "Biography");
            Builder builder = new Builder();
            final Iterator<String> iter = contentNode.fieldNames();
            while (iter.hasNext()) {
                String fieldName = iter.next();
                JsonNode fieldValue = contentNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "seeMore":
                            if (!fieldValue.isNull()) {
                                builder.seeMore = mActionParser.parse(fieldValue);
                            }
                            break;
                        case "shortDescription":
                            if (!fieldValue.isNull()) {
                                builder.shortDescription = mStringParser.parse(fieldValue);
                            }
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Biography so we may"
                            + " drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // No required-field checks follow, so any object that gets this far produces a
            // Biography.
            return new Biography(builder);
        }

        @Override
        public Biography parse(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object stTraceObj = proxy.beginTrace("Biography:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(stTraceObj);
            }
        }

        private Biography parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The caller must leave the parser on the object's START_OBJECT token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            for (JsonToken token = p.nextToken(); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = p.getCurrentName();
                    p.nextToken();
                    JsonToken fieldValue = p.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "seeMore":
                                // A JSON null sets null, so with duplicate keys the last
                                // occurrence wins, even when it is null.
                                builder.seeMore = fieldValue != JsonToken.VALUE_NULL ? mActionParser.parse(p) : null;
                                break;
                            case "shortDescription":
                                builder.shortDescription = fieldValue != JsonToken.VALUE_NULL ? mStringParser.parse(p) : null;
                                break;
                            default:
                                // Skipping the value's children keeps nested content of unknown
                                // fields from being read as fields of this object.
                                p.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Biography so we may"
                                + " drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // As in the tree path, nothing is required, and a field that failed or was never seen
            // becomes absent.
            return new Biography(builder);
        }
    }
}
