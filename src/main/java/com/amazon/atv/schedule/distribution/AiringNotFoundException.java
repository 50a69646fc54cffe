/*
 * Models a not-found service error whose only state is inherited through NonRetryableCSSException,
 * with a parser that builds it from a Jackson token stream or from a JsonNode tree. Both public
 * parse methods open a ServiceTypesProxy trace, delegate to a private parseInternal overload and
 * end the trace in a finally block. Each parseInternal fills a Builder of this type field by field
 * and hands it to the constructor, which passes it to the superclass. A field that fails with
 * JsonContractException is reported through the proxy and skipped rather than ending the parse.
 * Equality and hashing defer to the superclass, since no fields are declared here.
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
 * @business.objective Distribution data model for AiringNotFoundException
 */
public final class AiringNotFoundException extends NonRetryableCSSException {

    @Override
    public final boolean equals(final Object obj) {
        // Same-instance shortcut; the instanceof check below then rejects null and any object that
        // is not an AiringNotFoundException before the superclass compares the inherited state.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AiringNotFoundException)) {
            return false;
        }
        // With no fields of its own, equality rests entirely on the superclass comparison.
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // The superclass hash is wrapped in a one-element array, so the result is 31 +
        // super.hashCode() rather than the superclass value itself; equal objects still agree
        // because their inputs agree.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
        });
    }

    @Override
    public final String toString() {
        // Guava's helper with nothing added, so the result is the simple class name with empty
        // braces, AiringNotFoundException{}, and the inherited message does not appear.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        return helper.toString();
    }

    /**
     * Accepts any CSSException.Builder; the parsers below pass in the nested Builder of this
     * class.
     */
    public AiringNotFoundException(final CSSException.Builder builder) {
        super(builder);
    }

    /**
     * Adds nothing to the inherited builder; the parsers use it as a builder typed to this
     * exception and fill its inherited message field.
     */
    public static class Builder extends NonRetryableCSSException.Builder {
    }

    /**
     * Parser implementation for AiringNotFoundException
     */
    public static class Parser extends JacksonJsonParserBase<AiringNotFoundException> {

        /**
         * Shared stateless string parser used for the message value in both parse paths.
         */
        private final SimpleParsers.StringParser mErrorMessageParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mErrorMessageParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public AiringNotFoundException parse(final JsonParser parser) 
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The id returned here must be handed back to endTrace, and the finally block does
            // that even when parseInternal throws.
            final Object traceId = proxy.beginTrace("AiringNotFoundException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private AiringNotFoundException parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final AiringNotFoundException.Builder container = new AiringNotFoundException.Builder();
            // Fails unless the stream is at the start of an object, then yields the first token
            // inside it; the loop walks tokens until isInsideObject reports the object has ended.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            for ( ; JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so the switch below tests the
                    // value token.
                    token = parser.nextToken();

                    try {
                        switch (fieldName) {
                            case "message":
                                // An explicit JSON null leaves message null, the same state as
                                // when the key never appears.
                                container.message =
                                    token == JsonToken.VALUE_NULL ? null : mErrorMessageParser.parse(parser);
                            break;
                            default:
                                // Unknown keys are skipped: skipChildren jumps past a nested
                                // object or array so the next nextToken lands on the following
                                // field, and does nothing for a scalar value.
                                parser.skipChildren();
                            break;
                        }
                    } catch (JsonContractException jsonContractException) {
                        // The failing field is reported and the loop carries on with the next key,
                        // so the result may simply lack that field.
                        ServiceTypesProxy.getInstance()
                            .exception(
                                jsonContractException,
                                fieldName 
                                    + " failed to parse when parsing AiringNotFoundException"
                                    + " so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing.");
                    }
                }
            }
        return new AiringNotFoundException(container);
        }

        @Override
        public AiringNotFoundException parse(final JsonNode iter)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("AiringNotFoundException:ParseTree");
            try {
                return parseInternal(iter);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private AiringNotFoundException parseInternal(final JsonNode iter)
            throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before a builder is created.
            JsonParsingUtils.throwIfNotObject(iter, "AiringNotFoundException");
            final AiringNotFoundException.Builder container = new AiringNotFoundException.Builder();
            final Iterator<String> it = iter.fieldNames();
            while (it.hasNext()) {
                final String fieldName = it.next();
                final JsonNode value = iter.get(fieldName);
                try {    
                    // There is no default branch: unknown keys are ignored, and no skipping is
                    // needed because the tree is already fully read.
                    switch (fieldName) {  
                        case "message": {
                            container.message =
                                value.isNull() ? null : mErrorMessageParser.parse(value);
                            break;
                        }      
                    }
                } catch (JsonContractException jsonContractException) {
                    ServiceTypesProxy.getInstance()
                        .exception(
                            jsonContractException,
                            fieldName + " failed to parse when parsing AiringNotFoundException"
                                + " so we may drop this from the response (if field was required)."
                                + " Will try to continue parsing.");
                }   
            }
        return new AiringNotFoundException(container);
        }
    }
}
