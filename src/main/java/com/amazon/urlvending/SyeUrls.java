/*
 * Holds six optional playback-related values decoded from a JSON object, and builds an immutable
 * instance either from a streaming Jackson parser or from an already-built JsonNode tree. Both
 * parse paths fill a mutable Builder one recognized key at a time, then the constructor wraps each
 * builder field with Optional.fromNullable, so a key that was absent, JSON null, or failed to
 * parse ends up as Optional.absent(). The list is decoded by a ListParser over SyeDomain.Parser,
 * and the scalars use shared Long and String parsers. Per-field JsonContractExceptions are
 * reported through ServiceTypesProxy and swallowed, so one bad key does not abort the whole
 * object.
 */
package com.amazon.urlvending;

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

public final class SyeUrls {

  public final Optional<Long> duration;

  public final Optional<String> startTime;

  public final Optional<ImmutableList<SyeDomain>> syeDomainList;

  public final Optional<Long> maxResolutionHeight;

  public final Optional<Long> maxBitrateBps;

  public final Optional<String> frameRate;

  /**
   * Reads each builder field once at construction, so reassigning the Builder's public fields
   * afterwards does not change this instance; a null builder field becomes Optional.absent().
   */
  public SyeUrls(final Builder builder) {
    this.duration = Optional.fromNullable(builder.duration);
    this.startTime = Optional.fromNullable(builder.startTime);
    this.syeDomainList = Optional.fromNullable(builder.syeDomainList);
    this.maxResolutionHeight = Optional.fromNullable(builder.maxResolutionHeight);
    this.maxBitrateBps = Optional.fromNullable(builder.maxBitrateBps);
    this.frameRate = Optional.fromNullable(builder.frameRate);
  }

  /**
   * Mutable staging area filled by the parsers; any field may stay null, which is how an absent or
   * JSON-null value reaches the constructor.
   */
  public static class Builder {
    public Long duration;
    public String startTime;
    public ImmutableList<SyeDomain> syeDomainList;
    public Long maxResolutionHeight;
    public Long maxBitrateBps;
    public String frameRate;
  }

  /**
   * Objects.equal on two Guava Optionals compares the wrapped values, so instances parsed from
   * equivalent JSON are equal, and absent matches absent.
   */
  @Override
  public final boolean equals(final Object object) {
    if (object == this) {
      return true;
    } else if (!(object instanceof SyeUrls)) {
      return false;
    }

    final SyeUrls that = (SyeUrls)object;
    return Objects.equal(this.duration, that.duration)
        && Objects.equal(this.startTime, that.startTime)
        && Objects.equal(this.syeDomainList, that.syeDomainList)
        && Objects.equal(this.maxResolutionHeight, that.maxResolutionHeight)
        && Objects.equal(this.maxBitrateBps, that.maxBitrateBps)
        && Objects.equal(this.frameRate, that.frameRate);
  }

  /**
   * Hashes the same six fields that equals compares, keeping the two consistent.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { this.duration,
        this.startTime,
        this.syeDomainList,
        this.maxResolutionHeight,
        this.maxBitrateBps,
        this.frameRate
    });
  }

  @Override
  public final String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add(this.duration, "duration");
    helper.add(this.startTime, "startTime");
    helper.add(this.syeDomainList, "syeDomainList");
    helper.add(this.maxResolutionHeight, "maxResolutionHeight");
    helper.add(this.maxBitrateBps, "maxBitrateBps");
    helper.add(this.frameRate, "frameRate");
    return helper.toString();
  }

  /**
   * Used to parse {@link SyeUrls} structures from Json streams or trees.
   */
  public static class Parser extends JacksonJsonParserBase<SyeUrls> {
    private final ListParser<SyeDomain> mSyeDomainListParser;
    private final SimpleParsers.LongParser mLongParser;
    private final SimpleParsers.StringParser mStringParser;

    public Parser(final ObjectMapper objectMapper) {
      super(objectMapper);
      this.mSyeDomainListParser = ListParser.newParser(new SyeDomain.Parser(objectMapper));
      this.mLongParser = SimpleParsers.LongParser.INSTANCE;
      this.mStringParser = SimpleParsers.StringParser.INSTANCE;
    }

    /**
     * Tree entry point; endTrace sits in finally, so the ParseTree trace is closed even when
     * IOException or JsonContractException escapes.
     */
    @Override
    public SyeUrls parse(final JsonNode nodeRoot) throws IOException, JsonContractException {
      final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
      final Object timerKey = stProxy.beginTrace("SyeUrls:ParseTree");
      try {
       return parseInternal(nodeRoot);
      } finally {
       stProxy.endTrace(timerKey);
      }
    }

    /**
     * Streaming entry point, traced under a separate key from the tree path; the parser must
     * already stand on the object's START_OBJECT token when called.
     */
    @Override
    public SyeUrls parse(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
      final Object timerKey = stProxy.beginTrace("SyeUrls:Parse");
      try {
       return parseInternal(parser);
      } finally {
       stProxy.endTrace(timerKey);
      }
    }

    private SyeUrls parseInternal(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final Builder builder = new Builder();
      // Rejects input whose current token is not START_OBJECT, so a caller must not have advanced
      // past the opening brace.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
      JsonToken token = parser.nextToken();
      while (JsonValidator.isInsideObject(token)) {
        if (token == JsonToken.FIELD_NAME) {
          final String fieldName = parser.getCurrentName();
          // Advances from the key to its value; objectToken is that value's token, and each case
          // below reads the value starting there.
          token = parser.nextToken();
          final JsonToken objectToken = parser.getCurrentToken();
          try {
            switch (fieldName) {
              case "duration":
                // JSON null is stored as null instead of being passed to the parser, so
                // {"duration": null} yields Optional.absent() just like a missing key; a repeated
                // key overwrites the earlier value.
                builder.duration = objectToken != JsonToken.VALUE_NULL ? mLongParser.parse(parser) : null;
                break;
              case "startTime":
                builder.startTime = objectToken != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                break;
              case "syeDomainList":
                builder.syeDomainList = objectToken != JsonToken.VALUE_NULL ? mSyeDomainListParser.parse(parser) : null;
                break;
              case "maxResolutionHeight":
                builder.maxResolutionHeight = objectToken != JsonToken.VALUE_NULL ? mLongParser.parse(parser) : null;
                break;
              case "maxBitrateBps":
                builder.maxBitrateBps = objectToken != JsonToken.VALUE_NULL ? mLongParser.parse(parser) : null;
                break;
              case "frameRate":
                builder.frameRate = objectToken != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                break;
              // skipChildren jumps over a nested object or array to its closing token and leaves a
              // scalar where it is, so in both cases the nextToken at the end of the loop lands on
              // the next key.
              default:
                // skip unknown field
                parser.skipChildren();
                break;
            }
          } catch (final JsonContractException e) {
            // The failed field keeps whatever the builder held before, normally null, and the loop
            // carries on; IOException and JsonParseException are not caught and still end the
            // whole parse.
            final String message = fieldName + " failed to parse when parsing SyeUrls "
                + "so we may drop this from the response (if field was required). Will try to continue parsing.";
            ServiceTypesProxy.getInstance().exception(e, message);
          }
        }
        token = parser.nextToken();
      }
      return new SyeUrls(builder);
    }

    private SyeUrls parseInternal(final JsonNode nodeRoot) throws IOException, JsonContractException {
      // Unlike the streaming path, an unknown key needs no skipping because the tree is already
      // fully built; nodeRoot.get returns the value node for each name the iterator yields.
      JsonParsingUtils.throwIfNotObject(nodeRoot, "SyeUrls");
      final Builder builder = new Builder();
      final Iterator<String> fieldNames = nodeRoot.fieldNames();
      while (fieldNames.hasNext()) {
        final String fieldName = fieldNames.next();
        final JsonNode jsonNode = nodeRoot.get(fieldName);
        try {
          switch (fieldName) {
            case "duration":
              builder.duration = !jsonNode.isNull() ? mLongParser.parse(jsonNode) : null;
              break;
            case "startTime":
              builder.startTime = !jsonNode.isNull() ? mStringParser.parse(jsonNode) : null;
              break;
            case "syeDomainList":
              builder.syeDomainList = !jsonNode.isNull() ? mSyeDomainListParser.parse(jsonNode) : null;
              break;
            case "maxResolutionHeight":
              builder.maxResolutionHeight = !jsonNode.isNull() ? mLongParser.parse(jsonNode) : null;
              break;
            case "maxBitrateBps":
              builder.maxBitrateBps = !jsonNode.isNull() ? mLongParser.parse(jsonNode) : null;
              break;
            case "frameRate":
              builder.frameRate = !jsonNode.isNull() ? mStringParser.parse(jsonNode) : null;
              break;
            default:
              // skip unknown field
              break;
          }
        } catch (final JsonContractException e) {
          final String message = fieldName + " failed to parse when parsing SyeUrls "
              + "so we may drop this from the response (if field was required). Will try to continue parsing.";
          ServiceTypesProxy.getInstance().exception(e, message);
        }
      }
      return new SyeUrls(builder);
    }
  }
}
