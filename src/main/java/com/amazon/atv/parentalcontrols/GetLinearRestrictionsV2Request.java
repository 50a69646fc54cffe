/*
 * Models an immutable request built from a locale, a channel identifier, Long start and end times,
 * an exclusion flag, an optional customer timezone and an optional pin proof, and parses it from
 * JSON. Builder collects raw, nullable values, and the private constructor requires locale,
 * endTime, channelId and startTime while wrapping customerTimezone and pinProof in Optional.
 * Parser has two entry points: one reads a JsonNode tree and the other reads a streaming
 * JsonParser, and each wraps its parseInternal call in a trace. Both fill a fresh Builder field by
 * field, report any field that breaks its contract and carry on, then check the required fields
 * before calling build.
 */
package com.amazon.atv.parentalcontrols;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Extends GeoCustomerWithClientDetailsRequest, whose builder carries geoToken and client; this
 * class adds its own fields and folds the parent's state into equals and hashCode through super.
 */
public class GetLinearRestrictionsV2Request extends GeoCustomerWithClientDetailsRequest {
    public final String locale;

    /**
     * Primitive, so it is false whenever the input omits it or its value fails to parse.
     */
    public final boolean excludeViewingRestrictions;

    /**
     * Absent when the builder's customerTimezone was null; Optional.fromNullable never yields
     * null, so this field itself is never null.
     */
    public final Optional<String> customerTimezone;

    /**
     * Boxed Long, but the constructor rejects null, so a built request always has an end time, as
     * it does a start time.
     */
    public final Long endTime;

    public final String channelId;

    public final Long startTime;

    /**
     * Absent unless the input carried a non-null pinProof; the parser does not count it among the
     * required fields.
     */
    public final Optional<String> pinProof;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetLinearRestrictionsV2Request)) {
            return false;
        }

        final GetLinearRestrictionsV2Request that = (GetLinearRestrictionsV2Request)o;

        // Checks the parent's fields first and then each local field; Objects.equal treats two
        // nulls as equal and compares Optionals by their contents.
        return super.equals(that)
                && Objects.equal(this.locale, that.locale)
                && Objects.equal(this.excludeViewingRestrictions, that.excludeViewingRestrictions)
                && Objects.equal(this.customerTimezone, that.customerTimezone)
                && Objects.equal(this.endTime, that.endTime)
                && Objects.equal(this.channelId, that.channelId)
                && Objects.equal(this.startTime, that.startTime)
                && Objects.equal(this.pinProof, that.pinProof);
    }

    @Override
    public int hashCode() {
        // Hashes the parent's hash together with the same fields equals compares, so instances
        // that are equal get equal hash codes; the boolean is boxed into the array.
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                this.locale,
                this.excludeViewingRestrictions,
                this.customerTimezone,
                this.endTime,
                this.channelId,
                this.startTime,
                this.pinProof});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper((this));
        stringHelper.add(this.locale, "locale");
        stringHelper.add("excludeViewingRestrictions", this.excludeViewingRestrictions);
        stringHelper.add(this.customerTimezone, "customerTimezone");
        stringHelper.add(this.endTime, "endTime");
        stringHelper.add(this.channelId, "channelId");
        stringHelper.add(this.startTime, "startTime");
        stringHelper.add(this.pinProof, "pinProof");
        return stringHelper.toString();
    }

    /**
     * Private, so instances come only from Builder.build; super(builder) runs first, then each
     * required field is checked and a null throws NullPointerException with a message naming that
     * field.
     */
    private GetLinearRestrictionsV2Request(final Builder builder) {
        super(builder);
        this.locale = Preconditions.checkNotNull(builder.locale, "Unexpected null field: locale");
        this.excludeViewingRestrictions = builder.excludeViewingRestrictions;
        this.customerTimezone = Optional.fromNullable(builder.customerTimezone);
        this.endTime = Preconditions.checkNotNull(builder.endTime, "Unexpected null field: endTime");
        this.channelId = Preconditions.checkNotNull(builder.channelId, "Unexpected null field: channelId");
        this.startTime = Preconditions.checkNotNull(builder.startTime, "Unexpected null field: startTime");
        this.pinProof = Optional.fromNullable(builder.pinProof);
    }

    /**
     * Mutable holder whose public fields the parsers assign directly; values stay raw and nullable
     * until build passes them through the constructor's checks.
     */
    public static class Builder extends GeoCustomerWithClientDetailsRequest.Builder {
        public String locale;

        public boolean excludeViewingRestrictions;

        public String customerTimezone;

        public Long endTime;

        public String channelId;

        public Long startTime;

        public String pinProof;

        public GetLinearRestrictionsV2Request build() {
            return new GetLinearRestrictionsV2Request(this);
        }
    }

    /**
     * Turns JSON into requests, holding one reusable parser per field type so repeated parse calls
     * build no new parsers.
     */
    public static class Parser extends JacksonJsonParserBase<GetLinearRestrictionsV2Request> {
        private final ClientDetails.Parser mClientDetailsParser;

        private final SimpleParsers.StringParser mlocaleParser;

        private final SimpleParsers.StringParser mcurrentTimezoneParser;

        private final SimpleParsers.LongParser mepochMilliParser;

        private final SimpleParsers.StringParser midentifierParser;

        private final SimpleParsers.StringParser mpinProofParser;

        private final SimpleParsers.StringParser mgeoTokenParser;

        /**
         * Passes the ObjectMapper to the base class and to the nested ClientDetails parser; every
         * string field and both time fields use shared singleton INSTANCE parsers.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mClientDetailsParser = new ClientDetails.Parser(objectMapper);

            mlocaleParser = SimpleParsers.StringParser.INSTANCE;
            mcurrentTimezoneParser = SimpleParsers.StringParser.INSTANCE;
            mepochMilliParser = SimpleParsers.LongParser.INSTANCE;
            midentifierParser = SimpleParsers.StringParser.INSTANCE;
            mpinProofParser = SimpleParsers.StringParser.INSTANCE;
            mgeoTokenParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Rejects a node that is not an object, then visits each field name the node holds. Names
         * with no case match nothing and are ignored. A JSON null leaves the builder field null,
         * so {"locale":null} passes the switch and leaves locale null for the checks after the
         * loop.
         */
        private GetLinearRestrictionsV2Request parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "GetLinearRestrictionsV2Request");
            final GetLinearRestrictionsV2Request.Builder builder = new GetLinearRestrictionsV2Request.Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                switch(fieldName) {
                    case "locale":
                        builder.locale = fieldNode.isNull()
                            ? null
                            : mlocaleParser.parse(fieldNode);
                        break;
                    case "geoToken":
                        builder.geoToken = fieldNode.isNull()
                            ? null
                            : mgeoTokenParser.parse(fieldNode);
                        break;
                    case "client":
                        builder.client = fieldNode.isNull()
                            ? null
                            : mClientDetailsParser.parse(fieldNode);
                        break;
                    // A null cannot be stored in the primitive, so it is raised as a contract
                    // error; the catch reports it and the builder keeps false.
                    case "excludeViewingRestrictions":
                        if (fieldNode.isNull()) {
                            throw new JsonContractException("primitive field excludeViewingRestrictions can't be null");
                        }
                        builder.excludeViewingRestrictions = SimpleParsers.parsePrimitiveBoolean(fieldNode);
                        break;
                    case "customerTimezone":
                        builder.customerTimezone = fieldNode.isNull()
                            ? null
                            : mcurrentTimezoneParser.parse(fieldNode);
                        break;
                    case "endTime":
                        builder.endTime = fieldNode.isNull()
                            ? null
                            : mepochMilliParser.parse(fieldNode);
                        break;
                    case "channelId":
                        builder.channelId = fieldNode.isNull()
                            ? null
                            : midentifierParser.parse(fieldNode);
                        break;
                    case "startTime":
                        builder.startTime = fieldNode.isNull()
                            ? null
                            : mepochMilliParser.parse(fieldNode);
                        break;
                    case "pinProof":
                        builder.pinProof = fieldNode.isNull()
                            ? null
                            : mpinProofParser.parse(fieldNode);
                        break;
                }
                } catch (final JsonContractException exceptionOfField) {
                    ServiceTypesProxy.getInstance().exception(exceptionOfField, fieldName + " failed to parse when parsing " + "GetLinearRestrictionsV2Request" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs only after every field has been seen, so field order in the input does not
            // matter. geoToken and client belong to the parent builder but are checked here too;
            // customerTimezone, pinProof and excludeViewingRestrictions are not checked.
            JsonParsingUtils.checkNotNull(builder.locale, this, "locale");
            JsonParsingUtils.checkNotNull(builder.geoToken, this, "geoToken");
            JsonParsingUtils.checkNotNull(builder.client, this, "client");
            JsonParsingUtils.checkNotNull(builder.endTime, this, "endTime");
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            JsonParsingUtils.checkNotNull(builder.startTime, this, "startTime");
            return builder.build();
        }

        /**
         * Wraps the tree parse in a trace named with the ParseTree suffix; the finally block ends
         * the trace whether parsing returns or throws.
         */
        @Override
        public GetLinearRestrictionsV2Request parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("GetLinearRestrictionsV2Request" + ":ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        /**
         * Streaming counterpart, traced with the Parse suffix; the caller must leave the parser on
         * the object's START_OBJECT token before calling.
         */
        @Override
        public GetLinearRestrictionsV2Request parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("GetLinearRestrictionsV2Request" + ":Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        /**
         * Walks the token stream one token at a time. For {"locale":"en","x":[1]}: START_OBJECT is
         * stepped over; at FIELD_NAME locale the parser moves onto the string, which mlocaleParser
         * reads; the trailing nextToken reaches FIELD_NAME x, whose array goes to the default case
         * and is skipped. The loop then runs on while JsonValidator.isInsideObject accepts the
         * current token.
         */
        private GetLinearRestrictionsV2Request parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final GetLinearRestrictionsV2Request.Builder builder = new GetLinearRestrictionsV2Request.Builder();

            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonToken token = parser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, parser);
            while (JsonValidator.isInsideObject(token)) {
                // Any token that is not a field name, including the opening START_OBJECT, is
                // stepped over.
                if (token != JsonToken.FIELD_NAME) {
                    token = parser.nextToken();
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Moves from the field name onto its value, so startToken is the value's first
                // token and VALUE_NULL there means a JSON null.
                token = parser.nextToken();
                JsonToken startToken = parser.getCurrentToken();
                try {
                switch(fieldName) {
                    case "locale":
                        builder.locale = startToken == JsonToken.VALUE_NULL
                            ? null
                            : mlocaleParser.parse(parser);
                        break;
                    case "geoToken":
                        builder.geoToken = startToken == JsonToken.VALUE_NULL
                            ? null
                            : mgeoTokenParser.parse(parser);
                        break;
                    case "client":
                        builder.client = startToken == JsonToken.VALUE_NULL
                            ? null
                            : mClientDetailsParser.parse(parser);
                        break;
                    case "excludeViewingRestrictions":
                        if (startToken == JsonToken.VALUE_NULL) {
                            throw new JsonContractException("primitive field excludeViewingRestrictions can't be null");
                        }
                        builder.excludeViewingRestrictions = SimpleParsers.parsePrimitiveBoolean(parser);
                        break;
                    case "customerTimezone":
                        builder.customerTimezone = startToken == JsonToken.VALUE_NULL
                            ? null
                            : mcurrentTimezoneParser.parse(parser);
                        break;
                    case "endTime":
                        builder.endTime = startToken == JsonToken.VALUE_NULL
                            ? null
                            : mepochMilliParser.parse(parser);
                        break;
                    case "channelId":
                        builder.channelId = startToken == JsonToken.VALUE_NULL
                            ? null
                            : midentifierParser.parse(parser);
                        break;
                    case "startTime":
                        builder.startTime = startToken == JsonToken.VALUE_NULL
                            ? null
                            : mepochMilliParser.parse(parser);
                        break;
                    case "pinProof":
                        builder.pinProof = startToken == JsonToken.VALUE_NULL
                            ? null
                            : mpinProofParser.parse(parser);
                        break;
                    // Unknown fields are skipped: skipChildren passes over a whole nested object
                    // or array and leaves a scalar in place, so the following nextToken lands on
                    // the next field or the end.
                    default:
                        parser.skipChildren();
                        break;
                }
                } catch (final JsonContractException exceptionOfField) {
                    ServiceTypesProxy.getInstance().exception(exceptionOfField, fieldName + " failed to parse when parsing " + "GetLinearRestrictionsV2Request" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
                // Advances past the value just handled, so the next pass starts at the following
                // field name or the object's end.
                token = parser.nextToken();
            }

            // Same required-field checks as the tree parse, applied once the whole object has been
            // read.
            JsonParsingUtils.checkNotNull(builder.locale, this, "locale");
            JsonParsingUtils.checkNotNull(builder.geoToken, this, "geoToken");
            JsonParsingUtils.checkNotNull(builder.client, this, "client");
            JsonParsingUtils.checkNotNull(builder.endTime, this, "endTime");
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            JsonParsingUtils.checkNotNull(builder.startTime, this, "startTime");
            return builder.build();
        }
    }
}
