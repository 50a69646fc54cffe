/*
 * Represents a live-event card with a required channel id and text, an optional image and subtext,
 * and the shared Item fields, and reads it from JSON as a token stream or a tree. Both Parser
 * paths fill a Builder one key at a time and report a failing field to ServiceTypesProxy instead
 * of stopping. After every key has been seen, they check channelId, text, type and version before
 * calling the constructor. The constructor checks channelId and text again with Preconditions and
 * wraps image and subtext in Optional, so a Builder filled by hand meets the same rule. equals and
 * hashCode combine the superclass state with the four card fields.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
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
 * A card meant for live events.
 */
public final class LiveCard extends Item {

    /**
     * The id of the channel of the event.
     */
    public final String channelId;

    /**
     * An optional image to display with the card.
     */
    public final Optional<String> image;

    /**
     * The primary text to display in the card.
     */
    public final String text;

    /**
     * Optional secondary text to display in the card.
     */
    public final Optional<String> subtext;

    /**
     * The Item constructor runs first with the same builder. Null required fields throw a
     * NullPointerException that names the field, and null optional ones become Optional.absent().
     */
    public LiveCard(final Builder builder) {
        super(builder);
        this.channelId = Preconditions.checkNotNull(builder.channelId, "Unexpected null field: channelId");
        this.image = Optional.fromNullable(builder.image);
        this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
        this.subtext = Optional.fromNullable(builder.subtext);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof LiveCard)) {
            return false;
        }

        final LiveCard liveCard = (LiveCard) other;
        // Requires Item.equals to agree before comparing the four card fields; an absent image on
        // both sides counts as equal.
        return super.equals(other)
                && Objects.equal(this.channelId, liveCard.channelId)
                && Objects.equal(this.image, liveCard.image)
                && Objects.equal(this.text, liveCard.text)
                && Objects.equal(this.subtext, liveCard.subtext)
                ;
    }

    @Override
    public final int hashCode() {
        String textField = this.text;
        Optional<String> subtextField = this.subtext;

        // Mixes the superclass hash with the same four fields that equals compares, so equal cards
        // hash alike.
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                this.channelId,
                this.image,
                textField,
                subtextField
                });
    }

    @Override
    public final String toString() {
        // Only the four card fields go into the string; inherited fields are not added here.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.channelId, "channelId");
        helper.add(this.image, "image");
        helper.add(this.text, "text");
        helper.add(this.subtext, "subtext");
        return helper.toString();
    }

    /**
     * Builder for a LiveCard.
     */
    public static class Builder extends Item.Builder {
        /**
         * Raw values as read from JSON, where null means not set; channelId and text must be
         * non-null by the time the constructor runs.
         */
        public String channelId;
        public String image;
        public String text;
        public String subtext;
    }

    /**
     * Parses LiveCard JSON. One instance of each sub-parser is shared across calls, and the
     * Analytics parser is given the same ObjectMapper.
     */
    public static class Parser extends JacksonJsonParserBase<LiveCard> {
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, String> mStringMapParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            // metadata is read as a map whose keys and values are both parsed as strings.
            mStringMapParser = MapParser.newParser(
                SimpleParsers.StringParser.INSTANCE,
                SimpleParsers.StringParser.INSTANCE
            );
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public LiveCard parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace opened here is closed in finally, whatever parseInternal throws.
            final Object parseTrace = proxy.beginTrace("LiveCard:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(parseTrace);
            }
        }

        /**
         * Streaming parse. Fields are applied in arrival order, so a repeated key keeps its last
         * value. A JsonContractException from one field never escapes the loop; the required-field
         * checks after the loop are applied to whatever was collected.
         */
        private LiveCard parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentName = parser.getCurrentName();
                    // Steps from the key onto its value, so every case below sees the value token.
                    parser.nextToken();
                    final JsonToken fieldValue = parser.getCurrentToken();

                    try {
                        switch (currentName) {

                            case "type":
                                // type, metadata, analytics and debugAttributes fill inherited
                                // builder fields; a JSON null for type stores null, and the type
                                // check after the loop sees it.
                                builder.type =
                                        fieldValue == JsonToken.VALUE_NULL ? null :
                                            mItemTypeParser.parse(parser);
                                break;

                            case "metadata":
                                builder.metadata =
                                        fieldValue == JsonToken.VALUE_NULL ? null :
                                            mStringMapParser.parse(parser);
                                break;

                            case "analytics":
                                builder.analytics =
                                        fieldValue == JsonToken.VALUE_NULL ? null :
                                            mAnalyticsParser.parse(parser);
                                break;

                            case "debugAttributes":
                                builder.debugAttributes =
                                        fieldValue == JsonToken.VALUE_NULL ? null :
                                            mStringParser.parse(parser);
                                break;

                            case "channelId":
                                // channelId and text are required, but a null is accepted here and
                                // left for the checks after the loop.
                                builder.channelId =
                                        fieldValue == JsonToken.VALUE_NULL ? null :
                                            mStringParser.parse(parser);
                                break;

                            case "image":
                                builder.image =
                                        fieldValue == JsonToken.VALUE_NULL ? null :
                                            mStringParser.parse(parser);
                                break;

                            case "text":
                                builder.text =
                                        fieldValue == JsonToken.VALUE_NULL ? null :
                                            mStringParser.parse(parser);
                                break;

                            case "subtext":
                                builder.subtext =
                                        fieldValue == JsonToken.VALUE_NULL ? null :
                                            mStringParser.parse(parser);
                                break;

                            case "version":
                                // version is a primitive int and cannot hold null. The exception
                                // thrown here is caught below like any other field error and
                                // leaves version at its prior builder value: {"version": null} is
                                // reported and parsing continues.
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;

                            default:
                                // Unknown keys are skipped whole, nested objects and arrays
                                // included, so the next advance reaches the following key.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // The failure is reported and swallowed; the field keeps its previous
                        // builder value and the loop continues.
                        ServiceTypesProxy.getInstance().exception(e, currentName +
                                " failed to parse when parsing LiveCard so we may drop this from the response (if "
                                + "field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just read, or past the closing token left by skipChildren.
                currentToken = parser.nextToken();
            }
            // Required fields are checked only after every key has been seen, since they may
            // appear anywhere in the object.
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            // The constructor checks channelId and text itself as well.
            return new LiveCard(builder);
        }

        /**
         * Tree variant with its own trace name, also closed in finally.
         */
        @Override
        public LiveCard parse(final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object parseTrace = proxy.beginTrace("LiveCard:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(parseTrace);
            }
        }

        /**
         * Mirrors the streaming parse key for key but reads values from subtrees of a node that is
         * already built, so unknown keys need no skipping.
         */
        private LiveCard parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            // Checks that the node is an object before iterating its field names.
            JsonParsingUtils.throwIfNotObject(node, "LiveCard");
            final Builder builder = new Builder();

            final Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                final String name = fieldIterator.next();
                // A JSON null arrives as a node whose isNull() is true, and each case tests for
                // that.
                final JsonNode subtree = node.get(name);
                try {
                    switch (name) {

                        case "type":
                            builder.type =
                                    subtree.isNull() ? null :
                                        mItemTypeParser.parse(subtree);
                            break;

                        case "metadata":
                            builder.metadata =
                                    subtree.isNull() ? null :
                                        mStringMapParser.parse(subtree);
                            break;

                        case "analytics":
                            builder.analytics =
                                    subtree.isNull() ? null :
                                        mAnalyticsParser.parse(subtree);
                            break;

                        case "debugAttributes":
                            builder.debugAttributes =
                                    subtree.isNull() ? null :
                                        mStringParser.parse(subtree);
                            break;

                        case "channelId":
                            builder.channelId =
                                    subtree.isNull() ? null :
                                        mStringParser.parse(subtree);
                            break;

                        case "image":
                            builder.image =
                                    subtree.isNull() ? null :
                                        mStringParser.parse(subtree);
                            break;

                        case "text":
                            builder.text =
                                    subtree.isNull() ? null :
                                        mStringParser.parse(subtree);
                            break;

                        case "subtext":
                            builder.subtext =
                                    subtree.isNull() ? null :
                                        mStringParser.parse(subtree);
                            break;

                        case "version":
                            // Same rule as the streaming path: a null version throws inside the
                            // try, is reported, and leaves version unchanged.
                            if (subtree.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(subtree);
                            break;

                        default:
                            // Unknown keys are ignored.
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reports the failing field and moves on to the next name.
                    ServiceTypesProxy.getInstance().exception(e, name
                            + " failed to parse when parsing "
                            + "LiveCard so we may drop this from the response (if field was "
                            + "required). Will try to continue parsing.");
                }
            }
            // Same required-field checks as the streaming path, applied once all names have been
            // processed.
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new LiveCard(builder);
        }
    }
}
