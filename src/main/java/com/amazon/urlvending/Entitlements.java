/*
 * Turns a JSON object holding entitlement data into a value object whose five fields are Guava
 * Optionals. The nested Parser reads either a Jackson tree node or a streaming JsonParser. Both
 * paths fill a mutable Builder key by key and then pass it to the constructor. A missing key, a
 * JSON null and a value that fails its contract all leave the matching field absent. Unknown keys
 * are passed over, and a failing key is reported while the rest of the object is still read.
 */
package com.amazon.urlvending;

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

public final class Entitlements {
    /**
     * The five key constants are matched as JSON field names in both parse paths and are also the
     * labels in toString, so renaming one changes which JSON keys are accepted.
     */
    public static final String ENTITLEMENTTYPE = "entitlementType";

    public static final String CONTRACTID = "contractId";

    public static final String POLICYIDS = "policyIds";

    public static final String BENEFITTIERID = "benefitTierId";

    public static final String BENEFITID = "benefitId";

    /**
     * Absent covers three cases that can't be told apart after construction: the key was missing,
     * its value was null, or its parse failed and was reported.
     */
    public final Optional<String> entitlementType;

    public final Optional<String> contractId;

    /**
     * If the list parser throws a contract exception for the policyIds array, nothing is assigned
     * to the builder, so the field holds no partial list.
     */
    public final Optional<ImmutableList<String>> policyIds;

    public final Optional<String> benefitTierId;

    public final Optional<String> benefitId;

    /**
     * Reads each builder field once, turning null into Optional.absent and anything else into
     * Optional.of; reassigning builder fields later does not change the built object.
     */
    public Entitlements(final Builder builder) {
        this.entitlementType = Optional.fromNullable(builder.entitlementType);
        this.contractId = Optional.fromNullable(builder.contractId);
        this.policyIds = Optional.fromNullable(builder.policyIds);
        this.benefitTierId = Optional.fromNullable(builder.benefitTierId);
        this.benefitId = Optional.fromNullable(builder.benefitId);
    }

    /** Builder for Entitlements object. */
    public static class Builder {
        /**
         * Unset fields stay null, which the constructor turns into absent; the streaming parser
         * assigns on every occurrence of a key, so a repeated key keeps its last value.
         */
        public String entitlementType;
        public String contractId;
        public ImmutableList<String> policyIds;
        public String benefitTierId;
        public String benefitId;
    }

    /**
     * Compares the Optional wrappers, which Guava treats as equal when both are absent or both
     * wrap equal values.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof Entitlements)) {
            return false;
        }

        final com.amazon.urlvending.Entitlements that = (com.amazon.urlvending.Entitlements) other;

        return Objects.equal(this.entitlementType, that.entitlementType)
                && Objects.equal(this.contractId, that.contractId)
                && Objects.equal(this.policyIds, that.policyIds)
                && Objects.equal(this.benefitTierId, that.benefitTierId)
                && Objects.equal(this.benefitId, that.benefitId);
    }

    /**
     * Hashes the same five fields that equals compares, so equal instances always hash equally.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {entitlementType, contractId, policyIds, benefitTierId, benefitId});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.entitlementType, ENTITLEMENTTYPE);
        helper.add(this.contractId, CONTRACTID);
        helper.add(this.policyIds, POLICYIDS);
        helper.add(this.benefitTierId, BENEFITTIERID);
        helper.add(this.benefitId, BENEFITID);
        return helper.toString();
    }

    /**
     * {@link Parser} for {@link Entitlements}.
     */
    public static class Parser extends JacksonJsonParserBase<com.amazon.urlvending.Entitlements> {
        /**
         * The single StringParser instance is shared by all string fields, and the policyIds list
         * parser is built on top of it.
         */
        private final SimpleParsers.StringParser mStringParser;

        private final ListParser<String> mpolicyIdListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mpolicyIdListParser = ListParser.newParser(mStringParser);
        }

        /**
         * Rejects a node that is not a JSON object before reading any field. Each value is tested
         * for JSON null before a sub-parser sees it. For example, {"contractId": null,
         * "benefitId": "b1"} yields contractId absent and benefitId Optional.of("b1").
         */
        private com.amazon.urlvending.Entitlements parseInternal(
                final JsonNode topLevelObjectNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(topLevelObjectNode, "Entitlements");
            final Iterator<String> iterator = topLevelObjectNode.fieldNames();
            final Builder builder = new Builder();
            String fieldName;
            JsonNode value;
            while (iterator.hasNext()) {
                fieldName = iterator.next();
                value = topLevelObjectNode.get(fieldName);
                // A single field failing to parse is reported and parsing continues
                try {
                    switch (fieldName) {
                        case ENTITLEMENTTYPE:
                            builder.entitlementType = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case CONTRACTID:
                            builder.contractId = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case POLICYIDS:
                            builder.policyIds = value.isNull() ? null : this.mpolicyIdListParser.parse(value);
                            break;
                        case BENEFITTIERID:
                            builder.benefitTierId = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case BENEFITID:
                            builder.benefitId = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        default :
                            // ignore unknown fields
                    }
                } catch (JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(
                            jce, fieldName + " failed to parse when parsing Entitlements so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new com.amazon.urlvending.Entitlements(builder);
        }

        /**
         * Both public entry points wrap their work in a trace; endTrace sits in finally, so the
         * trace is closed even when parsing throws.
         */
        @Override
        public com.amazon.urlvending.Entitlements parse(final JsonNode topLevelObjectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Entitlements:ParseTree");
            try {
                return parseInternal(topLevelObjectNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public com.amazon.urlvending.Entitlements parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Entitlements:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * The parser must already be on the object's START_OBJECT token. The loop then acts only
         * on FIELD_NAME tokens, stepping onto the value token to test it for VALUE_NULL before
         * picking a sub-parser.
         */
        private com.amazon.urlvending.Entitlements parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            final Builder builder = new Builder();
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    // A single field failing to parse is reported and parsing continues
                    try {
                        switch (fieldName) {
                            case ENTITLEMENTTYPE:
                                builder.entitlementType = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case CONTRACTID:
                                builder.contractId = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case POLICYIDS:
                                builder.policyIds = token == JsonToken.VALUE_NULL ? null : this.mpolicyIdListParser.parse(parser);
                                break;
                            case BENEFITTIERID:
                                builder.benefitTierId = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case BENEFITID:
                                builder.benefitId = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            default :
                                // For an object or array value, skipChildren moves past the whole
                                // nested structure; without it, nested field names would be read
                                // as keys of this object. For a scalar it does nothing, and the
                                // advance below steps over it.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(
                                jce, fieldName + " failed to parse when parsing Entitlements so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves to the next field name or to the token that ends the loop; a VALUE_NULL
                // value is stepped over here, because no sub-parser consumed it.
                token = parser.nextToken();
            }
            return new com.amazon.urlvending.Entitlements(builder);
        }
    }
}
