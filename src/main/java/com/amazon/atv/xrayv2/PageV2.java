package com.amazon.atv.xrayv2;


import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.discovery.CacheControlPolicy;
import com.amazon.atv.discovery.PageBase;
import com.amazon.atv.discovery.SectionType;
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

public final class PageV2 extends PageBase {
    public final Optional<FiltersBase> filters;
    public final ImmutableMap<SectionType, SectionBase> sections;
    public final Optional<BreadCrumbBase> breadcrumb;
    public final Optional<NavigationsBase> navigations;
    public final Optional<SortsBase> sorts;

    public PageV2(Builder builder) {
        super(builder);
        this.filters = Optional.fromNullable(builder.filters);
        this.sections = Preconditions.checkNotNull(builder.sections, "Unexpected null field: sections");
        this.breadcrumb = Optional.fromNullable(builder.breadcrumb);
        this.navigations = Optional.fromNullable(builder.navigations);
        this.sorts = Optional.fromNullable(builder.sorts);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PageV2)) {
            return false;
        }
        PageV2 rhs = (PageV2)other;
        return super.equals(other) && Objects.equal(this.filters, rhs.filters) && Objects.equal(this.sections, rhs.sections) && Objects.equal(this.breadcrumb, rhs.breadcrumb) && Objects.equal(this.navigations, rhs.navigations) && Objects.equal(this.sorts, rhs.sorts);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), this.filters, this.sections, this.breadcrumb, this.navigations, this.sorts});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.filters, "filters");
        helper.add(this.sections, "sections");
        helper.add(this.breadcrumb, "breadcrumb");
        helper.add(this.navigations, "navigations");
        helper.add(this.sorts, "sorts");
        return helper.toString();
    }

    public static class Builder
            extends PageBase.Builder {
        public FiltersBase filters;
        public ImmutableMap<SectionType, SectionBase> sections;
        public BreadCrumbBase breadcrumb;
        public NavigationsBase navigations;
        public SortsBase sorts;
    }

    public static class Parser
            extends JacksonJsonParserBase<PageV2> {
        private final SimpleParsers.StringParser mStringParser;
        private final MapParser<SectionType, SectionBase> mSectionMapBaseParser;
        private final CacheControlPolicy.Parser mCacheControlPolicyParser;
        private final FiltersBase.Parser mFiltersBaseParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SortsBase.Parser mSortsBaseParser;
        private final BreadCrumbBase.Parser mBreadCrumbBaseParser;
        private final NavigationsBase.Parser mNavigationsBaseParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mSortsBaseParser = new SortsBase.Parser(objectMapper);
            this.mCacheControlPolicyParser = new CacheControlPolicy.Parser(objectMapper);
            this.mFiltersBaseParser = new FiltersBase.Parser(objectMapper);
            this.mSectionMapBaseParser = MapParser.newParser(EnumParser.newParser(SectionType.class), new SectionBase.Parser(objectMapper));
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mNavigationsBaseParser = new NavigationsBase.Parser(objectMapper);
            this.mBreadCrumbBaseParser = new BreadCrumbBase.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public PageV2 parse(JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object sectionName = stp.beginTrace("PageV2:ParseTree");
            try {
                return this.parseInternal(tree);
            }
            finally {
                stp.endTrace(sectionName);
            }
        }

        @Override
        public PageV2 parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object sectionName = stp.beginTrace("PageV2:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                stp.endTrace(sectionName);
            }
        }

        private PageV2 parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            String fieldName;
            Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    fieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    JsonToken curr = jsonParser.getCurrentToken();
                    try {
                        byte c = -1;
                        switch (fieldName.hashCode()) {
                            case -854547461: {
                                if (!fieldName.equals("filters")) break;
                                c = '\u0002';
                                break;
                            }
                            case 1908095199: {
                                if (!fieldName.equals("navigations")) break;
                                c = '\u0006';
                                break;
                            }
                            case 1106718723: {
                                if (!fieldName.equals("breadcrumb")) break;
                                c = 5;
                                break;
                            }
                            case -1693017210: {
                                if (!fieldName.equals("analytics")) break;
                                c = 4;
                                break;
                            }
                            case 109624981: {
                                if (!fieldName.equals("sorts")) break;
                                c = 7;
                                break;
                            }
                            case -1867586707: {
                                if (!fieldName.equals("subtext")) break;
                                c = '\t';
                                break;
                            }
                            case 947936814: {
                                if (!fieldName.equals("sections")) break;
                                c = 3;
                                break;
                            }
                            case 94416770: {
                                if (!fieldName.equals("cache")) break;
                                c = 1;
                                break;
                            }
                            case 351608024: {
                                if (!fieldName.equals("version")) break;
                                c = 0;
                                break;
                            }
                            case 3556653: {
                                if (!fieldName.equals("text")) break;
                                c = '\u000b';
                            }
                        }
                        switch (c) {
                            case '\u0000': {
                                if (curr == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            }
                            case '\u0001': {
                                builder.cache = (curr == JsonToken.VALUE_NULL ? null : this.mCacheControlPolicyParser.parse(jsonParser));
                                break;
                            }
                            case '\u0002': {
                                builder.filters = (curr == JsonToken.VALUE_NULL ? null : this.mFiltersBaseParser.parse(jsonParser));
                                break;
                            }
                            case '\u0003': {
                                builder.sections = (curr == JsonToken.VALUE_NULL ? null : this.mSectionMapBaseParser.parse(jsonParser));
                                break;
                            }
                            case '\u0004': {
                                builder.analytics = (curr == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(jsonParser));
                                break;
                            }
                            case '\u0005': {
                                builder.breadcrumb = (curr == JsonToken.VALUE_NULL ? null : this.mBreadCrumbBaseParser.parse(jsonParser));
                                break;
                            }
                            case '\u0006': {
                                builder.navigations = (curr == JsonToken.VALUE_NULL ? null : this.mNavigationsBaseParser.parse(jsonParser));
                                break;
                            }
                            case '\u0007': {
                                builder.sorts = (curr == JsonToken.VALUE_NULL ? null : this.mSortsBaseParser.parse(jsonParser));
                                break;
                            }
                            case '\t': {
                                builder.subtext = (curr == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser));
                                break;
                            }
                            case '\u000b': {
                                builder.text = (curr == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser));
                                break;
                            }
                            default: {
                                jsonParser.skipChildren();
                            }
                        }
                    }
                    catch (JsonContractException je) {
                        ServiceTypesProxy.getInstance().exception(je, fieldName + " failed to parse when parsing PageV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = jsonParser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.cache, this, "cache");
            JsonParsingUtils.checkNotNull(builder.sections, this, "sections");
            return new PageV2(builder);
        }

        private PageV2 parseInternal(JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "PageV2");
            Builder builder = new Builder();
            Iterator<String> iter = tree.fieldNames();
            while (iter.hasNext()) {
                String fieldName = iter.next();
                JsonNode jsonNode = tree.get(fieldName);
                try {
                    byte c = -1;
                    switch (fieldName.hashCode()) {
                        case -854547461: {
                            if (!fieldName.equals("filters")) break;
                            c = '\u0002';
                            break;
                        }
                        case 1908095199: {
                            if (!fieldName.equals("navigations")) break;
                            c = '\u0006';
                            break;
                        }
                        case 1106718723: {
                            if (!fieldName.equals("breadcrumb")) break;
                            c = 5;
                            break;
                        }
                        case -1693017210: {
                            if (!fieldName.equals("analytics")) break;
                            c = 4;
                            break;
                        }
                        case 109624981: {
                            if (!fieldName.equals("sorts")) break;
                            c = 7;
                            break;
                        }
                        case -1867586707: {
                            if (!fieldName.equals("subtext")) break;
                            c = '\t';
                            break;
                        }
                        case 947936814: {
                            if (!fieldName.equals("sections")) break;
                            c = 3;
                            break;
                        }
                        case 94416770: {
                            if (!fieldName.equals("cache")) break;
                            c = 1;
                            break;
                        }
                        case 351608024: {
                            if (!fieldName.equals("version")) break;
                            c = 0;
                            break;
                        }
                        case 3556653: {
                            if (!fieldName.equals("text")) break;
                            c = '\u000b';
                        }
                    }
                    switch (c) {
                        case '\u0000': {
                            if (jsonNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonNode);
                            break;
                        }
                        case '\u0001': {
                            builder.cache = (jsonNode.isNull() ? null : this.mCacheControlPolicyParser.parse(jsonNode));
                            break;
                        }
                        case '\u0002': {
                            builder.filters = (jsonNode.isNull() ? null : this.mFiltersBaseParser.parse(jsonNode));
                            break;
                        }
                        case '\u0003': {
                            builder.sections = (jsonNode.isNull() ? null : this.mSectionMapBaseParser.parse(jsonNode));
                            break;
                        }
                        case '\u0004': {
                            builder.analytics = (jsonNode.isNull() ? null : this.mAnalyticsParser.parse(jsonNode));
                            break;
                        }
                        case '\u0005': {
                            builder.breadcrumb = (jsonNode.isNull() ? null : this.mBreadCrumbBaseParser.parse(jsonNode));
                            break;
                        }
                        case '\u0006': {
                            builder.navigations = (jsonNode.isNull() ? null : this.mNavigationsBaseParser.parse(jsonNode));
                            break;
                        }
                        case '\u0007': {
                            builder.sorts = (jsonNode.isNull() ? null : this.mSortsBaseParser.parse(jsonNode));
                            break;
                        }
                        case '\t': {
                            builder.subtext = (jsonNode.isNull() ? null : this.mStringParser.parse(jsonNode));
                            break;
                        }
                        case '\u000b': {
                            builder.text = (jsonNode.isNull() ? null : this.mStringParser.parse(jsonNode));
                            break;
                        }
                    }
                }
                catch (JsonContractException je) {
                    ServiceTypesProxy.getInstance().exception(je, fieldName + " failed to parse when parsing PageV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.cache, this, "cache");
            JsonParsingUtils.checkNotNull(builder.sections, this, "sections");
            return new PageV2(builder);
        }
    }
}
