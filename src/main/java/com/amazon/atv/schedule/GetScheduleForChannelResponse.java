/*
 * Holds one channel-schedule response: the inherited now and expiry timestamps plus an optional
 * list of ChannelSchedule entries. Parser reads it from JSON, either as a JsonNode tree or from a
 * streaming JsonParser, and fills a mutable Builder one field at a time. The constructor then
 * copies the builder into final fields and wraps a null list as an absent Optional. A field whose
 * value throws JsonContractException is logged and left unset, and parsing goes on with the
 * remaining fields. Both public parse methods wrap the private parseInternal overloads in a
 * ServiceTypesProxy trace that is closed in a finally block.
 */
package com.amazon.atv.schedule;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

/**
 * Schedule for a single channel
 */
public final class GetScheduleForChannelResponse extends ScheduleResponse {
    /** The channel schedules; absent when the field was missing or null. */
    public final Optional<ImmutableList<ChannelSchedule>> result;    //optional

    /**
     * Public Constructor
     */
    public GetScheduleForChannelResponse(final Builder builder) {
        // Passes the builder up so ScheduleResponse takes the inherited now and expiry values;
        // only result is read here.
        super(builder);
        // A null list, from a missing or JSON-null result field, becomes Optional.absent(); an
        // empty list stays present but empty.
        this.result = Optional.fromNullable(builder.result);
    }


    @Override
    public final boolean equals(final Object pOther) {
        if (pOther == this) {
            return true;
        }

        // The class is final, so instanceof admits only this exact type; with super.equals, two
        // responses match when the inherited fields and the Optional result are equal, absent
        // matching absent.
        if (!(pOther instanceof GetScheduleForChannelResponse)) {
            return false;
        }

        final GetScheduleForChannelResponse o = (com.amazon.atv.schedule.GetScheduleForChannelResponse) pOther;
        return super.equals(o) &&
                Objects.equal(this.result, o.result);
    }

    @Override
    public final int hashCode() {
        // Mixes the superclass hash with result, the same parts equals compares, so equal objects
        // hash alike.
        return Arrays.hashCode(new Object[] {super.hashCode(), result});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Only result is added; the inherited now and expiry values do not appear in the string.
        helper.add(result, "result");
        return helper.toString();
    }

    /** Builder class to generate instances of GetScheduleForChannelResponse */
    public static class Builder extends
        ScheduleResponse.Builder {
        /**
         * Left null unless the parser or a caller sets it; the constructor accepts null.
         */
        public ImmutableList<ChannelSchedule> result;
    }

    /** Parser class to generate instances of GetScheduleForChannelResponse */
    public static class Parser extends JacksonJsonParserBase<GetScheduleForChannelResponse> {
        private final ListParser<ChannelSchedule> mChannelScheduleListParser;
        private final SimpleParsers.DateParser mTimestampParser;

        /** Public Constructor */
        public Parser(final ObjectMapper om) {
            super(om);
            // The ChannelSchedule parser shares the same ObjectMapper, and the ListParser applies
            // it to each array element.
            this.mChannelScheduleListParser = ListParser.newParser(new ChannelSchedule.Parser(om));
            this.mTimestampParser = SimpleParsers.DateParser.INSTANCE;
        }

        /** The ParseInternal method of GetScheduleForChannelResponse.Parser */
        private GetScheduleForChannelResponse parseInternal(final JsonNode tree)
                throws IOException, JsonContractException {
            // Rejects a non-object root before any field is read; the streaming path instead
            // starts with expectTokenAndAdvance for START_OBJECT.
            JsonParsingUtils.throwIfNotObject(tree, "GetScheduleForChannelResponse");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {

                final String fieldName = fieldNames.next();

                final JsonNode field = tree.get(fieldName);
                try {
                    // No default case: names other than now, expiry and result are ignored, since
                    // the tree already holds their full values and nothing has to be skipped.
                    switch (fieldName) {

                        case "now":
                            // JSON null stores an explicit null in the inherited builder field,
                            // which the superclass constructor then receives.
                            final Date now = field.isNull() ? null : this.mTimestampParser.parse(field);
                            builder.now = now;
                            break;
                        case "expiry":
                            final Date expiry = field.isNull() ? null : this.mTimestampParser.parse(field);
                            builder.expiry = expiry;
                            break;
                        case "result":
                            final ImmutableList<ChannelSchedule> result = field.isNull() ? null : this.mChannelScheduleListParser.parse(field);
                            builder.result = result;
                            break;
                    }
                } catch (JsonContractException parseException) {
                    // Only JsonContractException is caught, and per field: the field keeps its
                    // earlier builder value (null if first seen) and the loop goes on to the next
                    // name. Exceptions of other types leave the method.
                    ServiceTypesProxy.getInstance().exception(parseException,
                            String.format("%s" +
                                    " failed to parse when parsing GetScheduleForChannelResponse so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                }
            }
            return new GetScheduleForChannelResponse(builder);
        }


        /* Parses a representation of the object from a JsonNode, and return the resulting object */
        @Override
        public GetScheduleForChannelResponse parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it is closed whether parseInternal returns or
            // throws.
            final Object metricRef = metrics.beginTrace("GetScheduleForChannelResponse:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                metrics.endTrace(metricRef);
            }
        }


        /* Parses a representation of the object from an open io.parser, and return the resulting object */
        @Override
        public GetScheduleForChannelResponse parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            final Object metricRef = metrics.beginTrace("GetScheduleForChannelResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                metrics.endTrace(metricRef);
            }
        }


        /** The ParseInternal method of GetScheduleForChannelResponse.Parser */
        private GetScheduleForChannelResponse parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            JsonToken curToken;
            // Starts from the token returned by expectTokenAndAdvance and runs while
            // JsonValidator.isInsideObject accepts the current token; each FIELD_NAME pass handles
            // one name/value pair.
            for (curToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(curToken);
                 curToken = parser.nextToken()) {
                if (curToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value, so the VALUE_NULL checks and the value parsers below
                    // see the value token rather than the name.
                    curToken = parser.nextToken();

                    try {
                        switch (fieldName) {
                            case "now":
                                final Date now = (curToken == JsonToken.VALUE_NULL) ? null : this.mTimestampParser.parse(parser);
                                builder.now = now;
                                break;
                            case "expiry":
                                final Date expiry = (curToken == JsonToken.VALUE_NULL) ? null : this.mTimestampParser.parse(parser);
                                builder.expiry = expiry;
                                break;
                            case "result":
                                final ImmutableList<ChannelSchedule> result = (curToken == JsonToken.VALUE_NULL) ? null : this.mChannelScheduleListParser.parse(parser);
                                // If result appears twice, each occurrence is assigned in turn and
                                // the last one wins; if the later one fails to parse, the earlier
                                // value stays.
                                builder.result = result;
                                break;
                            default:
                                // Unknown fields must be consumed: skipChildren jumps over a
                                // nested object or array to its closing token, so its inner tokens
                                // are not read as fields of this object; on a scalar it does
                                // nothing. Example: {"extra":{"a":1},"result":null} skips extra
                                // whole and leaves result absent.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException parseException) {
                        ServiceTypesProxy.getInstance().exception(parseException,
                                String.format("%s" +
                                        " failed to parse when parsing GetScheduleForChannelResponse so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                    }
                }
            }
            return new GetScheduleForChannelResponse(builder);
        }
    }
}
