/*
 * Holds a schedule slot's optional time zone, start time and end time and parses them from JSON,
 * either from a JsonNode tree or token by token from a streaming JsonParser. Each public parse
 * method opens a ServiceTypesProxy trace, calls the matching private parseInternal and closes the
 * trace in finally. Both parseInternal methods fill a fresh Builder, with the zone read through an
 * EnumParser over TimeZone and both times through one shared DateParser. Any field that is
 * missing, null or fails to parse ends as an absent Optional, and one bad field is reported
 * without failing the rest.
 */
package com.amazon.atv.schedule;

import com.amazon.atv.catalog.JsonParserHelper;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

public final class ScheduleTime {
    /**
     * Absent when the key was missing, null, or its value was not accepted by the TimeZone enum
     * parser.
     */
    public final Optional<TimeZone> timezone;
    /**
     * Nothing here checks that endTime falls after startTime; each time is parsed and stored on
     * its own.
     */
    public final Optional<Date> endTime;
    public final Optional<Date> startTime;

    public ScheduleTime(Builder builder) {
        // Each builder field is wrapped with fromNullable, so null becomes absent and the fields
        // are never null.
        this.timezone = Optional.fromNullable(builder.timezone);
        this.endTime = Optional.fromNullable(builder.endTime);
        this.startTime = Optional.fromNullable(builder.startTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScheduleTime)) {
            return false;
        }
        ScheduleTime other = (ScheduleTime) obj;
        // All three Optionals must match by content; an absent field equals only another absent
        // field.
        return Objects.equal(this.timezone, other.timezone) && Objects.equal(this.endTime, other.endTime) && Objects.equal(this.startTime, other.startTime);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields in the same order as equals, so equal instances hash alike.
        return Arrays.hashCode(new Object[]{this.timezone, this.endTime, this.startTime});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.timezone, "timezone");
        helper.add(this.endTime, "endTime");
        helper.add(this.startTime, "startTime");
        return helper.toString();
    }

    /**
     * Mutable holder filled during one parse; unassigned fields stay null and become absent.
     */
    public static class Builder {
        public TimeZone timezone;
        public Date endTime;
        public Date startTime;
    }

    public static class Parser extends JacksonJsonParserBase<ScheduleTime> {
        /**
         * Turns a JSON value into one of the fixed TimeZone constants.
         */
        private final EnumParser<TimeZone> mTimeZoneParser = EnumParser.newParser(TimeZone.class);
        /**
         * One DateParser instance is shared by both the start and end time fields.
         */
        private final SimpleParsers.DateParser mTimestampParser = SimpleParsers.DateParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Confirms the node is an object, then reads each key. Only "timezone", "endTime" and
         * "startTime" have cases; other keys match nothing and are ignored, with no skipping since
         * the tree is already in memory.
         */
        private ScheduleTime parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // sanity
            JsonParsingUtils.throwIfNotObject(root, "ScheduleTime");

            final Builder builder = new Builder();

            // read fields
            Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                final JsonNode node = root.get(fieldName);

                try {
                    switch(fieldName) {
                        case "timezone":
                            // A JSON null is tested before the enum parser runs, so null gives an
                            // absent zone.
                            builder.timezone = node.isNull()
                                    ? null
                                    : mTimeZoneParser.parse(node);
                            break;
                        case "endTime":
                            builder.endTime = node.isNull()
                                    ? null
                                    : mTimestampParser.parse(node);
                            break;
                        case "startTime":
                            builder.startTime = node.isNull()
                                    ? null
                                    : mTimestampParser.parse(node);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ScheduleTime so we may drop " +
                            "this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new ScheduleTime(builder);
        }

        @Override
        public ScheduleTime parse(JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace ends in finally, so it closes whether the parse returns or throws.
            final Object trace = proxy.beginTrace("ScheduleTime:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Needs the parser at an object start, then walks tokens while
         * JsonValidator.isInsideObject accepts them, acting only on keys. For
         * {"timezone":"UTC","meta":{"k":1},"startTime":null} the zone is read, the nested "meta"
         * object is skipped whole and startTime stays absent.
         */
        private ScheduleTime parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                 JsonValidator.isInsideObject(token);
                 token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldname = jp.getCurrentName();
                    // Steps from the key onto its value so the null test and the parsers work on
                    // the value token.
                    jp.nextToken();
                    final JsonToken nextToken = jp.getCurrentToken();

                    try {
                        switch (fieldname) {
                            case "timezone":
                                // The VALUE_NULL check runs before the enum parser, so a JSON null
                                // gives no zone instead of a parse failure.
                                builder.timezone = nextToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mTimeZoneParser.parse(jp);
                                break;
                            case "endTime":
                                // A repeated time key overwrites the earlier value, so the last
                                // occurrence is kept.
                                builder.endTime = nextToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mTimestampParser.parse(jp);
                                break;
                            case "startTime":
                                builder.startTime = nextToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mTimestampParser.parse(jp);
                                break;
                            default:
                                // Skips the whole subtree of an object or array under an unknown
                                // key so its inner keys are not taken as this object's fields; a
                                // scalar is passed by the loop's nextToken.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Reports the failing key and continues, so the remaining fields are still
                        // read.
                        ServiceTypesProxy.getInstance().exception(e, fieldname + " failed to parse when parsing ScheduleTime so we may drop " +
                                "this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new ScheduleTime(builder);
        }

        @Override
        public ScheduleTime parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // A different trace name from the tree path keeps streaming and tree parsing apart.
            final Object trace = proxy.beginTrace("ScheduleTime:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
