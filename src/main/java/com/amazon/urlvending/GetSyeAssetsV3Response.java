/*
 * Holds a response's URLs, asset metadata and a debug map as immutable Optional values and reads
 * them from JSON, either from a Jackson tree (JsonNode) or from a token stream (JsonParser). Both
 * Parser paths fill a mutable Builder field by field and hand it to the constructor, which turns
 * null references into absent Optionals. A field whose parse throws JsonContractException is
 * logged through ServiceTypesProxy and left unset while the remaining fields are still read.
 * equals, hashCode and toString cover the same three fields.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Class for the GetSyeAssetsV3Response object.
 */
public final class GetSyeAssetsV3Response {
    /**
     * Each Optional is absent when the JSON omitted the field, sent null for it, or its value
     * failed to parse.
     */
    public final Optional<SyeUrls> syeUrls;
    public final Optional<VendedSyeAssetMetadata> vendedAssetMetadata;
    /**
     * Maps string keys to immutable lists of DebStep entries.
     */
    public final Optional<ImmutableMap<String, ImmutableList<DebStep>>> debInfo;

    public GetSyeAssetsV3Response(final Builder builder) {
        this.syeUrls = Optional.fromNullable(builder.syeUrls);
        this.vendedAssetMetadata = Optional.fromNullable(builder.vendedAssetMetadata);
        this.debInfo = Optional.fromNullable(builder.debInfo);
    }

    /**
     * Sub-parsers are created once per Parser and reused on every call.
     */
    public static class Parser extends JacksonJsonParserBase<GetSyeAssetsV3Response> {
        private final SyeUrls.Parser mSyeUrlsParser;
        private final VendedSyeAssetMetadata.Parser mVendedSyeAssetMetadataParser;
        private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            // Composes a map parser with string keys and values parsed as lists of DebStep, so
            // {"k":[{…},{…}]} yields a map with key "k" pointing to a two-element list.
            mDebInfoMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                    ListParser.newParser(new DebStep.Parser(objectMapper)));
            mVendedSyeAssetMetadataParser = new VendedSyeAssetMetadata.Parser(objectMapper);
            mSyeUrlsParser = new SyeUrls.Parser(objectMapper);
        }

        @Override
        public GetSyeAssetsV3Response parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Trace ends in finally whether parsing returns or throws.
            final ServiceTypesProxy lProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = lProxy.beginTrace("GetSyeAssetsV3Response:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                lProxy.endTrace(traceToken);
            }
        }

        private GetSyeAssetsV3Response parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // Checked outside the per-field try, so a non-object node fails the whole parse.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetSyeAssetsV3Response");
            final Builder builder = new GetSyeAssetsV3Response.Builder();
            // Field names outside the switch are ignored; fields never seen stay null and become
            // absent.
            final Iterator<String> iter = jsonNode.fieldNames();
            while (iter.hasNext()) {
                final String field = iter.next();
                final JsonNode value = jsonNode.get(field);
                try {
                    switch (field) {
                        case "syeUrls":
                            builder.syeUrls = value.isNull() ? null : mSyeUrlsParser.parse(value);
                            break;
                        case "vendedAssetMetadata":
                            builder.vendedAssetMetadata = value.isNull() ? null : mVendedSyeAssetMetadataParser
                                    .parse(value);
                            break;
                        case "debInfo":
                            // A JSON null stores null, giving the same absent Optional as a
                            // missing key.
                            builder.debInfo = value.isNull() ? null : mDebInfoMapParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy
                            .getInstance()
                            .exception(jce, field + " failed to parse when parsing GetSyeAssetsV3Response so "
                                    + "we may drop this from the response (if field was required). "
                                    + "Will try to continue parsing.");
                }
            }
            // The response is built even when some fields failed, so each Optional must be
            // checked.
            return new GetSyeAssetsV3Response(builder);
        }

        @Override
        public GetSyeAssetsV3Response parse(final JsonParser jsonParser) throws IOException, JsonParseException,
                JsonContractException {
            // Same tracing as the tree path, under its own trace name.
            final ServiceTypesProxy lProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = lProxy.beginTrace("GetSyeAssetsV3Response:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                lProxy.endTrace(traceToken);
            }
        }

        private GetSyeAssetsV3Response parseInternal(final JsonParser jsonParser)  throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // the parser must be positioned at the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // The first nextToken moves past START_OBJECT; each later one reaches the next field
            // name or the object's end.
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token);
                    token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jsonParser.getCurrentName();
                    // Steps onto the value so the null test and the nested parsers start at the
                    // value token.
                    jsonParser.nextToken();
                    final JsonToken value = jsonParser.getCurrentToken();
                    try {
                        switch (field) {
                            case "syeUrls":
                                builder.syeUrls = value == JsonToken.VALUE_NULL ? null :
                                        mSyeUrlsParser.parse(jsonParser);
                                break;
                            case "vendedAssetMetadata":
                                builder.vendedAssetMetadata = value == JsonToken.VALUE_NULL ? null :
                                        mVendedSyeAssetMetadataParser.parse(jsonParser);
                                break;
                            case "debInfo":
                                // The map parser consumes the whole nested object, including each
                                // DebStep list.
                                builder.debInfo = value == JsonToken.VALUE_NULL ? null :
                                        mDebInfoMapParser.parse(jsonParser);
                                break;
                            default:
                                // Skips the nested object or array of an unknown field so the loop
                                // resumes at the next field name; scalars need no skipping.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy
                                .getInstance()
                                .exception(jce, field + " failed to parse when parsing GetSyeAssetsV3Response so "
                                        + "we may drop this from the response (if field was required). "
                                        + "Will try to continue parsing.");
                    }
                }
            }
            // Fields that were missing, null or failed end up absent.
            return new GetSyeAssetsV3Response(builder);
        }
    }

    /**
     * Builder class for {@link GetSyeAssetsV3Response}.
     */
    public static class Builder {
        /**
         * Public mutable fields, null by default, read once by the constructor.
         */
        public SyeUrls syeUrls;
        public VendedSyeAssetMetadata vendedAssetMetadata;
        public ImmutableMap<String, ImmutableList<DebStep>> debInfo;
    }

    /**
     * Compares the three Optional fields; two responses with the same values are equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetSyeAssetsV3Response)) {
            return false;
        }
        final GetSyeAssetsV3Response that = (GetSyeAssetsV3Response) other;
        return Objects.equal(this.syeUrls, that.syeUrls)
                && Objects.equal(this.vendedAssetMetadata, that.vendedAssetMetadata)
                && Objects.equal(this.debInfo, that.debInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, keeping the two consistent.
        return Arrays.hashCode(new Object[]{syeUrls, vendedAssetMetadata, debInfo});
    }

    @Override
    public String toString() {
        // Renders all three fields through the helper.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(syeUrls, "syeUrls");
        helper.add(vendedAssetMetadata, "vendedAssetMetadata");
        helper.add(debInfo, "debInfo");
        return helper.toString();
    }
}
