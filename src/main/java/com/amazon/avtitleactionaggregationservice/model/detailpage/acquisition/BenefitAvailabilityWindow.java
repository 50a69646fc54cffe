/*
 * Reads a JSON object describing an availability window (windowStart, windowEnd and videoQuality)
 * into a BenefitAvailabilityWindow, from either a JsonNode tree or a streaming JsonParser. Both
 * paths set fields on a mutable Builder, and the constructor wraps those values in Optionals, so a
 * missing, null or unparseable field becomes absent. Both dates go through one shared DateParser,
 * and videoQuality goes through an EnumParser for VideoQuality. A JsonContractException from any
 * field is reported through ServiceTypesProxy and parsing moves on. The two dates are parsed
 * independently and are never compared with each other.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.VideoQuality;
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
import java.util.Date;
import java.util.Iterator;

public final class BenefitAvailabilityWindow {

    /**
     * Holds the two value parsers used for every object this Parser reads. Neither depends on the
     * ObjectMapper passed to the constructor.
     */
    public static class Parser extends JacksonJsonParserBase<BenefitAvailabilityWindow> {

        private final EnumParser<VideoQuality> mVideoQualityParser;
        private final SimpleParsers.DateParser mDateTimeParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);

            // Creates the VideoQuality enum parser once per Parser instance, not once per field or
            // per call.
            mVideoQualityParser = EnumParser.newParser(VideoQuality.class);
            // windowStart and windowEnd share this one date parser instance.
            mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
        }

        /**
         * Tree entry point. endTrace runs in finally, so the span closes on both success and
         * exception.
         */
        @Override
        public BenefitAvailabilityWindow parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxyInstance = ServiceTypesProxy.getInstance();
            Object traceMarker = proxyInstance.beginTrace("BenefitAvailabilityWindow:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxyInstance.endTrace(traceMarker);
            }
        }

        /**
         * Streaming entry point, traced under a separate name. The parser must already be on the
         * object's START_OBJECT token.
         */
        @Override
        public BenefitAvailabilityWindow parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxyInstance = ServiceTypesProxy.getInstance();
            Object traceMarker = proxyInstance.beginTrace("BenefitAvailabilityWindow:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxyInstance.endTrace(traceMarker);
            }
        }

        private BenefitAvailabilityWindow parseInternal(JsonNode node) throws IOException, JsonContractException {

            // Runs before the per-field try, so anything it throws is not caught here and aborts
            // the whole parse.
            JsonParsingUtils.throwIfNotObject(node, "BenefitAvailabilityWindow");

            Builder objBuilder = new Builder();

            Iterator<String> fieldNames = node.fieldNames();

            while (fieldNames.hasNext()) {

                String fieldName = fieldNames.next();
                JsonNode valNode = node.get(fieldName);

                // A JsonContractException from one field is logged and swallowed, so that field
                // keeps its earlier builder value (null if it was never set). IOException is not
                // caught and still propagates.
                try {
                    switch (fieldName) {
                        case "windowStart":
                            // Null is checked before the date parser is called, so JSON null gives
                            // Optional.absent without ever reaching the parser.
                            objBuilder.windowStart = valNode.isNull() ? null : mDateTimeParser.parse(valNode);
                            break;
                        case "windowEnd":
                            objBuilder.windowEnd = valNode.isNull() ? null : mDateTimeParser.parse(valNode);
                            break;
                        case "videoQuality":
                            objBuilder.videoQuality = valNode.isNull() ? null : mVideoQualityParser.parse(valNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing BenefitAvailabilityWindow so we may drop this from the response (if field was required)." +
                                    " Will try to continue parsing.");
                }
            }

            return new BenefitAvailabilityWindow(objBuilder);
        }

        private BenefitAvailabilityWindow parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder objBuilder = new Builder();

            // The current token must be START_OBJECT. The loop reads tokens until isInsideObject
            // no longer accepts the current one.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken curr = parser.nextToken(); JsonValidator.isInsideObject(curr); curr = parser.nextToken()) {

                if (curr == JsonToken.FIELD_NAME) {

                    String fieldName = parser.getCurrentName();
                    // Advances from the field name to its value, so each parser starts on the
                    // value token itself.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "windowStart":
                                // A repeated key overwrites the earlier date; if the repeat fails
                                // to parse, the earlier value stays.
                                objBuilder.windowStart = (currentToken == JsonToken.VALUE_NULL) ? null : mDateTimeParser.parse(parser);
                                break;
                            case "windowEnd":
                                objBuilder.windowEnd = (currentToken == JsonToken.VALUE_NULL) ? null : mDateTimeParser.parse(parser);
                                break;
                            case "videoQuality":
                                // An unrecognised quality reaches the catch below only if the enum
                                // parser reports it as JsonContractException. Any other exception
                                // ends the parse.
                                objBuilder.videoQuality = (currentToken == JsonToken.VALUE_NULL) ? null : mVideoQualityParser.parse(parser);
                                break;
                            default:
                                // Skips the entire subtree of an unknown object or array value;
                                // for a scalar value it does nothing, so the next token is the
                                // following field.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing BenefitAvailabilityWindow so we may drop this from the response (if field was required)." +
                                        " Will try to continue parsing.");
                    }
                }
            }

            return new BenefitAvailabilityWindow(objBuilder);
        }
    }

    /**
     * Mutable holder the parsers fill in. A null field stands for a missing value and becomes
     * absent in the constructor.
     */
    public static class Builder {
        public Date windowStart;
        public Date windowEnd;
        public VideoQuality videoQuality;
    }

    public final Optional<Date> windowStart;

    public final Optional<Date> windowEnd;

    public final Optional<VideoQuality> videoQuality;

    /**
     * Converts each nullable builder field into an Optional; later reassignment of the builder's
     * fields does not affect this object.
     */
    public BenefitAvailabilityWindow(final Builder objBuilder) {
        windowStart = Optional.<Date>fromNullable(objBuilder.windowStart);
        windowEnd = Optional.<Date>fromNullable(objBuilder.windowEnd);
        videoQuality = Optional.<VideoQuality>fromNullable(objBuilder.videoQuality);
    }

    // hashCode, equals and toString


    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BenefitAvailabilityWindow)) {
            return false;
        }

        final BenefitAvailabilityWindow otherObj = (BenefitAvailabilityWindow)other;
        // Compares the Optionals pairwise, so an absent date equals only another absent date.
        return Objects.equal(windowStart, otherObj.windowStart)
                && Objects.equal(windowEnd, otherObj.windowEnd)
                && Objects.equal(videoQuality, otherObj.videoQuality);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, in the same order, so hashCode stays consistent
        // with equals.
        final Object[] hashObjects = {windowStart, windowEnd, videoQuality};
        return Arrays.hashCode(hashObjects);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(windowStart, "windowStart");
        helper.add(windowEnd, "windowEnd");
        helper.add(videoQuality, "videoQuality");

        return helper.toString();
    }
}
