package com.amazon.dv.xray.game.runtime.service.generated;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.dv.xray.game.runtime.service.shared.SubmitAnswerInputPayload;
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
 * The request model for SubmitAnswer operation.
 */
public final class SubmitAnswerInput  {

    /**
     * The id of the selected option.
     */
    public final String selectedOptionId;

    /**
     * The payload sent with the answer.
     */
    public final SubmitAnswerInputPayload payload;

    /**
     * The question id.
     */
    public final String questionId;

    /**
     * Unlike the parser, which wraps these checks, the constructor fails with NullPointerException
     * on any null field, so a Builder filled by hand must set all three.
     */
    public SubmitAnswerInput(final Builder builder) {

        /* set the members of the input */
        com.google.common.base.Preconditions.checkNotNull(builder.selectedOptionId, "Unexpected null field: selectedOptionId");
        this.selectedOptionId = builder.selectedOptionId;
        com.google.common.base.Preconditions.checkNotNull(builder.payload, "Unexpected null field: payload");
        this.payload = builder.payload;
        com.google.common.base.Preconditions.checkNotNull(builder.questionId, "Unexpected null field: questionId");
        this.questionId = builder.questionId;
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
        if (obj instanceof SubmitAnswerInput) {
            final SubmitAnswerInput other = (SubmitAnswerInput)obj;

            // Fields are compared in the order they are declared, and the constructor guarantees
            // none of them is null.
            return java.util.Objects.equals(this.selectedOptionId, other.selectedOptionId) &&
                java.util.Objects.equals(this.payload, other.payload) &&
                java.util.Objects.equals(this.questionId, other.questionId);
        }

        return false;
    }


    /**
     * Returns the hash code for this object.
     */
    @Override
    public final int hashCode() {

        // The array order must stay the same as the field list used in equals, or equal objects
        // could hash differently.
        int hc = Arrays.hashCode(new Object[] { selectedOptionId, payload, questionId });

        return hc;
    }


    /**
     * Returns a string representation of this object.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(selectedOptionId, "selectedOptionId");
        helper.add(payload, "payload");
        helper.add(questionId, "questionId");

        return helper.toString();
    }



    /**
     * This is the parser for SubmitAnswerInput.
     */
    public static class Parser extends JacksonJsonParserBase <SubmitAnswerInput> {

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // The payload parser is built with the same mapper so that nested parsing shares its
            // configuration; the string parsers are shared singletons instead.
            payloadParser = new SubmitAnswerInputPayload.Parser(mapper);
        }


        @Override
        public SubmitAnswerInput parse(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {

            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object span = proxy.beginTrace("SubmitAnswerInput:Parse");

            try {
                return parseInternal(parser);
            }
            finally {
                proxy.endTrace(span);
            }
        }


        @Override
        public SubmitAnswerInput parse(final JsonNode value)
        throws IOException, JsonContractException {

            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object span = proxy.beginTrace("SubmitAnswerInput:ParseTree");

            try {
                return parseInternal(value);
            }
            finally {
                proxy.endTrace(span);
            }
        }


        /**
         * Parses the JSON being processed by the specified JsonParser and builds the
         * corresponding SubmitAnswerInput object. (using
         * a stream of tokens).
         *
         * @param parser Source being used
         * @return constructed SubmitAnswerInput
         * @throws IOException Problem reading request data
         * @throws JsonParseException Unable to parse JSON
         * @throws JsonContractException Unexpected/missing field in JSON
         */
        private SubmitAnswerInput parseInternal(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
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
                // This advances from the field name to its value; the next loop step then moves
                // past that value.
                token = parser.nextToken();
                final JsonToken fieldToken = parser.getCurrentToken();

                /* try parsing any field */
                try {
                    switch (fieldName.hashCode()) {
                        // The hash cases do not depend on the order of fields in the JSON, and a
                        // repeated key simply overwrites the earlier value.
                        case 585294753:
                            if (fieldName.equals("questionId")) {
                                builder.questionId = ((fieldToken == JsonToken.VALUE_NULL) ?
                                    (null) :
                                    (questionIdParser.parse(parser)));
                                break;
                            } else {
                                parser.skipChildren();
                                break;
                            }
                        case -786701938:
                            if (fieldName.equals("payload")) {
                                // A null payload is accepted at this point and rejected only by
                                // the required-field check after the loop.
                                builder.payload = ((fieldToken == JsonToken.VALUE_NULL) ?
                                    (null) :
                                    (payloadParser.parse(parser)));
                                break;
                            } else {
                                parser.skipChildren();
                                break;
                            }
                        case -410528725:
                            if (fieldName.equals("selectedOptionId")) {
                                builder.selectedOptionId = ((fieldToken == JsonToken.VALUE_NULL) ?
                                    (null) :
                                    (selectedOptionIdParser.parse(parser)));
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
                    // A field that fails to parse is logged and left null, so any required field
                    // that fails ends up failing the check below anyway.
                    proxy.exception(e, fieldName + " failed to parse when parsing SubmitAnswerInput so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }





            /* validate required fields */
            JsonParsingUtils.checkNotNull(builder.selectedOptionId, this, "selectedOptionId");
            // The checks run after the whole object has been read, so the input may contain the
            // fields in any order.
            JsonParsingUtils.checkNotNull(builder.payload, this, "payload");
            JsonParsingUtils.checkNotNull(builder.questionId, this, "questionId");


            /* build the object */
            return new SubmitAnswerInput(builder);
        }


        /**
         * Parses the specified ParseTree (using
         * tree-based parsing).
         *
         * @param value ParseTree being used
         * @return constructed SubmitAnswerInput
         * @throws IOException Problem reading request data
         * @throws JsonContractException Unexpected/missing field in JSON
         */
        private SubmitAnswerInput parseInternal(final JsonNode value)
        throws IOException, JsonContractException {
            // The tree form follows the same rules as the streaming form: nulls are kept, unknown
            // names are ignored, and required fields are checked at the end.
            Builder builder = new Builder();

            /* validate the value node */
            JsonParsingUtils.throwIfNotObject(value, "SubmitAnswerInput");

            /* cursor over all the field names and parse them */
            Iterator<String> fields = value.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                // Names come from the node's own field list, so get never returns Java null here.
                JsonNode node = value.get(fieldName);

                /* try parsing any field */
                try {
                switch (fieldName.hashCode()) {
                    case 585294753:
                        if (fieldName.equals("questionId")) {
                            builder.questionId = ((node.isNull()) ?
                                (null) :
                                (questionIdParser.parse(node)));
                            break;
                        } else {
                            break;
                        }
                    case -786701938:
                        if (fieldName.equals("payload")) {
                            builder.payload = ((node.isNull()) ?
                                (null) :
                                (payloadParser.parse(node)));
                            break;
                        } else {
                            break;
                        }
                    case -410528725:
                        if (fieldName.equals("selectedOptionId")) {
                            builder.selectedOptionId = ((node.isNull()) ?
                                (null) :
                                (selectedOptionIdParser.parse(node)));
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
                    proxy.exception(e, fieldName + " failed to parse when parsing SubmitAnswerInput so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }



            /* validate required fields */
            JsonParsingUtils.checkNotNull(builder.selectedOptionId, this, "selectedOptionId");
            // The required fields are checked here, before the constructor, so a missing field is
            // reported through JsonParsingUtils and does not hit the constructor's
            // NullPointerException.
            JsonParsingUtils.checkNotNull(builder.payload, this, "payload");
            JsonParsingUtils.checkNotNull(builder.questionId, this, "questionId");


            /* build the object */
            return new SubmitAnswerInput(builder);
        }


        /**
         * The parser for selectedOptionId field.
         */
        private final SimpleParsers.StringParser selectedOptionIdParser =

                com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;


        /**
         * The parser for payload field.
         */
        private final SubmitAnswerInputPayload.Parser payloadParser;


        /**
         * The parser for questionId field.
         */
        private final SimpleParsers.StringParser questionIdParser =

                com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
    }



    /**
     * This Builder class is used to incrementally build the <code>SubmitAnswerInput</code> object.
     */
    public static class Builder {

        /**
         * The id of the selected option.
         */
        public String selectedOptionId;

        /**
         * The payload sent with the answer.
         */
        public SubmitAnswerInputPayload payload;

        /**
         * The question id.
         */
        public String questionId;




    }

}
