/*
 * Holds two optional rental windows, in milliseconds from first play and from purchase, and reads
 * them from JSON either as a token stream or as an already-parsed tree. Both parse paths fill a
 * mutable Builder whose fields stay null until a matching key is read, then pass it to the
 * constructor, which wraps each field in an Optional so a missing or explicit null value becomes
 * absent. A field whose value fails to parse is reported through ServiceTypesProxy and left unset,
 * so one bad value yields a partial object rather than an error. Each public parse call runs
 * inside a trace that is ended even when parsing throws.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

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
import java.util.Iterator;

public final class RentalTreatment {
    public final Optional<Long> rentalWindowFromFirstPlayMillis;
    public final Optional<Long> rentalWindowFromPurchaseMillis;

    /**
     * Reads the builder once, so later changes to the builder do not reach this instance; a null
     * builder field becomes Optional.absent().
     */
    public RentalTreatment(Builder builder) {
        this.rentalWindowFromPurchaseMillis = Optional.fromNullable(builder.rentalWindowFromPurchaseMillis);
        this.rentalWindowFromFirstPlayMillis = Optional.fromNullable(builder.rentalWindowFromFirstPlayMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RentalTreatment)) {
            return false;
        } else {
            RentalTreatment other = (RentalTreatment) obj;
            // Two absent windows compare equal, so objects parsed from an empty JSON object are
            // equal to each other.
            return Objects.equal(this.rentalWindowFromPurchaseMillis, other.rentalWindowFromPurchaseMillis) && Objects.equal(this.rentalWindowFromFirstPlayMillis, other.rentalWindowFromFirstPlayMillis);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same two Optionals that equals compares, keeping hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[]{this.rentalWindowFromPurchaseMillis, this.rentalWindowFromFirstPlayMillis});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.rentalWindowFromPurchaseMillis, "rentalWindowFromPurchaseMillis");
        helper.add(this.rentalWindowFromFirstPlayMillis, "rentalWindowFromFirstPlayMillis");
        return helper.toString();
    }

    /**
     * Null in either field means the key was absent, explicitly null, or failed to parse; the
     * constructor treats all three the same.
     */
    public static class Builder {
        public Long rentalWindowFromFirstPlayMillis;
        public Long rentalWindowFromPurchaseMillis;
    }

    public static class Parser extends JacksonJsonParserBase<RentalTreatment> {
        /**
         * One shared LongParser instance serves every field and both parse paths.
         */
        private final SimpleParsers.LongParser mLongParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mLongParser = SimpleParsers.LongParser.INSTANCE;
        }

        private RentalTreatment parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Starts after the opening brace and keeps reading while JsonValidator.isInsideObject
            // accepts the token; tokens that are not field names are passed over.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String key = jp.getCurrentName();
                    // Moves onto the value token so the null check and the LongParser both see the
                    // value, not the field name.
                    jp.nextToken();
                    JsonToken currentToken = jp.getCurrentToken();
                    try {
                        Long l = null;
                        switch (key) {
                            case "rentalWindowFromFirstPlayMillis":
                                // An explicit null skips the LongParser and stores null; with a
                                // repeated key the last occurrence wins, so a later null clears an
                                // earlier number.
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    l = this.mLongParser.parse(jp);
                                }
                                builder.rentalWindowFromFirstPlayMillis = l;
                                break;
                            case "rentalWindowFromPurchaseMillis":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    l = this.mLongParser.parse(jp);
                                }
                                builder.rentalWindowFromPurchaseMillis = l;
                                break;
                            default:
                                // Unknown keys may hold objects or arrays; skipping their children
                                // leaves the parser at the end of that value so the next nextToken
                                // lands on the following field.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e2) {
                        // The error is reported and the loop continues, leaving this field as it
                        // was before the key was seen.
                        ServiceTypesProxy.getInstance().exception(e2, key + " failed to parse when parsing RentalTreatment so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new RentalTreatment(builder);
        }

        private RentalTreatment parseInternal(JsonNode node) throws IOException, JsonContractException {
            // A node that is not an object is rejected before any builder is created.
            JsonParsingUtils.throwIfNotObject(node, "RentalTreatment");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String key = fieldNames.next();
                JsonNode entryValue = node.get(key);
                try {
                    Long firstPlayMillis;
                    Long purchaseMillis;
                    // A matching hash is confirmed with equals; a key that shares a hash but
                    // differs falls through to the next case and then default, changing nothing.
                    switch (key.hashCode()) {
                        case -1194967668:
                            if (key.equals("rentalWindowFromFirstPlayMillis")) {
                                firstPlayMillis = entryValue.isNull() ? null : this.mLongParser.parse(entryValue);
                                builder.rentalWindowFromFirstPlayMillis = firstPlayMillis;
                                break;
                            }
                        case 741747269:
                            if (key.equals("rentalWindowFromPurchaseMillis")) {
                                purchaseMillis = entryValue.isNull() ? null : this.mLongParser.parse(entryValue);
                                builder.rentalWindowFromPurchaseMillis = purchaseMillis;
                                break;
                            }
                        // Unknown keys need no skipping here because the whole tree is already in
                        // memory.
                        default:
                            break;
                    }
                } catch (JsonContractException e2) {
                    ServiceTypesProxy.getInstance().exception(e2, key + " failed to parse when parsing RentalTreatment so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new RentalTreatment(builder);
        }

        @Override
        public RentalTreatment parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            // The trace name tells streaming parses apart from tree parses, and the finally block
            // closes it on success or exception.
            Object trace = metrics.beginTrace("RentalTreatment:Parse");
            try {
                RentalTreatment parseInternal = parseInternal(jp);
                return parseInternal;
            } finally {
                metrics.endTrace(trace);
            }
        }

        @Override
        public RentalTreatment parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            Object trace = metrics.beginTrace("RentalTreatment:ParseTree");
            try {
                RentalTreatment parseInternal = parseInternal(node);
                return parseInternal;
            } finally {
                metrics.endTrace(trace);
            }
        }
    }
}
