package com.amazon.dv.xray.game.runtime.service.generated;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The response object of the SubmitAnswer operation.
 */
public final class SubmitAnswerOutput  {

    /**
     * The timestamp representing when the user's progress was last updated.
     */
    public final long lastUserUpdatedTimestamp;

    /**
     * A primitive long cannot be null; when the field is absent or fails to parse, the builder's
     * default of 0 is used.
     */
    public SubmitAnswerOutput(final Builder builder) {

        /* set the members of the output */
        this.lastUserUpdatedTimestamp = builder.lastUserUpdatedTimestamp;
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
        if (obj instanceof SubmitAnswerOutput) {
            final SubmitAnswerOutput other = (SubmitAnswerOutput)obj;

            // The timestamp is a primitive, so it is compared with == and needs no null handling.
            return this.lastUserUpdatedTimestamp == other.lastUserUpdatedTimestamp;
        }

        return false;
    }


    /**
     * Returns the hash code for this object.
     */
    @Override
    public final int hashCode() {

        // The long is boxed into a Long inside the array, so the hash follows Long.hashCode of the
        // value.
        int hc = Arrays.hashCode(new Object[] { lastUserUpdatedTimestamp });

        return hc;
    }


    /**
     * Returns a string representation of this object.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(lastUserUpdatedTimestamp, "lastUserUpdatedTimestamp");

        return helper.toString();
    }



    /**
     * This is the parser for SubmitAnswerOutput.
     */
    public static class Parser extends JacksonJsonParserBase <SubmitAnswerOutput> {

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }


        @Override
        public SubmitAnswerOutput parse(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {

            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object span = proxy.beginTrace("SubmitAnswerOutput:Parse");

            try {
                return parseInternal(parser);
            }
            finally {
                proxy.endTrace(span);
            }
        }


        @Override
        public SubmitAnswerOutput parse(final JsonNode value)
        throws IOException, JsonContractException {

            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object span = proxy.beginTrace("SubmitAnswerOutput:ParseTree");

            try {
                return parseInternal(value);
            }
            finally {
                proxy.endTrace(span);
            }
        }


        /**
         * Parses the JSON being processed by the specified JsonParser and builds the
         * corresponding SubmitAnswerOutput object. (using
         * a stream of tokens).
         *
         * @param parser Source being used
         * @return constructed SubmitAnswerOutput
         * @throws IOException Problem reading request data
         * @throws JsonParseException Unable to parse JSON
         * @throws JsonContractException Unexpected/missing field in JSON
         */
        private SubmitAnswerOutput parseInternal(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
            // The timestamp defaults to 0, and there is no required check afterwards, so a
            // response without it still parses.
            Builder builder = new Builder();

            /* cursor the sequence of tokens */
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token); token = parser.nextToken()) {

                /* skip everything but FIELD_NAME */
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                /* find the field name and advance to field's value */
                final String fieldName = parser.getCurrentName();
                token = parser.nextToken();
                final JsonToken fieldToken = parser.getCurrentToken();

                /* try parsing any field */
                try {
                    switch (fieldName.hashCode()) {
                        case 1210639420:
                            if (fieldName.equals("lastUserUpdatedTimestamp")) {
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    // An explicit null cannot be stored in a long, so it is
                                    // treated as a contract failure; the catch below logs it and
                                    // the timestamp stays 0.
                                    throw new JsonContractException("primitive field lastUserUpdatedTimestamp can't be null");
                                }
                                // A value that cannot be read as a long throws a contract
                                // exception, which is caught below and leaves the earlier value in
                                // place.
                                builder.lastUserUpdatedTimestamp = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            } else {
                                parser.skipChildren();
                                break;
                            }

                        default:
                            parser.skipChildren();
                            break;
                    }
                }
                catch ( JsonContractException e ) {
                    ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    // The error is logged and parsing continues, so the timestamp falls back to 0
                    // or to whatever value was set last.
                    proxy.exception(e, fieldName + " failed to parse when parsing SubmitAnswerOutput so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }






            /* build the object */
            return new SubmitAnswerOutput(builder);
        }


        /**
         * Parses the specified ParseTree (using
         * tree-based parsing).
         *
         * @param value ParseTree being used
         * @return constructed SubmitAnswerOutput
         * @throws IOException Problem reading request data
         * @throws JsonContractException Unexpected/missing field in JSON
         */
        private SubmitAnswerOutput parseInternal(final JsonNode value)
        throws IOException, JsonContractException {
            Builder builder = new Builder();

            /* validate the value node */
            JsonParsingUtils.throwIfNotObject(value, "SubmitAnswerOutput");

            /* cursor over all the field names and parse them */
            Iterator<String> fields = value.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                JsonNode node = value.get(fieldName);

                /* try parsing any field */
                try {
                switch (fieldName.hashCode()) {
                    case 1210639420:
                        if (fieldName.equals("lastUserUpdatedTimestamp")) {
                            // The null rule matches the streaming form, so both parsers give the
                            // same result for {"lastUserUpdatedTimestamp": null}.
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field lastUserUpdatedTimestamp can't be null");
                            }
                            // A repeated key overwrites the earlier value, so the last one that
                            // parses wins.
                            builder.lastUserUpdatedTimestamp = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveLong(node);
                            break;
                        } else {
                            break;
                        }

                    default:
                        break;
                }
                }
                catch ( JsonContractException e ) {
                    ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, fieldName + " failed to parse when parsing SubmitAnswerOutput so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }






            /* build the object */
            return new SubmitAnswerOutput(builder);
        }
    }



    /**
     * This Builder class is used to incrementally build the <code>SubmitAnswerOutput</code> object.
     */
    public static class Builder {

        /**
         * The timestamp representing when the user's progress was last updated.
         */
        public long lastUserUpdatedTimestamp;





    }

}
