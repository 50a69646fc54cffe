/*
 * Holds an error description as an immutable value: an optional error code, an optional message,
 * and an optional map from DebugType to lists of DebugAttribute. The nested Parser reads it from
 * either a Jackson tree or a token stream; both paths fill a Builder whose fields the constructor
 * wraps in Optionals. A field that is missing, null or throws JsonContractException is left absent
 * while the rest of the object still parses, and any field with another name is ignored.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DependencyException {
    
    /**
     * Filled by the parsers one field at a time; the constructor reads it once and keeps no
     * reference to it.
     */
    public static class Builder {
        public ImmutableMap<DebugType, ImmutableList<DebugAttribute>> debugAttributes;
        
        public String errorCode;
        
        public String message;
        
    }
    
    /**
     * debugAttributes groups DebugAttribute lists by DebugType; each of the three Optionals is
     * absent when the JSON left the field out, set it to null, or failed to parse it.
     */
    public final Optional<ImmutableMap<DebugType, ImmutableList<DebugAttribute>>> debugAttributes;
    public final Optional<String> errorCode;
    public final Optional<String> message;
    
    public DependencyException(final Builder builder) {
        debugAttributes = Optional.fromNullable(builder.debugAttributes);
        errorCode = Optional.fromNullable(builder.errorCode);
        message = Optional.fromNullable(builder.message);
        
    }
    
    /**
     * Two instances are equal when all three Optionals are equal, including which ones are absent.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DependencyException)) {
            return false;
        }
        DependencyException that = (DependencyException) obj;
        return Objects.equal(debugAttributes, that.debugAttributes) &&
                Objects.equal(errorCode, that.errorCode) &&
                Objects.equal(message, that.message);
    }
    
    /**
     * Uses the same fields as equals, keeping hashCode consistent with it.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            debugAttributes, errorCode, message
        });
    }
    
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(debugAttributes, "debugAttributes");
        helper.add(errorCode, "errorCode");
        helper.add(message, "message");
        return helper.toString();
    }
    
    public static class Parser extends JacksonJsonParserBase<DependencyException> {
        private final MapParser<DebugType, ImmutableList<DebugAttribute>> mDebugAttributesParser;
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            
            // Composes the map parser from an EnumParser over DebugType for the keys and a
            // ListParser over DebugAttribute.Parser for the values, so the whole nested structure
            // is read in one call; it is built once here and reused for every parse.
            mDebugAttributesParser = MapParser.newParser(EnumParser.newParser(DebugType.class),
                    ListParser.newParser(new DebugAttribute.Parser(objectMapper)));
            // errorCode and message are both plain strings and share this single StringParser
            // instance.
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Tree path: rejects a non-object node, then dispatches on each field name; unlisted names
         * fall through to the empty default.
         */
        private DependencyException parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "DependencyException");
            
            final Builder builder = new Builder();
            
            final Iterator<String> iter = node.fieldNames();
            while (iter.hasNext()) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = node.get(fieldName);
                // If a sub-parser throws, the assignment never happens, so that builder field
                // keeps its previous value, null unless set earlier, and the loop carries on.
                try {
                    switch (fieldName) {
                    case "debugAttributes":
                        builder.debugAttributes =
                            fieldValue.isNull() ? null : mDebugAttributesParser.parse(fieldValue);
                        break;
                    case "errorCode":
                        builder.errorCode =
                            fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                        break;
                    case "message":
                        builder.message =
                            fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                        break;
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    // Reports the failure with the field name prefixed to the message; an
                    // IOException is not caught and still aborts.
                    ServiceTypesProxy.getInstance().exception(e, fieldName
                            + " failed to parse when parsing DependencyException so we may drop this from the "
                            + "response (if field was required). Will try to continue parsing.");
                }
            }
            return new DependencyException(builder);
        }
        
        /**
         * Brackets the tree parse with a trace section that the finally block closes on success
         * and on failure.
         */
        @Override
        public DependencyException parse(final JsonNode node)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object sectionId = proxy.beginTrace("DependencyException:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(sectionId);
            }
        }
        
        /**
         * Same tracing around the streaming parse, under a separate section name.
         */
        @Override
        public DependencyException parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object sectionId = proxy.beginTrace("DependencyException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(sectionId);
            }
        }
        
        /**
         * Must be called with the parser on START_OBJECT; tokens other than FIELD_NAME are passed
         * over, and the loop stops when JsonValidator.isInsideObject returns false.
         */
        private DependencyException parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances to the value token; VALUE_NULL stores null, which leaves the field
                    // absent.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "debugAttributes":
                            builder.debugAttributes =
                                valueToken == JsonToken.VALUE_NULL ? null : mDebugAttributesParser.parse(parser);
                            break;
                        case "errorCode":
                            builder.errorCode =
                                valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "message":
                            builder.message =
                                valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        default:
                            // Skips the whole value of an unknown field when it is an object or
                            // array, so its inner field names are not read as this object's
                            // fields.
                            parser.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName
                                + " failed to parse when parsing DependencyException so we may drop this from the "
                                + "response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new DependencyException(builder);
        }
        
    }
    
}
