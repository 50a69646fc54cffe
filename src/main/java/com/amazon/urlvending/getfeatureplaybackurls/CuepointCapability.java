/*
 * Models a cuepoint capability made of two optional enum values, an ad stitching type and a VAST
 * timeline type, and builds it from JSON. Parser reads either a JsonNode tree or a streaming
 * JsonParser; each path runs inside a ServiceTypesProxy trace, converts the known keys with
 * per-enum EnumParsers into a Builder, and the constructor wraps the builder fields in Optionals.
 * A value that is null or raises a JsonContractException leaves only its own field absent, and the
 * parse continues.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.urlvending.types.AdStitchingType;
import com.amazon.urlvending.types.VastTimelineType;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CuepointCapability {
    /**
     * Both fields are absent when their key was missing, held JSON null, or failed to parse into
     * the enum.
     */
    public final com.google.common.base.Optional<AdStitchingType> stitchType;
    public final com.google.common.base.Optional<VastTimelineType> vastTimelineType;

    /**
     * fromNullable turns each null builder field into absent; enum constants are immutable, so
     * reusing the builder later leaves this instance unchanged.
     */
    public CuepointCapability(final Builder builder) {
        this.stitchType = com.google.common.base.Optional.fromNullable(builder.stitchType);
        this.vastTimelineType = com.google.common.base.Optional.fromNullable(builder.vastTimelineType);
    }

    
    @Override
    public final boolean equals(final Object other) {
        if (other == this) { return true; }
        if (!(other instanceof CuepointCapability)) { return false; }
        final CuepointCapability otherBean = (CuepointCapability)other;
        // Equal only when both Optionals match, absent matching absent; an instance with only
        // stitchType set differs from one that also has vastTimelineType.
        return Objects.equal(stitchType, otherBean.stitchType)
                && Objects.equal(vastTimelineType, otherBean.vastTimelineType);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, so equal capabilities get equal hash codes.
        return Arrays.hashCode(new Object[] { stitchType, vastTimelineType });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(stitchType, "stitchType");
        helper.add(vastTimelineType, "vastTimelineType");
        return helper.toString();
    }

        /** A JSON parser. */
    public static class Parser extends JacksonJsonParserBase<CuepointCapability> {
        
        /**
         * Each EnumParser is bound to its enum class at construction; both fields are final and
         * parse calls keep their state in local builders, so one Parser can be reused.
         */
        private final EnumParser<AdStitchingType> mAdStitchingTypeParser = EnumParser.newParser(AdStitchingType.class);
        private final EnumParser<VastTimelineType> mVastTimelineTypeParser = EnumParser.newParser(VastTimelineType.class);

        /**
         * Construct a new immutable {@link Parser}.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public CuepointCapability parse(final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block returns the beginTrace token to endTrace even when parseInternal
            // throws, so a failed parse still closes its trace.
            final Object traceToken = serviceTypesProxy.beginTrace("CuepointCapability:ParseTree");
            try {
               return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private CuepointCapability parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            // A non-object node is rejected before a builder is made, so an array or scalar never
            // becomes an all-absent capability.
            JsonParsingUtils.throwIfNotObject(node, "CuepointCapability");
            final Builder builder = new Builder();
            for (final Iterator<String> it = node.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    // Without a default branch, keys other than the two enums fall through and are
                    // ignored; the tree is fully read, so nothing has to be skipped.
                    switch (fieldName) {
                    
                        case "stitchType":
                            // JSON null is tested before the enum parser runs: {"stitchType":
                            // null} leaves stitchType absent, and the missing vastTimelineType key
                            // also leaves that field absent.
                            builder.stitchType = fieldNode.isNull() ? null :
                                    mAdStitchingTypeParser.parse(fieldNode);
                            break;
                    
                        case "vastTimelineType":
                            builder.vastTimelineType = fieldNode.isNull() ? null :
                                    mVastTimelineTypeParser.parse(fieldNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Any JsonContractException from an enum parser is logged and the loop
                    // continues, so a bad stitchType still lets vastTimelineType be filled.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing CuepointCapability so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CuepointCapability(builder);
        }

        @Override
        public CuepointCapability parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("CuepointCapability:Parse");
            try {
               return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private CuepointCapability parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the caller must leave the parser on this object's START_OBJECT token,
            // or checkEqual reports the mismatch before reading.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Moves from the field name to its value so valueToken can be tested for JSON null
                // before an enum parser reads it.
                parser.nextToken();
                final JsonToken valueToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                    
                        case "stitchType":
                            builder.stitchType = valueToken == JsonToken.VALUE_NULL ? null :
                                    mAdStitchingTypeParser.parse(parser);
                            break;
                        
                        case "vastTimelineType":
                            builder.vastTimelineType = valueToken == JsonToken.VALUE_NULL ? null :
                                    mVastTimelineTypeParser.parse(parser);
                            break;
                        
                        default:
                            // An unknown key's value may be a nested object or array; skipChildren
                            // jumps past it so its tokens are not read as this object's fields.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing CuepointCapability so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // In the stream a repeated key overwrites the builder field on each successful parse,
            // so the last good value wins.
            return new CuepointCapability(builder);
        }
    }
    
    /** A Builder for {@link CuepointCapability} instances. */
    public static class Builder {
        /**
         * Public and mutable so parseInternal assigns them directly; null means unset and becomes
         * absent.
         */
        public AdStitchingType stitchType;
        public VastTimelineType vastTimelineType;

        public Builder() {}
    }
}
