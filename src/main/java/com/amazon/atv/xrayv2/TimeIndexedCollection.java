/*
 * Holds an immutable, time-indexed X-Ray collection and builds it from JSON, either from a parsed
 * tree (JsonNode) or from a streaming token reader (JsonParser). Both parse paths work the same
 * way. They fill a mutable Builder one field at a time, hand each value to a reusable sub-parser,
 * and log a field that throws JsonContractException and move on. When all fields are read, they
 * check the required ones and construct the instance. The constructor then refuses null for the
 * three fields this class adds, and equals, hashCode and toString combine those fields with the
 * state of CollectionBase.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** A time indexed collection of X-Ray items */
public final class TimeIndexedCollection extends CollectionBase {
    /**
     * The Builder goes to CollectionBase first for the shared fields. Each field this class adds
     * is then checked, and a null makes Guava's Preconditions throw NullPointerException with the
     * field's name in the message. The lists are stored as the same references the Builder held.
     */
    public TimeIndexedCollection(final Builder builder) {
        super(builder);
        timingModel = Preconditions.checkNotNull(builder.timingModel, "Unexpected null field: timingModel");
        items = Preconditions.checkNotNull(builder.items, "Unexpected null field: items");
        partitionedChangeList = Preconditions.checkNotNull(builder.partitionedChangeList, "Unexpected null field: partitionedChangeList");
    }

    /** The timing model of this collection */
    public final TimingModel timingModel;

    /** Collection of x-ray items which are indexed by time. */
    public final ImmutableList<IdBasedItem> items;

    /** Collection of changes to this collection over time. */
    public final ImmutableList<TimedItemChanges> partitionedChangeList;

    /** {@inheritDoc} */
    @Override
    public final boolean equals(final Object obj) {
        // Identity shortcut, so comparing an instance with itself skips all field comparisons.
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false for null. Because the class is final, no subclass
        // can break symmetry here.
        if (!(obj instanceof TimeIndexedCollection)) {
            return false;
        }

        final TimeIndexedCollection other = (TimeIndexedCollection) obj;
        // Base-class state is compared first and the three own fields after it, so two collections
        // are equal only when both layers match.
        return super.equals(obj)
                && Objects.equal(this.timingModel, other.timingModel)
                && Objects.equal(this.items, other.items)
                && Objects.equal(this.partitionedChangeList, other.partitionedChangeList);
    }

    /** {@inheritDoc} */
    @Override
    public final int hashCode() {
        // The super hash is combined with the same three fields that equals compares, so equal
        // instances always get equal hash codes. Arrays.hashCode folds the four values with a
        // multiplier of 31, so their order matters.
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                this.timingModel,
                this.items,
                this.partitionedChangeList
        });
    }

    /** {@inheritDoc} */
    @Override
    public final String toString() {
        // Only the three fields declared here are added to the output, so base-class fields such
        // as id or type do not appear in the string.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.timingModel, "timingModel");
        toStringHelper.add(this.items, "items");
        toStringHelper.add(this.partitionedChangeList, "partitionedChangeList");
        return toStringHelper.toString();
    }

    /** Builder for a {@link TimeIndexedCollection} */
    public static class Builder extends CollectionBase.Builder {
        /** The timing model of the collection. */
        public TimingModel timingModel;

        /** Collection of x-ray items which are indexed by time. */
        public ImmutableList<IdBasedItem> items;

        /** Collection of changes to this collection over time. */
        public ImmutableList<TimedItemChanges> partitionedChangeList;
    }

    /** Parses JSON to a TimeIndexedCollection instance. */
    public static class Parser extends JacksonJsonParserBase<TimeIndexedCollection> {
        /**
         * The sub-parsers are created once per Parser instance and reused by both parse methods
         * for every call, so each field type is parsed the same way on both paths.
         */
        private final TimingModel.Parser mTimingModelParser;
        private final ListParser<IdBasedItem> mIdBasedItemListParser;
        private final ListParser<TimedItemChanges> mPartitionedChangeListParser;
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        private final Blueprint.Parser mBlueprintParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Constructor
         *
         * @param objectMapper The ObjectMapper to use for parsing work
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mTimingModelParser = new TimingModel.Parser(objectMapper);
            // ListParser wraps a single-element parser, so a JSON array is read element by element
            // into an ImmutableList.
            mIdBasedItemListParser = ListParser.newParser(new IdBasedItem.Parser(objectMapper));
            mPartitionedChangeListParser = ListParser.newParser(new TimedItemChanges.Parser(objectMapper));
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            // The accessibility map parser is built with the shared StringParser instance, which
            // is the same instance used for the string fields below.
            mAccessibilityDetailMapParser = AccessibilityDetailMapParsers.createAccessibilityDetailMapParser(objectMapper, SimpleParsers.StringParser.INSTANCE);
            mBlueprintParser = new Blueprint.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /** {@inheritDoc} */
        @Override
        public TimeIndexedCollection parse(final JsonNode json) throws IOException,
                JsonContractException {
            // A trace is opened for the tree-based path. The finally block closes it even when
            // parsing throws.
            final ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            Object traceHandle = tracer.beginTrace("TimeIndexedCollection:ParseTree");
            try {
                // A node that is not a JSON object is rejected before any Builder is made, so
                // nothing is half-filled.
                JsonParsingUtils.throwIfNotObject(json, "TimeIndexedCollection");
                final Builder builder = new TimeIndexedCollection.Builder();

                // Fields are visited in the node's own order. Each name comes from the node
                // itself, so json.get below always finds a value for it.
                for (final Iterator<String> iterator = json.fieldNames(); iterator.hasNext();) {
                    final String fieldName = iterator.next();
                    final JsonNode fieldValue = json.get(fieldName);

                    try {
                        switch (fieldName) {
                            case "timingModel":
                                final TimingModel timingModelValue;
                                // An explicit JSON null leaves the Builder field null, exactly as
                                // if the field were absent. For required fields this is caught
                                // only by the checks after the loop.
                                if (fieldValue.isNull()) {
                                    timingModelValue = null;
                                } else {
                                    timingModelValue = mTimingModelParser.parse(fieldValue);
                                }

                                builder.timingModel = timingModelValue;
                                break;

                            // The version is read as a primitive int, so null has no meaning for
                            // it and is treated as a contract error. The catch below logs that
                            // error, so the version stays unset instead of aborting the parse.
                            case "version":
                                final int versionValue;
                                if (fieldValue.isNull()) {
                                    throw new JsonContractException("primitive field version can't be null");
                                } else {
                                    versionValue = SimpleParsers.parsePrimitiveInt(fieldValue);
                                }

                                builder.version = versionValue;
                                break;

                            case "items":
                                final ImmutableList<IdBasedItem> itemsValue;
                                if (fieldValue.isNull()) {
                                    itemsValue = null;
                                } else {
                                    itemsValue = mIdBasedItemListParser.parse(fieldValue);
                                }

                                builder.items = itemsValue;
                                break;

                            // The type and id fields are both plain strings from the shared
                            // StringParser. Only type is checked as required after the loop, so a
                            // missing or null id is accepted.
                            case "type":
                                final String typeValue;
                                if (fieldValue.isNull()) {
                                    typeValue = null;
                                } else {
                                    typeValue = mStringParser.parse(fieldValue);
                                }

                                builder.type = typeValue;
                                break;

                            case "id":
                                final String idValue;
                                if (fieldValue.isNull()) {
                                    idValue = null;
                                } else {
                                    idValue = mStringParser.parse(fieldValue);
                                }

                                builder.id = idValue;
                                break;

                            // The change list uses its own ListParser of TimedItemChanges. Like
                            // items, it is required by both the post-loop check and the
                            // constructor.
                            case "partitionedChangeList":
                                final ImmutableList<TimedItemChanges> partitionedChangeListValue;
                                if (fieldValue.isNull()) {
                                    partitionedChangeListValue = null;
                                } else {
                                    partitionedChangeListValue = mPartitionedChangeListParser.parse(fieldValue);
                                }

                                builder.partitionedChangeList = partitionedChangeListValue;
                                break;

                            // The fields blueprint, analytics, accessibilityDetailMap and
                            // debugAttributes are stored on the base Builder. None of them is
                            // among the required-field checks below.
                            case "blueprint":
                                final Blueprint blueprintValue;
                                if (fieldValue.isNull()) {
                                    blueprintValue = null;
                                } else {
                                    blueprintValue = mBlueprintParser.parse(fieldValue);
                                }

                                builder.blueprint = blueprintValue;
                                break;

                            case "analytics":
                                final Analytics analyticsValue;
                                if (fieldValue.isNull()) {
                                    analyticsValue = null;
                                } else {
                                    analyticsValue = mAnalyticsParser.parse(fieldValue);
                                }

                                builder.analytics = analyticsValue;
                                break;

                            case "accessibilityDetailMap":
                                final ImmutableMap<String, AccessibilityDetail> accessibilityDetailMapValue;
                                if (fieldValue.isNull()) {
                                    accessibilityDetailMapValue = null;
                                } else {
                                    accessibilityDetailMapValue = mAccessibilityDetailMapParser.parse(fieldValue);
                                }

                                builder.accessibilityDetailMap = accessibilityDetailMapValue;
                                break;

                            case "debugAttributes":
                                final String debugAttributesValue;
                                if (fieldValue.isNull()) {
                                    debugAttributesValue = null;
                                } else {
                                    debugAttributesValue = mStringParser.parse(fieldValue);
                                }

                                builder.debugAttributes = debugAttributesValue;
                                break;

                            // Unknown field names are ignored. The whole tree is already in
                            // memory, so unlike the streaming path there is nothing to skip over.
                            default:
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // A contract failure in one field is logged with that field's name, and
                        // parsing goes on with the next field. An IOException is not caught here,
                        // so it ends the whole parse.
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing TimeIndexedCollection so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // The five required fields are checked only after every field has been read. A
                // field that failed in the loop, or was null or absent, is therefore reported
                // here. These checks run before the constructor's own null checks on timingModel,
                // items and partitionedChangeList.
                JsonParsingUtils.checkNotNull(builder.timingModel, this, "timingModel");
                JsonParsingUtils.checkNotNull(builder.version, this, "version");
                JsonParsingUtils.checkNotNull(builder.items, this, "items");
                JsonParsingUtils.checkNotNull(builder.type, this, "type");
                JsonParsingUtils.checkNotNull(builder.partitionedChangeList, this, "partitionedChangeList");
                // The Builder is consumed by the constructor, which copies its values into final
                // fields.
                return new TimeIndexedCollection(builder);
            } finally {
                tracer.endTrace(traceHandle);
            }
        }

        /** {@inheritDoc} */
        @Override
        public TimeIndexedCollection parse(final JsonParser jp) throws IOException, JsonParseException,
                JsonContractException {
            // This is the streaming counterpart of the tree parser. It uses a separate trace name,
            // so the two paths can be told apart in traces.
            final ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            Object traceHandle = tracer.beginTrace("TimeIndexedCollection:Parse");
            try {
                final Builder builder = new TimeIndexedCollection.Builder();
                // Expects the object start and moves to the first token inside it
                for (JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                        JsonValidator.isInsideObject(nextToken); nextToken = jp.nextToken()) {
                    // Only FIELD_NAME tokens start a field. Each branch must leave jp on the last
                    // token of its value, so the loop's jp.nextToken() lands on the next field
                    // name or on the END_OBJECT that ends the loop.
                    if (nextToken != JsonToken.FIELD_NAME) {
                        continue;
                    }

                    // The name is read before advancing, because after jp.nextToken() the current
                    // token is the value.
                    final String fieldName = jp.getCurrentName();
                    // This moves to the value's first token, which is either a scalar,
                    // START_OBJECT, START_ARRAY or VALUE_NULL. fieldValue is used only for the
                    // null test, and the sub-parsers read from jp itself.
                    jp.nextToken();
                    final JsonToken fieldValue = jp.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "timingModel":
                                final TimingModel timingModelValue;
                                // For VALUE_NULL the sub-parser is not called. The null token is
                                // its own last token, so the loop stays in step.
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    timingModelValue = null;
                                } else {
                                    timingModelValue = mTimingModelParser.parse(jp);
                                }

                                builder.timingModel = timingModelValue;
                                break;

                            case "version":
                                final int versionValue;
                                // Here, as in the tree path, a null version is a contract error
                                // that the catch below logs and then skips.
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                } else {
                                    versionValue = SimpleParsers.parsePrimitiveInt(jp);
                                }

                                builder.version = versionValue;
                                break;

                            case "items":
                                final ImmutableList<IdBasedItem> itemsValue;
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    itemsValue = null;
                                } else {
                                    // The list parser is given jp while it sits on the array's
                                    // first token, and it consumes the array.
                                    itemsValue = mIdBasedItemListParser.parse(jp);
                                }

                                builder.items = itemsValue;
                                break;

                            case "type":
                                final String typeValue;
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    typeValue = null;
                                } else {
                                    typeValue = mStringParser.parse(jp);
                                }

                                builder.type = typeValue;
                                break;

                            case "id":
                                final String idValue;
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    idValue = null;
                                } else {
                                    idValue = mStringParser.parse(jp);
                                }

                                builder.id = idValue;
                                break;

                            case "partitionedChangeList":
                                final ImmutableList<TimedItemChanges> partitionedChangeListValue;
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    partitionedChangeListValue = null;
                                } else {
                                    // The change list is read the same way as items, through its
                                    // own element parser.
                                    partitionedChangeListValue = mPartitionedChangeListParser.parse(jp);
                                }

                                builder.partitionedChangeList = partitionedChangeListValue;
                                break;

                            case "blueprint":
                                final Blueprint blueprintValue;
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    blueprintValue = null;
                                } else {
                                    blueprintValue = mBlueprintParser.parse(jp);
                                }

                                builder.blueprint = blueprintValue;
                                break;

                            case "analytics":
                                final Analytics analyticsValue;
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    analyticsValue = null;
                                } else {
                                    analyticsValue = mAnalyticsParser.parse(jp);
                                }

                                builder.analytics = analyticsValue;
                                break;

                            case "accessibilityDetailMap":
                                final ImmutableMap<String, AccessibilityDetail> accessibilityDetailMapValue;
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    accessibilityDetailMapValue = null;
                                } else {
                                    accessibilityDetailMapValue = mAccessibilityDetailMapParser.parse(jp);
                                }

                                builder.accessibilityDetailMap = accessibilityDetailMapValue;
                                break;

                            case "debugAttributes":
                                final String debugAttributesValue;
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    debugAttributesValue = null;
                                } else {
                                    debugAttributesValue = mStringParser.parse(jp);
                                }

                                builder.debugAttributes = debugAttributesValue;
                                break;

                            default:
                                // skipChildren moves an object or array value to its matching end
                                // token and does nothing for a scalar. This keeps the nested
                                // content of an unknown field from being read as fields of this
                                // object.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // The logging matches the tree path: the failing field's name is recorded
                        // and the loop continues from the parser's current position.
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing TimeIndexedCollection so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // The same five required fields are checked as in the tree path, so both entry
                // points accept and reject the same set of missing fields.
                JsonParsingUtils.checkNotNull(builder.timingModel, this, "timingModel");
                JsonParsingUtils.checkNotNull(builder.version, this, "version");
                JsonParsingUtils.checkNotNull(builder.items, this, "items");
                JsonParsingUtils.checkNotNull(builder.type, this, "type");
                JsonParsingUtils.checkNotNull(builder.partitionedChangeList, this, "partitionedChangeList");
                return new TimeIndexedCollection(builder);
            } finally {
                // The streaming trace is closed in finally, so the handle is released even when a
                // parse error or IOException escapes.
                tracer.endTrace(traceHandle);
            }
        }
    }
}
