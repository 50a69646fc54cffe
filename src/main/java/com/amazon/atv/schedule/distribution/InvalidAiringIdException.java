/*
 * Reads a JSON error object into an InvalidAiringIdException, either from a Jackson tree or from a
 * token stream, and message is the only field it picks up. The public parse methods differ only in
 * their input and trace label: each opens a trace, delegates to a private parseInternal and closes
 * the trace in finally. Both parseInternal versions write into a fresh Builder and pass it to the
 * constructor. A JsonContractException on a field is reported and that field is dropped, while the
 * remaining fields still parse. equals and hashCode defer to the superclass.
 */
package com.amazon.atv.schedule.distribution;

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

/**
 * An exception that indicates that an airing ID supplied was invalid.
 */
public final class InvalidAiringIdException extends NonRetryableCSSException
{
    public static class Parser extends JacksonJsonParserBase<InvalidAiringIdException>
    {
        /**
         * The only parser this class needs, since message is the single field read from either
         * input form.
         */
        private final SimpleParsers.StringParser mErrorMessageParser =
              SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper jsonMapper)
        {
            super(jsonMapper);
        }

        private InvalidAiringIdException parseInternal(JsonNode node) throws IOException,
                JsonContractException
        {
            // Outside the per-field try, so a failure here for a non-object node propagates to the
            // caller instead of being reported and skipped.
            JsonParsingUtils.throwIfNotObject(node, "InvalidAiringIdException");
            final InvalidAiringIdException.Builder builder = new InvalidAiringIdException.Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                final JsonNode currentField = node.get(fieldName);
                // Per-field try: if the message value fails to parse, the exception is still
                // returned, just without a message.
                try {
                    switch (fieldName) {
                        case "message":
                            // JSON null maps to a null message with no parser call; an absent key
                            // leaves the builder field unassigned.
                            builder.message = currentField.isNull() ?
                                null : mErrorMessageParser.parse(currentField);
                            break;
                        // Any other key is ignored; the tree is fully loaded, so there is nothing
                        // to skip.
                        default:
                            break;
                    }
                } catch (JsonContractException jsonContractException) {
                    // Reports the field and type name and carries on with the next field instead
                    // of rethrowing.
                    ServiceTypesProxy.getInstance().exception(jsonContractException,
                        fieldName + " failed to parse when parsing " + "InvalidAiringIdException"
                            + " so we may drop this from the response (if field was required)."
                            + " Will try to continue parsing."
                    );
                }
            }
            return new InvalidAiringIdException(builder);
        }

        @Override
        public InvalidAiringIdException parse(JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // ParseTree marks the tree path; the streaming method below uses the label ending in
            // Parse.
            Object token = proxy.beginTrace("InvalidAiringIdException:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                // In finally so the trace is ended whether parseInternal returns or throws.
                proxy.endTrace(token);
            }
        }

        @Override
        public InvalidAiringIdException parse(JsonParser parser) throws IOException,
                JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("InvalidAiringIdException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private InvalidAiringIdException parseInternal(JsonParser parser) throws IOException,
                JsonParseException, JsonContractException
        {
            final InvalidAiringIdException.Builder builder = new InvalidAiringIdException.Builder();
            // START_OBJECT is passed as the expected token, and the token this call returns seeds
            // the loop.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // One token per pass; non-field tokens fall through to nextToken, and the loop stops
            // when isInsideObject rejects the token.
            while (JsonValidator.isInsideObject(token)) {
                if (JsonToken.FIELD_NAME == token) {
                    String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value so that the checks and parser below
                    // see the value.
                    parser.nextToken(); // go to value
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message":
                                // The token is checked for VALUE_NULL first, so a JSON null is
                                // stored as null rather than handed to the string parser.
                                builder.message =
                                    currentToken == JsonToken.VALUE_NULL ?
                                        null : mErrorMessageParser.parse(parser);
                                break;
                            default:
                                // For an unknown field, skipChildren passes over a whole nested
                                // object or array, or does nothing for a scalar, keeping the
                                // stream aligned on the next field.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(jsonContractException,
                            fieldName + " failed to parse when parsing " + "InvalidAiringIdException"
                                + " so we may drop this from the response (if field was required)."
                                + " Will try to continue parsing."
                        );
                    }
                }
                // Called after every token; a repeated message key overwrites the value taken from
                // an earlier one.
                token = parser.nextToken();
            }
            return new InvalidAiringIdException(builder);
        }
    }

    /**
     * Empty subclass; the message field both parse paths assign comes from the parent builder.
     */
    public static class Builder extends NonRetryableCSSException.Builder
    {
    }

    /**
     * Takes any CSSException.Builder and forwards it unchanged to the superclass.
     */
    public InvalidAiringIdException(CSSException.Builder builder)
    {
        super(builder);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        // Rejects null and objects of other types before the superclass compares its state.
        if (!(o instanceof InvalidAiringIdException)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode()
    {
        // Wrapping the superclass hash in a one-element array yields 31 + h, for example 38 when
        // the superclass hash is 7, which keeps hashCode consistent with equals.
        return Arrays.hashCode(new Object[] {
             super.hashCode(),
          }
        );
    }

    @Override
    public String toString()
    {
        // With no fields added this prints only InvalidAiringIdException{}, so the message does
        // not appear.
        return MoreObjects.toStringHelper(this).toString();
    }
}
