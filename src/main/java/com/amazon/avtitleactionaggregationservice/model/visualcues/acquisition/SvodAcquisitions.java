/*
 * Reads the "offers" array of a JSON object into an immutable value that holds an optional list of
 * SvodAcquisition entries. The nested Parser accepts either a streaming JsonParser or an already
 * built JsonNode tree. Both routes wrap their work in a trace and fill a mutable Builder, whose
 * null list the constructor turns into an absent Optional. Each array element is handed to
 * SvodAcquisition.Parser through a ListParser. A field that fails with JsonContractException is
 * reported through ServiceTypesProxy, and parsing continues with the remaining fields.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SvodAcquisitions {

    public static class Parser extends JacksonJsonParserBase<SvodAcquisitions> {
        private final ListParser<SvodAcquisition> mSvodAcquisitionListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Built once per Parser and reused on every call; it hands each array element to a
            // SvodAcquisition.Parser that shares the same ObjectMapper.
            this.mSvodAcquisitionListParser = ListParser.newParser(
                    new SvodAcquisition.Parser(objectMapper));
        }

        @Override
        public SvodAcquisitions parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parseInternal throws, so every beginTrace
            // is paired with exactly one endTrace.
            Object traceToken = proxy.beginTrace("SvodAcquisitions:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private SvodAcquisitions parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final SvodAcquisitions.Builder builder = new SvodAcquisitions.Builder();
            // The parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // The loop steps through the object one token at a time and acts only on FIELD_NAME
            // tokens. If no "offers" field is read, builder.offers stays null and the result holds
            // an absent Optional.
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();

                    // Advances from the field name to its value, so both the VALUE_NULL check and
                    // the list parser start on the value's first token.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "offers":
                                // An explicit JSON null is stored as null, which the constructor
                                // turns into Optional.absent(). As a result, {"offers":null}
                                // yields an object equal to one parsed from {}.
                                builder.offers = (currentToken == JsonToken.VALUE_NULL)
                                        ? null : mSvodAcquisitionListParser.parse(parser);
                                break;

                            default:
                                // Jumps to the matching end of an unknown object or array value,
                                // and does nothing for scalars, so the next nextToken does not
                                // land inside the nested value.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing SvodAcquisitions so " +
                                        "we may drop this from the response (if field was " +
                                        "required). Will try to continue parsing.");
                    }
                }

                // Moves past the value just handled or skipped to the next token of the object.
                token = parser.nextToken();
            }
            return new SvodAcquisitions(builder);
        }

        @Override
        public SvodAcquisitions parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("SvodAcquisitions:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * Tree route: throwIfNotObject rejects a non-object node up front. Unknown fields need no
         * skipping here because the whole tree is already in memory.
         */
        private SvodAcquisitions parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            JsonNode node = jsonNode;
            JsonParsingUtils.throwIfNotObject(node, "SvodAcquisitions");
            final SvodAcquisitions.Builder builder = new SvodAcquisitions.Builder();
            final Iterator<String> iter = node.fieldNames();
            while (iter.hasNext()) {
                final String fieldName = iter.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "offers":
                            builder.offers = (fieldNode.isNull())
                                    ? null
                                    : (mSvodAcquisitionListParser.parse(fieldNode));
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing SvodAcquisitions so " +
                                    "we may drop this from the response (if field was " +
                                    "required). Will try to continue parsing.");
                }
            }
            return new SvodAcquisitions(builder);
        }
    }

    /**
     * Absent when the JSON had no offers field, had null there, or its list failed to parse.
     */
    public final Optional<ImmutableList<SvodAcquisition>> offers;

    public SvodAcquisitions(final Builder builder) {
        offers = Optional.fromNullable(builder.offers);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SvodAcquisitions)) {
            return false;
        }
        final SvodAcquisitions other = (SvodAcquisitions)obj;
        // Optional equality compares the wrapped lists element by element, and two absent values
        // are equal.
        return Objects.equal(offers, other.offers);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares.
        return Arrays.hashCode(new Object[] { offers });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(offers, "offers");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder that the constructor reads once; changing it afterwards does not alter an
     * instance already built.
     */
    public static class Builder {
        public ImmutableList<SvodAcquisition> offers;
    }
}
