/*
 * Models an error payload with one optional string, message, and reads it from JSON as a token
 * stream or a JsonNode tree. Each Parser path copies a recognised message into a mutable Builder,
 * reports and skips a field that fails its contract, and then builds the immutable result. Unlike
 * a required field, an absent or null message is accepted and becomes an absent Optional. The
 * public parse overloads open a trace before delegating to parseInternal and close it in finally.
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
import java.util.Arrays;
import java.util.Iterator;

public final class DependencyException
{
    /**
     * Never null itself: absent when the input had no message or a JSON null, present otherwise.
     */
    public final Optional<String> message;
    
    public DependencyException(final Builder builder) {
        // fromNullable maps a null builder value to an absent Optional, so construction cannot
        // fail on a missing message.
        this.message = Optional.fromNullable(builder.message);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DependencyException)) {
            return false;
        }
        final DependencyException dependencyException = (DependencyException)o;
        // Compares the Optionals, so two instances without a message are equal, and an absent
        // message never equals a present one.
        return Objects.equal(this.message, dependencyException.message);
    }
    
    @Override
    public final int hashCode() {
        // Hashes the Optional wrapper, staying consistent with equals for both absent and present
        // messages.
        return Arrays.hashCode(new Object[] { this.message });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.message, "message");
        return stringHelper.toString();
    }
    
    /**
     * Holds the raw, possibly null message while parsing; the constructor wraps it.
     */
    public static class Builder
    {
        public String message;
    }
    
    public static class Parser extends JacksonJsonParserBase<DependencyException>
    {
        /**
         * Singleton string parser reused for the message value on both parse paths.
         */
        private final SimpleParsers.StringParser merrorMessageParser;
        
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.merrorMessageParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Tree path: iterates the object's keys and ignores all but message; no required-field
         * check follows, so an object such as {} yields an instance with an absent message.
         */
        private DependencyException parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "DependencyException");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String s = fieldNames.next();
                final JsonNode value = jsonNode.get(s);
                try {
                    // The hash test only filters quickly; equals confirms the key, so only the
                    // exact key message is read.
                    if (s.hashCode() == 954925063 && s.equals("message")) {
                        builder.message = (value.isNull() ? null : this.merrorMessageParser.parse(value));
                    }
                }
                catch (JsonContractException ex) {
                    // Reporting instead of rethrowing lets parsing continue; a message that fails
                    // to parse leaves the builder value as it was, normally null and so absent in
                    // the result.
                    ServiceTypesProxy.getInstance().exception(ex, s + " failed to parse when parsing DependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new DependencyException(builder);
        }
        
        @Override
        public DependencyException parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace begins before parsing and ends in finally, so it is closed on success and
            // on any exception.
            final Object beginTrace = instance.beginTrace("DependencyException:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        @Override
        public DependencyException parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("DependencyException:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        private DependencyException parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Starting from the token after the expected START_OBJECT, the loop advances one token
            // per pass until JsonValidator reports that the object has ended.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    // Advances onto the value so getCurrentToken below sees the value's type, such
                    // as VALUE_NULL.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        if (currentName.hashCode() == 954925063 && currentName.equals("message")) {
                            // A repeated message key overwrites the earlier value; a JSON null is
                            // stored as null and later becomes absent.
                            builder.message = ((currentToken == JsonToken.VALUE_NULL) ? null : this.merrorMessageParser.parse(jsonParser));
                        }
                        else {
                            // Other fields are skipped with skipChildren so nested values are
                            // consumed completely and the loop resumes at the next field or
                            // END_OBJECT.
                            jsonParser.skipChildren();
                        }
                    }
                    catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, currentName + " failed to parse when parsing DependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // No check runs before construction, so reaching this line always yields an instance.
            return new DependencyException(builder);
        }
    }
}
