/*
 * Holds one text item, made up of a required text and an optional font color and font type, all
 * strings, and builds it from a JSON object, either from a Jackson tree or from a streaming
 * parser. Both Parser paths read fields into a Builder through one shared string parser, log and
 * skip any field that breaks the contract, and then build the object. The constructor demands a
 * non-null text and wraps the two font fields in Optional, so absent or JSON-null font values
 * become Optional.absent(). Each public parse call runs inside a trace that a finally block always
 * ends.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

/** Parameters of text item to render. */
public final class RichTextParameters {
    public final Optional<String> fontColor;
    public final String text;
    public final Optional<String> fontType;

    public RichTextParameters(Builder builder) {
        this.fontColor = Optional.fromNullable(builder.fontColor);
        // Throws NullPointerException with this message when text was missing, JSON null, or
        // failed to parse with no earlier value read.
        this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
        this.fontType = Optional.fromNullable(builder.fontType);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RichTextParameters)) {
            return false;
        } else {
            RichTextParameters otherRichTextParameters = (RichTextParameters)other;
            // All three fields count, so items that differ only in font type are not equal.
            return Objects.equal(this.fontColor, otherRichTextParameters.fontColor) && Objects.equal(this.text, otherRichTextParameters.text) && Objects.equal(this.fontType, otherRichTextParameters.fontType);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.fontColor, this.text, this.fontType});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.fontColor, "fontColor");
        helper.add(this.text, "text");
        helper.add(this.fontType, "fontType");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<RichTextParameters> {
        /**
         * StringParser.INSTANCE is shared by every field and by every Parser instance.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public RichTextParameters parse(JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so a parse that throws still closes it.
            Object traceToken = proxy.beginTrace("RichTextParameters:ParseTree");

            RichTextParameters result;
            try {
                result = this.parseInternal(tree);
            } finally {
                proxy.endTrace(traceToken);
            }

            return result;
        }

        @Override
        public RichTextParameters parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("RichTextParameters:Parse");

            RichTextParameters result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }

            return result;
        }

        private RichTextParameters parseInternal(JsonNode tree) throws IOException, JsonContractException {
            // Non-object input is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(tree, "RichTextParameters");

            RichTextParameters.Builder builder = new RichTextParameters.Builder();
            Iterator<String> fields = tree.fieldNames();

            while(fields.hasNext()) {
                String fieldName = fields.next();
                JsonNode fieldVal = tree.get(fieldName);

                try {
                    byte fieldIndex = -1;
                    // The hash switch narrows the name to one candidate and equals confirms it;
                    // any other name keeps index -1 and matches no case below.
                    switch(fieldName.hashCode()) {
                        case -1565881260:
                            if (fieldName.equals("fontColor")) {
                                fieldIndex = 0;
                            }
                            break;
                        case 3556653:
                            if (fieldName.equals("text")) {
                                fieldIndex = 1;
                            }
                            break;
                        case 365645865:
                            if (fieldName.equals("fontType")) {
                                fieldIndex = 2;
                            }
                    }

                    switch(fieldIndex) {
                        case 0:
                            // A JSON null leaves the font field null, which the constructor turns
                            // into Optional.absent().
                            builder.fontColor = fieldVal.isNull() ? null : this.mStringParser.parse(fieldVal);
                            break;
                        case 1:
                            // A JSON null text is stored as null here rather than refused, which
                            // leaves the rejection to the check after the loop and the
                            // constructor.
                            builder.text = fieldVal.isNull() ? null : this.mStringParser.parse(fieldVal);
                            break;
                        case 2:
                            builder.fontType = fieldVal.isNull() ? null : this.mStringParser.parse(fieldVal);
                    }
                } catch (JsonContractException e) {
                    // Logging instead of rethrowing lets the remaining fields still be read; a bad
                    // font field only leaves that font absent.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RichTextParameters so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Text is the only field checked here, since both font fields may be absent.
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new RichTextParameters(builder);
        }

        private RichTextParameters parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            RichTextParameters.Builder builder = new RichTextParameters.Builder();

            // Demands START_OBJECT first, then walks tokens until the object closes, acting only
            // on FIELD_NAME tokens.
            for(JsonToken nToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(nToken); nToken = parser.nextToken()) {
                if (nToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value so that the null test and the string parser see the
                    // value token, not the name.
                    parser.nextToken();
                    JsonToken fieldValue = parser.getCurrentToken();

                    try {
                        byte fieldIndex = -1;
                        switch(fieldName.hashCode()) {
                            case -1565881260:
                                if (fieldName.equals("fontColor")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 3556653:
                                if (fieldName.equals("text")) {
                                    fieldIndex = 1;
                                }
                                break;
                            case 365645865:
                                if (fieldName.equals("fontType")) {
                                    fieldIndex = 2;
                                }
                        }

                        switch(fieldIndex) {
                            case 0:
                                builder.fontColor = fieldValue == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case 1:
                                builder.text = fieldValue == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case 2:
                                builder.fontType = fieldValue == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            default:
                                // Skips the nested object or array of an unknown field so the next
                                // nextToken lands on the following field name.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RichTextParameters so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new RichTextParameters(builder);
        }
    }

    /**
     * Mutable holder the parsers fill; every field stays null until set.
     */
    public static class Builder {
        public String fontColor;
        public String text;
        public String fontType;
    }
}
