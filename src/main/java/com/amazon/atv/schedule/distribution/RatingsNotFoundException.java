/*
 * Reads a JSON error body into a RatingsNotFoundException, a NonRetryableCSSException subtype
 * whose only parsed field is message. The Parser takes either a JsonNode tree or a streaming
 * JsonParser. Each route fills this type's Builder, which the constructor passes up to the
 * superclass, so the message is stored there. Unknown fields are skipped, and a message that fails
 * to parse is reported and left unset.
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
 * Adds no state of its own; everything it carries comes from the superclass via the builder.
 */
public final class RatingsNotFoundException extends NonRetryableCSSException {
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RatingsNotFoundException)) {
            return false;
        } else {
            RatingsNotFoundException rhs = (RatingsNotFoundException)o;
            // The instanceof check limits equality to this exact subtype, and the remaining
            // comparison is done by the superclass.
            return super.equals(rhs);
        }
    }

    @Override
    public final int hashCode() {
        // Wrapping the superclass hash in a one-element array gives 31 plus that hash. For
        // example, a superclass hash of 5 becomes 36.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public final String toString() {
        // Guava's helper is given no fields, so this prints only the class name and empty braces,
        // without the message.
        return MoreObjects.toStringHelper(this).toString();
    }

    /**
     * Takes the general CSSException.Builder type, while the Parser always passes an instance of
     * this class's own Builder.
     */
    public RatingsNotFoundException(final CSSException.Builder builder) {
        super(builder);
    }

    public static class Parser extends JacksonJsonParserBase<RatingsNotFoundException> {
        /**
         * Named for its single use: reading the message string.
         */
        private final SimpleParsers.StringParser mErrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private RatingsNotFoundException parseInternal(final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "RatingsNotFoundException");
            // Typed as the base builder so the inherited message field can be assigned, while the
            // object created is this exception's own Builder.
            CSSException.Builder builder = new RatingsNotFoundException.Builder();
            Iterator<String> fieldIter = root.fieldNames();

            while(fieldIter.hasNext()) {
                String fieldName = fieldIter.next();
                JsonNode fieldNode = root.get(fieldName);

                try {
                    switch(fieldName.hashCode()) {
                    case 954925063:
                        // Only "message" is recognised. A null value leaves message null, and
                        // everything else in the body is ignored.
                        if (fieldName.equals("message")) {
                            builder.message = fieldNode.isNull() ? null : this.mErrorMessageParser.parse(fieldNode);
                        }
                    }
                } catch (JsonContractException e) {
                    // Parsing continues after the failure, so a bad message still yields an
                    // exception object, just without a message.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RatingsNotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new RatingsNotFoundException(builder);
        }

        @Override
        public RatingsNotFoundException parse(final JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace label distinguishes the tree route from the streaming one.
            Object trace = proxy.beginTrace("RatingsNotFoundException:ParseTree");

            RatingsNotFoundException result;
            try {
                result = this.parseInternal(root);
            } finally {
                proxy.endTrace(trace);
            }

            return result;
        }

        @Override
        public RatingsNotFoundException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("RatingsNotFoundException:Parse");

            RatingsNotFoundException result;
            try {
                result = this.parseInternal(parser);
            } finally {
                // Ends the trace even if reading the body fails.
                proxy.endTrace(trace);
            }

            return result;
        }

        private RatingsNotFoundException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            CSSException.Builder builder = new RatingsNotFoundException.Builder();
            JsonToken token;
            // Iterates the object's tokens while isInsideObject allows, acting only on field
            // names.
            for(token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    JsonToken fieldValToken = parser.getCurrentToken();

                    try {
                        switch(fieldName.hashCode()) {
                        case 954925063:
                            if (fieldName.equals("message")) {
                                // The continue keeps skipChildren from running on a value the
                                // string parser has already consumed.
                                builder.message = fieldValToken == JsonToken.VALUE_NULL ? null : this.mErrorMessageParser.parse(parser);
                                continue;
                            }
                        }

                        // Any other field's value is skipped whole, including nested objects or
                        // arrays, so the cursor lands on its last token.
                        parser.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RatingsNotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new RatingsNotFoundException(builder);
        }
    }

    /**
     * Adds nothing to the parent builder. It exists so the Parser can create a builder tied to
     * this type.
     */
    public static class Builder extends NonRetryableCSSException.Builder {
    }
}
