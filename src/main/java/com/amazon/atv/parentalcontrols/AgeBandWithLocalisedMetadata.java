/*
 * Immutable description of one age band with localised text, built through a public Builder and
 * read from JSON by the nested Parser. The Parser has two paths: one walks an already built
 * JsonNode tree, and the other pulls tokens from a streaming JsonParser. Each public parse wraps
 * its path in a trace begun and ended through ServiceTypesProxy. Both paths fill a fresh Builder
 * field by field and call build() at the end, so keys that are absent or fail to parse keep the
 * Builder defaults: false for isSelectable and an absent Optional for each string.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class AgeBandWithLocalisedMetadata {
  /**
   * This is a plain boolean rather than an Optional, so a missing or unparseable isSelectable
   * reads as false rather than absent.
   */
  public final boolean isSelectable;

  public final Optional<String> logoURL;

  public final Optional<String> ageBandIdentifier;

  public final Optional<String> localisedName;

  public final Optional<String> localisedUnselectableReason;

  public final Optional<String> localisedDescription;

  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    }

    if (!(other instanceof AgeBandWithLocalisedMetadata)) {
      return false;
    }

    final AgeBandWithLocalisedMetadata that = (AgeBandWithLocalisedMetadata) other;
    // Compares all six fields. isSelectable is autoboxed for Objects.equal, and the Optionals
    // compare by presence and by contained value.
    return Objects.equal(isSelectable, that.isSelectable) &&
        Objects.equal(logoURL, that.logoURL) &&
        Objects.equal(ageBandIdentifier, that.ageBandIdentifier) &&
        Objects.equal(localisedName, that.localisedName) &&
        Objects.equal(localisedUnselectableReason, that.localisedUnselectableReason) &&
        Objects.equal(localisedDescription, that.localisedDescription);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal instances get equal hash codes.
    return Arrays.hashCode(new Object[] { isSelectable,
            logoURL,
            ageBandIdentifier,
            localisedName,
            localisedUnselectableReason,
            localisedDescription });
  }

  @Override
  public String toString() {
    final MoreObjects.ToStringHelper _ts$ = MoreObjects.toStringHelper(this);
    _ts$.add("isSelectable", isSelectable);
    _ts$.add(logoURL, "logoURL");
    _ts$.add(ageBandIdentifier, "ageBandIdentifier");
    _ts$.add(localisedName, "localisedName");
    _ts$.add(localisedUnselectableReason, "localisedUnselectableReason");
    _ts$.add(localisedDescription, "localisedDescription");

    return _ts$.toString();
  }

  /**
   * The constructor is private, so instances come only from Builder.build(). Each string is
   * wrapped with Optional.fromNullable, so a null in the Builder becomes absent.
   */
  private AgeBandWithLocalisedMetadata(final Builder builder) {
    super();
    isSelectable = builder.isSelectable;
    logoURL = Optional.fromNullable(builder.logoURL);
    ageBandIdentifier = Optional.fromNullable(builder.ageBandIdentifier);
    localisedName = Optional.fromNullable(builder.localisedName);
    localisedUnselectableReason = Optional.fromNullable(builder.localisedUnselectableReason);
    localisedDescription = Optional.fromNullable(builder.localisedDescription);
  }

  /**
   * Mutable holder with public fields. build() copies them at call time, so changing the Builder
   * afterwards does not alter an instance already built.
   */
  public static class Builder {
    public boolean isSelectable;

    public String logoURL;

    public String ageBandIdentifier;

    public String localisedName;

    public String localisedUnselectableReason;

    public String localisedDescription;

    public AgeBandWithLocalisedMetadata build() {
      return new AgeBandWithLocalisedMetadata(this);
    }

    public Builder() {
      super();
    }
  }

  public static class Parser extends JacksonJsonParserBase<AgeBandWithLocalisedMetadata> {
    /**
     * Each string field has its own parser reference, and all of them point at the shared
     * StringParser.INSTANCE.
     */
    private final SimpleParsers.StringParser mlogoURLParser = SimpleParsers.StringParser.INSTANCE;

    private final SimpleParsers.StringParser mageBandIdentifierParser = SimpleParsers.StringParser.INSTANCE;

    private final SimpleParsers.StringParser mlocalisedNameParser = SimpleParsers.StringParser.INSTANCE;

    private final SimpleParsers.StringParser mlocalisedUnselectableReasonParser = SimpleParsers.StringParser.INSTANCE;

    private final SimpleParsers.StringParser mlocalisedDescriptionParser = SimpleParsers.StringParser.INSTANCE;

    public Parser(ObjectMapper objectMapper) {
      super(objectMapper);
    }

    private AgeBandWithLocalisedMetadata parseInternal(final JsonNode node) throws IOException,
        JsonContractException {
      // The object check sits outside the per-field try, so whatever it throws reaches the caller
      // instead of being logged.
      JsonParsingUtils.throwIfNotObject(node, "AgeBandWithLocalisedMetadata");
      final AgeBandWithLocalisedMetadata.Builder _builder$ = new AgeBandWithLocalisedMetadata.Builder();
      final Iterator<String> keys$ = node.fieldNames();
      while (keys$.hasNext()) {
        final String key$ = keys$.next();
        final JsonNode value$ = node.get(key$);
        try {
          // Unknown keys fall to default and are ignored. The tree path needs no skipping because
          // each value is already a complete node.
          switch (key$) {
            case "isSelectable":
              // A JSON null cannot go into a primitive, so it is raised as a contract error. The
              // catch below logs it, and isSelectable stays false. Example: {'isSelectable': null,
              // 'localisedName': 'Kids'} yields isSelectable false and localisedName
              // Optional.of('Kids').
              if (value$.isNull()) {
                throw new JsonContractException("primitive field isSelectable can't be null");
              }
              _builder$.isSelectable = SimpleParsers.parsePrimitiveBoolean(value$);
              break;

            case "logoURL":
              // A JSON null is stored as null without calling the string parser, and the
              // constructor later turns it into an absent Optional.
              _builder$.logoURL = !value$.isNull() &&  true ?
                  mlogoURLParser.parse(value$) : null;
              break;

            case "ageBandIdentifier":
              _builder$.ageBandIdentifier = !value$.isNull() &&  true ?
                  mageBandIdentifierParser.parse(value$) : null;
              break;

            case "localisedName":
              _builder$.localisedName = !value$.isNull() &&  true ?
                  mlocalisedNameParser.parse(value$) : null;
              break;

            case "localisedUnselectableReason":
              _builder$.localisedUnselectableReason = !value$.isNull() &&  true ?
                  mlocalisedUnselectableReasonParser.parse(value$) : null;
              break;

            case "localisedDescription":
              _builder$.localisedDescription = !value$.isNull() &&  true ?
                  mlocalisedDescriptionParser.parse(value$) : null;
              break;

            default:
              break;
          }
        }
        catch (final JsonContractException ex) {
          // A failing field is logged through ServiceTypesProxy and skipped, and the loop goes on
          // with the next key. An IOException is not caught here and ends the whole parse.
          ServiceTypesProxy.getInstance().exception(ex, key$ + " failed to parse when parsing AgeBandWithLocalisedMetadata so we may drop this from the response (if field was required). Will try to continue parsing." );
        }
      }
      return _builder$.build();
    }

    @Override
    public AgeBandWithLocalisedMetadata parse(final JsonNode node) throws IOException,
        JsonContractException {
      final ServiceTypesProxy _stp$ = ServiceTypesProxy.getInstance();
      // The endTrace call in finally closes the trace even when parseInternal throws.
      final Object _trace$ = _stp$.beginTrace("AgeBandWithLocalisedMetadata:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        _stp$.endTrace(_trace$);
      }
    }

    @Override
    public AgeBandWithLocalisedMetadata parse(final JsonParser parser) throws IOException,
        JsonParseException, JsonContractException {
      final ServiceTypesProxy _stp$ = ServiceTypesProxy.getInstance();
      // Uses the same tracing as the tree overload but with its own label, so the two input paths
      // show up separately.
      final Object _trace$ = _stp$.beginTrace("AgeBandWithLocalisedMetadata:Parse");
      try {
        return parseInternal(parser);
      } finally {
        _stp$.endTrace(_trace$);
      }
    }

    private AgeBandWithLocalisedMetadata parseInternal(final JsonParser parser) throws IOException,
        JsonParseException, JsonContractException {
      final AgeBandWithLocalisedMetadata.Builder _builder$ = new AgeBandWithLocalisedMetadata.Builder();
      // The loop starts from the token JsonParserHelper.expectTokenAndAdvance returns when given
      // START_OBJECT as the expected token. Each pass of the loop handles one token.
      JsonToken _token$ = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
      while (JsonValidator.isInsideObject(_token$)) {
        // Only FIELD_NAME tokens are acted on. The nextToken call moves onto the value, so _value$
        // holds the value's first token, which decides the null cases below.
        if (_token$ == JsonToken.FIELD_NAME) {
          final String _key$ = parser.getCurrentName();
          parser.nextToken();
          final JsonToken _value$ = parser.getCurrentToken();
          try {
            switch (_key$) {
              case "isSelectable":
                if (_value$ == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field isSelectable can't be null");
                }
                // Reads the boolean from the parser's current token, which is the value just
                // advanced to.
                _builder$.isSelectable = SimpleParsers.parsePrimitiveBoolean(parser);
                break;

              case "logoURL":
                _builder$.logoURL = _value$ != JsonToken.VALUE_NULL &&  true ?
                    mlogoURLParser.parse(parser) : null;
                break;

              case "ageBandIdentifier":
                _builder$.ageBandIdentifier = _value$ != JsonToken.VALUE_NULL &&  true ?
                    mageBandIdentifierParser.parse(parser) : null;
                break;

              case "localisedName":
                _builder$.localisedName = _value$ != JsonToken.VALUE_NULL &&  true ?
                    mlocalisedNameParser.parse(parser) : null;
                break;

              case "localisedUnselectableReason":
                _builder$.localisedUnselectableReason = _value$ != JsonToken.VALUE_NULL &&  true ?
                    mlocalisedUnselectableReasonParser.parse(parser) : null;
                break;

              case "localisedDescription":
                _builder$.localisedDescription = _value$ != JsonToken.VALUE_NULL &&  true ?
                    mlocalisedDescriptionParser.parse(parser) : null;
                break;

              default:
                // For an unknown key, skipChildren moves past a nested object or array to its
                // closing token. The nextToken below then lands on the next field rather than
                // inside the skipped value. For a scalar value, skipChildren does nothing.
                parser.skipChildren();
                break;
            }

          }
          catch (final JsonContractException ex) {
            // As in the tree path, the failed key is logged and its Builder field keeps its
            // default. The nextToken below still runs.
            ServiceTypesProxy.getInstance().exception(ex, _key$ + " failed to parse when parsing AgeBandWithLocalisedMetadata so we may drop this from the response (if field was required). Will try to continue parsing." );
          }
        }
        // Advances past the value just read. If a key appears twice, the later value overwrites
        // the Builder field set by the earlier one.
        _token$ = parser.nextToken();
      }
      return _builder$.build();
    }
  }
}
