/*
 * Holds two optional strings, logo and description, and builds them from JSON either from a
 * JsonNode tree or from a streaming JsonParser. Both paths collect raw strings into a Builder
 * where null means not supplied, and the constructor wraps each in a Guava Optional. A key that is
 * missing, null or fails to parse therefore yields Optional.absent(), unless an earlier duplicate
 * in the stream had already set it. Each public parse wraps its parseInternal twin in a
 * ServiceTypesProxy trace that is closed in a finally block.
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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SubscriptionTreatment {
  public final Optional<String> logo;

  public final Optional<String> description;

  /**
   * Creates an instance from a builder.
   * @param builder Builder object
   */
  public SubscriptionTreatment(final SubscriptionTreatment.Builder builder) {
    // fromNullable turns a null builder value into Optional.absent() and wraps anything else, for
    // example a builder logo of "x" yields Optional.of("x").
    this.logo = Optional.fromNullable(builder.logo);
    this.description = Optional.fromNullable(builder.description);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SubscriptionTreatment)) {
      return false;
    }
    SubscriptionTreatment that = (SubscriptionTreatment) obj;
    // Optional compares presence and content, so two instances with both fields absent are equal.
    return Objects.equal(this.logo, that.logo)
       && Objects.equal(this.description, that.description);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {
      logo,
      description,
    });
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add(this.logo, "logo");
    toStringHelper.add(this.description, "description");
    return toStringHelper.toString();
  }

  /** Builder for SubscriptionTreatment. */
  public static class Builder {
    /**
     * Public and mutable; the parser writes it directly, and the last assignment before
     * construction is the one kept.
     */
    public String logo;

    public String description;
  }

  /**
   * Parser class.
   */
  public static class Parser extends JacksonJsonParserBase<SubscriptionTreatment> {

    /**
     * The shared StringParser.INSTANCE serves both fields and every call on this parser.
     */
    private final SimpleParsers.StringParser mbasicStringParser = SimpleParsers.StringParser.INSTANCE;

    /**
     * Constructor.
     * @param mapper Jackson object mapper
     */
    public Parser(final ObjectMapper mapper) {
      super(mapper);
    }

    @Override
    public SubscriptionTreatment parse(final JsonNode json) throws IOException, JsonContractException {
      ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object traceHandle = serviceTypesProxy.beginTrace("SubscriptionTreatment:ParseTree");
      try {
        return parseInternal(json);
      } finally {
        serviceTypesProxy.endTrace(traceHandle);
      }
    }

    private SubscriptionTreatment parseInternal(final JsonNode json) throws IOException, JsonContractException {
      // Checked before the per-field try block, so whatever it throws for a non-object node ends
      // the parse rather than being logged.
      JsonParsingUtils.throwIfNotObject(json, "SubscriptionTreatment");
      Builder builder = new Builder();

      // Each key of an ObjectNode appears once here; keys other than logo and description are
      // ignored.
      for (Iterator<String> iterator = json.fieldNames(); iterator.hasNext();) {
        String fieldName = iterator.next();
        JsonNode fieldValue = json.get(fieldName);
        try {
          switch (fieldName) {
            case "logo":
              // Starts as null so a JSON null skips the string parser; if the parser throws, the
              // assignment below is never reached and builder.logo stays null.
              String logoValueParsed = null;
              if (!fieldValue.isNull()) {
                logoValueParsed = mbasicStringParser.parse(fieldValue);
              }
              builder.logo = logoValueParsed;
              break;
            case "description":
              String descriptionValueParsed = null;
              if (!fieldValue.isNull()) {
                descriptionValueParsed = mbasicStringParser.parse(fieldValue);
              }
              builder.description = descriptionValueParsed;
              break;
          }
        } catch (JsonContractException jce) {
          // Only JsonContractException is caught, so a bad value costs just that field and the
          // loop continues; an IOException still ends the parse.
          ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing "
              + "SubscriptionTreatment so we may drop this from the response (if field was required). "
              + "Will try to continue parsing.");
        }
      }

      return new SubscriptionTreatment(builder);
    }

    @Override
    public SubscriptionTreatment parse(final JsonParser jsonParser) throws IOException, JsonParseException,
      JsonContractException {
      ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object traceHandle = serviceTypesProxy.beginTrace("SubscriptionTreatment:Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        serviceTypesProxy.endTrace(traceHandle);
      }
    }

    private SubscriptionTreatment parseInternal(final JsonParser jsonParser) throws IOException,
      JsonParseException, JsonContractException {
      Builder builder = new Builder();

      // Requires START_OBJECT and steps past it; the loop continues while
      // JsonValidator.isInsideObject accepts the current token.
      for (JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
         JsonValidator.isInsideObject(nextToken);
         nextToken = jsonParser.nextToken()) {

         if (nextToken == JsonToken.FIELD_NAME) {
          String fieldName = jsonParser.getCurrentName();
          // Moves from the name to its value so fieldToken describes the value rather than the
          // key.
          jsonParser.nextToken();

          JsonToken fieldToken = jsonParser.getCurrentToken();
          try {
            switch (fieldName) {
              case "logo":
                String logoValueParsed = null;
                // The streaming path has no node to ask isNull, so it compares the value token
                // with VALUE_NULL; a null gives the same absent result as a missing key.
                if (fieldToken != JsonToken.VALUE_NULL) {
                  logoValueParsed = mbasicStringParser.parse(jsonParser);
                }
                // A repeated key overwrites the earlier value, even with null, so the last
                // occurrence wins unless it fails to parse.
                builder.logo = logoValueParsed;
                break;
              case "description":
                String descriptionValueParsed = null;
                if (fieldToken != JsonToken.VALUE_NULL) {
                  descriptionValueParsed = mbasicStringParser.parse(jsonParser);
                }
                builder.description = descriptionValueParsed;
                break;
              default:
                // Unknown keys are skipped whole: for an object or array skipChildren moves to its
                // matching end token so nested names are not read as keys here; for a scalar it
                // does nothing.
                jsonParser.skipChildren();
            }
          } catch (JsonContractException jce) {
            ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing "
                + "SubscriptionTreatment so we may drop this from the response (if field was required). "
                + "Will try to continue parsing.");
          }
        }
      }

      return new SubscriptionTreatment(builder);
    }
  }

}
