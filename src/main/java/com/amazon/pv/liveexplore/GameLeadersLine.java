/*
 * Holds one line of game leaders as an immutable pair of right and left actor data, and builds it
 * from JSON either as a Jackson tree or as a token stream. Both parse paths fill a fresh Builder
 * key by key and hand each actor value to one nested actor data parser. A field whose nested parse
 * fails is passed to ServiceTypesProxy and parsing goes on. The filled builder then goes to the
 * constructor, which rejects a missing side. Parser keeps no per-call state, only the nested
 * parser made in its constructor.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonContractException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * A line of game leaders, holding the actor data for the left aligned column
 * and the actor data for the right aligned column.
 */
public final class GameLeadersLine {
    
    /**
     * Game leader data for the right aligned column.
     */
    public final GameLeadersActorData rightActorData;
    
    /**
     * Game leader data for the left aligned column.
     */
    public final GameLeadersActorData leftActorData;
    
    /* constructor for builder */
    public GameLeadersLine(final Builder builder) {
        // Both sides are required: Guava's checkNotNull throws NullPointerException with the given
        // message while the builder still holds null, so a built line never has a null side. Right
        // is checked first, so when both are missing the message names rightActorData.
        this.rightActorData = com.google.common.base.Preconditions.checkNotNull(builder.rightActorData, "Unexpected null field: rightActorData");
        this.leftActorData = com.google.common.base.Preconditions.checkNotNull(builder.leftActorData, "Unexpected null field: leftActorData");
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // The class is final, so this instanceof test only admits GameLeadersLine objects and
        // equality stays symmetric.
        if (!(other instanceof GameLeadersLine)) {
            return false;
        }
        GameLeadersLine that = (GameLeadersLine) other;
        // Objects.equal is null-safe and defers to the actor data's own equals; it compares the
        // same two fields that hashCode uses, which keeps the two methods consistent.
        return com.google.common.base.Objects.equal(this.rightActorData, that.rightActorData)
            && com.google.common.base.Objects.equal(this.leftActorData, that.leftActorData);
    }
    
    @Override
    public final int hashCode() {
        // Arrays.hashCode folds the element hashes in array order, so swapping the left and right
        // data usually changes the hash, just as equals compares each side separately.
        return java.util.Arrays.hashCode(new Object[] {rightActorData, leftActorData});
    }
    
    @Override
    public final String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        helper.add(this.rightActorData, "rightActorData");
        helper.add(this.leftActorData, "leftActorData");
        return helper.toString();
    }
    
    /**
     * Mutable holder with no checks of its own; the parse methods leave a field null when its key
     * is absent, is JSON null, or failed to parse, and the constructor decides whether that is
     * allowed.
     */
    public static class Builder {
        public GameLeadersActorData rightActorData;
        public GameLeadersActorData leftActorData;
    }
    
    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<com.amazon.pv.liveexplore.GameLeadersLine> {
        
        private final com.amazon.pv.liveexplore.GameLeadersActorData.Parser mGameLeadersActorDataParser;
        
        public Parser(final ObjectMapper om) {
            super(om);
            mGameLeadersActorDataParser = new com.amazon.pv.liveexplore.GameLeadersActorData.Parser(om);
        }
        
        @Override
        public com.amazon.pv.liveexplore.GameLeadersLine parse(final JsonNode node) throws IOException, JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // The tree entry point opens a ParseTree trace and the stream entry point a Parse
            // trace; endTrace sits in finally so the trace closes even when parsing throws.
            final java.lang.Object traceObject = serviceTypesProxy.beginTrace("GameLeadersLine:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceObject);
            }
        }
        
        private com.amazon.pv.liveexplore.GameLeadersLine parseInternal(final JsonNode node) throws IOException, JsonContractException {
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(node, "GameLeadersLine");
            final com.amazon.pv.liveexplore.GameLeadersLine.Builder builder = new com.amazon.pv.liveexplore.GameLeadersLine.Builder();
            for (java.util.Iterator<java.lang.String> fieldIter = node.fieldNames(); fieldIter.hasNext();) {
                final java.lang.String fieldName = fieldIter.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "rightActorData":
                            // A JSON null stores null without calling the nested parser, so
                            // {"rightActorData": null} ends the same as leaving the key out.
                            builder.rightActorData = (fieldNode.isNull() ? null : mGameLeadersActorDataParser.parse(fieldNode));
                            break;
                        case "leftActorData":
                            builder.leftActorData = (fieldNode.isNull() ? null : mGameLeadersActorDataParser.parse(fieldNode));
                            break;
                        // Unknown keys are ignored; the tree is already built, so nothing has to
                        // be skipped.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Catching here keeps one bad field from stopping the others; the failed field
                    // keeps its earlier value, normally null.
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GameLeadersLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required-field checks wait until every key has been read, because keys may arrive in
            // any order.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.rightActorData, this, "rightActorData");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.leftActorData, this, "leftActorData");
            return new com.amazon.pv.liveexplore.GameLeadersLine(builder);
        }
        
        @Override
        public com.amazon.pv.liveexplore.GameLeadersLine parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final java.lang.Object traceObject = serviceTypesProxy.beginTrace("GameLeadersLine:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceObject);
            }
        }
        
        private com.amazon.pv.liveexplore.GameLeadersLine parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final com.amazon.pv.liveexplore.GameLeadersLine.Builder builder = new com.amazon.pv.liveexplore.GameLeadersLine.Builder();
            // Starts at the token after the opening START_OBJECT and runs while isInsideObject
            // accepts the current token; each pass handles one field, and the update step moves
            // past the value just consumed.
            for (com.fasterxml.jackson.core.JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); com.amazon.avod.util.json.JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value so the nested parser begins at the
                    // value's first token.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "rightActorData":
                                // A repeated key overwrites the earlier value, even with null when
                                // the later value is JSON null.
                                builder.rightActorData = (token == JsonToken.VALUE_NULL ? null : mGameLeadersActorDataParser.parse(parser));
                                break;
                            case "leftActorData":
                                builder.leftActorData = (token == JsonToken.VALUE_NULL ? null : mGameLeadersActorDataParser.parse(parser));
                                break;
                            default:
                                // skipChildren jumps over a whole nested object or array and does
                                // nothing for a scalar, so the next nextToken lands on the
                                // following field name instead of inside the unknown value.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GameLeadersLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.rightActorData, this, "rightActorData");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.leftActorData, this, "leftActorData");
            return new com.amazon.pv.liveexplore.GameLeadersLine(builder);
        }
    }
}
