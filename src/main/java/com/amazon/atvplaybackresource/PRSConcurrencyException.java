/*
 * Defines a PRSRightsAndPoliciesException subtype with no state of its own, plus a nested parser
 * that builds it from JSON. The tree parse and the streaming parse each wrap the work in a trace
 * that is ended in finally. Each then copies the string keys type, message, errorCode and
 * downstreamReason into a fresh Builder and passes that to the constructor. Keys outside those
 * four are ignored, JSON nulls are stored as null, and a value that throws JsonContractException
 * is reported and dropped while the other fields still parse.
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
 * Final, so the instanceof check in equals accepts only this exact class.
 */
public final class PRSConcurrencyException
    extends PRSRightsAndPoliciesException
{
    @Override
    public boolean equals(final Object obj)
    {
        // Identity shortcut that returns before any parent comparison.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PRSConcurrencyException)) {
            // Null and every other exception type land here, so sharing inherited field values is
            // not enough to be equal.
            return false;
        }
        // Inherited state is compared by the parent's equals.
        return super.equals(obj);
    }
    
    @Override
    public int hashCode()
    {
        // Wrapping one value in Arrays.hashCode yields 31 + super.hashCode(); a parent hash of 10
        // gives 41. Objects equal under equals have equal parent hashes and so equal results here.
        return Arrays.hashCode(new Object[]{ super.hashCode() });
    }
    
    @Override
    public String toString()
    {
        // The helper gets no fields, so the output is just PRSConcurrencyException{}, without the
        // message or any error code.
        return MoreObjects.toStringHelper(this).toString();
    }
    
    /**
     * Accepts any PRSException.Builder and forwards it to the parent constructor; the parsers
     * below supply their own nested Builder.
     */
    public PRSConcurrencyException(final PRSException.Builder builder_)
    {
        super(builder_);
    }
    
    /** 
     * A Builder class for PRSConcurrencyException.
     *
     *
     */
    public static class Builder
        extends PRSRightsAndPoliciesException.Builder
    {
    }
    
    /** 
     * A Parser class for PRSConcurrencyException.
     *
     *
     */
    public static class Parser
        extends JacksonJsonParserBase<PRSConcurrencyException>
    {
        /**
         * Handles only the message key and is set to the same instance as mstringTargetParser.
         */
        private final SimpleParsers.StringParser merrorMessageParser;
        
        /**
         * Handles the type, errorCode and downstreamReason values.
         */
        private final SimpleParsers.StringParser mstringTargetParser;
        
        @Override
        public PRSConcurrencyException parse(final JsonNode node_)
            throws IOException, JsonContractException
        {
            // Tree entry point; ending the trace in finally keeps it balanced when parsing throws.
            final ServiceTypesProxy proxy_ = ServiceTypesProxy.getInstance();
            final Object trace_ = proxy_.beginTrace(
                "PRSConcurrencyException:ParseTree");
            try {
                return parseInternal(node_);
            } finally {
                proxy_.endTrace(trace_);
            }
        }
        
        private PRSConcurrencyException parseInternal(final JsonNode node_)
            throws IOException, JsonContractException
        {
            // Checked before the field walk, which assumes an object node; the type name labels
            // the failure.
            JsonParsingUtils.throwIfNotObject(node_, "PRSConcurrencyException");
            // One new builder per call; its declared type is the root builder, through which the
            // four fields below are assigned.
            PRSException.Builder builder_ = new Builder();
            final Iterator<String> fields_ = node_.fieldNames();
            while (fields_.hasNext()) {
                final String key_ = fields_.next();
                final JsonNode value_ = node_.get(key_);
                try {
                    String parsed_ = null;
                    switch (key_) {
                        default:
                            // Unrecognised keys fall through to here and are silently skipped.
                            continue;
                        
                        case "type":
                            // A JSON null short-circuits to null; otherwise the string parser runs
                            // and may raise JsonContractException.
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
                    // A failing key is logged through the proxy and parsing resumes with the next
                    // key; the builder field keeps its previous value, usually unset.
                    ServiceTypesProxy.getInstance().exception(
                        e_,
                        key_ + " failed to parse when parsing PRSConcurrencyException so we may drop this "
                            + "from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Always produces an instance once the walk finishes, even if none of the four keys
            // was found.
            return new PRSConcurrencyException(builder_);
        }
        
        @Override
        public PRSConcurrencyException parse(final JsonParser jp_)
            throws IOException, JsonParseException, JsonContractException
        {
            // Streaming entry point, traced under its own name and closed in finally like the tree
            // path.
            final ServiceTypesProxy proxy_ = ServiceTypesProxy.getInstance();
            final Object trace_ = proxy_
                .beginTrace("PRSConcurrencyException:Parse");
            try {
                return parseInternal(jp_);
            } finally {
                proxy_.endTrace(trace_);
            }
        }
        
        private PRSConcurrencyException parseInternal(final JsonParser jp_)
            throws IOException, JsonParseException, JsonContractException
        {
            PRSException.Builder builder_ = new Builder();
            // Reads without advancing, so the parser must already sit on the object's opening
            // brace; the check below fails otherwise.
            JsonToken token_ = jp_.getCurrentToken();
            // The parser must be positioned on the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token_, jp_);
            // Advances one token per pass until isInsideObject reports the token has left this
            // object; tokens other than field names are passed over.
            for (token_ = jp_.nextToken(); JsonValidator
                .isInsideObject(token_); token_ = jp_.nextToken()) {
                if (token_ == JsonToken.FIELD_NAME) {
                    final String key_ = jp_.getCurrentName();
                    // Moves from the key onto its value token, which token_ then holds.
                    jp_.nextToken();
                    token_ = jp_.getCurrentToken();
                    try {
                        String parsed_ = null;
                        switch (key_) {
                            default:
                                // Skips a nested object or array whole, so in
                                // {"meta":{"message":"a"},"message":"b"} only "b" is stored. A
                                // scalar needs no skipping, and the next loop step moves past it.
                                jp_.skipChildren();
                                continue;
                            
                            case "type":
                                // Null is detected from the token since there is no node here; a
                                // repeated key overwrites the earlier value.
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
                        // Swallowed after reporting so one bad value does not abort the object;
                        // the field keeps its prior value.
                        ServiceTypesProxy.getInstance().exception(
                            e_,
                            key_ + " failed to parse when parsing PRSConcurrencyException so we may drop this "
                                + "from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // For an empty object, {}, this returns an instance with every field unset.
            return new PRSConcurrencyException(builder_);
        }
        
        public Parser(final ObjectMapper objectMapper_)
        {
            super(objectMapper_);
            // Both parser fields refer to one shared StringParser.INSTANCE.
            mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
            merrorMessageParser = mstringTargetParser;
        }
    }
}
