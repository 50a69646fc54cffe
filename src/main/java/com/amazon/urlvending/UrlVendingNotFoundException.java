/*
 * Represents a URL vending not-found error as an exception subtype and builds one from JSON. The
 * nested Parser reads either a parsed JsonNode tree or a streaming JsonParser; each public parse
 * wraps a private parseInternal in a timing trace. Both paths fill a shared base Builder with the
 * "message" string and the "debInfo" map, then pass it to the constructor. A field whose value
 * breaks the JSON contract is reported and left unset, and parsing goes on with the next field;
 * unknown fields are ignored.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Not-found error returned by URL vending, carrying an optional message and debug information.
 */
public final class UrlVendingNotFoundException extends UrlVendingBaseException {

    /**
     * Adds no fields of its own, so after the identity and type checks equality rests entirely on
     * the base class comparison.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UrlVendingNotFoundException)) {
            return false;
        }
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Wraps the base hash in a one-element array, which gives 31 + base hash (a base hash of 7
        // yields 38), so hashes stay consistent with the equals above.
        return Arrays.hashCode(new Object[] {
            super.hashCode()
        });
    }

    @Override
    public String toString() {
        // Only the class name is rendered here; no message or debug fields are added to the
        // helper.
        return MoreObjects.toStringHelper(this)
            .toString();
    }

    /**
     * Builder for constructing {@link UrlVendingNotFoundException} objects.
     */
    public static class Builder extends UrlVendingBaseException.Builder {
    // This purposefully does not override anything.
    }

    /**
     * Creates a {@link UrlVendingNotFoundException} object from the relevant Jackson library parsing structures.
     */
    public static class Parser extends JacksonJsonParserBase<UrlVendingNotFoundException> {
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Parses debInfo as an object whose keys are strings and whose values are lists, with each
         * list element parsed by DebStep.Parser.
         */
        private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;

        public Parser (final ObjectMapper objectMapper) {
            super(objectMapper);
        
            final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            // The composed parsers are built once per Parser instance and reused by every parse
            // call on both the tree and the streaming path.
            mDebInfoMapParser = MapParser.newParser(stringParser, ListParser.newParser(new DebStep.Parser(objectMapper)));
            mStringParser = stringParser;
        }

        @Override
        public UrlVendingNotFoundException parse (final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace token must be ended in the finally block so the timer closes even when
            // parsing throws IOException or JsonContractException.
            final Object timertoken = serviceTypesProxy.beginTrace("UrlVendingNotFoundException:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypesProxy.endTrace(timertoken);
            }
        }
        
        private UrlVendingNotFoundException parseInternal (final JsonNode root) throws IOException, JsonContractException {
            // Rejects a non-object root before any builder is created, so arrays and scalars never
            // reach the field loop.
            JsonParsingUtils.throwIfNotObject(root, "UrlVendingNotFoundException");

            // The builder is held as the base type but created as this class's Builder, so the
            // subclass constructor below receives a base-typed builder.
            final UrlVendingBaseException.Builder builder = new UrlVendingNotFoundException.Builder();

            String fieldString = null;
            JsonNode fieldNode = null;
            for (final Iterator<String> iterator = root.fieldNames(); iterator.hasNext();) {
                fieldString = iterator.next();
                fieldNode = root.get((fieldString));
                try {
                    switch (fieldString) {
                        case "message":
                            // A JSON null sets the field to null directly instead of handing a
                            // null node to the string parser.
                            builder.message = fieldNode.isNull() ? null : mStringParser.parse((fieldNode));
                            break;
                        case "debInfo":
                            builder.debInfo = fieldNode.isNull() ? null : mDebInfoMapParser.parse((fieldNode));
                            break;
                        default:
                            break;
                    }
                } catch (com.amazon.avod.util.json.JsonContractException exception) {
                    ServiceTypesProxy.getInstance().exception(exception, fieldString + " failed to parse when parsing UrlVendingNotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // An empty object still yields an exception, with message and debInfo both null.
            return new  UrlVendingNotFoundException(builder);
        }

        @Override
        public UrlVendingNotFoundException parse (final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object timertoken = serviceTypesProxy.beginTrace("UrlVendingNotFoundException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(timertoken);
            }
        }
        
        private UrlVendingNotFoundException parseInternal (final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final UrlVendingBaseException.Builder builder = new UrlVendingNotFoundException.Builder();
            String fieldString = null;
            // The current token must open an object before its fields are read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Reads tokens until JsonValidator.isInsideObject rejects one, which ends the loop at
            // the close of this object.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                switch (token) {
                    case FIELD_NAME:
                        fieldString = parser.getCurrentName();
                        // Steps from the field name onto its value so the value parsers start on
                        // the value token, and localToken can detect a JSON null.
                        parser.nextToken();
                        JsonToken localToken = parser.getCurrentToken();
                        try {
                            switch (fieldString) {
                                case "message":
                                    builder.message = localToken == JsonToken.VALUE_NULL ? null : mStringParser.parse((parser));
                                    break;
                                case "debInfo":
                                    builder.debInfo = localToken == JsonToken.VALUE_NULL ? null : mDebInfoMapParser.parse((parser));
                                    break;
                                default:
                                    // For an unknown object or array value this skips the whole
                                    // nested structure; for a scalar it does nothing, and the
                                    // loop's nextToken moves past it.
                                    parser.skipChildren();
                                    break;
                            }
                        } catch (com.amazon.avod.util.json.JsonContractException exception) {
                            ServiceTypesProxy.getInstance().exception(exception, fieldString + " failed to parse when parsing UrlVendingNotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    break;
                    // Tokens other than field names at this level are ignored.
                    default:
                    break;
                }
            }
            return new  UrlVendingNotFoundException(builder);
        }
    }

    /**
     * All state is held by the base class; the builder is handed over unchanged.
     */
    public UrlVendingNotFoundException (UrlVendingBaseException.Builder builder) {
        super(builder);
    }
}
