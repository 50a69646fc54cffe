/*
 * Represents an SVOD offer: an Offer extended with two optional benefit strings, together with a
 * parser that fills both the inherited offer fields and the benefit fields from JSON. Parsing goes
 * through SvodOffer.Builder, which extends Offer.Builder, so a single builder gathers offerAsin,
 * offerToken, currentPrice, displayTreatments and metadata along with benefitName and benefitId,
 * with nested values handed to the Price, DisplayTreatments and Metadata parsers. The tree path
 * and the streaming path accept the same seven keys, store a JSON null as null in the builder, log
 * and skip any field whose parse throws JsonContractException, and ignore other keys. Each public
 * parse is wrapped in a ServiceTypesProxy trace closed in a finally block.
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

/** SVOD Offer */
public final class SvodOffer
  extends Offer {
  /**
   * Final and never null itself; a null builder value becomes Optional.absent().
   */
  public final Optional<String> benefitName;

  public final Optional<String> benefitId;

  /**
   * Creates an instance from a builder.
   * @param builder Builder object
   */
  public SvodOffer(final SvodOffer.Builder builder) {
    // Hands the whole builder to Offer's constructor first; this constructor reads only
    // benefitName and benefitId, leaving the inherited builder fields to Offer.
    super(builder);
    this.benefitName = Optional.fromNullable(builder.benefitName);
    this.benefitId = Optional.fromNullable(builder.benefitId);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SvodOffer)) {
      return false;
    }
    SvodOffer that = (SvodOffer) obj;
    // The Offer part must compare equal through super.equals as well as both benefit fields.
    return super.equals(obj)
       && Objects.equal(this.benefitName, that.benefitName)
       && Objects.equal(this.benefitId, that.benefitId);
  }

  @Override
  public int hashCode() {
    // Includes super.hashCode() next to the benefit fields, matching equals, which also checks the
    // Offer part.
    return Arrays.hashCode(new Object[] {
      super.hashCode(),
      benefitName,
      benefitId,
    });
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add(this.benefitName, "benefitName");
    toStringHelper.add(this.benefitId, "benefitId");
    return toStringHelper.toString();
  }

  /** Builder for SvodOffer. */
  public static class Builder
    extends Offer.Builder {
    /**
     * Public and mutable; alongside these two, the parser writes the inherited Offer.Builder
     * fields offerAsin, offerToken, currentPrice, displayTreatments and metadata on the same
     * object.
     */
    public String benefitName;

    public String benefitId;
  }

  /**
   * Parser class.
   */
  public static class Parser extends JacksonJsonParserBase<SvodOffer> {

    /**
     * The nested parsers are built once in the constructor from the same mapper and reused for
     * every offer this parser reads.
     */
    private final Price.Parser mPriceParser;

    private final Metadata.Parser mMetadataParser;

    private final SimpleParsers.StringParser mbasicStringParser;

    private final DisplayTreatments.Parser mDisplayTreatmentsParser;

    /**
     * Constructor.
     * @param mapper Jackson object mapper
     */
    public Parser(final ObjectMapper mapper) {
      super(mapper);
      this.mPriceParser = new Price.Parser(mapper);
      this.mMetadataParser = new Metadata.Parser(mapper);
      // The one shared StringParser.INSTANCE handles all four string keys.
      this.mbasicStringParser = SimpleParsers.StringParser.INSTANCE;
      this.mDisplayTreatmentsParser = new DisplayTreatments.Parser(mapper);
    }

    @Override
    public SvodOffer parse(final JsonNode json) throws IOException, JsonContractException {
      ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object traceHandle = serviceTypesProxy.beginTrace("SvodOffer:ParseTree");
      try {
        return parseInternal(json);
      } finally {
        serviceTypesProxy.endTrace(traceHandle);
      }
    }

    private SvodOffer parseInternal(final JsonNode json) throws IOException, JsonContractException {
      // Checked outside the per-field try block, so whatever it throws for a non-object node ends
      // the parse rather than being logged.
      JsonParsingUtils.throwIfNotObject(json, "SvodOffer");
      SvodOffer.Builder builder = new SvodOffer.Builder();

      // Each ObjectNode key is visited once, in the node's own order; the case order below does
      // not matter and unlisted keys are ignored.
      for (Iterator<String> iterator = json.fieldNames(); iterator.hasNext();) {
        String fieldName = iterator.next();
        JsonNode fieldValue = json.get(fieldName);
        try {
          switch (fieldName) {
            case "benefitName":
              String benefitNameValueParsed = null;
              if (!fieldValue.isNull()) {
                benefitNameValueParsed = mbasicStringParser.parse(fieldValue);
              }
              builder.benefitName = benefitNameValueParsed;
              break;
            case "offerAsin":
              String offerAsinValueParsed = null;
              if (!fieldValue.isNull()) {
                offerAsinValueParsed = mbasicStringParser.parse(fieldValue);
              }
              builder.offerAsin = offerAsinValueParsed;
              break;
            case "offerToken":
              String offerTokenValueParsed = null;
              if (!fieldValue.isNull()) {
                offerTokenValueParsed = mbasicStringParser.parse(fieldValue);
              }
              builder.offerToken = offerTokenValueParsed;
              break;
            // A JsonContractException thrown inside the Price parser is caught by the handler
            // below, so a bad price leaves currentPrice unassigned and the offer is still built.
            case "currentPrice":
              Price currentPriceValueParsed = null;
              if (!fieldValue.isNull()) {
                currentPriceValueParsed = mPriceParser.parse(fieldValue);
              }
              builder.currentPrice = currentPriceValueParsed;
              break;
            case "benefitId":
              String benefitIdValueParsed = null;
              if (!fieldValue.isNull()) {
                benefitIdValueParsed = mbasicStringParser.parse(fieldValue);
              }
              builder.benefitId = benefitIdValueParsed;
              break;
            case "displayTreatments":
              DisplayTreatments displayTreatmentsValueParsed = null;
              if (!fieldValue.isNull()) {
                displayTreatmentsValueParsed = mDisplayTreatmentsParser.parse(fieldValue);
              }
              builder.displayTreatments = displayTreatmentsValueParsed;
              break;
            case "metadata":
              Metadata metadataValueParsed = null;
              if (!fieldValue.isNull()) {
                metadataValueParsed = mMetadataParser.parse(fieldValue);
              }
              builder.metadata = metadataValueParsed;
              break;
          }
        } catch (JsonContractException jce) {
          // Logs the failing key and continues; an IOException is not caught and ends the whole
          // parse.
          ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing SvodOffer "
              + "so we may drop this from the response (if field was required). "
              + "Will try to continue parsing.");
        }
      }

      // Returns an offer even when no known key was present; its benefit fields are then absent.
      return new SvodOffer(builder);
    }

    @Override
    public SvodOffer parse(final JsonParser jsonParser) throws IOException, JsonParseException,
      JsonContractException {
      ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object traceHandle = serviceTypesProxy.beginTrace("SvodOffer:Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        serviceTypesProxy.endTrace(traceHandle);
      }
    }

    private SvodOffer parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException,
      JsonContractException {
      SvodOffer.Builder builder = new SvodOffer.Builder();

      // Requires START_OBJECT and steps past it; the loop continues while
      // JsonValidator.isInsideObject accepts the current token.
      for (JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
         JsonValidator.isInsideObject(nextToken);
         nextToken = jsonParser.nextToken()) {

         if (nextToken == JsonToken.FIELD_NAME) {
          String fieldName = jsonParser.getCurrentName();
          // Steps from the name onto its value, so fieldToken is the value's first token and the
          // nested parsers start there.
          jsonParser.nextToken();

          JsonToken fieldToken = jsonParser.getCurrentToken();
          try {
            switch (fieldName) {
              case "benefitName":
                String benefitNameValueParsed = null;
                if (fieldToken != JsonToken.VALUE_NULL) {
                  benefitNameValueParsed = mbasicStringParser.parse(jsonParser);
                }
                builder.benefitName = benefitNameValueParsed;
                break;
              case "offerAsin":
                String offerAsinValueParsed = null;
                if (fieldToken != JsonToken.VALUE_NULL) {
                  offerAsinValueParsed = mbasicStringParser.parse(jsonParser);
                }
                builder.offerAsin = offerAsinValueParsed;
                break;
              case "offerToken":
                String offerTokenValueParsed = null;
                if (fieldToken != JsonToken.VALUE_NULL) {
                  offerTokenValueParsed = mbasicStringParser.parse(jsonParser);
                }
                builder.offerToken = offerTokenValueParsed;
                break;
              case "currentPrice":
                Price currentPriceValueParsed = null;
                // A VALUE_NULL token skips the Price parser and assigns null; a repeated key
                // overwrites the earlier value, so the last one wins unless it fails to parse.
                if (fieldToken != JsonToken.VALUE_NULL) {
                  currentPriceValueParsed = mPriceParser.parse(jsonParser);
                }
                builder.currentPrice = currentPriceValueParsed;
                break;
              case "benefitId":
                String benefitIdValueParsed = null;
                if (fieldToken != JsonToken.VALUE_NULL) {
                  benefitIdValueParsed = mbasicStringParser.parse(jsonParser);
                }
                builder.benefitId = benefitIdValueParsed;
                break;
              case "displayTreatments":
                DisplayTreatments displayTreatmentsValueParsed = null;
                if (fieldToken != JsonToken.VALUE_NULL) {
                  displayTreatmentsValueParsed = mDisplayTreatmentsParser.parse(jsonParser);
                }
                builder.displayTreatments = displayTreatmentsValueParsed;
                break;
              case "metadata":
                Metadata metadataValueParsed = null;
                if (fieldToken != JsonToken.VALUE_NULL) {
                  metadataValueParsed = mMetadataParser.parse(jsonParser);
                }
                builder.metadata = metadataValueParsed;
                break;
              default:
                // Unknown keys are skipped whole: for an object or array skipChildren moves to its
                // matching end token so nested names are not taken as keys of this offer; for a
                // scalar it does nothing.
                jsonParser.skipChildren();
            }
          } catch (JsonContractException jce) {
            ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing SvodOffer "
                + "so we may drop this from the response (if field was required). "
                + "Will try to continue parsing.");
          }
        }
      }

      // Built from whatever was read, so in the result a missing key and a failed one look the
      // same.
      return new SvodOffer(builder);
    }
  }

}
