/*
 * Holds a group of widgets tied to a timing model and a list of timed item changes, on top of the
 * fields CollectionBase carries, and builds that group from JSON. The nested Parser accepts either
 * a streaming JsonParser or a JsonNode tree. Both public parse methods open a trace, delegate to
 * the matching parseInternal, and close the trace in finally. Each parseInternal fills a Builder
 * field by field, logs and continues past any field that throws JsonContractException, then checks
 * the required fields before handing the Builder to the constructor, which checks widgets,
 * timingModel and partitionedChangeList again.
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TimeIndexedWidgetGroup extends CollectionBase
{
    public final Widgets widgets;

    public final TimingModel timingModel;

    /**
     * Comes from the JSON field of the same name, parsed by a ListParser that applies
     * TimedItemChanges.Parser to each array element; being an ImmutableList, it can be shared by
     * holders without copying.
     */
    public final ImmutableList<TimedItemChanges> partitionedChangeList;

    /**
     * Throws NullPointerException through Preconditions when widgets, timingModel or
     * partitionedChangeList is null. The references are read once, so reassigning a builder field
     * after construction does not reach the built group.
     */
    public TimeIndexedWidgetGroup ( Builder builder )
    {
        super(builder);
        this.widgets = builder.widgets;
        Preconditions.checkNotNull(this.widgets, "Unexpected null field: widgets");
        this.timingModel = builder.timingModel;
        Preconditions.checkNotNull(this.timingModel, "Unexpected null field: timingModel");
        this.partitionedChangeList = builder.partitionedChangeList;
        Preconditions.checkNotNull(this.partitionedChangeList, "Unexpected null field: partitionedChangeList");
    }

    @Override
    public final boolean equals ( Object other )
    {
        if ( other == this )
        {
            return true;
        }
        else if ( !( other instanceof TimeIndexedWidgetGroup ) )
        {
            return false;
        }
        TimeIndexedWidgetGroup rhs = (TimeIndexedWidgetGroup) other;
        // Two groups are equal when CollectionBase's equality holds and widgets, timingModel and
        // partitionedChangeList are each equal. The instanceof test also makes a null argument
        // return false before the cast is reached.
        return super.equals(other) && com.google.common.base.Objects.equal(this.widgets, rhs.widgets) && com.google.common.base.Objects.equal(this.timingModel, rhs.timingModel) && com.google.common.base.Objects.equal(this.partitionedChangeList, rhs.partitionedChangeList);
    }

    @Override
    public final int hashCode ( )
    {
        // Combines super.hashCode() with the same three fields that equals compares, so equal
        // groups produce equal hashes.
        return Arrays.hashCode(new Object[]{super.hashCode(), this.widgets, this.timingModel, this.partitionedChangeList});
    }

    @Override
    public final String toString ( )
    {
        return MoreObjects.toStringHelper(this).add(this.widgets, "widgets").add(this.timingModel, "timingModel").add(this.partitionedChangeList, "partitionedChangeList").toString();
    }

    /**
     * The parsers also set id, type, version, analytics, blueprint, debugAttributes and
     * accessibilityDetailMap, which are inherited from CollectionBase.Builder. Only the three
     * fields specific to this class are declared here, and all of them are public and mutable.
     */
    public static class Builder extends CollectionBase.Builder
    {
        public Widgets widgets;
        public TimingModel timingModel;
        public ImmutableList<TimedItemChanges> partitionedChangeList;
    }

    public static class Parser extends JacksonJsonParserBase<TimeIndexedWidgetGroup>
    {

        private final Analytics.Parser mAnalyticsParser;

        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;

        private final Blueprint.Parser mBlueprintParser;

        /**
         * Shared by the id, type and debugAttributes fields, which are all plain strings.
         */
        private final SimpleParsers.StringParser mStringParser;

        private final Widgets.Parser mWidgetsParser;

        private final TimingModel.Parser mTimingModelParser;

        private final ListParser<TimedItemChanges> mPartitionedChangeListParser;

        /**
         * Every sub-parser is built once here from the same ObjectMapper and reused by each parse
         * call on this Parser instance.
         */
        public Parser ( ObjectMapper codec )
        {
            super(codec);
            this.mWidgetsParser = new Widgets.Parser(codec);
            this.mTimingModelParser = new TimingModel.Parser(codec);
            this.mPartitionedChangeListParser = ListParser.<TimedItemChanges> newParser(new TimedItemChanges.Parser(codec));
            this.mAnalyticsParser = new Analytics.Parser(codec);
            this.mAccessibilityDetailMapParser = AccessibilityDetailMapParsers.createAccessibilityDetailMapParser(codec, SimpleParsers.StringParser.INSTANCE);
            this.mBlueprintParser = new Blueprint.Parser(codec);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Streaming entry point. parseInternal begins by expecting START_OBJECT through
         * JsonParserHelper. The trace is ended in finally, so a thrown IOException or
         * JsonContractException still closes it.
         */
        @Override
        public TimeIndexedWidgetGroup parse ( JsonParser parser )
                throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("TimeIndexedWidgetGroup:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * Tree entry point, traced under its own name so the tree path and the streaming path can
         * be told apart.
         */
        @Override
        public TimeIndexedWidgetGroup parse ( JsonNode node )
                throws IOException, JsonContractException
        {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("TimeIndexedWidgetGroup:ParseTree");
            try
            {
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * Visits every field name of the object node. A name matching no case is passed over,
         * because this switch has no default. A field whose value is JSON null sets the builder
         * field to null instead of calling a sub-parser.
         */
        private TimeIndexedWidgetGroup parseInternal ( JsonNode node )
                throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "TimeIndexedWidgetGroup");
            Builder builder = new Builder();
            Iterator<String> fieldNameIterator = node.fieldNames();
            while ( fieldNameIterator.hasNext() )
            {
                String fieldName = fieldNameIterator.next();
                JsonNode fieldNode = node.get(fieldName);
                try
                {
                    switch ( fieldName )
                    {
                        case "accessibilityDetailMap":
                            ImmutableMap<String, AccessibilityDetail> map;
                            if ( fieldNode.isNull() )
                            {
                                map = null;
                            }
                            else
                            {
                                map = this.mAccessibilityDetailMapParser.parse(fieldNode);
                            }
                            builder.accessibilityDetailMap = map;
                            break;
                        case "blueprint":
                            Blueprint blueprint;
                            if ( fieldNode.isNull() )
                            {
                                blueprint = null;
                            }
                            else
                            {
                                blueprint = this.mBlueprintParser.parse(fieldNode);
                            }
                            builder.blueprint = blueprint;
                            break;
                        case "debugAttributes":
                            String debugAttributes;
                            if ( fieldNode.isNull() )
                            {
                                debugAttributes = null;
                            }
                            else
                            {
                                debugAttributes = this.mStringParser.parse(fieldNode);
                            }
                            builder.debugAttributes = debugAttributes;
                            break;
                        case "id":
                            String id;
                            if ( fieldNode.isNull() )
                            {
                                id = null;
                            }
                            else
                            {
                                id = this.mStringParser.parse(fieldNode);
                            }
                            builder.id = id;
                            break;
                        case "analytics":
                            Analytics analytics;
                            if ( fieldNode.isNull() )
                            {
                                analytics = null;
                            }
                            else
                            {
                                analytics = this.mAnalyticsParser.parse(fieldNode);
                            }
                            builder.analytics = analytics;
                            break;
                        case "type":
                            String type;
                            if ( fieldNode.isNull() )
                            {
                                type = null;
                            }
                            else
                            {
                                type = this.mStringParser.parse(fieldNode);
                            }
                            builder.type = type;
                            break;
                        case "widgets":
                            Widgets widgets;
                            if ( fieldNode.isNull() )
                            {
                                widgets = null;
                            }
                            else
                            {
                                widgets = this.mWidgetsParser.parse(fieldNode);
                            }
                            builder.widgets = widgets;
                            break;
                        case "version":
                            if ( fieldNode.isNull() )
                            {
                                // version is read as a primitive int, so a JSON null is treated as
                                // a contract error instead of being stored. The catch below logs
                                // it, and version keeps whatever value the builder already held.
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
                        case "timingModel":
                            TimingModel timingModel;
                            if ( fieldNode.isNull() )
                            {
                                timingModel = null;
                            }
                            else
                            {
                                timingModel = this.mTimingModelParser.parse(fieldNode);
                            }
                            builder.timingModel = timingModel;
                            break;
                        case "partitionedChangeList":
                            ImmutableList<TimedItemChanges> partitionedChangeList;
                            if ( fieldNode.isNull() )
                            {
                                partitionedChangeList = null;
                            }
                            else
                            {
                                partitionedChangeList = this.mPartitionedChangeListParser.parse(fieldNode);
                            }
                            builder.partitionedChangeList = partitionedChangeList;
                            break;
                    }
                }
                catch ( JsonContractException e )
                {
                    // A JsonContractException from one field is reported and swallowed, so the
                    // remaining fields still parse. The failed field keeps its prior builder
                    // value, which is null for the object fields.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TimeIndexedWidgetGroup so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run only after all fields have been visited, so a required field that
            // was absent, explicitly null or logged as failed reaches them unset.
            // accessibilityDetailMap, blueprint, debugAttributes, id and analytics are optional
            // and are not checked.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.timingModel, this, "timingModel");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.partitionedChangeList, this, "partitionedChangeList");
            return new TimeIndexedWidgetGroup(builder);
        }

        /**
         * Streaming variant that reads tokens until JsonValidator reports the object has closed.
         * At each FIELD_NAME it records the name, steps onto the value and lets the matching
         * sub-parser consume that value. Each sub-parser is expected to leave the parser on its
         * value's last token, so that nextToken at the bottom of the loop lands on the next field
         * name or on the closing brace.
         */
        private TimeIndexedWidgetGroup parseInternal ( JsonParser parser )
                throws IOException, JsonParseException, JsonContractException
        {
            Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while ( JsonValidator.isInsideObject(token) )
            {
                if ( token == JsonToken.FIELD_NAME )
                {
                    String fieldName = parser.getCurrentName();
                    // Moves from the name onto its value. tokenFromField is then START_OBJECT,
                    // START_ARRAY, a scalar token or VALUE_NULL.
                    parser.nextToken();
                    JsonToken tokenFromField = parser.getCurrentToken();
                    try
                    {
                        // If a key appears twice in the stream, the later occurrence overwrites
                        // the builder field set by the earlier one.
                        switch ( fieldName )
                        {
                            case "accessibilityDetailMap":
                                ImmutableMap<String, AccessibilityDetail> map;
                                if ( tokenFromField == JsonToken.VALUE_NULL )
                                {
                                    map = null;
                                }
                                else
                                {
                                    map = this.mAccessibilityDetailMapParser.parse(parser);
                                }
                                builder.accessibilityDetailMap = map;
                                break;
                            case "blueprint":
                                Blueprint blueprint;
                                if ( tokenFromField == JsonToken.VALUE_NULL )
                                {
                                    blueprint = null;
                                }
                                else
                                {
                                    blueprint = this.mBlueprintParser.parse(parser);
                                }
                                builder.blueprint = blueprint;
                                break;
                            case "debugAttributes":
                                String debugAttributes;
                                if ( tokenFromField == JsonToken.VALUE_NULL )
                                {
                                    debugAttributes = null;
                                }
                                else
                                {
                                    debugAttributes = this.mStringParser.parse(parser);
                                }
                                builder.debugAttributes = debugAttributes;
                                break;
                            case "id":
                                String id;
                                if ( tokenFromField == JsonToken.VALUE_NULL )
                                {
                                    id = null;
                                }
                                else
                                {
                                    id = this.mStringParser.parse(parser);
                                }
                                builder.id = id;
                                break;
                            case "analytics":
                                Analytics analytics;
                                if ( tokenFromField == JsonToken.VALUE_NULL )
                                {
                                    analytics = null;
                                }
                                else
                                {
                                    analytics = this.mAnalyticsParser.parse(parser);
                                }
                                builder.analytics = analytics;
                                break;
                            case "type":
                                String type;
                                if ( tokenFromField == JsonToken.VALUE_NULL )
                                {
                                    type = null;
                                }
                                else
                                {
                                    type = this.mStringParser.parse(parser);
                                }
                                builder.type = type;
                                break;
                            case "widgets":
                                Widgets widgets;
                                if ( tokenFromField == JsonToken.VALUE_NULL )
                                {
                                    widgets = null;
                                }
                                else
                                {
                                    widgets = this.mWidgetsParser.parse(parser);
                                }
                                builder.widgets = widgets;
                                break;
                            case "version":
                                if ( tokenFromField == JsonToken.VALUE_NULL )
                                {
                                    // For {"version": null, ...} the exception is logged at the
                                    // catch below. Since the current token is VALUE_NULL,
                                    // nextToken then moves cleanly to the next field.
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "timingModel":
                                TimingModel timingModel;
                                if ( tokenFromField == JsonToken.VALUE_NULL )
                                {
                                    timingModel = null;
                                }
                                else
                                {
                                    timingModel = this.mTimingModelParser.parse(parser);
                                }
                                builder.timingModel = timingModel;
                                break;
                            case "partitionedChangeList":
                                ImmutableList<TimedItemChanges> partitionedChangeList;
                                if ( tokenFromField == JsonToken.VALUE_NULL )
                                {
                                    partitionedChangeList = null;
                                }
                                else
                                {
                                    partitionedChangeList = this.mPartitionedChangeListParser.parse(parser);
                                }
                                builder.partitionedChangeList = partitionedChangeList;
                                break;
                            // For {"extra": {"a": [1, 2]}, "id": "x"}, the token at "extra" is
                            // START_OBJECT. skipChildren jumps to the matching END_OBJECT, and
                            // nextToken then lands on FIELD_NAME "id". For a scalar value,
                            // skipChildren leaves the scalar as the current token.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch ( JsonContractException e )
                    {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TimeIndexedWidgetGroup so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, or past any token that is not a field
                // name, toward the END_OBJECT that ends the loop.
                token = parser.nextToken();
            }
            // Uses the same required set, in the same order, as the tree path. A document that
            // omits any of these fields reaches the checks with that field unset on both paths.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.timingModel, this, "timingModel");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.partitionedChangeList, this, "partitionedChangeList");
            return new TimeIndexedWidgetGroup(builder);
        }

    }

}
