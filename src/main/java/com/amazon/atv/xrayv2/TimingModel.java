/*
 * Describes how times are read: a required TimeType plus an optional reference Date, parsed from
 * JSON by a nested Parser. The Parser has a tree entry point and a streaming entry point, and each
 * runs inside a trace that is closed in finally. Both fill a Builder and report and continue past
 * any field whose parse throws JsonContractException. They then check that type is set before
 * constructing. referenceTime may be missing, null or unparseable without blocking construction,
 * and becomes Optional.absent() in those cases.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import java.util.Date;
import java.util.Iterator;

public final class TimingModel {
    /**
     * Absent when referenceTime was missing, explicitly null, or failed to parse.
     */
    public final Optional<Date> referenceTime;

    public final TimeType type;

    public TimingModel(final Builder builder) {
        // fromNullable turns a null Builder value into Optional.absent() rather than failing.
        referenceTime = Optional.fromNullable(builder.referenceTime);
        // type is the only required field; a null here throws NullPointerException with this
        // message.
        type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimingModel)) {
            return false;
        }
        final TimingModel other = (TimingModel) o;
        // Two models that both lack referenceTime compare equal, because absent Optionals are
        // equal.
        return Objects.equal(referenceTime, other.referenceTime) && Objects.equal(type, other.type);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{referenceTime, type});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(referenceTime, "referenceTime");
        helper.add(type, "type");
        return helper.toString();
    }

    public static class Builder {
        public Date referenceTime;

        public TimeType type;
    }

    /**
     * Supports json parsing using Jackson.
     */
    public static class Parser extends JacksonJsonParserBase<TimingModel> {
        /**
         * DateParser.INSTANCE is the same object for every Parser, while the TimeType enum parser
         * below is built anew for each Parser instance.
         */
        private final SimpleParsers.DateParser mTimestampParser = SimpleParsers.DateParser.INSTANCE;
        private final EnumParser<TimeType> mTimeTypeParser = EnumParser.newParser(TimeType.class);

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public TimingModel parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("TimingModel:ParseTree");
            // The trace is closed in finally even if parseInternal throws.
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(handle);
            }
        }

        private TimingModel parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // The node must be a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "TimingModel");
            final Builder builder = new Builder();
            // Keys other than referenceTime and type fall to the default case and are ignored.
            for (final Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext(); ) {
                final String key = iter.next();
                final JsonNode value = jsonNode.get(key);
                // For each field, try to parse it. If that fails, log the error and move on.
                try {
                    switch (key) {
                        case "referenceTime":
                            // DateParser decides how the timestamp is converted to a Date. If it
                            // throws JsonContractException, the catch reports it and referenceTime
                            // stays null, which the constructor turns into Optional.absent().
                            builder.referenceTime = value.isNull() ? null : mTimestampParser.parse(value);
                            break;
                        case "type":
                            // If mTimeTypeParser throws JsonContractException for a value it
                            // cannot map, type stays null and the check after the loop sees it.
                            builder.type = value.isNull() ? null : mTimeTypeParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Report the failure and keep parsing the remaining fields.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                           key + " failed to parse when parsing TimingModel" +
                           " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Check that all required fields are present before returning the new object.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            // Only type is checked here; a null referenceTime is left to the constructor's
            // fromNullable.
            return new TimingModel(builder);
        }

        @Override
        public TimingModel parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("TimingModel:Parse");
            // Same tracing as the tree path, under the streaming trace name.
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(handle);
            }
        }

        private TimingModel parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The stream must already be on this object's START_OBJECT token; the method checks it
            // and does not advance to it.
            JsonToken currentToken = jsonParser.getCurrentToken();
            JsonParsingUtils.checkNotNull(currentToken, this, "START_OBJECT");
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jsonParser);
            // The loop runs until isInsideObject returns false, acting only on FIELD_NAME tokens.
            for (currentToken = jsonParser.nextToken();
                 JsonValidator.isInsideObject(currentToken);
                 currentToken = jsonParser.nextToken()) {
                switch (currentToken) {
                    case FIELD_NAME:
                        final String fieldName = jsonParser.getCurrentName();
                        // Steps onto the value so that the VALUE_NULL test and the sub-parsers
                        // both see the value's first token.
                        jsonParser.nextToken();
                        final JsonToken fieldValueToken = jsonParser.getCurrentToken();
                        // For each field, try to parse it. If that fails, log the error and move on.
                        try {
                            switch (fieldName) {
                                // A repeated key overwrites the earlier value, so the last
                                // occurrence wins. Only JsonContractException is caught; stream
                                // IOException or JsonParseException ends the parse.
                                case "referenceTime":
                                    builder.referenceTime = fieldValueToken == JsonToken.VALUE_NULL ? null : mTimestampParser.parse(jsonParser);
                                    break;
                                case "type":
                                    builder.type = fieldValueToken == JsonToken.VALUE_NULL ? null : mTimeTypeParser.parse(jsonParser);
                                    break;
                                // skipChildren moves past the whole of an unknown nested object or
                                // array and is a no-op for a scalar, so the next nextToken reaches
                                // the following field.
                                default:
                                    // Unknown field present. Skip it and move on.
                                    jsonParser.skipChildren();
                            }
                        } catch (final JsonContractException e) {
                            // Report the failure and keep parsing the remaining fields.
                            ServiceTypesProxy.getInstance().exception(
                                    e,
                                   fieldName + " failed to parse when parsing TimingModel" +
                                   " so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    default:
                        break;
                }
            }
            // Check that all required fields are present before returning the new object.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            // type may be null here if it was missing, null or reported by the catch above;
            // referenceTime needs no check.
            return new TimingModel(builder);
        }
    }
}
