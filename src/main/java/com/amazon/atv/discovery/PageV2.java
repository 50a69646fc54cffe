/*
 * Holds a parsed page made of an optional navigations, filters and sorts part, a required map of
 * sections keyed by SectionType, and the fields it inherits from PageBase. The nested Parser
 * builds it from JSON, either from a JsonNode tree or from a streaming JsonParser. Both paths walk
 * the object's fields, fill a mutable Builder, and hand that Builder to the constructor. The
 * constructor wraps the optional parts in Optional and rejects a null sections map. A field that
 * fails with JsonContractException is reported through ServiceTypesProxy and left unset, so the
 * remaining fields are still read. Each public parse call runs inside a begin/end trace.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable once built: every field is final and is assigned only in the constructor, from a fully
 * populated Builder.
 */
public final class PageV2 extends PageBase {
    /**
     * Absent when the JSON omitted navigations, gave null for it, or its value failed to parse.
     */
    public final Optional<NavigationsBase> navigations;
    /**
     * Never null: the constructor refuses a Builder whose sections is null.
     */
    public final ImmutableMap<SectionType, SectionBase> sections;
    public final Optional<FiltersBase> filters;
    public final Optional<SortsBase> sorts;

    /**
     * Copies the builder's values, so reassigning Builder fields afterwards does not change this
     * page. A null navigations, filters or sorts becomes Optional.absent(). A null sections map
     * makes Preconditions throw NullPointerException with the message shown, so sections must be
     * set before construction.
     */
    public PageV2(Builder builder) {
        super(builder);
        this.navigations = Optional.fromNullable(builder.navigations);
        this.sections = Preconditions.checkNotNull(builder.sections, "Unexpected null field: sections");
        this.filters = Optional.fromNullable(builder.filters);
        this.sorts = Optional.fromNullable(builder.sorts);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // PageV2 is final, so this instanceof test admits only PageV2 instances and keeps equals
        // symmetric.
        if (!(o instanceof PageV2)) {
            return false;
        }
        PageV2 pageV2 = (PageV2) o;
        // Inherited state is compared first through PageBase.equals, then the four fields declared
        // here. Objects.equal tolerates nulls, although after construction none of these four
        // fields is null.
        if (!super.equals(o) || !Objects.equal(this.navigations, pageV2.navigations) || !Objects.equal(this.sections, pageV2.sections) || !Objects.equal(this.filters, pageV2.filters) || !Objects.equal(this.sorts, pageV2.sorts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds the superclass hash and the same four fields that equals compares into
        // Arrays.hashCode, so equal pages always produce equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.navigations, this.sections, this.filters, this.sorts});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.navigations, "navigations");
        toStringHelper.add(this.sections, "sections");
        toStringHelper.add(this.filters, "filters");
        toStringHelper.add(this.sorts, "sorts");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder that the Parser fills field by field. Fields left null give absent Optionals,
     * except sections, which must be non-null by the time PageV2 is constructed.
     */
    public static class Builder extends PageBase.Builder {
        public NavigationsBase navigations;
        public ImmutableMap<SectionType, SectionBase> sections;
        public FiltersBase filters;
        public SortsBase sorts;
    }

    /**
     * Each sub-parser is built once in the constructor from the shared ObjectMapper and is reused
     * for every field of every page this Parser reads.
     */
    public static class Parser extends JacksonJsonParserBase<PageV2> {
        private final SimpleParsers.StringParser mStringParser;
        private final CacheControlPolicy.Parser mCacheControlPolicyParser;
        private final NavigationsBase.Parser mNavigationsBaseParser;
        private final MapParser<SectionType, SectionBase> mSectionMapBaseParser;
        private final SortsBase.Parser mSortsBaseParser;
        private final FiltersBase.Parser mFiltersBaseParser;
        private final Analytics.Parser mAnalyticsParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mSortsBaseParser = new SortsBase.Parser(objectMapper);
            this.mCacheControlPolicyParser = new CacheControlPolicy.Parser(objectMapper);
            this.mNavigationsBaseParser = new NavigationsBase.Parser(objectMapper);
            // Sections arrive as a JSON object. Its keys are parsed into SectionType values by
            // EnumParser, and its values are parsed by SectionBase.Parser into one ImmutableMap.
            this.mSectionMapBaseParser = MapParser.newParser(EnumParser.newParser(SectionType.class), new SectionBase.Parser(objectMapper));
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mFiltersBaseParser = new FiltersBase.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Rejects a node that is not an object, then visits each field name of the object. Names
         * with no matching case fall to default and are ignored without error.
         */
        private PageV2 parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "PageV2");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode jsonNode = node.get(fieldName);
                try {
                    // These locals are reset to null on every iteration. A JSON null value
                    // therefore stores null in the builder field instead of leaving a value set
                    // earlier.
                    NavigationsBase navigationsBase = null;
                    ImmutableMap<SectionType, SectionBase> immutableMap = null;
                    SortsBase sortsBase = null;
                    CacheControlPolicy cacheControlPolicy = null;
                    FiltersBase filtersBase = null;
                    Analytics analytics = null;
                    String stringValue = null;
                    switch (fieldName) {
                        case "navigations":
                            if (!jsonNode.isNull()) {
                                navigationsBase = this.mNavigationsBaseParser.parse(jsonNode);
                            }
                            builder.navigations = navigationsBase;
                            break;
                        case "sections":
                            if (!jsonNode.isNull()) {
                                immutableMap = this.mSectionMapBaseParser.parse(jsonNode);
                            }
                            builder.sections = immutableMap;
                            break;
                        case "filters":
                            if (!jsonNode.isNull()) {
                                filtersBase = this.mFiltersBaseParser.parse(jsonNode);
                            }
                            builder.filters = filtersBase;
                            break;
                        case "analytics":
                            if (!jsonNode.isNull()) {
                                analytics = this.mAnalyticsParser.parse(jsonNode);
                            }
                            builder.analytics = analytics;
                            break;
                        case "text":
                            // text and subtext share the stringValue local, which is safe because
                            // it is reset before each field.
                            if (!jsonNode.isNull()) {
                                stringValue = this.mStringParser.parse(jsonNode);
                            }
                            builder.text = stringValue;
                            break;
                        case "subtext":
                            if (!jsonNode.isNull()) {
                                stringValue = this.mStringParser.parse(jsonNode);
                            }
                            builder.subtext = stringValue;
                            break;
                        case "cache":
                            if (!jsonNode.isNull()) {
                                cacheControlPolicy = this.mCacheControlPolicyParser.parse(jsonNode);
                            }
                            builder.cache = cacheControlPolicy;
                            break;
                        case "sorts":
                            if (!jsonNode.isNull()) {
                                sortsBase = this.mSortsBaseParser.parse(jsonNode);
                            }
                            builder.sorts = sortsBase;
                            break;
                        case "version":
                            // version is a primitive, so a JSON null cannot be stored in it. The
                            // exception thrown here is caught by the handler below like any other
                            // field failure, and version keeps whatever the builder already held.
                            if (jsonNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonNode);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is handled per field: it is reported, and the
                    // loop moves on with this field unchanged. IOException propagates out of
                    // parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PageV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The required fields are checked only after every field has been read, because the
            // JSON may list them in any order and a failed field is merely skipped inside the
            // loop.
            JsonParsingUtils.checkNotNull(builder.sections, this, "sections");
            JsonParsingUtils.checkNotNull(builder.cache, this, "cache");
            return new PageV2(builder);
        }

        /**
         * Reads one object from the stream. It requires START_OBJECT, then loops while the current
         * token is still within that object and acts only on FIELD_NAME tokens.
         */
        private PageV2 parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves from the name to its value, so each case tests the value token. Each
                    // sub-parser is given the parser positioned on that value and must leave it on
                    // the value's last token, because the loop's nextToken then has to land on the
                    // next field name or on the object's end.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        // Unlike the tree path, a key repeated in the stream is processed again,
                        // and the later value replaces the earlier one in the builder.
                        NavigationsBase navigationsBase = null;
                        ImmutableMap<SectionType, SectionBase> immutableMap = null;
                        SortsBase sortsBase = null;
                        CacheControlPolicy cacheControlPolicy = null;
                        FiltersBase filtersBase = null;
                        Analytics analytics = null;
                        String stringValue = null;
                        switch (fieldName) {
                            case "navigations":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    navigationsBase = this.mNavigationsBaseParser.parse(jsonParser);
                                }
                                builder.navigations = navigationsBase;
                                // continue skips the skipChildren call below, so only values that
                                // no case consumed are skipped over.
                                continue;
                            case "sections":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    immutableMap = this.mSectionMapBaseParser.parse(jsonParser);
                                }
                                builder.sections = immutableMap;
                                continue;
                            case "filters":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    filtersBase = this.mFiltersBaseParser.parse(jsonParser);
                                }
                                builder.filters = filtersBase;
                                continue;
                            case "analytics":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    analytics = this.mAnalyticsParser.parse(jsonParser);
                                }
                                builder.analytics = analytics;
                                continue;
                            case "text":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    stringValue = this.mStringParser.parse(jsonParser);
                                }
                                builder.text = stringValue;
                                continue;
                            case "subtext":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    stringValue = this.mStringParser.parse(jsonParser);
                                }
                                builder.subtext = stringValue;
                                continue;
                            case "cache":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    cacheControlPolicy = this.mCacheControlPolicyParser.parse(jsonParser);
                                }
                                builder.cache = cacheControlPolicy;
                                continue;
                            case "sorts":
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    sortsBase = this.mSortsBaseParser.parse(jsonParser);
                                }
                                builder.sorts = sortsBase;
                                continue;
                            case "version":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    // Caught just below, so a null version is reported and then
                                    // parsing resumes with the next field.
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                continue;
                            default:
                                break;
                        }
                        // Unknown field: skip over its value
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Reported the same way as in the tree parser; the loop then continues
                        // from the parser's current position.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PageV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, applied once the END_OBJECT of this
            // page has been reached.
            JsonParsingUtils.checkNotNull(builder.sections, this, "sections");
            JsonParsingUtils.checkNotNull(builder.cache, this, "cache");
            return new PageV2(builder);
        }

        @Override
        public PageV2 parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            // endTrace runs in finally, so the trace is closed whether parsing returns or throws.
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("PageV2:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        @Override
        public PageV2 parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The ParseTree label separates tree-based parsing from streaming parsing in the trace
            // output.
            Object beginTrace = instance.beginTrace("PageV2:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }
}
