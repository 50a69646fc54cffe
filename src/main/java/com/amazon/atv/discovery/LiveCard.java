/*
 * Holds a live card's image, text, channel ID and subtext on top of the fields inherited from
 * Item, and reads them from JSON through the nested Parser. Parser fills a Builder from either a
 * Jackson tree node or a streaming JsonParser, then checks the required fields and hands the
 * Builder to the constructor. Each parse entry point opens a trace on ServiceTypesProxy and closes
 * it in a finally block. A JsonContractException from a single field is reported and parsing moves
 * on to the next field. equals, hashCode and toString each cover the Item-level state plus the
 * four card fields.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents a live card item.
 */
public final class LiveCard extends Item {

    /**
     * Representative image of a card.
     */
    public final Optional<String> image;
    /**
     * Text of a card.
     */
    public final String text;
    /**
     * Channel ID associated with a card.
     */
    public final String channelId;
    /**
     * Subtext of a card.
     */
    public final Optional<String> subtext;

    /**
     * Copies the builder into final fields: the Item part goes through super(builder), the
     * optional strings are wrapped, and the required strings are checked.
     */
    public LiveCard(final Builder builder) {
        super(builder);
        // Optional.fromNullable turns a null builder value into Optional.absent(), so image and
        // subtext are never themselves null.
        this.image = Optional.fromNullable(builder.image);
        // Preconditions.checkNotNull throws NullPointerException with this message when text is
        // null, even if the parser's own required-field check let it through.
        this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
        this.channelId = Preconditions.checkNotNull(builder.channelId, "Unexpected null field: channelId");
        this.subtext = Optional.fromNullable(builder.subtext);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here; since LiveCard is
        // final, no subclass instance can match.
        if (!(object instanceof LiveCard)) {
            return false;
        }
        LiveCard rhs = (LiveCard) object;
        // super.equals receives the same object as rhs and compares the Item-level state before
        // the card fields are checked.
        return super.equals(object)
                && Objects.equal(image, rhs.image)
                && Objects.equal(text, rhs.text)
                && Objects.equal(channelId, rhs.channelId)
                && Objects.equal(subtext, rhs.subtext);
    }

    @Override
    public int hashCode() {
        // Hashes the superclass hash together with the same four fields equals compares, so two
        // cards equal by equals get the same hash as long as Item's hashCode agrees with its
        // equals.
        return Arrays.hashCode(new Object[]{super.hashCode(),
                image,
                text,
                channelId,
                subtext});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        // This helper's add takes the value first and the label second.
        toStringHelper.add(image, "image");
        toStringHelper.add(text, "text");
        toStringHelper.add(channelId, "channelId");
        toStringHelper.add(subtext, "subtext");
        return toStringHelper.toString();
    }

    /**
     * Parser for {@link LiveCard}.
     */
    public static class Parser extends JacksonJsonParserBase<LiveCard> {
        /**
         * Sub-parsers are built once per Parser instance and reused for every card this instance
         * parses.
         */
        private final EnumParser<ItemType> mItemTypeParser = EnumParser.newParser(ItemType.class);
        /**
         * Parses metadata as a JSON object whose keys and values are both read as strings.
         */
        private final MapParser<String, String> mStringMapParser =
            MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
        /**
         * Assigned in the constructor rather than here because it needs the mapper passed in.
         */
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
        * Create an instance of the associated parser.
        * @param mapper An ObjectMapper to use in parsing
        */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            mAnalyticsParser = new Analytics.Parser(mapper);
        }

        @Override
        public LiveCard parse(JsonNode node) throws IOException, JsonContractException {
            // The trace starts before parsing, and the finally block ends it even when
            // parseInternal throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceContext = proxy.beginTrace("LiveCard:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceContext);
            }
        }

        private LiveCard parseInternal(JsonNode node) throws IOException, JsonContractException {
        	// Checks that the node is a JSON object before its field names are walked; the label
        	// names LiveCard in any report.
        	JsonParsingUtils.throwIfNotObject(node, "LiveCard");
            Builder builder = new Builder();
            Iterator<String> nodeFields = node.fieldNames();
            while (nodeFields.hasNext()) {
                String fieldName = nodeFields.next();
                // Field names come from the node itself, so node.get always returns the child
                // belonging to this name.
                final JsonNode fieldNode = node.get(fieldName);
                // The try covers one field at a time, so a contract failure on one field does not
                // stop the fields after it from being read.
                try {
                    switch (fieldName) {
                        case "debugAttributes": {
                            // An explicit JSON null is treated like an absent key: the builder
                            // field stays null instead of going to the sub-parser.
                            builder.debugAttributes =
                                (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        }
                        case "type": {
                            builder.type = (fieldNode.isNull()) ? null : mItemTypeParser.parse(fieldNode);
                            break;
                        }
                        case "metadata": {
                            builder.metadata =
                                (fieldNode.isNull()) ? null : mStringMapParser.parse(fieldNode);
                            break;
                        }
                        case "analytics": {
                            builder.analytics =
                                (fieldNode.isNull()) ? null : mAnalyticsParser.parse(fieldNode);
                            break;
                        }
                        case "version": {
                            // A JSON null cannot become a primitive, so it is raised as a contract
                            // failure; the catch below reports it, and the builder's version is
                            // not assigned.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
                        }
                        case "image": {
                            builder.image =
                                (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        }
                        case "text": {
                            builder.text =
                                (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        }
                        case "channelId": {
                            builder.channelId =
                                (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        }
                        case "subtext": {
                            builder.subtext =
                                (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        }
                        // Unknown field names are ignored; the tree is already fully built, so
                        // there is nothing to skip over.
                        default: {
                        }
                    }
                } catch (JsonContractException ex) {
                    // The failure is reported with the field name and swallowed, so the loop
                    // continues with the remaining fields.
                    ServiceTypesProxy.getInstance().exception(ex,
                        fieldName + " failed to parse when parsing LiveCard so we may drop this "
                            + "from the response (if field was required). Will try to continue parsing.");
                }
            }
        	// Runs after every field has been seen, so key order in the JSON does not matter; only
        	// text, type, channelId and version are checked, and image, subtext, metadata,
        	// analytics and debugAttributes may be missing.
        	JsonParsingUtils.checkNotNull(builder.text, this, "text");
        	JsonParsingUtils.checkNotNull(builder.type, this, "type");
        	JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
        	JsonParsingUtils.checkNotNull(builder.version, this, "version");
            // The constructor re-checks text and channelId for null.
            return new LiveCard(builder);
        }

        @Override
        public LiveCard parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same trace pattern as the tree path, under a separate trace name.
            Object traceContext = proxy.beginTrace("LiveCard:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(traceContext);
            }
        }

        private LiveCard parseInternal(final JsonParser jp) throws IOException, JsonParseException,
                JsonContractException {
            // The builder is created before the start-object check, and it is only used once that
            // check passes.
            Builder builder = new Builder();
            // The parser must be positioned at the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Each pass reads one token, and the loop ends once JsonValidator.isInsideObject
            // rejects the token that was read.
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                // Only field names are acted on; value tokens are consumed by the sub-parsers or
                // by skipChildren, and the loop header steps past whatever token is left current.
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Moves onto the field's value, so jToken is the value's first token and each
                    // sub-parser starts on that token.
                    jp.nextToken();
                    final JsonToken jToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "debugAttributes": {
                                // On VALUE_NULL nothing is consumed; the null token stays current
                                // and the next loop step moves past it.
                                builder.debugAttributes =
                                    (jToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            }
                            case "type": {
                                builder.type = (jToken == JsonToken.VALUE_NULL) ? null : mItemTypeParser.parse(jp);
                                break;
                            }
                            case "metadata": {
                                builder.metadata =
                                    (jToken == JsonToken.VALUE_NULL) ? null : mStringMapParser.parse(jp);
                                break;
                            }
                            case "analytics": {
                                builder.analytics =
                                    (jToken == JsonToken.VALUE_NULL) ? null : mAnalyticsParser.parse(jp);
                                break;
                            }
                            case "version": {
                                // Same rule as the tree path: a null version is reported through
                                // the catch below and does not reach parsePrimitiveInt.
                                if (jToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                break;
                            }
                            case "image": {
                                builder.image =
                                    (jToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            }
                            case "text": {
                                builder.text =
                                    (jToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            }
                            case "channelId": {
                                builder.channelId =
                                    (jToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            }
                            case "subtext": {
                                builder.subtext =
                                    (jToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            }
                            default: {
                                // For an unknown field whose value is an object or array,
                                // skipChildren moves to its matching end token. For example,
                                // "extra": {"a": 1} is passed over whole and the next token read
                                // is the following field name. On a scalar value it does nothing,
                                // and the loop steps past the value.
                                jp.skipChildren();
                            }
                        }
                    } catch (JsonContractException ex) {
                        // As in the tree path, the failure is logged with the field name and the
                        // loop carries on reading tokens.
                        ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing LiveCard so we may drop this "
                                + "from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // These required-field checks match the tree path, so both inputs accept and reject
            // the same set of missing fields.
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new LiveCard(builder);
        }
    }
    /**
     * Builder for {@link LiveCard}.
     */
    public static class Builder extends Item.Builder {
        /**
         * Optional: Representative image of a card.
         */
        public String image;
        /**
         * Required: Text of a card.
         */
        public String text;
        /**
         * Required: Channel ID associated with a card.
         */
        public String channelId;
        /**
         * Optional: Subtext of a card.
         */
        public String subtext;
    }

}
