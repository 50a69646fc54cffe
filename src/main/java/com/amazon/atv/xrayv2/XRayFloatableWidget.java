package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class XRayFloatableWidget extends Widget {
    public final Item item;
    public final int embeddedIndex;
    public final String embeddedParentId;

    public XRayFloatableWidget(final Builder builder) {
        super(builder);
        this.item = Preconditions.checkNotNull(builder.item, "Unexpected null field: item");
        this.embeddedIndex = builder.embeddedIndex;
        this.embeddedParentId = Preconditions.checkNotNull(builder.embeddedParentId, "Unexpected null field: embeddedParentId");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof XRayFloatableWidget)) {
            return false;
        } else {
            final XRayFloatableWidget other = (XRayFloatableWidget)o;
            return super.equals(o) && Objects.equal(this.item, other.item) && Objects.equal(Integer.valueOf(this.embeddedIndex), Integer.valueOf(other.embeddedIndex)) && Objects.equal(this.embeddedParentId, other.embeddedParentId);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), this.item, Integer.valueOf(this.embeddedIndex), this.embeddedParentId});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.item, "item");
        toStringHelper.add(this.embeddedIndex, "embeddedIndex");
        toStringHelper.add(this.embeddedParentId, "embeddedParentId");
        return toStringHelper.toString();
    }

    public static class Builder extends Widget.Builder {
        public Item item;
        public int embeddedIndex;
        public String embeddedParentId;
    }

    public static class Parser extends JacksonJsonParserBase<XRayFloatableWidget> {
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        private final Item.Parser mItemParser;
        private final Blueprint.Parser mBlueprintParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mAnalyticsParser = new Analytics.Parser(mapper);
            this.mAccessibilityDetailMapParser = AccessibilityDetailMapParsers.createAccessibilityDetailMapParser(mapper, SimpleParsers.StringParser.INSTANCE);
            this.mItemParser = new Item.Parser(mapper);
            this.mBlueprintParser = new Blueprint.Parser(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public XRayFloatableWidget parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("XRayFloatableWidget:ParseTree");
            try {
                return this.parseInternal(rootNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public XRayFloatableWidget parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("XRayFloatableWidget:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private XRayFloatableWidget parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "XRayFloatableWidget");
            final Builder builder = new Builder();
            Iterator<String> fieldNames = rootNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode node = rootNode.get(fieldName);
                try {
                    int hashCode = fieldName.hashCode();
                    // field index; stays at the max char value for unknown fields
                    char c = Character.MAX_VALUE;
                    if (hashCode != -1847139313) {
                        if (hashCode != -1693017210) {
                            if (hashCode != -851565464) {
                                if (hashCode != 3355) {
                                    if (hashCode != 3242771) {
                                        if (hashCode != 3575610) {
                                            if (hashCode != 351608024) {
                                                if (hashCode != 1603591581) {
                                                    if (hashCode != 1965271699) {
                                                        if (hashCode == 2140311562 && fieldName.equals("debugAttributes")) {
                                                            c = 10;
                                                        }
                                                    } else if (fieldName.equals("blueprint")) {
                                                        c = 5;
                                                    }
                                                } else if (fieldName.equals("accessibilityDetailMap")) {
                                                    c = '\b';
                                                }
                                            } else if (fieldName.equals("version")) {
                                                c = 7;
                                            }
                                        } else if (fieldName.equals("type")) {
                                            c = 6;
                                        }
                                    } else if (fieldName.equals("item")) {
                                        c = 2;
                                    }
                                } else if (fieldName.equals("id")) {
                                    c = 4;
                                }
                            } else if (fieldName.equals("embeddedIndex")) {
                                c = 1;
                            }
                        } else if (fieldName.equals("analytics")) {
                            c = 9;
                        }
                    } else if (fieldName.equals("embeddedParentId")) {
                        c = 0;
                    }

                    switch (c) {
                        case '\0':
                            String embeddedParentId = null;
                            if (!node.isNull()) {
                                embeddedParentId = mStringParser.parse(node);
                            }
                            builder.embeddedParentId = embeddedParentId;
                            break;
                        case '\u0001':
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field embeddedIndex can't be null");
                            }
                            builder.embeddedIndex = SimpleParsers.parsePrimitiveInt(node);
                            break;
                        case '\u0002':
                            Item item = null;
                            if (!node.isNull()) {
                                item = mItemParser.parse(node);
                            }
                            builder.item = item;
                            break;
                        case '\u0004':
                            String id = null;
                            if (!node.isNull()) {
                                id = mStringParser.parse(node);
                            }
                            builder.id = id;
                            break;
                        case '\u0005':
                            Blueprint blueprint = null;
                            if (!node.isNull()) {
                                blueprint = mBlueprintParser.parse(node);
                            }
                            builder.blueprint = blueprint;
                            break;
                        case '\u0006':
                            String type = null;
                            if (!node.isNull()) {
                                type = mStringParser.parse(node);
                            }
                            builder.type = type;
                            break;
                        case '\u0007':
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(node);
                            break;
                        case '\b':
                            ImmutableMap<String, AccessibilityDetail> accessibilityDetailMap = null;
                            if (!node.isNull()) {
                                accessibilityDetailMap = mAccessibilityDetailMapParser.parse(node);
                            }
                            builder.accessibilityDetailMap = accessibilityDetailMap;
                            break;
                        case '\t':
                            Analytics analytics = null;
                            if (!node.isNull()) {
                                analytics = mAnalyticsParser.parse(node);
                            }
                            builder.analytics = analytics;
                            break;
                        case '\n':
                            String debugAttributes = null;
                            if (!node.isNull()) {
                                debugAttributes = mStringParser.parse(node);
                            }
                            builder.debugAttributes = debugAttributes;
                            break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing XRayFloatableWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.item, this, "item");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.embeddedIndex), this, "embeddedIndex");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.embeddedParentId, this, "embeddedParentId");
            return new XRayFloatableWidget(builder);
        }

        private XRayFloatableWidget parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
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
                        if (hashCode != -1847139313) {
                            if (hashCode != -1693017210) {
                                if (hashCode != -851565464) {
                                    if (hashCode != 3355) {
                                        if (hashCode != 3242771) {
                                            if (hashCode != 3575610) {
                                                if (hashCode != 351608024) {
                                                    if (hashCode != 1603591581) {
                                                        if (hashCode != 1965271699) {
                                                            if (hashCode == 2140311562 && fieldName.equals("debugAttributes")) {
                                                                c = 10;
                                                            }
                                                        } else if (fieldName.equals("blueprint")) {
                                                            c = 5;
                                                        }
                                                    } else if (fieldName.equals("accessibilityDetailMap")) {
                                                        c = 8;
                                                    }
                                                } else if (fieldName.equals("version")) {
                                                    c = 7;
                                                }
                                            } else if (fieldName.equals("type")) {
                                                c = 6;
                                            }
                                        } else if (fieldName.equals("item")) {
                                            c = 2;
                                        }
                                    } else if (fieldName.equals("id")) {
                                        c = 4;
                                    }
                                } else if (fieldName.equals("embeddedIndex")) {
                                    c = 1;
                                }
                            } else if (fieldName.equals("analytics")) {
                                c = 9;
                            }
                        } else if (fieldName.equals("embeddedParentId")) {
                            c = 0;
                        }

                        switch (c) {
                            case '\0':
                                String embeddedParentId = null;
                                if (valueToken != JsonToken.VALUE_NULL) {
                                    embeddedParentId = mStringParser.parse(parser);
                                }
                                builder.embeddedParentId = embeddedParentId;
                                break;
                            case '\u0001':
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field embeddedIndex can't be null");
                                }
                                builder.embeddedIndex = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case '\u0002':
                                Item item = null;
                                if (valueToken != JsonToken.VALUE_NULL) {
                                    item = mItemParser.parse(parser);
                                }
                                builder.item = item;
                                break;
                            case '\u0004':
                                String id = null;
                                if (valueToken != JsonToken.VALUE_NULL) {
                                    id = mStringParser.parse(parser);
                                }
                                builder.id = id;
                                break;
                            case '\u0005':
                                Blueprint blueprint = null;
                                if (valueToken != JsonToken.VALUE_NULL) {
                                    blueprint = mBlueprintParser.parse(parser);
                                }
                                builder.blueprint = blueprint;
                                break;
                            case '\u0006':
                                String type = null;
                                if (valueToken != JsonToken.VALUE_NULL) {
                                    type = mStringParser.parse(parser);
                                }
                                builder.type = type;
                                break;
                            case '\u0007':
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case '\b':
                                ImmutableMap<String, AccessibilityDetail> accessibilityDetailMap = null;
                                if (valueToken != JsonToken.VALUE_NULL) {
                                    accessibilityDetailMap = mAccessibilityDetailMapParser.parse(parser);
                                }
                                builder.accessibilityDetailMap = accessibilityDetailMap;
                                break;
                            case '\t':
                                Analytics analytics = null;
                                if (valueToken != JsonToken.VALUE_NULL) {
                                    analytics = mAnalyticsParser.parse(parser);
                                }
                                builder.analytics = analytics;
                                break;
                            case '\n':
                                String debugAttributes = null;
                                if (valueToken != JsonToken.VALUE_NULL) {
                                    debugAttributes = mStringParser.parse(parser);
                                }
                                builder.debugAttributes = debugAttributes;
                                break;
                            default:
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing XRayFloatableWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.item, this, "item");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.embeddedIndex), this, "embeddedIndex");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.embeddedParentId, this, "embeddedParentId");
            return new XRayFloatableWidget(builder);
        }
    }
}
