/*
 * Models a navigational link item that adds a required text value to the fields inherited from
 * LinkItem, and reads it from JSON. The nested Parser has two routes that apply the same field
 * rules: one walks a Jackson tree node and the other streams tokens from a JsonParser. Both fill a
 * Builder one field at a time, report and skip any field whose value breaks the contract, and then
 * check link, type, text and version before passing the Builder to the constructor. The public
 * parse methods wrap this work in a named trace that is ended even when parsing throws.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A navigational link with a text value
 */
public final class TextLink extends LinkItem {
    /**
     * Mutable holder that the Parser fills. The text field is added to the inherited builder
     * fields and must be non-null by the time the TextLink constructor runs.
     */
    public static class Builder extends LinkItem.Builder {
        public String text;
    }

    public final String text;
    
    /**
     * Instantiate from {@link Builder}.
     *
     * @param builder not null
     */
    public TextLink(final TextLink.Builder builder) {
        super(builder);
        // Runs after super has taken the inherited fields. A null text throws NullPointerException
        // with the given message, so a built TextLink never holds null text.
        text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
    }


    /**
     * Determines if this is equal to another {@link Object}.
     *
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TextLink)) {
            return false;
        } else {
            final TextLink that = (TextLink) other;
            // Equality needs the same inherited state through super.equals and equal text.
            // Objects.equal treats two nulls as equal, but the constructor already keeps text
            // non-null.
            return super.equals(other)
                    && Objects.equal(this.text, that.text)
                    ;
        }
    }

    /**
     * Gets a hash code for this instance.
     *
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        // Mixes the inherited hash with text, so two objects that are equal under equals also get
        // the same hash.
        return Arrays.hashCode(new Object[] {
            Integer.valueOf(super.hashCode()),
            text
        });
    }

    /**
     * Gets a string representation of this instance.
     *
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("text", text);
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<TextLink> {
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Instantiate with an {@link ObjectMapper}.
         *
         * @param objectMapper non-null Object Mapper
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // Each sub-parser is built once per Parser and reused for every parse. The single
            // StringParser instance reads map keys, map values, text and debugAttributes.
            mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mStringMapParser = MapParser.newParser(mStringParser, mStringParser);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
        }
        
        /**
         * Parses a {@link TextLink} from a {@link JsonNode}.
         */
        private TextLink parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // The root is checked as an object labelled TextLink before its fields are walked.
            JsonParsingUtils.throwIfNotObject(root, "TextLink");
            
            TextLink.Builder builder = new TextLink.Builder();
            final Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName;
                fieldName = fieldNames.next();
                final JsonNode node = root.get(fieldName);
                // Each field is parsed inside its own try. A contract error in one value is
                // reported and the loop goes on to the next field instead of abandoning the whole
                // object.
                try {
                    switch (fieldName) {
                        case "type":
                            // Nullable fields store null when the JSON value is null. For example,
                            // "type": null leaves builder.type null, and that then fails the
                            // required-field check after the loop.
                            builder.type = node.isNull() ?
                                    null : mItemTypeParser.parse(node);
                            break;
                        case "version":
                            // version and selected are read as primitives, so an explicit null
                            // becomes a contract error. The catch below reports it, and the
                            // builder field keeps whatever value it held before.
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(node);
                            break;
                        case "metadata":
                            builder.metadata = node.isNull() ?
                                    null : mStringMapParser.parse(node);
                            break;
                        case "selected":
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field selected can't be null");
                            }
                            builder.selected = SimpleParsers.parsePrimitiveBoolean(node);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = node.isNull() ?
                                    null : mStringParser.parse(node);
                            break;
                        case "analytics":
                            builder.analytics = node.isNull() ?
                                    null : mAnalyticsParser.parse(node);
                            break;
                        case "link":
                            builder.link = node.isNull() ?
                                    null : mNavigationalActionParser.parse(node);
                            break;
                        case "text":
                            builder.text = node.isNull() ?
                                    null : mStringParser.parse(node);
                            break;
                        // Unknown names need no handling here, because each value in the tree
                        // stands on its own and nothing has to be skipped.
                        default:
                            // Unknown fields are ignored
                    }
                } catch (JsonContractException ex) {
                    // The error is logged with the field name and then swallowed. Whether the
                    // object survives depends only on the required-field checks after the loop.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TextLink so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            // These checks run after every field has been read, so a required field that was
            // absent, null or failed to parse is caught here whatever its position. metadata,
            // selected, debugAttributes and analytics are not checked.
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            
            return new TextLink(builder);
        }
        
        /**
         * Parses a {@link TextLink} from a {@link JsonNode}.
         */
        @Override
        public TextLink parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            // The tree route is traced under its own label, separate from the streaming label used
            // below.
            final Object trace = service.beginTrace("TextLink:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                // Ending the trace in finally closes it whether parseInternal returns or throws.
                service.endTrace(trace);
            }
        }

        /**
         * Parses a {@link TextLink} from a {@link JsonParser}.
         */
        @Override
        public TextLink parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            final Object trace = service.beginTrace("TextLink:Parse");
            try {
                return parseInternal(jp);
            } finally {
                service.endTrace(trace);
            }
        }

        /**
         * Parses a {@link TextLink} from a {@link JsonParser}.
         */
        private TextLink parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            JsonToken token;
            
            TextLink.Builder builder = new TextLink.Builder();
            // The object must begin with START_OBJECT. token then holds the token that follows it,
            // and that token drives the loop below.
            token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            // Loops until the token shows the object has ended. Any token other than FIELD_NAME is
            // simply passed over by the nextToken call at the bottom of the loop.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Steps from the field name onto its value, so each sub-parser starts
                    // positioned on the value it has to read.
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "type":
                                builder.type = token == JsonToken.VALUE_NULL ?
                                        null : mItemTypeParser.parse(jp);
                                break;
                            case "version":
                                // Same null rule as the tree route. The thrown error is caught
                                // below, and the null scalar is then passed over by the nextToken
                                // at the bottom.
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                break;
                            case "metadata":
                                builder.metadata = token == JsonToken.VALUE_NULL ?
                                        null : mStringMapParser.parse(jp);
                                break;
                            case "selected":
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field selected can't be null");
                                }
                                builder.selected = SimpleParsers.parsePrimitiveBoolean(jp);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = token == JsonToken.VALUE_NULL ?
                                        null : mStringParser.parse(jp);
                                break;
                            case "analytics":
                                builder.analytics = token == JsonToken.VALUE_NULL ?
                                        null : mAnalyticsParser.parse(jp);
                                break;
                            case "link":
                                builder.link = token == JsonToken.VALUE_NULL ?
                                        null : mNavigationalActionParser.parse(jp);
                                break;
                            case "text":
                                builder.text = token == JsonToken.VALUE_NULL ?
                                        null : mStringParser.parse(jp);
                                break;
                            default:
                                // skipChildren jumps past the nested object or array of an unknown
                                // field and does nothing for a scalar. Either way, the nextToken
                                // below moves on from the unknown value.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TextLink so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the current value, toward the next field name or the end of the
                // object.
                token = jp.nextToken();
            }
            
            // Checks the same required fields as the tree route, after the whole object has been
            // consumed.
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            
            return new TextLink(builder);
        }
    }
}
