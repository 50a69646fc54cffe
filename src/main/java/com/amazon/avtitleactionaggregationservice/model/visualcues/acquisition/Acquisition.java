/*
 * Builds an immutable acquisition record from a JSON object, taking either an already-read tree or
 * a streaming parser that is positioned on the object's opening brace. Both public parse methods
 * open a named trace and delegate to the matching parseInternal. That method fills a fresh Builder
 * one key at a time and passes it to the constructor. Three section parsers, created once per
 * Parser from the same ObjectMapper, decode the svod, tvod and prime sections. Unknown keys are
 * ignored, and a section that breaks its contract is logged and left empty instead of failing the
 * whole object.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
import java.util.Iterator;

import javax.annotation.Nonnull;

/** Object representing acquisition details */
public final class Acquisition {

  /**
   * Used in the not-an-object check and in the per-field error messages; the two tags below name
   * the streaming trace and the tree trace.
   */
  private static final String ACQUISITION_TAG = "Acquisition";
  private static final String ACQUISITION_PARSE = "Acquisition:Parse";
  private static final String ACQUISITION_PARSETREE = "Acquisition:ParseTree";
  /**
   * JSON keys matched exactly and case-sensitively by the switch in both parseInternal methods.
   */
  private static final String SVOD_ACQUISITIONS = "svodAcquisitions";
  private static final String TVOD_ACQUISITIONS = "tvodAcquisitions";
  private static final String PRIME_ACQUISITIONS = "primeAcquisitions";

  /**
   * The only state it holds is the three final section parsers; each call makes its own Builder,
   * so no results carry over from one document to the next.
   */
  public static class Parser extends JacksonJsonParserBase<Acquisition> {

    private final TvodAcquisitions.Parser mTvodAcquisitionsParser;

    private final SvodAcquisitions.Parser mSvodAcquisitionsParser;

    private final PrimeAcquisitions.Parser mPrimeAcquisitionsParser;

    /**
     * The same mapper goes to the base class and to every section parser.
     */
    public Parser(@Nonnull final ObjectMapper valueObjectMapper) {
      super(valueObjectMapper);
      mTvodAcquisitionsParser = new TvodAcquisitions.Parser(valueObjectMapper);
      mSvodAcquisitionsParser = new SvodAcquisitions.Parser(valueObjectMapper);
      mPrimeAcquisitionsParser = new PrimeAcquisitions.Parser(valueObjectMapper);
    }

    @Override
    public Acquisition parse(@Nonnull final JsonNode root)
        throws IOException, JsonContractException {
      final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
      // The trace is closed in finally, so it also ends when parsing throws.
      final Object serviceLogType = stProxy.beginTrace(ACQUISITION_PARSETREE);
      try {
        return parseInternal(root);
      } finally {
        stProxy.endTrace(serviceLogType);
      }
    }

    @Override
    public Acquisition parse(@Nonnull final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
      final Object serviceLogType = stProxy.beginTrace(ACQUISITION_PARSE);
      try {
        return parseInternal(parser);
      } finally {
        stProxy.endTrace(serviceLogType);
      }
    }

    @Nonnull
    private Acquisition parseInternal(@Nonnull final JsonNode root)
        throws IOException, JsonContractException {
      // A root that is an array or a scalar raises JsonContractException to the caller before any
      // key is read, rather than yielding an empty Acquisition.
      JsonParsingUtils.throwIfNotObject(root, ACQUISITION_TAG);

      final Builder builder = new Builder();

      // An object node holds one value per key, so on this path each section is parsed at most
      // once.
      for (final Iterator<String> it = root.fieldNames(); it.hasNext(); ) {
        final String fieldName = it.next();
        final JsonNode fieldValue = root.get(fieldName);
        try {
          switch (fieldName) {
            case SVOD_ACQUISITIONS:
              {
                // An explicit JSON null leaves the section empty, the same result as a missing
                // key.
                builder.svodAcquisitions =
                    fieldValue.isNull() ? null : mSvodAcquisitionsParser.parse(fieldValue);
                break;
              }
            case TVOD_ACQUISITIONS:
              {
                builder.tvodAcquisitions =
                    fieldValue.isNull() ? null : mTvodAcquisitionsParser.parse(fieldValue);
                break;
              }
            case PRIME_ACQUISITIONS:
              {
                builder.primeAcquisitions =
                    fieldValue.isNull() ? null : mPrimeAcquisitionsParser.parse(fieldValue);
                break;
              }
            // Unknown keys are ignored; the tree is already fully read, so nothing needs skipping.
            default:
              break;
          }
        } catch (JsonContractException ex) {
          // Only contract failures are caught, per field: the field keeps its earlier value (null
          // on first sight), the error is logged with the key name, and the loop goes on; an
          // IOException still aborts the whole parse.
          ServiceTypesProxy.getInstance()
              .exception(
                  ex,
                  fieldName
                      + " failed to parse when parsing "
                      + ACQUISITION_TAG
                      + " so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }

      return new Acquisition(builder);
    }

    @Nonnull
    private Acquisition parseInternal(@Nonnull final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final Builder builder = new Builder();
      // Precondition: the parser's current token must already be START_OBJECT, otherwise
      // checkEqual rejects the input.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
      JsonToken current = parser.nextToken();
      // Walks tokens until JsonValidator reports that the object has ended; tokens that are not
      // field names are passed over by the nextToken at the bottom of the loop.
      while (JsonValidator.isInsideObject(current)) {

        if (current == JsonToken.FIELD_NAME) {

          final String fieldName = parser.getCurrentName();
          // Moves from the key to the first token of its value, which is where the section parser
          // starts reading.
          parser.nextToken();
          final JsonToken fieldValue = parser.getCurrentToken();
          try {
            switch (fieldName) {
              case SVOD_ACQUISITIONS:
                {
                  // A repeated key is parsed again and overwrites the earlier value in the
                  // builder, so the last occurrence wins.
                  builder.svodAcquisitions =
                      fieldValue == JsonToken.VALUE_NULL
                          ? null
                          : mSvodAcquisitionsParser.parse(parser);
                  break;
                }
              case TVOD_ACQUISITIONS:
                {
                  builder.tvodAcquisitions =
                      fieldValue == JsonToken.VALUE_NULL
                          ? null
                          : mTvodAcquisitionsParser.parse(parser);
                  break;
                }
              case PRIME_ACQUISITIONS:
                {
                  builder.primeAcquisitions =
                      fieldValue == JsonToken.VALUE_NULL
                          ? null
                          : mPrimeAcquisitionsParser.parse(parser);
                  break;
                }
              default:
                {
                  // For an unknown key, skipChildren moves to the closing token of a nested object
                  // or array and does nothing for a one-token scalar, so the nextToken below lands
                  // on the next key.
                  parser.skipChildren();
                }
            }
          } catch (JsonContractException ex) {
            ServiceTypesProxy.getInstance()
                .exception(
                    ex,
                    fieldName
                        + " failed to parse when parsing "
                        + ACQUISITION_TAG
                        + " so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }

        current = parser.nextToken();
      }

      return new Acquisition(builder);
    }
  }

  /**
   * Builder fields that are null become Optional.absent(), so the public fields themselves are
   * never null.
   */
  public Acquisition(@Nonnull final Builder builder) {
    svodAcquisitions = Optional.fromNullable(builder.svodAcquisitions);
    tvodAcquisitions = Optional.fromNullable(builder.tvodAcquisitions);
    primeAcquisitions = Optional.fromNullable(builder.primeAcquisitions);
  }
  /**Description of svod acquisition */
  @Nonnull public final Optional<SvodAcquisitions> svodAcquisitions;
  /**Description of tvod acquisitions*/
  @Nonnull public final Optional<TvodAcquisitions> tvodAcquisitions;
  /** Description of prime acquisitions*/
  @Nonnull public final Optional<PrimeAcquisitions> primeAcquisitions;


  /**
   * Mutable holder filled by the parsers; a null field means the key was missing, was JSON null,
   * or failed to parse.
   */
  public static class Builder {
    public SvodAcquisitions svodAcquisitions;
    public TvodAcquisitions tvodAcquisitions;
    public PrimeAcquisitions primeAcquisitions;
  }

  /**
   * Two absent sections compare equal, so {} and {"svodAcquisitions":null} give equal objects.
   */
  @Override
  public final boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof Acquisition)) return false;
    final Acquisition rhs = (Acquisition) o;
    return (Objects.equal(svodAcquisitions, rhs.svodAcquisitions)
        && Objects.equal(tvodAcquisitions, rhs.tvodAcquisitions)
        && Objects.equal(primeAcquisitions, rhs.primeAcquisitions));
  }

  /**
   * Hashes exactly the three fields that equals compares, which keeps the two methods consistent.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(
        new Object[] {
          svodAcquisitions,
          tvodAcquisitions,
          primeAcquisitions
        });
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this)
        .add("svodAcquisitions", svodAcquisitions)
        .add("tvodAcquisitions", tvodAcquisitions)
        .add("primeAcquisitions", primeAcquisitions)
        .toString();
  }
}
