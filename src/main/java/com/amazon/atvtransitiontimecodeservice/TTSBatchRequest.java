/*
 * An immutable request holding an optional encryptedMarketplaceId string and an optional immutable
 * list of vcids strings, read from a JSON object either as a Jackson tree or from a streaming
 * JsonParser. Both parser paths fill a mutable Builder key by key, map JSON null and missing keys
 * to null and skip unknown keys. A JsonContractException from one field is reported through
 * ServiceTypesProxy while the other fields are still read. Neither field is required, so once the
 * object is read the Builder goes straight to the constructor, which wraps each value with
 * Optional.fromNullable. Equality and hashing compare the two Optional wrappers.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TTSBatchRequest {
  public final Optional<String> encryptedMarketplaceId;
  public final Optional<ImmutableList<String>> vcids;

  /** Creates a TTSBatchRequest from the values collected in the builder. */
  public TTSBatchRequest(Builder builder) {

    {
      // Optional Nullable field for encryptedMarketplaceId
      String temp = builder.encryptedMarketplaceId;
      // A null builder value becomes absent, whether the key was missing, was JSON null or failed
      // to parse.
      this.encryptedMarketplaceId = Optional.fromNullable(temp);
    }

    {
      // Optional Nullable field for vcids
      ImmutableList<String> temp = builder.vcids;
      // The list is stored in the Optional as it is; a present but empty list and an absent list
      // count as different values for equals and hashCode.
      this.vcids = Optional.fromNullable(temp);
    }
  }

  /** The builder class for TTSBatchRequest. */
  public static class Builder {
    public String encryptedMarketplaceId;
    /**
     * Typed as ImmutableList, so the list held by the built object cannot be changed through it.
     */
    public ImmutableList<String> vcids;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof TTSBatchRequest)) {
      return false;
    }
    final TTSBatchRequest that = (TTSBatchRequest) other;
    // Optional equality treats two absent values as equal and otherwise compares the wrapped
    // string or list.
    if (!Objects.equal(this.encryptedMarketplaceId, that.encryptedMarketplaceId)) {
      return false;
    }
    if (!Objects.equal(this.vcids, that.vcids)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    final Optional<?>[] optionalFieldHashes = new Optional<?>[2];
    optionalFieldHashes[0] = encryptedMarketplaceId;
    optionalFieldHashes[1] = vcids;
    // Hashes the same two Optional fields that equals compares, so equal requests get equal hash
    // codes.
    return Arrays.hashCode(new Object[] {optionalFieldHashes[0], optionalFieldHashes[1]});
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper toString = MoreObjects.toStringHelper(this);
    toString.add(encryptedMarketplaceId, "encryptedMarketplaceId");
    toString.add(vcids, "vcids");
    return toString.toString();
  }

  public static class Parser extends JacksonJsonParserBase<TTSBatchRequest> {
    public Parser(ObjectMapper mapper) {
      super(mapper);
    }

    @Override
    public TTSBatchRequest parse(final JsonNode jsonNode)
        throws IOException, JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      // The finally block closes this trace even if parseInternal throws.
      final Object secondaryProxyHandle = proxy.beginTrace("TTSBatchRequest:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        proxy.endTrace(secondaryProxyHandle);
      }
    }

    private TTSBatchRequest parseInternal(final JsonNode jsonNode)
        throws IOException, JsonContractException {
      // A node that is not a JSON object is rejected before any field is read; {} passes and
      // yields both fields absent.
      JsonParsingUtils.throwIfNotObject(jsonNode, "TTSBatchRequest");
      final Builder builder = new Builder();
      final Iterator<String> fieldNames = jsonNode.fieldNames();
      while (fieldNames.hasNext()) {
        String name = fieldNames.next();
        JsonNode field = jsonNode.get(name);
        try {
          switch (name) {
            case "encryptedMarketplaceId":
              {
                // A JSON null is stored as null without calling the string parser.
                builder.encryptedMarketplaceId =
                    field.isNull() ? null : mencryptedMarketplaceIdParser.parse(field);
                break;
              }
            case "vcids":
              {
                // mvcidListParser applies the string parser to each element; a
                // JsonContractException thrown out of it drops the whole vcids value, not just one
                // element.
                builder.vcids = field.isNull() ? null : mvcidListParser.parse(field);
                break;
              }
            default:
              // pass
          }
        } catch (JsonContractException e) {
          // The failing key is reported, its builder value stays null, and the loop continues with
          // the next key.
          final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
          proxy.exception(
              e,
              name
                  + " failed to parse when parsing TTSBatchRequest so we may drop this from the"
                  + " response (if field was required). Will try to continue parsing.");
        }
      }
      // There are no required-field checks, because both fields are optional.
      return new TTSBatchRequest(builder);
    }

    @Override
    public TTSBatchRequest parse(final JsonParser jsonParser)
        throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      // The trace is ended in the finally block, so it is closed on every exit path.
      final Object proxyHandle = proxy.beginTrace("TTSBatchRequest:Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        proxy.endTrace(proxyHandle);
      }
    }

    private TTSBatchRequest parseInternal(final JsonParser jsonParser)
        throws IOException, JsonParseException, JsonContractException {
      final Builder builder = new Builder();
      // Try to parse the current token. The assumption here is that the
      // value is an Object.
      JsonToken currentToken =
          JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
      // Each pass ends with nextToken, and the loop exits once JsonValidator.isInsideObject
      // rejects the current token.
      while (JsonValidator.isInsideObject(currentToken)) {
        // When inside an object, the logic generally depends on which field
        // name have we found. If we are inside an object, but we have not
        // yet found anything, we just get the value for the current field
        // name.
        if (currentToken == JsonToken.FIELD_NAME) {
          final String fieldName = jsonParser.getCurrentName();
          // Moves from the key onto its value; token is that value's first token.
          currentToken = jsonParser.nextToken();
          JsonToken token = jsonParser.getCurrentToken();
          try {
            switch (fieldName) {
              case "encryptedMarketplaceId":
                {
                  builder.encryptedMarketplaceId =
                      token == JsonToken.VALUE_NULL
                          ? null
                          : mencryptedMarketplaceIdParser.parse(jsonParser);
                  break;
                }
              case "vcids":
                {
                  // For a JSON array the token here is START_ARRAY, and the list parser reads from
                  // it; VALUE_NULL is left for the bottom nextToken to step past.
                  builder.vcids =
                      token == JsonToken.VALUE_NULL ? null : mvcidListParser.parse(jsonParser);
                  break;
                }
              default:
                {
                  // skipChildren passes over an unknown nested object or array in one step, so its
                  // contents are never read as keys of this request.
                  jsonParser.skipChildren();
                }
            }
          } catch (JsonContractException e) {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            proxy.exception(
                e,
                fieldName
                    + " failed to parse when parsing TTSBatchRequest so we may drop this from the"
                    + " response (if field was required). Will try to continue parsing.");
          }
        }
        // Runs on every pass and moves past the value just handled.
        currentToken = jsonParser.nextToken();
      }
      return new TTSBatchRequest(builder);
    }

    /**
     * The list parser is built once around StringParser.INSTANCE and shared by both parse paths.
     */
    private final ListParser<String> mvcidListParser =
        ListParser.newParser(SimpleParsers.StringParser.INSTANCE);

    /**
     * This is the same StringParser singleton that the list parser uses for each element.
     */
    private final SimpleParsers.StringParser mencryptedMarketplaceIdParser =
        SimpleParsers.StringParser.INSTANCE;
  }
}
