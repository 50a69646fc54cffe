/*
 * Holds a request naming one channel id plus two Long timestamps, and builds it from JSON. Parser
 * accepts either a JsonNode tree or a streaming JsonParser; both entry points wrap the work in a
 * trace span and fill a Builder whose public fields are set one JSON key at a time. A key whose
 * value fails to parse is reported and skipped rather than aborting the parse, but all three
 * fields are required. build() hands the builder to the private constructor, which also passes it
 * up to InternationalCustomerRequest.
 */
package com.amazon.atv.parentalcontrols;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * <p>
 *  Request model to get the restrictions for programs on a linear channel
 * </p>
 */
public class GetLinearRestrictionsRequest extends InternationalCustomerRequest
{
    /**
     * These are never null after construction, because the constructor rejects null for each of
     * them.
     */
    public final Long endTime;
    public final String channelId;
    public final Long startTime;

    /**
     * Parser writes these public fields directly. build() passes the whole builder on, so the
     * state inherited from InternationalCustomerRequest.Builder reaches the superclass constructor
     * too.
     */
    public static class Builder extends InternationalCustomerRequest.Builder
    {
        public Long endTime;
        public String channelId;
        public Long startTime;

        public GetLinearRestrictionsRequest build() {
            return new GetLinearRestrictionsRequest(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GetLinearRestrictionsRequest> {
        private final SimpleParsers.LongParser mepochMilliParser = SimpleParsers.LongParser.INSTANCE;
        private final SimpleParsers.StringParser midentifierParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public GetLinearRestrictionsRequest parse(final JsonNode node) throws IOException, JsonContractException {
            // The span is opened before parsing and closed in finally, so it ends even when
            // parseInternal throws. The "ParseTree" label tells this tree entry point apart from
            // the streaming one.
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace(
                    "GetLinearRestrictionsRequest:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                instance.endTrace(trace);
            }
        }

        @Override
        public GetLinearRestrictionsRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace(
                    "GetLinearRestrictionsRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(trace);
            }
        }

        /**
         * Parses {@link com.amazon.atv.parentalcontrols.GetLinearRestrictionsRequest} object from JsonNode
         */
        private GetLinearRestrictionsRequest parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "GetLinearRestrictionsRequest");

            final GetLinearRestrictionsRequest.Builder builder = new GetLinearRestrictionsRequest.Builder();

            // Only the names actually present in the node are visited. Any name not matched in the
            // switch falls to the default case and is ignored.
            final Iterator<String> fieldNames = node.fieldNames();

            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode child = node.get(fieldName);
                // A JsonContractException from one field is reported and the loop goes on to the
                // next name, leaving that builder field null. The checks after the loop then
                // refuse the object.
                try {
                    switch (fieldName) {
                        case "endTime":
                            // An explicit JSON null stores null without calling the parser, so
                            // {"endTime": null} fails the required check below just as a missing
                            // key does.
                            builder.endTime = child.isNull() ? null : mepochMilliParser.parse(child);
                            break;
                        case "channelId":
                            builder.channelId = child.isNull() ? null : midentifierParser.parse(child);
                            break;
                        case "startTime":
                            builder.startTime = child.isNull() ? null : mepochMilliParser.parse(child);
                            break;
                        default:
                            // Unknown field, and that's ok.
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Report the error but continue with the rest of the object.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetLinearRestrictionsRequest" +
                            " so we may drop this from the response (if field was required). Will try" +
                            " to continue parsing.");
                }
            }

            // Worked case: for {"channelId": "c1", "startTime": 5} endTime is never assigned, so
            // this first check is the one that fires. Only when all three checks pass is build()
            // reached, where Preconditions.checkNotNull would otherwise throw a
            // NullPointerException.
            JsonParsingUtils.checkNotNull(builder.endTime, this, "endTime");
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            JsonParsingUtils.checkNotNull(builder.startTime, this, "startTime");

            return builder.build();
        }

        /**
         * Parses {@link com.amazon.atv.parentalcontrols.GetLinearRestrictionsRequest} object from JsonParser
         */
        private GetLinearRestrictionsRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final GetLinearRestrictionsRequest.Builder builder = new GetLinearRestrictionsRequest.Builder();

            // START_OBJECT is passed as the expected opening token, and the returned token is the
            // first one the loop below examines.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // The loop advances one token per pass while isInsideObject accepts the current token.
            // Only FIELD_NAME tokens are acted on, and any other token is stepped past.
            for (; JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentFieldName = parser.getCurrentName();

                    // The name must be read before advancing, because after nextToken() the parser
                    // sits on the value. That value's token then decides between storing null and
                    // calling a field parser.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (currentFieldName) {
                            // If a key appears twice, the later value overwrites the earlier one.
                            // If that later value fails to parse, the catch leaves the earlier
                            // value in place.
                            case "endTime":
                                builder.endTime = valueToken == JsonToken.VALUE_NULL ?  null : mepochMilliParser.parse(parser);
                                break;
                            case "channelId":
                                builder.channelId = valueToken == JsonToken.VALUE_NULL ?  null : midentifierParser.parse(parser);
                                break;
                            case "startTime":
                                builder.startTime = valueToken == JsonToken.VALUE_NULL ?  null : mepochMilliParser.parse(parser);
                                break;
                            default:
                                // For an unknown key whose value is an object or an array,
                                // skipChildren moves past all of it. This keeps the inner
                                // FIELD_NAME tokens from being read as fields of this object.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // Report the error but continue with the rest of the object.
                        ServiceTypesProxy.getInstance().exception(ex, currentFieldName + " failed to parse when parsing GetLinearRestrictionsRequest" +
                                " so we may drop this from the response (if field was required). Will try" +
                                " to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.endTime, this, "endTime");
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            JsonParsingUtils.checkNotNull(builder.startTime, this, "startTime");

            return builder.build();
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetLinearRestrictionsRequest)) {
            return false;
        }
        GetLinearRestrictionsRequest o = (GetLinearRestrictionsRequest) other;
        // super.equals(other) takes part, so requests with equal fields but different inherited
        // state are not equal. hashCode mixes in super.hashCode() in the same way.
        return super.equals(other) &&
            Objects.equal(this.endTime, o.endTime) &&
            Objects.equal(this.channelId, o.channelId) &&
            Objects.equal(this.startTime, o.startTime);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {super.hashCode(), endTime, channelId, startTime});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(endTime, "endTime");
        helper.add(channelId, "channelId");
        helper.add(startTime, "startTime");
        return helper.toString();
    }

    /**
     * Guava's Preconditions.checkNotNull throws NullPointerException with the given message. This
     * guard therefore also covers builders filled by hand rather than by Parser.
     */
    private GetLinearRestrictionsRequest(final GetLinearRestrictionsRequest.Builder builder) {
        super(builder);
        this.endTime = Preconditions.checkNotNull(builder.endTime, "Unexpected null field: endTime");
        this.channelId = Preconditions.checkNotNull(builder.channelId, "Unexpected null field: channelId");
        this.startTime = Preconditions.checkNotNull(builder.startTime, "Unexpected null field: startTime");
    }
}
