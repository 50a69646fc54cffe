/*
 * Holds a rental's two timing values as an immutable pair of longs and builds it from JSON, either
 * from a JsonNode tree or straight from a streaming JsonParser. Both paths fill a mutable Builder
 * one field at a time and then pass it to the constructor, so a field that is never successfully
 * parsed ends up as 0. Each public parse opens a ServiceTypesProxy trace, delegates to its
 * parseInternal twin and closes the trace in a finally block, so the trace ends even when parsing
 * throws.
 */
package com.amazon.atv.title.v1.fragment.acquisition.v1;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

/** Rental Treatment */
public final class RentalTreatment {
  /**
   * Carries 0 whenever the JSON lacked the key or its value was rejected, so a real 0 cannot be
   * told apart from a missing value.
   */
  public final long rentalWindowMillis;

  public final long rentalEOSMillis;

  /**
   * Creates an instance from a builder.
   * @param builder Builder object
   */
  public RentalTreatment(final RentalTreatment.Builder builder) {
    this.rentalWindowMillis = builder.rentalWindowMillis;
    this.rentalEOSMillis = builder.rentalEOSMillis;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof RentalTreatment)) {
      return false;
    }
    RentalTreatment that = (RentalTreatment) obj;
    return Objects.equal(this.rentalWindowMillis, that.rentalWindowMillis)
       && Objects.equal(this.rentalEOSMillis, that.rentalEOSMillis);
  }

  @Override
  public int hashCode() {
    // Boxes both longs into an array so that instances equal under equals, which compares the same
    // two values, get the same hash.
    return Arrays.hashCode(new Object[] {
      rentalWindowMillis,
      rentalEOSMillis,
    });
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add(this.rentalWindowMillis, "rentalWindowMillis");
    toStringHelper.add(this.rentalEOSMillis, "rentalEOSMillis");
    return toStringHelper.toString();
  }

  /** Builder for RentalTreatment. */
  public static class Builder {
    /**
     * Public and written directly by the parser; as a long it starts at 0, which is what the built
     * object holds for any field never assigned.
     */
    public long rentalWindowMillis;

    public long rentalEOSMillis;
  }

  /**
   * Parser class.
   */
  public static class Parser extends JacksonJsonParserBase<RentalTreatment> {

    /**
     * Constructor.
     * @param mapper Jackson object mapper
     */
    public Parser(final ObjectMapper mapper) {
      super(mapper);
    }

    @Override
    public RentalTreatment parse(final JsonNode json) throws IOException, JsonContractException {
      ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object traceHandle = serviceTypesProxy.beginTrace("RentalTreatment:ParseTree");
      try {
        return parseInternal(json);
      } finally {
        serviceTypesProxy.endTrace(traceHandle);
      }
    }

    private RentalTreatment parseInternal(final JsonNode json) throws IOException, JsonContractException {
      // Runs before the per-field try block, so whatever this check throws for a non-object node
      // ends the whole parse instead of being logged.
      JsonParsingUtils.throwIfNotObject(json, "RentalTreatment");
      Builder builder = new Builder();

      // An ObjectNode keeps one value per name, so each key is seen once here; keys the switch
      // does not list fall through and are ignored.
      for (Iterator<String> iterator = json.fieldNames(); iterator.hasNext();) {
        String fieldName = iterator.next();
        JsonNode fieldValue = json.get(fieldName);
        try {
          switch (fieldName) {
            case "rentalWindowMillis":
              // A JSON null cannot become a primitive long, so it is raised as a contract error;
              // the catch logs it and the field stays 0.
              if (fieldValue.isNull()) {
                throw new JsonContractException("primitive field rentalWindowMillis can't be null");
              }
              builder.rentalWindowMillis = SimpleParsers.parsePrimitiveLong(fieldValue);
              break;
            case "rentalEOSMillis":
              if (fieldValue.isNull()) {
                throw new JsonContractException("primitive field rentalEOSMillis can't be null");
              }
              builder.rentalEOSMillis = SimpleParsers.parsePrimitiveLong(fieldValue);
              break;
          }
        } catch (JsonContractException jce) {
          // Only JsonContractException is caught, so one bad field is logged and the loop goes on
          // to the next key; an IOException still aborts the parse.
          ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing RentalTreatment "
              + "so we may drop this from the response (if field was required). "
              + "Will try to continue parsing.");
        }
      }

      return new RentalTreatment(builder);
    }

    @Override
    public RentalTreatment parse(final JsonParser jsonParser) throws IOException, JsonParseException,
      JsonContractException {
      ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object traceHandle = serviceTypesProxy.beginTrace("RentalTreatment:Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        serviceTypesProxy.endTrace(traceHandle);
      }
    }

    private RentalTreatment parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException,
      JsonContractException {
      Builder builder = new Builder();

      // Requires the stream to start with START_OBJECT and steps past it; the loop then continues
      // while JsonValidator.isInsideObject accepts the current token.
      for (JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
         JsonValidator.isInsideObject(nextToken);
         nextToken = jsonParser.nextToken()) {

         if (nextToken == JsonToken.FIELD_NAME) {
          String fieldName = jsonParser.getCurrentName();
          // Advances from the name to its value, so fieldToken is the value's first token and the
          // null checks test the value, not the name.
          jsonParser.nextToken();

          JsonToken fieldToken = jsonParser.getCurrentToken();
          try {
            switch (fieldName) {
              case "rentalWindowMillis":
                // On a repeated key the later value overwrites the earlier one; a null is rejected
                // here instead, leaving whatever the field already held, 0 if the key was not seen
                // before.
                if (fieldToken == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field rentalWindowMillis can't be null");
                }
                builder.rentalWindowMillis = SimpleParsers.parsePrimitiveLong(jsonParser);
                break;
              case "rentalEOSMillis":
                if (fieldToken == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field rentalEOSMillis can't be null");
                }
                builder.rentalEOSMillis = SimpleParsers.parsePrimitiveLong(jsonParser);
                break;
              default:
                // Unknown keys are skipped whole: for an object or array value skipChildren moves
                // to the matching end token, so nested names are never read as keys of this
                // object; for a scalar it does nothing.
                jsonParser.skipChildren();
            }
          } catch (JsonContractException jce) {
            ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing RentalTreatment "
                + "so we may drop this from the response (if field was required). "
                + "Will try to continue parsing.");
          }
        }
      }

      return new RentalTreatment(builder);
    }
  }

}
