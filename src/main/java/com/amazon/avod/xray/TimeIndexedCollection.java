/*
 * Parses a time-indexed collection from JSON and holds it as an immutable value on top of
 * CollectionBase. The nested Parser creates one sub-parser per nested type in its constructor,
 * then reads either a JsonNode tree or a streaming JsonParser into a Builder. Three keys fill
 * fields declared here (items, timingModel and partitionedChangeList), and six fill fields the
 * Builder inherits from CollectionBase.Builder. Contract failures are logged and skipped field by
 * field, and required fields are checked after all keys are read. The private constructor calls
 * the CollectionBase constructor with the builder before enforcing its own three fields.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;

import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.discovery.Blueprint;
import com.amazon.atv.discovery.CollectionBase;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Adds a list of items, a timing model and a partitioned change list to what CollectionBase holds.
 * All three are required and are never null once constructed.
 */
public class TimeIndexedCollection extends CollectionBase {
    public final ImmutableList<IdBasedItem> items;
    public final ImmutableList<TimedItemChanges> partitionedChangeList;
    public final TimingModel timingModel;

    /**
     * Sub-parsers are created once per Parser and reused for every document. The two ListParsers
     * wrap element parsers, so each list element goes through IdBasedItem.Parser or
     * TimedItemChanges.Parser.
     */
    public static class Parser extends JacksonJsonParserBase<TimeIndexedCollection> {
        private final Analytics.Parser mAnalyticsParser;
        private final Blueprint.Parser mBlueprintParser;
        private final ListParser<IdBasedItem> mIdBasedItemListParser;
        private final ListParser<TimedItemChanges> mPartitionedChangeListParser;
        private final SimpleParsers.StringParser mStringParser;
        private final TimingModel.Parser mTimingModelParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            // Every nested parser is given the same ObjectMapper that this Parser passes to its
            // superclass.
            this.mTimingModelParser = new TimingModel.Parser(mapper);
            this.mIdBasedItemListParser = ListParser.newParser(new IdBasedItem.Parser(mapper));
            this.mPartitionedChangeListParser = ListParser.newParser(new TimedItemChanges.Parser(mapper));
            this.mAnalyticsParser = new Analytics.Parser(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mBlueprintParser = new Blueprint.Parser(mapper);
        }

        /**
         * Uses the same dispatch scheme as the streaming path but over a built tree. Unmatched
         * keys are ignored here, and type, version and the other inherited fields are parsed here
         * too, even though they live in the inherited builder.
         */
        private TimeIndexedCollection parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "TimeIndexedCollection");
            Builder builder = new Builder();
            Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                String fieldName = fieldIterator.next();
                JsonNode nextNode = node.get(fieldName);
                try {
                    // c starts at a sentinel outside every case. The labels mix char literals and
                    // ints: '\b' is 8, '\n' is 10 and '\f' is 12, and the values 3, 4, 6 and 9 are
                    // never assigned.
                    char c = 65535;
                    // The hash picks a candidate key and equals confirms it, so an unknown key
                    // with a colliding hash keeps the sentinel.
                    switch (fieldName.hashCode()) {
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                c = 7;
                                break;
                            }
                            break;
                        case -1415982505:
                            if (fieldName.equals("partitionedChangeList")) {
                                c = '\b';
                                break;
                            }
                            break;
                        case -715081473:
                            if (fieldName.equals("timingModel")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 3355:
                            if (fieldName.equals("id")) {
                                c = '\n';
                                break;
                            }
                            break;
                        case 3575610:
                            if (fieldName.equals("type")) {
                                c = '\f';
                                break;
                            }
                            break;
                        case 100526016:
                            if (fieldName.equals("items")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                c = 11;
                                break;
                            }
                            break;
                        case 1965271699:
                            if (fieldName.equals("blueprint")) {
                                c = 5;
                                break;
                            }
                            break;
                        case 2140311562:
                            if (fieldName.equals("debugAttributes")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            // A JSON null for the whole list leaves the field null rather than an
                            // empty list, which the required check after the loop then meets.
                            builder.items = !nextNode.isNull() ? this.mIdBasedItemListParser.parse(nextNode) : null;
                            break;
                        case 1:
                            builder.timingModel = !nextNode.isNull() ? this.mTimingModelParser.parse(nextNode) : null;
                            break;
                        case 2:
                            builder.debugAttributes = !nextNode.isNull() ? this.mStringParser.parse(nextNode) : null;
                            break;
                        case 5:
                            builder.blueprint = !nextNode.isNull() ? this.mBlueprintParser.parse(nextNode) : null;
                            break;
                        case 7:
                            builder.analytics = !nextNode.isNull() ? this.mAnalyticsParser.parse(nextNode) : null;
                            break;
                        case '\b':
                            builder.partitionedChangeList = !nextNode.isNull() ? this.mPartitionedChangeListParser.parse(nextNode) : null;
                            break;
                        case '\n':
                            builder.id = !nextNode.isNull() ? this.mStringParser.parse(nextNode) : null;
                            break;
                        case 11:
                            // version is a primitive int, so a JSON null cannot be stored. It
                            // becomes a JsonContractException, which the catch below logs, leaving
                            // builder.version at whatever it held before.
                            if (nextNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(nextNode);
                            break;
                        case '\f':
                            builder.type = !nextNode.isNull() ? this.mStringParser.parse(nextNode) : null;
                            break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TimeIndexedCollection so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // items, timingModel, partitionedChangeList and type are checked after the loop, so
            // key order in the JSON does not matter. debugAttributes, blueprint, analytics and id
            // are not checked here.
            JsonParsingUtils.checkNotNull(builder.items, this, "items");
            JsonParsingUtils.checkNotNull(builder.timingModel, this, "timingModel");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.partitionedChangeList, this, "partitionedChangeList");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }

        @Override
        public TimeIndexedCollection parse(JsonNode documentRoot) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("TimeIndexedCollection:ParseTree");
            try {
                return parseInternal(documentRoot);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public TimeIndexedCollection parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("TimeIndexedCollection:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Reads one object from the stream, stopping at the first token isInsideObject rejects.
         */
        private TimeIndexedCollection parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Advances before dispatch, so sub-parsers such as mTimingModelParser start on
                    // the value's first token and the null test looks at the value, not the key.
                    parser.nextToken();
                    JsonToken valueToken = parser.getCurrentToken();
                    try {
                        char c = 65535;
                        switch (fieldName.hashCode()) {
                            case -1693017210:
                                if (fieldName.equals("analytics")) {
                                    c = 7;
                                    break;
                                }
                                break;
                            case -1415982505:
                                if (fieldName.equals("partitionedChangeList")) {
                                    c = '\b';
                                    break;
                                }
                                break;
                            case -715081473:
                                if (fieldName.equals("timingModel")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case 3355:
                                if (fieldName.equals("id")) {
                                    c = '\n';
                                    break;
                                }
                                break;
                            case 3575610:
                                if (fieldName.equals("type")) {
                                    c = '\f';
                                    break;
                                }
                                break;
                            case 100526016:
                                if (fieldName.equals("items")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case 351608024:
                                if (fieldName.equals("version")) {
                                    c = 11;
                                    break;
                                }
                                break;
                            case 1965271699:
                                if (fieldName.equals("blueprint")) {
                                    c = 5;
                                    break;
                                }
                                break;
                            case 2140311562:
                                if (fieldName.equals("debugAttributes")) {
                                    c = 2;
                                    break;
                                }
                                break;
                        }
                        switch (c) {
                            case 0:
                                // Each sub-parser is handed the live parser positioned at the
                                // value's first token, and it reads the value from there.
                                builder.items = valueToken != JsonToken.VALUE_NULL ? this.mIdBasedItemListParser.parse(parser) : null;
                                break;
                            case 1:
                                builder.timingModel = valueToken != JsonToken.VALUE_NULL ? this.mTimingModelParser.parse(parser) : null;
                                break;
                            case 2:
                                builder.debugAttributes = valueToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            case 5:
                                builder.blueprint = valueToken != JsonToken.VALUE_NULL ? this.mBlueprintParser.parse(parser) : null;
                                break;
                            case 7:
                                builder.analytics = valueToken != JsonToken.VALUE_NULL ? this.mAnalyticsParser.parse(parser) : null;
                                break;
                            case '\b':
                                builder.partitionedChangeList = valueToken != JsonToken.VALUE_NULL ? this.mPartitionedChangeListParser.parse(parser) : null;
                                break;
                            case '\n':
                                builder.id = valueToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            case 11:
                                // The streaming form of the null rule for version, checked on the
                                // token before parsePrimitiveInt reads anything.
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case '\f':
                                builder.type = valueToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            // An unknown key, including one whose hash collides with a known key,
                            // has its whole value skipped, so a nested object is not taken for
                            // this collection's fields.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TimeIndexedCollection so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required set as the tree path.
            JsonParsingUtils.checkNotNull(builder.items, this, "items");
            JsonParsingUtils.checkNotNull(builder.timingModel, this, "timingModel");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.partitionedChangeList, this, "partitionedChangeList");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }
    }

    /**
     * Only the three fields declared here belong to this type. id, type, version, analytics,
     * blueprint and debugAttributes come from CollectionBase.Builder, which is why the parsers can
     * set them on this builder.
     */
    public static class Builder extends CollectionBase.Builder {
        public ImmutableList<IdBasedItem> items;
        public ImmutableList<TimedItemChanges> partitionedChangeList;
        public TimingModel timingModel;

        /**
         * Returns a new TimeIndexedCollection on each call, built from the builder's current
         * values.
         */
        public TimeIndexedCollection build() {
            return new TimeIndexedCollection(this);
        }
    }

    /**
     * super(builder) runs first, as Java requires, so CollectionBase handles the inherited fields
     * before the three own fields are null-checked. A null own field throws NullPointerException
     * with the quoted message.
     */
    private TimeIndexedCollection(Builder builder) {
        super(builder);
        this.items = Preconditions.checkNotNull(builder.items, "Unexpected null field: items");
        this.timingModel = Preconditions.checkNotNull(builder.timingModel, "Unexpected null field: timingModel");
        this.partitionedChangeList = Preconditions.checkNotNull(builder.partitionedChangeList, "Unexpected null field: partitionedChangeList");
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TimeIndexedCollection)) {
            return false;
        }
        TimeIndexedCollection that = (TimeIndexedCollection) object;
        // Also calls CollectionBase.equals, so two collections are equal only if the inherited
        // state and all three own fields match.
        return super.equals(object) && Objects.equal(this.items, that.items) && Objects.equal(this.timingModel, that.timingModel) && Objects.equal(this.partitionedChangeList, that.partitionedChangeList);
    }

    @Override
    public int hashCode() {
        // Puts the boxed super.hashCode into the array so inherited state contributes to the hash,
        // in step with equals also calling super.equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.items, this.timingModel, this.partitionedChangeList});
    }

    @Override
    public String toString() {
        // Only the three own fields are listed; inherited fields such as id and type do not appear
        // in this string.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.items, "items");
        helper.add(this.timingModel, "timingModel");
        helper.add(this.partitionedChangeList, "partitionedChangeList");
        return helper.toString();
    }
}
