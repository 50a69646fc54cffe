/*
 * Represents an immutable set of debug settings, two nested context objects and a DebugLevel, and
 * builds it from JSON. The nested Parser reads either a Jackson tree or a token stream; both paths
 * fill a mutable Builder one field at a time and pass it to the constructor, which wraps each
 * field in an Optional. A field that is missing, holds JSON null, or throws JsonContractException
 * while parsing ends up absent, because that failure is reported through ServiceTypesProxy and the
 * loop moves on. Field names other than the three known ones are ignored.
 */
package com.amazon.atv.discovery;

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

public final class DebugContext {
    
    /**
     * Mutable staging object that the parsers fill; any field still null when the constructor runs
     * becomes Optional.absent().
     */
    public static class Builder {
        public WPODebugContext wpoDebugContext;
        
        public AutobotDebugContext autobotDebugContext;
        
        public DebugLevel debugLevel;
        
    }
    
    /**
     * None of these is ever null: the constructor turns a null builder field into
     * Optional.absent().
     */
    public final Optional<WPODebugContext> wpoDebugContext;
    public final Optional<AutobotDebugContext> autobotDebugContext;
    public final Optional<DebugLevel> debugLevel;
    
    public DebugContext(final Builder builder) {
        wpoDebugContext = Optional.fromNullable(builder.wpoDebugContext);
        autobotDebugContext = Optional.fromNullable(builder.autobotDebugContext);
        debugLevel = Optional.fromNullable(builder.debugLevel);
        
    }
    
    /**
     * Compares the three Optionals pairwise, so presence and value must both match; the instanceof
     * check also rejects null.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DebugContext)) {
            return false;
        }
        DebugContext that = (DebugContext) obj;
        return Objects.equal(wpoDebugContext, that.wpoDebugContext) &&
                Objects.equal(autobotDebugContext, that.autobotDebugContext) &&
                Objects.equal(debugLevel, that.debugLevel);
    }
    
    /**
     * Hashes the same three fields that equals compares, so equal objects get equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            wpoDebugContext, autobotDebugContext, debugLevel
        });
    }
    
    @Override
    public final String toString() {
        // Builds the text through the MoreObjects helper, with one entry per field.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(wpoDebugContext, "wpoDebugContext");
        helper.add(autobotDebugContext, "autobotDebugContext");
        helper.add(debugLevel, "debugLevel");
        return helper.toString();
    }
    
    /**
     * Creates its sub-parsers once, in the constructor, and reuses them for every parse call; the
     * same ObjectMapper is handed to the nested object parsers.
     */
    public static class Parser extends JacksonJsonParserBase<DebugContext> {
        private final WPODebugContext.Parser mWPODebugContextParser;
        private final EnumParser<DebugLevel> mDebugLevelParser;
        private final AutobotDebugContext.Parser mAutobotDebugContextParser;
        
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            
            mWPODebugContextParser = new WPODebugContext.Parser(objectMapper);
            mDebugLevelParser = EnumParser.newParser(DebugLevel.class);
            mAutobotDebugContextParser = new AutobotDebugContext.Parser(objectMapper);
        }
        
        /**
         * Tree path: rejects a non-object node up front via throwIfNotObject, then visits each
         * field name of the node. For example {"debugLevel": null, "extra": 1} yields a
         * DebugContext with all three fields absent, since null is stored as null and extra hits
         * the empty default branch.
         */
        private DebugContext parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "DebugContext");
            
            final Builder builder = new Builder();
            
            final Iterator<String> iter = node.fieldNames();
            while (iter.hasNext()) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = node.get(fieldName);
                // The try wraps one field, so a bad value costs only that field and iteration
                // continues with the next name.
                try {
                    switch (fieldName) {
                    case "wpoDebugContext":
                        builder.wpoDebugContext =
                            fieldValue.isNull() ? null : mWPODebugContextParser.parse(fieldValue);
                        break;
                    case "autobotDebugContext":
                        builder.autobotDebugContext =
                            fieldValue.isNull() ? null : mAutobotDebugContextParser.parse(fieldValue);
                        break;
                    case "debugLevel":
                        builder.debugLevel =
                            fieldValue.isNull() ? null : mDebugLevelParser.parse(fieldValue);
                        break;
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught here; an IOException from a sub-parser
                    // still ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName
                            + " failed to parse when parsing DebugContext so we may drop this from the "
                            + "response (if field was required). Will try to continue parsing.");
                }
            }
            return new DebugContext(builder);
        }
        
        /**
         * Tree entry point: runs the parse inside a trace section and closes it in finally, so the
         * section ends even when parsing throws.
         */
        @Override
        public DebugContext parse(final JsonNode node)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object sectionId = proxy.beginTrace("DebugContext:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(sectionId);
            }
        }
        
        /**
         * Streaming entry point, traced the same way under its own section name.
         */
        @Override
        public DebugContext parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object sectionId = proxy.beginTrace("DebugContext:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(sectionId);
            }
        }
        
        /**
         * The parser must already be on this object's START_OBJECT token, or checkEqual fails; the
         * loop then pulls tokens until JsonValidator.isInsideObject rejects one, acting only on
         * FIELD_NAME tokens.
         */
        private DebugContext parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps onto the value so the null test and the chosen sub-parser both start
                    // at the value's first token.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        // A name that repeats in the stream is assigned again, so its last
                        // occurrence wins.
                        switch (fieldName) {
                        case "wpoDebugContext":
                            builder.wpoDebugContext =
                                valueToken == JsonToken.VALUE_NULL ? null : mWPODebugContextParser.parse(parser);
                            break;
                        case "autobotDebugContext":
                            builder.autobotDebugContext =
                                valueToken == JsonToken.VALUE_NULL ? null : mAutobotDebugContextParser.parse(parser);
                            break;
                        case "debugLevel":
                            builder.debugLevel =
                                valueToken == JsonToken.VALUE_NULL ? null : mDebugLevelParser.parse(parser);
                            break;
                        default:
                            // Unknown field: for an object or array value skipChildren moves to
                            // its matching end token, so the next nextToken lands on the following
                            // field name; for a scalar value it leaves the parser in place.
                            parser.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName
                                + " failed to parse when parsing DebugContext so we may drop this from the "
                                + "response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new DebugContext(builder);
        }
        
    }
    
}
