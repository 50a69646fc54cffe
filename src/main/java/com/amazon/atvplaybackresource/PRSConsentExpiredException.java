/*
 * Defines a PRSRightsAndPoliciesException subtype that carries no fields beyond its parents', with
 * a nested parser that builds it from JSON. The two parse entry points, one over a JsonNode tree
 * and one over a streaming JsonParser, each open a trace, delegate to a matching parseInternal and
 * end the trace in finally. parseInternal fills a new Builder from the keys type, message,
 * errorCode and downstreamReason and passes it to the constructor. Other keys are ignored, nulls
 * stay null, and a JsonContractException on one value is reported and skipped so parsing goes on.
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
 * Final, which makes the instanceof check in equals an exact-class test.
 */
public final class PRSConsentExpiredException
    extends PRSRightsAndPoliciesException
{
    @Override
    public boolean equals(final Object obj)
    {
        // Same reference: equal at once, with no parent call.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PRSConsentExpiredException)) {
            // Reached for null and for every other exception type, even one with identical
            // inherited fields.
            return false;
        }
        // The inherited fields are compared by the parent implementation.
        return super.equals(obj);
    }
    
    @Override
    public int hashCode()
    {
        // Equals 31 + super.hashCode() because Arrays.hashCode starts at 1 and multiplies by 31
        // once; a parent hash of 0 gives 31. It stays consistent with equals, which also defers to
        // the parent.
        return Arrays.hashCode(new Object[]{ super.hashCode() });
    }
    
    @Override
    public String toString()
    {
        // Nothing is added to the helper, so the text is PRSConsentExpiredException{} and carries
        // no message or code.
        return MoreObjects.toStringHelper(this).toString();
    }
    
    /**
     * Any PRSException.Builder is accepted and handed to the parent; the parsers below construct
     * with their nested Builder.
     */
    public PRSConsentExpiredException(final PRSException.Builder builder_)
    {
        super(builder_);
    }
    
    /** 
     * A Builder class for PRSConsentExpiredException.
     *
     *
     */
    public static class Builder
        extends PRSRightsAndPoliciesException.Builder
    {
    }
    
    /** 
     * A Parser class for PRSConsentExpiredException.
     *
     *
     */
    public static class Parser
        extends JacksonJsonParserBase<PRSConsentExpiredException>
    {
        /**
         * Used only for message, and set in the constructor to the same instance as
         * mstringTargetParser.
         */
        private final SimpleParsers.StringParser merrorMessageParser;
        
        /**
         * Used for type, errorCode and downstreamReason.
         */
        private final SimpleParsers.StringParser mstringTargetParser;
        
        @Override
        public PRSConsentExpiredException parse(final JsonNode node_)
            throws IOException, JsonContractException
        {
            // Tree entry point; the finally block ends the trace whether parseInternal returns or
            // throws.
            final ServiceTypesProxy proxy_ = ServiceTypesProxy.getInstance();
            final Object trace_ = proxy_.beginTrace(
                "PRSConsentExpiredException:ParseTree");
            try {
                return parseInternal(node_);
            } finally {
                proxy_.endTrace(trace_);
            }
        }
        
        private PRSConsentExpiredException parseInternal(final JsonNode node_)
            throws IOException, JsonContractException
        {
            // Runs before the field walk, which assumes an object node, and names this type in the
            // failure.
            JsonParsingUtils.throwIfNotObject(node_, "PRSConsentExpiredException");
            // A new builder for each call, typed as the root builder through which the four
            // assignments below are made.
            PRSException.Builder builder_ = new Builder();
            final Iterator<String> fields_ = node_.fieldNames();
            while (fields_.hasNext()) {
                final String key_ = fields_.next();
                final JsonNode value_ = node_.get(key_);
                try {
                    String parsed_ = null;
                    switch (key_) {
                        default:
                            // Keys outside the four cases are dropped without any report.
                            continue;
                        
                        case "type":
                            // JSON null skips the string parser and stores null; other values are
                            // parsed and may throw JsonContractException.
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
                    // Logs the failed key through the proxy and continues with the next key; that
                    // field stays at its earlier value, normally unset.
                    ServiceTypesProxy.getInstance().exception(
                        e_,
                        key_ + " failed to parse when parsing PRSConsentExpiredException so we may drop this "
                            + "from the response (if field was required). Will try to continue parsing.");
                }
            }
            // An instance is returned even if none of the four keys was present.
            return new PRSConsentExpiredException(builder_);
        }
        
        @Override
        public PRSConsentExpiredException parse(final JsonParser jp_)
            throws IOException, JsonParseException, JsonContractException
        {
            // Streaming entry point, with its own trace name and the same finally-based cleanup as
            // the tree path.
            final ServiceTypesProxy proxy_ = ServiceTypesProxy.getInstance();
            final Object trace_ = proxy_
                .beginTrace("PRSConsentExpiredException:Parse");
            try {
                return parseInternal(jp_);
            } finally {
                proxy_.endTrace(trace_);
            }
        }
        
        private PRSConsentExpiredException parseInternal(final JsonParser jp_)
            throws IOException, JsonParseException, JsonContractException
        {
            PRSException.Builder builder_ = new Builder();
            // Inspects the current token without moving, so the caller must have positioned the
            // parser on the opening brace.
            JsonToken token_ = jp_.getCurrentToken();
            // The parser must be positioned on the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token_, jp_);
            // One token per pass; the loop ends when isInsideObject reports the token has left
            // this object, and only field names trigger work.
            for (token_ = jp_.nextToken(); JsonValidator
                .isInsideObject(token_); token_ = jp_.nextToken()) {
                if (token_ == JsonToken.FIELD_NAME) {
                    final String key_ = jp_.getCurrentName();
                    // Advances from the key to its value, which token_ then records.
                    jp_.nextToken();
                    token_ = jp_.getCurrentToken();
                    try {
                        String parsed_ = null;
                        switch (key_) {
                            default:
                                // Skips the whole of a nested object or array so its keys cannot
                                // be read as top-level ones; with
                                // {"extra":{"type":"a"},"type":"b"} only "b" lands in
                                // builder_.type. Scalars need no skip.
                                jp_.skipChildren();
                                continue;
                            
                            case "type":
                                // Null comes from the token because there is no node here; if a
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
                        // Reported and swallowed so the rest of the object still parses; the
                        // failed field keeps its prior value.
                        ServiceTypesProxy.getInstance().exception(
                            e_,
                            key_ + " failed to parse when parsing PRSConsentExpiredException so we may drop this "
                                + "from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // For {}, this returns an instance with all four fields unset.
            return new PRSConsentExpiredException(builder_);
        }
        
        public Parser(final ObjectMapper objectMapper_)
        {
            super(objectMapper_);
            // Both parser fields end up on one shared StringParser.INSTANCE.
            mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
            merrorMessageParser = mstringTargetParser;
        }
    }
}
