/*
 * Wraps one optional DebugLevel enum value read from JSON. The nested Parser accepts either a
 * Jackson tree or a streaming JsonParser. Each path fills a Builder and logs, rather than
 * propagates, a JsonContractException from the enum parser. No field is required, so an empty
 * object {} yields a DebugAttribute with an absent debugLevel.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

/**
 * Immutable value type; equals, hashCode and toString all depend only on debugLevel.
 */
public final class DebugAttribute {
    public final Optional<DebugLevel> debugLevel;

    public DebugAttribute(Builder builder) {
        // A null debugLevel (missing, JSON null, or failed to parse) becomes Optional.absent().
        this.debugLevel = Optional.fromNullable(builder.debugLevel);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DebugAttribute)) {
            return false;
        }
        final DebugAttribute other = (DebugAttribute) o;
        // Two instances are equal when both lack a level or both hold the same DebugLevel.
        return Objects.equal(this.debugLevel, other.debugLevel);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ this.debugLevel });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper buf = MoreObjects.toStringHelper(this);
        buf.add(this.debugLevel, "debugLevel");
        return buf.toString();
    }

    /**
     * Parser for DebugAttribute.
     */
    public static class Parser extends JacksonJsonParserBase<DebugAttribute> {
        /**
         * Builds a parser.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            // The enum parser is built once per Parser and reused for every parse call.
            this.mDebugLevelParser = EnumParser.newParser(DebugLevel.class);
        }

        private final EnumParser<DebugLevel> mDebugLevelParser;

        /**
         * Tree path: looks only at debugLevel and ignores every other field name.
         */
        private DebugAttribute parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "DebugAttribute");
            final Builder builder = new Builder();
            for (final Iterator<String> fields = node.fieldNames(); fields.hasNext(); ) {
                final String fieldName = fields.next();
                final JsonNode jsonNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "debugLevel":
                            // JSON null leaves debugLevel null, which the constructor turns into
                            // Optional.absent().
                            builder.debugLevel = jsonNode.isNull() ? null : mDebugLevelParser.parse(jsonNode);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // A JsonContractException from the enum parser is logged and parsing
                    // continues, so debugLevel stays null and the result simply has no level.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DebugAttribute so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Unlike DataWidget, there is no required-field check, so a DebugAttribute is always
            // produced once the loop finishes.
            return new DebugAttribute(builder);
        }

        @Override
        public DebugAttribute parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace ends in finally even if parsing throws; ParseTree marks the tree path.
            final Object __parentTrace = proxy.beginTrace("DebugAttribute:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(__parentTrace);
            }
        }

        @Override
        public DebugAttribute parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object __parentTrace = proxy.beginTrace("DebugAttribute:Parse");

            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(__parentTrace);
            }
        }

        /**
         * Streaming path: only FIELD_NAME tokens are handled, and the loop stops once
         * JsonValidator says the token is no longer inside the object.
         */
        private DebugAttribute parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token.equals(JsonToken.FIELD_NAME)) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value so the null test and the enum parser read the value
                    // token.
                    parser.nextToken();
                    final JsonToken jsonToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "debugLevel":
                                builder.debugLevel = jsonToken == JsonToken.VALUE_NULL ? null : mDebugLevelParser.parse(parser);
                                break;
                            default:
                                // Consumes a nested object or array under an unknown name so its
                                // contents are not mistaken for debugLevel; scalars need no
                                // skipping.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DebugAttribute so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled to the next field name or to the end of the
                // object.
                token = parser.nextToken();
            }
            return new DebugAttribute(builder);
        }
    }

    /**
     * Builder for creating instances of {@link DebugAttribute}.
     */
    public static class Builder {
        /**
         * Public mutable holder; null means the level is absent.
         */
        public DebugLevel debugLevel;
    }
}
