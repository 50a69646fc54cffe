/*
 * Models the top-level payload that pairs a list of Component items with a CdnUpdateConfig, built
 * through a mutable Builder and read by a nested Parser from either a streaming JsonParser or a
 * JsonNode tree. Both parse paths fill the Builder, send items to a ListParser built around
 * Component.Parser and the config to CdnUpdateConfig.Parser, then check that both fields are
 * present before constructing. A field that throws JsonContractException is logged through
 * ServiceTypesProxy and left unset. Since both fields are required, that failure surfaces later at
 * the required-field checks.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Both fields are final and non-null after construction; equals, hashCode and toString cover
 * exactly these two.
 */
public final class RootDataBlob {
    public final ImmutableList<Component> items;

    public final CdnUpdateConfig cdnUpdateConfig;

    /**
     * Constructor for the RootDataBlob.
     */
    public RootDataBlob(final Builder builder) {
        // A null builder field throws NullPointerException with the quoted message; only null is
        // rejected, so an empty items list passes.
        items = Preconditions.checkNotNull(builder.items, "Unexpected null field: items");
        cdnUpdateConfig = Preconditions.checkNotNull(builder.cdnUpdateConfig, "Unexpected null field: cdnUpdateConfig");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RootDataBlob)) {
            return false;
        }
        RootDataBlob other = (RootDataBlob) o;
        // List equality is element by element in order, so two blobs with the same components in a
        // different order are not equal.
        return Objects.equal(items, other.items) && Objects.equal(cdnUpdateConfig, other.cdnUpdateConfig);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal blobs at equal hash
        // codes.
        return Arrays.hashCode(new Object[]{items, cdnUpdateConfig});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("items", items);
        helper.add("cdnUpdateConfig", cdnUpdateConfig);
        return helper.toString();
    }

    /**
     * Parses all fields of the RootDataBlob.
     */
    public static class Parser extends JacksonJsonParserBase<RootDataBlob> {
        private final ListParser<Component> mComponentListParser;

        private final CdnUpdateConfig.Parser mCdnUpdateConfigParser;

        /**
         * Parser constructor for RootDataBlob.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // The ListParser is created once around a Component.Parser that shares this parser's
            // ObjectMapper, and is reused for every blob parsed.
            mComponentListParser = ListParser.newParser(new Component.Parser(objectMapper));
            mCdnUpdateConfigParser = new CdnUpdateConfig.Parser(objectMapper);
        }

        /**
         * Parse the RootDataBlob from the JsonParser.
         */
        @Override
        public RootDataBlob parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block ends the "RootDataBlob:Parse" trace whether parseInternal returns
            // or throws.
            Object traceObject = proxy.beginTrace("RootDataBlob:Parse");
            RootDataBlob result;
            try {
                result = this.parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceObject);
            }
            return result;
        }

        private RootDataBlob parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // The caller must have positioned the parser on the object's START_OBJECT token before
            // calling parse.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for(JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    JsonToken fieldToken = jsonParser.getCurrentToken();

                    try {
                        // Known fields continue to the next token; anything else is skipped below.
                        switch(fieldName.hashCode()) {
                            // Case labels are the String hash codes of the two field names; the
                            // equals test excludes other names that happen to share a hash.
                            case 754198072:
                                if (fieldName.equals("cdnUpdateConfig")) {
                                    // An explicit null clears the field, which the required check
                                    // after the loop then reports; a later duplicate key
                                    // overwrites an earlier one.
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.cdnUpdateConfig = null;
                                    } else {
                                        builder.cdnUpdateConfig = this.mCdnUpdateConfigParser.parse(jsonParser);
                                    }
                                    // continue bypasses skipChildren because the value has already
                                    // been read by the sub-parser or was a single null token.
                                    continue;
                                }
                                break;
                            case 100526016:
                                if (fieldName.equals("items")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.items = null;
                                    } else {
                                        builder.items = this.mComponentListParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        // Unknown fields land here; skipChildren passes over a nested object or
                        // array so the loop resumes at the next field, and does nothing for a
                        // scalar.
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Only JsonContractException is absorbed, per field; because both fields
                        // are required, a failure here leaves the field null for the checks below
                        // to report.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RootDataBlob so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Checked after the loop because the two fields may arrive in either order; only null
            // is tested, so nothing here requires items to be non-empty.
            JsonParsingUtils.checkNotNull(builder.items, this, "items");
            JsonParsingUtils.checkNotNull(builder.cdnUpdateConfig, this, "cdnUpdateConfig");
            return new RootDataBlob(builder);
        }

        /**
         * Parse the RootDataBlob from the JsonNode.
         */
        @Override
        public RootDataBlob parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Named "RootDataBlob:ParseTree" so tree parses are told apart from streaming ones in
            // traces.
            Object traceObject = proxy.beginTrace("RootDataBlob:ParseTree");
            RootDataBlob result;
            try {
                result = this.parseInternal(jsonNode);
            } finally {
                proxy.endTrace(traceObject);
            }

            return result;
        }

        private RootDataBlob parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Checks through JsonParsingUtils that the node is an object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "RootDataBlob");
            Builder builder = new Builder();
            Iterator<String> fields = jsonNode.fieldNames();

            while(fields.hasNext()) {
                String fieldName = fields.next();
                JsonNode fieldNode = jsonNode.get(fieldName);

                try {
                    // Same dispatch as the streaming path; unknown names simply fall through,
                    // since a built tree needs no skipping.
                    switch(fieldName.hashCode()) {
                        case 754198072:
                            if (fieldName.equals("cdnUpdateConfig")) {
                                if (fieldNode.isNull()) {
                                    builder.cdnUpdateConfig = null;
                                } else {
                                    builder.cdnUpdateConfig = this.mCdnUpdateConfigParser.parse(fieldNode);
                                }
                            }
                            break;
                        case 100526016:
                            if (fieldName.equals("items")) {
                                if (fieldNode.isNull()) {
                                    builder.items = null;
                                } else {
                                    builder.items = this.mComponentListParser.parse(fieldNode);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RootDataBlob so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The same required-field checks as the streaming path, so both input forms treat
            // missing fields alike.
            JsonParsingUtils.checkNotNull(builder.items, this, "items");
            JsonParsingUtils.checkNotNull(builder.cdnUpdateConfig, this, "cdnUpdateConfig");
            return new RootDataBlob(builder);
        }
    }
    /**
     * Mutable holder read by the RootDataBlob constructor; both fields start null and must be set
     * before construction.
     */
    public static class Builder {
        public ImmutableList<Component> items;

        public CdnUpdateConfig cdnUpdateConfig;
    }
}
