/*
 * Holds optional contract settings: a period count and a date after which something ends, a
 * ContractPeriodType, and a precedence number. It also reads these settings from JSON. The nested
 * Parser accepts either a JsonNode tree or a streaming JsonParser. Each public parse wraps a
 * private parseInternal in a named trace that a finally block ends. Both paths fill a mutable
 * Builder per key and pass it to the constructor, which wraps each value in Optional. A key whose
 * value fails to parse is reported and skipped, and parsing continues with the remaining keys.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition.ContractPeriodType;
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
 * All fields are final and set once from a Builder in the constructor.
 */
public final class Settings {

    /**
     * Absent for a missing key, an explicit JSON null, or a value that failed to parse; the same
     * applies to the three fields below.
     */
    public final Optional<Integer> endsAfterNumberOfPeriod;

    public final Optional<Date> endsAfterDate;

    /**
     * Set only from values that the enum parser for ContractPeriodType accepts; any other value is
     * reported and leaves this field absent.
     */
    public final Optional<ContractPeriodType> contractPeriodType;

    public final Optional<Integer> precedence;

    /**
     * Null Builder fields become Optional.absent(), so none of the four fields is ever null.
     */
    public Settings(final Settings.Builder builder) {
        endsAfterNumberOfPeriod = Optional.fromNullable(builder.endsAfterNumberOfPeriod);

        endsAfterDate = Optional.fromNullable(builder.endsAfterDate);

        contractPeriodType = Optional.fromNullable(builder.contractPeriodType);

        precedence = Optional.fromNullable(builder.precedence);
    }

    /**
     * Equal when each of the four Optionals is absent in both or holds equal values in both.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Settings)) {
            return false;
        } else {
            final Settings that = (Settings)obj;
            return Objects.equal(this.endsAfterNumberOfPeriod, that.endsAfterNumberOfPeriod)
                    && Objects.equal(this.endsAfterDate, that.endsAfterDate)
                    && Objects.equal(this.contractPeriodType, that.contractPeriodType)
                    && Objects.equal(this.precedence, that.precedence);
        }
    }

    /**
     * Covers the same four fields as equals, so equal instances hash alike; a new field must be
     * added to both methods.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.endsAfterNumberOfPeriod,
                this.endsAfterDate,
                this.contractPeriodType,
                this.precedence
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.endsAfterNumberOfPeriod, "endsAfterNumberOfPeriod");
        helper.add(this.endsAfterDate, "endsAfterDate");
        helper.add(this.contractPeriodType, "contractPeriodType");
        helper.add(this.precedence, "precedence");
        return helper.toString();
    }

    /**
     * Every field starts null, which the constructor turns into absent, so keys missing from the
     * input need no handling.
     */
    public static class Builder {
        public Integer endsAfterNumberOfPeriod;
        public Date endsAfterDate;
        public ContractPeriodType contractPeriodType;
        public Integer precedence;
    }

    /**
     * Jackson-based parser for {@link Settings}.
     */
    public static class Parser extends JacksonJsonParserBase<Settings> {

        /**
         * Built once per Parser for ContractPeriodType and reused for every call; the two scalar
         * parsers are shared singletons.
         */
        private final EnumParser<ContractPeriodType> mContractPeriodTypeParser = EnumParser.newParser(ContractPeriodType.class);

        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.DateParser mDateTimeParser = SimpleParsers.DateParser.INSTANCE;

        /**
         * @param objectMapper The ObjectMapper to use
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree entry point; the trace is ended in finally whether parsing returns or throws.
         */
        @Override
        public Settings parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object instant = proxy.beginTrace("Settings:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(instant);
            }
        }

        /**
         * Throws if the root is not a JSON object, then visits each key. Unknown keys hit the
         * empty default case and are ignored. For example, {"precedence": 2, "endsAfterDate":
         * null} gives precedence = Optional.of(2) and the other three fields absent.
         */
        private Settings parseInternal(final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "Settings");

            final Settings.Builder result = new Settings.Builder();
            final Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                final String name = fieldNames.next();
                final JsonNode value = root.get(name);

                // Catching inside the loop limits a JsonContractException to the current key, so
                // the remaining keys are still read.
                try {
                    switch (name) {
                        case "endsAfterNumberOfPeriod":
                            if (!value.isNull()) {
                                result.endsAfterNumberOfPeriod = mIntegerParser.parse(value);
                            } else {
                                result.endsAfterNumberOfPeriod = null;
                            }
                            break;
                        case "endsAfterDate":
                            if (!value.isNull()) {
                                result.endsAfterDate = mDateTimeParser.parse(value);
                            } else {
                                result.endsAfterDate = null;
                            }
                            break;
                        case "contractPeriodType":
                            // A JSON null is handled before the enum parser is called and becomes
                            // absent.
                            if (!value.isNull()) {
                                result.contractPeriodType = mContractPeriodTypeParser.parse(value);
                            } else {
                                result.contractPeriodType = null;
                            }
                            break;
                        case "precedence":
                            if (!value.isNull()) {
                                result.precedence = mIntegerParser.parse(value);
                            } else {
                                result.precedence = null;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException mappingException) {
                    // Reports the failing key name and does not rethrow, so the result is still
                    // built, with this field unset.
                    ServiceTypesProxy.getInstance().exception(
                            mappingException,
                            name + " failed to parse when parsing Settings so we may drop this from the"
                                    + " response (if field was required). Will try to continue parsing."
                    );
                }
            }

            // An empty object {} still yields an instance, with all four fields absent.
            return new Settings(result);
        }

        /**
         * Streaming entry point, traced like the tree variant under a separate trace name.
         */
        @Override
        public Settings parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object instant = proxy.beginTrace("Settings:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(instant);
            }
        }

        /**
         * expectTokenAndAdvance is asked for START_OBJECT, and its returned token starts the loop,
         * which continues while isInsideObject accepts the current token.
         */
        private Settings parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Settings.Builder result = new Settings.Builder();

            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(token)) {
                if(token == JsonToken.FIELD_NAME) {
                    final String name = jp.getCurrentName();
                    // Advances from the name onto its value, so the null check and the parsers
                    // read the value token.
                    token = jp.nextToken();
                    try {
                        switch (name) {
                            case "endsAfterNumberOfPeriod":
                                // Because keys arrive in sequence, a repeated key overwrites the
                                // earlier value, and a later explicit null clears it.
                                if (token != JsonToken.VALUE_NULL) {
                                    result.endsAfterNumberOfPeriod = mIntegerParser.parse(jp);
                                } else {
                                    result.endsAfterNumberOfPeriod = null;
                                }
                                break;
                            case "endsAfterDate":
                                if (token != JsonToken.VALUE_NULL) {
                                    result.endsAfterDate = mDateTimeParser.parse(jp);
                                } else {
                                    result.endsAfterDate = null;
                                }
                                break;
                            case "contractPeriodType":
                                if (token != JsonToken.VALUE_NULL) {
                                    result.contractPeriodType = mContractPeriodTypeParser.parse(jp);
                                } else {
                                    result.contractPeriodType = null;
                                }
                                break;
                            case "precedence":
                                if (token != JsonToken.VALUE_NULL) {
                                    result.precedence = mIntegerParser.parse(jp);
                                } else {
                                    result.precedence = null;
                                }
                                break;
                            default:
                                // Skips a nested object or array under an unknown key, so its
                                // inner names are not read as Settings keys; a scalar value is
                                // passed by the nextToken below.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException mappingException) {
                        ServiceTypesProxy.getInstance().exception(
                                mappingException,
                                name + " failed to parse when parsing Settings so we may drop this from the"
                                        + " response (if field was required). Will try to continue parsing."
                        );
                    }
                }

                // Steps past the value just handled, or past any non-name token, to the token
                // tested by the loop condition.
                token = jp.nextToken();
            }

            return new Settings(result);
        }
    }
}
