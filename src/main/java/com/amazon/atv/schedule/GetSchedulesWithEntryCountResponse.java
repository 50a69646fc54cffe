/*
 * Wraps an optional list of ChannelSchedule entries as the response to a multi-channel schedule
 * request, and parses it from JSON. Parser reads the single result field into a Builder from
 * either a JsonNode tree or a streaming JsonParser. The constructor then turns a null list into an
 * absent Optional. No field is required, so an empty JSON object yields a response with result
 * absent. A JsonContractException on the field is logged and parsing continues; both public parse
 * methods run inside a ServiceTypesProxy trace closed in finally.
 */
package com.amazon.atv.schedule;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
import java.util.Iterator;

/**
 * Container for the response for a schedule
 */
public final class GetSchedulesWithEntryCountResponse {
    /** A list of channel schedule information   */
    public final Optional<ImmutableList<ChannelSchedule>> result;    //optional

    /**
     * Public Constructor
     */
    public GetSchedulesWithEntryCountResponse(final Builder builder) {
        // A missing, JSON-null or failed result gives Optional.absent(); an empty JSON array gives
        // a present, empty list.
        this.result = Optional.fromNullable(builder.result);
    }


    @Override
    public final boolean equals(final Object pOther) {
        if (pOther == this) {
            return true;
        }

        if (!(pOther instanceof GetSchedulesWithEntryCountResponse)) {
            return false;
        }

        final GetSchedulesWithEntryCountResponse o = (com.amazon.atv.schedule.GetSchedulesWithEntryCountResponse) pOther;
        // Compares the Optionals, so two responses without a result are equal, and two with
        // results are equal when their lists are.
        return
                Objects.equal(this.result, o.result);
    }

    @Override
    public final int hashCode() {
        // Hashes result alone, the only field equals compares.
        return Arrays.hashCode(new Object[] {result});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(result, "result");
        return helper.toString();
    }

    /** Builder class to generate instances of GetSchedulesWithEntryCountResponse */
    public static class Builder {
        public ImmutableList<ChannelSchedule> result;
    }

    /** Parser class to generate instances of GetSchedulesWithEntryCountResponse */
    public static class Parser extends JacksonJsonParserBase<GetSchedulesWithEntryCountResponse> {
        private final ListParser<ChannelSchedule> mChannelScheduleListParser;

        /** Public Constructor */
        public Parser(final ObjectMapper om) {
            super(om);
            // The ChannelSchedule parser shares the same ObjectMapper, and the ListParser applies
            // it to each array element.
            this.mChannelScheduleListParser = ListParser.newParser(new ChannelSchedule.Parser(om));
        }

        /** The ParseInternal method of GetSchedulesWithEntryCountResponse.Parser */
        private GetSchedulesWithEntryCountResponse parseInternal(final JsonNode tree)
                throws IOException, JsonContractException {
            // Rejects a non-object root before any field is read; the streaming path instead
            // starts with expectTokenAndAdvance for START_OBJECT.
            JsonParsingUtils.throwIfNotObject(tree, "GetSchedulesWithEntryCountResponse");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {

                final String fieldName = fieldNames.next();

                final JsonNode field = tree.get(fieldName);
                try {
                    // No default case: any name other than result is ignored, since the tree
                    // already holds complete values.
                    switch (fieldName) {

                        case "result":
                            final ImmutableList<ChannelSchedule> result = field.isNull() ? null : this.mChannelScheduleListParser.parse(field);
                            builder.result = result;
                            break;
                    }
                } catch (JsonContractException parseException) {
                    // A failed result is only logged and stays null, so the response comes out
                    // with result absent instead of failing; exceptions of other types leave the
                    // method.
                    ServiceTypesProxy.getInstance().exception(parseException,
                            String.format("%s" +
                                    " failed to parse when parsing GetSchedulesWithEntryCountResponse so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                }
            }
            return new GetSchedulesWithEntryCountResponse(builder);
        }


        /* Parses a representation of the object from a JsonNode, and return the resulting object */
        @Override
        public GetSchedulesWithEntryCountResponse parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it is closed whether parseInternal returns or
            // throws.
            final Object metricRef = metrics.beginTrace("GetSchedulesWithEntryCountResponse:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                metrics.endTrace(metricRef);
            }
        }


        /* Parses a representation of the object from an open io.parser, and return the resulting object */
        @Override
        public GetSchedulesWithEntryCountResponse parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            final Object metricRef = metrics.beginTrace("GetSchedulesWithEntryCountResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                metrics.endTrace(metricRef);
            }
        }


        /** The ParseInternal method of GetSchedulesWithEntryCountResponse.Parser */
        private GetSchedulesWithEntryCountResponse parseInternal(final JsonParser parser)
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
                    // Steps from the name to its value, so the VALUE_NULL check and the list
                    // parser start on the value token.
                    curToken = parser.nextToken();

                    try {
                        switch (fieldName) {
                            case "result":
                                final ImmutableList<ChannelSchedule> result = (curToken == JsonToken.VALUE_NULL) ? null : this.mChannelScheduleListParser.parse(parser);
                                builder.result = result;
                                break;
                            default:
                                // Skips an unknown field's whole value, so the tokens of a nested
                                // object or array are not read as fields of this response.
                                // Example: {"meta":[1,2],"result":[]} skips meta and yields an
                                // empty, present result.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException parseException) {
                        ServiceTypesProxy.getInstance().exception(parseException,
                                String.format("%s" +
                                        " failed to parse when parsing GetSchedulesWithEntryCountResponse so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName));
                    }
                }
            }
            // There are no required-field checks: the response is built from whatever result
            // holds, null included.
            return new GetSchedulesWithEntryCountResponse(builder);
        }
    }
}
