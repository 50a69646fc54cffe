/*
 * Carries a linear consumption's optional station id and start and end times, and builds it from
 * JSON through either a Jackson tree node or a streaming Jackson parser. Each route gathers values
 * in a Builder, reading the station id with the string parser and both times with the date parser,
 * and the constructor then wraps each value in a Guava Optional. A field that fails with
 * JsonContractException is reported through ServiceTypesProxy and skipped, so parsing yields a
 * partial object instead of failing; IOException still propagates. Each public parse call runs
 * inside a trace closed in finally.
 */
package com.amazon.avtitleactionaggregationservice.model.consumptions;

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
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;

/**
 * LinearData is an object to represent the information associated with linear consumption.
 */
public final class LinearData {

    /**
     * Start and end are parsed independently, so either can be present without the other, and no
     * order between them is checked here.
     */
    public final Optional<String> stationId;
    public final Optional<Date> linearStartTime;
    public final Optional<Date> linearEndTime;

    /**
     * Null builder fields become absent, so a Builder that was never touched gives all three
     * absent.
     */
    public LinearData(final Builder builder) {
        stationId = Optional.fromNullable(builder.stationId);
        linearStartTime = Optional.fromNullable(builder.linearStartTime);
        linearEndTime = Optional.fromNullable(builder.linearEndTime);
    }

    /**
     * @return True if 'this' and 'obj' are both instances of LinearData and if all
     * fields are equal.
     *
     * @param obj The object to compare to 'this' object
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinearData)) {
            return false;
        }
        final LinearData other = (LinearData)obj;
        // Date equality compares the millisecond value, so two separately parsed identical
        // timestamps make the instances equal.
        return Objects.equal(stationId, other.stationId)
            && Objects.equal(linearStartTime, other.linearStartTime)
            && Objects.equal(linearEndTime, other.linearEndTime);
    }

    /**
     * Produces a hash value based on all fields.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(stationId, linearStartTime, linearEndTime);
    }

    /**
     * @return A string representation of all the fields of this object.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("stationId", stationId);
        helper.add("linearStartTime", linearStartTime);
        helper.add("linearEndTime", linearEndTime);
        return helper.toString();
    }

    /**
     * A parser for {@link LinearData} which is called upon
     * to construct instances of {@link LinearData}.
     */
    public static class Parser extends JacksonJsonParserBase<LinearData> {

        private final SimpleParsers.StringParser mStringParser;
        /**
         * Both parsers are taken from static INSTANCE fields, so constructing this Parser creates
         * no new value parsers.
         */
        private final SimpleParsers.DateParser mDateTimeParser;

        /**
         * Constructs a new Parser.
         * @param objectMapper Jackson objectMapper.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public LinearData parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The tree route's trace name differs from the streaming route's, and finally closes
            // the trace even when parsing throws.
            final Object trace = proxy.beginTrace("LinearData:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public LinearData parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("LinearData:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Traces the tree field by field, e.g. {"stationId": "s1", "linearStartTime": null} gives
         * stationId present, linearStartTime absent because of the null, and linearEndTime absent
         * because the field is missing.
         */
        private LinearData parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // If this root check throws, no field is read and no builder is filled.
            JsonParsingUtils.throwIfNotObject(rootNode, "LinearData");
            final Builder builder = new Builder();
            final Iterator<String> fields = rootNode.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                final JsonNode child = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "stationId":
                            // An explicit null is mapped to null without calling the string or
                            // date parser.
                            builder.stationId = child.isNull() ? null
                                : mStringParser.parse(child);
                            break;
                        case "linearStartTime":
                            builder.linearStartTime = child.isNull() ? null
                                : mDateTimeParser.parse(child);
                            break;
                        case "linearEndTime":
                            builder.linearEndTime = child.isNull() ? null
                                : mDateTimeParser.parse(child);
                            break;
                        // Unknown fields are ignored; the tree already holds their whole value, so
                        // nothing needs skipping.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // An unparsable time or id is reported and left unset, e.g. a bad
                    // linearEndTime still returns the station id and start time if those parsed.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing "
                        + "LinearData so we may drop this from the response (if field was required). Will try "
                        + "to continue parsing.");
                }
            }
            // Built from whatever the builder holds after every field has been visited.
            return new LinearData(builder);
        }

        /**
         * Requires the parser to be on the object's START_OBJECT; each FIELD_NAME is followed by
         * one nextToken onto its value, and the value parser must stop on that value's last token.
         */
        private LinearData parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned on the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // After this call the parser sits on the value, so the null test below looks
                    // at the value and not at the name.
                    token = parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "stationId":
                                // A repeated name overwrites the earlier value in the builder.
                                builder.stationId = currentToken == JsonToken.VALUE_NULL ? null
                                    : mStringParser.parse(parser);
                                break;
                            case "linearStartTime":
                                builder.linearStartTime = currentToken == JsonToken.VALUE_NULL ? null
                                    : mDateTimeParser.parse(parser);
                                break;
                            case "linearEndTime":
                                builder.linearEndTime = currentToken == JsonToken.VALUE_NULL ? null
                                    : mDateTimeParser.parse(parser);
                                break;
                            default:
                                // Skips a nested object or array for an unknown name, e.g.
                                // "extra": [1, 2] is passed over up to its END_ARRAY; for a scalar
                                // this does nothing.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing "
                            + "LinearData so we may drop this from the response (if field was required). Will try "
                            + "to continue parsing.");
                    }
                }
                // Moves to the next field name, or to the token that ends the loop.
                token = parser.nextToken();
            }

            return new LinearData(builder);
        }
    }

    /**
     * Builder for {@link LinearData} instances.
     */
    public static class Builder {

        /**
         * These fields are set directly by the parsers and read once by the LinearData
         * constructor.
         */
        public String stationId;
        public Date linearStartTime;
        public Date linearEndTime;

        public Builder() {
        }
    }
}
