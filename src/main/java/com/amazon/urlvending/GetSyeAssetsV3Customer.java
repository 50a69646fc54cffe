/*
 * Turns a JSON object holding three optional strings (geoToken, ipAddress, identityContext) into
 * an immutable value. The nested Parser reads either a Jackson tree node or a streaming JsonParser
 * and writes each recognized field into a mutable Builder. The constructor then wraps every
 * Builder value in Optional, so a missing field and an explicit JSON null both end as absent.
 * Unknown fields are passed over. A field whose parser raises JsonContractException is reported
 * through ServiceTypesProxy and left unset, while the rest of the object is still read.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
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

/**
 * Fields are final and set only in the constructor; equals, hashCode and toString all cover the
 * same three fields.
 */
public final class GetSyeAssetsV3Customer {
    public final Optional<String> geoToken;

    public final Optional<String> ipAddress;

    public final Optional<String> identityContext;

    /**
     * Each Builder value is read once and wrapped in a new Optional, and a null field becomes
     * Optional.absent(). Because strings are immutable, later changes to the Builder do not reach
     * this object.
     */
    public GetSyeAssetsV3Customer(Builder builder) {
        this.geoToken = Optional.fromNullable(builder.geoToken);
        this.ipAddress = Optional.fromNullable(builder.ipAddress);
        this.identityContext = Optional.fromNullable(builder.identityContext);
    }

    @Override
    public final boolean equals(Object o) {
        // The class is final, so the instanceof test below is enough to keep equals symmetric.
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetSyeAssetsV3Customer)) {
            return false;
        }
        GetSyeAssetsV3Customer c = (GetSyeAssetsV3Customer)o;
        // Optional compares by content: two absent values match, and two present values match when
        // their strings are equal.
        return Objects.equal(this.geoToken, c.geoToken) && Objects.equal(this.ipAddress, c.ipAddress) && Objects.equal(this.identityContext, c.identityContext);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, in a fixed order, so equal objects give
        // equal hash codes.
        return Arrays.hashCode(new Object[] { this.geoToken, this.ipAddress, this.identityContext });
    }

    @Override
    public final String toString() {
        // Lists each field under its name through the project's ToStringHelper.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.geoToken, "geoToken");
        toStringHelper.add(this.ipAddress, "ipAddress");
        toStringHelper.add(this.identityContext, "identityContext");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder the parsers fill in. A null field means the value was missing, was JSON null,
     * or failed to parse.
     */
    public static class Builder {
        public String geoToken;

        public String ipAddress;

        public String identityContext;
    }

    public static class Parser extends JacksonJsonParserBase<GetSyeAssetsV3Customer> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Refers to the same instance as mStringParser, so ipAddress is read with the same string
         * rules as the other two fields.
         */
        private final SimpleParsers.StringParser mIpAddressParser = this.mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Rejects a node that is not a JSON object, then walks its field names. Example:
         * {"geoToken":null,"ipAddress":"x","other":5} gives geoToken absent, ipAddress present
         * with "x", identityContext absent, and "other" ignored.
         */
        private GetSyeAssetsV3Customer parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "GetSyeAssetsV3Customer");
            Builder builder = new Builder();
            Iterator<String> itr = node.fieldNames();
            while (itr.hasNext()) {
                String fieldName = itr.next();
                JsonNode child = node.get(fieldName);
                try {
                    String stringValue;
                    // The hash only picks a candidate case. The equals check inside each case
                    // confirms the exact name, so a different name that shares a hash falls
                    // through to continue and is ignored.
                    switch (fieldName.hashCode()) {
                        case 1823221032:
                            if (!fieldName.equals("geoToken"))
                              continue;
                            // JSON null is stored directly as null and is never handed to the
                            // string parser.
                            if (!child.isNull()) {
                                stringValue = this.mStringParser.parse(child);
                            } else {
                                stringValue = null;
                            }
                            builder.geoToken = stringValue;
                            continue;
                        case 1634032845:
                            if (!fieldName.equals("ipAddress"))
                              continue;
                            if (!child.isNull()) {
                                stringValue = this.mIpAddressParser.parse(child);
                            } else {
                                stringValue = null;
                            }
                            builder.ipAddress = stringValue;
                            continue;
                        case 197700369:
                            if (!fieldName.equals("identityContext"))
                                continue;
                            if (!child.isNull()) {
                                stringValue = this.mStringParser.parse(child);
                            } else {
                                stringValue = null;
                            }
                            builder.identityContext = stringValue;
                            continue;
                        default:
                            continue;
                    }
                } catch (JsonContractException jsonContractException) {
                    // The failing field keeps whatever the Builder already held: null, or the
                    // value from an earlier duplicate of the same name. The loop then moves on to
                    // the next field.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing GetSyeAssetsV3Customer so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new GetSyeAssetsV3Customer(builder);
        }

        @Override
        public GetSyeAssetsV3Customer parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object object = serviceTypesProxy.beginTrace("GetSyeAssetsV3Customer:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(object);
            }
        }

        @Override
        public GetSyeAssetsV3Customer parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object object = serviceTypesProxy.beginTrace("GetSyeAssetsV3Customer:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(object);
            }
        }

        /**
         * Streaming form of the same mapping. The loop starts from the token that
         * expectTokenAndAdvance returns for START_OBJECT and runs while isInsideObject accepts the
         * current token. Only FIELD_NAME tokens are acted on; the parser is then moved onto the
         * value, whose token decides between null and a parsed string.
         */
        private GetSyeAssetsV3Customer parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken jt = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(jt); jt = jp.nextToken()) {
                if (jt == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    jp.nextToken();
                    JsonToken jsonToken = jp.getCurrentToken();
                    try {
                        String stringValue;
                        // Unlike the tree version, a name mismatch or an unknown name uses break,
                        // so control reaches skipChildren below. Known fields use continue and
                        // bypass it after their value is read.
                        switch (fieldName.hashCode()) {
                            case 1823221032:
                                if (!fieldName.equals("geoToken"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    stringValue = this.mStringParser.parse(jp);
                                } else {
                                    stringValue = null;
                                }
                                builder.geoToken = stringValue;
                                continue;
                            case 1634032845:
                                if (!fieldName.equals("ipAddress"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    stringValue = this.mIpAddressParser.parse(jp);
                                } else {
                                    stringValue = null;
                                }
                                builder.ipAddress = stringValue;
                                continue;
                            case 197700369:
                                if (!fieldName.equals("identityContext"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    stringValue = this.mStringParser.parse(jp);
                                } else {
                                    stringValue = null;
                                }
                                builder.identityContext = stringValue;
                                continue;
                            default:
                                break;
                        }
                        // Skips the whole value of an unknown field, including a nested object or
                        // array, so the next step lands after it. Example: for "other":{"a":1},
                        // the inner "a" is not taken as a field of this object.
                        jp.skipChildren();
                    } catch (JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing GetSyeAssetsV3Customer so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Fields never seen stay null in the Builder and become absent here.
            return new GetSyeAssetsV3Customer(builder);
        }
    }
}
