/*
 * Holds one entitlement entry with optional type, source id, linear flag, rank and benefit name,
 * and reads it from JSON either as a Jackson tree or from a streaming parser. Both parse routes
 * fill a new Builder one field at a time, sending each value to an enum, string, boolean or
 * integer parser. The finished builder goes to the constructor, which wraps every value in an
 * Optional. A field that fails with JsonContractException is reported to ServiceTypesProxy and
 * left absent while the remaining fields still parse. Unknown names are ignored, so extra JSON
 * keys do not break parsing.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.entitlement;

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
import java.util.Iterator;

public final class EntitlementDetails {

    /**
     * Each field is absent when its key was missing, held JSON null, or failed to parse.
     */
    public final Optional<EntitlementType> entitlementType;
    public final Optional<String>           entitlementSourceId;
    public final Optional<Boolean>          isLinear;
    /**
     * Kept as an Optional Integer, so a missing rank is distinguishable from a rank of 0.
     */
    public final Optional<Integer>          rank;
    public final Optional<String>           benefitName;

    /**
     * Copies the builder's references into Optionals one time. Reassigning builder fields
     * afterwards does not alter this instance.
     */
    public EntitlementDetails(final Builder builder) {
        this.entitlementType = Optional.fromNullable(builder.entitlementType);
        this.entitlementSourceId = Optional.fromNullable(builder.entitlementSourceId);
        this.isLinear = Optional.fromNullable(builder.isLinear);
        this.rank = Optional.fromNullable(builder.rank);
        this.benefitName = Optional.fromNullable(builder.benefitName);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof EntitlementDetails)) {
            return false;
        }

        final EntitlementDetails other = (EntitlementDetails) obj;
        // Equality needs all five Optionals to match, so two entries that differ only in
        // benefitName are unequal.
        return Objects.equal(this.entitlementType, other.entitlementType)
            &&
            Objects.equal(this.entitlementSourceId, other.entitlementSourceId)
            &&
            Objects.equal(this.isLinear, other.isLinear)
            &&
            Objects.equal(this.rank, other.rank)
            &&
            Objects.equal(this.benefitName, other.benefitName);

    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, in a fixed order, so equal instances
        // get equal hash codes.
        return Arrays.hashCode(
            new Object[] { this.entitlementType, this.entitlementSourceId, this.isLinear, this.rank, this.benefitName }
                              );
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);

        result.add(this.entitlementType, "entitlementType");
        result.add(this.entitlementSourceId, "entitlementSourceId");
        result.add(this.isLinear, "isLinear");
        result.add(this.rank, "rank");
        result.add(this.benefitName, "benefitName");

        return result.toString();
    }

    /**
     * Mutable holder filled by Parser. Every field starts null, and the constructor maps a null
     * field to absent.
     */
    public static class Builder {

        public EntitlementType entitlementType;
        public String           entitlementSourceId;
        public Boolean          isLinear;
        public Integer          rank;
        public String           benefitName;

    }

    /**
     * Built once per Parser and reused for every element when Entitlement parses a list of these
     * entries.
     */
    public static class Parser extends JacksonJsonParserBase<EntitlementDetails> {

        private final SimpleParsers.BooleanParser  mBooleanParser;
        private final SimpleParsers.IntegerParser  mIntegerParser;
        private final SimpleParsers.StringParser   mStringParser;
        private final EnumParser<EntitlementType> mEntitlementTypeParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            // This single StringParser instance serves both entitlementSourceId and benefitName.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            // entitlementType goes through an enum parser, so a string outside EntitlementType
            // fails only this field, through the catch below.
            this.mEntitlementTypeParser = EnumParser.newParser(EntitlementType.class);
        }

        @Override
        public EntitlementDetails parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Ending the trace in the finally block keeps it balanced even when parsing throws.
            final Object traceHandle = serviceTypesProxy.beginTrace("EntitlementDetails:ParseTree");
            try {
                return parseInternal(tree);
            }
            finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        private EntitlementDetails parseInternal(final JsonNode tree) throws IOException, JsonContractException {

            // The tree must be a JSON object, and this guard runs before any field is read.
            JsonParsingUtils.throwIfNotObject(tree, "EntitlementDetails");
            final Builder builder = new Builder();
            final Iterator<String> fieldNamesIterator = tree.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldTree = tree.get(fieldName);
                try {
                    // Keys are matched by exact name. For example, {"rank":null} leaves rank
                    // absent, while {"rank":3} stores 3 through the integer parser.
                    switch (fieldName) {
                    case "entitlementType":
                        builder.entitlementType = fieldTree.isNull() ? null : mEntitlementTypeParser.parse(fieldTree);
                        break;
                    case "entitlementSourceId":
                        builder.entitlementSourceId = fieldTree.isNull() ? null : mStringParser.parse(fieldTree);
                        break;
                    case "isLinear":
                        builder.isLinear = fieldTree.isNull() ? null : mBooleanParser.parse(fieldTree);
                        break;
                    case "rank":
                        builder.rank = fieldTree.isNull() ? null : mIntegerParser.parse(fieldTree);
                        break;
                    case "benefitName":
                        builder.benefitName = fieldTree.isNull() ? null : mStringParser.parse(fieldTree);
                        break;
                    // Unknown keys are simply ignored here, because the tree is already fully
                    // read.
                    default:
                        break;
                    }
                }
                catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName + " failed to parse when parsing EntitlementDetails so we may drop this from the "
                            + "response (if field was required). Will try to continue parsing."
                                                             );
                }
            }
            return new EntitlementDetails(builder);
        }

        @Override
        public EntitlementDetails parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceHandle = serviceTypesProxy.beginTrace("EntitlementDetails:Parse");
            try {
                return parseInternal(jp);
            }
            finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        private EntitlementDetails parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            JsonToken currentToken = jp.getCurrentToken();
            // The parser must already be on the object's START_OBJECT token when this method is
            // called.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jp);
            // Each pass reads one token, and the loop continues only while
            // JsonValidator.isInsideObject accepts it.
            for (currentToken = jp.nextToken(); JsonValidator.isInsideObject(currentToken);
                 currentToken = jp.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Advances from the field name to its value, because each field parser and the
                    // VALUE_NULL check work on the value token.
                    jp.nextToken();
                    final JsonToken fieldToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "entitlementType":
                            // The enum parser reads the value at the current token. A VALUE_NULL
                            // token skips the parser and stores null.
                            builder.entitlementType = fieldToken == JsonToken.VALUE_NULL ? null : mEntitlementTypeParser.parse(jp);
                            break;
                        case "entitlementSourceId":
                            builder.entitlementSourceId = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        case "isLinear":
                            builder.isLinear = fieldToken == JsonToken.VALUE_NULL ? null : mBooleanParser.parse(jp);
                            break;
                        case "rank":
                            builder.rank = fieldToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(jp);
                            break;
                        case "benefitName":
                            builder.benefitName = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        default:
                            // skipChildren passes over the nested object or array of an unknown
                            // key and does nothing for a scalar, keeping the loop aligned on field
                            // names.
                            jp.skipChildren();
                            break;
                        }
                    }
                    catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing EntitlementDetails so we may drop this from the "
                                + "response (if field was required). Will try to continue parsing."
                                                                 );
                    }
                }
            }

            return new EntitlementDetails(builder);
        }
    }

}
