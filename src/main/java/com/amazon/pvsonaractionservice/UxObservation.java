/*
 * Holds one optional message string and reads it from JSON. Parser.parse takes either a JsonNode
 * tree or a streaming JsonParser, puts the "message" value into a Builder and passes that to the
 * constructor, which wraps it in Optional. No field is required, so an empty object, or one with
 * only unknown fields, still yields a UxObservation with an absent message.
 */
package com.amazon.pvsonaractionservice;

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

/**
 * Holds an optional message for a UX observation.
 */
public final class UxObservation {
    /**
     * Absent when "message" is missing, null, or failed to parse.
     */
    public final Optional<String> message;

    /**
     * Never rejects input: a null Builder message just becomes Optional.absent().
     */
    public UxObservation(Builder builder) {
        this.message = Optional.fromNullable(builder.message);
    }

    /**
     * Indicates that some other object is "equal to" this one.
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof UxObservation)) {
            return false;
        }

        final UxObservation other = (UxObservation)obj;

        // Optional compares by content, so two absent messages are equal.
        return Objects.equal(this.message, other.message);
    }

    /**
     * Returns a hash code value for the object.
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Uses the same single field as equals, keeping equal objects' hash codes equal.
        return Arrays.hashCode(new Object[] { message });
    }

    /**
     * Returns a string representation of this object.
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(this.message, "message");
        return helper.toString();
    }

    /**
     * Used on its own and also as the innermost value parser in UxObservationCatalogue's nested
     * maps.
     */
    public static class Parser extends JacksonJsonParserBase<UxObservation> {
        private final SimpleParsers.StringParser mstringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mstringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public UxObservation parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tracker = proxy.beginTrace("UxObservation:ParseTree");
            try {
                // A node that is not an object is rejected, even though every field is optional.
                JsonParsingUtils.throwIfNotObject(node, "UxObservation");

                final Builder builder = new Builder();

                for (final Iterator<String> fieldIter = node.fieldNames(); fieldIter.hasNext(); ) {
                    final String fieldName = fieldIter.next();
                    final JsonNode fieldValue = node.get(fieldName);

                    try {
                        switch (fieldName) {
                            case "message":
                                // A JSON null and a missing field are both stored as null.
                                builder.message = fieldValue.isNull() ?  null : mstringParser.parse(fieldValue);
                                break;
                        }
                    } catch (JsonContractException jce) {
                        // If the string parser rejects the value, the failure is logged and
                        // message stays null, so the object still builds.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing UxObservation so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // No required-field check is needed, since message is the only field and it is
                // optional.
                return new UxObservation(builder);
            } finally {
                proxy.endTrace(tracker);
            }
        }

        @Override
        public UxObservation parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tracker = proxy.beginTrace("UxObservation:Parse");
            try {
                UxObservation.Builder builder = new UxObservation.Builder();
                // Precondition: the parser must already be on the object's START_OBJECT token.
                JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
                JsonToken fieldName = parser.nextToken();

                while (JsonValidator.isInsideObject(fieldName)) {
                    if (fieldName == JsonToken.FIELD_NAME) {
                        final String currentFieldName = parser.getCurrentName();
                        // Moves onto the value token, which t then holds for the null test.
                        fieldName = parser.nextToken();
                        final JsonToken t = parser.getCurrentToken();
                        try {
                            switch (currentFieldName) {
                            case "message":
                                builder.message = t == JsonToken.VALUE_NULL ? null : mstringParser.parse(parser);
                                break;
                            default:
                                // Skips the whole value of an unknown field, so nested objects or
                                // arrays do not break the loop.
                                parser.skipChildren();
                            }
                        } catch (JsonContractException jce) {
                            ServiceTypesProxy.getInstance().exception(jce, currentFieldName + " failed to parse when parsing UxObservation so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }
                    // Advances to the next field name or to the closing END_OBJECT.
                    fieldName = parser.nextToken();
                }
                return new UxObservation(builder);
            } finally {
                proxy.endTrace(tracker);
            }
        }
    }

    /**
     * Mutable holder for the fields collected while parsing.
     */
    public static class Builder {
        /**
         * Filled by the parsers; null here ends up as an absent message.
         */
        public String message;
    }
}
