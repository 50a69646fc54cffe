/*
 * Declares a retryable subtype of CSSException that carries only the inherited message, plus a
 * Parser that builds one from JSON. Parser has a streaming entry point and a tree entry point.
 * Each opens a trace span, delegates to the matching parseInternal and closes the span in a
 * finally block. Both paths fill a Builder's message field and pass the builder to the
 * constructor, which hands it up to CSSException. equals, hashCode and toString add no state of
 * their own and defer to the superclass for comparison.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

public class RetryableCSSException extends CSSException {
    @Override
    public String toString() {
        // There are no fields to list, so Guava prints only the simple class name, for example
        // RetryableCSSException{}.
        return MoreObjects.toStringHelper(this).toString();
    }

    @Override
    public int hashCode() {
        // Wrapping the super hash in a one-element array gives 31 + super.hashCode(); for a super
        // hash of 5 the result is 36. Objects that compare equal still hash alike, because equals
        // also defers to super.
        final Object[] fields = {super.hashCode()};
        return Arrays.hashCode(fields);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects null and any object that is not this type or a subclass, before super.equals
        // compares the inherited state.
        if (!(obj instanceof RetryableCSSException)) {
            return false;
        }

        final RetryableCSSException other = (RetryableCSSException) obj;
        return super.equals(other);
    }

    public RetryableCSSException(final CSSException.Builder builder) {
        super(builder);
    }

    /**
     * Adds no fields; the parsers set the message field it inherits.
     */
    public static class Builder extends CSSException.Builder {

    }

    /**
     * Parses the RetryableCSSException Content.
     */
    public static class Parser extends JacksonJsonParserBase<RetryableCSSException> {
        /**
         * One shared string parser instance, used for the message value in both parse paths.
         */
        private final SimpleParsers.StringParser mErrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public RetryableCSSException parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block closes the span even when parsing throws, so every trace that is
            // begun is also ended.
            final Object parseTraceToken = proxy.beginTrace("RetryableCSSException:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(parseTraceToken);
            }
        }

        @Override
        public RetryableCSSException parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy traceProxy = ServiceTypesProxy.getInstance();
            final Object parseTraceToken = traceProxy.beginTrace("RetryableCSSException:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                traceProxy.endTrace(parseTraceToken);
            }
        }

        private RetryableCSSException parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Fails with a contract error before any field is read if the node is not a JSON
            // object.
            JsonParsingUtils.throwIfNotObject(node, "RetryableCSSException");
            final RetryableCSSException.Builder retryableCSSExceptionBuilder = new RetryableCSSException.Builder();

            final Iterator<String> fieldNamesIterator = node.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldJson = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "message":
                            // An explicit JSON null sets message to null without calling the
                            // string parser.
                            retryableCSSExceptionBuilder.message = fieldJson.isNull() ? null : mErrorMessageParser.parse(fieldJson);
                            break;
                        default:
                            // unknown fields are ignored
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // A field that fails to parse is reported and skipped rather than aborting, so
                    // the exception is still built, just without that field's value.
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing RetryableCSSException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new RetryableCSSException(retryableCSSExceptionBuilder);
        }

        private RetryableCSSException parseInternal(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final RetryableCSSException.Builder retryableCSSExceptionBuilder = new RetryableCSSException.Builder();

            // expectTokenAndAdvance consumes the opening brace and returns the next token. The
            // loop ends once the token leaves the object, and its update step moves past each
            // value.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = p.getCurrentName();
                    // Steps from the field name onto its value so that the code below reads the
                    // value, not the name.
                    token = p.nextToken();

                    try {
                        switch (fieldName) {
                            case "message":
                                retryableCSSExceptionBuilder.message = token == JsonToken.VALUE_NULL ? null : mErrorMessageParser.parse(p);
                                break;
                            default:
                                // Consumes the nested object or array of an unknown field whole;
                                // without it the loop would treat the inner field names as
                                // top-level ones. For {"message":"x","extra":{"a":1}} only message
                                // is kept, and a repeated message field overwrites the earlier
                                // one.
                                p.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing RetryableCSSException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new RetryableCSSException(retryableCSSExceptionBuilder);
        }
    }
}
