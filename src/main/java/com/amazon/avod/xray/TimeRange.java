/*
 * Holds a pair of long timestamps and reads them from JSON through a Parser with a tree path and a
 * streaming path. Both paths fill a Builder, turn a JSON null for either field into a
 * JsonContractException that is logged and skipped, and then build the range. No relation between
 * the two values is checked, so an endTime earlier than startTime is kept as given.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class TimeRange {
    /**
     * Both are primitive, so a range never holds null; a field absent from the JSON, or rejected
     * while parsing, comes out as the Builder's value, 0 unless set earlier.
     */
    public final long startTime;
    public final long endTime;

    private TimeRange(final com.amazon.avod.xray.TimeRange.Builder builder) {
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimeRange)) {
            return false;
        }
        final TimeRange casted = (TimeRange) o;
        // Objects.equal boxes each long to a Long, whose equals compares values, so two ranges
        // with the same start and end are equal.
        return Objects.equal(this.startTime, casted.startTime) && 
               Objects.equal(this.endTime, casted.endTime);
    }

    @Override
    public int hashCode() {
      // Boxes both longs into an array; ranges equal under equals hash alike because a Long's hash
      // depends only on its value.
      return Arrays.hashCode(new Object[]{startTime, endTime});
    }

    @Override
    public String toString() {
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add(startTime, "startTime");
      helper.add(endTime, "endTime");
      return helper.toString();
    }

    /**
     * Both fields start at 0; each build() copies the current values into a new range.
     */
    public static class Builder {

        public long startTime;
        public long endTime;

        public TimeRange build() {
            return new TimeRange(this);
        }
    }

  public static class Parser extends JacksonJsonParserBase<TimeRange> {
      /**
       * No sub-parsers are needed; both fields are read with static SimpleParsers methods.
       */
      public Parser(final ObjectMapper objectMapper) {
          super(objectMapper);
      }

      @Override
      @SuppressWarnings({"ConstantConditions"})
      public TimeRange parse(final JsonNode rootNode) throws IOException,
              JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Closed in the finally block, so the trace ends even when throwIfNotObject throws.
            Object parseTree = proxy.beginTrace("TimeRange:ParseTree");
            try {
                JsonParsingUtils.throwIfNotObject(rootNode, "TimeRange");

                final Builder builder = new Builder();
                Iterator<String> fieldNameIter = rootNode.fieldNames();
                while (fieldNameIter.hasNext()) {
                    final String fieldName = fieldNameIter.next();
                    final JsonNode fieldValue = rootNode.get(fieldName);
                    try {
                        // Any other name is ignored; nothing needs skipping on an already-read
                        // tree.
                        switch (fieldName) {
                            case  "startTime": {
                                // A long can't hold null, so null is raised as a
                                // JsonContractException that the catch below logs. For a startTime
                                // of null with an endTime of 90, startTime is left at 0 and the
                                // loop still reads endTime.
                                if (fieldValue.isNull()) {
                                    throw new JsonContractException("primitive field startTime can't be null");
                                }
                                builder.startTime = SimpleParsers.parsePrimitiveLong(fieldValue);
                                break;
                            }
                            case  "endTime": {
                                if (fieldValue.isNull()) {
                                    throw new JsonContractException("primitive field endTime can't be null");
                                }
                                builder.endTime = SimpleParsers.parsePrimitiveLong(fieldValue);
                                break;
                            }
                        }
                    } catch (JsonContractException jce) {
                        // One bad field is reported without stopping the other from being read; an
                        // IOException is not caught here.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing TimeRange so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                JsonParsingUtils.checkNotNull(builder.startTime, this, "startTime");
                JsonParsingUtils.checkNotNull(builder.endTime, this, "endTime");

                return builder.build();
            } finally {
                proxy.endTrace(parseTree);
            }
      }


      @Override
      public TimeRange parse(final JsonParser jp)
          throws IOException, JsonParseException, JsonContractException {
          ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
          Object parser = proxy.beginTrace("TimeRange:Parse");
          try {
              final Builder builder = new Builder();
              {
                  // Reads tokens from START_OBJECT while JsonValidator.isInsideObject accepts
                  // them, acting only on field names.
                  for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                      if (token != JsonToken.FIELD_NAME) {
                          continue;
                      }

                      String fieldName = jp.getCurrentName();
                      // Moves to the value so the null test and the long reader both see the value
                      // token.
                      jp.nextToken();
                      final JsonToken fieldValue = jp.getCurrentToken();

                      try {
                          switch (fieldName) {
                              case  "startTime": {
                                  if (fieldValue == JsonToken.VALUE_NULL) {
                                      throw new JsonContractException("primitive field startTime can't be null");
                                  }
                                  // A repeated name is read again and the later value wins.
                                  builder.startTime = SimpleParsers.parsePrimitiveLong(jp);
                                  break;
                              }
                              case  "endTime": {
                                  if (fieldValue == JsonToken.VALUE_NULL) {
                                      throw new JsonContractException("primitive field endTime can't be null");
                                  }
                                  builder.endTime = SimpleParsers.parsePrimitiveLong(jp);
                                  break;
                              }
                              default:
                                  // skipChildren passes over a nested object or array under an
                                  // unknown name so its inner names aren't taken as this range's
                                  // fields; a scalar needs no skip, and the next nextToken() moves
                                  // past it.
                                  jp.skipChildren();
                                  break;
                          }
                      } catch (JsonContractException jce) {
                          ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing TimeRange so we may drop this from the response (if field was required). Will try to continue parsing.");
                      }
                  }
              }

              JsonParsingUtils.checkNotNull(builder.startTime, this, "startTime");
              JsonParsingUtils.checkNotNull(builder.endTime, this, "endTime");

              return builder.build();
          } finally {
             proxy.endTrace(parser);
          }
      }
  }

}
