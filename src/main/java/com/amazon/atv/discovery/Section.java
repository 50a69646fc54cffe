/*
 * Defines an immutable section value that adds a first-page collection count, a required
 * collections payload and a total collection count to the fields of SectionBase, along with a
 * parser that reads it from JSON. The parser fills a mutable Builder one field at a time, either
 * from a parsed tree or from a streaming parser positioned on the object's opening brace. It then
 * hands the builder to the constructor, which copies the values and rejects null collections. Both
 * parse entry points wrap their work in a trace span. A field that breaks its contract is logged
 * and skipped rather than aborting the whole parse, so the result may carry default values.
 */
package com.amazon.atv.discovery;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An object representing specific components of the user interface.
 */
public final class Section extends SectionBase {

    /**
     * The number of Collections to render on first-fetch.
     */
    public final int initialPageSize;

    /**
     * Never null; the constructor rejects a builder without it.
     */
    public final Collections collections;

    public final int totalCollections;

    /**
     * Builder to help construct immutable {@link Section}.
     */
    public static class Builder extends SectionBase.Builder {
        /**
         * Builder fields start at Java defaults (0 or null) and keep them for any key missing from
         * the JSON, so these ints cannot tell an absent field from an explicit 0.
         */
        public int initialPageSize;
        public Collections collections;
        public int totalCollections;
    }

    /**
     * The base constructor runs first and throws NullPointerException when cache is null, then
     * this one does the same for collections, so every built Section has both. Reassigning builder
     * fields afterwards does not change the built object.
     */
    public Section(final Builder builder) {
        super(builder);

        this.initialPageSize = builder.initialPageSize;
        this.collections = Preconditions.checkNotNull(builder.collections, "Unexpected null field: collections");
        this.totalCollections = builder.totalCollections;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section o = (Section) obj;

        // Base fields are compared first through SectionBase.equals; Objects.equal boxes the int
        // fields and compares them by value.
        return super.equals(o) &&
            Objects.equal(initialPageSize, o.initialPageSize) &&
            Objects.equal(collections, o.collections) &&
            Objects.equal(totalCollections, o.totalCollections);
    }

    @Override
    public final int hashCode() {
        // Mixes the base hash with this class's fields, so two Sections that are equal under
        // equals yield the same hash.
        return Arrays.hashCode(new Object[] {super.hashCode(), initialPageSize, collections, totalCollections});
    }

    @Override
    public final String toString() {
        // Only the three fields declared in this class appear in the text; base-class fields are
        // left out.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(initialPageSize, "initialPageSize");
        helper.add(collections, "collections");
        helper.add(totalCollections, "totalCollections");
        return helper.toString();
    }

    /** Jackson Mapper for {@link Section}. */
    public static class Parser extends JacksonJsonParserBase<Section> {
        private final CacheControlPolicy.Parser mCacheControlPolicyParser;
        private final Analytics.Parser mAnalyticsParser;
        private final Collections.Parser mCollectionsParser;
        private final SimpleParsers.StringParser mStringParser;

        /** Constructor */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Each nested parser shares this parser's ObjectMapper; they are built once here and
            // reused for every parse call.
            mCacheControlPolicyParser = new CacheControlPolicy.Parser(objectMapper);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mCollectionsParser = new Collections.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public Section parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace sits in finally so the trace span closes even when parsing throws.
            final Object traceHandle = proxy.beginTrace("Section:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }

        @Override
        public Section parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceHandle = proxy.beginTrace("Section:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }

        private Section parseInternal(final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "Section");
            final Builder builder = new Builder();

            // Keys are visited in document order; any key not named in the switch falls to the
            // empty default and is ignored.
            for (final Iterator<String> it = root.fieldNames(); it.hasNext(); ) {
                final String field = it.next();
                final JsonNode value = root.get(field);
                // The try wraps a single field: a JsonContractException from one value is
                // reported, the builder field keeps its prior value, and the loop moves on to the
                // next key.
                try {
                    switch (field) {
                        case "text":
                            // A JSON null for an optional text field leaves it null, which the
                            // base constructor turns into an absent Optional.
                            builder.text = value.isNull() ? null : mStringParser.parse(value);
                            continue;

                        case "version":
                            // A JSON null cannot go into an int, so it is treated as a contract
                            // error; for example {"version": null} is logged and version stays 0.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(value);
                            continue;

                        case "analytics":
                            builder.analytics = value.isNull() ? null : mAnalyticsParser.parse(value);
                            continue;

                        case "cache":
                            builder.cache = value.isNull() ? null : mCacheControlPolicyParser.parse(value);
                            continue;

                        case "collections":
                            // A null here gets through the loop, but the constructor rejects it
                            // later.
                            builder.collections = value.isNull() ? null : mCollectionsParser.parse(value);
                            continue;

                        case "totalCollections":
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field totalCollections can't be null");
                            }
                            builder.totalCollections = SimpleParsers.parsePrimitiveInt(value);
                            continue;

                        case "subtext":
                            builder.subtext = value.isNull() ? null : mStringParser.parse(value);
                            continue;

                        case "initialPageSize":
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field initialPageSize can't be null");
                            }
                            builder.initialPageSize = SimpleParsers.parsePrimitiveInt(value);
                            continue;

                        default:;
                    }
                } catch (final JsonContractException jce) {
                    // Only contract errors are caught here; an IOException from a nested parser
                    // still escapes parse.
                    ServiceTypesProxy.getInstance().exception(jce, field +
                        " failed to parse when parsing Section so we may drop" +
                        " this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // These checks run only after every key has been seen, because a required field may
            // appear anywhere in the object.
            JsonParsingUtils.checkNotNull(builder.initialPageSize, this, "initialPageSize");
            JsonParsingUtils.checkNotNull(builder.collections, this, "collections");
            JsonParsingUtils.checkNotNull(builder.totalCollections, this, "totalCollections");
            JsonParsingUtils.checkNotNull(builder.cache, this, "cache");

            // If collections or cache is still null at this point, the constructors throw
            // NullPointerException.
            return new Section(builder);
        }

        private Section parseInternal( final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must be positioned at the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Walks tokens until the matching end of this object; each FIELD_NAME is followed by
            // one nextToken call that moves onto its value.
            for (JsonToken jsonToken = parser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String field = parser.getCurrentName();
                    // Moves from the key onto the value so each sub-parser starts at the value's
                    // first token, for example START_OBJECT for cache.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        // Each case ends in continue, which jumps to the next loop iteration and
                        // so skips the skipChildren call below.
                        switch (field) {
                            case "text":
                                builder.text = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);

                                continue;

                            case "version":
                                // Checked before parsePrimitiveInt so that a null value becomes a
                                // logged contract error rather than a number.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                continue;

                            case "analytics":
                                builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);

                                continue;

                            case "cache":
                                builder.cache = currentToken == JsonToken.VALUE_NULL ? null : mCacheControlPolicyParser.parse(parser);

                                continue;

                            case "collections":
                                builder.collections = currentToken == JsonToken.VALUE_NULL ? null : mCollectionsParser.parse(parser);

                                continue;

                            case "totalCollections":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field totalCollections can't be null");
                                }
                                builder.totalCollections = SimpleParsers.parsePrimitiveInt(parser);
                                continue;

                            case "subtext":
                                builder.subtext = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);

                                continue;

                            case "initialPageSize":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field initialPageSize can't be null");
                                }
                                builder.initialPageSize = SimpleParsers.parsePrimitiveInt(parser);
                                continue;
                        }
                        // Reached only for unknown keys: skipChildren jumps over a nested object
                        // or array value so that the loop resumes at the next key, while a scalar
                        // value needs no skipping.
                        parser.skipChildren();
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, field + " failed to parse when parsing Section so we may drop" +
                                " this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.initialPageSize, this, "initialPageSize");
            JsonParsingUtils.checkNotNull(builder.collections, this, "collections");
            JsonParsingUtils.checkNotNull(builder.totalCollections, this, "totalCollections");
            JsonParsingUtils.checkNotNull(builder.cache, this, "cache");

            return new Section(builder);
        }

    }

}
