/*
 * Holds one customer feedback record and converts it to and from JSON. Parser fills a mutable
 * Builder from either a streaming JsonParser or a JsonNode tree, reporting and skipping any field
 * that fails its contract, then requires currentTimeUTC and feedbackOptionValue before
 * constructing. The constructor wraps every other builder field in Optional, so a null there
 * becomes absent. Generator writes the record back as a JSON object, always emitting the two
 * required fields and only those optional fields that are present. Both parse entry points wrap
 * the work in a ServiceTypesProxy trace that is closed in a finally block.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListGenerator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Container which holds the user feedback data.
 */
public final class CustomerFeedback {
    /**
     * Optional fields are absent when the builder left them null or the JSON carried an explicit
     * null, so readers test isPresent instead of checking for null.
     */
    public final Optional<String> errorCode;
    public final Optional<String> deviceTypeId;
    /**
     * Required: the constructor throws NullPointerException if the builder left this null, so it
     * is never null on a built instance.
     */
    public final Long currentTimeUTC;
    public final CustomerFeedbackOptions feedbackOptionValue;
    public final Optional<UxState> uxState;
    public final Optional<String> sdkVersion;
    public final Optional<String> playerType;
    public final Optional<FeedbackType> feedbackType;
    public final Optional<String> exception;
    public final Optional<String> sessionId;
    /**
     * ImmutableList cannot be modified, so sharing the builder's list with this instance needs no
     * copy.
     */
    public final Optional<ImmutableList<String>> troubleshootProvided;

    /**
     * The builder is only read, so one builder could build several instances; a missing required
     * field fails here with the message naming that field.
     */
    public CustomerFeedback(final Builder builder) {
        this.errorCode = Optional.fromNullable(builder.errorCode);
        this.deviceTypeId = Optional.fromNullable(builder.deviceTypeId);
        this.currentTimeUTC = Preconditions.checkNotNull(builder.currentTimeUTC, "Unexpected null field: currentTimeUTC");
        this.feedbackOptionValue = Preconditions.checkNotNull(builder.feedbackOptionValue, "Unexpected null field: feedbackOptionValue");
        this.uxState = Optional.fromNullable(builder.uxState);
        this.sdkVersion = Optional.fromNullable(builder.sdkVersion);
        this.playerType = Optional.fromNullable(builder.playerType);
        this.feedbackType = Optional.fromNullable(builder.feedbackType);
        this.exception = Optional.fromNullable(builder.exception);
        this.sessionId = Optional.fromNullable(builder.sessionId);
        this.troubleshootProvided = Optional.fromNullable(builder.troubleshootProvided);
    }

    /**
     * Two instances are equal when all eleven fields match; an absent Optional equals another
     * absent one, and Optional.of(x) equals only an Optional holding an equal value.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof CustomerFeedback)) {
            return false;
        }

        CustomerFeedback that = (CustomerFeedback) other;

        return
                Objects.equal(this.errorCode, that.errorCode) &&
                Objects.equal(this.deviceTypeId, that.deviceTypeId) &&
                Objects.equal(this.currentTimeUTC, that.currentTimeUTC) &&
                Objects.equal(this.feedbackOptionValue, that.feedbackOptionValue) &&
                Objects.equal(this.uxState, that.uxState) &&
                Objects.equal(this.sdkVersion, that.sdkVersion) &&
                Objects.equal(this.playerType, that.playerType) &&
                Objects.equal(this.feedbackType, that.feedbackType) &&
                Objects.equal(this.exception, that.exception) &&
                Objects.equal(this.sessionId, that.sessionId) &&
                Objects.equal(this.troubleshootProvided, that.troubleshootProvided);
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal instances always produce equal
     * hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.errorCode,
                this.deviceTypeId,
                this.currentTimeUTC,
                this.feedbackOptionValue,
                this.uxState,
                this.sdkVersion,
                this.playerType,
                this.feedbackType,
                this.exception,
                this.sessionId,
                this.troubleshootProvided
        });
    }

    /**
     * Lists all eleven fields in declaration order, absent Optionals included, through the
     * helper's add(value, name) calls.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add(this.errorCode, "errorCode")
                .add(this.deviceTypeId, "deviceTypeId")
                .add(this.currentTimeUTC, "currentTimeUTC")
                .add(this.feedbackOptionValue, "feedbackOptionValue")
                .add(this.uxState, "uxState")
                .add(this.sdkVersion, "sdkVersion")
                .add(this.playerType, "playerType")
                .add(this.feedbackType, "feedbackType")
                .add(this.exception, "exception")
                .add(this.sessionId, "sessionId")
                .add(this.troubleshootProvided, "troubleshootProvided")
                .toString();
    }

    /**
     * Mutable staging area for parsing or hand construction; a field left null means unset, and
     * only currentTimeUTC and feedbackOptionValue must be set before passing it to the
     * constructor.
     */
    public static class Builder {
        /* The error code */
        public String errorCode;
        /* The device Type ID */
        public String deviceTypeId;
        /* current Time UTC */
        public Long currentTimeUTC;
        /* The user's feedback option */
        public CustomerFeedbackOptions feedbackOptionValue;
        /* The user's UX state */
        public UxState uxState;
        /* The SDK version */
        public String sdkVersion;
        /* The player type */
        public String playerType;
        /* The feedback type */
        public FeedbackType feedbackType;
        /* The exception */
        public String exception;
        /* The session id */
        public String sessionId;
        /* Troubleshooting steps provided */
        public ImmutableList<String> troubleshootProvided;
    }

    /**
     * Reads a CustomerFeedback from JSON, either token by token or from an already parsed tree;
     * both paths share the per-type parsers below and apply the same field rules.
     */
    public static class Parser extends JacksonJsonParserBase<CustomerFeedback> {
         private final SimpleParsers.StringParser
                 mstringParser;
         private final SimpleParsers.LongParser
                 mlongParser;
         private final EnumParser<CustomerFeedbackOptions>
                 mCustomerFeedbackOptionsParser = EnumParser.newParser(CustomerFeedbackOptions.class);
        /**
         * Parses a JSON array of strings into the ImmutableList stored as troubleshootProvided.
         */
        private final ListParser<String>
                 mtroubleshootStepsListParser;
        private final EnumParser<UxState>
                 mUxStateParser = EnumParser.newParser(UxState.class);
        private final EnumParser<FeedbackType>
                 mFeedbackTypeParser = EnumParser.newParser(FeedbackType.class);

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mstringParser =
                    SimpleParsers.StringParser.INSTANCE;
            this.mlongParser =
                    SimpleParsers.LongParser.INSTANCE;
            this.mtroubleshootStepsListParser =
                    ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
        }

        /**
         * The trace marker returned by beginTrace must be handed back to endTrace; the finally
         * block ends the trace even when parsing throws.
         */
        @Override
        public CustomerFeedback parse(final JsonNode input) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypeProxy = ServiceTypesProxy.getInstance();
            Object marker = serviceTypeProxy.beginTrace("CustomerFeedback:ParseTree");
            try {
                return parseInternal(input);
            } finally {
                serviceTypeProxy.endTrace(marker);
            }
        }

        @Override
        public CustomerFeedback parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypeProxy = ServiceTypesProxy.getInstance();
            Object marker = serviceTypeProxy.beginTrace("CustomerFeedback:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypeProxy.endTrace(marker);
            }
        }

        /**
         * Streaming path: the parser must be positioned on the object's opening token, and the
         * method consumes tokens up to the end of that object.
         */
        private CustomerFeedback parseInternal(final JsonParser
                                                               jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Fails unless the current token opens an object; the token returned here starts the
            // field loop.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            // Each pass handles one field name and its value, then advances; tokens other than
            // FIELD_NAME are only stepped over.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // The value must become the current token so it can be tested for an explicit
                    // null and handed to the matching value parser.
                    jp.nextToken(); // Move to VALUE token
                    final JsonToken valueToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "errorCode":
                                // An explicit JSON null stores null without calling the parser, so
                                // {"errorCode": null} ends up as an absent errorCode, exactly as
                                // if the key were missing.
                                builder.errorCode = valueToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(jp);
                                break;
                            case "deviceTypeId":
                                builder.deviceTypeId = valueToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(jp);
                                break;
                            case "currentTimeUTC":
                                // A null here leaves the required field unset, which the check
                                // after the loop rejects.
                                builder.currentTimeUTC = valueToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(jp);
                                break;
                            case "feedbackOptionValue":
                                // Enum values are resolved by EnumParser for
                                // CustomerFeedbackOptions; a value it cannot map surfaces as a
                                // JsonContractException caught below.
                                builder.feedbackOptionValue = valueToken == JsonToken.VALUE_NULL ? null : mCustomerFeedbackOptionsParser.parse(jp);
                                break;
                            case "uxState":
                                builder.uxState = valueToken == JsonToken.VALUE_NULL ? null : mUxStateParser.parse(jp);
                                break;
                            case "sdkVersion":
                                builder.sdkVersion = valueToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(jp);
                                break;
                            case "playerType":
                                builder.playerType = valueToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(jp);
                                break;
                            case "feedbackType":
                                builder.feedbackType = valueToken == JsonToken.VALUE_NULL ? null : mFeedbackTypeParser.parse(jp);
                                break;
                            case "exception":
                                builder.exception = valueToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(jp);
                                break;
                            case "sessionId":
                                builder.sessionId = valueToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(jp);
                                break;
                            case "troubleshootProvided":
                                // The whole array is consumed by the list parser, leaving the
                                // parser on a token that the nextToken call at the bottom of the
                                // loop moves past.
                                builder.troubleshootProvided = valueToken == JsonToken.VALUE_NULL ? null : mtroubleshootStepsListParser.parse(jp);
                                break;
                            default:
                                // Unknown keys are ignored; skipChildren jumps over a nested
                                // object or array value so the next nextToken lands on the
                                // following field name, and does nothing for a scalar value.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // A contract failure on one field is reported and parsing goes on, so a
                        // bad optional field just stays absent, while a bad required field is
                        // caught by the checks after the loop.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing CustomerFeedback so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // If the same key appears twice, the later value overwrites the earlier one in the
                // builder.
                token = jp.nextToken();
            }
            // Runs after the loop so a required field that was missing, null or failed to parse is
            // rejected here instead of as a NullPointerException from the constructor.
            JsonParsingUtils.checkNotNull(builder.currentTimeUTC, this, "currentTimeUTC");
            JsonParsingUtils.checkNotNull(builder.feedbackOptionValue, this, "feedbackOptionValue");
            return new CustomerFeedback(builder);
        }

        /**
         * Tree path: same field mapping as the streaming path, but it walks the node's field names
         * instead of tokens, so no skipping is needed.
         */
        private CustomerFeedback parseInternal(final JsonNode input) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any fields are read.
            JsonParsingUtils.throwIfNotObject(input, "CustomerFeedback");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = input.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // Each node is looked up by a name the iterator just returned, so the node is
                // never Java null; an explicit JSON null shows up as a node for which isNull is
                // true.
                final JsonNode fieldNode = input.get(fieldName);
                try {
                    switch (fieldName) {
                        case "errorCode":
                            builder.errorCode = fieldNode.isNull() ? null : mstringParser.parse(fieldNode);
                            break;
                        case "deviceTypeId":
                            builder.deviceTypeId = fieldNode.isNull() ? null : mstringParser.parse(fieldNode);
                            break;
                        case "currentTimeUTC":
                            builder.currentTimeUTC = fieldNode.isNull() ? null : mlongParser.parse(fieldNode);
                            break;
                        case "feedbackOptionValue":
                            builder.feedbackOptionValue = fieldNode.isNull() ? null : mCustomerFeedbackOptionsParser.parse(fieldNode);
                            break;
                        case "uxState":
                            builder.uxState = fieldNode.isNull() ? null : mUxStateParser.parse(fieldNode);
                            break;
                        case "sdkVersion":
                            builder.sdkVersion = fieldNode.isNull() ? null : mstringParser.parse(fieldNode);
                            break;
                        case "playerType":
                            builder.playerType = fieldNode.isNull() ? null : mstringParser.parse(fieldNode);
                            break;
                        case "feedbackType":
                            builder.feedbackType = fieldNode.isNull() ? null : mFeedbackTypeParser.parse(fieldNode);
                            break;
                        case "exception":
                            builder.exception = fieldNode.isNull() ? null : mstringParser.parse(fieldNode);
                            break;
                        case "sessionId":
                            builder.sessionId = fieldNode.isNull() ? null : mstringParser.parse(fieldNode);
                            break;
                        case "troubleshootProvided":
                            builder.troubleshootProvided = fieldNode.isNull() ? null : mtroubleshootStepsListParser.parse(fieldNode);
                            break;
                        // Unknown keys are ignored; no tokens need to be consumed as they do in
                        // the streaming path.
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Same per-field recovery as the streaming path: the failing field stays unset
                    // and the loop continues with the next name.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing CustomerFeedback so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Same required-field checks as the streaming path, so both entry points accept and
            // reject the same inputs.
            JsonParsingUtils.checkNotNull(builder.currentTimeUTC, this, "currentTimeUTC");
            JsonParsingUtils.checkNotNull(builder.feedbackOptionValue, this, "feedbackOptionValue");
            return new CustomerFeedback(builder);
        }
    }

    /**
     * Writes a CustomerFeedback as one JSON object, emitting fields in declaration order through
     * the same kinds of per-type writers the Parser reads with.
     */
    public static class Generator implements JacksonJsonGenerator<CustomerFeedback> {
        public final SimpleGenerators.StringGenerator
                mstringGenerator;
        public final SimpleGenerators.LongGenerator
                mlongGenerator;
        public final EnumGenerator<CustomerFeedbackOptions>
                mCustomerFeedbackOptionsGenerator = EnumGenerator.newGenerator(CustomerFeedbackOptions.class);
        public final ListGenerator<String>
                mtroubleshootStepsListGenerator;
        public final EnumGenerator<UxState>
                mUxStateGenerator = EnumGenerator.newGenerator(UxState.class);
        public final EnumGenerator<FeedbackType>
                mFeedbackTypeGenerator = EnumGenerator.newGenerator(FeedbackType.class);

        public Generator() {
            mstringGenerator =
                    SimpleGenerators.StringGenerator.INSTANCE;
            mlongGenerator =
                    SimpleGenerators.LongGenerator.INSTANCE;
            mtroubleshootStepsListGenerator =
                    ListGenerator.newGenerator(SimpleGenerators.StringGenerator.INSTANCE);
        }

        /**
         * Absent optional fields are omitted rather than written as null; for example, an instance
         * whose sessionId is absent produces no sessionId key, and parsing that output gives an
         * absent sessionId again.
         */
        @Override
        public final void generate(final CustomerFeedback input, final JsonGenerator jg) throws IOException {
            jg.writeStartObject();
            // Each optional field writes its name only when a value follows, so the generator
            // never writes a name without its value.
            if (input.errorCode.isPresent()) {
                jg.writeFieldName("errorCode");
                mstringGenerator.generate(input.errorCode.get(), jg);
            }
            if (input.deviceTypeId.isPresent()) {
                jg.writeFieldName("deviceTypeId");
                mstringGenerator.generate(input.deviceTypeId.get(), jg);
            }
            // Required fields are written without a presence test because the constructor
            // guarantees they are non-null.
            jg.writeFieldName("currentTimeUTC");
            mlongGenerator.generate(input.currentTimeUTC, jg);
            jg.writeFieldName("feedbackOptionValue");
            mCustomerFeedbackOptionsGenerator.generate(input.feedbackOptionValue, jg);
            if (input.uxState.isPresent()) {
                jg.writeFieldName("uxState");
                // The enum constant is converted to JSON by EnumGenerator, the counterpart of the
                // EnumParser that reads it.
                final UxState ob = (input.uxState.get());
                mUxStateGenerator.generate(ob, jg);
            }
            if (input.sdkVersion.isPresent()) {
                jg.writeFieldName("sdkVersion");
                mstringGenerator.generate(input.sdkVersion.get(), jg);
            }
            if (input.playerType.isPresent()) {
                jg.writeFieldName("playerType");
                mstringGenerator.generate(input.playerType.get(), jg);
            }
            if (input.feedbackType.isPresent()) {
                jg.writeFieldName("feedbackType");
                final FeedbackType ob = (input.feedbackType.get());
                mFeedbackTypeGenerator.generate(ob, jg);
            }
            if (input.exception.isPresent()) {
                jg.writeFieldName("exception");
                mstringGenerator.generate(input.exception.get(), jg);
            }
            if (input.sessionId.isPresent()) {
                jg.writeFieldName("sessionId");
                mstringGenerator.generate(input.sessionId.get(), jg);
            }
            // The list is written as a JSON array of strings, the same shape the Parser's list
            // parser reads.
            if (input.troubleshootProvided.isPresent()) {
                jg.writeFieldName("troubleshootProvided");
                final ImmutableList<String> ob = (input.troubleshootProvided.get());
                mtroubleshootStepsListGenerator.generate(ob, jg);
            }
            // Closes the object opened at the start; the caller owns the JsonGenerator and decides
            // when to flush or close it.
            jg.writeEndObject();
        }
    }

}
