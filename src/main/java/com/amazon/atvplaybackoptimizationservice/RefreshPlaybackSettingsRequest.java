/*
 * Holds one required refresh token read from a JSON object, with a nested Parser that builds it
 * from either a Jackson tree node or a streaming JsonParser. Both parse paths fill a mutable
 * Builder key by key, ignore unknown keys, and log and carry on past a value that breaks its
 * contract. They then check that refreshToken is set before handing the Builder to the
 * constructor, which rejects null once more. equals, hashCode and toString all work off that
 * single field.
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class RefreshPlaybackSettingsRequest
{
    
    /**
     * Never null once constructed, since the constructor refuses a null builder value.
     */
    public final String refreshToken;

    /**
     * Reads the token from the builder once; Guava's checkNotNull throws a NullPointerException
     * naming the field if it is null, so an empty Builder cannot produce an instance.
     */
    public RefreshPlaybackSettingsRequest(Builder b)
    {
        refreshToken = Preconditions.checkNotNull(b.refreshToken,
                "Unexpected null field: refreshToken");
    }

    public static class Parser extends JacksonJsonParserBase<RefreshPlaybackSettingsRequest>
    {
        private final SimpleParsers.StringParser stringTargetParser;
    
        public Parser(ObjectMapper om)
        {
            super(om);
            this.stringTargetParser = SimpleParsers.StringParser.INSTANCE;
        }
    
        /**
         * Tree path: hands the node to throwIfNotObject first, then walks each field name of the
         * object. Unknown keys fall to the empty default and are ignored, since nothing has to be
         * consumed from a tree.
         */
        private RefreshPlaybackSettingsRequest parseInternal(JsonNode node) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "RefreshPlaybackSettingsRequest");
            RefreshPlaybackSettingsRequest.Builder builder = new Builder();
            for (Iterator<String> fieldIterator = node.fieldNames(); fieldIterator.hasNext();)
            {
                String key = fieldIterator.next();
                JsonNode value = node.get(key);
                try
                {
                    switch (key)
                    {
                        case "refreshToken":
                            // An explicit JSON null stores null, so {"refreshToken": null} reaches
                            // the check after the loop exactly as a body with no token would.
                            builder.refreshToken = (value.isNull()) ?
                                    null :
                                    stringTargetParser.parse(value);
                            break;
                        default:
                    }
                }
                catch (JsonContractException e)
                {
                    // The failure is logged through the proxy and the loop moves on to the next
                    // key, leaving builder.refreshToken as it was, null if nothing was stored
                    // before.
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing RefreshPlaybackSettingsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs only after every key has been seen, so a token that was absent, null or failed
            // to parse is caught here rather than where it was read.
            JsonParsingUtils.checkNotNull(
                    builder.refreshToken,
                    this,
                    "refreshToken");
            return new RefreshPlaybackSettingsRequest(builder);
        }
    
        @Override
        public RefreshPlaybackSettingsRequest parse(JsonNode node) throws IOException, JsonContractException
        {
            // The trace is opened before parsing and closed in finally, so it ends even when
            // parseInternal throws.
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceContext = instance.beginTrace("RefreshPlaybackSettingsRequest:ParseTree");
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
        public RefreshPlaybackSettingsRequest parse(JsonParser p) throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceContext = instance.beginTrace("RefreshPlaybackSettingsRequest:Parse");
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
         * Streaming path: reads tokens until isInsideObject reports the object is done; only
         * FIELD_NAME tokens start work, and the parser is advanced to each key's value before the
         * switch.
         */
        private RefreshPlaybackSettingsRequest parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException
        {
            RefreshPlaybackSettingsRequest.Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(token); token = p.nextToken())
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    String key = p.getCurrentName();
                    // Moves onto the value so that the null test and the string parser see the
                    // value rather than the key.
                    p.nextToken();
                    JsonToken value = p.getCurrentToken();
                    try
                    {
                        switch (key)
                        {
                            case "refreshToken":
                                // A repeated refreshToken key overwrites the earlier value, so the
                                // last one read wins.
                                builder.refreshToken = (value == JsonToken.VALUE_NULL) ?
                                        null :
                                        stringTargetParser.parse(p);
                                break;
                            default:
                                // Skips the whole value of an unknown key; without this, an object
                                // or array under that key would have its inner tokens read as
                                // fields of this request. For a scalar value skipChildren does
                                // nothing.
                                p.skipChildren();
                        }
                    }
                    catch (JsonContractException e)
                    {
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing RefreshPlaybackSettingsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(
                    builder.refreshToken,
                    this,
                    "refreshToken");
            return new RefreshPlaybackSettingsRequest(builder);
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof RefreshPlaybackSettingsRequest))
        {
            return false;
        }
        RefreshPlaybackSettingsRequest that = (RefreshPlaybackSettingsRequest) obj;
        return Objects.equal(this.refreshToken, that.refreshToken);
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{
            this.refreshToken
        });
    }

    @Override
    public final String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.refreshToken, "refreshToken");
        return helper.toString();
    }

    public static class Builder
    {
        public String refreshToken;
    }
}
