/*
 * Represents a decoration error that carries only the state held by DecorationException, and reads
 * it from JSON either as a Jackson tree node or as a streaming token parser. Each public parse
 * call opens a trace through ServiceTypesProxy, delegates to the matching private parseInternal,
 * and ends the trace in a finally block. Both paths fill the Builder's inherited message field,
 * then pass the builder to the constructor. Equality and hashing check the type, then defer to the
 * superclass.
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
 * Decoration error for a bad scheme configuration.
 */
@SuppressWarnings("all")
public class BadSchemeConfiguration extends DecorationException {

    public static class Parser extends JacksonJsonParserBase<BadSchemeConfiguration> {
        private final SimpleParsers.StringParser mStringParser;

        /**
         * The mapper goes only to the base class; the parsing below reads values through the
         * shared string parser set here.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }


        @Override
        public BadSchemeConfiguration parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            // Ending the trace in finally means a thrown IOException or JsonContractException
            // never leaves it open.
            Object traceMe = service.beginTrace("BadSchemeConfiguration:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                service.endTrace(traceMe);
            }
        }

        private BadSchemeConfiguration parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Non-object input fails here with an exception before any field is read; unlike a bad
            // field, this case is not caught and logged.
            JsonParsingUtils.throwIfNotObject(node, "BadSchemeConfiguration");
            final BadSchemeConfiguration.Builder bldr = new BadSchemeConfiguration.Builder();

            // Visits every field name present; any name other than message falls through the
            // switch, which has no default, and is ignored.
            for (final Iterator<String> itr = node.fieldNames(); itr.hasNext();) {
                final String fieldName = itr.next();
                final JsonNode val = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "message":
                            // A JSON null sets message to null without calling the string parser;
                            // any other value goes through the string parser, and a
                            // JsonContractException from it is caught below.
                            bldr.message = val.isNull() ? null : mStringParser.parse(val);
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // A bad field is reported and skipped instead of aborting, so the object is
                    // still built, possibly without a message.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName
                            + " failed to parse when parsing BadSchemeConfiguration so we may drop this from the response (if field was required)."
                            + " Will try to continue parsing.");
                }
            }
            return new BadSchemeConfiguration(bldr);
        }

        @Override
        public BadSchemeConfiguration parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            Object traceMe = service.beginTrace("BadSchemeConfiguration:Parse");
            try {
                return parseInternal(parser);
            } finally {
                service.endTrace(traceMe);
            }
        }

        private BadSchemeConfiguration parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final BadSchemeConfiguration.Builder bldr = new BadSchemeConfiguration.Builder();
            // Expect the start of an object, then step into it
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // The caller must leave the parser on START_OBJECT; the loop ends when isInsideObject
            // rejects a token, leaving the parser on that token.
            for (JsonToken tkn = parser.nextToken(); JsonValidator.isInsideObject(tkn); tkn = parser.nextToken()) {
                if (tkn == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so the null check and the string
                    // parser both see the value token.
                    parser.nextToken();
                    final JsonToken valTkn = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message":
                                bldr.message = valTkn == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // For an object or array value, skipChildren jumps to the matching
                                // end token, so the next nextToken lands on the following field;
                                // for a scalar it does nothing.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName
                                + " failed to parse when parsing BadSchemeConfiguration so we may drop this from the response (if field was required)."
                                + " Will try to continue parsing.");
                    }
                }
            }
            return new BadSchemeConfiguration(bldr);
        }

    }

    public BadSchemeConfiguration(final DecorationException.Builder builder) {
        super(builder);
    }

    /**
     * Adds no fields; the parsers set the inherited message field on it.
     */
    public static class Builder extends DecorationException.Builder {
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null; any further comparison is the superclass's.
        if (!(obj instanceof BadSchemeConfiguration)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element gives 31 + h, so a superclass hash of 5 becomes 36.
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }

    @Override
    public String toString() {
        // No fields are added to Guava's helper, so the output is just BadSchemeConfiguration{}
        // and the message is not shown.
        return MoreObjects.toStringHelper(this).toString();
    }
}
