/*
 * Holds the presentation settings for a page (a required version string plus an optional logo
 * image and template id) and the parser that decodes them from JSON. Parser accepts either a
 * Jackson tree node or a streaming JsonParser. Both routes match field names to an index, decode
 * each value into a Builder, log per-field contract failures and keep going, then require version
 * before building. The Page parser creates one of these parsers and calls it for a page's
 * presentationData value.
 */
package com.amazon.atv.discovery;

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

/**
 * Every field is final. version here is a String, not the int used by PageBase, and it may not be
 * null.
 */
public final class PagePresentationData {

    // Non Null Field
    public final String version;
    // Other Fields
    public final Optional<LogoImage> logoImage;
    public final Optional<String> templateId;

    /**
     * Throws NullPointerException with the given message when version is null; logoImage and
     * templateId become absent Optionals when null.
     */
    public PagePresentationData(Builder builder) {
        this.version = Preconditions.checkNotNull(builder.version, "Unexpected null field: version");
        this.logoImage = Optional.fromNullable(builder.logoImage);
        this.templateId = Optional.fromNullable(builder.templateId);
    }

    /**
     * Two instances are equal when version, logoImage and templateId all match, with an absent
     * value matching only another absent value.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PagePresentationData)) {
            return false;
        }
        PagePresentationData guard = (PagePresentationData) other;
        return Objects.equal(this.version, guard.version) && Objects.equal(this.logoImage, guard.logoImage) && Objects.equal(this.templateId, guard.templateId);
    }

    /**
     * Hashes the same three fields that equals compares, which keeps the two methods consistent.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.version, this.logoImage, this.templateId});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper(this);
        stringBuilder.add(this.version, "version");
        stringBuilder.add(this.logoImage, "logoImage");
        stringBuilder.add(this.templateId, "templateId");
        return stringBuilder.toString();
    }

    /**
     * Filled by the parser; version must be non-null by the time the builder reaches the
     * constructor.
     */
    public static class Builder {
        // Non Null Fields
        public String version;
        // Other Field
        public LogoImage logoImage;
        public String templateId;
    }

    /**
     * Decodes a JSON object into PagePresentationData, using the shared static string parser and
     * one LogoImage parser built from the given mapper.
     */
    public static class Parser extends JacksonJsonParserBase<PagePresentationData> {
        private final SimpleParsers.StringParser mStringParser;
        private final LogoImage.Parser mLogoImageParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mLogoImageParser = new LogoImage.Parser(mapper);
        }

        /**
         * Tree entry point traced as PagePresentationData:ParseTree; the trace is closed in
         * finally even if decoding throws.
         */
        @Override
        public PagePresentationData parse(JsonNode parser) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object token = instance.beginTrace("PagePresentationData:ParseTree");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(token);
            }
        }

        /**
         * Streaming entry point traced as PagePresentationData:Parse, using the same finally-based
         * closing.
         */
        @Override
        public PagePresentationData parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object token = instance.beginTrace("PagePresentationData:Parse");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(token);
            }
        }

        /**
         * Reads each name of the object node, decodes logoImage, version and templateId, and
         * ignores any other name. A JSON null stores null, so optional fields end up absent and a
         * null version fails the check after the loop.
         */
        private PagePresentationData parseInternal(JsonNode parser) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(parser, "PagePresentationData");
            Builder builder = new Builder();
            Iterator<String> fieldNames = parser.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode jsonNode = parser.get(fieldName);
                try {
                    // 65535 sends unrecognised names to the default branch. The case labels are
                    // String.hashCode values, each confirmed by an equals check before the index
                    // is set.
                    char fieldIndex = 65535;
                    switch (fieldName.hashCode()) {
                        case -1580939664:
                            if (fieldName.equals("logoImage")) {
                                fieldIndex = 0;
                                break;
                            }
                            break;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                fieldIndex = 1;
                                break;
                            }
                            break;
                        case 1304010549:
                            if (fieldName.equals("templateId")) {
                                fieldIndex = 2;
                                break;
                            }
                            break;
                    }
                    switch (fieldIndex) {
                        case 0:
                            LogoImage logoImage;
                            if (jsonNode.isNull()) {
                                logoImage = null;
                            } else {
                                logoImage = this.mLogoImageParser.parse(jsonNode);
                            }
                            builder.logoImage = logoImage;
                            break;
                        case 1:
                            String version;
                            if (jsonNode.isNull()) {
                                version = null;
                            } else {
                                version = this.mStringParser.parse(jsonNode);
                            }
                            builder.version = version;
                            break;
                        case 2:
                            String templateId;
                            if (jsonNode.isNull()) {
                                templateId = null;
                            } else {
                                templateId = this.mStringParser.parse(jsonNode);
                            }
                            builder.templateId = templateId;
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // A failed field is logged and keeps its earlier builder value, and parsing
                    // continues with the next name; IOException is not caught here.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PagePresentationData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // version must be set once all fields are read; the constructor also rejects a null
            // version with NullPointerException.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new PagePresentationData(builder);
        }

        /**
         * Streaming counterpart of the tree overload. After each FIELD_NAME it steps onto the
         * value, decodes or skips it, and the nextToken at the end of the loop moves past the
         * value's last token, so each sub-parser must stop on that last token.
         */
        private PagePresentationData parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String currentName = parser.getCurrentName();
                    parser.nextToken();
                    // valueToken is the value's first token; VALUE_NULL here means the value is a
                    // bare JSON null.
                    JsonToken valueToken = parser.getCurrentToken();
                    try {
                        char fieldIndex = 65535;
                        switch (currentName.hashCode()) {
                            case -1580939664:
                                if (currentName.equals("logoImage")) {
                                    fieldIndex = 0;
                                    break;
                                }
                                break;
                            case 351608024:
                                if (currentName.equals("version")) {
                                    fieldIndex = 1;
                                    break;
                                }
                                break;
                            case 1304010549:
                                if (currentName.equals("templateId")) {
                                    fieldIndex = 2;
                                    break;
                                }
                                break;
                        }
                        // A repeated name is decoded again, and its later value replaces the
                        // earlier one in the builder.
                        switch (fieldIndex) {
                            case 0:
                                LogoImage logoImage;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    logoImage = null;
                                } else {
                                    logoImage = this.mLogoImageParser.parse(parser);
                                }
                                builder.logoImage = logoImage;
                                break;
                            case 1:
                                String version;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    version = null;
                                } else {
                                    version = this.mStringParser.parse(parser);
                                }
                                builder.version = version;
                                break;
                            case 2:
                                String templateId;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    templateId = null;
                                } else {
                                    templateId = this.mStringParser.parse(parser);
                                }
                                builder.templateId = templateId;
                                break;
                            default:
                                // Unknown field: skip its whole value
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing PagePresentationData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, or past a token that is not a name, to the
                // next token the loop checks.
                currentToken = parser.nextToken();
            }
            // Same required check on version as in the tree overload, run once the loop ends.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new PagePresentationData(builder);
        }
    }

}
