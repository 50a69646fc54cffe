/*
 * Builds an immutable value holding a string id and two dates from a JSON object, taking either a
 * parsed tree or a streaming parser on the object's opening brace. Each public parse opens a named
 * trace and calls the matching parseInternal, which fills a fresh Builder key by key and passes it
 * to the constructor. The string and date values are read by shared singleton parsers. Unknown
 * keys are ignored, and a value that breaks its contract is logged and left absent while the
 * remaining keys are still read.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import javax.annotation.Nonnull;

/** Object representing details of a station where the show is broadcasted */
public final class LinearData {

  /**
   * Used in the not-an-object check and in the per-field error messages; the two tags below name
   * the streaming trace and the tree trace.
   */
  private static final String LINEARDATA_TAG = "LinearData";
  private static final String LINEARDATA_PARSE = "LinearData:Parse";
  private static final String LINEARDATA_PARSETREE = "LinearData:ParseTree";
  /**
   * Keys matched exactly and case-sensitively by both switches.
   */
  private static final String STATION_ID = "stationId";
  private static final String LINEAR_START_TIME = "linearStartTime";
  private static final String LINEAR_END_TIME = "linearEndTime";

  public static class Parser extends JacksonJsonParserBase<LinearData> {

    /**
     * Shared singleton instances, so constructing a Parser allocates no value parsers of its own.
     */
    private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

    private final SimpleParsers.DateParser mDateTimeParser = SimpleParsers.DateParser.INSTANCE;

    public Parser(@Nonnull final ObjectMapper valueObjectMapper) {
      super(valueObjectMapper);
    }

    @Override
    public LinearData parse(@Nonnull final JsonNode root)
        throws IOException, JsonContractException {
      final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
      // Ending the trace in finally keeps it balanced when parsing throws.
      final Object serviceLogType = stProxy.beginTrace(LINEARDATA_PARSETREE);
      try {
        return parseInternal(root);
      } finally {
        stProxy.endTrace(serviceLogType);
      }
    }

    @Override
    public LinearData parse(@Nonnull final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
      final Object serviceLogType = stProxy.beginTrace(LINEARDATA_PARSE);
      try {
        return parseInternal(parser);
      } finally {
        stProxy.endTrace(serviceLogType);
      }
    }

    @Nonnull
    private LinearData parseInternal(@Nonnull final JsonNode root)
        throws IOException, JsonContractException {
      // Arrays and scalars are rejected up front with JsonContractException, so the caller never
      // gets an empty LinearData for them.
      JsonParsingUtils.throwIfNotObject(root, LINEARDATA_TAG);

      final Builder builder = new Builder();

      // Only keys present in the node are visited; missing keys leave the builder field null.
      for (final Iterator<String> it = root.fieldNames(); it.hasNext(); ) {
        final String fieldName = it.next();
        final JsonNode fieldValue = root.get(fieldName);
        try {
          switch (fieldName) {
            case STATION_ID:
              {
                // JSON null is checked before parsing, so the value parsers only ever see non-null
                // values.
                builder.stationId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                break;
              }
            case LINEAR_START_TIME:
              {
                // Both time fields go through the same date parser, and no ordering between start
                // and end is checked here.
                builder.linearStartTime =
                    fieldValue.isNull() ? null : mDateTimeParser.parse(fieldValue);
                break;
              }
            case LINEAR_END_TIME:
              {
                builder.linearEndTime =
                    fieldValue.isNull() ? null : mDateTimeParser.parse(fieldValue);
                break;
              }
            // Unrecognised keys are ignored without error.
            default:
              break;
          }
        } catch (JsonContractException ex) {
          // A contract failure drops only this field: it stays at its earlier value (null on first
          // sight), the error is logged, and the loop continues; an IOException still ends the
          // parse.
          ServiceTypesProxy.getInstance()
              .exception(
                  ex,
                  fieldName
                      + " failed to parse when parsing "
                      + LINEARDATA_TAG
                      + " so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }

      return new LinearData(builder);
    }

    @Nonnull
    private LinearData parseInternal(@Nonnull final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final Builder builder = new Builder();
      // Precondition: the current token must already be START_OBJECT.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
      JsonToken current = parser.nextToken();
      // Loops until JsonValidator reports the object has ended; the nextToken at the bottom moves
      // from one key to the next.
      while (JsonValidator.isInsideObject(current)) {

        if (current == JsonToken.FIELD_NAME) {

          final String fieldName = parser.getCurrentName();
          // Steps from the key onto its value so the value parser starts there.
          parser.nextToken();
          final JsonToken fieldValue = parser.getCurrentToken();
          try {
            switch (fieldName) {
              case STATION_ID:
                {
                  // If a key appears twice, the later value overwrites the earlier one in the
                  // builder.
                  builder.stationId =
                      fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                  break;
                }
              case LINEAR_START_TIME:
                {
                  builder.linearStartTime =
                      fieldValue == JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(parser);
                  break;
                }
              case LINEAR_END_TIME:
                {
                  builder.linearEndTime =
                      fieldValue == JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(parser);
                  break;
                }
              default:
                {
                  // skipChildren jumps over a whole nested object or array and leaves a
                  // single-token scalar where it is, so the nextToken below reaches the next key
                  // either way.
                  parser.skipChildren();
                }
            }
          } catch (JsonContractException ex) {
            ServiceTypesProxy.getInstance()
                .exception(
                    ex,
                    fieldName
                        + " failed to parse when parsing "
                        + LINEARDATA_TAG
                        + " so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }

        current = parser.nextToken();
      }

      return new LinearData(builder);
    }
  }

  /**
   * Null builder fields become Optional.absent(), so no public field is ever null.
   */
  public LinearData(@Nonnull final Builder builder) {
    stationId = Optional.fromNullable(builder.stationId);
    linearStartTime = Optional.fromNullable(builder.linearStartTime);
    linearEndTime = Optional.fromNullable(builder.linearEndTime);
  }
  /**Station id */
  @Nonnull public final Optional<String> stationId;
  /** Linear start time */
  @Nonnull public final Optional<Date> linearStartTime;
  /** Linear end time */
  @Nonnull public final Optional<Date> linearEndTime;

  /**
   * Mutable holder filled by the parsers; null means the key was missing, was JSON null, or failed
   * to parse.
   */
  public static class Builder {
    public String stationId;
    public Date linearStartTime;
    public Date linearEndTime;
  }

  /**
   * Equality goes through the Optionals, so an absent field equals an absent field, and dates
   * compare by their own equals.
   */
  @Override
  public final boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof LinearData)) return false;
    final LinearData rhs = (LinearData) o;
    return (Objects.equal(stationId, rhs.stationId)
        && Objects.equal(linearStartTime, rhs.linearStartTime)
        && Objects.equal(linearEndTime, rhs.linearEndTime));
  }

  @Override
  public final int hashCode() {
    // Uses the same three fields as equals, so equal objects hash alike.
    return Arrays.hashCode(
        new Object[] {
          stationId,
          linearStartTime,
          linearEndTime
        });
  }

  @Override
  public final String toString() {
    // Prints each Optional as it stands, so an absent field shows as absent rather than as null.
    return MoreObjects.toStringHelper(this)
        .add("stationId", stationId)
        .add("linearStartTime", linearStartTime)
        .add("linearEndTime", linearEndTime)
        .toString();
  }
}
