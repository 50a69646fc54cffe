/*
 * Decodes a JSON object with a string syeFulfillment and a nested syeUrls object into an immutable
 * pair of Optionals, through either a streaming Jackson parser or a JsonNode tree. Both paths fill
 * a Builder key by key and hand it to the constructor, which turns null entries into
 * Optional.absent(). The nested object goes to a SyeUrls.Parser created with the same
 * ObjectMapper, and each entry point calls the matching stream or tree method on it. Field-level
 * contract errors inside syeUrls are reported and absorbed by that parser, so this level still
 * gets a SyeUrls with those fields absent.
 */
package com.amazon.urlvending;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SyeUrlsResponseData {

  public final Optional<String> syeFulfillment;

  public final Optional<SyeUrls> syeUrls;

  /**
   * A null syeUrls in the builder, from a missing key, JSON null, or a nested contract failure
   * caught below, becomes Optional.absent().
   */
  public SyeUrlsResponseData(final Builder builder) {
    this.syeFulfillment = Optional.fromNullable(builder.syeFulfillment);
    this.syeUrls = Optional.fromNullable(builder.syeUrls);
  }

  public static class Builder {
    public String syeFulfillment;
    public SyeUrls syeUrls;
  }

  /**
   * Equal when both Optionals match; a nested SyeUrls is compared through SyeUrls.equals, field by
   * field.
   */
  @Override
  public final boolean equals(final Object object) {
    if (object == this) {
      return true;
    } else if (!(object instanceof SyeUrlsResponseData)) {
      return false;
    }

    final SyeUrlsResponseData that = (SyeUrlsResponseData)object;
    return Objects.equal(this.syeFulfillment, that.syeFulfillment)
        && Objects.equal(this.syeUrls, that.syeUrls);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { this.syeFulfillment,
        this.syeUrls
    });
  }

  @Override
  public final String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add(this.syeFulfillment, "syeFulfillment");
    helper.add(this.syeUrls, "syeUrls");
    return helper.toString();
  }

  /**
   * Used to parse {@link SyeUrlsResponseData} structures from Json streams or trees.
   */
  public static class Parser extends JacksonJsonParserBase<SyeUrlsResponseData> {
    private final SimpleParsers.StringParser mStringParser;
    private final SyeUrls.Parser mSyeUrlsParser;

    public Parser(final ObjectMapper objectMapper) {
      super(objectMapper);
      this.mStringParser = SimpleParsers.StringParser.INSTANCE;
      // One nested parser is built per outer parser and reused for every syeUrls value it decodes.
      this.mSyeUrlsParser = new SyeUrls.Parser(objectMapper);
    }

    @Override
    public SyeUrlsResponseData parse(final JsonNode nodeRoot) throws IOException, JsonContractException {
      final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
      final Object timerKey = stProxy.beginTrace("SyeUrlsResponseData:ParseTree");
      try {
       return parseInternal(nodeRoot);
      } finally {
       stProxy.endTrace(timerKey);
      }
    }

    @Override
    public SyeUrlsResponseData parse(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
      final Object timerKey = stProxy.beginTrace("SyeUrlsResponseData:Parse");
      try {
       return parseInternal(parser);
      } finally {
       stProxy.endTrace(timerKey);
      }
    }

    private SyeUrlsResponseData parseInternal(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final Builder builder = new Builder();
      // The outer object must start at the current token, just as SyeUrls.Parser requires of its
      // own input.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
      JsonToken token = parser.nextToken();
      while (JsonValidator.isInsideObject(token)) {
        if (token == JsonToken.FIELD_NAME) {
          final String fieldName = parser.getCurrentName();
          token = parser.nextToken();
          final JsonToken objectToken = parser.getCurrentToken();
          try {
            switch (fieldName) {
              case "syeFulfillment":
                builder.syeFulfillment = objectToken != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                break;
              case "syeUrls":
                // Hands the parser over while it stands on the nested value's first token; the
                // nested loop stops on the first token isInsideObject rejects, so the nextToken
                // below continues with this object's next key. Example:
                // {"syeFulfillment":"x","syeUrls":{"duration":5}} gives syeFulfillment "x" and a
                // SyeUrls whose duration is present with 5.
                builder.syeUrls = objectToken != JsonToken.VALUE_NULL ? mSyeUrlsParser.parse(parser) : null;
                break;
              default:
                // skip unknown field
                parser.skipChildren();
                break;
            }
          } catch (final JsonContractException e) {
            // A contract error thrown out of the nested parse leaves builder.syeUrls null, or its
            // earlier value, and the remaining keys are still read.
            final String message = fieldName + " failed to parse when parsing SyeUrlsResponseData "
                + "so we may drop this from the response (if field was required). Will try to continue parsing.";
            ServiceTypesProxy.getInstance().exception(e, message);
          }
        }
        token = parser.nextToken();
      }
      return new SyeUrlsResponseData(builder);
    }

    private SyeUrlsResponseData parseInternal(final JsonNode nodeRoot)
        throws IOException, JsonContractException {
      JsonParsingUtils.throwIfNotObject(nodeRoot, "SyeUrlsResponseData");
      final Builder builder = new Builder();
      final Iterator<String> fieldNames = nodeRoot.fieldNames();
      while (fieldNames.hasNext()) {
        final String fieldName = fieldNames.next();
        final JsonNode jsonNode = nodeRoot.get(fieldName);
        try {
          switch (fieldName) {
            case "syeFulfillment":
              builder.syeFulfillment = !jsonNode.isNull() ? mStringParser.parse(jsonNode) : null;
              break;
            case "syeUrls":
              // Calls the nested parser's public tree method, so that nested decode is traced
              // under its own ParseTree key.
              builder.syeUrls = !jsonNode.isNull() ? mSyeUrlsParser.parse(jsonNode) : null;
              break;
            default:
              // skip unknown field
              break;
          }
        } catch (final JsonContractException e) {
          final String message = fieldName + " failed to parse when parsing SyeUrlsResponseData "
              + "so we may drop this from the response (if field was required). Will try to continue parsing.";
          ServiceTypesProxy.getInstance().exception(e, message);
        }
      }
      return new SyeUrlsResponseData(builder);
    }
  }
}
