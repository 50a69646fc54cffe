package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class XRayGraphComponent {
    public final Optional<ImmutableMap<String, String>> textMap;
    public final double value;
    public final Optional<String> color;
    public final Optional<ImmutableMap<String, Image>> imageMap;

    public XRayGraphComponent(final Builder builder) {
        this.textMap = Optional.fromNullable(builder.textMap);
        this.value = builder.value;
        this.color = Optional.fromNullable(builder.color);
        this.imageMap = Optional.fromNullable(builder.imageMap);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof XRayGraphComponent)) {
            return false;
        } else {
            final XRayGraphComponent other = (XRayGraphComponent)o;
            return Objects.equal(this.textMap, other.textMap) && Objects.equal(this.value, other.value) && Objects.equal(this.color, other.color) && Objects.equal(this.imageMap, other.imageMap);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.textMap, this.value, this.color, this.imageMap});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.textMap, "textMap");
        toStringHelper.add("value", this.value);
        toStringHelper.add(this.color, "color");
        toStringHelper.add(this.imageMap, "imageMap");
        return toStringHelper.toString();
    }

    public static class Builder {
        public ImmutableMap<String, String> textMap;
        public double value;
        public String color;
        public ImmutableMap<String, Image> imageMap;
    }

    public static class Parser extends JacksonJsonParserBase<XRayGraphComponent> {
        private final MapParser<String, String> mTextMapParser;
        private final MapParser<String, Image> mImageMapParser;
        private final SimpleParsers.StringParser mColorHexCodeParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            this.mImageMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Image.Parser(mapper));
            this.mColorHexCodeParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public XRayGraphComponent parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("XRayGraphComponent:ParseTree");
            try {
                return this.parseInternal(rootNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public XRayGraphComponent parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("XRayGraphComponent:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private XRayGraphComponent parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "XRayGraphComponent");
            final Builder builder = new Builder();
            Iterator<String> fieldNames = rootNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode node = rootNode.get(fieldName);
                try {
                    int hashCode = fieldName.hashCode();
                    // field index; stays at the max char value for unknown fields
                    char c = Character.MAX_VALUE;
                    if (hashCode != -1417855761) {
                        if (hashCode != -859618815) {
                            if (hashCode != 94842723) {
                                if (hashCode == 111972721 && fieldName.equals("value")) {
                                    c = 2;
                                }
                            } else if (fieldName.equals("color")) {
                                c = 3;
                            }
                        } else if (fieldName.equals("imageMap")) {
                            c = 4;
                        }
                    } else if (fieldName.equals("textMap")) {
                        c = 1;
                    }

                    switch (c) {
                        case '\u0001':
                            ImmutableMap<String, String> textMap = null;
                            if (!node.isNull()) {
                                textMap = mTextMapParser.parse(node);
                            }
                            builder.textMap = textMap;
                            break;
                        case '\u0002':
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field value can't be null");
                            }
                            builder.value = SimpleParsers.parsePrimitiveDouble(node);
                            break;
                        case '\u0003':
                            String color = null;
                            if (!node.isNull()) {
                                color = mColorHexCodeParser.parse(node);
                            }
                            builder.color = color;
                            break;
                        case '\u0004':
                            ImmutableMap<String, Image> imageMap = null;
                            if (!node.isNull()) {
                                imageMap = mImageMapParser.parse(node);
                            }
                            builder.imageMap = imageMap;
                            break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing XRayGraphComponent so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new XRayGraphComponent(builder);
        }

        private XRayGraphComponent parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        int hashCode = fieldName.hashCode();
                        // field index; stays at the max char value for unknown fields
                        char c = Character.MAX_VALUE;
                        if (hashCode != -1417855761) {
                            if (hashCode != -859618815) {
                                if (hashCode != 94842723) {
                                    if (hashCode == 111972721 && fieldName.equals("value")) {
                                        c = 2;
                                    }
                                } else if (fieldName.equals("color")) {
                                    c = 3;
                                }
                            } else if (fieldName.equals("imageMap")) {
                                c = 4;
                            }
                        } else if (fieldName.equals("textMap")) {
                            c = 1;
                        }

                        switch (c) {
                            case '\u0001':
                                ImmutableMap<String, String> textMap = null;
                                if (valueToken != JsonToken.VALUE_NULL) {
                                    textMap = mTextMapParser.parse(parser);
                                }
                                builder.textMap = textMap;
                                break;
                            case '\u0002':
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field value can't be null");
                                }
                                builder.value = SimpleParsers.parsePrimitiveDouble(parser);
                                break;
                            case '\u0003':
                                String color = null;
                                if (valueToken != JsonToken.VALUE_NULL) {
                                    color = mColorHexCodeParser.parse(parser);
                                }
                                builder.color = color;
                                break;
                            case '\u0004':
                                ImmutableMap<String, Image> imageMap = null;
                                if (valueToken != JsonToken.VALUE_NULL) {
                                    imageMap = mImageMapParser.parse(parser);
                                }
                                builder.imageMap = imageMap;
                                break;
                            default:
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing XRayGraphComponent so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new XRayGraphComponent(builder);
        }
    }
}
