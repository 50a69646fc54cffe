/*
 * Immutable holder for one flag, applyLock, built from a Builder and read from JSON by the nested
 * Parser. The Parser has two paths, a JsonNode tree walk and a streaming JsonParser walk. Each
 * runs inside a trace opened and closed through ServiceTypesProxy, fills a new Builder and
 * finishes with build(). When applyLock is absent, null or fails to parse, the Builder default
 * carries through and the result has applyLock false.
 */
package com.amazon.atv.parentalcontrols;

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
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class ArtworkDecoration {
  /**
   * Because this is a primitive, an unset value cannot be told apart from an explicit false.
   */
  public final boolean applyLock;

  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    }

    if (!(other instanceof ArtworkDecoration)) {
      return false;
    }

    final ArtworkDecoration that = (ArtworkDecoration) other;
    // Equality is an instanceof check plus one boolean comparison. hashCode below hashes the same
    // flag, so equal objects share a hash code.
    return Objects.equal(applyLock, that.applyLock);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] { applyLock });
  }

  @Override
  public String toString() {
    final MoreObjects.ToStringHelper _ts$ = MoreObjects.toStringHelper(this);
    _ts$.add("applyLock", applyLock);

    return _ts$.toString();
  }

  /**
   * Reachable only through Builder.build(), which copies the builder's flag as it stands at that
   * moment.
   */
  private ArtworkDecoration(final Builder builder) {
    super();
    applyLock = builder.applyLock;
  }

  public static class Builder {
    public boolean applyLock;

    public ArtworkDecoration build() {
      return new ArtworkDecoration(this);
    }

    public Builder() {
      super();
    }
  }

  public static class Parser extends JacksonJsonParserBase<ArtworkDecoration> {
    public Parser(ObjectMapper objectMapper) {
      super(objectMapper);
    }

    private ArtworkDecoration parseInternal(final JsonNode node) throws IOException,
        JsonContractException {
      // Runs outside the try, so a failure here ends the parse instead of being logged.
      JsonParsingUtils.throwIfNotObject(node, "ArtworkDecoration");
      final ArtworkDecoration.Builder _builder$ = new ArtworkDecoration.Builder();
      // Iterates the object's field names. Keys other than applyLock fall to default and are
      // ignored.
      final Iterator<String> keys$ = node.fieldNames();
      while (keys$.hasNext()) {
        final String key$ = keys$.next();
        final JsonNode value$ = node.get(key$);
        try {
          switch (key$) {
            case "applyLock":
              // A JSON null for the primitive becomes a contract error, which is caught below and
              // logged. So {'applyLock': null} parses to applyLock false.
              if (value$.isNull()) {
                throw new JsonContractException("primitive field applyLock can't be null");
              }
              _builder$.applyLock = SimpleParsers.parsePrimitiveBoolean(value$);
              break;

            default:
              break;
          }
        }
        catch (final JsonContractException ex) {
          // The failed key is logged and the loop moves on. An IOException is not caught here.
          ServiceTypesProxy.getInstance().exception(ex, key$ + " failed to parse when parsing ArtworkDecoration so we may drop this from the response (if field was required). Will try to continue parsing." );
        }
      }
      return _builder$.build();
    }

    @Override
    public ArtworkDecoration parse(final JsonNode node) throws IOException, JsonContractException {
      final ServiceTypesProxy _stp$ = ServiceTypesProxy.getInstance();
      // The trace label marks the tree path, and finally ends the trace even on failure.
      final Object _trace$ = _stp$.beginTrace("ArtworkDecoration:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        _stp$.endTrace(_trace$);
      }
    }

    @Override
    public ArtworkDecoration parse(final JsonParser parser) throws IOException, JsonParseException,
        JsonContractException {
      final ServiceTypesProxy _stp$ = ServiceTypesProxy.getInstance();
      final Object _trace$ = _stp$.beginTrace("ArtworkDecoration:Parse");
      try {
        return parseInternal(parser);
      } finally {
        _stp$.endTrace(_trace$);
      }
    }

    private ArtworkDecoration parseInternal(final JsonParser parser) throws IOException,
        JsonParseException, JsonContractException {
      final ArtworkDecoration.Builder _builder$ = new ArtworkDecoration.Builder();
      // The loop starts on the token handed back for the expected START_OBJECT and continues while
      // JsonValidator.isInsideObject accepts each token.
      JsonToken _token$ = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
      while (JsonValidator.isInsideObject(_token$)) {
        if (_token$ == JsonToken.FIELD_NAME) {
          final String _key$ = parser.getCurrentName();
          // Advances onto the value so its token can be checked for null before
          // parsePrimitiveBoolean reads it.
          parser.nextToken();
          final JsonToken _value$ = parser.getCurrentToken();
          try {
            switch (_key$) {
              case "applyLock":
                if (_value$ == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field applyLock can't be null");
                }
                _builder$.applyLock = SimpleParsers.parsePrimitiveBoolean(parser);
                break;

              default:
                // For an unknown key, skipChildren skips the nested content of an object or array
                // so the next nextToken lands on the following field. Scalar values are left as
                // they are.
                parser.skipChildren();
                break;
            }

          }
          catch (final JsonContractException ex) {
            ServiceTypesProxy.getInstance().exception(ex, _key$ + " failed to parse when parsing ArtworkDecoration so we may drop this from the response (if field was required). Will try to continue parsing." );
          }
        }
        // Moves past the current value. If applyLock appears twice, the later value overwrites the
        // earlier one.
        _token$ = parser.nextToken();
      }
      return _builder$.build();
    }
  }
}
