/*
 * Models a Widevine license reply: the license bytes as a ByteBuffer plus their
 * WidevineLicenseMetadataV2, both required. Parser mirrors the metadata parser's two paths, tree
 * and streaming. It delegates "metadata" to a nested WidevineLicenseMetadataV2.Parser and
 * "license" to the shared blob parser. Any JsonContractException from either, including one raised
 * inside the nested metadata parse, is reported and swallowed for that field, leaving that builder
 * field null. After the loop both fields must be non-null, and the private constructor enforces
 * the same rule with Guava before an instance exists.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;

public class WidevineLicenseV2 {
    private final ByteBuffer mLicense;
    private final WidevineLicenseMetadataV2 mMetadata;

    public ByteBuffer getLicense() {
        return mLicense;
    }

    public WidevineLicenseMetadataV2 getMetadata() {
        return mMetadata;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // ByteBuffer's own toString reports position, limit and capacity rather than the license
        // bytes.
        helper.add("license", mLicense);
        helper.add("metadata", mMetadata);
        return helper.toString();
    }

    public static class Parser extends PlaybackResourcesParserBase<WidevineLicenseV2> {
        private final WidevineLicenseMetadataV2.Parser mWidevineLicenseMetadataParser;
        private final SimpleParsers.BlobParser mWidevineLicenseParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper, WidevineLicenseV2.class);
            // One nested metadata parser per license parser, built with the same ObjectMapper.
            mWidevineLicenseMetadataParser = new WidevineLicenseMetadataV2.Parser(objectMapper);
            // BlobParser is a shared singleton, so the license field needs no per-instance parser
            // state.
            mWidevineLicenseParser = SimpleParsers.BlobParser.INSTANCE;
        }

        @Override
        public WidevineLicenseV2 parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "WidevineLicenseResource");
            WidevineLicenseV2.Builder builder = new WidevineLicenseV2.Builder();
            Iterator<String> fieldNames = rootNode.fieldNames();

            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                final JsonNode childNode = rootNode.get(fieldName);

                try {
                    // Field order in the JSON does not matter, since each case fills its own
                    // builder slot; names other than metadata and license are ignored.
                    switch (fieldName) {
                        case "metadata":
                            builder.mMetadata = childNode.isNull() ? null : mWidevineLicenseMetadataParser.parse(childNode);
                            break;
                        case "license":
                            builder.mLicense = childNode.isNull() ? null : mWidevineLicenseParser.parse(childNode);
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing WidevineLicenseResource so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Both fields are required; absent, JSON null and failed values all arrive here as
            // null.
            JsonParsingUtils.checkNotNull(builder.mMetadata, this, "metadata");
            JsonParsingUtils.checkNotNull(builder.mLicense, this, "license");
            return builder.build();
        }

        @Override
        public WidevineLicenseV2 parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            WidevineLicenseV2.Builder builder = new WidevineLicenseV2.Builder();

            // The parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Advances to the value so fieldValueToken can detect JSON null and the nested
                    // parsers start on the value token.
                    jp.nextToken();
                    JsonToken fieldValueToken = jp.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "metadata":
                                // If the stream repeats a field name, the later value overwrites
                                // the earlier one, so two "license" entries keep the second.
                                builder.mMetadata = fieldValueToken == JsonToken.VALUE_NULL ? null : mWidevineLicenseMetadataParser.parse(jp);
                                break;
                            case "license":
                                builder.mLicense = fieldValueToken == JsonToken.VALUE_NULL ? null : mWidevineLicenseParser.parse(jp);
                                break;
                            default:
                                // Skips unrecognized values whole so that tokens from nested
                                // objects or arrays do not leak into this loop.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing WidevineLicenseResource so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.mMetadata, this, "metadata");
            JsonParsingUtils.checkNotNull(builder.mLicense, this, "license");
            return builder.build();
        }
    }

    /**
     * Metadata is checked and assigned before the license; either one being null throws
     * NullPointerException naming that field.
     */
    private WidevineLicenseV2(WidevineLicenseV2.Builder builder) {
        WidevineLicenseMetadataV2 metadata = builder.mMetadata;
        Preconditions.checkNotNull(metadata, "Unexpected null field: %s", "metadata");
        this.mMetadata = metadata;
        ByteBuffer license = builder.mLicense;
        Preconditions.checkNotNull(license, "Unexpected null field: %s", "license");
        this.mLicense = license;
    }

    public static class Builder {
        private WidevineLicenseMetadataV2 mMetadata;
        private ByteBuffer mLicense;

        public Builder() {
            super();
        }

        public WidevineLicenseV2 build() {
            return new WidevineLicenseV2(this);
        }
    }
}
