/*
 * Models one channel's schedule: an optional name, an identifier, a list of schedule entries and
 * channel metadata, read from JSON through a tree path or a streaming path. The Parser builds its
 * entry-list and metadata parsers once in its constructor and hands each nested value to them, so
 * ChannelMetadata parsing runs, with its own trace, inside this one's. Both paths fill a mutable
 * Builder, and the constructor wraps each field in Optional. Fields that are missing, null or fail
 * with a contract exception all come out absent, and parsing goes on to the next field.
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
import java.util.Iterator;

public final class ChannelSchedule {

    public final Optional<String> channelName;

    /**
     * Absent when scheduled was missing, null or failed its contract; otherwise it holds an
     * ImmutableList of entries.
     */
    public final Optional<ImmutableList<ChannelScheduleEntry>> scheduled;

    public final Optional<String> channelID;

    /**
     * Present even when the nested enableDVR was null, because ChannelMetadata's own parser
     * reports that failure and returns an object with the flag false.
     */
    public final Optional<ChannelMetadata> channelMetadata;

    /**
     * Reads the builder once, so later reassignments of builder fields do not reach this instance.
     */
    public ChannelSchedule(final Builder builder) {
        channelName = Optional.fromNullable(builder.channelName);
        scheduled = Optional.fromNullable(builder.scheduled);
        channelID = Optional.fromNullable(builder.channelID);
        channelMetadata = Optional.fromNullable(builder.channelMetadata);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChannelSchedule)) {
            return false;
        }

        ChannelSchedule other = (ChannelSchedule) o;

        // Compares all four Optionals, so two schedules with the same ID but different entries are
        // unequal; hashCode uses the same four fields to stay consistent.
        return Objects.equal(this.channelName, other.channelName)
            && Objects.equal(this.scheduled, other.scheduled)
            && Objects.equal(this.channelID, other.channelID)
            && Objects.equal(this.channelMetadata, other.channelMetadata);

    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                channelName,
                scheduled,
                channelID,
                channelMetadata
        });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(channelName, "channelName");
        helper.add(scheduled, "scheduled");
        helper.add(channelID, "channelID");
        helper.add(channelMetadata, "channelMetadata");

        return helper.toString();
    }

    public static class Builder {
        public String channelName;
        public ImmutableList<ChannelScheduleEntry> scheduled;
        public String channelID;
        public ChannelMetadata channelMetadata;
    }

    public static class Parser extends JacksonJsonParserBase<ChannelSchedule> {

        private final ListParser<ChannelScheduleEntry> mChannelScheduleEntryListParser;
        private final SimpleParsers.StringParser mStringParser;
        private final ChannelMetadata.Parser mChannelMetadataParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mChannelMetadataParser = new ChannelMetadata.Parser(mapper);
            // The entry parser is wrapped in a ListParser, which turns the scheduled array into
            // the ImmutableList the builder stores.
            mChannelScheduleEntryListParser = ListParser.newParser(new ChannelScheduleEntry.Parser(mapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private ChannelSchedule parseInternal(final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "ChannelSchedule");
            final Builder builder = new Builder();

            // Field order does not matter; names other than the four cases match nothing and are
            // ignored.
            for (final Iterator<String> fieldNames = root.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = root.get(fieldName);

                try {
                    switch(fieldName) {

                        case "channelName":
                            builder.channelName = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;

                        case "scheduled":
                            // A JSON null skips the list parser and stores null, which the
                            // constructor turns into absent.
                            builder.scheduled = (fieldValue.isNull() ? null : mChannelScheduleEntryListParser.parse(fieldValue));
                            break;

                        case "channelID":
                            builder.channelID = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;

                        case "channelMetadata":
                            // Goes through ChannelMetadata.Parser's public parse, so a nested
                            // trace named ChannelMetadata:ParseTree opens and closes inside this
                            // one.
                            builder.channelMetadata = (fieldValue.isNull() ? null : mChannelMetadataParser.parse(fieldValue));
                            break;

                    }
                } catch (JsonContractException jce) {
                    // One failing field, such as a scheduled value the list parser rejects, is
                    // reported and left null while channelName, channelID and channelMetadata
                    // still parse.
                    ServiceTypesProxy.getInstance().exception(
                        jce,
                        fieldName + " failed to parse when parsing ChannelSchedule so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new ChannelSchedule(builder);
        }

        @Override
        public ChannelSchedule parse(final JsonNode root) throws IOException, JsonContractException {
            final Object activeTrace = ServiceTypesProxy.getInstance().beginTrace("ChannelSchedule:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(activeTrace);
            }
        }

        @Override
        public ChannelSchedule parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Object activeTrace = ServiceTypesProxy.getInstance().beginTrace("ChannelSchedule:Parse");
            try {
                return parseInternal(jp);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(activeTrace);
            }
        }

        private ChannelSchedule parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Outside the try, so a failure at the object start propagates to the caller
            // unreported.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the name to its value, so each case can test for VALUE_NULL and
                    // hand the value to its parser.
                    token = jp.nextToken();
                    try {
                        switch (fieldName) {

                            case "channelName":
                                // A repeated field name overwrites the earlier value, so the last
                                // occurrence wins.
                                builder.channelName = (token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp));
                                break;

                            case "scheduled":
                                // The list parser is expected to consume the whole array and stop
                                // on its closing token, so the trailing nextToken lands on the
                                // next field name.
                                builder.scheduled = (token == JsonToken.VALUE_NULL ? null : mChannelScheduleEntryListParser.parse(jp));
                                break;

                            case "channelID":
                                builder.channelID = (token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp));
                                break;

                            case "channelMetadata":
                                // Called with jp on the value's first token, the same position a
                                // top-level ChannelMetadata parse starts from.
                                builder.channelMetadata = (token == JsonToken.VALUE_NULL ? null : mChannelMetadataParser.parse(jp));
                                break;

                            default:
                                // Skips nested objects or arrays of unknown fields; for scalars it
                                // is a no-op, since the trailing nextToken already moves past
                                // them.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(
                                jce,
                                fieldName + " failed to parse when parsing ChannelSchedule so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = jp.nextToken();
            }
            return new ChannelSchedule(builder);
        }
    }
}
