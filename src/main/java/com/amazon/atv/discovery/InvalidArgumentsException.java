/*
 * Models an error payload made of an optional error code, an optional message and an optional map
 * from DebugType to lists of DebugAttribute, plus a Jackson parser that builds it from either a
 * JsonNode tree or a streaming JsonParser. Both parse paths fill a mutable Builder field by field
 * and then hand it to the constructor, which wraps each value in an Optional so null becomes
 * absent. A field whose value fails to parse is reported through ServiceTypesProxy and left unset.
 * Parsing then carries on, so a bad field never rejects the whole object.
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

/**
 * Immutable value class: all three fields are final and set once from a Builder. Despite its name
 * it does not extend any exception type.
 */
public final class InvalidArgumentsException {
    public final Optional<String> errorCode;
    /**
     * Absent when the JSON omits debugAttributes, gives it as null, or its value fails to parse.
     */
    public final Optional<ImmutableMap<DebugType, ImmutableList<DebugAttribute>>> debugAttributes;
    public final Optional<String> message;

    /**
     * Reads the builder's public fields once. Later changes to the builder do not affect this
     * object.
     */
    public InvalidArgumentsException(Builder builder) {
        this.errorCode = Optional.fromNullable(builder.errorCode);
        this.debugAttributes = Optional.fromNullable(builder.debugAttributes);
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InvalidArgumentsException)) {
            return false;
        }
        final InvalidArgumentsException other = (InvalidArgumentsException)obj;
        // Compares the Optional wrappers, so an absent field only equals another absent field.
        return Objects.equal(errorCode, other.errorCode) &&
               Objects.equal(debugAttributes, other.debugAttributes) &&
               Objects.equal(message, other.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, keeping equal objects' hash codes
        // equal.
        return Arrays.hashCode(new Object[]{ errorCode, debugAttributes, message });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // This helper takes the value first and the label second, unlike Guava's name-then-value
        // order.
        helper.add(errorCode, "errorCode");
        helper.add(debugAttributes, "debugAttributes");
        helper.add(message, "message");
        return helper.toString();
    }

    /**
     * Mutable holder filled in by the parser. Any field left null turns into Optional.absent() in
     * the constructor.
     */
    public static class Builder {
        public String errorCode;
        public ImmutableMap<DebugType, ImmutableList<DebugAttribute>> debugAttributes;
        public String message;
    }

    /**
     * The two sub-parsers are built once per Parser and shared by both parse paths.
     */
    public static class Parser extends JacksonJsonParserBase<InvalidArgumentsException> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        private final MapParser<DebugType, ImmutableList<DebugAttribute>> mDebugAttributesParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Keys are read as DebugType enum names and each value as a list parsed element by
            // element with DebugAttribute.Parser.
            mDebugAttributesParser = MapParser.newParser(EnumParser.newParser(DebugType.class), ListParser.newParser(new DebugAttribute.Parser(objectMapper)));
        }

        @Override
        public InvalidArgumentsException parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace ends in the finally block, so it is closed even when parsing throws.
            final Object traceId = instance.beginTrace("InvalidArgumentsException:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                instance.endTrace(traceId);
            }
        }

        private InvalidArgumentsException parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Rejects non-object input up front. Only this check can stop tree parsing as a whole
            // with a JsonContractException.
            JsonParsingUtils.throwIfNotObject(node, "InvalidArgumentsException");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String key = fieldNames.next();
                final JsonNode child = node.get(key);
                try {
                    switch (key) {
                        case "errorCode":
                            // A JSON null leaves the field null instead of calling the string
                            // parser, so null comes out as absent rather than as a contract error.
                            builder.errorCode = child.isNull() ? null : mStringParser.parse(child);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = child.isNull() ? null : mDebugAttributesParser.parse(child);
                            break;
                        case "message":
                            builder.message = child.isNull() ? null : mStringParser.parse(child);
                            break;
                        // Unknown keys are ignored. The tree has already been read, so nothing
                        // needs skipping.
                        default: break;
                    }
                } catch (JsonContractException e) {
                    // Swallows the per-field failure after reporting it. The builder field keeps
                    // whatever it held before, usually null. For example, {"errorCode": 5,
                    // "message": "m"} still yields message "m", assuming the string parser rejects
                    // a number.
                    ServiceTypesProxy.getInstance().exception(e, key
                            + " failed to parse when parsing InvalidArgumentsException"
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Built even when every field failed or was missing, giving an object with three
            // absent fields.
            return new InvalidArgumentsException(builder);
        }

        @Override
        public InvalidArgumentsException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object traceId = instance.beginTrace("InvalidArgumentsException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(traceId);
            }
        }

        private InvalidArgumentsException parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must already be positioned on the object's START_OBJECT token. The caller
            // advances to it before calling.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // Moves from the FIELD_NAME to the value token so that the null checks and
                    // sub-parsers below see the value itself.
                    token = parser.nextToken();
                    try {
                        switch (key) {
                            case "errorCode":
                                // In this path a repeated key overwrites the earlier value,
                                // because each FIELD_NAME is assigned in turn.
                                builder.errorCode = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = token == JsonToken.VALUE_NULL ? null : mDebugAttributesParser.parse(parser);
                                break;
                            case "message":
                                builder.message = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Skips an unknown value. For an object or array, skipChildren
                                // moves to its matching end token; for a scalar it does nothing.
                                // Either way the nextToken call below lands on the next field.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, key
                            + " failed to parse when parsing InvalidArgumentsException"
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled. The loop stops once isInsideObject rejects
                // the token, which is meant to be the closing END_OBJECT.
                token = parser.nextToken();
            }
            return new InvalidArgumentsException(builder);
        }
    }
}
