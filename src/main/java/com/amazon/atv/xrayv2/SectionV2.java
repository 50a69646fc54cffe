/*
 * Holds one X-Ray section and turns JSON into it, either from a Jackson tree node or from a
 * streaming JsonParser. Both parse paths read the same keys into a mutable Builder, keep going
 * past unknown keys and past any field whose sub-parser throws JsonContractException, and then
 * require cache and widgets before building. The constructor copies the builder into immutable
 * fields: nullable extras become Optional and widgets must be non-null. The text, subtext,
 * version, cache and analytics keys are set on fields the Builder inherits from
 * SectionBase.Builder, and super(builder) consumes them.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.discovery.CacheControlPolicy;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

/** Model for a Section in X-Ray. */
public final class SectionV2 extends SectionBase {

    /**
     * Absent when the key is missing, is JSON null, or its list fails to parse and the failure is
     * logged.
     */
    public final Optional<ImmutableList<ContentTrait>> pageContentTraits;

    public final Optional<Blueprint> blueprint;

    /**
     * Wrapped as Optional<Integer> because the parser stores null for a missing or JSON-null
     * value, which becomes Optional.absent().
     */
    public final Optional<Integer> maxInactiveTimeMillis;

    /** The actual content of the Section. */
    public final Widgets widgets;

    /**
     * Optional.fromNullable turns each unset builder field into absent instead of failing, but a
     * null widgets throws NullPointerException here, so code that fills a Builder by hand must set
     * widgets itself.
     */
    public SectionV2(final Builder builder) {
        super(builder);
        this.pageContentTraits = Optional.fromNullable(builder.pageContentTraits);
        this.blueprint = Optional.fromNullable(builder.blueprint);
        this.maxInactiveTimeMillis = Optional.fromNullable(builder.maxInactiveTimeMillis);
        this.widgets = Preconditions.checkNotNull(builder.widgets, "Unexpected null field: widgets");
    }

    /**
     * Calls super.equals first so the base-class fields take part too; since the class is final,
     * the instanceof test cannot admit a subclass.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SectionV2)) {
            return false;
        }
        SectionV2 other = (SectionV2) o;
        return super.equals(o)
                && Objects.equal(pageContentTraits, other.pageContentTraits)
                && Objects.equal(blueprint, other.blueprint)
                && Objects.equal(maxInactiveTimeMillis, other.maxInactiveTimeMillis)
                && Objects.equal(widgets, other.widgets);
    }

    @Override
    public final int hashCode() {
        // Mixes in super.hashCode() and the same four fields equals compares, so equal sections
        // hash alike.
        return Objects.hashCode(super.hashCode(), pageContentTraits, blueprint, maxInactiveTimeMillis, widgets);
    }

    @Override
    public final String toString() {
        // Only this class's four fields are printed; super.toString() is not called, so base
        // fields do not show up.
        return MoreObjects.toStringHelper(this)
                .add("pageContentTraits", pageContentTraits)
                .add("blueprint", blueprint)
                .add("maxInactiveTimeMillis", maxInactiveTimeMillis)
                .add("widgets", widgets)
                .toString();
    }

    /** Custom Jackson Parser for {@link SectionV2} */
    public static class Parser extends JacksonJsonParserBase<SectionV2> {

        /**
         * Each sub-parser is built once in the constructor and reused for every parse; per-parse
         * state lives only in a local Builder.
         */
        private final CacheControlPolicy.Parser mCacheControlPolicyParser;
        private final Analytics.Parser mAnalyticsParser;
        private final Blueprint.Parser mBlueprintParser;
        private final Widgets.Parser mWidgetsParser;
        private final ListParser<ContentTrait> mContentTraitsParser;
        private final SimpleParsers.IntegerParser mNullableIntegerParser;
        private final SimpleParsers.StringParser mStringParser;

        /** Constructs an instance of {@link Parser}. */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mCacheControlPolicyParser = new CacheControlPolicy.Parser(objectMapper);
            mWidgetsParser = new Widgets.Parser(objectMapper);
            // Nests an enum parser for ContentTrait inside a list parser, so pageContentTraits is
            // read as a JSON array of enum strings.
            mContentTraitsParser = ListParser.newParser(EnumParser.newParser(ContentTrait.class));

            mNullableIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mBlueprintParser = new Blueprint.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Streaming entry point; the finally block ends the trace even when parsing throws.
         */
        @Override
        public SectionV2 parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("SectionV2:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        /**
         * Tree entry point; same tracing as the streaming one, under a separate trace label.
         */
        @Override
        public SectionV2 parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("SectionV2:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        /**
         * Throws first if the node is not a JSON object, then hands each recognised key to its
         * sub-parser on a fresh Builder.
         */
        private SectionV2 parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "SectionV2");
            Builder builder = new Builder();

            // Each key is looked at once, in the order the node yields them; later keys do not
            // depend on earlier ones.
            for (Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext(); ) {
                String field = fieldNames.next();
                JsonNode val = jsonNode.get(field);
                try {
                    switch (field) {
                        case "version":
                            // version fills a primitive int, so JSON null is turned into a
                            // contract error; the catch below logs it like any other failure.
                            if (val.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(val);
                            break;
                        case "cache":
                            // For every object-valued key, JSON null stores null, which is the
                            // same as leaving the key out.
                            builder.cache = val.isNull() ? null : mCacheControlPolicyParser.parse(val);
                            break;
                        case "analytics":
                            builder.analytics = val.isNull() ? null : mAnalyticsParser.parse(val);
                            break;
                        case "blueprint":
                            builder.blueprint = val.isNull() ? null : mBlueprintParser.parse(val);
                            break;
                        case "widgets":
                            builder.widgets = val.isNull() ? null : mWidgetsParser.parse(val);
                            break;
                        case "pageContentTraits":
                            builder.pageContentTraits = val.isNull() ? null : mContentTraitsParser.parse(val);
                            break;
                        case "maxInactiveTimeMillis":
                            builder.maxInactiveTimeMillis = val.isNull() ? null : mNullableIntegerParser.parse(val);
                            break;
                        case "text":
                            builder.text = val.isNull() ? null : mStringParser.parse(val);
                            break;
                        case "subtext":
                            builder.subtext = val.isNull() ? null : mStringParser.parse(val);
                            break;
                        // An unknown key just moves the loop on; continue acts like break here
                        // because nothing follows the switch.
                        default:
                            // skip any fields we don't understand
                            continue;
                    }
                } catch (JsonContractException je) {
                    // A failing field is logged and parsing goes on; its builder field keeps its
                    // earlier value, null if it was never set.
                    ServiceTypesProxy.getInstance()
                                     .exception(je, field + " failed " + "to parse when parsing "
                                                    + "SectionV2" + " so we "
                                                    + "may drop this from the response (if "
                                                    + "field was required). Will try to "
                                                    + "continue parsing.");
                }
            }
            // Required fields or bust
            JsonParsingUtils.checkNotNull(builder.cache, this, "cache");
            // Only cache and widgets are required; a required field that failed above reaches this
            // point as null and is rejected here. Example: {"cache":{…},"widgets":null} gets past
            // the loop with widgets null and fails this check.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");

            return new SectionV2(builder);
        }

        /**
         * Streaming form of the same field mapping; it must consume exactly one object so the
         * caller's parser is left right after it.
         */
        private SectionV2 parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Start from the beginning
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            // Loops for as long as JsonValidator.isInsideObject accepts the current token; only
            // FIELD_NAME tokens are handled.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value's first token, so each sub-parser and the null checks
                    // see the value and not the key.
                    token = jsonParser.nextToken();
                    try {
                        switch (fieldName) {
                          case "version":
                            // The null test is on the token, since a primitive int cannot hold
                            // JSON null.
                            if (token == JsonToken.VALUE_NULL) {
                              throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                            break;
                          case "cache":
                            builder.cache = token == JsonToken.VALUE_NULL ? null : mCacheControlPolicyParser.parse(jsonParser);
                            break;
                          case "analytics":
                            builder.analytics = token == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jsonParser);
                            break;
                          case "blueprint":
                            builder.blueprint = token == JsonToken.VALUE_NULL ? null : mBlueprintParser.parse(jsonParser);
                            break;
                          case "widgets":
                              builder.widgets = token == JsonToken.VALUE_NULL ? null : mWidgetsParser.parse(jsonParser);
                              break;
                          case "pageContentTraits":
                              builder.pageContentTraits = token == JsonToken.VALUE_NULL ? null : mContentTraitsParser.parse(jsonParser);
                              break;
                          case "maxInactiveTimeMillis":
                              builder.maxInactiveTimeMillis = token == JsonToken.VALUE_NULL ? null : mNullableIntegerParser.parse(jsonParser);
                              break;
                          case "text":
                              builder.text = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                              break;
                          case "subtext":
                              builder.subtext = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                              break;
                          default:
                            // skip any fields we don't understand
                            jsonParser.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException je) {
                        ServiceTypesProxy.getInstance().exception(je, fieldName + " failed " + "to parse when parsing "
                                + "SectionV2" + " so we "
                                + "may drop this from the response (if "
                                + "field was required). Will try to "
                                + "continue parsing.");
                    }
                  }
                // Steps past the last token of the value just handled, to the next field name or
                // to the token that ends the loop.
                token = jsonParser.nextToken();
            }

            // Required fields or bust
            JsonParsingUtils.checkNotNull(builder.cache, this, "cache");
            // Same required-field rule as the tree path, so both inputs accept and reject the same
            // sections.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");

            return new SectionV2(builder);
        }
    }

    /**
     * Mutable holder filled by the parsers in any order; a null field means unset. Only the four
     * fields declared here are read directly by the SectionV2 constructor, and the rest are read
     * through super(builder).
     */
    public static class Builder extends SectionBase.Builder {

        public ImmutableList<ContentTrait> pageContentTraits;
        public Blueprint blueprint;
        public Widgets widgets;
        public Integer maxInactiveTimeMillis;
    }
}
