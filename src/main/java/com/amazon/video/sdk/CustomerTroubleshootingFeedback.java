/*
 * Wraps one required CustomerFeedback and reads it from JSON either as a tree (JsonNode) or by
 * streaming tokens from a JsonParser. Both paths pass the nested "feedback" value to a
 * CustomerFeedback.Parser built from the same ObjectMapper and store it on a Builder. They log and
 * swallow a JsonContractException from that field, then fail if feedback is still null. The
 * constructor is private, so instances come only through Builder.build, and it checks for null
 * again, so an instance always holds a feedback. Each public parse call runs inside a trace begun
 * and ended on the ServiceTypesProxy singleton.
 */
package com.amazon.video.sdk;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.pvsonaractionservice.CustomerFeedback;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * Customer feedback related to troubleshooting
 *
 */
public class CustomerTroubleshootingFeedback
{
    public final CustomerFeedback feedback;

    @Override public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CustomerTroubleshootingFeedback)) {
            return false;
        }
        CustomerTroubleshootingFeedback that = (CustomerTroubleshootingFeedback)other;
        // Equality rests entirely on CustomerFeedback.equals for the single field.
        return Objects.equal(this.feedback, that.feedback);
    }

    @Override public int hashCode() {
        // Hashes the one field equals compares, keeping equal objects' hashes equal.
        return Arrays.hashCode(new Object[]{
                feedback
        });
    }

    @Override @Nonnull
    public String toString() {
        MoreObjects.ToStringHelper __stringHelper = MoreObjects.toStringHelper(this);
        __stringHelper.add("feedback", this.feedback);
        return __stringHelper.toString();
    }

    /**
     * Private so that Builder.build is the only way in; throws NullPointerException when the
     * builder's feedback is null.
     */
    private CustomerTroubleshootingFeedback(@Nonnull final Builder __builder) {
        feedback = Preconditions.checkNotNull(__builder.feedback,
                "Unexpected null field: feedback");
    }

    public static class Builder
    {
        /**
         * Stays null until a parser or caller sets it; build throws if it is still null.
         */
        public CustomerFeedback feedback;

        @Nonnull
        public CustomerTroubleshootingFeedback build() {
            return new CustomerTroubleshootingFeedback(this);
        }
    }

    /** Parser for creating {@link CustomerTroubleshootingFeedback} object from JsonParser or JsonNode */
    public static class Parser extends JacksonJsonParserBase<CustomerTroubleshootingFeedback>
    {
        /**
         * Created once per Parser from the same ObjectMapper and reused for every nested feedback
         * value.
         */
        private final @Nonnull CustomerFeedback.Parser mCustomerFeedbackParser;

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mCustomerFeedbackParser = new CustomerFeedback.Parser(objectMapper);
        }

        @Nonnull
        @Override
        public CustomerTroubleshootingFeedback parse(@Nonnull final JsonNode rootNode)
            throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("CustomerTroubleshootingFeedback:ParseTree");
            try {
                return parseInternal(rootNode);
            }
            finally {
                // Runs in finally so the trace ends even when parsing throws.
                serviceTypesProxy.endTrace(traceId);
            }
        }

        @Nonnull
        private CustomerTroubleshootingFeedback parseInternal(@Nonnull final JsonNode rootNode)
        throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "CustomerTroubleshootingFeedback");
            final Builder __builder = new Builder();
            for (Iterator<String> __nodeIter = rootNode.fieldNames(); __nodeIter.hasNext();) {
                final String __fieldName = __nodeIter.next();
                final JsonNode __fieldNode = rootNode.get(__fieldName);
                try {
                    // Any key other than "feedback" falls through the switch and is ignored.
                    switch (__fieldName) {
                        case "feedback": {
                            // A JSON null stores null, which the check after the loop then
                            // rejects.
                            __builder.feedback = __fieldNode.isNull() ? null : mCustomerFeedbackParser.parse(__fieldNode);
                            break;
                        }
                    }
                } catch (final JsonContractException jce) {
                    // A failed nested parse is logged and the loop goes on, but feedback stays
                    // null, so the check below still makes the whole object fail.
                    final ServiceTypesProxy __serviceTypesProxy = ServiceTypesProxy.getInstance();
                    __serviceTypesProxy.exception(jce, __fieldName
                            + " failed to parse when parsing CustomerTroubleshootingFeedback so we may drop this from the response "
                                    + "(if field was required). Will try to continue parsing.");
                }
            }
            // Throws for input such as {} or {"feedback":null}, or when the nested value failed to
            // parse.
            JsonParsingUtils.checkNotNull(__builder.feedback, this, "feedback");
            return __builder.build();
        }

        @Nonnull
        @Override
        public CustomerTroubleshootingFeedback parse(@Nonnull final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("CustomerTroubleshootingFeedback:Parse");
            try {
                return parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        @Nonnull
        private CustomerTroubleshootingFeedback parseInternal(@Nonnull final JsonParser jsonParser)
        throws IOException, JsonParseException, JsonContractException {
            final Builder __builder = new Builder();
            // Starts from the token returned after expecting START_OBJECT and steps one token at a
            // time while isInsideObject holds for the current token.
            for (JsonToken __token = JsonParserHelper.expectTokenAndAdvance(
                            jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(__token); __token = jsonParser.nextToken()) {
                if (__token == JsonToken.FIELD_NAME) {
                    final String __fieldName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so the null test and the nested
                    // parser start at the value token.
                    jsonParser.nextToken();
                    final JsonToken __fieldToken = jsonParser.getCurrentToken();
                    try {
                        switch (__fieldName) {
                            case "feedback": {
                                // The nested parser reads on from the value token; if the key
                                // repeats, the later value overwrites the earlier one.
                                __builder.feedback = __fieldToken == JsonToken.VALUE_NULL ? null : mCustomerFeedbackParser.parse(jsonParser);
                                break;
                            }
                            default: {
                                // Skips an unknown field's value together with all its children,
                                // so the loop resumes at the next field name or the closing brace.
                                jsonParser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException jce) {
                        final ServiceTypesProxy __serviceTypesProxy = ServiceTypesProxy.getInstance();
                        __serviceTypesProxy.exception(jce, __fieldName
                                + " failed to parse when parsing CustomerTroubleshootingFeedback so we may drop this from the response "
                                        + "(if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same rule as the tree path: an object whose feedback is still null is rejected here
            // rather than in the constructor.
            JsonParsingUtils.checkNotNull(__builder.feedback, this, "feedback");
            return __builder.build();
        }
    }
}
