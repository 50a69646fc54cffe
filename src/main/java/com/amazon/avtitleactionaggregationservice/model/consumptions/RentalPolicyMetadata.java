/*
 * Holds six optional rental timing values (two durations read as longs, three dates and a
 * clock-started flag) and builds them from JSON given either as a parsed tree or as a token
 * stream. Both parse paths fill a mutable Builder one field at a time and then pass it to the
 * constructor, which turns each null into an absent Optional. A field that is missing, is JSON
 * null or fails its value parser ends up absent, and only an IOException or a bad enclosing shape
 * fails the whole object. Each public parse wraps its work in a profiler trace that is closed even
 * when parsing throws.
 */
package com.amazon.avtitleactionaggregationservice.model.consumptions;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

public final class RentalPolicyMetadata {
    /**
     * Each field is absent when its JSON key was missing, held null, or failed to parse, so
     * absence does not tell these cases apart.
     */
    public final Optional<Long> durationOfPermittedWindowFromPlayback;
    public final Optional<Date> entitlementGrantTime;
    public final Optional<Date> playbackStartTime;
    public final Optional<Long> durationOfPermittedWindowFromEntitlementGrant;
    public final Optional<Date> rentalExpiryTime;
    public final Optional<Boolean> isRentalClockStarted;

    /**
     * Stateless apart from the three shared value parsers, so one instance can be reused for many
     * documents.
     */
    public static class Parser extends JacksonJsonParserBase<RentalPolicyMetadata> {
        private final SimpleParsers.BooleanParser mBooleanParser;
        private final SimpleParsers.DateParser mDateTimeParser;
        private final SimpleParsers.LongParser mTimeMillisecondsParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
            this.mTimeMillisecondsParser = SimpleParsers.LongParser.INSTANCE;
        }

        /**
         * Tree path: rejects a non-object node up front, then visits every key present and ignores
         * any key not listed in the switch.
         */
        private RentalPolicyMetadata parseInternal(JsonNode json) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "RentalPolicyMetadata");
            RentalPolicyMetadata.Builder builder = new RentalPolicyMetadata.Builder();
            Iterator<String> fieldNames = json.fieldNames();

            while(fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode jsonField = json.get(fieldName);

                try {
                    switch (fieldName) {
                        case "durationOfPermittedWindowFromPlayback":
                            // JSON null is mapped to a Java null and never handed to the value
                            // parser, so it becomes an absent Optional and not a parse error.
                            builder.durationOfPermittedWindowFromPlayback = !jsonField.isNull() ? this.mTimeMillisecondsParser.parse(jsonField) : null;
                            break;
                        case "entitlementGrantTime":
                            builder.entitlementGrantTime = !jsonField.isNull() ? this.mDateTimeParser.parse(jsonField) : null;
                            break;
                        case "playbackStartTime":
                            builder.playbackStartTime = !jsonField.isNull() ? this.mDateTimeParser.parse(jsonField) : null;
                            break;
                        case "durationOfPermittedWindowFromEntitlementGrant":
                            builder.durationOfPermittedWindowFromEntitlementGrant = !jsonField.isNull() ? this.mTimeMillisecondsParser.parse(jsonField) : null;
                            break;
                        case "rentalExpiryTime":
                            builder.rentalExpiryTime = !jsonField.isNull() ? this.mDateTimeParser.parse(jsonField) : null;
                            break;
                        case "isRentalClockStarted":
                            builder.isRentalClockStarted = !jsonField.isNull() ? this.mBooleanParser.parse(jsonField) : null;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RentalPolicyMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new RentalPolicyMetadata(builder);
        }

        /**
         * The finally block closes the trace token on both success and exception, so every
         * beginTrace is matched by exactly one endTrace.
         */
        @Override
        public RentalPolicyMetadata parse(JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy profiler = ServiceTypesProxy.getInstance();
            Object token = profiler.beginTrace("RentalPolicyMetadata:ParseTree");

            RentalPolicyMetadata result;
            try {
                result = this.parseInternal(json);
            } finally {
                profiler.endTrace(token);
            }

            return result;
        }

        @Override
        public RentalPolicyMetadata parse(JsonParser json) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy profiler = ServiceTypesProxy.getInstance();
            Object token = profiler.beginTrace("RentalPolicyMetadata:Parse");

            RentalPolicyMetadata result;
            try {
                result = this.parseInternal(json);
            } finally {
                profiler.endTrace(token);
            }

            return result;
        }

        /**
         * Streaming path: reads fields in the order they appear. If a key appears twice, the later
         * value overwrites the earlier one, unless the later value fails to parse, in which case
         * the earlier value stays.
         */
        private RentalPolicyMetadata parseInternal(JsonParser json) throws IOException, JsonParseException, JsonContractException {
            RentalPolicyMetadata.Builder builder = new RentalPolicyMetadata.Builder();
            // The parser must be positioned at an object start; the token returned here seeds the
            // loop below.
            JsonToken next = JsonParserHelper.expectTokenAndAdvance(json, JsonToken.START_OBJECT, json);

            // Each pass handles one field; tokens that are not field names fall through to the
            // advance at the bottom.
            while(JsonValidator.isInsideObject(next)) {
                if (next == JsonToken.FIELD_NAME) {
                    String fieldName = json.getCurrentName();
                    // Moves onto the field's value so the value parsers and the null check both
                    // read the value token, not the name.
                    json.nextToken();
                    JsonToken jsonField = json.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "durationOfPermittedWindowFromPlayback":
                                builder.durationOfPermittedWindowFromPlayback = jsonField != JsonToken.VALUE_NULL ? this.mTimeMillisecondsParser.parse(json) : null;
                                break;
                            case "entitlementGrantTime":
                                builder.entitlementGrantTime = jsonField != JsonToken.VALUE_NULL ? this.mDateTimeParser.parse(json) : null;
                                break;
                            case "playbackStartTime":
                                builder.playbackStartTime = jsonField != JsonToken.VALUE_NULL ? this.mDateTimeParser.parse(json) : null;
                                break;
                            case "durationOfPermittedWindowFromEntitlementGrant":
                                builder.durationOfPermittedWindowFromEntitlementGrant = jsonField != JsonToken.VALUE_NULL ? this.mTimeMillisecondsParser.parse(json) : null;
                                break;
                            case "rentalExpiryTime":
                                builder.rentalExpiryTime = jsonField != JsonToken.VALUE_NULL ? this.mDateTimeParser.parse(json) : null;
                                break;
                            case "isRentalClockStarted":
                                builder.isRentalClockStarted = jsonField != JsonToken.VALUE_NULL ? this.mBooleanParser.parse(json) : null;
                                break;
                            default:
                                // For an unknown key whose value is an object or array, this skips
                                // the whole nested structure so its inner field names are not read
                                // as fields of this object. For a scalar it does nothing.
                                json.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RentalPolicyMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Advances to the next field name or to the token that ends the object, which ends
                // the loop.
                next = json.nextToken();
            }

            return new RentalPolicyMetadata(builder);
        }
    }

    /**
     * Mutable holder that both parse paths write into. Every field starts as null, and null means
     * absent once the holder is passed to the constructor.
     */
    public static class Builder {
        public Long durationOfPermittedWindowFromPlayback;
        public Date entitlementGrantTime;
        public Date playbackStartTime;
        public Long durationOfPermittedWindowFromEntitlementGrant;
        public Date rentalExpiryTime;
        public Boolean isRentalClockStarted;

        public Builder() {
        }
    }

    /**
     * Wraps each Builder value with fromNullable, so the resulting fields are never null
     * themselves, only present or absent.
     */
    public RentalPolicyMetadata(RentalPolicyMetadata.Builder builder) {
        this.durationOfPermittedWindowFromPlayback = Optional.fromNullable(builder.durationOfPermittedWindowFromPlayback);
        this.entitlementGrantTime = Optional.fromNullable(builder.entitlementGrantTime);
        this.playbackStartTime = Optional.fromNullable(builder.playbackStartTime);
        this.durationOfPermittedWindowFromEntitlementGrant = Optional.fromNullable(builder.durationOfPermittedWindowFromEntitlementGrant);
        this.rentalExpiryTime = Optional.fromNullable(builder.rentalExpiryTime);
        this.isRentalClockStarted = Optional.fromNullable(builder.isRentalClockStarted);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RentalPolicyMetadata)) {
            return false;
        } else {
            RentalPolicyMetadata o = (RentalPolicyMetadata)obj;
            // Value equality across all six Optionals: two instances built from JSON with the same
            // values, in any field order, compare equal.
            return Objects.equal(this.durationOfPermittedWindowFromPlayback, o.durationOfPermittedWindowFromPlayback) && Objects.equal(this.entitlementGrantTime, o.entitlementGrantTime) && Objects.equal(this.playbackStartTime, o.playbackStartTime) && Objects.equal(this.durationOfPermittedWindowFromEntitlementGrant, o.durationOfPermittedWindowFromEntitlementGrant) && Objects.equal(this.rentalExpiryTime, o.rentalExpiryTime) && Objects.equal(this.isRentalClockStarted, o.isRentalClockStarted);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, keeping equal objects' hash codes
        // equal.
        return Arrays.hashCode(new Object[]{this.durationOfPermittedWindowFromPlayback, this.entitlementGrantTime, this.playbackStartTime, this.durationOfPermittedWindowFromEntitlementGrant, this.rentalExpiryTime, this.isRentalClockStarted});
    }

    @Override
    public String toString() {
        // Prints every field, including absent ones, so the output shows which values were missing
        // or dropped during parsing.
        return MoreObjects.toStringHelper(this).add("durationOfPermittedWindowFromPlayback", this.durationOfPermittedWindowFromPlayback).add("entitlementGrantTime", this.entitlementGrantTime).add("playbackStartTime", this.playbackStartTime).add("durationOfPermittedWindowFromEntitlementGrant", this.durationOfPermittedWindowFromEntitlementGrant).add("rentalExpiryTime", this.rentalExpiryTime).add("isRentalClockStarted", this.isRentalClockStarted).toString();
    }
}
