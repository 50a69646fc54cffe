/*
 * Holds a collection made of a list of timed item changes, a timing model and a widget set,
 * alongside the fields it inherits from CollectionBase, and builds it from JSON. The Parser offers
 * one path over a Jackson tree and one over a streaming JsonParser. Both fill a Builder name by
 * name and log and skip any field whose value raises JsonContractException. They then check that
 * partitionedChangeList, version, timingModel, widgets and type were set before calling build().
 * Each parse runs inside a ServiceTypesProxy trace that a finally block closes.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;

import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.discovery.Blueprint;
import com.amazon.atv.discovery.CollectionBase;
import com.amazon.atv.discovery.Widgets;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class TimeIndexedWidgetGroup extends CollectionBase {
    /**
     * Guava ImmutableList, so the change list can't be altered through this field; the constructor
     * throws NullPointerException if it is null, as it does for the two fields below.
     */
    public final ImmutableList<TimedItemChanges> partitionedChangeList;
    public final TimingModel timingModel;
    public final Widgets widgets;

    @Override
    public boolean equals(final Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof TimeIndexedWidgetGroup)) {
        return false;
      }
      final TimeIndexedWidgetGroup casted = (TimeIndexedWidgetGroup) other;
      // Inherited state is compared through super.equals first, then the three fields declared
      // here.
      return super.equals(other) &&
          com.google.common.base.Objects.equal(partitionedChangeList, casted.partitionedChangeList) && 
          com.google.common.base.Objects.equal(timingModel, casted.timingModel) && 
          com.google.common.base.Objects.equal(widgets, casted.widgets);
    }

    @Override
    public int hashCode() {
      // Includes the superclass hash alongside the three fields, in step with equals, which also
      // defers to super.
      return Arrays.hashCode(new Object[]{super.hashCode(), partitionedChangeList, timingModel, widgets});
    }

    @Override
    public String toString() {
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add(partitionedChangeList, "partitionedChangeList");
      helper.add(timingModel, "timingModel");
      helper.add(widgets, "widgets");
      return helper.toString();
    }
 
    private TimeIndexedWidgetGroup(final com.amazon.avod.xray.TimeIndexedWidgetGroup.Builder builder) {
        super(builder);
        // Guava checkNotNull throws NullPointerException with the given message and otherwise
        // returns the same reference. So build() fails on the first null in the order
        // partitionedChangeList, timingModel, widgets, even when the Builder was filled by hand
        // rather than by the Parser.
        this.partitionedChangeList = Preconditions.checkNotNull(builder.partitionedChangeList, "Unexpected null field: partitionedChangeList");
        this.timingModel = Preconditions.checkNotNull(builder.timingModel, "Unexpected null field: timingModel");
        this.widgets = Preconditions.checkNotNull(builder.widgets, "Unexpected null field: widgets");
    }

    /**
     * Mutable holder with public fields and no checks of its own; version, type, analytics, id,
     * debugAttributes and blueprint come from CollectionBase.Builder, and nothing is validated
     * until build().
     */
    public static class Builder extends CollectionBase.Builder {
        public ImmutableList<TimedItemChanges> partitionedChangeList;
        public TimingModel timingModel;
        public Widgets widgets;

        public TimeIndexedWidgetGroup build() {
            // Each call makes a new group from the current field values; the list reference is
            // shared with the builder, which is harmless since an ImmutableList can't change.
            return new TimeIndexedWidgetGroup(this);
        }
    }


  public static class Parser extends JacksonJsonParserBase<TimeIndexedWidgetGroup> {
      private final SimpleParsers.StringParser mStringParser;
      private final ListParser<TimedItemChanges> mPartitionedChangeListParser;
      private final TimingModel.Parser mTimingModelParser;
      private final Widgets.Parser mWidgetsParser;
      private final Analytics.Parser mAnalyticsParser;
      private final Blueprint.Parser mBlueprintParser;

      /**
       * Every sub-parser is made once here with the same ObjectMapper and reused by both parse
       * methods; the list parser hands each element to a TimedItemChanges.Parser.
       */
      public Parser(final ObjectMapper objectMapper) {
          super(objectMapper);
          this.mTimingModelParser = new TimingModel.Parser(objectMapper);
          this.mWidgetsParser = new Widgets.Parser(objectMapper);
          this.mPartitionedChangeListParser = ListParser.newParser(new TimedItemChanges.Parser(objectMapper));
          this.mAnalyticsParser = new Analytics.Parser(objectMapper);
          this.mStringParser = SimpleParsers.StringParser.INSTANCE;
          this.mBlueprintParser = new Blueprint.Parser(objectMapper);
      }

      @Override
      @SuppressWarnings({"ConstantConditions"})
      public TimeIndexedWidgetGroup parse(final JsonNode rootNode)
              throws IOException, JsonContractException {
          ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
          // Opened before any validation and closed in the finally block, so the trace ends even
          // when throwIfNotObject, a required-field check or build() throws.
          Object parseTree = proxy.beginTrace("TimeIndexedWidgetGroup:ParseTree");
          try {
              JsonParsingUtils.throwIfNotObject(rootNode, "TimeIndexedWidgetGroup");

              final Builder builder = new Builder();
              Iterator<String> fieldNameIter = rootNode.fieldNames();
              while (fieldNameIter.hasNext()) {
                  final String fieldName = fieldNameIter.next();
                  final JsonNode fieldValue = rootNode.get(fieldName);
                  try {
                      // Names with no case here are ignored; unlike the streaming path nothing has
                      // to be skipped, because the tree is already fully read.
                      switch (fieldName) {
                          case  "partitionedChangeList": {
                              // An explicit JSON null stores null instead of failing here, and the
                              // check after the loop decides. So a partitionedChangeList of null
                              // passes this line but fails at that check.
                              builder.partitionedChangeList = fieldValue.isNull() ? null : mPartitionedChangeListParser.parse(fieldValue);
                              break;
                          }
                          case  "version": {
                              // version is read as a primitive int, so null can't be stored and
                              // becomes a JsonContractException. The catch below logs it, the loop
                              // moves on, and builder.version keeps its prior value for the check
                              // after the loop.
                              if (fieldValue.isNull()) {
                                  throw new JsonContractException("primitive field version can't be null");
                              }
                              builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                              break;
                          }
                          case  "timingModel": {
                              builder.timingModel = fieldValue.isNull() ? null : mTimingModelParser.parse(fieldValue);
                              break;
                          }
                          case  "widgets": {
                              builder.widgets = fieldValue.isNull() ? null : mWidgetsParser.parse(fieldValue);
                              break;
                          }
                          case  "type": {
                              builder.type = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                              break;
                          }
                          case  "analytics": {
                              builder.analytics = fieldValue.isNull() ? null : mAnalyticsParser.parse(fieldValue);
                              break;
                          }
                          case  "id": {
                              builder.id = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                              break;
                          }
                          case  "debugAttributes": {
                              builder.debugAttributes = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                              break;
                          }
                          case  "blueprint": {
                              builder.blueprint = fieldValue.isNull() ? null : mBlueprintParser.parse(fieldValue);
                              break;
                          }
                      }
                  } catch (JsonContractException jce) {
                      // A contract failure in one field is reported and parsing continues with the
                      // next name, leaving that field as it was; an IOException or any other
                      // exception is not caught and ends the parse.
                      ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing TimeIndexedWidgetGroup so we may drop this from the response (if field was required). Will try to continue parsing.");
                  }
              }

              // Required fields are checked only after the loop because JSON field order is
              // arbitrary; analytics, id, debugAttributes and blueprint are not checked and may
              // stay null.
              JsonParsingUtils.checkNotNull(builder.partitionedChangeList, this, "partitionedChangeList");
              JsonParsingUtils.checkNotNull(builder.version, this, "version");
              JsonParsingUtils.checkNotNull(builder.timingModel, this, "timingModel");
              JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
              JsonParsingUtils.checkNotNull(builder.type, this, "type");

              // build() repeats the null checks for the three fields declared here, throwing
              // NullPointerException rather than going through JsonParsingUtils.
              return builder.build();
          } finally {
              proxy.endTrace(parseTree);
          }
      }

      @Override
      public TimeIndexedWidgetGroup parse(final JsonParser jp)
          throws IOException, JsonParseException, JsonContractException {
          ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
          Object parser = proxy.beginTrace("TimeIndexedWidgetGroup:Parse");
          try {
              final Builder builder = new Builder();
              {
                  // Starts from the token returned by expectTokenAndAdvance for START_OBJECT and
                  // keeps going while JsonValidator.isInsideObject accepts the current token.
                  for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                      // Only field names start work; every other token the loop meets is passed
                      // over.
                      if (token != JsonToken.FIELD_NAME) {
                          continue;
                      }

                      String fieldName = jp.getCurrentName();
                      // Moves from the name to its value, so the null test sees the value's token
                      // and each sub-parser starts on the value itself.
                      jp.nextToken();
                      final JsonToken fieldValue = jp.getCurrentToken();

                      try {
                          switch (fieldName) {
                              case  "partitionedChangeList": {
                                  // Same null handling as the tree path; a name that appears twice
                                  // is parsed twice and the later value replaces the earlier one.
                                  builder.partitionedChangeList = fieldValue == JsonToken.VALUE_NULL ? null : mPartitionedChangeListParser.parse(jp);
                                  break;
                              }
                              case  "version": {
                                  if (fieldValue == JsonToken.VALUE_NULL) {
                                      throw new JsonContractException("primitive field version can't be null");
                                  }
                                  builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                  break;
                              }
                              case  "timingModel": {
                                  builder.timingModel = fieldValue == JsonToken.VALUE_NULL ? null : mTimingModelParser.parse(jp);
                                  break;
                              }
                              case  "widgets": {
                                  builder.widgets = fieldValue == JsonToken.VALUE_NULL ? null : mWidgetsParser.parse(jp);
                                  break;
                              }
                              case  "type": {
                                  builder.type = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                  break;
                              }
                              case  "analytics": {
                                  builder.analytics = fieldValue == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jp);
                                  break;
                              }
                              case  "id": {
                                  builder.id = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                  break;
                              }
                              case  "debugAttributes": {
                                  builder.debugAttributes = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                  break;
                              }
                              case  "blueprint": {
                                  builder.blueprint = fieldValue == JsonToken.VALUE_NULL ? null : mBlueprintParser.parse(jp);
                                  break;
                              }
                              default:
                                // skipChildren jumps over a whole nested object or array of an
                                // unknown field, so its inner names are not read as this object's;
                                // on a scalar it does nothing and the next nextToken() moves past
                                // it.
                                jp.skipChildren();
                                break;
                          }
                      } catch (JsonContractException jce) {
                          ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing TimeIndexedWidgetGroup so we may drop this from the response (if field was required). Will try to continue parsing.");
                      }
                  }
              }

              JsonParsingUtils.checkNotNull(builder.partitionedChangeList, this, "partitionedChangeList");
              JsonParsingUtils.checkNotNull(builder.version, this, "version");
              JsonParsingUtils.checkNotNull(builder.timingModel, this, "timingModel");
              JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
              JsonParsingUtils.checkNotNull(builder.type, this, "type");

              return builder.build();
          } finally {
             proxy.endTrace(parser);
          }
      }
  }

}
