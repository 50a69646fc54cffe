/*
 * Models a trigger condition with a required enum id and an optional timeout in milliseconds, plus
 * a parser that reads it from either a Jackson tree node or a streaming JsonParser. Both parse
 * paths wrap their work in a ServiceTypesProxy trace and fill a mutable Builder one field at a
 * time. A field whose value breaks its contract is logged and skipped, and the rest of the object
 * is still read. Once every key has been read, id must be non-null, and the immutable object is
 * built from the Builder. equals, hashCode and toString all work from the same two fields.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TriggerCondition {
    public final triggerConditionType id;
    public final Optional<Long> triggerTimeoutMs;
    /**
     * The constructor does its own null check on id, so a Builder filled by hand without the
     * parser still cannot produce an object lacking an id. A null timeout becomes an absent
     * Optional, so a missing key and an explicit JSON null end up equal.
     */
    public TriggerCondition(Builder builder) {
        triggerConditionType id = builder.id;
        Preconditions.checkNotNull(id, "Unexpected null field: id");
        this.id = id;
        this.triggerTimeoutMs = Optional.fromNullable(builder.triggerTimeoutMs);
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TriggerCondition)) {
            return false;
        }
        final TriggerCondition other = (TriggerCondition) obj;
        return Objects.equal(this.id, other.id) && Objects.equal(this.triggerTimeoutMs, other.triggerTimeoutMs);
    }
    
    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike. An absent timeout
        // hashes the same in every instance.
        return Arrays.hashCode(new Object[] { id, triggerTimeoutMs });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(id, "id");
        toStringHelper.add(triggerTimeoutMs, "triggerTimeoutMs");
        return toStringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<TriggerCondition> {
    
            /**
             * Each Parser instance creates its own field parsers once and reuses them for every
             * object it reads.
             */
            private final EnumParser<triggerConditionType> mtriggerConditionTypeParser = EnumParser.newParser(triggerConditionType.class);
            private final SimpleParsers.LongParser mlongParser = SimpleParsers.LongParser.INSTANCE;
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }
        
        @Override
        public TriggerCondition parse(final JsonNode content) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it is closed even when parseInternal
            // throws.
            final Object trace = proxy.beginTrace("TriggerCondition:ParseTree");
            TriggerCondition parsedObject = null;
            try {
                parsedObject = parseInternal(content);
            } finally {
                proxy.endTrace(trace);
            }
            
            return parsedObject;
        }
        
        private TriggerCondition parseInternal(final JsonNode content) throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before any key is read.
            JsonParsingUtils.throwIfNotObject(content, "TriggerCondition");
            final Builder builder = new Builder();
            final Iterator<String> keys = content.fieldNames();
            while (keys.hasNext()) {
                final String key = keys.next();
                final JsonNode jsonNode = content.get(key);
                try {
                    // There is no default case here: unknown keys in a tree need no skipping, so
                    // they are simply ignored.
                    switch(key) {
                        case "id": {
                            // An explicit JSON null leaves id null, just as a missing key would.
                            // The required check after the loop then applies in either case.
                            builder.id = jsonNode.isNull() ? null : mtriggerConditionTypeParser.parse(jsonNode);
                            break; 
                        }
                        case "triggerTimeoutMs": {
                            builder.triggerTimeoutMs = jsonNode.isNull() ? null : mlongParser.parse(jsonNode);
                            break; 
                        }
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, key + " failed to parse when parsing TriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                } 
            }
            // Because id is checked only here, a missing id and an id whose parse failed and was
            // logged above both reach this check.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new TriggerCondition(builder);
        }
        
        @Override
        public TriggerCondition parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("TriggerCondition:Parse");
            TriggerCondition parsedObject = null;
            try {
                parsedObject = parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
            
            return parsedObject;
        }
        
        private TriggerCondition parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned on the start of an object
            JsonToken token = jp.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jp);
            token = jp.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String key = jp.getCurrentName();
                    // Moves from the field name to its value token, which is then used to tell
                    // JSON null apart from a real value.
                    jp.nextToken();
                    JsonToken valueToken = jp.getCurrentToken();
                    try {
                        switch(key) {
                            case "id": {
                                builder.id = valueToken == JsonToken.VALUE_NULL ? null : mtriggerConditionTypeParser.parse(jp);
                                break; 
                            }
                            case "triggerTimeoutMs": {
                                builder.triggerTimeoutMs = valueToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(jp);
                                break; 
                            }
                            default: {
                                // For an unknown key whose value is an object or an array, this
                                // skips the whole nested structure. The nextToken at the bottom of
                                // the loop then lands on the next field name instead of inside the
                                // value. For scalar values it does nothing.
                                jp.skipChildren();
                            }
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, key + " failed to parse when parsing TriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    } 
                }
                // Advances past the value just handled, to either the next field name or the end
                // of the object.
                token = jp.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new TriggerCondition(builder);
        }
    }

    /**
     * A mutable holder with public fields that does no validation of its own; rules are enforced
     * only when the TriggerCondition constructor reads it.
     */
    public static class Builder {
        public triggerConditionType id;
        public Long triggerTimeoutMs;
    }
}
