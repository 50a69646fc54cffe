/*
 * Holds an immutable page model decoded from JSON, together with the parser that builds it. Parser
 * accepts either a Jackson tree node or a streaming JsonParser. Both routes match each field name
 * to an index, pass the value to a field-specific sub-parser created once in the Parser
 * constructor, and store the result on a mutable Builder. The Builder then goes to the Page
 * constructor, which first runs the PageBase constructor for the shared fields (cache, version,
 * text, subtext, analytics). Per-field contract failures are logged and skipped, but sections and
 * cache must end up non-null before a Page can be built.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Adds page-specific content on top of the PageBase fields; every field is final and assigned
 * exactly once from a Builder in the constructor.
 */
public class Page extends PageBase {

    // Non Null Field
    public final ImmutableMap<SectionType,Section> sections;
    // Other Fields
    public final Optional<PagePresentationData> presentationData;
    /**
     * Each Optional field below is absent when the builder left it null, which covers both a
     * missing JSON key and an explicit JSON null value.
     */
    public final Optional<String> id;
    public final Optional<ImmutableList<Item>> navigations;
    public final Optional<ImmutableList<ContentTrait>> pageContentTraits;
    public final Optional<Filters> filters;
    public final Optional<String> referenceId;

    /**
     * Calls super(builder) first, so a null builder.cache throws there before any Page field is
     * set. Nullable builder values become Guava Optionals (null gives absent); sections is the
     * only Page field that throws NullPointerException, with the given message, when null.
     */
    public Page(Builder builder) {
        super(builder);
        this.presentationData = Optional.fromNullable(builder.presentationData);
        this.id = Optional.fromNullable(builder.id);
        this.navigations = Optional.fromNullable(builder.navigations);
        this.sections = Preconditions.checkNotNull(builder.sections, "Unexpected null field: sections");
        this.pageContentTraits = Optional.fromNullable(builder.pageContentTraits);
        this.filters = Optional.fromNullable(builder.filters);
        this.referenceId = Optional.fromNullable(builder.referenceId);
    }

    /**
     * Returns true early on identity and false for any non-Page argument, including null.
     * Otherwise it compares the PageBase fields through super.equals and then each Page field with
     * null-safe Objects.equal; two Optionals match when both are absent or both hold equal values.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Page)) {
            return false;
        }
        Page guard = (Page) other;
        return super.equals(other) && Objects.equal(this.presentationData, guard.presentationData) && Objects.equal(this.id, guard.id) && Objects.equal(this.navigations, guard.navigations) && Objects.equal(this.sections, guard.sections) && Objects.equal(this.pageContentTraits, guard.pageContentTraits) && Objects.equal(this.filters, guard.filters) && Objects.equal(this.referenceId, guard.referenceId);
    }

    /**
     * Hashes super.hashCode() together with every Page field in one array, so pages that are equal
     * under equals (which also compares the base fields) get the same hash.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), this.presentationData, this.id, this.navigations, this.sections, this.pageContentTraits, this.filters, this.referenceId});
    }

    /**
     * Lists only the Page fields, in declaration order; the PageBase fields are not added here.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper(this);
        stringBuilder.add(this.presentationData, "presentationData");
        stringBuilder.add(this.id, "id");
        stringBuilder.add(this.navigations, "navigations");
        stringBuilder.add(this.sections, "sections");
        stringBuilder.add(this.pageContentTraits, "pageContentTraits");
        stringBuilder.add(this.filters, "filters");
        stringBuilder.add(this.referenceId, "referenceId");
        return stringBuilder.toString();
    }

    /**
     * Mutable holder that the parser fills one field at a time; cache, version, text, subtext and
     * analytics are inherited from PageBase.Builder. Any field left null becomes absent on the
     * Page, except sections and the inherited cache, which must be set before the Page constructor
     * runs.
     */
    public static class Builder extends com.amazon.atv.discovery.PageBase.Builder {
        public PagePresentationData presentationData;
        public String id;
        public ImmutableList<Item> navigations;
        public ImmutableMap<SectionType, Section> sections;
        public ImmutableList<ContentTrait> pageContentTraits;
        public Filters filters;
        public String referenceId;
    }

    /**
     * Decodes a JSON object into a Page. The sub-parsers are built once per Parser instance from
     * the same ObjectMapper and are reused on every parse call.
     */
    public static class Parser extends JacksonJsonParserBase<Page> {
        private final Filters.Parser mFiltersParser;
        private final CacheControlPolicy.Parser mCacheControlPolicyParser;
        private final PagePresentationData.Parser mPagePresentationDataParser;
        private final ListParser<Item> mItemListParser;
        private final ListParser<ContentTrait> mContentTraitsParser;
        private final MapParser<SectionType, Section> mSectionMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Creates one parser per field type: lists of Item and of ContentTrait enum values, and a
         * map whose keys are decoded as SectionType enum constants and whose values are decoded as
         * Section objects.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mFiltersParser = new Filters.Parser(mapper);
            this.mCacheControlPolicyParser = new CacheControlPolicy.Parser(mapper);
            this.mPagePresentationDataParser = new PagePresentationData.Parser(mapper);
            this.mItemListParser = ListParser.newParser(new Item.Parser(mapper));
            this.mContentTraitsParser = ListParser.newParser(EnumParser.newParser(ContentTrait.class));
            this.mSectionMapParser = MapParser.newParser(EnumParser.newParser(SectionType.class), new Section.Parser(mapper));
            this.mAnalyticsParser = new Analytics.Parser(mapper);
            // The string parser is taken from a shared static INSTANCE instead of being built per
            // Parser.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree entry point: wraps the decode in a trace named Page:ParseTree. endTrace runs in
         * finally, so the trace is closed even when parseInternal throws.
         */
        @Override
        public Page parse(JsonNode parser) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object token = instance.beginTrace("Page:ParseTree");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(token);
            }
        }

        /**
         * Streaming entry point; uses the same tracing pattern under the name Page:Parse and
         * decodes through the JsonParser overload of parseInternal.
         */
        @Override
        public Page parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object token = instance.beginTrace("Page:Parse");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(token);
            }
        }

        /**
         * Walks the object node's field names, maps each known name to an index from 0 to 11, and
         * decodes its value into the builder. Unknown names fall to the default branch and are
         * ignored. A JSON null on any object field stores null, so that field ends up absent.
         */
        private Page parseInternal(JsonNode parser) throws IOException, JsonContractException {
            // Rejects anything that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(parser, "Page");
            Builder builder = new Builder();
            Iterator<String> fieldNames = parser.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode jsonNode = parser.get(fieldName);
                try {
                    // 65535 matches none of the case labels in the second switch, so a name
                    // missing from the table reaches the default branch.
                    char fieldIndex = 65535;
                    // Each case label is the String.hashCode of one field name. The equals check
                    // inside it guards against a different name with the same hash and leaves
                    // fieldIndex at 65535 on a mismatch.
                    switch (fieldName.hashCode()) {
                        case -854547461:
                            if (fieldName.equals("filters")) {
                                fieldIndex = 0;
                                break;
                            }
                            break;
                        case -16211514:
                            if (fieldName.equals("referenceId")) {
                                fieldIndex = 1;
                                break;
                            }
                            break;
                        case 3355:
                            if (fieldName.equals("id")) {
                                fieldIndex = 2;
                                break;
                            }
                            break;
                        case 94416770:
                            if (fieldName.equals("cache")) {
                                fieldIndex = 3;
                                break;
                            }
                            break;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                fieldIndex = 4;
                                break;
                            }
                            break;
                        case 605757359:
                            if (fieldName.equals("pageContentTraits")) {
                                fieldIndex = 5;
                                break;
                            }
                            break;
                        case 947936814:
                            if (fieldName.equals("sections")) {
                                fieldIndex = 6;
                                break;
                            }
                            break;
                        case 1602373092:
                            if (fieldName.equals("presentationData")) {
                                fieldIndex = 7;
                                break;
                            }
                            break;
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                // The char literals '\b', '\t' and '\n' are just the values 8, 9
                                // and 10, continuing the index sequence after 7.
                                fieldIndex = '\b';
                                break;
                            }
                            break;
                        case -1867586707:
                            if (fieldName.equals("subtext")) {
                                fieldIndex = '\t';
                                break;
                            }
                            break;
                        case 1908095199:
                            if (fieldName.equals("navigations")) {
                                fieldIndex = '\n';
                                break;
                            }
                            break;
                        case 3556653:
                            if (fieldName.equals("text")) {
                                fieldIndex = 11;
                                break;
                            }
                            break;
                    }
                    // Dispatches on the index chosen above: each branch parses the value with its
                    // sub-parser and writes the matching builder field.
                    switch (fieldIndex) {
                        case 0:
                            Filters filters;
                            if (jsonNode.isNull()) {
                                filters = null;
                            } else {
                                filters = this.mFiltersParser.parse(jsonNode);
                            }
                            builder.filters = filters;
                            break;
                        case 1:
                            String referenceId;
                            if (jsonNode.isNull()) {
                                referenceId = null;
                            } else {
                                referenceId = this.mStringParser.parse(jsonNode);
                            }
                            builder.referenceId = referenceId;
                            break;
                        case 2:
                            String id;
                            if (jsonNode.isNull()) {
                                id = null;
                            } else {
                                id = this.mStringParser.parse(jsonNode);
                            }
                            builder.id = id;
                            break;
                        case 3:
                            CacheControlPolicy cache;
                            if (jsonNode.isNull()) {
                                cache = null;
                            } else {
                                cache = this.mCacheControlPolicyParser.parse(jsonNode);
                            }
                            // cache is a PageBase field, written through the slot inherited from
                            // PageBase.Builder.
                            builder.cache = cache;
                            break;
                        case 4:
                            // version is a primitive int and has no absent state. An explicit null
                            // throws here, the handler below logs it, and builder.version keeps
                            // its default of 0; for example, {"version": null} leaves version at 0
                            // on the built Page.
                            if (jsonNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonNode);
                            break;
                        case 5:
                            ImmutableList pageContentTraits;
                            if (jsonNode.isNull()) {
                                pageContentTraits = null;
                            } else {
                                pageContentTraits = this.mContentTraitsParser.parse(jsonNode);
                            }
                            builder.pageContentTraits = pageContentTraits;
                            break;
                        case 6:
                            ImmutableMap sections;
                            // A null sections value is stored as null and is then caught by the
                            // required-field checks after the loop.
                            if (jsonNode.isNull()) {
                                sections = null;
                            } else {
                                sections = this.mSectionMapParser.parse(jsonNode);
                            }
                            builder.sections = sections;
                            break;
                        case 7:
                            PagePresentationData presentationData;
                            if (jsonNode.isNull()) {
                                presentationData = null;
                            } else {
                                presentationData = this.mPagePresentationDataParser.parse(jsonNode);
                            }
                            builder.presentationData = presentationData;
                            break;
                        case '\b':
                            Analytics analytics;
                            if (jsonNode.isNull()) {
                                analytics = null;
                            } else {
                                analytics = this.mAnalyticsParser.parse(jsonNode);
                            }
                            builder.analytics = analytics;
                            break;
                        case '\t':
                            String subtext;
                            if (jsonNode.isNull()) {
                                subtext = null;
                            } else {
                                subtext = this.mStringParser.parse(jsonNode);
                            }
                            builder.subtext = subtext;
                            break;
                        case '\n':
                            ImmutableList navigations;
                            if (jsonNode.isNull()) {
                                navigations = null;
                            } else {
                                navigations = this.mItemListParser.parse(jsonNode);
                            }
                            builder.navigations = navigations;
                            break;
                        case 11:
                            String text;
                            if (jsonNode.isNull()) {
                                text = null;
                            } else {
                                text = this.mStringParser.parse(jsonNode);
                            }
                            builder.text = text;
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // A contract failure in one field is logged, that field keeps whatever the
                    // builder held before, and the loop moves on to the next name. An IOException
                    // is not caught here and ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Page so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every name has been read, so their position
            // in the object does not matter. The Page constructor also rejects a null cache or
            // sections with NullPointerException.
            JsonParsingUtils.checkNotNull(builder.cache, this, "cache");
            JsonParsingUtils.checkNotNull(builder.sections, this, "sections");
            return new Page(builder);
        }

        /**
         * Token-driven version of the same decode. It reads the opening START_OBJECT; then, for
         * each FIELD_NAME, it moves onto the value, decodes it and advances. The field table, null
         * handling and required-field checks match the tree overload, but unknown values must be
         * skipped explicitly here because the stream has to be moved past them.
         */
        private Page parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Checks for START_OBJECT through the helper and uses the token it returns as the
            // loop's starting point.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Runs while the helper reports the current token as inside this object. Only
            // FIELD_NAME tokens start a field, and every pass ends with one nextToken call.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String currentName = parser.getCurrentName();
                    // Moves from the name onto its value; valueToken is the value's first token,
                    // and the null checks below test it.
                    parser.nextToken();
                    JsonToken valueToken = parser.getCurrentToken();
                    try {
                        char fieldIndex = 65535;
                        // This is the same name-to-index table as in the tree overload; when
                        // adding a field, keep both tables and both dispatch switches in step.
                        switch (currentName.hashCode()) {
                            case -854547461:
                                if (currentName.equals("filters")) {
                                    fieldIndex = 0;
                                    break;
                                }
                                break;
                            case -16211514:
                                if (currentName.equals("referenceId")) {
                                    fieldIndex = 1;
                                    break;
                                }
                                break;
                            case 3355:
                                if (currentName.equals("id")) {
                                    fieldIndex = 2;
                                    break;
                                }
                                break;
                            case 94416770:
                                if (currentName.equals("cache")) {
                                    fieldIndex = 3;
                                    break;
                                }
                                break;
                            case 351608024:
                                if (currentName.equals("version")) {
                                    fieldIndex = 4;
                                    break;
                                }
                                break;
                            case 605757359:
                                if (currentName.equals("pageContentTraits")) {
                                    fieldIndex = 5;
                                    break;
                                }
                                break;
                            case 947936814:
                                if (currentName.equals("sections")) {
                                    fieldIndex = 6;
                                    break;
                                }
                                break;
                            case 1602373092:
                                if (currentName.equals("presentationData")) {
                                    fieldIndex = 7;
                                    break;
                                }
                                break;
                            case -1693017210:
                                if (currentName.equals("analytics")) {
                                    fieldIndex = '\b';
                                    break;
                                }
                                break;
                            case -1867586707:
                                if (currentName.equals("subtext")) {
                                    fieldIndex = '\t';
                                    break;
                                }
                                break;
                            case 1908095199:
                                if (currentName.equals("navigations")) {
                                    fieldIndex = '\n';
                                    break;
                                }
                                break;
                            case 3556653:
                                if (currentName.equals("text")) {
                                    fieldIndex = 11;
                                    break;
                                }
                                break;
                        }
                        // Each sub-parser starts on the value's first token and must leave the
                        // stream on its last token, because the nextToken call at the end of the
                        // loop steps past it. For VALUE_NULL the stream already sits on the
                        // value's only token. A repeated name is decoded again, and its later
                        // value overwrites the earlier one in the builder.
                        switch (fieldIndex) {
                            case 0:
                                Filters filters;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    filters = null;
                                } else {
                                    filters = this.mFiltersParser.parse(parser);
                                }
                                builder.filters = filters;
                                break;
                            case 1:
                                String referenceId;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    referenceId = null;
                                } else {
                                    referenceId = this.mStringParser.parse(parser);
                                }
                                builder.referenceId = referenceId;
                                break;
                            case 2:
                                String id;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    id = null;
                                } else {
                                    id = this.mStringParser.parse(parser);
                                }
                                builder.id = id;
                                break;
                            case 3:
                                CacheControlPolicy cache;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    cache = null;
                                } else {
                                    cache = this.mCacheControlPolicyParser.parse(parser);
                                }
                                builder.cache = cache;
                                break;
                            case 4:
                                // Same rule as in the tree path: a null version is logged and the
                                // int stays 0.
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case 5:
                                ImmutableList pageContentTraits;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    pageContentTraits = null;
                                } else {
                                    pageContentTraits = this.mContentTraitsParser.parse(parser);
                                }
                                builder.pageContentTraits = pageContentTraits;
                                break;
                            case 6:
                                ImmutableMap sections;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    sections = null;
                                } else {
                                    sections = this.mSectionMapParser.parse(parser);
                                }
                                builder.sections = sections;
                                break;
                            case 7:
                                PagePresentationData presentationData;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    presentationData = null;
                                } else {
                                    presentationData = this.mPagePresentationDataParser.parse(parser);
                                }
                                builder.presentationData = presentationData;
                                break;
                            case '\b':
                                Analytics analytics;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    analytics = null;
                                } else {
                                    analytics = this.mAnalyticsParser.parse(parser);
                                }
                                builder.analytics = analytics;
                                break;
                            case '\t':
                                String subtext;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    subtext = null;
                                } else {
                                    subtext = this.mStringParser.parse(parser);
                                }
                                builder.subtext = subtext;
                                break;
                            case '\n':
                                ImmutableList navigations;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    navigations = null;
                                } else {
                                    navigations = this.mItemListParser.parse(parser);
                                }
                                builder.navigations = navigations;
                                break;
                            case 11:
                                String text;
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    text = null;
                                } else {
                                    text = this.mStringParser.parse(parser);
                                }
                                builder.text = text;
                                break;
                            // For a scalar value skipChildren leaves the stream where it is; for
                            // an object or array it moves to the matching end token. Either way,
                            // the loop's next nextToken lands on the following field.
                            default:
                                // Unknown field: skip its whole value
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Same log-and-continue handling as in the tree path.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing Page so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps past the value just handled, or past any token that is not a name, to the
                // next token the loop checks.
                currentToken = parser.nextToken();
            }
            // Same required-field checks as in the tree overload, run once the loop ends.
            JsonParsingUtils.checkNotNull(builder.cache, this, "cache");
            JsonParsingUtils.checkNotNull(builder.sections, this, "sections");
            return new Page(builder);
        }
    }

}
