/*
 * Defines an exception type that adds no state of its own, plus a nested parser that builds it
 * from JSON. Both public parse methods take the same path. One reads a JsonNode tree and the other
 * a streaming JsonParser; each opens a trace and closes it in finally. Each then fills a fresh
 * Builder with the string fields type, message, errorCode and downstreamReason and hands it to the
 * constructor. Unknown keys are ignored, JSON nulls become null fields, and a value that fails
 * with JsonContractException is reported and skipped so the rest of the object still parses.
 */
package com.amazon.atvplaybackresource;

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
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Final, so the instanceof test in equals can only match this exact class, never a subclass.
 */
public final class PRSCacheLoadShedException
    extends PRSException
{
    @Override
    public boolean equals(final Object obj)
    {
        // Identity shortcut: the same reference is equal without consulting the parent.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PRSCacheLoadShedException)) {
            // Rejects null and every other PRSException subtype, so two exceptions with identical
            // inherited fields but different classes are never equal.
            return false;
        }
        // Comparison of the inherited state is left entirely to the parent's equals.
        return super.equals(obj);
    }
    
    @Override
    public int hashCode()
    {
        // Arrays.hashCode over one element gives 31 + super.hashCode(); a parent hash of 5 gives
        // 36. Equal objects share the parent hash, so they share this value too.
        return Arrays.hashCode(new Object[]{ super.hashCode() });
    }
    
    @Override
    public String toString()
    {
        // No fields are added to the helper, so this prints only the simple class name and empty
        // braces, PRSCacheLoadShedException{}, and never shows message or errorCode.
        return MoreObjects.toStringHelper(this).toString();
    }
    
    /**
     * Takes any PRSException.Builder, not only the nested Builder; both parsers pass a nested
     * Builder instance.
     */
    public PRSCacheLoadShedException(final PRSException.Builder builder_)
    {
        super(builder_);
    }
    
    /** 
     * A Builder class for PRSCacheLoadShedException.
     *
     *
     */
    public static class Builder
        extends PRSException.Builder
    {
    }
    
    /** 
     * A Parser class for PRSCacheLoadShedException.
     *
     *
     */
    public static class Parser
        extends JacksonJsonParserBase<PRSCacheLoadShedException>
    {
        /**
         * Used only for the message key; the constructor points it at the same instance as
         * mstringTargetParser.
         */
        private final SimpleParsers.StringParser merrorMessageParser;
        
        /**
         * Parses the type, errorCode and downstreamReason values.
         */
        private final SimpleParsers.StringParser mstringTargetParser;
        
        @Override
        public PRSCacheLoadShedException parse(final JsonNode node_)
            throws IOException, JsonContractException
        {
            // Tree entry point: the trace begun here is ended in finally, so it closes even when
            // parseInternal throws.
            final ServiceTypesProxy proxy_ = ServiceTypesProxy.getInstance();
            final Object trace_ = proxy_.beginTrace(
                "PRSCacheLoadShedException:ParseTree");
            try {
                return parseInternal(node_);
            } finally {
                proxy_.endTrace(trace_);
            }
        }
        
        private PRSCacheLoadShedException parseInternal(final JsonNode node_)
            throws IOException, JsonContractException
        {
            // Guards the field walk below, which needs an object node, and names this type in the
            // failure.
            JsonParsingUtils.throwIfNotObject(node_, "PRSCacheLoadShedException");
            // A new builder per call, so nothing carries over between parses; it is typed as the
            // parent builder because the four fields written below are reached through that type.
            PRSException.Builder builder_ = new Builder();
            final Iterator<String> fields_ = node_.fieldNames();
            while (fields_.hasNext()) {
                final String key_ = fields_.next();
                final JsonNode value_ = node_.get(key_);
                try {
                    String parsed_ = null;
                    switch (key_) {
                        default:
                            // Any key other than the four cases below is ignored without error or
                            // logging.
                            continue;
                        
                        case "type":
                            // A JSON null is stored as null without calling the string parser; any
                            // other value goes to the parser, which may throw
                            // JsonContractException.
                            parsed_ = (value_.isNull() ? null : mstringTargetParser.parse(value_));
                            builder_.type = parsed_;
                            continue;
                        
                        case "message":
                            parsed_ = (value_.isNull() ? null : merrorMessageParser.parse(value_));
                            builder_.message = parsed_;
                            continue;
                        
                        case "errorCode":
                            parsed_ = (value_.isNull() ? null : mstringTargetParser.parse(value_));
                            builder_.errorCode = parsed_;
                            continue;
                        
                        case "downstreamReason":
                            parsed_ = (value_.isNull() ? null : mstringTargetParser.parse(value_));
                            builder_.downstreamReason = parsed_;
                            continue;
                        
                    }
                } catch (final JsonContractException e_) {
                    // Per-field failure: the error is reported through the proxy and the loop
                    // moves to the next key, leaving this builder field at its earlier value,
                    // normally unset.
                    ServiceTypesProxy.getInstance().exception(
                        e_,
                        key_ + " failed to parse when parsing PRSCacheLoadShedException so we may drop this "
                            + "from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Built even when no known key was present, in which case all four fields keep the
            // builder's defaults.
            return new PRSCacheLoadShedException(builder_);
        }
        
        @Override
        public PRSCacheLoadShedException parse(final JsonParser jp_)
            throws IOException, JsonParseException, JsonContractException
        {
            // Streaming entry point, traced under a different name from the tree path and ended in
            // finally in the same way.
            final ServiceTypesProxy proxy_ = ServiceTypesProxy.getInstance();
            final Object trace_ = proxy_
                .beginTrace("PRSCacheLoadShedException:Parse");
            try {
                return parseInternal(jp_);
            } finally {
                proxy_.endTrace(trace_);
            }
        }
        
        private PRSCacheLoadShedException parseInternal(final JsonParser jp_)
            throws IOException, JsonParseException, JsonContractException
        {
            PRSException.Builder builder_ = new Builder();
            // Reads the current token without advancing, so the caller must leave the parser on
            // the opening brace, which the check below enforces.
            JsonToken token_ = jp_.getCurrentToken();
            // The parser must be positioned on the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token_, jp_);
            // Each pass advances one token, and the loop stops once isInsideObject reports the
            // token is no longer inside this object; only field-name tokens are acted on.
            for (token_ = jp_.nextToken(); JsonValidator
                .isInsideObject(token_); token_ = jp_.nextToken()) {
                if (token_ == JsonToken.FIELD_NAME) {
                    final String key_ = jp_.getCurrentName();
                    // Steps from the key onto its value, so token_ below describes the value
                    // rather than the name.
                    jp_.nextToken();
                    token_ = jp_.getCurrentToken();
                    try {
                        String parsed_ = null;
                        switch (key_) {
                            default:
                                // Jumps over a nested object or array so its inner keys are not
                                // read as top-level ones; for {"x":{"type":"a"},"type":"b"} only
                                // "b" reaches builder_.type. On a scalar it does nothing, and the
                                // loop's nextToken moves past it.
                                jp_.skipChildren();
                                continue;
                            
                            case "type":
                                // The null test uses the token because this path has no node; if a
                                // key appears twice, the later value overwrites the earlier one.
                                parsed_ = (token_ == JsonToken.VALUE_NULL ? null : mstringTargetParser.parse(jp_));
                                builder_.type = parsed_;
                                continue;
                            
                            case "message":
                                parsed_ = (token_ == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(jp_));
                                builder_.message = parsed_;
                                continue;
                            
                            case "errorCode":
                                parsed_ = (token_ == JsonToken.VALUE_NULL ? null : mstringTargetParser.parse(jp_));
                                builder_.errorCode = parsed_;
                                continue;
                            
                            case "downstreamReason":
                                parsed_ = (token_ == JsonToken.VALUE_NULL ? null : mstringTargetParser.parse(jp_));
                                builder_.downstreamReason = parsed_;
                                continue;
                            
                        }
                    } catch (final JsonContractException e_) {
                        // Reported and swallowed so the remaining fields still parse; the failed
                        // field keeps whatever it held before.
                        ServiceTypesProxy.getInstance().exception(
                            e_,
                            key_ + " failed to parse when parsing PRSCacheLoadShedException so we may drop this "
                                + "from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Returns a result even for an empty object, {}, with every field unset.
            return new PRSCacheLoadShedException(builder_);
        }
        
        public Parser(final ObjectMapper objectMapper_)
        {
            super(objectMapper_);
            // Both string parser fields end up holding the same StringParser.INSTANCE.
            mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
            merrorMessageParser = mstringTargetParser;
        }
    }
}
