/*
 * Models a request for the schedules of several channels: an optional start date and three
 * required fields, marketplaceId, channelIds and configurationToken. Parser reads it from a
 * JsonNode tree or a streaming JsonParser into a mutable Builder, one field at a time. Values that
 * throw JsonContractException are logged and skipped. After every field has been read, the three
 * required fields go through JsonParsingUtils.checkNotNull before the object is built. The
 * constructor checks the same rule again with Preconditions.checkNotNull, so a request built by
 * hand from a Builder also cannot hold a null required field. Each public parse method runs inside
 * a ServiceTypesProxy trace.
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

/**
 * Request for the schedules of a list of channels with a given entry count.
 */
public final class GetSchedulesWithEntryCountRequest {
    /** The starting point to request schedule for. */
    public final Optional<Date> startingAt; //optional
    /** The marketplace Id.  */
    public final String marketplaceId; //required
    /** list of channel Ids.  */
    public final ImmutableList<String> channelIds; //required
    /** token used to communicate configurations. */
    public final String configurationToken; //required

    /**
     * Public Constructor
     */
    public GetSchedulesWithEntryCountRequest(final Builder builder) {
        // Only startingAt may be missing; null becomes Optional.absent().
        this.startingAt = Optional.fromNullable(builder.startingAt);
        // Preconditions.checkNotNull throws NullPointerException with the given message when a
        // required builder field is null; any non-null value passes, including an empty string or
        // an empty channel list.
        this.marketplaceId = Preconditions.checkNotNull(builder.marketplaceId, "Unexpected null field: marketplaceId");
        this.channelIds = Preconditions.checkNotNull(builder.channelIds, "Unexpected null field: channelIds");
        this.configurationToken = Preconditions.checkNotNull(builder.configurationToken, "Unexpected null field: configurationToken");
    }


    @Override
    public final boolean equals(final Object pOther) {
        if (pOther == this) {
            return true;
        }

        if (!(pOther instanceof GetSchedulesWithEntryCountRequest)) {
            return false;
        }

        final GetSchedulesWithEntryCountRequest o = (com.amazon.atv.schedule.GetSchedulesWithEntryCountRequest) pOther;
        // Compares all four fields; startingAt is compared as Optionals, so two requests without a
        // date match on that field.
        return
                Objects.equal(this.startingAt, o.startingAt) &&
                Objects.equal(this.marketplaceId, o.marketplaceId) &&
                Objects.equal(this.channelIds, o.channelIds) &&
                Objects.equal(this.configurationToken, o.configurationToken);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return Arrays.hashCode(new Object[] {startingAt, marketplaceId, channelIds, configurationToken});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(startingAt, "startingAt");
        helper.add(marketplaceId, "marketplaceId");
        helper.add(channelIds, "channelIds");
        helper.add(configurationToken, "configurationToken");
        return helper.toString();
    }

    /** Builder class to generate instances of GetSchedulesWithEntryCountRequest */
    public static class Builder {
        /**
         * Builder fields are public and unchecked; a null required field is only rejected when the
         * constructor runs.
         */
        public Date startingAt;
        public String marketplaceId;
        public ImmutableList<String> channelIds;
        public String configurationToken;
    }

    /** Parser class to generate instances of GetSchedulesWithEntryCountRequest */
    public static class Parser extends JacksonJsonParserBase<GetSchedulesWithEntryCountRequest> {
        private final ListParser<String> mStationListParser;
        private final SimpleParsers.DateParser mTimestampParser;
        private final SimpleParsers.StringParser mStringParser;

        /** Public Constructor */
        public Parser(final ObjectMapper om) {
            super(om);
            // mStringParser must be assigned before the next line, because ListParser.newParser
            // receives the field's current value; with the two lines swapped it would get null.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            // Parses channelIds as a list of strings, applying the string parser to each element.
            this.mStationListParser = ListParser.newParser(this.mStringParser);
            this.mTimestampParser = SimpleParsers.DateParser.INSTANCE;
        }

        /** The ParseInternal method of GetSchedulesWithEntryCountRequest.Parser */
        private GetSchedulesWithEntryCountRequest parseInternal(final JsonNode tree)
                throws IOException, JsonContractException {
            // Rejects a non-object root before any field is read, so the required checks below
            // only run on an object.
            JsonParsingUtils.throwIfNotObject(tree, "GetSchedulesWithEntryCountRequest");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {

                final String fieldName = fieldNames.next();

                final JsonNode field = tree.get(fieldName);
                try {
                    // No default case: other field names in the tree are ignored.
                    switch (fieldName) {

                        case "startingAt":
                            final Date startingAt = field.isNull() ? null : this.mTimestampParser.parse(field);
                            builder.startingAt = startingAt;
                            break;
                        case "marketplaceId":
                            // A JSON null stores null, which the required-field checks after the
                            // loop treat the same as a missing field.
                            final String marketplaceId = field.isNull() ? null : this.mStringParser.parse(field);
                            builder.marketplaceId = marketplaceId;
                            break;
                        case "channelIds":
                            final ImmutableList<String> channelIds = field.isNull() ? null : this.mStationListParser.parse(field);
                            builder.channelIds = channelIds;
                            break;
                        case "configurationToken":
                            final String configurationToken = field.isNull() ? null : this.mStringParser.parse(field);
                            builder.configurationToken = configurationToken;
                            break;
                    }
                } catch (JsonContractException parseException) {
                    // A required field that fails here is only logged; it keeps its earlier value
                    // (null if first seen), and the checks after the loop catch the null.
                    // Exceptions of other types leave the method.
                    ServiceTypesProxy.getInstance().exception(parseException,
                            String.format("%s" +
                                    " failed to parse when parsing GetSchedulesWithEntryCountRequest so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                }
            }

            // These run only after every field has been read, because fields may come in any order
            // and a failed required field shows up only as null at the end. Example:
            // {"marketplaceId":"m","channelIds":[]} leaves configurationToken null and reaches
            // these checks; if one lets a null through, the constructor still throws
            // NullPointerException.
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.checkNotNull(builder.channelIds, this, "channelIds");
            JsonParsingUtils.checkNotNull(builder.configurationToken, this, "configurationToken");

            return new GetSchedulesWithEntryCountRequest(builder);
        }


        /* Parses a representation of the object from a JsonNode, and return the resulting object */
        @Override
        public GetSchedulesWithEntryCountRequest parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it is closed even when a required-field check or
            // the constructor throws.
            final Object metricRef = metrics.beginTrace("GetSchedulesWithEntryCountRequest:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                metrics.endTrace(metricRef);
            }
        }


        /* Parses a representation of the object from an open io.parser, and return the resulting object */
        @Override
        public GetSchedulesWithEntryCountRequest parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            final Object metricRef = metrics.beginTrace("GetSchedulesWithEntryCountRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                metrics.endTrace(metricRef);
            }
        }


        /** The ParseInternal method of GetSchedulesWithEntryCountRequest.Parser */
        private GetSchedulesWithEntryCountRequest parseInternal(final JsonParser parser)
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
                    // Steps from the name to its value, so the VALUE_NULL checks and the value
                    // parsers below start on the value token.
                    curToken = parser.nextToken();

                    try {
                        switch (fieldName) {
                            case "startingAt":
                                final Date startingAt = (curToken == JsonToken.VALUE_NULL) ? null : this.mTimestampParser.parse(parser);
                                builder.startingAt = startingAt;
                                break;
                            case "marketplaceId":
                                final String marketplaceId = (curToken == JsonToken.VALUE_NULL) ? null : this.mStringParser.parse(parser);
                                builder.marketplaceId = marketplaceId;
                                break;
                            case "channelIds":
                                final ImmutableList<String> channelIds = (curToken == JsonToken.VALUE_NULL) ? null : this.mStationListParser.parse(parser);
                                // When channelIds appears more than once, each occurrence
                                // overwrites the last; if a later one fails, the earlier list
                                // stays.
                                builder.channelIds = channelIds;
                                break;
                            case "configurationToken":
                                final String configurationToken = (curToken == JsonToken.VALUE_NULL) ? null : this.mStringParser.parse(parser);
                                builder.configurationToken = configurationToken;
                                break;
                            default:
                                // Consumes unknown fields: skipChildren passes over a nested
                                // object or array to its closing token, so its inner tokens are
                                // not taken for this object's fields; on a scalar it does nothing.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException parseException) {
                        ServiceTypesProxy.getInstance().exception(parseException,
                                String.format("%s" +
                                        " failed to parse when parsing GetSchedulesWithEntryCountRequest so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                    }
                }
            }

            // These are the same required checks as in the tree path, so both input forms reject
            // the same missing or null fields.
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.checkNotNull(builder.channelIds, this, "channelIds");
            JsonParsingUtils.checkNotNull(builder.configurationToken, this, "configurationToken");

            return new GetSchedulesWithEntryCountRequest(builder);
        }
    }
}
