/*
 * Holds the label text of a head to head header and builds it from JSON either as a Jackson tree
 * or as a token stream. Both parse paths read only the label key through the shared string parser
 * into a fresh Builder and ignore every other key. A failed label parse is passed to
 * ServiceTypesProxy and the remaining keys are still read. The constructor then rejects a header
 * without a label.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonContractException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * A header within the head to head module.
 */
public final class HeadToHeadHeader {
    
    /**
     * Label text of the header.
     */
    public final String label;
    
    /* constructor for builder */
    public HeadToHeadHeader(final Builder builder) {
        // The label is required: Guava's checkNotNull throws NullPointerException with this
        // message if it is still null, so every header has a label.
        this.label = com.google.common.base.Preconditions.checkNotNull(builder.label, "Unexpected null field: label");
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HeadToHeadHeader)) {
            return false;
        }
        HeadToHeadHeader that = (HeadToHeadHeader) other;
        // With one field, equality is null-safe label equality; the final class keeps the
        // instanceof test above symmetric.
        return com.google.common.base.Objects.equal(this.label, that.label);
    }
    
    @Override
    public final int hashCode() {
        // Hashes the single label through Arrays.hashCode, matching the one field equals compares.
        return java.util.Arrays.hashCode(new Object[] {label});
    }
    
    @Override
    public final String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        helper.add(this.label, "label");
        return helper.toString();
    }
    
    /**
     * Mutable holder; label stays null when the key is missing, is JSON null, or failed to parse.
     */
    public static class Builder {
        public String label;
    }
    
    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<com.amazon.pv.liveexplore.HeadToHeadHeader> {
        
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper om) {
            super(om);
            // Reuses the shared string parser instance rather than creating one per Parser.
            mStringParser = com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
        }
        
        @Override
        public com.amazon.pv.liveexplore.HeadToHeadHeader parse(final JsonNode node) throws IOException, JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // The tree path traces as ParseTree and the stream path as Parse; finally closes the
            // trace even when parsing throws.
            final java.lang.Object traceObject = serviceTypesProxy.beginTrace("HeadToHeadHeader:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceObject);
            }
        }
        
        private com.amazon.pv.liveexplore.HeadToHeadHeader parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // The node has to be a JSON object before its keys are read.
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(node, "HeadToHeadHeader");
            final com.amazon.pv.liveexplore.HeadToHeadHeader.Builder builder = new com.amazon.pv.liveexplore.HeadToHeadHeader.Builder();
            for (java.util.Iterator<java.lang.String> fieldIter = node.fieldNames(); fieldIter.hasNext();) {
                final java.lang.String fieldName = fieldIter.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "label":
                            // JSON null stores null without calling the string parser, so
                            // {"label": null} ends like an absent label.
                            builder.label = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
                            break;
                        default:
                            // Any other key is ignored; the tree is already built, so nothing is
                            // skipped.
                            break;
                    }
                } catch (JsonContractException e) {
                    // Swallowing the failure lets the loop finish; the label then keeps its
                    // earlier value, normally null.
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing HeadToHeadHeader so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Checked after the loop because the label may appear anywhere among the keys.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.label, this, "label");
            return new com.amazon.pv.liveexplore.HeadToHeadHeader(builder);
        }
        
        @Override
        public com.amazon.pv.liveexplore.HeadToHeadHeader parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final java.lang.Object traceObject = serviceTypesProxy.beginTrace("HeadToHeadHeader:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceObject);
            }
        }
        
        private com.amazon.pv.liveexplore.HeadToHeadHeader parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final com.amazon.pv.liveexplore.HeadToHeadHeader.Builder builder = new com.amazon.pv.liveexplore.HeadToHeadHeader.Builder();
            // Starts at the token after the opening START_OBJECT and continues while
            // isInsideObject accepts the current token, one field per pass.
            for (com.fasterxml.jackson.core.JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); com.amazon.avod.util.json.JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name to its value so the string parser reads the value
                    // itself.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "label":
                                // A repeated label key overwrites the earlier value, even with
                                // null when the later value is JSON null.
                                builder.label = (token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                                break;
                            default:
                                // skipChildren passes over an unknown object or array whole and
                                // leaves a scalar alone, so the next token read is the following
                                // field name.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing HeadToHeadHeader so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required check as the tree path, run only once every key has been consumed.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.label, this, "label");
            return new com.amazon.pv.liveexplore.HeadToHeadHeader(builder);
        }
    }
}
