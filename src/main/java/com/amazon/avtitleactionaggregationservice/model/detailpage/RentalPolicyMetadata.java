/*
 * Holds optional rental-policy values and builds them from JSON. These values are whether the
 * rental clock has started, the expiry, grant and playback-start times, and two permitted-window
 * durations. The nested Parser accepts either a JsonNode tree or a streaming JsonParser. Each
 * public parse opens a named trace, delegates to a private parseInternal and ends the trace in a
 * finally block. Both paths fill a mutable Builder key by key and pass it to the constructor,
 * which wraps all six values in Optional. A key that fails to parse is reported and skipped, so
 * one bad value does not abort the whole object.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

/**
 * Contains contract policy metadata for rentals.
 */
public final class RentalPolicyMetadata {

    /**
     * Absent when the input had no such key, held an explicit JSON null, or held a value that
     * failed to parse; the same holds for every Optional field below.
     */
    public final Optional<Boolean> isRentalClockStarted;

    public final Optional<Date> rentalExpiryTime;

    /**
     * Kept as the raw Long returned by mTimeMillisecondsParser; no unit conversion or range check
     * happens in this class.
     */
    public final Optional<Long> durationOfPermittedWindowFromPlayback;

    public final Optional<Long> durationOfPermittedWindowFromEntitlementGrant;

    public final Optional<Date> entitlementGrantTime;

    public final Optional<Date> playbackStartTime;

    /**
     * Copies each Builder field, turning null into Optional.absent(), so no field of the built
     * instance is ever null. Reassigning a Builder field afterwards does not change this instance.
     */
    public RentalPolicyMetadata(final RentalPolicyMetadata.Builder builder) {
        isRentalClockStarted = Optional.fromNullable(builder.isRentalClockStarted);

        rentalExpiryTime = Optional.fromNullable(builder.rentalExpiryTime);

        durationOfPermittedWindowFromPlayback = Optional.fromNullable(builder.durationOfPermittedWindowFromPlayback);

        durationOfPermittedWindowFromEntitlementGrant = Optional.fromNullable(builder.durationOfPermittedWindowFromEntitlementGrant);

        entitlementGrantTime = Optional.fromNullable(builder.entitlementGrantTime);

        playbackStartTime = Optional.fromNullable(builder.playbackStartTime);
    }

    /**
     * Two instances are equal when each of the six Optionals is either absent in both or holds
     * equal values in both.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RentalPolicyMetadata)) {
            return false;
        } else {
            final RentalPolicyMetadata that = (RentalPolicyMetadata)obj;
            return Objects.equal(this.isRentalClockStarted, that.isRentalClockStarted)
                    && Objects.equal(this.rentalExpiryTime, that.rentalExpiryTime)
                    && Objects.equal(this.durationOfPermittedWindowFromPlayback, that.durationOfPermittedWindowFromPlayback)
                    && Objects.equal(this.durationOfPermittedWindowFromEntitlementGrant, that.durationOfPermittedWindowFromEntitlementGrant)
                    && Objects.equal(this.entitlementGrantTime, that.entitlementGrantTime)
                    && Objects.equal(this.playbackStartTime, that.playbackStartTime);
        }
    }

    /**
     * Hashes the same six fields that equals compares, which keeps the equals/hashCode contract; a
     * new field must be added to both methods.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.isRentalClockStarted,
                this.rentalExpiryTime,
                this.durationOfPermittedWindowFromPlayback,
                this.durationOfPermittedWindowFromEntitlementGrant,
                this.entitlementGrantTime,
                this.playbackStartTime
        });
    }

    /**
     * Adds all six fields under their names, so absent values still appear in the output.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.isRentalClockStarted, "isRentalClockStarted");
        helper.add(this.rentalExpiryTime, "rentalExpiryTime");
        helper.add(this.durationOfPermittedWindowFromPlayback, "durationOfPermittedWindowFromPlayback");
        helper.add(this.durationOfPermittedWindowFromEntitlementGrant, "durationOfPermittedWindowFromEntitlementGrant");
        helper.add(this.entitlementGrantTime, "entitlementGrantTime");
        helper.add(this.playbackStartTime, "playbackStartTime");
        return helper.toString();
    }

    /**
     * Mutable holder that the parser fills; every field starts null, and the constructor maps null
     * to absent, so keys missing from the input need no handling.
     */
    public static class Builder {
        public Boolean isRentalClockStarted;
        public Date rentalExpiryTime;
        public Long durationOfPermittedWindowFromEntitlementGrant;
        public Long durationOfPermittedWindowFromPlayback;
        public Date entitlementGrantTime;
        public Date playbackStartTime;
    }

    /**
     * Jackson-based parser for {@link RentalPolicyMetadata}.
     */
    public static class Parser extends JacksonJsonParserBase<RentalPolicyMetadata> {

        /**
         * Shared singleton parsers; the only per-call state is the local Builder created in each
         * parseInternal.
         */
        private final SimpleParsers.BooleanParser mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.DateParser mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
        private final SimpleParsers.LongParser mTimeMillisecondsParser = SimpleParsers.LongParser.INSTANCE;

        /**
         * @param objectMapper The ObjectMapper to use
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree entry point: the trace is ended in finally, so it is closed whether parsing returns
         * or throws.
         */
        @Override
        public RentalPolicyMetadata parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object instant = proxy.beginTrace("RentalPolicyMetadata:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(instant);
            }
        }

        /**
         * Rejects a non-object root first, then visits each key of the object. Keys that no case
         * matches fall through the switch untouched, because a tree node needs no skipping. For
         * example, {"isRentalClockStarted": true, "foo": 1} gives isRentalClockStarted =
         * Optional.of(true) and all other fields absent.
         */
        private RentalPolicyMetadata parseInternal(final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "RentalPolicyMetadata");

            final RentalPolicyMetadata.Builder result = new RentalPolicyMetadata.Builder();
            final Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                final String name = fieldNames.next();
                final JsonNode value = root.get(name);

                // The try sits inside the loop, so a JsonContractException drops only the current
                // key and the loop moves on to the next one.
                try {
                    switch (name) {
                        case "isRentalClockStarted":
                            // JSON null is checked before parsing, so it becomes absent instead of
                            // being handed to the boolean parser.
                            if (!value.isNull()) {
                                result.isRentalClockStarted = mBooleanParser.parse(value);
                            } else {
                                result.isRentalClockStarted = null;
                            }
                            break;
                        case "rentalExpiryTime":
                            if (!value.isNull()) {
                                result.rentalExpiryTime = mDateTimeParser.parse(value);
                            } else {
                                result.rentalExpiryTime = null;
                            }
                            break;
                        case "durationOfPermittedWindowFromPlayback":
                            if (!value.isNull()) {
                                // Both duration keys are read with this same Long parser.
                                result.durationOfPermittedWindowFromPlayback = mTimeMillisecondsParser
                                        .parse(value);
                            } else {
                                result.durationOfPermittedWindowFromPlayback = null;
                            }
                            break;
                        case "durationOfPermittedWindowFromEntitlementGrant":
                            if (!value.isNull()) {
                                result.durationOfPermittedWindowFromEntitlementGrant = mTimeMillisecondsParser
                                        .parse(value);
                            } else {
                                result.durationOfPermittedWindowFromEntitlementGrant = null;
                            }
                            break;
                        case "entitlementGrantTime":
                            if (!value.isNull()) {
                                result.entitlementGrantTime = mDateTimeParser.parse(value);
                            } else {
                                result.entitlementGrantTime = null;
                            }
                            break;
                        case "playbackStartTime":
                            if (!value.isNull()) {
                                result.playbackStartTime = mDateTimeParser.parse(value);
                            } else {
                                result.playbackStartTime = null;
                            }
                            break;
                    }
                } catch (final JsonContractException mappingException) {
                    // Logs the key name with the exception and does not rethrow, so the caller
                    // still gets an object, with this field left unset.
                    ServiceTypesProxy.getInstance().exception(
                            mappingException,
                            name + " failed to parse when parsing RentalPolicyMetadata so we may drop this from the"
                                    + " response (if field was required). Will try to continue parsing."
                    );
                }
            }

            // Built even when no key matched, so an empty object {} yields an instance with all
            // six fields absent.
            return new RentalPolicyMetadata(result);
        }

        /**
         * Streaming entry point, traced the same way as the tree variant but under its own trace
         * name.
         */
        @Override
        public RentalPolicyMetadata parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object instant = proxy.beginTrace("RentalPolicyMetadata:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(instant);
            }
        }

        /**
         * Asks expectTokenAndAdvance for START_OBJECT; the token it returns starts the loop, which
         * runs while isInsideObject reports the parser is still within this object.
         */
        private RentalPolicyMetadata parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final RentalPolicyMetadata.Builder result = new RentalPolicyMetadata.Builder();

            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(token)) {
                // Only FIELD_NAME tokens start a field; any other token is simply passed by the
                // nextToken at the bottom of the loop.
                if(token == JsonToken.FIELD_NAME) {
                    final String name = jp.getCurrentName();
                    // Moves onto the value, so the null check and the value parsers see the value
                    // token rather than the name.
                    token = jp.nextToken();
                    try {
                        switch (name) {
                            case "isRentalClockStarted":
                                // Keys are read as a stream, so a repeated key overwrites the
                                // earlier value, and a later explicit null clears it.
                                if (token != JsonToken.VALUE_NULL) {
                                    result.isRentalClockStarted = mBooleanParser.parse(jp);
                                } else {
                                    result.isRentalClockStarted = null;
                                }
                                break;
                            case "rentalExpiryTime":
                                if (token != JsonToken.VALUE_NULL) {
                                    result.rentalExpiryTime = mDateTimeParser.parse(jp);
                                } else {
                                    result.rentalExpiryTime = null;
                                }
                                break;
                            case "durationOfPermittedWindowFromPlayback":
                                if (token != JsonToken.VALUE_NULL) {
                                    result.durationOfPermittedWindowFromPlayback = mTimeMillisecondsParser
                                            .parse(jp);
                                } else {
                                    result.durationOfPermittedWindowFromPlayback = null;
                                }
                                break;
                            case "durationOfPermittedWindowFromEntitlementGrant":
                                if (token != JsonToken.VALUE_NULL) {
                                    result.durationOfPermittedWindowFromEntitlementGrant = mTimeMillisecondsParser
                                            .parse(jp);
                                } else {
                                    result.durationOfPermittedWindowFromEntitlementGrant = null;
                                }
                                break;
                            case "entitlementGrantTime":
                                if (token != JsonToken.VALUE_NULL) {
                                    result.entitlementGrantTime = mDateTimeParser.parse(jp);
                                } else {
                                    result.entitlementGrantTime = null;
                                }
                                break;
                            case "playbackStartTime":
                                if (token != JsonToken.VALUE_NULL) {
                                    result.playbackStartTime = mDateTimeParser.parse(jp);
                                } else {
                                    result.playbackStartTime = null;
                                }
                                break;
                            default:
                                // skipChildren passes over a nested object or array, so its inner
                                // field names are not read as keys of this object; for a scalar
                                // value it does nothing, and the bottom nextToken steps past it.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException mappingException) {
                        ServiceTypesProxy.getInstance().exception(
                                mappingException,
                                name + " failed to parse when parsing RentalPolicyMetadata so we may drop this from the"
                                        + " response (if field was required). Will try to continue parsing."
                        );
                    }
                }

                // Steps past the value just handled to the next token, which the loop condition
                // checks.
                token = jp.nextToken();
            }

            // Fields whose keys never appeared, or whose values failed to parse, stay null in the
            // Builder and come out absent.
            return new RentalPolicyMetadata(result);
        }
    }
}
