/*
 * Models whether a title can be played as an optional canPlay flag plus an optional list of
 * reasons it cannot be, and builds that value from JSON. Both parse entry points open a trace span
 * and call a parseInternal overload. That overload fills a Builder from the two known fields and
 * then constructs the immutable result. Unknown fields are ignored, and a field that is null or
 * fails to parse is left absent rather than failing the whole object.
 */
package com.amazon.avtitleactionaggregationservice.model.consumptions;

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

public final class Eligibility
{
    /**
     * An absent Optional and a present empty list are different values, and equals treats them as
     * unequal.
     */
    public final Optional<ImmutableList<NonPlayableConsumptionReason>> nonPlayableConsumptionReasons;

    public final Optional<Boolean> canPlay;

    /**
     * Wraps each Builder reference with Optional.fromNullable so null becomes absent. The two
     * fields are not checked against each other, so canPlay can be present while the reasons are
     * absent, or the other way round.
     */
    public Eligibility(final Builder builder)
    {
        nonPlayableConsumptionReasons = Optional.<ImmutableList<NonPlayableConsumptionReason>>fromNullable(builder.nonPlayableConsumptionReasons);
        canPlay = Optional.<Boolean>fromNullable(builder.canPlay);
    }

    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof Eligibility))
        {
            return false;
        }
        final Eligibility rhs = (Eligibility)obj;
        // Equal only when both Optionals match, meaning both absent or both present with equal
        // contents; the list comparison depends on element equality.
        return Objects.equal(nonPlayableConsumptionReasons, rhs.nonPlayableConsumptionReasons) && Objects.equal(canPlay, rhs.canPlay);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same two fields that equals compares, in the same order, so equal instances
        // hash alike.
        return Arrays.hashCode(new Object[]{ nonPlayableConsumptionReasons, canPlay });
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(nonPlayableConsumptionReasons, "nonPlayableConsumptionReasons");
        helper.add(canPlay, "canPlay");
        return helper.toString();
    }

    /**
     * Mutable accumulator used by the parsers. A field left null here becomes absent when the
     * Eligibility is constructed.
     */
    public static class Builder
    {
        public ImmutableList<NonPlayableConsumptionReason> nonPlayableConsumptionReasons;
        public Boolean canPlay;
    }

    public static class Parser extends JacksonJsonParserBase<Eligibility>
    {
        /**
         * Wraps a NonPlayableConsumptionReason.Parser, which parses each array element. The list
         * parser is built once per Parser instance and reused across calls.
         */
        private final ListParser<NonPlayableConsumptionReason> mNonPlayableConsumptionReasonsParser;
        private final SimpleParsers.BooleanParser mBooleanParser;
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mNonPlayableConsumptionReasonsParser = ListParser.<NonPlayableConsumptionReason>newParser(new NonPlayableConsumptionReason.Parser(objectMapper));
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        }

        /**
         * The finally block ends the trace span even when parseInternal throws.
         */
        @Override
        public Eligibility parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("Eligibility:ParseTree");
            try {
                return parseInternal(tree);
            }
            finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private Eligibility parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "Eligibility");
            final Builder builder = new Builder();
            final Iterator<String> iterator = tree.fieldNames();
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode fieldValue = tree.get(fieldName);
                try {
                    // Each known field is parsed only when its value is not JSON null; an explicit
                    // null leaves the field absent, the same as a missing key.
                    switch (fieldName) {
                        case "nonPlayableConsumptionReasons":
                            builder.nonPlayableConsumptionReasons = ((!fieldValue.isNull()) ? mNonPlayableConsumptionReasonsParser.parse(fieldValue) : null);
                            break;
                        case "canPlay":
                            builder.canPlay = ((!fieldValue.isNull()) ? mBooleanParser.parse(fieldValue) : null);
                            break;
                        // Here continue applies to the while loop, so an unrecognised key leaves
                        // the Builder unchanged.
                        default:
                            continue;
                    }
                }
                catch (JsonContractException ex) {
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    final JsonContractException cause = ex;
                    final String failedField = fieldName;
                    final StringBuilder messageBuilder = new StringBuilder().append(failedField);
                    String msg = " failed to parse when parsing Eligibility so we may drop this from the response (if field was required). Will try to continue parsing.";
                    serviceTypesProxy.exception(cause, messageBuilder.append(msg).toString());
                }
            }
            return new Eligibility(builder);
        }

        @Override
        public Eligibility parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("Eligibility:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private Eligibility parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Checks for the opening START_OBJECT and returns the next token, so the parser must
            // sit on the object's opening brace when this is called.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name to its value so the null test and the sub-parser
                    // both start at the value.
                    token = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "nonPlayableConsumptionReasons":
                                builder.nonPlayableConsumptionReasons = ((token != JsonToken.VALUE_NULL) ? mNonPlayableConsumptionReasonsParser.parse(parser) : null);
                                break;
                            case "canPlay":
                                builder.canPlay = ((token != JsonToken.VALUE_NULL) ? mBooleanParser.parse(parser) : null);
                                break;
                            // Skips the whole nested structure of an unknown field so its inner
                            // names are not taken as canPlay or nonPlayableConsumptionReasons. For
                            // {"x":{"canPlay":false},"canPlay":true}, canPlay ends up true.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch (JsonContractException ex) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        final JsonContractException cause = ex;
                        final String failedField = fieldName;
                        final StringBuilder messageBuilder = new StringBuilder().append(failedField);
                        String msg = " failed to parse when parsing Eligibility so we may drop this from the response (if field was required). Will try to continue parsing.";
                        serviceTypesProxy.exception(cause, messageBuilder.append(msg).toString());
                    }
                }
                // Steps past the value just handled so the loop condition next sees a field name
                // or the END_OBJECT that stops it. If a key repeats, the later value overwrites
                // the earlier one.
                token = parser.nextToken();
            }
            return new Eligibility(builder);
        }
    }
}
