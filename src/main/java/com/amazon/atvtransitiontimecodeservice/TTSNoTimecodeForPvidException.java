/*
 * Defines a TTSException subtype that adds no fields of its own and can be rebuilt from JSON. The
 * nested Parser reads either a Jackson tree or a streaming JsonParser, fills a
 * TTSException.Builder with the optional "message" value, and passes that builder to the
 * constructor, which hands it straight to TTSException. Each public parse method wraps the private
 * parseInternal overload for the same input type in a ServiceTypesProxy trace. Equality and
 * hashing only add a type check and a wrapper around the inherited results.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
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

public final class TTSNoTimecodeForPvidException extends TTSException {

    public TTSNoTimecodeForPvidException(final TTSException.Builder builder) {
        super(builder);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this)
        {
            return true;
        }
        // Because the class is final, this instanceof test admits only this exact type, so a plain
        // TTSException gets false here without reaching the inherited comparison.
        if (!(other instanceof TTSNoTimecodeForPvidException))
        {
            return false;
        }

        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 plus the inherited hash: an inherited
        // hash of 7 yields 38, so objects whose inherited hashes match still have matching hashes
        // here.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public final String toString() {
        // No fields are added to the helper, so this prints only the simple class name with empty
        // braces and leaves out the message.
        return MoreObjects.toStringHelper(this).toString();
    }

    /**
     * Maps JSON onto TTSNoTimecodeForPvidException, tracing the time spent on parsing.
     */
    public static class Parser extends JacksonJsonParserBase<TTSNoTimecodeForPvidException> {

        private final SimpleParsers.StringParser merrorMessageParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.merrorMessageParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public TTSNoTimecodeForPvidException parse(final JsonNode treeNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes even when parsing throws; the ParseTree
            // label keeps tree input apart from the streaming Parse label.
            Object trace = proxy.beginTrace("TTSNoTimecodeForPvidException:ParseTree");
            try {
                return parseInternal(treeNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public TTSNoTimecodeForPvidException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("TTSNoTimecodeForPvidException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private TTSNoTimecodeForPvidException parseInternal(final JsonNode treeNode) throws IOException, JsonContractException {

            JsonParsingUtils.throwIfNotObject(treeNode, "TTSNoTimecodeForPvidException");
            TTSException.Builder builder = new Builder();

            Iterator<String> it = treeNode.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                JsonNode fieldValue = treeNode.get(fieldName);
                try {
                    // Only "message" is read; other names match no case and are ignored, since a
                    // tree needs no skipping.
                    switch(fieldName) {
                        case "message": {
                            builder.message = fieldValue.isNull() ? null : merrorMessageParser.parse(fieldValue);
                            break;
                        }
                    }
                } catch (final JsonContractException e) {
                    // A JsonContractException on one field is reported and swallowed, leaving that
                    // builder field as it was so later fields still parse; IOException is not
                    // caught here and ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TTSNoTimecodeForPvidException so we may drop this from the response"
                        + " (if field was required). Will try to continue parsing.");
                }
            }

            return new TTSNoTimecodeForPvidException(builder);
        }

        private TTSNoTimecodeForPvidException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            String fieldName;
            TTSException.Builder builder = new TTSNoTimecodeForPvidException.Builder();
            // Starts at the token that JsonParserHelper.expectTokenAndAdvance returns after
            // checking for START_OBJECT, and stops once JsonValidator.isInsideObject rejects the
            // current token.
            for (JsonToken current = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(current); current = parser.nextToken()) {

                if (current == JsonToken.FIELD_NAME) {
                    fieldName = parser.getCurrentName();
                    // Steps from the name to its value so the VALUE_NULL test and the string
                    // parser both see the value, not the name.
                    parser.nextToken();
                    current = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "message": {
                                builder.message = current == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(parser);
                                break;
                            }
                            default: {
                                // skipChildren jumps over a nested object or array so its inner
                                // names are not taken for fields of this object; on a scalar it
                                // does nothing and the loop's nextToken moves past it.
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TTSNoTimecodeForPvidException so we may drop this from the response"
                            + " (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new TTSNoTimecodeForPvidException(builder);
        }
    }

    /**
     * Builder for building TTSNoTimecodeForPvidException object
     */
    public static class Builder extends TTSException.Builder {
        // Nothing to do to inherit it
    }
}
