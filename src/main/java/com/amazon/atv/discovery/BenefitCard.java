/*
 * Turns JSON into BenefitCard values, which hold no state of their own and take everything from
 * ImageLink through ImageLink.Builder. Parser has two paths: one over a JsonNode tree that is
 * already built, and one over a streaming JsonParser. Each path wraps its parseInternal twin in a
 * trace and fills a Builder one field at a time. A field that raises JsonContractException is
 * reported and skipped instead of ending the parse. After the loop, image, link, type and version
 * are checked, and only then is the card constructed.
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
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Benefit card object
 */
public final class BenefitCard extends ImageLink {

    /**
     * Passes the builder straight to ImageLink, so any field the parser set on the builder ends up
     * on the card.
     */
    public BenefitCard(final ImageLink.Builder builder) {
        super(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // Requires the other object to be a BenefitCard as well, so a plain ImageLink with
        // identical contents is not equal to a card. All field comparison is then left to
        // ImageLink.equals.
        if (!(other instanceof BenefitCard)) {
            return false;
        }
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Wraps the parent hash in a one-element array, so the result is 31 + super.hashCode();
        // for example, a parent hash of 5 gives 36. Equal cards therefore still hash equally.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public String toString() {
        // No fields are added to the helper, so this prints only the class name with empty braces,
        // not the inherited ImageLink contents.
        return MoreObjects.toStringHelper(this).toString();
    }

    /**
     * Main Parser class
     */
    public static class Parser extends JacksonJsonParserBase<BenefitCard> {

        /**
         * Sub-parsers are built once per Parser and reused for every card it parses; the tree path
         * and the streaming path share them.
         */
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final SimpleParsers.StringParser mStringParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final ImageSize.Parser mImageSizeParser;
        private final Image.Parser mImageParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // Parses a JSON object whose keys and values are both strings; it is used for the
            // metadata field.
            mStringMapParser = MapParser.newParser(mStringParser, mStringParser);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mImageSizeParser = new ImageSize.Parser(objectMapper);
            mImageParser = new Image.Parser(objectMapper);
        }

        @Override
        public BenefitCard parse(final JsonNode contentNode) throws IOException, JsonContractException {
            // The tag ParseTree marks the JsonNode path, while the streaming path uses Parse, so
            // the two can be told apart in traces.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object stTraceObj = proxy.beginTrace("BenefitCard:ParseTree");
            try {
                return parseInternal(contentNode);
            } finally {
                // Ending the trace in finally closes it even when parsing throws, such as from a
                // failed required-field check.
                proxy.endTrace(stTraceObj);
            }
        }

        private BenefitCard parseInternal(final JsonNode contentNode)
                throws IOException, JsonContractException {
            // Rejects anything that is not a JSON object before any field is read, so the field
            // loop can assume an object node.
            JsonParsingUtils.throwIfNotObject(contentNode, "BenefitCard");
            BenefitCard.Builder builder = new BenefitCard.Builder();
            // Field order comes from the node itself, and the tree holds each key once, so each
            // case runs at most once per card. Keys not listed below fall to the default case and
            // are ignored.
            final Iterator<String> iter = contentNode.fieldNames();
            while (iter.hasNext()) {
                String fieldName = iter.next();
                JsonNode fieldValue = contentNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "image":
                            if (!fieldValue.isNull()) {
                                builder.image = mStringParser.parse(fieldValue);
                            }
                            break;
                        case "imageSize":
                            if (!fieldValue.isNull()) {
                                builder.imageSize = mImageSizeParser.parse(fieldValue);
                            }
                            break;
                        case "selected":
                            // selected, gradientRequired and version are primitive fields, so null
                            // cannot be stored in them. The exception is caught just below, which
                            // leaves the builder's existing value in place.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field selected can't be null");
                            }
                            builder.selected = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                        case "analytics":
                            if (!fieldValue.isNull()) {
                                builder.analytics = mAnalyticsParser.parse(fieldValue);
                            }
                            break;
                        case "gradientRequired":
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field gradientRequired can't be null");
                            }
                            builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                        case "link":
                            if (!fieldValue.isNull()) {
                                builder.link = mNavigationalActionParser.parse(fieldValue);
                            }
                            break;
                        case "backgroundImage":
                            if (!fieldValue.isNull()) {
                                builder.backgroundImage = mImageParser.parse(fieldValue);
                            }
                            break;
                        case "text":
                            if (!fieldValue.isNull()) {
                                builder.text = mStringParser.parse(fieldValue);
                            }
                            break;
                        case "alternateText":
                            if (!fieldValue.isNull()) {
                                builder.alternateText = mStringParser.parse(fieldValue);
                            }
                            break;
                        case "type":
                            if (!fieldValue.isNull()) {
                                builder.type = mItemTypeParser.parse(fieldValue);
                            }
                            break;
                        case "metadata":
                            if (!fieldValue.isNull()) {
                                builder.metadata = mStringMapParser.parse(fieldValue);
                            }
                            break;
                        case "debugAttributes":
                            if (!fieldValue.isNull()) {
                                builder.debugAttributes = mStringParser.parse(fieldValue);
                            }
                            break;
                        case "version":
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught here; the error is reported and the
                    // loop moves on to the next field. IOException and other failures still leave
                    // the method.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BenefitCard so we may"
                            + " drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These four checks run outside the per-field try block, so a failure here is not
            // caught by that handler and reaches the caller.
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new BenefitCard(builder);
        }

        @Override
        public BenefitCard parse(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object stTraceObj = proxy.beginTrace("BenefitCard:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(stTraceObj);
            }
        }

        private BenefitCard parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            BenefitCard.Builder builder = new BenefitCard.Builder();
            // Precondition: the caller must have the parser positioned on the START_OBJECT token
            // of the card, not before it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            // Each pass advances one token; anything that is not a field name, such as the closing
            // token, is passed over by the if below.
            for (JsonToken token = p.nextToken(); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = p.getCurrentName();
                    // Moves from the field name to its value, so each sub-parser below starts on
                    // that value's first token.
                    p.nextToken();
                    JsonToken fieldValue = p.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "image":
                                // Unlike the tree path, a JSON null here explicitly sets the field
                                // to null. With a duplicate key such as "image":"a" followed by
                                // "image":null, the streaming path ends with null and then fails
                                // the image check after the loop.
                                builder.image = fieldValue != JsonToken.VALUE_NULL ? mStringParser.parse(p) : null;
                                break;
                            case "imageSize":
                                builder.imageSize = fieldValue != JsonToken.VALUE_NULL ? mImageSizeParser.parse(p) : null;
                                break;
                            case "selected":
                                // A null here throws before anything is assigned, so an earlier
                                // value from a duplicate key stays in place.
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field selected can't be null");
                                }
                                builder.selected = SimpleParsers.parsePrimitiveBoolean(p);
                                break;
                            case "analytics":
                                builder.analytics = fieldValue != JsonToken.VALUE_NULL ? mAnalyticsParser.parse(p) : null;
                                break;
                            case "gradientRequired":
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field gradientRequired can't be null");
                                }
                                builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(p);
                                break;
                            case "link":
                                builder.link = fieldValue != JsonToken.VALUE_NULL ? mNavigationalActionParser.parse(p) : null;
                                break;
                            case "backgroundImage":
                                builder.backgroundImage = fieldValue != JsonToken.VALUE_NULL ? mImageParser.parse(p) : null;
                                break;
                            case "text":
                                builder.text = fieldValue != JsonToken.VALUE_NULL ? mStringParser.parse(p) : null;
                                break;
                            case "alternateText":
                                builder.alternateText = fieldValue != JsonToken.VALUE_NULL ? mStringParser.parse(p) : null;
                                break;
                            case "type":
                                builder.type = fieldValue != JsonToken.VALUE_NULL ? mItemTypeParser.parse(p) : null;
                                break;
                            case "metadata":
                                builder.metadata = fieldValue != JsonToken.VALUE_NULL ? mStringMapParser.parse(p) : null;
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = fieldValue != JsonToken.VALUE_NULL ? mStringParser.parse(p) : null;
                                break;
                            case "version":
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(p);
                                break;
                            default:
                                // Skips the whole value of an unknown field, including any nested
                                // object or array, so the next nextToken lands on the following
                                // field rather than inside that value. For a scalar value nothing
                                // is skipped.
                                p.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Same recovery as the tree path: the field is reported and parsing
                        // continues with the next token.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BenefitCard so we may"
                                + " drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required fields as the tree path, so both entry points accept and reject the
            // same set of cards.
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new BenefitCard(builder);
        }
    }

    /**
     * Builder object
     */
    public static class Builder extends ImageLink.Builder {

        public Builder() {
            super();
        }
    }
}
