/*
 * Maps a JSON object holding a metadata object and a license blob into an immutable value, through
 * either a JsonNode tree or a streaming JsonParser. Both public parse methods wrap a private
 * parseInternal in a ServiceTypesProxy trace. Each parseInternal fills a mutable Builder key by
 * key, reports and drops a field whose value breaks its contract, and then checks both fields
 * before building. The constructor rejects either field left null, so every built instance holds
 * both values, and equals, hashCode and toString cover both.
 */
package com.amazon.atvplaybackresource.widevine;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Resource contract for a Widevine license and its metadata.
 */
public final class WidevineLicenseResource {
    /**
     * Never null: the constructor throws if the builder left it unset.
     */
    public final WidevineLicenseMetadata metadata;
    /**
     * Equality and hashing go through ByteBuffer, which compares only the remaining bytes, so
     * moving this buffer's position changes equals and hashCode results.
     */
    public final ByteBuffer license;

    /**
     * Mutable scratch holder filled during parsing; a field stays null when its key is missing,
     * holds JSON null, or fails to parse.
     */
    public static class Builder
     {
        public WidevineLicenseMetadata metadata;
        public ByteBuffer license;

    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message, so a Builder
     * missing either value cannot produce an instance.
     */
    public WidevineLicenseResource(final Builder builder) {
        this.metadata = Preconditions.checkNotNull(builder.metadata, "Unexpected null field: metadata");
        this.license = Preconditions.checkNotNull(builder.license, "Unexpected null field: license");
    }


    /**
     * Instantiate a new JSON Parser that can parse JSON to this object type.
     */
    public static class Parser extends JacksonJsonParserBase<WidevineLicenseResource> {

        /**
         * Created once per Parser with the same ObjectMapper and reused for every metadata value.
         */
        private final WidevineLicenseMetadata.Parser mWidevineLicenseMetadataParser;
        private final SimpleParsers.BlobParser mWidevineLicenseParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mWidevineLicenseMetadataParser = new WidevineLicenseMetadata.Parser(mapper);
            mWidevineLicenseParser = SimpleParsers.BlobParser.INSTANCE;

        }

        /**
          * Parse internal
          */
        private WidevineLicenseResource parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a non-object node before any key is read, naming this type in the error.
            JsonParsingUtils.throwIfNotObject(jsonNode, "WidevineLicenseResource");

            final Builder builder = new Builder();
            // Only keys actually present are visited, so an absent key leaves its Builder field
            // null.
            Iterator<String> fieldIter = jsonNode.fieldNames();
            while (fieldIter.hasNext())
            {
                String fieldName = fieldIter.next();
                JsonNode fieldValueNode = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "metadata":
                            // An explicit JSON null assigns null without calling the nested
                            // parser; the required-field checks after the loop then see it.
                            builder.metadata = fieldValueNode.isNull() ? null : mWidevineLicenseMetadataParser.parse(fieldValueNode);
                            break;
                        case "license":
                            builder.license = fieldValueNode.isNull() ? null : mWidevineLicenseParser.parse(fieldValueNode);
                            break;
                        // Unknown keys are ignored; a tree node needs no skipping, unlike the
                        // streaming path.
                        default:
                            break;
                    }
                } catch(final JsonContractException e) {
                    // A contract failure in one field is reported and the loop goes on, so the
                    // other key still parses; the dropped field then meets the null checks below.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing WidevineLicenseResource so we may drop this from the response (if field was required). Will try to continue parsing.");
        
                }

            }

            // Runs after all keys so a missing, null or failed field is checked once, whatever
            // order the keys arrived in; the constructor repeats the null check.
            JsonParsingUtils.checkNotNull(builder.metadata, this, "metadata");
            JsonParsingUtils.checkNotNull(builder.license, this, "license");

            return new WidevineLicenseResource(builder);
        }

        @Override
        public WidevineLicenseResource parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            // The finally block ends the trace on both return and exception, so each begun trace
            // token is closed.
            final Object token = st.beginTrace("WidevineLicenseResource:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                st.endTrace(token);
            }
        }

        /**
         * Parse internal
         */
        private WidevineLicenseResource parseInternal(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Expect the start of an object, then move to its first field.
            JsonToken token = jsonParser.getCurrentToken();
            // The parser must already sit on the object's opening brace; the next call moves onto
            // the first field name, or straight to the closing brace of an empty object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jsonParser);
            token = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();

                    // Advance the token to get the value.
                    jsonParser.nextToken();
                    // The value's first token decides the null case: VALUE_NULL leaves the field
                    // null, and any other token is handed to the nested parser positioned on it.
                    final JsonToken subToken = jsonParser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "metadata":
                                builder.metadata = subToken == JsonToken.VALUE_NULL ? null : mWidevineLicenseMetadataParser.parse(jsonParser);
                                break;
                            case "license":
                                builder.license = subToken == JsonToken.VALUE_NULL ? null : mWidevineLicenseParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren jumps over a nested object or array of an unknown
                                // key so the next nextToken lands on the following field; on a
                                // scalar it does nothing.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch(final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing WidevineLicenseResource so we may drop this from the response (if field was required). Will try to continue parsing.");

                    }
                }

                // Steps past the value just handled; a repeated key overwrites the earlier value
                // unless the later one fails to parse.
                token = jsonParser.nextToken();
            }

            // Same required-field rule as the tree path.
            JsonParsingUtils.checkNotNull(builder.metadata, this, "metadata");
            JsonParsingUtils.checkNotNull(builder.license, this, "license");

            return new WidevineLicenseResource(builder);
        }

        @Override
        public WidevineLicenseResource parse(final JsonParser jsonParser) throws IOException, JsonParseException,
                JsonContractException {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            final Object token = st.beginTrace("WidevineLicenseResource:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                st.endTrace(token);
            }
        }
    }

    /**
     * Value equality over both fields via null-safe Objects.equal; the class is final, so no
     * subclass can break symmetry.
     */
    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof WidevineLicenseResource)) {
            return false;
        }
        final WidevineLicenseResource that = (WidevineLicenseResource) object;
        return Objects.equal(metadata, that.metadata)             && Objects.equal(license, that.license);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances hash alike.
        return Arrays.hashCode(new Object[]{metadata, license});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(metadata, "metadata");        helper.add(license, "license");
        return helper.toString();
    }

}
