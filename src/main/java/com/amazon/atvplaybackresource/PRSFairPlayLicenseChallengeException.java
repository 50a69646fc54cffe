/*
 * Represents a final error subtype of PRSDependencyException with no state beyond the four
 * PRSException strings, and parses it from JSON. The nested Parser reads either a JsonNode tree or
 * a token stream, filling a Builder with the keys type, downstreamReason, message and errorCode
 * and passing it to the constructor. The public parse methods only bracket their private workers
 * with a trace. A key whose parser raises JsonContractException is logged and left unset while the
 * remaining keys are still read.
 */
package com.amazon.atvplaybackresource;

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
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class PRSFairPlayLicenseChallengeException extends PRSDependencyException {
  /**
   * The builder is handed up unchanged through PRSDependencyException to PRSException, which reads
   * its four fields.
   */
  public PRSFairPlayLicenseChallengeException(PRSException.Builder builder) {
    super(builder);
  }

  /**
   * Being final, the instanceof test admits only this class; PRSDependencyException.equals then
   * passes the comparison on to PRSException, which checks all four fields.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PRSFairPlayLicenseChallengeException)) {
      return false;
    }
    return super.equals(obj);
  }

  /**
   * Two wrapping layers each add 31: PRSDependencyException returns 31 plus the base hash, and
   * this adds 31 again, so a base hash of 10 gives 72.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
        super.hashCode()
    );
  }

  /**
   * Shows only PRSFairPlayLicenseChallengeException{}, not the field values.
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .toString();
  }

  /**
   * Holds nothing new; its four String fields come down from PRSException.Builder.
   */
  public static class Builder extends PRSDependencyException.Builder {
    
  }

  public static class Parser extends JacksonJsonParserBase<PRSFairPlayLicenseChallengeException> {
    private final SimpleParsers.StringParser stringTargetParser = SimpleParsers.StringParser.INSTANCE;

    /**
     * Refers to the very same StringParser instance, so message is not treated differently.
     */
    private final SimpleParsers.StringParser errorMessageParser = stringTargetParser;

    public Parser(ObjectMapper objectMapper) {
      super(objectMapper);
    }

    @Override
    public PRSFairPlayLicenseChallengeException parse(JsonNode rootNode) throws IOException, JsonContractException {
      final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      // Tag for the tree route; the streaming entry uses the Parse suffix instead.
      final Object stopToken = stp.beginTrace("PRSFairPlayLicenseChallengeException:ParseTree");
      try {
        return parseInternal(rootNode);
      } finally {
        // The finally block makes sure the trace ends even when parsing fails.
        stp.endTrace(stopToken);
      }
    }

    private PRSFairPlayLicenseChallengeException parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
      // Checks up front, before any builder exists, that the root is an object.
      JsonParsingUtils.throwIfNotObject(rootNode, "PRSFairPlayLicenseChallengeException");
      final PRSFairPlayLicenseChallengeException.Builder builder = new PRSFairPlayLicenseChallengeException.Builder();
      for (final Iterator<String> fieldIter = rootNode.fieldNames(); fieldIter.hasNext();) {
        final String fieldName = fieldIter.next();
        final JsonNode value = rootNode.get(fieldName);
        try {
          switch (fieldName) {
            case "type": {
              // Null JSON values never reach the parser and become Optional.absent() in the built
              // object, just like a missing key.
              String parsed = value.isNull() ? null : stringTargetParser.parse(value);
              builder.type = parsed;
            }
              break;

            case "downstreamReason": {
              String parsed = value.isNull() ? null : stringTargetParser.parse(value);
              builder.downstreamReason = parsed;
            }
              break;

            case "message": {
              String parsed = value.isNull() ? null : errorMessageParser.parse(value);
              builder.message = parsed;
            }
              break;

            case "errorCode": {
              String parsed = value.isNull() ? null : stringTargetParser.parse(value);
              builder.errorCode = parsed;
            }
              break;

            // Any other key is passed over.
            default:
              break;
          }
        } catch (JsonContractException ex) {
          // Only JsonContractException is caught, per key: it is logged with the key name and the
          // loop goes on, so one malformed value costs just that field.
          ServiceTypesProxy.getInstance().exception(ex, fieldName
                                                            + " failed to parse when parsing "
                                                            + "PRSFairPlayLicenseChallengeException"
                                                            + " so we may drop this from the response (if field was required). Will try to continue parsing."
          );
        }
      }
      return new PRSFairPlayLicenseChallengeException(builder);
    }

    @Override
    public PRSFairPlayLicenseChallengeException parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object stopToken = stp.beginTrace("PRSFairPlayLicenseChallengeException:Parse");
      try {
        return parseInternal(parser);
      } finally {
        stp.endTrace(stopToken);
      }
    }

    private PRSFairPlayLicenseChallengeException parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final PRSFairPlayLicenseChallengeException.Builder builder = new PRSFairPlayLicenseChallengeException.Builder();
      // Gives START_OBJECT as the expected token; what comes back is the first token the loop
      // tests.
      JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
      while (JsonValidator.isInsideObject(token)) {
        if (token == JsonToken.FIELD_NAME) {
          final String fieldName = parser.getCurrentName();
          // Advances from the key to its value before the switch reads it.
          parser.nextToken();
          final JsonToken newToken = parser.getCurrentToken();
          try {
            switch (fieldName) {
              case "type": {
                // Each occurrence reassigns the field, so with a key given twice the last value
                // wins.
                String parsed = (newToken == JsonToken.VALUE_NULL ? null : stringTargetParser.parse(parser));
                builder.type = parsed;
              }
                break;

              case "downstreamReason": {
                String parsed = (newToken == JsonToken.VALUE_NULL ? null : stringTargetParser.parse(parser));
                builder.downstreamReason = parsed;
              }
                break;

              case "message": {
                String parsed = (newToken == JsonToken.VALUE_NULL ? null : errorMessageParser.parse(parser));
                builder.message = parsed;
              }
                break;

              case "errorCode": {
                String parsed = (newToken == JsonToken.VALUE_NULL ? null : stringTargetParser.parse(parser));
                builder.errorCode = parsed;
              }
                break;

              default:
                // Jumps over the full contents of a nested object or array under an unknown key;
                // scalar values need no skipping.
                parser.skipChildren();
                break;
            }
          } catch (JsonContractException ex) {
            ServiceTypesProxy.getInstance().exception(ex, fieldName
                                                              + " failed to parse when parsing "
                                                              + "PRSFairPlayLicenseChallengeException"
                                                              + " so we may drop this from the response (if field was required). Will try to continue parsing."
            );
          }
        }
        // Steps to the token after the handled value, either the next key or the object's closing
        // token.
        token = parser.nextToken();
      }
      // The builder may be only partly filled if some keys failed or were absent; those unset
      // fields become Optional.absent().
      return new PRSFairPlayLicenseChallengeException(builder);
    }
  }
}
