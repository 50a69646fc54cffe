/*
 * Declares a CSSException subtype with no fields of its own, plus a nested Parser that reads its
 * message from JSON. Its equals and hashCode add a type check and then rely on CSSException. The
 * Parser reads only the message key into an inherited Builder field and then calls the
 * constructor. As in the sibling parsers, a JSON null gives a null message, other keys are
 * ignored, and a JsonContractException on message is reported to ServiceTypesProxy rather than
 * thrown.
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

public class NonRetryableCSSException extends CSSException {

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Only an instance of this class or a subclass can be equal, whatever CSSException.equals
        // would say about a plain CSSException. The comparison itself is left to the superclass.
        if (!(obj instanceof NonRetryableCSSException)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Wraps the superclass hash in a one-element array. For example, a super.hashCode() of 7
        // gives 31 * 1 + 7 = 38.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public String toString() {
        // Guava's helper is given no fields, so the result is just the class's simple name with
        // empty braces, NonRetryableCSSException{}; the message does not appear.
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        return stringHelper.toString();
    }
    
    /**
     * Adds no fields; message comes from CSSException.Builder. The Parser creates this subtype to
     * fill it.
     */
    public static class Builder extends CSSException.Builder {
    }

    /**
     * Accepts any CSSException.Builder, not only this subclass's Builder.
     */
    public NonRetryableCSSException(final CSSException.Builder builder) {
        super(builder);
    }
    
    public static class Parser extends JacksonJsonParserBase<NonRetryableCSSException> {

        /**
         * The only field parser: message is the single key this Parser reads.
         */
        private final SimpleParsers.StringParser mErrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private NonRetryableCSSException parseInternal(
                final JsonNode node)
                throws IOException, JsonContractException {
            // The guard runs before the Builder is created and receives this type's name.
            JsonParsingUtils.throwIfNotObject(node, "NonRetryableCSSException");
            final Builder builder = new NonRetryableCSSException.Builder();
            for (final Iterator<String> fieldIter = node.fieldNames(); fieldIter.hasNext(); ) {
                final String fieldName = fieldIter.next();
                final JsonNode child = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "message":
                            // A JSON null leaves message null, and so does a missing key, since
                            // the Builder starts empty.
                            builder.message = 
                                    child.isNull() ? null :
                                            mErrorMessageParser.parse(child);
                            break;
                        default:
                            // do nothing
                    }
                } catch (final JsonContractException exception) {
                    // Swallows only JsonContractException. The exception object is still returned,
                    // with message unset if it failed, and IOException still propagates.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName
                            + " failed to parse when parsing NonRetryableCSSException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new NonRetryableCSSException(builder);
        }

        @Override
        public NonRetryableCSSException parse(final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy profiler = ServiceTypesProxy.getInstance();
            // endTrace in finally closes the trace whether parseInternal returns or throws.
            final Object profilerToken = profiler.beginTrace("NonRetryableCSSException:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                profiler.endTrace(profilerToken);
            }
        }

        @Override
        public NonRetryableCSSException parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy profiler = ServiceTypesProxy.getInstance();
            final Object profilerToken = profiler.beginTrace("NonRetryableCSSException:Parse");
            try {
                return parseInternal(jp);
            } finally {
                profiler.endTrace(profilerToken);
            }
        }

        private NonRetryableCSSException parseInternal(
                final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new NonRetryableCSSException.Builder();
            // START_OBJECT is the expected token given to the helper, whose returned token the
            // loop tests first.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves to the value so the null test and the message parser see it rather
                    // than the field name.
                    jp.nextToken();
                    final JsonToken next = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message":
                                builder.message = 
                                        next == JsonToken.VALUE_NULL ? null :
                                                mErrorMessageParser.parse(jp);
                                break;
                            default:
                                // Any key other than message is skipped, including a whole nested
                                // object or array, so the next nextToken lands on the following
                                // key or the closing brace.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException exception) {
                        ServiceTypesProxy.getInstance().exception(exception, fieldName
                                + " failed to parse when parsing NonRetryableCSSException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances after each token. A repeated message key is read again and overwrites
                // the earlier value.
                token = jp.nextToken();
            }
            return new NonRetryableCSSException(builder);
        }
    }
}
