package com.amazon.dv.xray.game.runtime.service.generated;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A class representing QuestionNotFoundException
 */
public final class QuestionNotFoundException {

    /**
     * The message from the QuestionNotFoundException.
     */
    public final com.google.common.base.Optional<String> message;

    /**
     * The message is stored as an Optional, so a missing or null message becomes absent instead of
     * null, and equals, hashCode and toString never see a null field.
     */
    public QuestionNotFoundException(final Builder builder) {

        /* set the members of the object */
        this.message = com.google.common.base.Optional.fromNullable(builder.message);
    }


    /**
     * Returns {@code true} if this object and obj are equal
     *
     * @param obj the sole other object for comparison (other type will fail safely)
     */
    @Override
    public final boolean equals(Object obj) {

        /* handle the trivial case for identity */
        if (obj == this) { return true; }

        /* handle objects of the same type */
        if (obj instanceof QuestionNotFoundException) {
            final QuestionNotFoundException other = (QuestionNotFoundException)obj;

            // Guava Optional compares by content, so two absent messages are equal and two present
            // messages are equal only when the strings match.
            return Objects.equal(this.message, other.message);
        }

        return false;
    }


    /**
     * Returns the hash code for this object.
     */
    @Override
    public final int hashCode() {

        // Wrapping the single field in an array keeps this hash consistent with equals: equal
        // Optionals give equal hashes, and absent hashes the same every time.
        int hc = Arrays.hashCode(new Object[] { message });

        return hc;
    }


    /**
     * Returns a string representation of this object.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(message, "message");

        return helper.toString();
    }



    /**
     * This is the parser for QuestionNotFoundException.
     */
    public static class Parser extends JacksonJsonParserBase <QuestionNotFoundException> {

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }


        @Override
        public QuestionNotFoundException parse(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {

            // The proxy is fetched on each call rather than cached, so every parse reports to
            // whatever instance is current at that moment.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object span = proxy.beginTrace("QuestionNotFoundException:Parse");

            try {
                return parseInternal(parser);
            }
            finally {
                // The trace span is closed in finally so it ends even when parsing throws and the
                // exception propagates to the caller.
                proxy.endTrace(span);
            }
        }


        @Override
        public QuestionNotFoundException parse(final JsonNode value)
        throws IOException, JsonContractException {

            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The tree form uses its own trace label, so streaming and tree parses can be told
            // apart in traces.
            Object span = proxy.beginTrace("QuestionNotFoundException:ParseTree");

            try {
                return parseInternal(value);
            }
            finally {
                proxy.endTrace(span);
            }
        }


        /**
         * Parses the JSON being processed by the specified JsonParser and builds the
         * corresponding QuestionNotFoundException object. (using
         * a stream of tokens).
         *
         * @param parser Source being used
         * @return constructed QuestionNotFoundException
         * @throws IOException Problem reading request data
         * @throws JsonParseException Unable to parse JSON
         * @throws JsonContractException Unexpected/missing field in JSON
         */
        private QuestionNotFoundException parseInternal(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
            // All fields start unset, so a message that is absent from the input stays null and
            // later becomes an absent Optional.
            Builder builder = new Builder();

            /* cursor the sequence of tokens */
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token); token = parser.nextToken()) {

                /* skip everything but FIELD_NAME */
                if (token != JsonToken.FIELD_NAME) {
                    // Only field names start a value; other tokens inside the object are passed
                    // over, and the loop stops once the object's closing token is reached.
                    continue;
                }

                /* find the field name and advance to field's value */
                final String fieldName = parser.getCurrentName();
                token = parser.nextToken();
                // The value token is read after the advance, so the null check below tests the
                // field's value and not its name.
                final JsonToken fieldToken = parser.getCurrentToken();

                /* try parsing any field */
                try {
                    // Switching on the hash and then checking equals keeps string comparisons to a
                    // minimum; a different name with the same hash falls into the else branch and
                    // is skipped.
                    switch (fieldName.hashCode()) {
                        case 954925063:
                            if (fieldName.equals("message")) {
                                // An explicit JSON null becomes a Java null instead of being
                                // passed to the string parser.
                                builder.message = ((fieldToken == JsonToken.VALUE_NULL) ?
                                    (null) :
                                    (merrorMessageParser.parse(parser)));
                                break;
                            } else {
                                // skipChildren moves past a whole nested object or array, so an
                                // unknown or colliding field cannot throw off the token stream.
                                parser.skipChildren();
                                break;
                            }

                        default:
                            // Unknown fields are ignored, so new fields added by the server do not
                            // break parsing.
                            parser.skipChildren();
                            break;
                    }
                }
                catch ( JsonContractException e ) {
                    ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    // A field that fails its contract is logged and left unset, and parsing goes
                    // on; this type has no required fields, so the object is still built.
                    proxy.exception(e, fieldName + " failed to parse when parsing QuestionNotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }



            /* build the object */
            return new QuestionNotFoundException(builder);
        }


        /**
         * Parses the specified ParseTree (using
         * tree-based parsing).
         *
         * @param value ParseTree being used
         * @return constructed QuestionNotFoundException
         * @throws IOException Problem reading request data
         * @throws JsonContractException Unexpected/missing field in JSON
         */
        private QuestionNotFoundException parseInternal(final JsonNode value)
        throws IOException, JsonContractException {
            Builder builder = new Builder();

            /* validate the value node */
            JsonParsingUtils.throwIfNotObject(value, "QuestionNotFoundException");

            /* cursor over all the field names and parse them */
            Iterator<String> fields = value.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                // get always returns a node here because the name comes from this object's own
                // field list; JSON null shows up as a NullNode, not a Java null.
                JsonNode node = value.get(fieldName);

                /* try parsing any field */
                try {
                switch (fieldName.hashCode()) {
                    case 954925063:
                        if (fieldName.equals("message")) {
                            builder.message = ((node.isNull()) ?
                                (null) :
                                (merrorMessageParser.parse(node)));
                            break;
                        } else {
                            // In the tree form nothing needs skipping, so colliding and unknown
                            // names are simply ignored.
                            break;
                        }

                    default:
                        break;
                }
                }
                catch ( JsonContractException e ) {
                    ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, fieldName + " failed to parse when parsing QuestionNotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }




            /* build the object */
            return new QuestionNotFoundException(builder);
        }


        /**
         * The parser for message field.
         */
        private final SimpleParsers.StringParser merrorMessageParser =

                com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
    }



    /**
     * This Builder class is used to incrementally build the <code>QuestionNotFoundException</code> object.
     */
    public static class Builder {

        /**
         * The message from the QuestionNotFoundException.
         */
        public String message;


    }

}
