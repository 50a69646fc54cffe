/*
 * Maps one JSON object onto an immutable widget that adds a keyed map of QR code images, an option
 * separator, a title and a list of options to the fields inherited from Widget. The nested Parser
 * creates sub-parsers for options, images, analytics, accessibility details and blueprints once,
 * then reads either a JsonNode tree or a token stream into a mutable Builder. While doing so it
 * handles the fields held by Widget.Builder (type, id, version and others) alongside its own. A
 * field whose value fails to parse is reported and left unset so parsing can continue. After the
 * loop the required fields are checked and the Builder is passed to the constructor, which also
 * rejects nulls in its four own fields.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Widget with QR code images, a title and a list of options.
 */
public final class QRCodeWidget extends Widget {

    /**
     * QR code images by key.
     */
    public final ImmutableMap<String, Image> qrCodeImageMap;

    /**
     * Separator between the options.
     */
    public final String optionSeparator;

    /**
     * Text title of the widget.
     */
    public final String textTitle;

    /**
     * Options of the widget.
     */
    public final ImmutableList<Option> optionList;
    /**
     * super(builder) runs first so the inherited fields come from the same Builder. Guava's
     * checkNotNull then throws NullPointerException for the first of the four own fields found
     * null, checked in declaration order, so no instance is created with a null map, separator,
     * title or list.
     */
    public QRCodeWidget(Builder builder) {
        super(builder);
        this.qrCodeImageMap = Preconditions.checkNotNull(
                builder.qrCodeImageMap,
                "Unexpected null field: qrCodeImageMap");
        this.optionSeparator = Preconditions.checkNotNull(
                builder.optionSeparator,
                "Unexpected null field: optionSeparator");
        this.textTitle = Preconditions.checkNotNull(
                builder.textTitle,
                "Unexpected null field: textTitle");
        this.optionList = Preconditions.checkNotNull(
                builder.optionList,
                "Unexpected null field: optionList");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QRCodeWidget)) {
            return false;
        }
        QRCodeWidget o = (QRCodeWidget) obj;
        // Delegates the inherited fields to Widget.equals and then compares the four own fields;
        // the instanceof check means an object that is not a QRCodeWidget never passes this
        // method.
        return super.equals(obj)
                && Objects.equal(this.qrCodeImageMap, o.qrCodeImageMap)
                && Objects.equal(this.optionSeparator, o.optionSeparator)
                && Objects.equal(this.textTitle, o.textTitle)
                && Objects.equal(this.optionList, o.optionList);
    }

    @Override
    public final int hashCode() {
        // Folds Widget's hash code in with the four own fields, matching equals, which also
        // compares the inherited part, so equal instances hash alike.
        return Arrays.hashCode(new Object[]{super.hashCode(),
                this.qrCodeImageMap,
                this.optionSeparator,
                this.textTitle,
                this.optionList});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.qrCodeImageMap, "qrCodeImageMap");
        helper.add(this.optionSeparator, "optionSeparator");
        helper.add(this.textTitle, "textTitle");
        helper.add(this.optionList, "optionList");
        return helper.toString();
    }

    /**
     * Adds the widget-specific fields to those of Widget.Builder; all four start null and must be
     * set before the constructor is called, or it throws.
     */
    public static class Builder extends Widget.Builder {
        public ImmutableMap<String, Image> qrCodeImageMap;
        public String optionSeparator;
        public String textTitle;
        public ImmutableList<Option> optionList;
    }

    /**
     * Every sub-parser is built once in the constructor from the same ObjectMapper and reused by
     * both parse paths, so one Parser carries no per-call state beyond what each call creates
     * locally.
     */
    public static class Parser extends JacksonJsonParserBase<QRCodeWidget> {
        private final ListParser<Option> mOptionListParser;
        private final MapParser<String, Image> mImageMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        private final Blueprint.Parser mBlueprintParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mOptionListParser = ListParser.newParser(new Option.Parser(objectMapper));
            // Image map keys are read with the shared string parser and values with an Image
            // parser, giving the String-to-Image map stored in qrCodeImageMap.
            mImageMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Image.Parser(objectMapper));
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mAccessibilityDetailMapParser = AccessibilityDetailMapParsers.createAccessibilityDetailMapParser(objectMapper, SimpleParsers.StringParser.INSTANCE);
            mBlueprintParser = new Blueprint.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree walk with no default branch, because unrecognized names in an existing tree are
         * simply never matched. Each case treats a JSON null as leaving the Builder field unset,
         * except version, which handles null separately.
         */
        private QRCodeWidget parseInternal(JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "QRCodeWidget");
            Builder builder = new Builder();

            for (Iterator<String> i = tree.fieldNames(); i.hasNext();) {
                String fieldName = i.next();
                JsonNode fieldValue = tree.get(fieldName);
                try {
                    switch (fieldName) {
                        case "qrCodeImageMap":
                            builder.qrCodeImageMap =
                                    fieldValue.isNull() ? null : this.mImageMapParser.parse(fieldValue);
                            break;
                        case "optionSeparator":
                            builder.optionSeparator = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "version":
                            // version is read as a primitive int, which has no null, so a JSON
                            // null is turned into a JsonContractException; the catch below reports
                            // it, and version keeps whatever the Builder already held.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                        case "textTitle":
                            builder.textTitle = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "optionList":
                            builder.optionList =
                                    fieldValue.isNull() ? null : this.mOptionListParser.parse(fieldValue);
                            break;
                        case "type":
                            builder.type = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "accessibilityDetailMap":
                            builder.accessibilityDetailMap =
                                    fieldValue.isNull() ? null : this.mAccessibilityDetailMapParser.parse(fieldValue);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes =
                                    fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "id":
                            builder.id = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "blueprint":
                            builder.blueprint =
                                    fieldValue.isNull() ? null : this.mBlueprintParser.parse(fieldValue);
                            break;
                        case "analytics":
                            builder.analytics =
                                    fieldValue.isNull() ? null : this.mAnalyticsParser.parse(fieldValue);
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing QRCodeWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Checks run after the whole object has been read, so field order does not matter.
            // They cover the four own fields plus version and type from Widget, while id,
            // blueprint, analytics, accessibilityDetailMap and debugAttributes are not checked
            // here.
            JsonParsingUtils.checkNotNull(builder.qrCodeImageMap, this, "qrCodeImageMap");
            JsonParsingUtils.checkNotNull(builder.optionSeparator, this, "optionSeparator");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.textTitle, this, "textTitle");
            JsonParsingUtils.checkNotNull(builder.optionList, this, "optionList");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            // The inherited fields travel to Widget through the same Builder passed to the
            // constructor.
            return new QRCodeWidget(builder);
        }

        @Override
        public QRCodeWidget parse(JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            // The trace is tagged differently from the streaming path and closed in finally, so it
            // ends even when parsing throws.
            Object loggingToken = stp.beginTrace("QRCodeWidget:ParseTree");
            try {
                return this.parseInternal(tree);
            } finally {
                stp.endTrace(loggingToken);
            }
        }

        @Override
        public QRCodeWidget parse(JsonParser json) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object loggingToken = stp.beginTrace("QRCodeWidget:Parse");
            try {
                return this.parseInternal(json);
            } finally {
                stp.endTrace(loggingToken);
            }
        }

        /**
         * Streaming counterpart of the tree walk, which must consume tokens strictly in order. The
         * loop starts from the token returned by expectTokenAndAdvance for START_OBJECT and keeps
         * going while JsonValidator.isInsideObject holds; only FIELD_NAME tokens are acted on.
         */
        private QRCodeWidget parseInternal(JsonParser json) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(json, JsonToken.START_OBJECT, json); JsonValidator.isInsideObject(token); token = json.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = json.getCurrentName();
                    // Moves from the field name onto its value, so each sub-parser begins on the
                    // value token and the VALUE_NULL comparisons see the value itself.
                    json.nextToken();
                    JsonToken fieldToken = json.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "qrCodeImageMap":
                                builder.qrCodeImageMap =
                                        fieldToken == JsonToken.VALUE_NULL ? null : this.mImageMapParser.parse(json);
                                break;
                            case "optionSeparator":
                                builder.optionSeparator = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(json);
                                break;
                            case "version":
                                // Same rule as the tree path: a null version becomes a contract
                                // error that the catch below reports, rather than a null
                                // assignment.
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                // If a field appears more than once in the stream, the later value
                                // overwrites the earlier one; for the other fields, a later null
                                // clears what was set before.
                                builder.version = SimpleParsers.parsePrimitiveInt(json);
                                break;
                            case "textTitle":
                                builder.textTitle = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(json);
                                break;
                            case "optionList":
                                builder.optionList =
                                        fieldToken == JsonToken.VALUE_NULL ? null : this.mOptionListParser.parse(json);
                                break;
                            case "type":
                                builder.type = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(json);
                                break;
                            case "accessibilityDetailMap":
                                builder.accessibilityDetailMap =
                                        fieldToken == JsonToken.VALUE_NULL ? null : this.mAccessibilityDetailMapParser.parse(json);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes =
                                        fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(json);
                                break;
                            case "id":
                                builder.id = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(json);
                                break;
                            case "blueprint":
                                builder.blueprint =
                                        fieldToken == JsonToken.VALUE_NULL ? null : this.mBlueprintParser.parse(json);
                                break;
                            case "analytics":
                                builder.analytics =
                                        fieldToken == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(json);
                                break;
                            default:
                                // Jackson's skipChildren jumps past the nested object or array of
                                // an unrecognized field and does nothing on a scalar, so the next
                                // nextToken starts at the following field instead of inside the
                                // skipped value.
                                json.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Reported with the same message as the tree path so failures look alike
                        // whichever entry point was used.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing QRCodeWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // An empty optionList [] or qrCodeImageMap {} is still handed to its sub-parser rather
            // than treated as null, because only VALUE_NULL skips parsing. Only a field that is
            // missing, null or failed to parse reaches these checks as null.
            JsonParsingUtils.checkNotNull(builder.qrCodeImageMap, this, "qrCodeImageMap");
            JsonParsingUtils.checkNotNull(builder.optionSeparator, this, "optionSeparator");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.textTitle, this, "textTitle");
            JsonParsingUtils.checkNotNull(builder.optionList, this, "optionList");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new QRCodeWidget(builder);
        }
    }
}
