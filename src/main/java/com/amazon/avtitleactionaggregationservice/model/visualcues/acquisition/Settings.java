/*
 * Holds four optional settings values (an end date, a precedence, a number of periods and a
 * contract period type) and builds them from JSON into an immutable value object. Parser reads
 * either a JsonNode tree or a streaming JsonParser. Both paths fill a mutable Builder field by
 * field and pass it to the Settings constructor, which wraps each field in Optional, so a JSON
 * null and a missing key give the same absent result. A field whose value breaks its contract is
 * reported through ServiceTypesProxy and left unset, while the remaining fields are still parsed.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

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
import java.util.Date;
import java.util.Iterator;

public final class Settings {

    /**
     * Absent when the JSON had no endsAfterDate key, had null for it, or its value was rejected by
     * the date parser; the same holds for the other three fields.
     */
    public final Optional<Date> endsAfterDate;

    public final Optional<Integer> precedence;

    public final Optional<Integer> endsAfterNumberOfPeriod;

    public final Optional<ContractPeriodType> contractPeriodType;

    /**
    * Parse Settings
    */
    public static class Parser extends JacksonJsonParserBase<Settings> {

        /**
         * The integer and date parsers are shared singletons and the enum parser is built once
         * here, so every parse call on this Parser reuses the same three sub-parsers.
         */
        private final SimpleParsers.IntegerParser mIntegerParser;

        private final SimpleParsers.DateParser mDateTimeParser;

        private final EnumParser<ContractPeriodType> mContractPeriodTypeParser;

        /**
        * Return a new parser for this type with the given ObjectMapper.
        *
        *@param mapper
        * ObjectMapper to be used as the base of the parser
        */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
            // Enum parser bound to ContractPeriodType and used only for the contractPeriodType
            // key.
            mContractPeriodTypeParser = EnumParser.newParser(ContractPeriodType.class);
        }

        /**
        * Parse a Settings from JsonNode data.
        *
        *@param in
        * tree The JsonNode data from which to parse the Settings.
        *
        *@throws IOException
        * when the JsonParser encounters an I/O problem.
        * @throws JsonContractException
        * when this parse encounters data that violates the type's contract.
        */
        @Override
        public Settings parse(final JsonNode in) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The token returned here must be handed back to endTrace; the finally block ends the
            // trace whether parseInternal returns or throws.
            final Object token = serviceTypesProxy.beginTrace("Settings:ParseTree");
            try {
                return parseInternal(in);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        private Settings parseInternal(final JsonNode in) throws IOException,
                JsonContractException {
            // Non-object input is rejected before any key is read, so a JSON array or scalar never
            // yields a Settings.
            JsonParsingUtils.throwIfNotObject(in, "Settings");
            Settings.Builder ret = new Settings.Builder();
            // Keys are matched by exact, case-sensitive name in the order the node yields them.
            final Iterator<String> names = in.fieldNames();

            while (names.hasNext()) {
                String name = names.next();
                final JsonNode subNode = in.get(name);
                try {
                    switch (name) {
                    case "endsAfterDate":
                        // A JSON null stores null in the builder, which the constructor turns into
                        // Optional.absent(), the same outcome as leaving the key out.
                        ret.endsAfterDate =
                                subNode.isNull() ? null
                                        : mDateTimeParser.parse(subNode);
                        break;
                    case "precedence":
                        ret.precedence = subNode.isNull() ? null
                                : mIntegerParser.parse(subNode);
                        break;
                    case "endsAfterNumberOfPeriod":
                        ret.endsAfterNumberOfPeriod =
                                subNode.isNull() ? null
                                        : mIntegerParser.parse(subNode);
                        break;
                    case "contractPeriodType":
                        ret.contractPeriodType =
                                subNode.isNull() ? null
                                        : mContractPeriodTypeParser.parse(subNode);
                        break;
                    // Unknown keys are ignored; the tree is already fully built, so nothing has to
                    // be consumed to reach the next key.
                    default:
                        // skip unknown field
                    }
                } catch (final JsonContractException exp) {
                    // Only a JsonContractException from a single key is caught: it is reported and
                    // the loop moves on, leaving that builder field null. An IOException or any
                    // other exception aborts the whole parse.
                    final ServiceTypesProxy serviceTypesProxy =
                            ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(exp, name
                            + " failed to parse when parsing Settings so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // For {"precedence": 2, "endsAfterDate": null, "extra": 1} the result has precedence
            // Optional.of(2) and the other three fields absent.
            return new Settings(ret);
        }

        /**
        * Parse a Settings from a JsonParser.
        *
        *@param in
        * tree The JsonParser that contains the Settings.
        *
        *@throws IOException
        * when the JsonParser encounters an I/O problem.
        * @throws JsonContractException
        * when this parse encounters data that violates the type's contract.
        */
        @Override
        public Settings parse(final JsonParser in) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy =
                    ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("Settings:Parse");
            try {
                return parseInternal(in);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        private Settings parseInternal(final JsonParser in) throws IOException,
                JsonParseException, JsonContractException {
            Settings.Builder ret = new Settings.Builder();
            // the parser must be positioned on the start of the object
            JsonToken t = in.getCurrentToken();
            // The parser must already sit on START_OBJECT; the current token is checked as it is,
            // without advancing to look for one.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, t, in);
            // Each pass advances one token and stops once isInsideObject reports the object has
            // ended. A sub-parser must therefore leave the stream on the last token of its value,
            // so that this nextToken lands on the next field name or the closing brace.
            for (t = in.nextToken(); JsonValidator
                    .isInsideObject(t); t = in.nextToken()) {
                // Tokens other than FIELD_NAME at this level are passed over without action.
                if (t == JsonToken.FIELD_NAME) {
                    final String name = in.getCurrentName();
                    // Steps from the field name onto its value, so t holds the value's first
                    // token, such as VALUE_NULL or START_OBJECT.
                    in.nextToken();
                    t = in.getCurrentToken();
                    try {
                        switch (name) {
                        // If a key repeats in the stream, each occurrence reassigns the builder
                        // field, so the last value read wins.
                        case "endsAfterDate":
                            ret.endsAfterDate =
                                    t == JsonToken.VALUE_NULL ? null
                                            : mDateTimeParser.parse(in);
                            break;
                        case "precedence":
                            ret.precedence = t == JsonToken.VALUE_NULL ? null
                                    : mIntegerParser.parse(in);
                            break;
                        case "endsAfterNumberOfPeriod":
                            ret.endsAfterNumberOfPeriod =
                                    t == JsonToken.VALUE_NULL ? null
                                            : mIntegerParser.parse(in);
                            break;
                        case "contractPeriodType":
                            ret.contractPeriodType =
                                    t == JsonToken.VALUE_NULL ? null
                                            : mContractPeriodTypeParser.parse(in);
                            break;
                        default:
                            // For an unknown key, skipChildren consumes a whole nested object or
                            // array so the loop resumes at the next field; for a scalar value it
                            // leaves the stream in place.
                            in.skipChildren();
                        }
                    } catch (final JsonContractException exp) {
                        // As in the tree path, one field's contract failure is reported and the
                        // loop continues with the next token.
                        final ServiceTypesProxy serviceTypesProxy =
                                ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(exp,
                                name
                        + " failed to parse when parsing Settings so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new Settings(ret);
        }
    }

    /**
     * Mutable holder that both parse paths fill. Any field left null becomes Optional.absent() in
     * Settings, and no combination is rejected, including all null.
     */
    public static class Builder {

        public Date endsAfterDate;

        public Integer precedence;

        public Integer endsAfterNumberOfPeriod;

        public ContractPeriodType contractPeriodType;
    }

    /**
     * Reads the builder's fields once; reassigning them afterwards does not change this Settings.
     */
    public Settings(final Settings.Builder builder) {
        this.endsAfterDate = Optional.fromNullable(builder.endsAfterDate);
        this.precedence = Optional.fromNullable(builder.precedence);
        this.endsAfterNumberOfPeriod = Optional.fromNullable(builder.endsAfterNumberOfPeriod);
        this.contractPeriodType = Optional.fromNullable(builder.contractPeriodType);
    }

    /**
     * Equal only when all four Optional fields are equal, so absent matches only absent. The
     * instanceof test suffices because the class is final.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Settings)) {
            return false;
        }
        Settings other = (Settings) obj;

        return Objects.equal(endsAfterDate, other.endsAfterDate)
        && Objects.equal(precedence, other.precedence)
        && Objects.equal(endsAfterNumberOfPeriod, other.endsAfterNumberOfPeriod)
        && Objects.equal(contractPeriodType, other.contractPeriodType);
    }

    /**
     * Hashes the same four fields that equals compares, keeping the two consistent.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(endsAfterDate, precedence, endsAfterNumberOfPeriod,
                contractPeriodType);
    }

    /**
     * Adds the four fields in declaration order.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
        sb.add(endsAfterDate, "endsAfterDate");
        sb.add(precedence, "precedence");
        sb.add(endsAfterNumberOfPeriod, "endsAfterNumberOfPeriod");
        sb.add(contractPeriodType, "contractPeriodType");
        return sb.toString();
    }
}
