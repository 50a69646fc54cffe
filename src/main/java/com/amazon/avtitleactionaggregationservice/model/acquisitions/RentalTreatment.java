/*
 * Holds two optional Long values, the rental windows from first play and from purchase, and builds
 * them from JSON. The nested Parser accepts either a JsonNode tree or a streaming JsonParser. Each
 * path collects values into a Builder and calls the constructor, which wraps them in Optionals.
 * Both fields are read by one shared LongParser. A value that fails to parse is logged and left
 * absent while the other field is still read.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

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
     * The two windows are independent: either, both or neither may be present.
     */
    public RentalTreatment(final Builder builder) {
        rentalWindowFromFirstPlayMillis = Optional.fromNullable(builder.rentalWindowFromFirstPlayMillis);
        rentalWindowFromPurchaseMillis = Optional.fromNullable(builder.rentalWindowFromPurchaseMillis);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RentalTreatment)) {
            return false;
        }
        RentalTreatment o = (RentalTreatment) other;
         // Compares both windows by position. An instance with only the purchase window set to
         // 1000 is not equal to one with only the first-play window set to 1000.
         return Objects.equal(rentalWindowFromFirstPlayMillis, o.rentalWindowFromFirstPlayMillis)
             && Objects.equal(rentalWindowFromPurchaseMillis, o.rentalWindowFromPurchaseMillis)
             ;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields in the same order as equals, keeping hashCode consistent with
        // it.
        return Arrays.hashCode(new Object[]{rentalWindowFromFirstPlayMillis,rentalWindowFromPurchaseMillis});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(rentalWindowFromFirstPlayMillis, "rentalWindowFromFirstPlayMillis");
        helper.add(rentalWindowFromPurchaseMillis, "rentalWindowFromPurchaseMillis");
        return helper.toString();
    }

    /**
     * JSON parser for {@link RentalTreatment}
     */
    public static class Parser extends JacksonJsonParserBase<RentalTreatment> {
        public Parser(ObjectMapper mapper) {
            super(mapper);
            // Both fields are read with the same LongParser.INSTANCE object.
            mLongParser = SimpleParsers.LongParser.INSTANCE;
        }

        private final SimpleParsers.LongParser mLongParser;

        private RentalTreatment parseInternal(final JsonNode root) throws IOException,
                JsonContractException {
            // Called before the per-field try block, so anything it throws propagates to the
            // caller.
            JsonParsingUtils.throwIfNotObject(root, "RentalTreatment");
            Builder builder = new Builder();
            Iterator<String> iter = root.fieldNames();
            while (iter.hasNext()) {
                String key = iter.next();
                JsonNode node = root.get(key);
                try {
                    // Unrecognised keys match no case and are silently ignored.
                    switch (key) {
                        case "rentalWindowFromFirstPlayMillis": {
                            // The LongParser runs only on non-null nodes. If it throws a
                            // JsonContractException, the catch below handles it and this field
                            // stays null.
                            builder.rentalWindowFromFirstPlayMillis = node.isNull() ? null : mLongParser.parse(node);
                            break;
                        }
                        case "rentalWindowFromPurchaseMillis": {
                            builder.rentalWindowFromPurchaseMillis = node.isNull() ? null : mLongParser.parse(node);
                            break;
                        }
                    }
                } catch (final JsonContractException jce) {
                    // After logging, the loop continues with the next key. A bad first-play value
                    // therefore does not stop the purchase window from being read.
                    ServiceTypesProxy.getInstance().exception(jce,
                        String.format("%s failed to parse when parsing RentalTreatment so we may drop this "
                                + "from the response (if field was required). "
                                + "Will try to continue parsing.", key));
                }
            }
            return new RentalTreatment(builder);
        }

        @Override
        public RentalTreatment parse(final JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace runs in finally, so the trace is closed on both normal return and
            // exception.
            Object t = proxy.beginTrace("RentalTreatment:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(t);
            }
        }

        @Override
        public RentalTreatment parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object t = proxy.beginTrace("RentalTreatment:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(t);
            }
        }

        private RentalTreatment parseInternal(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Precondition: the current token must be the START_OBJECT of this object before the
            // method is called.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Runs until the token leaves the object, i.e. its matching END_OBJECT, and acts only
            // on FIELD_NAME tokens.
            for (JsonToken token = parser.nextToken();
                JsonValidator.isInsideObject(token); token = parser.nextToken()) {

                if (JsonToken.FIELD_NAME.equals(token)) {
                    String key = parser.getCurrentName();
                    // Advances from the field name onto its value before deciding what to do with
                    // it.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        switch (key) {
                            case "rentalWindowFromFirstPlayMillis": {
                                // Checks for a null token before calling the LongParser, so a JSON
                                // null yields an absent window instead of a parse error. A
                                // repeated key keeps its last value.
                                builder.rentalWindowFromFirstPlayMillis = JsonToken.VALUE_NULL.equals(token) ? null : mLongParser.parse(parser);
                                break;
                            }
                            case "rentalWindowFromPurchaseMillis": {
                                builder.rentalWindowFromPurchaseMillis = JsonToken.VALUE_NULL.equals(token) ? null : mLongParser.parse(parser);
                                break;
                            }
                            default : {
                              // Skips an unknown key's nested object or array up to its closing
                              // token, so the next loop step reaches the following field name.
                              parser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce,
                            String.format("%s failed to parse when parsing RentalTreatment so we may drop this "
                                    + "from the response (if field was required). "
                                    + "Will try to continue parsing.", key));
                    }
                }
            }
            return new RentalTreatment(builder);
        }
    }

    public static class Builder {
        /**
         * Both fields are public and default to null, which becomes absent when the constructor
         * wraps them.
         */
        public Long rentalWindowFromFirstPlayMillis;
        public Long rentalWindowFromPurchaseMillis;
    }
}
