/*
 * Holds a QR-code widget read from JSON: a string-keyed map of images, an option list with a
 * separator string and a title text, on top of the common widget fields kept by the base class.
 * The nested Parser turns either a Jackson tree node or a streaming token parser into a Builder,
 * one field at a time, and then builds the widget from it. Both parse paths follow the same rules.
 * A field whose value fails with a JsonContractException is reported through ServiceTypesProxy and
 * skipped, unknown keys are passed over, and six required fields are checked after the loop. Each
 * public parse call is wrapped in a timing trace.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.xrayv2.Image;
import com.amazon.atv.xrayv2.Option;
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
 * All fields are final, and equality and hashing cover the base Widget state plus the four fields
 * below.
 */
public final class QRCodeWidget extends Widget
{
    /**
     * The constructor rejects null here, so a widget with no images must carry an empty map.
     */
    public final ImmutableMap<String, Image> qrCodeImageMap;
    public final String optionSeparator;
    public final String textTitle;
    public final ImmutableList<Option> optionList;

    /**
     * Base-class fields are set first by super(builder). Then each of the four fields here is
     * null-checked, so a Builder missing any of them fails with a NullPointerException naming the
     * field instead of yielding a half-filled widget.
     */
    public QRCodeWidget(Builder builder)
    {
        super(builder);
        qrCodeImageMap = Preconditions.checkNotNull(builder.qrCodeImageMap, "Unexpected null field: qrCodeImageMap");
        optionSeparator = Preconditions.checkNotNull(builder.optionSeparator, "Unexpected null field: optionSeparator");
        textTitle = Preconditions.checkNotNull(builder.textTitle, "Unexpected null field: textTitle");
        optionList = Preconditions.checkNotNull(builder.optionList, "Unexpected null field: optionList");
    }

    @Override
    public final boolean equals(Object other)
    {
        // The identity shortcut skips all field comparisons.
        if (other == this)
        {
            return true;
        }
        if (other instanceof QRCodeWidget)
        {
            QRCodeWidget otherT = (QRCodeWidget) other;
            // super.equals compares the Widget part. The rest use the null-tolerant Objects.equal,
            // though the constructor already rules out nulls in these fields.
            return super.equals(other)
                    && Objects.equal(qrCodeImageMap, otherT.qrCodeImageMap)
                    && Objects.equal(optionSeparator, otherT.optionSeparator)
                    && Objects.equal(textTitle, otherT.textTitle)
                    && Objects.equal(optionList, otherT.optionList);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Folds the base hash and the four fields into one array hash, using the same fields as
        // equals so equal widgets hash alike.
        return Arrays.hashCode(new Object[] {super.hashCode(), qrCodeImageMap, optionSeparator, textTitle, optionList});
    }

    @Override
    public final String toString()
    {
        // Only this class's four fields are added to the text; the base Widget fields are not
        // added here.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(qrCodeImageMap, "qrCodeImageMap");
        helper.add(optionSeparator, "optionSeparator");
        helper.add(textTitle, "textTitle");
        helper.add(optionList, "optionList");

        return helper.toString();
    }

    /**
     * Mutable holder filled by the Parser. Its public fields start null and are read once by the
     * QRCodeWidget constructor.
     */
    public static class Builder extends Widget.Builder
    {
        public ImmutableMap<String, Image> qrCodeImageMap;
        public String optionSeparator;
        public String textTitle;
        public ImmutableList<Option> optionList;
    }

    public static class Parser extends JacksonJsonParserBase<QRCodeWidget>
    {
        /**
         * Sub-parsers are built once per Parser and reused for every widget it parses.
         */
        private final ListParser<Option> mOptionListParser;
        private final MapParser<String, Image> mImageMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Blueprint.Parser mBlueprintParser;

        public Parser(ObjectMapper objMapper)
        {
            super(objMapper);
            mOptionListParser = ListParser.newParser(new Option.Parser(objMapper));
            // The shared string parser instance also serves as the key parser for the image map.
            final SimpleParsers.StringParser mStringParser2 = SimpleParsers.StringParser.INSTANCE;
            mImageMapParser = MapParser.newParser(mStringParser2, new Image.Parser(objMapper));
            mAnalyticsParser = new Analytics.Parser(objMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mBlueprintParser = new Blueprint.Parser(objMapper);
        }

        private QRCodeWidget parseInternal(JsonNode input) throws IOException, JsonContractException
        {
            // Rejects non-object input before any field is read.
            JsonParsingUtils.throwIfNotObject(input, "QRCodeWidget");
            Builder builder = new Builder();

            // fieldNames yields each key once, in the node's field order. A JSON null leaves the
            // matching builder field null, which the checks after the loop then report for
            // required fields.
            Iterator<String> nameITer = input.fieldNames();
            while(nameITer.hasNext())
            {
                String name = nameITer.next();
                JsonNode value = input.get(name);
                try
                {
                    switch (name)
                    {
                        case "qrCodeImageMap":
                            builder.qrCodeImageMap = value.isNull() ? null : mImageMapParser.parse(value);
                            break;
                        case "optionSeparator":
                            builder.optionSeparator = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "version":
                            // version takes no null, so a null becomes a contract error. The catch
                            // below logs it and the loop goes on with the next key.
                            if(value.isNull())
                            {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(value);
                            break;
                        case "analytics":
                            builder.analytics = value.isNull() ? null : mAnalyticsParser.parse(value);
                            break;
                        case "textTitle":
                            builder.textTitle = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "optionList":
                            builder.optionList = value.isNull() ? null : mOptionListParser.parse(value);
                            break;
                        case "id":
                            builder.id = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "type":
                            builder.type = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "blueprint":
                            builder.blueprint = value.isNull() ? null : mBlueprintParser.parse(value);
                            break;
                        // Nothing needs skipping in tree mode, because the whole value already
                        // sits inside the node.
                        default:
                            // unknown field; ignore it and continue parsing.
                    }
                }
                catch(JsonContractException e)
                {
                    // Catching per field lets one bad value, such as an optionList whose element
                    // fails, be logged while the other fields are still read. The failed field
                    // keeps its earlier value (null if first seen), so a required one is then
                    // rejected by the checks below.
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing QRCodeWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // -----------------
            // Throw an exception if non-defaulted field is null
            // -----------------
            JsonParsingUtils.checkNotNull(builder.qrCodeImageMap, this, "qrCodeImageMap");
            // For an empty object {}, every builder field is still null, so the first check, on
            // qrCodeImageMap, already fails. id, analytics, debugAttributes and blueprint are not
            // checked by this parser.
            JsonParsingUtils.checkNotNull(builder.optionSeparator, this, "optionSeparator");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.textTitle, this, "textTitle");
            JsonParsingUtils.checkNotNull(builder.optionList, this, "optionList");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new QRCodeWidget(builder);
        }

        @Override
        public QRCodeWidget parse(JsonNode input) throws IOException, JsonContractException
        {
            ServiceTypesProxy ws = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes even when parsing throws.
            Object timeTrace = ws.beginTrace("QRCodeWidget:ParseTree");
            try
            {
                return parseInternal(input);
            }
            finally
            {
                ws.endTrace(timeTrace);
            }
        }

        @Override
        public QRCodeWidget parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy ws = ServiceTypesProxy.getInstance();
            // Same trace wrapping for the streaming path, under its own label.
            Object timeTrace = ws.beginTrace("QRCodeWidget:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                ws.endTrace(timeTrace);
            }
        }

        private QRCodeWidget parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            Builder builder = new Builder();

            // the parser must be positioned on the start of the object
            JsonToken currentToken = parser.getCurrentToken();
            // The streaming path must begin on START_OBJECT, so callers hand over a parser already
            // positioned on the object, not before it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, parser);
            // Moves to the first field name, or to the closing token of an empty object.
            currentToken = parser.nextToken();
            while(JsonValidator.isInsideObject(currentToken))
            {
                // Only FIELD_NAME tokens start work. After each value, the nextToken at the bottom
                // of the loop moves on.
                if( currentToken == JsonToken.FIELD_NAME )
                {
                    final String fieldName = parser.getCurrentName();
                    // Advances from the name to the first token of its value; every case below
                    // starts reading from this token.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try
                    {
                        switch (fieldName)
                        {
                            case "qrCodeImageMap":
                                // Each sub-parser must leave the parser on the last token of its
                                // value, because the nextToken at the bottom of the loop steps
                                // past it. A repeated key is read again and its later value
                                // replaces the earlier one.
                                builder.qrCodeImageMap = fieldToken == JsonToken.VALUE_NULL ? null : mImageMapParser.parse(parser);
                                break;
                            case "optionSeparator":
                                builder.optionSeparator = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "version":
                                // Same null rule for version as in the tree path. The thrown error
                                // is caught below and the loop continues.
                                if (fieldToken == JsonToken.VALUE_NULL)
                                {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "analytics":
                                builder.analytics = fieldToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                break;
                            case "textTitle":
                                builder.textTitle = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "optionList":
                                builder.optionList = fieldToken == JsonToken.VALUE_NULL ? null : mOptionListParser.parse(parser);
                                break;
                            case "id":
                                builder.id = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "type":
                                builder.type = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "blueprint":
                                builder.blueprint = fieldToken == JsonToken.VALUE_NULL ? null : mBlueprintParser.parse(parser);
                                break;
                            default:
                                // unknown field; skip this field and continue parsing.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch(JsonContractException e)
                    {
                        // Same per-field recovery as the tree path: log, keep the builder field as
                        // it was, keep reading.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing QRCodeWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps past the value just consumed, onto the next field name or the token that
                // ends the loop.
                currentToken = parser.nextToken();
            }

            // -----------------
            // Throw an exception if non-defaulted field is null
            // -----------------
            JsonParsingUtils.checkNotNull(builder.qrCodeImageMap, this, "qrCodeImageMap");
            JsonParsingUtils.checkNotNull(builder.optionSeparator, this, "optionSeparator");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.textTitle, this, "textTitle");
            JsonParsingUtils.checkNotNull(builder.optionList, this, "optionList");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            // The required-field checks mirror the tree path, so both input forms enforce the same
            // six required fields.
            return new QRCodeWidget(builder);
        }
    }
}
