/*
 * Models one subscription acquisition entry as an immutable value with ten optional fields: a
 * rank, a linear flag and linear data, a list of benefit strings, benefit and product identifiers,
 * a change reason, a free-trial flag and offer stages. Its Parser accepts a JsonNode tree or a
 * streaming JsonParser, fills a mutable Builder and hands it to the constructor, which wraps each
 * value in Optional. Nested objects go to LinearData.Parser and OfferStages.Parser, and the
 * benefit list goes to a ListParser of strings; all three are built once from the same
 * ObjectMapper. A field that breaks its contract is reported through ServiceTypesProxy and left
 * unset, while the other fields still parse.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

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
import java.util.Iterator;

public final class SvodAcquisition {

    /**
     * Each field is absent when its key was missing, was JSON null, or its value was rejected by
     * its parser; a present false or 0 stays present.
     */
    public final Optional<Integer> rank;

    public final Optional<Boolean> isLinear;

    public final Optional<LinearData> linearData;

    /**
     * Held as an ImmutableList, so the parsed benefits cannot be altered through this field.
     */
    public final Optional<ImmutableList<String>> benefitList;

    public final Optional<String> changeReason;

    public final Optional<String> benefitName;

    public final Optional<String> benefitId;

    public final Optional<String> subscriptionProductId;

    public final Optional<Boolean> isFreeTrialOffered;

    public final Optional<OfferStages> offerStages;

    /**
    * Parse SvodAcquisition
    */
    public static class Parser extends JacksonJsonParserBase<SvodAcquisition> {

        /**
         * The integer, string and boolean parsers are shared singletons; the nested and list
         * parsers below belong to this Parser instance and are reused across calls.
         */
        private final SimpleParsers.IntegerParser mIntegerParser;

        private final SimpleParsers.StringParser mStringParser;

        private final SimpleParsers.BooleanParser mBooleanParser;

        private final LinearData.Parser mLinearDataParser;

        private final ListParser<String> mStringListParser;

        private final OfferStages.Parser mOfferStagesParser;

        /**
        * Return a new parser for this type with the given ObjectMapper.
        *
        *@param mapper
        * ObjectMapper to be used as the base of the parser
        */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            // The nested parsers receive the same mapper this Parser was built with.
            mLinearDataParser = new LinearData.Parser(mapper);
            // Element parser for benefitList: each array element is parsed as a string.
            mStringListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            mOfferStagesParser = new OfferStages.Parser(mapper);
        }

        /**
        * Parse a SvodAcquisition from JsonNode data.
        *
        *@param in
        * tree The JsonNode data from which to parse the SvodAcquisition.
        *
        *@throws IOException
        * when the JsonParser encounters an I/O problem.
        * @throws JsonContractException
        * when this parse encounters data that violates the type's contract.
        */
        @Override
        public SvodAcquisition parse(final JsonNode in) throws IOException,
                JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The token returned here must be passed back to endTrace; the finally block ends the
            // trace even when parseInternal throws.
            final Object token = serviceTypesProxy.beginTrace("SvodAcquisition:ParseTree");
            try {
                return parseInternal(in);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        private SvodAcquisition parseInternal(final JsonNode in) throws IOException,
                JsonContractException {
            // Anything other than a JSON object is rejected up front, before any field is read.
            JsonParsingUtils.throwIfNotObject(in, "SvodAcquisition");
            SvodAcquisition.Builder ret = new SvodAcquisition.Builder();
            final Iterator<String> names = in.fieldNames();

            while (names.hasNext()) {
                String name = names.next();
                // Because the key comes from fieldNames, the lookup finds a child. An explicit
                // JSON null appears as a node whose isNull() is true.
                final JsonNode subNode = in.get(name);
                try {
                    switch (name) {
                    case "rank":
                        ret.rank = subNode.isNull() ? null
                                : mIntegerParser.parse(subNode);
                        break;
                    case "isLinear":
                        ret.isLinear = subNode.isNull() ? null
                                : mBooleanParser.parse(subNode);
                        break;
                    case "linearData":
                        // A null linearData leaves the field absent without calling the nested
                        // parser. A non-null value is handed whole to LinearData.Parser, and any
                        // JsonContractException that escapes it is caught below like a scalar
                        // field's.
                        ret.linearData = subNode.isNull() ? null
                                : mLinearDataParser.parse(subNode);
                        break;
                    case "benefitList":
                        // A null benefitList leaves the field absent; otherwise the list parser
                        // builds the ImmutableList from the array node.
                        ret.benefitList = subNode.isNull() ? null
                                : mStringListParser.parse(subNode);
                        break;
                    case "changeReason":
                        ret.changeReason = subNode.isNull() ? null
                                : mStringParser.parse(subNode);
                        break;
                    case "benefitName":
                        ret.benefitName = subNode.isNull() ? null
                                : mStringParser.parse(subNode);
                        break;
                    case "benefitId":
                        ret.benefitId = subNode.isNull() ? null
                                : mStringParser.parse(subNode);
                        break;
                    case "subscriptionProductId":
                        ret.subscriptionProductId =
                                subNode.isNull() ? null
                                        : mStringParser.parse(subNode);
                        break;
                    case "isFreeTrialOffered":
                        ret.isFreeTrialOffered =
                                subNode.isNull() ? null
                                        : mBooleanParser.parse(subNode);
                        break;
                    case "offerStages":
                        ret.offerStages = subNode.isNull() ? null
                                : mOfferStagesParser.parse(subNode);
                        break;
                    // Unknown keys are ignored; the tree is already built, so nothing needs to be
                    // consumed.
                    default:
                        // skip unknown field
                    }
                } catch (final JsonContractException exp) {
                    // The failing key's builder field stays null and the loop goes on to the next
                    // key. Only JsonContractException is handled this way; an IOException ends the
                    // parse.
                    final ServiceTypesProxy serviceTypesProxy =
                            ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(exp, name
                            + " failed to parse when parsing SvodAcquisition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // For {"rank": 1, "isLinear": false, "benefitList": ["a"], "changeReason": null} the
            // result has rank Optional.of(1), isLinear Optional.of(false), a present benefitList,
            // and changeReason and the remaining six fields absent.
            return new SvodAcquisition(ret);
        }

        /**
        * Parse a SvodAcquisition from a JsonParser.
        *
        *@param in
        * tree The JsonParser that contains the SvodAcquisition.
        *
        *@throws IOException
        * when the JsonParser encounters an I/O problem.
        * @throws JsonContractException
        * when this parse encounters data that violates the type's contract.
        */
        @Override
        public SvodAcquisition parse(final JsonParser in) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy =
                    ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("SvodAcquisition:Parse");
            try {
                return parseInternal(in);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        private SvodAcquisition parseInternal(final JsonParser in) throws IOException,
                JsonParseException, JsonContractException {
            SvodAcquisition.Builder ret = new SvodAcquisition.Builder();
            // the parser must be positioned on the start of the object
            JsonToken t = in.getCurrentToken();
            // The stream must already be on START_OBJECT; the current token is validated as is,
            // without searching ahead.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, t, in);
            // Advances one token per pass until isInsideObject reports the object has closed. Each
            // value must be fully consumed up to its last token before this nextToken runs, or the
            // next pass would misread a token inside that value.
            for (t = in.nextToken(); JsonValidator
                    .isInsideObject(t); t = in.nextToken()) {
                // Only FIELD_NAME tokens start a field; any other token at this level is passed
                // over.
                if (t == JsonToken.FIELD_NAME) {
                    final String name = in.getCurrentName();
                    // Moves from the name onto the value, so t is that value's first token and the
                    // sub-parser starts on it.
                    in.nextToken();
                    t = in.getCurrentToken();
                    try {
                        switch (name) {
                        case "rank":
                            // A repeated key reassigns the builder field on each occurrence, so
                            // the last value in the stream wins.
                            ret.rank = t == JsonToken.VALUE_NULL ? null
                                    : mIntegerParser.parse(in);
                            break;
                        case "isLinear":
                            ret.isLinear = t == JsonToken.VALUE_NULL ? null
                                    : mBooleanParser.parse(in);
                            break;
                        case "linearData":
                            // For a non-null value the nested parser starts on the value's first
                            // token and must leave the stream at the value's end for the loop to
                            // continue correctly.
                            ret.linearData = t == JsonToken.VALUE_NULL ? null
                                    : mLinearDataParser.parse(in);
                            break;
                        case "benefitList":
                            // The list parser consumes the array, and the loop relies on it
                            // stopping at the array's closing token.
                            ret.benefitList = t == JsonToken.VALUE_NULL ? null
                                    : mStringListParser.parse(in);
                            break;
                        case "changeReason":
                            ret.changeReason = t == JsonToken.VALUE_NULL ? null
                                    : mStringParser.parse(in);
                            break;
                        case "benefitName":
                            ret.benefitName = t == JsonToken.VALUE_NULL ? null
                                    : mStringParser.parse(in);
                            break;
                        case "benefitId":
                            ret.benefitId = t == JsonToken.VALUE_NULL ? null
                                    : mStringParser.parse(in);
                            break;
                        case "subscriptionProductId":
                            ret.subscriptionProductId =
                                    t == JsonToken.VALUE_NULL ? null
                                            : mStringParser.parse(in);
                            break;
                        case "isFreeTrialOffered":
                            ret.isFreeTrialOffered =
                                    t == JsonToken.VALUE_NULL ? null
                                            : mBooleanParser.parse(in);
                            break;
                        case "offerStages":
                            ret.offerStages = t == JsonToken.VALUE_NULL ? null
                                    : mOfferStagesParser.parse(in);
                            break;
                        default:
                            // For an unknown key, skipChildren consumes a nested object or array
                            // in full; for a scalar it does nothing, and the loop's nextToken
                            // moves past it.
                            in.skipChildren();
                        }
                    } catch (final JsonContractException exp) {
                        // As in the tree path, only this field is given up; parsing continues with
                        // the next token.
                        final ServiceTypesProxy serviceTypesProxy =
                                ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(exp,
                                name
                        + " failed to parse when parsing SvodAcquisition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new SvodAcquisition(ret);
        }
    }

    /**
     * Mutable holder filled by both parse paths. A field left null becomes Optional.absent() in
     * the constructed SvodAcquisition, and any combination of set and unset fields is accepted.
     */
    public static class Builder {

        public Integer rank;

        public Boolean isLinear;

        public LinearData linearData;

        public ImmutableList<String> benefitList;

        public String changeReason;

        public String benefitName;

        public String benefitId;

        public String subscriptionProductId;

        public Boolean isFreeTrialOffered;

        public OfferStages offerStages;
    }

    /**
     * Takes the builder's current values once; reassigning builder fields later does not affect
     * this instance.
     */
    public SvodAcquisition(final SvodAcquisition.Builder builder) {
        this.rank = Optional.fromNullable(builder.rank);
        this.isLinear = Optional.fromNullable(builder.isLinear);
        this.linearData = Optional.fromNullable(builder.linearData);
        this.benefitList = Optional.fromNullable(builder.benefitList);
        this.changeReason = Optional.fromNullable(builder.changeReason);
        this.benefitName = Optional.fromNullable(builder.benefitName);
        this.benefitId = Optional.fromNullable(builder.benefitId);
        this.subscriptionProductId = Optional.fromNullable(builder.subscriptionProductId);
        this.isFreeTrialOffered = Optional.fromNullable(builder.isFreeTrialOffered);
        this.offerStages = Optional.fromNullable(builder.offerStages);
    }

    /**
     * Compares all ten Optional fields, so Optional.of(false) for isLinear differs from an absent
     * isLinear. instanceof suffices because the class is final.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SvodAcquisition)) {
            return false;
        }
        SvodAcquisition other = (SvodAcquisition) obj;

        return Objects.equal(rank, other.rank)
        && Objects.equal(isLinear, other.isLinear)
        && Objects.equal(linearData, other.linearData)
        && Objects.equal(benefitList, other.benefitList)
        && Objects.equal(changeReason, other.changeReason)
        && Objects.equal(benefitName, other.benefitName)
        && Objects.equal(benefitId, other.benefitId)
        && Objects.equal(subscriptionProductId, other.subscriptionProductId)
        && Objects.equal(isFreeTrialOffered, other.isFreeTrialOffered)
        && Objects.equal(offerStages, other.offerStages);
    }

    /**
     * Uses exactly the fields equals compares, so equal objects share a hash code.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(rank, isLinear, linearData, benefitList, changeReason,
                benefitName, benefitId, subscriptionProductId, isFreeTrialOffered,
                offerStages);
    }

    /**
     * Adds all ten fields in declaration order.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
        sb.add(rank, "rank");
        sb.add(isLinear, "isLinear");
        sb.add(linearData, "linearData");
        sb.add(benefitList, "benefitList");
        sb.add(changeReason, "changeReason");
        sb.add(benefitName, "benefitName");
        sb.add(benefitId, "benefitId");
        sb.add(subscriptionProductId, "subscriptionProductId");
        sb.add(isFreeTrialOffered, "isFreeTrialOffered");
        sb.add(offerStages, "offerStages");
        return sb.toString();
    }
}
