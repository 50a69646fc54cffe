/*
 * Represents a navigations payload: a required list of Item entries, plus the fields that Builder
 * inherits from NavigationsBase.Builder, and builds it from JSON. Parser has two entry points, one
 * streaming over a Jackson JsonParser and one walking an already built JsonNode tree. Each opens a
 * trace, hands off to the matching parseInternal that fills a Builder field by field, and closes
 * the trace. A field whose value fails its contract is reported and skipped rather than aborting
 * the object, and the required fields are checked only after every field has been read. The
 * constructor then copies the Builder into the immutable instance.
 */
package com.amazon.atv.xrayv2;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class NavigationsV2 extends NavigationsBase {

    /**
     * Required; the constructor refuses null, so once an instance exists this list is always set.
     */
    @Nonnull
    public final ImmutableList<Item> navigationList;

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Identity shortcut first; otherwise the other object must be a NavigationsV2, pass
        // super.equals on the base fields, and hold an equal navigationList.
        if (obj == this) return true;
        return (!(obj instanceof NavigationsV2)) ? false
                : super.equals(obj) && Objects.equal(this.navigationList, ((NavigationsV2)obj).navigationList);
    }

    @Override
    public final int hashCode() {
        // Mixes the base hash with navigationList, so two objects that are equal under equals also
        // produce the same hash.
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                navigationList
        });
    }

    @Override
    public final String toString() {
        // Only navigationList is printed here; the base fields do not appear in this output.
        return MoreObjects.toStringHelper(this)
                .add("navigationList", navigationList)
                .toString();
    }

    public NavigationsV2(@Nonnull Builder builder) {
        // The base constructor runs first and takes the inherited fields from the same builder.
        super(builder);
        // Throws NullPointerException with this message when the builder's list was never set,
        // which also covers code that builds directly from a Builder without going through Parser.
        this.navigationList = Preconditions.checkNotNull(builder.navigationList, "Unexpected null field: navigationList");
    }

    /**
     * Parses a NavigationsV2 from either a token stream or a tree; every child parser is created
     * once in the constructor and reused on each call.
     */
    public static class Parser extends JacksonJsonParserBase<NavigationsV2> {

        private final ListParser<Item> mItemListParser;
        private final SimpleParsers.StringParser mStringParser;
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final Blueprint.Parser mBlueprintParser;

        /**
         * Create a parser for the given objectMapper to be used for String to POJO
         * deserialization of {@code NavigationsV2}.
         *
         * @param objectMapper Non-null {@link ObjectMapper}.
         */
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mItemListParser = ListParser.newParser(new Item.Parser(objectMapper));
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // Map keys go through the same shared string parser, and each value is read as an
            // AccessibilityDetail.
            mAccessibilityDetailMapParser = MapParser.newParser(mStringParser, new AccessibilityDetail.Parser(objectMapper));
            mBlueprintParser = new Blueprint.Parser(objectMapper);
        }

        @Nonnull
        @Override
        public NavigationsV2 parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is opened before parsing and closed in finally, so the span ends even when
            // parseInternal throws.
            final Object traceToken = serviceTypesProxy.beginTrace("NavigationsV2:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        @Override
        public NavigationsV2 parse(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Same tracing as the streaming overload, but under its own ParseTree label so the two
            // paths can be told apart.
            final Object traceToken = serviceTypesProxy.beginTrace("NavigationsV2:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private NavigationsV2 parseInternal(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            // Any field absent from the JSON keeps the builder's default value.
            Builder builder = new Builder();

            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonToken currentToken = jsonParser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jsonParser);
            // Each pass reads one token and acts only on FIELD_NAME; every value is fully consumed
            // by its child parser or by skipChildren, so the next token read is the following
            // field name or the end of this object.
            while (JsonValidator.isInsideObject(currentToken = jsonParser.nextToken())) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Steps onto the field's value, so every case below starts with the parser
                    // sitting on that value, whether it is a scalar, an array start or an object
                    // start.
                    jsonParser.nextToken();
                    currentToken = jsonParser.getCurrentToken();
                    try {
                        // If a field name repeats, the later value overwrites the earlier one in
                        // the builder.
                        switch(fieldName) {
                            case "navigationList":
                                {
                                    ImmutableList<Item> fieldValue = null;
                                    // An explicit JSON null leaves navigationList null, which the
                                    // required check after the loop then reports.
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        fieldValue = mItemListParser.parse(jsonParser);
                                    }
                                    builder.navigationList = fieldValue;
                                }
                                break;
                            case "version":
                                {
                                    // The value is read as a primitive int, so null is turned into
                                    // a contract error instead of being stored; the catch below
                                    // logs it and version keeps whatever the builder already held.
                                    if (currentToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field version can't be null");
                                    }
                                    int fieldValue = SimpleParsers.parsePrimitiveInt(jsonParser);
                                    builder.version = fieldValue;
                                }
                                break;
                            case "type":
                                {
                                    String fieldValue = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        fieldValue = mStringParser.parse(jsonParser);
                                    }
                                    builder.type = fieldValue;
                                }
                                break;
                            case "id":
                                {
                                    String fieldValue = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        fieldValue = mStringParser.parse(jsonParser);
                                    }
                                    builder.id = fieldValue;
                                }
                                break;
                            case "debugAttributes":
                                {
                                    String fieldValue = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        fieldValue = mStringParser.parse(jsonParser);
                                    }
                                    builder.debugAttributes = fieldValue;
                                }
                                break;
                            case "accessibilityDetailMap":
                                {
                                    ImmutableMap<String, AccessibilityDetail> fieldValue = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        fieldValue = mAccessibilityDetailMapParser.parse(jsonParser);
                                    }
                                    builder.accessibilityDetailMap = fieldValue;
                                }
                                break;
                            case "analytics":
                                {
                                    Analytics fieldValue = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        fieldValue = mAnalyticsParser.parse(jsonParser);
                                    }
                                    builder.analytics = fieldValue;
                                }
                                break;
                            case "blueprint":
                                {
                                    Blueprint fieldValue = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        fieldValue = mBlueprintParser.parse(jsonParser);
                                    }
                                    builder.blueprint = fieldValue;
                                }
                                break;
                            // skipChildren jumps over a nested object or array in one step; for a
                            // scalar value it does nothing, because the parser already sits on the
                            // complete value.
                            default:
                                {
                                    // Unknown field, just skip it and its descendants instead of parsing
                                    // them.
                                    jsonParser.skipChildren();
                                }
                                break;
                        }
                    } catch (JsonContractException jce) {
                        // Only JsonContractException is absorbed: the failure is reported with the
                        // field name and the loop carries on with the next field, so one bad field
                        // does not discard the others. IOException and JsonParseException still
                        // propagate to the caller.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing NavigationsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Required fields are verified only after the whole object is read, so fields may
            // arrive in any order; id, debugAttributes, accessibilityDetailMap, analytics and
            // blueprint are optional and may remain null.
            JsonParsingUtils.checkNotNull(builder.navigationList, this, "navigationList");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            return new NavigationsV2(builder);
        }

        @Nonnull
        private NavigationsV2 parseInternal(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "NavigationsV2");
            Builder builder = new Builder();
            // In the tree model every value is already built, so unknown fields need no skipping
            // and simply fall through to default.
            Iterator<String> fieldNameIterator = jsonNode.fieldNames();
            while (fieldNameIterator.hasNext()) {
                String fieldName = fieldNameIterator.next();
                // The name comes from the node's own iterator, so this lookup finds a node; a JSON
                // null shows up as a node for which isNull is true.
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch(fieldName) {
                        case "navigationList":
                            {
                                ImmutableList<Item> fieldValue = null;
                                if (!fieldNode.isNull()) {
                                    fieldValue = mItemListParser.parse(fieldNode);
                                }
                                builder.navigationList = fieldValue;
                            }
                            break;
                        case "version":
                            {
                                // Mirrors the streaming path: a null version becomes a contract
                                // error, which is logged below, and the builder value is left
                                // untouched.
                                if (fieldNode.isNull()) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                int fieldValue = SimpleParsers.parsePrimitiveInt(fieldNode);
                                builder.version = fieldValue;
                            }
                            break;
                        case "type":
                            {
                                String fieldValue = null;
                                if (!fieldNode.isNull()) {
                                    fieldValue = mStringParser.parse(fieldNode);
                                }
                                builder.type = fieldValue;
                            }
                            break;
                        case "id":
                            {
                                String fieldValue = null;
                                if (!fieldNode.isNull()) {
                                    fieldValue = mStringParser.parse(fieldNode);
                                }
                                builder.id = fieldValue;
                            }
                            break;
                        case "debugAttributes":
                            {
                                String fieldValue = null;
                                if (!fieldNode.isNull()) {
                                    fieldValue = mStringParser.parse(fieldNode);
                                }
                                builder.debugAttributes = fieldValue;
                            }
                            break;
                        case "accessibilityDetailMap":
                            {
                                ImmutableMap<String, AccessibilityDetail> fieldValue = null;
                                if (!fieldNode.isNull()) {
                                    fieldValue = mAccessibilityDetailMapParser.parse(fieldNode);
                                }
                                builder.accessibilityDetailMap = fieldValue;
                            }
                            break;
                        case "analytics":
                            {
                                Analytics fieldValue = null;
                                if (!fieldNode.isNull()) {
                                    fieldValue = mAnalyticsParser.parse(fieldNode);
                                }
                                builder.analytics = fieldValue;
                            }
                            break;
                        case "blueprint":
                            {
                                Blueprint fieldValue = null;
                                if (!fieldNode.isNull()) {
                                    fieldValue = mBlueprintParser.parse(fieldNode);
                                }
                                builder.blueprint = fieldValue;
                            }
                            break;
                        default:
                            {
                                // Unknown field, ignore it.
                            }
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Same recovery as the streaming path: the field is reported and parsing
                    // continues with the next name.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing NavigationsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The same three required fields as the streaming path, so both entry points accept
            // and reject the same input.
            JsonParsingUtils.checkNotNull(builder.navigationList, this, "navigationList");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            return new NavigationsV2(builder);
        }
    }

    /**
     * Mutable holder that the parsers fill; its public fields are not validated until the
     * NavigationsV2 constructor reads them.
     */
    public static class Builder extends NavigationsBase.Builder {

        public ImmutableList<Item> navigationList;
    }
}
