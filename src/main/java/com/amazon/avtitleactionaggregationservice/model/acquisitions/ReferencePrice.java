/*
 * Holds an immutable reference price (an optional type string, lookback Period and Price amount)
 * and builds it from JSON. The nested Parser reads either a JsonNode tree or a streaming
 * JsonParser. Both paths fill a mutable Builder field by field, then pass it to the constructor,
 * which wraps each value in an Optional. A key that is missing, set to JSON null or fails to parse
 * leaves its field absent, because per-field contract errors are logged and parsing goes on.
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

public final class ReferencePrice {
    public final Optional<String> referencePriceType;
    public final Optional<Period> lookbackWindow;
    public final Optional<Price> amount;

    /**
     * Reads each builder field once, and null becomes Optional.absent(). Reassigning a builder
     * field afterwards does not change this instance.
     */
    public ReferencePrice(final Builder builder) {
        referencePriceType = Optional.fromNullable(builder.referencePriceType);
        lookbackWindow = Optional.fromNullable(builder.lookbackWindow);
        amount = Optional.fromNullable(builder.amount);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ReferencePrice)) {
            return false;
        }
        ReferencePrice o = (ReferencePrice) other;
         // Two absent Optionals compare equal, so two instances with no fields set are equal.
         return Objects.equal(referencePriceType, o.referencePriceType)
             && Objects.equal(lookbackWindow, o.lookbackWindow)
             && Objects.equal(amount, o.amount)
             ;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances give equal hash
        // codes.
        return Arrays.hashCode(new Object[]{referencePriceType,lookbackWindow,amount});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(referencePriceType, "referencePriceType");
        helper.add(lookbackWindow, "lookbackWindow");
        helper.add(amount, "amount");
        return helper.toString();
    }

    /**
     * JSON parser for {@link ReferencePrice}
     */
    public static class Parser extends JacksonJsonParserBase<ReferencePrice> {
        public Parser(ObjectMapper mapper) {
            super(mapper);
            // Each sub-parser is created once per Parser and reused on every call. The Price and
            // Period parsers get this same mapper.
            mPriceParser = new Price.Parser(mapper);
            mPeriodParser = new Period.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private final Price.Parser mPriceParser;
        private final Period.Parser mPeriodParser;
        private final SimpleParsers.StringParser mStringParser;

        private ReferencePrice parseInternal(final JsonNode root) throws IOException,
                JsonContractException {
            // This check sits outside the per-field try block, so anything it throws reaches the
            // caller instead of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(root, "ReferencePrice");
            Builder builder = new Builder();
            Iterator<String> iter = root.fieldNames();
            while (iter.hasNext()) {
                String key = iter.next();
                JsonNode node = root.get(key);
                try {
                    // Keys other than the three handled here fall through and are ignored. The
                    // tree path needs no skipping, because each value is already its own node.
                    switch (key) {
                        case "referencePriceType": {
                            // A JSON null leaves the builder field null, which ends up as absent,
                            // exactly like a missing key.
                            builder.referencePriceType = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        }
                        case "lookbackWindow": {
                            builder.lookbackWindow = node.isNull() ? null : mPeriodParser.parse(node);
                            break;
                        }
                        case "amount": {
                            builder.amount = node.isNull() ? null : mPriceParser.parse(node);
                            break;
                        }
                    }
                } catch (final JsonContractException jce) {
                    // Logs with the key substituted, e.g. "amount failed to parse…", then moves on
                    // to the next key. The failed field keeps whatever the builder already held,
                    // normally null.
                    ServiceTypesProxy.getInstance().exception(jce,
                        String.format("%s failed to parse when parsing ReferencePrice so we may drop this "
                                + "from the response (if field was required). "
                                + "Will try to continue parsing.", key));
                }
            }
            return new ReferencePrice(builder);
        }

        @Override
        public ReferencePrice parse(final JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in the finally block, so it ends even when parsing throws.
            Object t = proxy.beginTrace("ReferencePrice:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(t);
            }
        }

        @Override
        public ReferencePrice parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object t = proxy.beginTrace("ReferencePrice:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(t);
            }
        }

        private ReferencePrice parseInternal(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Precondition: the parser must already sit on this object's START_OBJECT token; the
            // caller has to advance onto it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // The loop ends once the token is no longer inside the object, that is, at the
            // matching END_OBJECT.
            for (JsonToken token = parser.nextToken();
                JsonValidator.isInsideObject(token); token = parser.nextToken()) {

                if (JsonToken.FIELD_NAME.equals(token)) {
                    String key = parser.getCurrentName();
                    // Moves from the field name onto its value, so the null test and the
                    // sub-parser both see the value token.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        // Each case must leave the parser on the last token of its value, so that
                        // the loop's nextToken lands on the next field name. A repeated key
                        // overwrites the earlier one: "amount" given twice keeps the second, and a
                        // later null clears it.
                        switch (key) {
                            case "referencePriceType": {
                                builder.referencePriceType = JsonToken.VALUE_NULL.equals(token) ? null : mStringParser.parse(parser);
                                break;
                            }
                            case "lookbackWindow": {
                                builder.lookbackWindow = JsonToken.VALUE_NULL.equals(token) ? null : mPeriodParser.parse(parser);
                                break;
                            }
                            case "amount": {
                                builder.amount = JsonToken.VALUE_NULL.equals(token) ? null : mPriceParser.parse(parser);
                                break;
                            }
                            default : {
                              // For an unknown key holding an object or array, skipChildren jumps
                              // to its closing token. For a scalar it stays put, which is already
                              // the value's last token.
                              parser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce,
                            String.format("%s failed to parse when parsing ReferencePrice so we may drop this "
                                    + "from the response (if field was required). "
                                    + "Will try to continue parsing.", key));
                    }
                }
            }
            return new ReferencePrice(builder);
        }
    }

    public static class Builder {
        /**
         * All fields are public and unchecked; any left null becomes absent in the built object.
         */
        public String referencePriceType;
        public Period lookbackWindow;
        public Price amount;
    }
}
