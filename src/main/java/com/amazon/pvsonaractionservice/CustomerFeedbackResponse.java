/*
 * Holds the result of a feedback submission as an optional boolean, and reads it from JSON either
 * as a JsonNode tree or token by token from a streaming JsonParser. Each public parse overload
 * opens a ServiceTypesProxy trace, hands off to the matching parseInternal, and closes the trace
 * in a finally block. parseInternal fills a mutable Builder field by field and passes it to the
 * constructor. The constructor wraps the possibly null value in an Optional, so a missing key, a
 * JSON null and a value that failed to parse all end up as an absent value. equals, hashCode and
 * toString all work on that single field.
 */
package com.amazon.pvsonaractionservice;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CustomerFeedbackResponse {

    /**
     * Absent when the key was missing, was JSON null or failed to parse; when present, it holds
     * the parsed boolean.
     */
    public final Optional<Boolean> feedbackSubmitSucess;

    /**
     * @param builder being used to construct the {@link CustomerFeedbackResponse}
     */
    public CustomerFeedbackResponse(final Builder builder) {
        // Optional.fromNullable turns a null builder value into Optional.absent(), so this
        // constructor accepts a builder that was never filled.
        feedbackSubmitSucess = Optional.fromNullable(builder.feedbackSubmitSucess);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomerFeedbackResponse)) {
            return false;
        }
        CustomerFeedbackResponse that = (CustomerFeedbackResponse)obj;
        // Guava Optional compares by contents, so two responses that both parsed true are equal,
        // and so are two whose values are absent.
        return Objects.equal(this.feedbackSubmitSucess, that.feedbackSubmitSucess);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two methods
        // consistent.
        return Arrays.hashCode(new Object[] {
            this.feedbackSubmitSucess,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.feedbackSubmitSucess, "feedbackSubmitSucess");
        return stringHelper.toString();
    }

    public static class Builder {
        /**
         * Whether the feedback was submitted successfully.
         */
        public Boolean feedbackSubmitSucess;

    }

    /**
     * Attempts to parse CustomerFeedbackResponse objects from JSON input.
     */
    public static class Parser extends JacksonJsonParserBase<CustomerFeedbackResponse> {

        /**
         * The same boolean reader serves both the tree path and the streaming path.
         */
        private final SimpleParsers.BooleanParser booleanParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.booleanParser = SimpleParsers.BooleanParser.INSTANCE;
        }

        private CustomerFeedbackResponse parseInternal(final JsonNode node)
            throws IOException, JsonContractException {
            // Anything other than a JSON object, for example an array, is rejected before any
            // field is read.
            JsonParsingUtils.throwIfNotObject(node, "CustomerFeedbackResponse");
            final CustomerFeedbackResponse.Builder builder = new CustomerFeedbackResponse.Builder();
            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode field = node.get(fieldName);
                try {
            // Keys are matched exactly as spelled here, so changing the case label changes which
            // JSON key is read. Keys with no case are ignored, and a tree node needs no skipping.
            switch(fieldName) {
                case "feedbackSubmitSucess":
                    builder.feedbackSubmitSucess = field.isNull() ? null : booleanParser.parse(field);
                    break;
                }
                } catch (final JsonContractException exception) {
                    // The failure is reported and the loop moves on to the next key. The builder
                    // field stays null, so the result carries an absent value instead of the whole
                    // parse failing.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing CustomerFeedbackResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new CustomerFeedbackResponse(builder);
        }

        @Override
        public CustomerFeedbackResponse parse(final JsonNode node)
            throws IOException, JsonContractException {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The context returned by beginTrace is handed back to endTrace. The finally block
            // closes the trace even when parseInternal throws.
            Object loggingContext = serviceTypesProxy.beginTrace("CustomerFeedbackResponse:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(loggingContext);
            }
        }

        @Override
        public CustomerFeedbackResponse parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Traces the same way as the tree overload but under its own name, so the two input
            // paths can be told apart.
            Object loggingContext = serviceTypesProxy.beginTrace("CustomerFeedbackResponse:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(loggingContext);
            }
        }

        private CustomerFeedbackResponse parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final CustomerFeedbackResponse.Builder builder = new CustomerFeedbackResponse.Builder();

            // Called with START_OBJECT. The token it returns is the first one the loop examines.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // The loop runs while isInsideObject accepts the current token. Every pass ends with
            // nextToken, so the loop stops at the first token that check rejects.
            while ( JsonValidator.isInsideObject(token) ) {

                if (token == JsonToken.FIELD_NAME) {

                    final String fieldName = parser.getCurrentName();

                    // Moves from the field name onto its value, so the switch sees the value
                    // token; for "feedbackSubmitSucess": true that token is VALUE_TRUE.
                    token = parser.nextToken();
                    final JsonToken fieldValue = parser.getCurrentToken();

                    try {
            switch(fieldName) {
                case "feedbackSubmitSucess":
                    // A repeated key overwrites the earlier value here. If a later repeat fails to
                    // parse, the value from the earlier occurrence is kept.
                    builder.feedbackSubmitSucess = fieldValue == JsonToken.VALUE_NULL ? null : booleanParser.parse(parser);
                    break;
                        default:
                            // Jackson skipChildren jumps past a whole nested object or array and
                            // does nothing for a scalar. This keeps the inner tokens of an unknown
                            // structured value from being read as keys of this object.
                            parser.skipChildren();
                        break;

                }
                } catch (final JsonContractException exception) {
                    // The catch sits inside the loop, so the nextToken below still runs and
                    // scanning resumes from wherever the failed value parser left the stream.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing CustomerFeedbackResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
                }

                // Advances past the value just handled, or past a token that was not a field name,
                // before the loop condition is checked again.
                token = parser.nextToken();
            }

            return new CustomerFeedbackResponse(builder);
        }
    }
}
