/*
 * Defines an image-link card whose equality and hashing come entirely from ImageLink, plus a
 * Jackson parser that builds the card from either a JsonNode tree or a streaming JsonParser. Both
 * paths walk the object's fields and send each known name to a per-field sub-parser that fills a
 * shared ImageLink builder. A JsonContractException on one field is reported and parsing goes on.
 * After the walk, the image, link, type and version fields are checked before the card is built.
 * Each public parse call is bracketed by a begin/end trace on ServiceTypesProxy, and the trace is
 * ended in a finally block so that a thrown exception still closes it.
 */
package com.amazon.atv.xrayv2;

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
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Adds no fields of its own; all state lives in ImageLink and is set through the builder passed to
 * the constructor.
 */
public final class BenefitCard extends ImageLink {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BenefitCard)) {
            return false;
        } else {
            // Any BenefitCard passes the instanceof check, so equality is decided wholly by the
            // fields ImageLink compares.
            return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        // Wraps the superclass hash in a one-element array, so Arrays.hashCode yields 31 +
        // super.hashCode(); for example, a super hash of 10 gives 41. Equal cards still hash
        // equally, because equals also defers to the superclass.
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }

    @Override
    public final String toString() {
        // No fields are added to the helper, so the result is just the class name with empty
        // braces, BenefitCard{}, whatever the card holds.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        return helper.toString();
    }

    /**
     * Accepts any ImageLink.Builder, not only BenefitCard.Builder; both parse paths pass their
     * BenefitCard.Builder here.
     */
    public BenefitCard(final ImageLink.Builder builder) {
        super(builder);
    }

    public static class Parser extends JacksonJsonParserBase<BenefitCard> {

        /**
         * Every sub-parser is built once per Parser in the constructor and reused for each card
         * that Parser reads.
         */
        private final EnumParser<ItemType> mItemTypeParser;

        private final Image.Parser mImageParser;
        private final Analytics.Parser mAnalyticsParser;
        /**
         * Reads metadata as a map whose keys and values both go through the shared string parser.
         */
        private final MapParser<String, String> mStringMapParser;
        private final SimpleParsers.StringParser mStringParser;
        private final ImageSize.Parser mImageSizeParser;
        private final NavigationalAction.Parser mNavigationalActionParser;

        /**
         * @param mapper
         *            The {@link ObjectMapper} instance used to parse the JSON.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mImageParser = new Image.Parser(mapper);
            mAnalyticsParser = new Analytics.Parser(mapper);
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mImageSizeParser = new ImageSize.Parser(mapper);
            mNavigationalActionParser = new NavigationalAction.Parser(mapper);
        }

        /**
         * Tree path: requires an object node, then visits its field names in the node's iteration
         * order. Names with no matching case fall out of the switch untouched, so unknown fields
         * are ignored; nothing needs skipping because the tree is already fully read.
         */
        private BenefitCard parseInternal(final JsonNode node) throws IOException,
                JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "BenefitCard");
            final Builder builder = new BenefitCard.Builder();

            final Iterator<String> fieldNameIter = node.fieldNames();
            while (fieldNameIter.hasNext()) {
                final String fieldName = fieldNameIter.next();
                final JsonNode childNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "type":
                            // For object-typed fields, an explicit JSON null sets the builder
                            // field to null, which leaves it in the same state as if the field
                            // were absent.
                            builder.type = childNode.isNull() ? null : mItemTypeParser
                                    .parse(childNode);
                            break;
                        case "image":
                            builder.image = childNode.isNull() ? null : mStringParser
                                    .parse(childNode);
                            break;
                        case "text":
                            builder.text = childNode.isNull() ? null : mStringParser
                                    .parse(childNode);
                            break;
                        case "alternateText":
                            builder.alternateText = childNode.isNull() ? null : mStringParser
                                    .parse(childNode);
                            break;
                        case "selected":
                            // Primitive fields cannot hold null, so a JSON null becomes a
                            // JsonContractException. The catch below logs it, and the builder
                            // keeps whatever value it already had for selected.
                            if (childNode.isNull()) {
                                throw new JsonContractException(
                                        "primitive field selected can't be null");
                            }
                            builder.selected = SimpleParsers.parsePrimitiveBoolean(childNode);
                            break;
                        case "link":
                            builder.link = childNode.isNull() ? null : mNavigationalActionParser
                                    .parse(childNode);
                            break;
                        case "metadata":
                            builder.metadata = childNode.isNull() ? null : mStringMapParser
                                    .parse(childNode);
                            break;
                        case "analytics":
                            builder.analytics = childNode.isNull() ? null : mAnalyticsParser
                                    .parse(childNode);
                            break;
                        case "version":
                            // As with selected, a null version is only logged; the version check
                            // after the loop then runs on whatever the builder already held.
                            if (childNode.isNull()) {
                                throw new JsonContractException(
                                        "primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(childNode);
                            break;
                        case "backgroundImage":
                            builder.backgroundImage = childNode.isNull() ? null : mImageParser
                                    .parse(childNode);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = childNode.isNull() ? null : mStringParser
                                    .parse(childNode);
                            break;
                        case "imageSize":
                            builder.imageSize = childNode.isNull() ? null : mImageSizeParser
                                    .parse(childNode);
                            break;
                        case "gradientRequired":
                            if (childNode.isNull()) {
                                throw new JsonContractException(
                                        "primitive field gradientRequired can't be null");
                            }
                            builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(childNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught here, and only per field. The failure
                    // is reported under the field's name and the loop moves to the next field, so
                    // one bad field does not lose the rest. An IOException is not caught and ends
                    // the whole parse.
                    ServiceTypesProxy
                            .getInstance()
                            .exception(
                                    e,
                                    fieldName
                                            + " failed to parse when parsing BenefitCard so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The required fields are checked only after every field has been visited, so their
            // order in the JSON does not matter. An object-typed required field whose parse failed
            // and was logged above is still null at this point.
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new BenefitCard(builder);
        }

        @Override
        public BenefitCard parse(final JsonNode node) throws IOException, JsonContractException {
            // The token returned by beginTrace must be handed back to endTrace; the finally block
            // does this on both a normal return and an exception.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("BenefitCard:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        public BenefitCard parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Same bracketing as the tree path but under a distinct trace name, so the two paths
            // can be told apart in traces.
            final Object token = serviceTypesProxy.beginTrace("BenefitCard:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        /**
         * Streaming path: the caller must leave the parser on the card's START_OBJECT token, which
         * checkEqual verifies first. Only FIELD_NAME tokens are acted on. After each field name,
         * nextToken moves onto the value so that every sub-parser starts on the value token.
         */
        private BenefitCard parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new BenefitCard.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    jp.nextToken();
                    final JsonToken t = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "type":
                                // If a field appears twice, the later value wins, because each
                                // case simply reassigns the builder field.
                                builder.type = t ==  JsonToken.VALUE_NULL ? null : mItemTypeParser
                                        .parse(jp);
                                break;
                            case "image":
                                builder.image = t ==  JsonToken.VALUE_NULL ? null : mStringParser
                                        .parse(jp);
                                break;
                            case "text":
                                builder.text  = t == JsonToken.VALUE_NULL ? null : mStringParser
                                        .parse(jp);
                                break;
                            case "alternateText":
                                builder.alternateText = t == JsonToken.VALUE_NULL ? null : mStringParser
                                        .parse(jp);
                                break;
                            case "selected":
                                if (t == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                            "primitive field selected can't be null");
                                } else {
                                    builder.selected = SimpleParsers.parsePrimitiveBoolean(jp);
                                }
                                break;
                            case "link":
                                builder.link = t == JsonToken.VALUE_NULL ? null : mNavigationalActionParser
                                        .parse(jp);
                                break;
                            case "metadata":
                                builder.metadata = t == JsonToken.VALUE_NULL ? null : mStringMapParser
                                        .parse(jp);
                                break;
                            case "analytics":
                                builder.analytics = t == JsonToken.VALUE_NULL ? null : mAnalyticsParser
                                        .parse(jp);
                                break;
                            case "version":
                                if (t == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                            "primitive field version can't be null");
                                } else {
                                    builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                }
                                break;
                            case "backgroundImage":
                                builder.backgroundImage = t == JsonToken.VALUE_NULL ? null : mImageParser
                                        .parse(jp);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = t == JsonToken.VALUE_NULL ? null : mStringParser
                                        .parse(jp);
                                break;
                            case "imageSize":
                                builder.imageSize = t == JsonToken.VALUE_NULL ? null : mImageSizeParser
                                        .parse(jp);
                                break;
                            case "gradientRequired":
                                if (t == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                            "primitive field gradientRequired can't be null");
                                } else {
                                    builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(jp);
                                }
                                break;
                            default:
                                // Unknown fields are consumed with skipChildren, so a nested
                                // object or array is passed over whole. The loop's next nextToken
                                // then lands on the following field name rather than inside the
                                // skipped value. On a scalar value, skipChildren does nothing.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy
                                .getInstance()
                                .exception(
                                        e,
                                        fieldName
                                                + " failed to parse when parsing BenefitCard so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new BenefitCard(builder);
        }
    }

    /**
     * Declares nothing and reuses every field from ImageLink.Builder; the parsers assign those
     * inherited fields directly.
     */
    public static class Builder extends ImageLink.Builder {
    }
}
