/*
 * Carries a response of five fields, all optional, each stored as a Guava Optional that is absent
 * when its JSON key was missing, null or failed to parse. The nested Parser reads a JSON object
 * from either a Jackson tree or a streaming JsonParser into a mutable Builder. It hands the
 * callback and caching values to their own parsers, built from the same ObjectMapper, and the
 * strings and the blob to shared singleton parsers. No field is checked before construction, so an
 * empty object {} yields an instance with all five absent.
 */
package com.amazon.atvplaybackoptimizationservice;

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
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

public final class SettingsResponse
{
    /**
     * Each field is absent or present, never null, because the constructor wraps every builder
     * value with Optional.fromNullable.
     */
    public final Optional<Callback> callback;
    
    public final Optional<String> settingsId;
    
    public final Optional<String> formatVersion;
    
    /**
     * Equality and hash of a ByteBuffer depend on its remaining bytes, so reading from this buffer
     * and moving its position changes equals and hashCode for the whole response.
     */
    public final Optional<ByteBuffer> playbackSettings;
    
    public final Optional<Caching> caching;

    /**
     * Wraps the five builder references without copying them, so the Optional holds the builder's
     * own ByteBuffer and nested objects.
     */
    public SettingsResponse(Builder b)
    {
        callback = Optional.fromNullable(b.callback);
        settingsId = Optional.fromNullable(b.settingsId);
        formatVersion = Optional.fromNullable(b.formatVersion);
        caching = Optional.fromNullable(b.caching);
        playbackSettings = Optional.fromNullable(b.playbackSettings);
    }

    public static class Parser extends JacksonJsonParserBase<SettingsResponse>
    {
        private final Callback.Parser callbackParser;
    
        private final SimpleParsers.BlobParser blobTargetParser;
    
        private final Caching.Parser cachingParser;
    
        private final SimpleParsers.StringParser stringTargetParser;
    
        public Parser(ObjectMapper om)
        {
            super(om);
            // Object-valued fields get their own parser instances built from this ObjectMapper,
            // while the string and blob parsers are shared singletons.
            this.callbackParser = new Callback.Parser(om);
        
            this.blobTargetParser = SimpleParsers.BlobParser.INSTANCE;
        
            this.cachingParser = new Caching.Parser(om);
        
            this.stringTargetParser = SimpleParsers.StringParser.INSTANCE;
        }
    
        /**
         * Tree path: hands the node to throwIfNotObject first, then visits each key and dispatches
         * on its name; keys outside the five are left alone by the empty default.
         */
        private SettingsResponse parseInternal(JsonNode node) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "SettingsResponse");
            SettingsResponse.Builder builder = new Builder();
            for (Iterator<String> fieldIterator = node.fieldNames(); fieldIterator.hasNext();)
            {
                String key = fieldIterator.next();
                JsonNode value = node.get(key);
                try
                {
                    switch (key)
                    {
                        case "callback":
                            // A JSON null leaves the builder field null, which becomes
                            // Optional.absent() just like a missing key, and the nested parser is
                            // called only for a non-null value.
                            builder.callback = (value.isNull()) ?
                                    null :
                                    callbackParser.parse(value);
                            break;
                        case "settingsId":
                            builder.settingsId = (value.isNull()) ?
                                    null :
                                    stringTargetParser.parse(value);
                            break;
                        case "formatVersion":
                            builder.formatVersion = (value.isNull()) ?
                                    null :
                                    stringTargetParser.parse(value);
                            break;
                        case "caching":
                            builder.caching = (value.isNull()) ?
                                    null :
                                    cachingParser.parse(value);
                            break;
                        case "playbackSettings":
                            builder.playbackSettings = (value.isNull()) ?
                                    null :
                                    blobTargetParser.parse(value);
                            break;
                        default:
                    }
                }
                catch (JsonContractException e)
                {
                    // A failed field is logged and skipped instead of aborting the parse. For
                    // example, a bad caching value next to a good settingsId gives caching absent
                    // and settingsId present.
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing SettingsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new SettingsResponse(builder);
        }
    
        @Override
        public SettingsResponse parse(JsonNode node) throws IOException, JsonContractException
        {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace is closed in finally so it ends whether parseInternal returns or throws.
            Object traceContext = instance.beginTrace("SettingsResponse:ParseTree");
            try
            {
                return parseInternal(node);
            }
            finally
            {
                instance.endTrace(traceContext);
            }
        }
    
        @Override
        public SettingsResponse parse(JsonParser p) throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceContext = instance.beginTrace("SettingsResponse:Parse");
            try
            {
                return parseInternal(p);
            }
            finally
            {
                instance.endTrace(traceContext);
            }
        }
    
        /**
         * Streaming path: starts through expectTokenAndAdvance with START_OBJECT, then reads
         * tokens until isInsideObject reports the object is done; only FIELD_NAME tokens are acted
         * on.
         */
        private SettingsResponse parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException
        {
            SettingsResponse.Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(token); token = p.nextToken())
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    String key = p.getCurrentName();
                    // Steps onto the value so the null test and the field parsers see the value,
                    // not the key.
                    p.nextToken();
                    JsonToken value = p.getCurrentToken();
                    try
                    {
                        switch (key)
                        {
                            case "callback":
                                // When a key repeats, each occurrence reassigns the builder field,
                                // so the last value read wins unless it fails to parse, in which
                                // case the earlier value stays.
                                builder.callback = (value == JsonToken.VALUE_NULL) ?
                                        null :
                                        callbackParser.parse(p);
                                break;
                            case "settingsId":
                                builder.settingsId = (value == JsonToken.VALUE_NULL) ?
                                        null :
                                        stringTargetParser.parse(p);
                                break;
                            case "formatVersion":
                                builder.formatVersion = (value == JsonToken.VALUE_NULL) ?
                                        null :
                                        stringTargetParser.parse(p);
                                break;
                            case "caching":
                                builder.caching = (value == JsonToken.VALUE_NULL) ?
                                        null :
                                        cachingParser.parse(p);
                                break;
                            case "playbackSettings":
                                builder.playbackSettings = (value == JsonToken.VALUE_NULL) ?
                                        null :
                                        blobTargetParser.parse(p);
                                break;
                            default:
                                // Skipping the whole value of an unknown key keeps a nested object
                                // or array from being read as fields of this response. A scalar is
                                // left in place, and the loop's nextToken moves past it.
                                p.skipChildren();
                        }
                    }
                    catch (JsonContractException e)
                    {
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing SettingsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // There is no required-field check here: whatever the builder holds, including nothing
            // at all, becomes the response.
            return new SettingsResponse(builder);
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof SettingsResponse))
        {
            return false;
        }
        SettingsResponse that = (SettingsResponse) obj;
        // All five Optionals are compared, and two absent Optionals are equal, so two responses
        // parsed from {} are equal.
        return Objects.equal(this.callback, that.callback) &&
            Objects.equal(this.settingsId, that.settingsId) &&
            Objects.equal(this.formatVersion, that.formatVersion) &&
            Objects.equal(this.caching, that.caching) &&
            Objects.equal(this.playbackSettings, that.playbackSettings);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same five fields that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[]{
            this.callback,
            this.settingsId,
            this.formatVersion,
            this.caching,
            this.playbackSettings
        });
    }

    @Override
    public final String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.callback, "callback");
        helper.add(this.settingsId, "settingsId");
        helper.add(this.formatVersion, "formatVersion");
        helper.add(this.caching, "caching");
        helper.add(this.playbackSettings, "playbackSettings");
        return helper.toString();
    }

    /**
     * Mutable staging area filled by the parsers; a null field here becomes absent after
     * construction.
     */
    public static class Builder
    {
        public Callback callback;
    
        public String settingsId;
    
        public String formatVersion;
    
        public Caching caching;
    
        public ByteBuffer playbackSettings;
    }
}
