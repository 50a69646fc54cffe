/*
 * Holds one linear asset read from JSON: two durations, a streaming technology, a playback id, a
 * sequence number, a stitched flag and a list of LinearAssetUrl entries. The nested Parser reads
 * either a Jackson tree node or a streaming JsonParser positioned on an object. It fills a mutable
 * Builder field by field and hands the Builder to the constructor, which wraps each nullable value
 * in a Guava Optional. URL entries are passed to LinearAssetUrl.Parser through a ListParser. A
 * field whose value breaks its contract is reported through ServiceTypesProxy and left unset, so
 * one bad field does not abort the whole object.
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

/** Details about a linear asset. */
public final class LinearAsset
{
    /** Duration of the linear asset. */
    public final Optional<Long> duration;
    /** Duration of the linear asset in milliseconds. */
    public final Optional<Long> durationMs;
    /** Streaming technology of the asset. */
    public final Optional<String> streamingTechnology;
    /** Individual asset playback id. */
    public final Optional<String> playbackId;
    /** Sequence of the linear asset. */
    public final Optional<Integer> sequence;
    /** Whether the asset is stitched. */
    public final boolean stitched;
    /** Urls present in the LinearAsset. */
    public final Optional<ImmutableList<LinearAssetUrl>> urls;
    /**
     * A builder for LinearAsset.
     */
    public static class Builder
    {
        /** Duration of the linear asset. */
        public Long duration;
        /** Duration of the linear asset in milliseconds. */
        public Long durationMs;
        /** Streaming technology of the asset. */
        public String streamingTechnology;
        /** Individual asset playback id. */
        public String playbackId;
        /** Sequence of the linear asset. */
        public Integer sequence;
        /** Whether the asset is stitched. */
        public boolean stitched;
        /** Urls present in the LinearAsset. */
        public ImmutableList<LinearAssetUrl> urls;
    }
    /**
     * Creates a LinearAsset from a builder.
     */
    public LinearAsset(final Builder builder)
    {
        // Null builder values become Optional.absent(), so after construction a key missing from
        // the JSON, a key sent as JSON null and a key that failed to parse all look the same.
        this.duration = Optional.fromNullable(builder.duration);
        this.durationMs = Optional.fromNullable(builder.durationMs);
        this.streamingTechnology = Optional.fromNullable(builder.streamingTechnology);
        this.playbackId = Optional.fromNullable(builder.playbackId);
        this.sequence = Optional.fromNullable(builder.sequence);
        // stitched is a primitive, so it has no absent state and is false unless the builder set
        // it.
        this.stitched = builder.stitched;
        this.urls = Optional.fromNullable(builder.urls);
    }
    
    /**
     * Compares all seven fields; an Optional matches when both are absent or both hold equal
     * contents, so two assets built from empty builders are equal.
     */
    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this) 
        { 
            return true;
        } 
        else if (!(obj instanceof LinearAsset)) 
        { 
            return false;
        }
        final LinearAsset that = (LinearAsset) obj;
        return 
            Objects.equal(this.duration, that.duration) &&
            Objects.equal(this.durationMs, that.durationMs) &&
            Objects.equal(this.streamingTechnology, that.streamingTechnology) &&
            Objects.equal(this.playbackId, that.playbackId) &&
            Objects.equal(this.sequence, that.sequence) &&
            Objects.equal(this.stitched, that.stitched) &&
            Objects.equal(this.urls, that.urls);
    }
    /**
     * Hashes the same seven fields that equals compares, so equal assets get equal hashes;
     * stitched is boxed to fit the Object array.
     */
    @Override
    public final int hashCode() { 
        return Arrays.hashCode(new Object[]{this.duration, this.durationMs, this.streamingTechnology, this.playbackId, this.sequence, this.stitched, this.urls});
    }
    @Override
    public final String toString() { 
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.duration, "duration");
        helper.add(this.durationMs, "durationMs");
        helper.add(this.streamingTechnology, "streamingTechnology");
        helper.add(this.playbackId, "playbackId");
        helper.add(this.sequence, "sequence");
        helper.add("stitched", this.stitched);
        helper.add(this.urls, "urls");
        return helper.toString();
    }
    /**
     * JSON parser for LinearAsset.
     */
    public static class Parser extends JacksonJsonParserBase<LinearAsset>
    {
        /**
         * Reads the urls array by running LinearAssetUrl.Parser on each element; it is built once
         * in the constructor and reused by every parse call.
         */
        private final ListParser<LinearAssetUrl> mLinearAssetUrlListParser;
        /**
         * The scalar parsers are shared singletons, assigned once and used by both parse paths.
         */
        private final SimpleParsers.IntegerParser mIntegerParser;
        private final SimpleParsers.LongParser mLongParser;
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Creates a parser for LinearAsset.
         */
        public Parser(final ObjectMapper objectMapper)
        { 
            super(objectMapper); 
            this.mLinearAssetUrlListParser = ListParser.newParser(new LinearAssetUrl.Parser(objectMapper));
            this.mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mLongParser = SimpleParsers.LongParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        /**
         * Tree path: requires an object node, then walks its field names, sends each known name to
         * its typed parser and ignores unknown names.
         */
        private LinearAsset parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException
        { 
            // Any exception from this check is raised outside the per-field try below, so it
            // reaches the caller instead of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(jsonNode, "LinearAsset");
            final Builder builder = new Builder();
            for (Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext(); )
            {
                final String fieldName = iter.next();
                final JsonNode node = jsonNode.get(fieldName);
                // Each field is parsed inside its own try: a JsonContractException is caught
                // below, that builder field keeps its earlier value (null, or false for stitched),
                // and the loop moves to the next name.
                try
                {
                    switch (fieldName)
                    {
                        case "duration":
                            // JSON null is tested before the parser runs, so an explicit null
                            // gives an absent Optional instead of being handed to the Long parser.
                            builder.duration = node.isNull() ? null : mLongParser.parse(node); 
                            break;
                        case "durationMs":
                            builder.durationMs = node.isNull() ? null : mLongParser.parse(node); 
                            break;
                        case "streamingTechnology":
                            builder.streamingTechnology = node.isNull() ? null : mStringParser.parse(node); 
                            break;
                        case "playbackId":
                            builder.playbackId = node.isNull() ? null : mStringParser.parse(node); 
                            break;
                        case "sequence":
                            builder.sequence = node.isNull() ? null : mIntegerParser.parse(node); 
                            break;
                        case "stitched":
                            // stitched is a primitive and cannot hold null, so a null value is
                            // thrown as a contract failure and caught below. Example: {"stitched":
                            // null} is logged and the asset ends with stitched == false, the same
                            // as when the key is absent.
                            if (node.isNull())
                            {
                                throw new JsonContractException("primitive field stitched can't be null");
                            }
                            builder.stitched = SimpleParsers.parsePrimitiveBoolean(node); 
                            break;
                        case "urls":
                            builder.urls = node.isNull() ? null : mLinearAssetUrlListParser.parse(node);
                            break;
                        // Unknown keys are ignored; a tree node has nothing to skip over.
                        default:
                            break;
                    }
                } 
                catch (JsonContractException e)
                {
                    // Only JsonContractException is caught here; IOException and runtime
                    // exceptions still leave the method.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LinearAsset so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new LinearAsset(builder);
        }
        /**
         * Wraps the tree path in a trace; endTrace runs in finally, so the trace is closed even
         * when parsing throws.
         */
        @Override
        public LinearAsset parse(JsonNode jsonNode) throws IOException, JsonContractException { 
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceLogToken = serviceTypesProxy.beginTrace("LinearAsset:ParseTree");
            try { return parseInternal(jsonNode); } finally { serviceTypesProxy.endTrace(traceLogToken); }
        }
        /**
         * Same trace wrapping for the streaming path, under its own trace name so the two paths
         * can be told apart.
         */
        @Override
        public LinearAsset parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException { 
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceLogToken = serviceTypesProxy.beginTrace("LinearAsset:Parse");
            try { return parseInternal(jsonParser); } finally { serviceTypesProxy.endTrace(traceLogToken); }
        }
        /**
         * Streaming path: starts at the parser's current START_OBJECT and handles one field name
         * and its value per loop pass, until JsonValidator.isInsideObject rejects a token.
         */
        private LinearAsset parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException { 
            final Builder builder = new Builder();
            // The parser must be positioned at the start of an object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken t = jsonParser.nextToken(); JsonValidator.isInsideObject(t); t = jsonParser.nextToken())
            {
                // Only FIELD_NAME tokens start work; each case below consumes its whole value, so
                // the nextToken in the loop header lands on the following field name or on the end
                // of the object.
                if (t == JsonToken.FIELD_NAME)
                {
                    // If a name appears twice in the stream, the later value overwrites the
                    // earlier one in the builder.
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name to its value token; the VALUE_NULL tests and the
                    // value parsers below all read this current token.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();
                    try
                    { 
                        switch (fieldName)
                        {
                            case "duration":
                                builder.duration = currentToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(jsonParser); 
                                break;
                            case "durationMs":
                                builder.durationMs = currentToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(jsonParser); 
                                break;
                            case "streamingTechnology":
                                builder.streamingTechnology = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser); 
                                break;
                            case "playbackId":
                                builder.playbackId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser); 
                                break;
                            case "sequence":
                                builder.sequence = currentToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(jsonParser); 
                                break;
                            case "stitched":
                                // With a stream there is no node to ask, so null is detected from
                                // the current token; the throw is caught below like any other
                                // contract failure.
                                if (currentToken == JsonToken.VALUE_NULL)
                                {
                                    throw new JsonContractException("primitive field stitched can't be null");
                                }
                                builder.stitched = SimpleParsers.parsePrimitiveBoolean(jsonParser); 
                                break;
                            case "urls":
                                builder.urls = currentToken == JsonToken.VALUE_NULL ? null : mLinearAssetUrlListParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren jumps over the nested object or array of an unknown
                                // key, so its inner field names are not read as this object's
                                // fields; for a scalar value it does nothing.
                                jsonParser.skipChildren();
                                break;
                        }
                    } 
                    catch (JsonContractException e)
                    {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LinearAsset so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Fields never seen keep their builder defaults, so an empty object {} gives an asset
            // with every Optional absent and stitched false.
            return new LinearAsset(builder);
        }
    }
}
