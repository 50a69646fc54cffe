/*
 * Represents a decoration error for a client TTL that is too small, with no state beyond what
 * DecorationException holds, and reads it from JSON as a tree node or a token stream. Each public
 * parse call wraps a private parseInternal in a ServiceTypesProxy trace that is closed in finally.
 * Both parse paths recognise only a message field, log and skip a field that fails to parse, and
 * build the result from a Builder. The class and its equals, hashCode and toString are final, so
 * subclasses cannot change them.
 */
package com.amazon.atv.titledecoration;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Decoration error for a client TTL that is too small.
 */
@SuppressWarnings("all")
public final class ClientTTLTooSmallException extends DecorationException {

    public static class Parser extends JacksonJsonParserBase<ClientTTLTooSmallException> {
        private final SimpleParsers.StringParser mStringParser;

        /**
         * The mapper is passed only to the base class; field values here are read through the
         * shared string parser.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }


        @Override
        public ClientTTLTooSmallException parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            // The trace label marks the tree-based path, distinct from the streaming label used
            // below.
            Object traceMe = service.beginTrace("ClientTTLTooSmallException:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                service.endTrace(traceMe);
            }
        }

        private ClientTTLTooSmallException parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Throws for anything that is not a JSON object, before a builder is made or any field
            // is read.
            JsonParsingUtils.throwIfNotObject(node, "ClientTTLTooSmallException");
            final ClientTTLTooSmallException.Builder bldr = new ClientTTLTooSmallException.Builder();

            // Unknown field names match no case and are ignored, since the switch has no default.
            for (final Iterator<String> itr = node.fieldNames(); itr.hasNext();) {
                final String fieldName = itr.next();
                final JsonNode val = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "message":
                            // JSON null sets message to null without calling the string parser;
                            // other values are parsed as strings, and a failure is caught below.
                            bldr.message = val.isNull() ? null : mStringParser.parse(val);
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // The failing field is reported and parsing continues, so the exception object
                    // is still returned, possibly without a message.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName
                            + " failed to parse when parsing ClientTTLTooSmallException so we may drop this from the response (if field was required)."
                            + " Will try to continue parsing.");
                }
            }
            return new ClientTTLTooSmallException(bldr);
        }

        @Override
        public ClientTTLTooSmallException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            Object traceMe = service.beginTrace("ClientTTLTooSmallException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                service.endTrace(traceMe);
            }
        }

        private ClientTTLTooSmallException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ClientTTLTooSmallException.Builder bldr = new ClientTTLTooSmallException.Builder();
            // Expect the start of an object, then step into it
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Requires the parser to sit on START_OBJECT; each pass reads one token, and the loop
            // ends when isInsideObject rejects one, with the parser left on it.
            for (JsonToken tkn = parser.nextToken(); JsonValidator.isInsideObject(tkn); tkn = parser.nextToken()) {
                if (tkn == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value, so the null check and the string
                    // parser both see the value token.
                    parser.nextToken();
                    final JsonToken valTkn = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message":
                                bldr.message = valTkn == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // skipChildren jumps an object or array value to its matching end
                                // token, so the next nextToken reaches the following field; scalar
                                // values need no skipping.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName
                                + " failed to parse when parsing ClientTTLTooSmallException so we may drop this from the response (if field was required)."
                                + " Will try to continue parsing.");
                    }
                }
            }
            return new ClientTTLTooSmallException(bldr);
        }

    }

    public ClientTTLTooSmallException(final DecorationException.Builder builder) {
        super(builder);
    }

    /**
     * Adds no fields; the parsers fill its inherited message field.
     */
    public static class Builder extends DecorationException.Builder {
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null; the remaining comparison is the superclass's.
        if (!(obj instanceof ClientTTLTooSmallException)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 + h; a superclass hash of 10 yields 41.
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }

    @Override
    public final String toString() {
        // No fields are added, so Guava prints only ClientTTLTooSmallException{} and the message
        // is left out.
        return MoreObjects.toStringHelper(this).toString();
    }
}
