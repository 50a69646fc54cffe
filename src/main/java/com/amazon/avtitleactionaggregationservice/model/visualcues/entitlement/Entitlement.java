/*
 * Holds a title's entitlement as an optional flag plus an optional immutable list of
 * EntitlementDetails, and reads it from JSON either as a Jackson tree or from a streaming parser.
 * Each parse builds a fresh Builder and hands the list to a ListParser that runs
 * EntitlementDetails.Parser on every element. The builder then goes to the constructor, which
 * turns every null into an absent Optional. A field whose parser throws JsonContractException is
 * reported through ServiceTypesProxy and left unset, unknown names are ignored, and any other
 * exception ends the parse.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.entitlement;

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

public final class Entitlement {

    /**
     * Absent when the JSON omitted isEntitled, set it to null, or it failed to parse. A present
     * false is therefore distinct from absent.
     */
    public final Optional<Boolean> isEntitled;
    /**
     * If the list parser throws JsonContractException, the field stays unset as a whole rather
     * than keeping the elements read so far.
     */
    public final Optional<ImmutableList<EntitlementDetails>> entitlementDetailsList;

    public Entitlement(final Builder builder) {
        // Converts the builder's nulls into absent Optionals. Reassigning builder fields
        // afterwards does not change this instance.
        this.isEntitled = Optional.fromNullable(builder.isEntitled);
        this.entitlementDetailsList = Optional.fromNullable(builder.entitlementDetailsList);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof Entitlement)) {
            return false;
        }

        final Entitlement other = (Entitlement) obj;
        // The lists compare through List equality, so the same details in a different order make
        // two entitlements unequal.
        return Objects.equal(this.isEntitled, other.isEntitled)
            && Objects.equal(this.entitlementDetailsList, other.entitlementDetailsList);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[] { this.isEntitled, this.entitlementDetailsList });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);

        result.add(this.isEntitled, "isEntitled");
        result.add(this.entitlementDetailsList, "entitlementDetailsList");

        return result.toString();
    }

    /**
     * Mutable holder filled by Parser. Both fields start null, and the constructor turns a null
     * field into absent.
     */
    public static class Builder {

        public Boolean isEntitled;
        public ImmutableList<EntitlementDetails> entitlementDetailsList;

    }

    public static class Parser extends JacksonJsonParserBase<Entitlement> {

        /**
         * Built once around an EntitlementDetails.Parser that shares this ObjectMapper, so each
         * list element is read the same way as a standalone EntitlementDetails.
         */
        private final ListParser<EntitlementDetails> mEntitlementDetailsListParser;
        private final SimpleParsers.BooleanParser mBooleanParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mEntitlementDetailsListParser = ListParser.newParser(
                new EntitlementDetails.Parser(mapper)
                                                                     );
            this.mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        }

        @Override
        public Entitlement parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block ends this trace even if parsing throws.
            final Object traceHandle = serviceTypesProxy.beginTrace("Entitlement:ParseTree");
            try {
                return parseInternal(tree);
            }
            finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        private Entitlement parseInternal(final JsonNode tree) throws IOException, JsonContractException {

            // The tree must be a JSON object, and this guard runs before any field is read.
            JsonParsingUtils.throwIfNotObject(tree, "Entitlement");
            final Builder builder = new Builder();
            final Iterator<String> fieldNamesIterator = tree.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldTree = tree.get(fieldName);
                try {
                    switch (fieldName) {
                    case "isEntitled":
                        // A JSON null sets the field to null, so it becomes absent rather than
                        // false.
                        builder.isEntitled = fieldTree.isNull() ? null : mBooleanParser.parse(fieldTree);
                        break;
                    case "entitlementDetailsList":
                        builder.entitlementDetailsList = fieldTree.isNull() ? null : mEntitlementDetailsListParser.parse(fieldTree);
                        break;
                    // Unknown names need no skipping here, because the tree is already fully in
                    // memory.
                    default:
                        break;
                    }
                }
                catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName + " failed to parse when parsing Entitlement so we may drop this from the "
                            + "response (if field was required). Will try to continue parsing."
                                                             );
                }
            }
            return new Entitlement(builder);
        }

        @Override
        public Entitlement parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceHandle = serviceTypesProxy.beginTrace("Entitlement:Parse");
            try {
                return parseInternal(jp);
            }
            finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        private Entitlement parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            JsonToken currentToken = jp.getCurrentToken();
            // The parser must sit on the object's opening token when this method is entered.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jp);
            for (currentToken = jp.nextToken(); JsonValidator.isInsideObject(currentToken);
                 currentToken = jp.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value, which is where the null check and
                    // the field parsers expect the parser to be.
                    jp.nextToken();
                    final JsonToken fieldToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "isEntitled":
                            builder.isEntitled = fieldToken == JsonToken.VALUE_NULL ? null : mBooleanParser.parse(jp);
                            break;
                        case "entitlementDetailsList":
                            // The list parser starts at the array's opening token and consumes the
                            // whole array.
                            builder.entitlementDetailsList = fieldToken == JsonToken.VALUE_NULL ? null : mEntitlementDetailsListParser.parse(jp);
                            break;
                        default:
                            // skipChildren consumes the full nested value of an unknown field, so
                            // the next nextToken lands on the following field name or on the end
                            // of the object.
                            jp.skipChildren();
                            break;
                        }
                    }
                    catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing Entitlement so we may drop this from the "
                                + "response (if field was required). Will try to continue parsing."
                                                                 );
                    }
                }
            }

            return new Entitlement(builder);
        }
    }

}
