/*
 * Pairs a set of attempted asset properties with the reason they were rejected, both kept as
 * optional strings. The nested Parser reads either a Jackson tree node or a streaming JsonParser
 * positioned on an object. It fills a mutable Builder from the assetProperties and rejectionReason
 * keys and builds the immutable value from it. Both values are read as plain strings through
 * SimpleParsers.StringParser. A failure on one key is reported through ServiceTypesProxy and
 * leaves that key absent without stopping the other.
 */
package com.amazon.urlvending;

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

/** Attempted asset properties together with a rejection reason. */
public final class LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata
{
    /** The attempted asset properties. */
    public final Optional<String> assetProperties;
    /** The reason for rejection. */
    public final Optional<String> rejectionReason;
    /**
     * A builder for LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata.
     */
    public static class Builder
    {
        /** The attempted asset properties. */
        public String assetProperties;
        /** The reason for rejection. */
        public String rejectionReason;
    }
    /**
     * Creates a LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata from a builder.
     */
    public LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata(final Builder builder)
    {
        // A null builder value, whether from a missing key, JSON null or a failed parse, becomes
        // Optional.absent().
        this.assetProperties = Optional.fromNullable(builder.assetProperties);
        this.rejectionReason = Optional.fromNullable(builder.rejectionReason);
    }
    
    /**
     * Two instances are equal when both Optionals match, including when both are absent.
     */
    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this) 
        { 
            return true;
        } 
        else if (!(obj instanceof LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata)) 
        { 
            return false;
        }
        final LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata that = (LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata) obj;
        return 
            Objects.equal(this.assetProperties, that.assetProperties) &&
            Objects.equal(this.rejectionReason, that.rejectionReason);
    }
    /**
     * Hashes the same two fields that equals compares, so equal instances get equal hashes.
     */
    @Override
    public final int hashCode() { 
        return Arrays.hashCode(new Object[]{this.assetProperties, this.rejectionReason});
    }
    @Override
    public final String toString() { 
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.assetProperties, "assetProperties");
        helper.add(this.rejectionReason, "rejectionReason");
        return helper.toString();
    }
    /**
     * JSON parser for LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata.
     */
    public static class Parser extends JacksonJsonParserBase<LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata>
    {
        /**
         * Holds SimpleParsers.StringParser.INSTANCE; both parse paths use it for the
         * rejectionReason key.
         */
        private final SimpleParsers.StringParser mLivePlaybackUrlsV2AssetRejectionReasonParser;
        /**
         * Also holds SimpleParsers.StringParser.INSTANCE; both parse paths use it for the
         * assetProperties key.
         */
        private final SimpleParsers.StringParser mLivePlaybackUrlsV2DesiredAssetPropertiesParser;
        /**
         * Creates a parser for LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata.
         */
        public Parser(final ObjectMapper objectMapper)
        { 
            super(objectMapper); 
            this.mLivePlaybackUrlsV2AssetRejectionReasonParser = SimpleParsers.StringParser.INSTANCE;
            this.mLivePlaybackUrlsV2DesiredAssetPropertiesParser = SimpleParsers.StringParser.INSTANCE;
        }
        /**
         * Tree path: requires an object node, then reads the two known keys and ignores any other
         * key.
         */
        private LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException
        { 
            // Any exception from this check is raised outside the per-field try, so it reaches the
            // caller instead of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(jsonNode, "LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata");
            final Builder builder = new Builder();
            for (Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext(); )
            {
                final String fieldName = iter.next();
                final JsonNode node = jsonNode.get(fieldName);
                // A JsonContractException on one key is caught below, that builder field stays
                // null, and the loop moves on to the other key.
                try
                {
                    switch (fieldName)
                    {
                        case "assetProperties":
                            // JSON null is tested first and gives an absent value without calling
                            // the parser. Example: {"rejectionReason": "r"} yields assetProperties
                            // absent and rejectionReason present as "r".
                            builder.assetProperties = node.isNull() ? null : mLivePlaybackUrlsV2DesiredAssetPropertiesParser.parse(node); 
                            break;
                        case "rejectionReason":
                            builder.rejectionReason = node.isNull() ? null : mLivePlaybackUrlsV2AssetRejectionReasonParser.parse(node); 
                            break;
                        default:
                            break;
                    }
                } 
                catch (JsonContractException e)
                {
                    // Only JsonContractException is caught; IOException and runtime exceptions
                    // still propagate to the caller.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata(builder);
        }
        /**
         * Traces the tree path; endTrace runs in finally, so the trace is closed even when
         * parseInternal throws.
         */
        @Override
        public LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata parse(JsonNode jsonNode) throws IOException, JsonContractException { 
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceLogToken = serviceTypesProxy.beginTrace("LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata:ParseTree");
            try { return parseInternal(jsonNode); } finally { serviceTypesProxy.endTrace(traceLogToken); }
        }
        /**
         * Same trace wrapping for the streaming path, under a separate trace name.
         */
        @Override
        public LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException { 
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceLogToken = serviceTypesProxy.beginTrace("LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata:Parse");
            try { return parseInternal(jsonParser); } finally { serviceTypesProxy.endTrace(traceLogToken); }
        }
        /**
         * Streaming path: starts at the current START_OBJECT and handles one field name and its
         * value per loop pass; a repeated key overwrites the earlier value.
         */
        private LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException { 
            final Builder builder = new Builder();
            // The parser must be positioned at the start of an object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // The loop runs until JsonValidator.isInsideObject rejects a token, and every case
            // consumes its full value, so each nextToken here lands on a field name or on the end
            // of the object.
            for (JsonToken t = jsonParser.nextToken(); JsonValidator.isInsideObject(t); t = jsonParser.nextToken())
            {
                if (t == JsonToken.FIELD_NAME)
                {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name to its value token, which the VALUE_NULL tests and
                    // the string parsers below read.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();
                    try
                    { 
                        switch (fieldName)
                        {
                            case "assetProperties":
                                builder.assetProperties = currentToken == JsonToken.VALUE_NULL ? null : mLivePlaybackUrlsV2DesiredAssetPropertiesParser.parse(jsonParser); 
                                break;
                            case "rejectionReason":
                                builder.rejectionReason = currentToken == JsonToken.VALUE_NULL ? null : mLivePlaybackUrlsV2AssetRejectionReasonParser.parse(jsonParser); 
                                break;
                            default:
                                // Skips the nested object or array of an unknown key, so its inner
                                // names are not taken as fields of this object; for a scalar it
                                // does nothing.
                                jsonParser.skipChildren();
                                break;
                        }
                    } 
                    catch (JsonContractException e)
                    {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Keys never seen keep their null defaults, so an empty object {} gives both fields
            // absent.
            return new LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata(builder);
        }
    }
}
