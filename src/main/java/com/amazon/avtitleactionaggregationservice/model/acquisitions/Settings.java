/*
 * Holds four optional contract settings (a ContractPeriodType enum, an end Date and two Integers)
 * and builds them from JSON. The nested Parser reads either a JsonNode tree or a streaming
 * JsonParser. Each path sets Builder fields by key and then calls the constructor, which wraps
 * every value in an Optional. Each value type has its own sub-parser, and precedence and
 * endsAfterNumberOfPeriod share the integer one. A field that is missing, null or fails to parse
 * comes out absent, and parsing continues with the remaining keys.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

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

public final class Settings {
    public final Optional<ContractPeriodType> contractPeriodType;
    public final Optional<Date> endsAfterDate;
    public final Optional<Integer> precedence;
    public final Optional<Integer> endsAfterNumberOfPeriod;

    /**
     * Each field is wrapped independently, so any subset of the four can be present. A null
     * builder field becomes Optional.absent().
     */
    public Settings(final Builder builder) {
        contractPeriodType = Optional.fromNullable(builder.contractPeriodType);
        endsAfterDate = Optional.fromNullable(builder.endsAfterDate);
        precedence = Optional.fromNullable(builder.precedence);
        endsAfterNumberOfPeriod = Optional.fromNullable(builder.endsAfterNumberOfPeriod);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Settings)) {
            return false;
        }
        Settings o = (Settings) other;
         // Optional equality delegates to the wrapped values, so the two endsAfterDate values are
         // compared with Date.equals.
         return Objects.equal(contractPeriodType, o.contractPeriodType)
             && Objects.equal(endsAfterDate, o.endsAfterDate)
             && Objects.equal(precedence, o.precedence)
             && Objects.equal(endsAfterNumberOfPeriod, o.endsAfterNumberOfPeriod)
             ;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the four fields compared in equals, in the same order.
        return Arrays.hashCode(new Object[]{contractPeriodType,endsAfterDate,precedence,endsAfterNumberOfPeriod});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(contractPeriodType, "contractPeriodType");
        helper.add(endsAfterDate, "endsAfterDate");
        helper.add(precedence, "precedence");
        helper.add(endsAfterNumberOfPeriod, "endsAfterNumberOfPeriod");
        return helper.toString();
    }

    /**
     * JSON parser for {@link Settings}
     */
    public static class Parser extends JacksonJsonParserBase<Settings> {
        public Parser(ObjectMapper mapper) {
            super(mapper);
            mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            // The enum parser is built per Parser for ContractPeriodType. The integer and date
            // parsers are INSTANCE objects, and the date parser is stored in mDateTimeParser.
            mContractPeriodTypeParser = EnumParser.newParser(ContractPeriodType.class);
            mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
        }

        private final SimpleParsers.IntegerParser mIntegerParser;
        private final EnumParser<ContractPeriodType> mContractPeriodTypeParser;
        private final SimpleParsers.DateParser mDateTimeParser;

        private Settings parseInternal(final JsonNode root) throws IOException,
                JsonContractException {
            // Runs outside the per-field try, so whatever it throws goes to the caller rather than
            // being logged.
            JsonParsingUtils.throwIfNotObject(root, "Settings");
            Builder builder = new Builder();
            Iterator<String> iter = root.fieldNames();
            while (iter.hasNext()) {
                String key = iter.next();
                JsonNode node = root.get(key);
                try {
                    // Keys matching none of the four cases are ignored.
                    switch (key) {
                        case "contractPeriodType": {
                            // If the enum parser throws a JsonContractException for this value,
                            // the catch below logs it and contractPeriodType stays null, i.e.
                            // absent.
                            builder.contractPeriodType = node.isNull() ? null : mContractPeriodTypeParser.parse(node);
                            break;
                        }
                        case "endsAfterDate": {
                            builder.endsAfterDate = node.isNull() ? null : mDateTimeParser.parse(node);
                            break;
                        }
                        case "precedence": {
                            // precedence and endsAfterNumberOfPeriod use the same integer parser
                            // but are read separately, so a failure in one leaves the other
                            // unaffected.
                            builder.precedence = node.isNull() ? null : mIntegerParser.parse(node);
                            break;
                        }
                        case "endsAfterNumberOfPeriod": {
                            builder.endsAfterNumberOfPeriod = node.isNull() ? null : mIntegerParser.parse(node);
                            break;
                        }
                    }
                } catch (final JsonContractException jce) {
                    // The message names the failing key, e.g. "precedence failed to parse…". The
                    // loop then moves on to the next key.
                    ServiceTypesProxy.getInstance().exception(jce,
                        String.format("%s failed to parse when parsing Settings so we may drop this "
                                + "from the response (if field was required). "
                                + "Will try to continue parsing.", key));
                }
            }
            return new Settings(builder);
        }

        @Override
        public Settings parse(final JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block whether parseInternal returns or throws.
            Object t = proxy.beginTrace("Settings:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(t);
            }
        }

        @Override
        public Settings parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object t = proxy.beginTrace("Settings:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(t);
            }
        }

        private Settings parseInternal(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Precondition: the parser must be positioned on this object's START_OBJECT token when
            // called.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken token = parser.nextToken();
                JsonValidator.isInsideObject(token); token = parser.nextToken()) {

                // Tokens inside the object that are not field names are passed over by the loop.
                if (JsonToken.FIELD_NAME.equals(token)) {
                    String key = parser.getCurrentName();
                    // Steps onto the field's value so that the null check and the sub-parser see
                    // it.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        // Each case must leave the parser on its value's last token, so the loop's
                        // nextToken reaches the next field name. A repeated key overwrites:
                        // "precedence": 1 followed later by "precedence": 2 gives 2, and a later
                        // null clears it.
                        switch (key) {
                            case "contractPeriodType": {
                                builder.contractPeriodType = JsonToken.VALUE_NULL.equals(token) ? null : mContractPeriodTypeParser.parse(parser);
                                break;
                            }
                            case "endsAfterDate": {
                                builder.endsAfterDate = JsonToken.VALUE_NULL.equals(token) ? null : mDateTimeParser.parse(parser);
                                break;
                            }
                            case "precedence": {
                                builder.precedence = JsonToken.VALUE_NULL.equals(token) ? null : mIntegerParser.parse(parser);
                                break;
                            }
                            case "endsAfterNumberOfPeriod": {
                                builder.endsAfterNumberOfPeriod = JsonToken.VALUE_NULL.equals(token) ? null : mIntegerParser.parse(parser);
                                break;
                            }
                            default : {
                              // For an unknown key, skipChildren passes over a nested object or
                              // array to its end. A scalar value needs no extra movement.
                              parser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce,
                            String.format("%s failed to parse when parsing Settings so we may drop this "
                                    + "from the response (if field was required). "
                                    + "Will try to continue parsing.", key));
                    }
                }
            }
            return new Settings(builder);
        }
    }

    public static class Builder {
        /**
         * Public, unchecked fields. The constructor treats each null as absent.
         */
        public ContractPeriodType contractPeriodType;
        public Date endsAfterDate;
        public Integer precedence;
        public Integer endsAfterNumberOfPeriod;
    }
}
