/*
 * Holds the optional list of TvodAcquisition entries taken from a JSON object's "offers" array.
 * The nested Parser builds it either by streaming tokens from a JsonParser or by walking a
 * JsonNode tree, and it traces each call. Each array element is delegated to
 * TvodAcquisition.Parser through a ListParser, and the result goes through a Builder into the
 * constructor. A JsonContractException while reading "offers" is reported and leaves the field
 * absent, unless a value was already stored.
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

public final class TvodAcquisitions {

    public static class Parser extends JacksonJsonParserBase<TvodAcquisitions> {
        private final ListParser<TvodAcquisition> mTvodAcquisitionListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The list parser is created once in the constructor and reused on every parse call,
            // with each element going to a TvodAcquisition.Parser on the same ObjectMapper.
            this.mTvodAcquisitionListParser = ListParser.newParser(
                    new TvodAcquisition.Parser(objectMapper));
        }

        @Override
        public TvodAcquisitions parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace sits in finally, so the trace is closed whether parseInternal returns or
            // throws.
            Object traceToken = proxy.beginTrace("TvodAcquisitions:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private TvodAcquisitions parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final TvodAcquisitions.Builder builder = new TvodAcquisitions.Builder();
            // The parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // The walk starts on the first token inside the object, and only FIELD_NAME tokens
            // trigger any work.
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();

                    // Moves from the key to its value, so the list parser begins on the array's
                    // first token.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "offers":
                                // A JSON null is kept as null, so the resulting offers is absent,
                                // the same as when the key is missing.
                                builder.offers = (currentToken == JsonToken.VALUE_NULL)
                                        ? null : mTvodAcquisitionListParser.parse(parser);
                                break;

                            default:
                                // Skips an unknown field's nested content in one step, so the loop
                                // does not misread tokens from inside it as fields of this object.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing TvodAcquisitions so " +
                                        "we may drop this from the response (if field was " +
                                        "required). Will try to continue parsing.");
                    }
                }

                // Moves on from the value just read or skipped.
                token = parser.nextToken();
            }
            return new TvodAcquisitions(builder);
        }

        @Override
        public TvodAcquisitions parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("TvodAcquisitions:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private TvodAcquisitions parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            JsonNode node = jsonNode;
            // Tree route: the node must be an object or throwIfNotObject throws. Fields other than
            // "offers" are ignored, as in the streaming route.
            JsonParsingUtils.throwIfNotObject(node, "TvodAcquisitions");
            final TvodAcquisitions.Builder builder = new TvodAcquisitions.Builder();
            final Iterator<String> iter = node.fieldNames();
            while (iter.hasNext()) {
                final String fieldName = iter.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "offers":
                            builder.offers = (fieldNode.isNull())
                                    ? null
                                    : (mTvodAcquisitionListParser.parse(fieldNode));
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing TvodAcquisitions so " +
                                    "we may drop this from the response (if field was " +
                                    "required). Will try to continue parsing.");
                }
            }
            return new TvodAcquisitions(builder);
        }
    }

    /**
     * Empty Optional stands for a missing, null or unparseable offers list.
     */
    public final Optional<ImmutableList<TvodAcquisition>> offers;

    public TvodAcquisitions(final Builder builder) {
        offers = Optional.fromNullable(builder.offers);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TvodAcquisitions)) {
            return false;
        }
        final TvodAcquisitions other = (TvodAcquisitions)obj;
        // Optional equality delegates to the lists' own equality, so instances with equal element
        // lists are equal, and an absent value matches only an absent one.
        return Objects.equal(offers, other.offers);
    }

    @Override
    public final int hashCode() {
        // Hash of the one field that equals compares, which keeps hashCode consistent with equals.
        return Arrays.hashCode(new Object[] { offers });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(offers, "offers");
        return toStringHelper.toString();
    }

    /**
     * Plain mutable holder whose field the constructor copies into an Optional once.
     */
    public static class Builder {
        public ImmutableList<TvodAcquisition> offers;
    }
}
