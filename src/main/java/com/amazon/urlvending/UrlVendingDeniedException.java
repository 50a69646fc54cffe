/*
 * Represents a URL vending denial as a subclass of the base exception and parses one from JSON.
 * The nested Parser accepts either a Jackson token stream or a JsonNode tree. Each public parse
 * method wraps its private parseInternal in a ServiceTypesProxy trace. Both paths fill a Builder
 * with the debInfo and message fields and then pass it to the constructor. A JsonContractException
 * on one field is reported, and parsing goes on with the rest of the object.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

public final class UrlVendingDeniedException extends UrlVendingBaseException {
  @Override
  public boolean equals(final Object obj) {
    // The identity check short-circuits, and instanceof rejects null and other types, so the rest
    // of the comparison is left to the superclass.
    if (obj == this) {
      return true;
    } else if (!(obj instanceof UrlVendingDeniedException)) {
      return false;
    }

    return super.equals(obj);
  }

  @Override
  public int hashCode() {
    // The hash comes only from the superclass hash, which matches equals, since that adds no
    // fields of its own.
    return java.util.Arrays.hashCode(new Object[] {super.hashCode()});
  }

  @Override
  public String toString() {
    final com.google.common.base.MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    return toStringHelper.toString();
  }

  /**
   * The builder's fields are consumed by the superclass constructor; this class stores nothing
   * extra.
   */
  public UrlVendingDeniedException(final UrlVendingBaseException.Builder builder) {
    super(builder);
  }

  public static class Parser extends JacksonJsonParserBase<UrlVendingDeniedException> {
    /**
     * Creates a new instance with default configuration
     * @param objectMapper an instance of an {@link ObjectMapper}
     */
    public Parser(final ObjectMapper objectMapper) {
      super(objectMapper);
      mStringParser = SimpleParsers.StringParser.INSTANCE;
      // The debInfo parser reads an object whose values are arrays of DebStep, e.g.
      // {"s":[{...},{...}]} becomes a map from "s" to a two-element list.
      mDebInfoMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
          ListParser.newParser(new DebStep.Parser(objectMapper)));
    }

    @Override
    public UrlVendingDeniedException parse(final JsonNode node) throws IOException, JsonContractException {
      final ServiceTypesProxy mServiceProxy = ServiceTypesProxy.getInstance();
      // The ":ParseTree" label separates the tree path from the ":Parse" stream path, and endTrace
      // sits in finally so the trace closes even when parseInternal throws.
      Object ctx = mServiceProxy.beginTrace(UrlVendingDeniedException.class.getSimpleName()
          + ":ParseTree");
      try {
        return parseInternal(node);
      } finally { 
        mServiceProxy.endTrace(ctx); 
      }
    }

    @Override
    public UrlVendingDeniedException parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy mServiceProxy = ServiceTypesProxy.getInstance();
      Object ctx = mServiceProxy.beginTrace(UrlVendingDeniedException.class.getSimpleName()
          + ":Parse");
      try {
        return parseInternal(jp);
      } finally { 
        mServiceProxy.endTrace(ctx); 
      }
    }

    private UrlVendingDeniedException parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
      // The builder is declared with the base builder type but instantiated as this class's empty
      // Builder subclass.
      final UrlVendingBaseException.Builder builder = new UrlVendingDeniedException.Builder();

      // The parser must be positioned at the start of the object
      JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
      // The loop ends once the token is no longer inside the object; only FIELD_NAME tokens are
      // acted on.
      for (JsonToken t = jp.nextToken(); JsonValidator.isInsideObject(t); t = jp.nextToken()) {
        if (t == JsonToken.FIELD_NAME) {
          final String field = jp.getCurrentName();
          // Moving onto the value lets the null check inspect it and leaves the value parsers
          // positioned at its first token.
          jp.nextToken();
          final JsonToken tokenAfterFieldName = jp.getCurrentToken();

          try {
            switch (field) {
              case "debInfo":
                // An explicit JSON null stores null without calling the parser, and a repeated key
                // overwrites the earlier value.
                builder.debInfo =
                    tokenAfterFieldName == JsonToken.VALUE_NULL ? null : mDebInfoMapParser.parse(jp);
                break;
              case "message":
                builder.message =
                    tokenAfterFieldName == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                break;
              default:
                // skipChildren moves past a nested object or array of an unknown key so its inner
                // field names are not read as top-level ones, e.g. "x":{"message":"y"} leaves
                // message untouched.
                jp.skipChildren();
            }
          } catch (JsonContractException e) {
            final ServiceTypesProxy mServiceProxy = ServiceTypesProxy.getInstance();
            final String exceptionMsg =
                field + " failed to parse when " +
                    UrlVendingDeniedException.Parser.ERROR_MSG_BUILDER_LOCALVAR +
                    " so we may drop this from the response (if field was required). Will try to continue parsing.";
            mServiceProxy.exception(e, exceptionMsg);
          }
        }
      }
      return new UrlVendingDeniedException(builder);
    }

    private UrlVendingDeniedException parseInternal(final JsonNode node) throws IOException, JsonContractException {
      // The tree path requires an object root and throws otherwise, the counterpart of the stream
      // path's START_OBJECT check.
      JsonParsingUtils.throwIfNotObject(node, "UrlVendingDeniedException");
      final UrlVendingBaseException.Builder builder = new UrlVendingDeniedException.Builder();

      Iterator<String> fieldNames = node.fieldNames();
      while (fieldNames.hasNext()) { // For each of the fieldName
        final String field = fieldNames.next();
        final JsonNode fieldValue = node.get(field);

        try {
          switch (field) {
            case "debInfo": 
              builder.debInfo = fieldValue.isNull() ? null : mDebInfoMapParser.parse(fieldValue);
              break;
            case "message": 
              builder.message = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
              break;
            // Unknown keys are ignored without any skipping, because a tree value is already a
            // self-contained node.
            default:
          }
        } catch (JsonContractException e) {
          final ServiceTypesProxy mServiceProxy = ServiceTypesProxy.getInstance();
          final String exceptionMsg =
              field + " failed to parse when " +
                  UrlVendingDeniedException.Parser.ERROR_MSG_BUILDER_LOCALVAR +
                  " so we may drop this from the response (if field was required). Will try to continue parsing.";
          mServiceProxy.exception(e, exceptionMsg);
        }
      }
      return new UrlVendingDeniedException(builder);
    }

    private final SimpleParsers.StringParser mStringParser;

    private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;
    private static final String ERROR_MSG_BUILDER_LOCALVAR = "parsing UrlVendingDeniedException";
  }

  public static class Builder extends UrlVendingBaseException.Builder {
  }
}
