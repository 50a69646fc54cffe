/*
 * Models a JSON object with two optional fields, a time range and a segment type, and parses it
 * either from a Jackson tree node or from a streaming JsonParser. Both parse paths fill a mutable
 * Builder field by field and then hand it to the constructor, which wraps each value in an
 * Optional. A field that is missing, JSON null, or fails to parse ends up absent. Unknown fields
 * are ignored. A parse failure in one field is reported through ServiceTypesProxy and does not
 * stop the other fields from being read.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class BlockedSegment {
   /**
    * Absent when the timeRange field was missing, JSON null, or could not be parsed; segmentType
    * follows the same rule.
    */
   public final Optional<TimeRange> timeRange;
   public final Optional<SegmentType> segmentType;

   public BlockedSegment(Builder parserBuilder) {
      // Null builder values become Optional.absent(), so neither field of a built segment is ever
      // null; the builder is only read here and is not kept.
      this.timeRange = Optional.fromNullable(parserBuilder.timeRange);
      this.segmentType = Optional.fromNullable(parserBuilder.segmentType);
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof BlockedSegment)) {
         return false;
      } else {
         BlockedSegment other = (BlockedSegment)obj;
         // Objects.equal compares the Optionals themselves, so two absent values count as equal.
         return Objects.equal(this.timeRange, other.timeRange) && Objects.equal(this.segmentType, other.segmentType);
      }
   }

   @Override
   public int hashCode() {
      // Hashes the same two fields that equals compares, so equal segments get equal hash codes.
      return Arrays.hashCode(new Object[]{this.timeRange, this.segmentType});
   }

   @Override
   public String toString() {
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add(this.timeRange, "timeRange");
      helper.add(this.segmentType, "segmentType");
      return helper.toString();
   }

   /**
    * Sub-parsers are created once in the constructor and reused; each parse call makes its own
    * Builder, so no field values carry over between calls.
    */
   public static class Parser extends JacksonJsonParserBase<BlockedSegment> {
      private final TimeRange.Parser mTimeRangeParser;
      private final EnumParser<SegmentType> mSegmentTypeParser;

      public Parser(ObjectMapper mapper) {
         super(mapper);
         this.mTimeRangeParser = new TimeRange.Parser(mapper);
         this.mSegmentTypeParser = EnumParser.newParser(SegmentType.class);
      }

      private BlockedSegment parseInternal(JsonNode node) throws IOException, JsonContractException {
         // Checks that the node is a JSON object before any of its fields are read.
         JsonParsingUtils.throwIfNotObject(node, "BlockedSegment");
         Builder builder = new Builder();
         Iterator<String> fieldNames = node.fieldNames();

         while(fieldNames.hasNext()) {
            String fieldName = fieldNames.next();
            JsonNode fieldNode = node.get(fieldName);

            try {
               // The hashCode switch narrows the name to one candidate and the equals test
               // confirms it, since different strings can share a hash; a name matching neither
               // case leaves the builder unchanged.
               switch (fieldName.hashCode()) {
                  case -952905459:
                     if (fieldName.equals("segmentType")) {
                        // An explicit JSON null leaves the field null, just as a missing field
                        // would, instead of being handed to the enum parser.
                        builder.segmentType = fieldNode.isNull() ? null : this.mSegmentTypeParser.parse(fieldNode);
                     }
                     break;
                  case 24096368:
                     if (fieldName.equals("timeRange")) {
                        builder.timeRange = fieldNode.isNull() ? null : this.mTimeRangeParser.parse(fieldNode);
                     }
               }
            } catch (JsonContractException e) {
               ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
               proxy.exception(e, fieldName + " failed to parse when parsing BlockedSegment so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
         }

         return new BlockedSegment(builder);
      }

      @Override
      public BlockedSegment parse(JsonNode node) throws IOException, JsonContractException {
         ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
         // The trace is ended in the finally block so that it closes even when parsing throws.
         Object trace = proxy.beginTrace("BlockedSegment:ParseTree");

         BlockedSegment result;
         try {
            result = this.parseInternal(node);
         } finally {
            proxy.endTrace(trace);
         }

         return result;
      }

      @Override
      public BlockedSegment parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
         Object trace = proxy.beginTrace("BlockedSegment:Parse");

         BlockedSegment result;
         try {
            result = this.parseInternal(parser);
         } finally {
            proxy.endTrace(trace);
         }

         return result;
      }

      private BlockedSegment parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         Builder builder = new Builder();

         // One token per pass; the loop runs while JsonValidator.isInsideObject accepts the
         // current token, and only FIELD_NAME tokens are acted on.
         for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
            if (token == JsonToken.FIELD_NAME) {
               String currentName = parser.getCurrentName();
               // Moves from the field name onto its value, so the null test and the sub-parsers
               // below start on the value token.
               parser.nextToken();
               JsonToken currentToken = parser.getCurrentToken();

               try {
                  switch (currentName.hashCode()) {
                     case -952905459:
                        if (currentName.equals("segmentType")) {
                           builder.segmentType = currentToken == JsonToken.VALUE_NULL ? null : this.mSegmentTypeParser.parse(parser);
                           // continue bypasses skipChildren because the sub-parser has already
                           // consumed the value; the loop's nextToken then moves past it.
                           continue;
                        }
                     break;
                     case 24096368:
                        if (currentName.equals("timeRange")) {
                           builder.timeRange = currentToken == JsonToken.VALUE_NULL ? null : this.mTimeRangeParser.parse(parser);
                           continue;
                        }
                  }

                  // Reached for unknown names, or a hash match whose name differs: skipChildren
                  // passes over a nested object or array so its inner fields are not read as
                  // fields of this segment.
                  parser.skipChildren();
               } catch (JsonContractException e) {
                  ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                  proxy.exception(e, currentName + " failed to parse when parsing BlockedSegment so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
            }
         }

         // If a field appears twice, the last occurrence wins, since each assignment overwrites
         // the builder.
         return new BlockedSegment(builder);
      }
   }

   /**
    * Mutable holder filled by the parsers; any field left null becomes an absent Optional in the
    * constructor.
    */
   public static class Builder {
      public TimeRange timeRange;
      public SegmentType segmentType;
   }
}
