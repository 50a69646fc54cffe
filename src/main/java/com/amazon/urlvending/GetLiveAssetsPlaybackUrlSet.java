/*
 * Holds one playback URL set of a live-assets response: an id, a map of Failover entries keyed by
 * string, and a nested Urls object, each exposed as an Optional. A mutable Builder collects the
 * values, and build() wraps them so that null becomes absent. The nested Parser reads the same
 * three fields from either a JsonNode tree or a streaming JsonParser. It hands map values to
 * Failover.Parser and the nested object to Urls.Parser. A field that breaks its contract is
 * reported through ServiceTypesProxy and keeps the Builder's current value while parsing
 * continues.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetLiveAssetsPlaybackUrlSet {

  public final Optional<String> urlSetId;
  /**
   * Keys are plain strings, and each value is parsed by Failover.Parser.
   */
  public final Optional<ImmutableMap<String, Failover>> failover;
  public final Optional<Urls> urls;

  /**
   * There are no primitive fields, so every member can be absent.
   */
  private GetLiveAssetsPlaybackUrlSet(@Nonnull final Builder builder) {
    urlSetId = Optional.fromNullable(builder.urlSetId);
    failover = Optional.fromNullable(builder.failover);
    urls = Optional.fromNullable(builder.urls);
  }

  /**
   * Parsers set these public fields directly. Each build() call copies the current values into a
   * new instance.
   */
  public static class Builder {
    public String urlSetId;
    public ImmutableMap<String, Failover> failover;
    public Urls urls;

    @Nonnull
    public GetLiveAssetsPlaybackUrlSet build() {
      return new GetLiveAssetsPlaybackUrlSet(this);
    }
  }

  /**
   * Nested Urls and Failover values compare through their own equals. The fields match those
   * hashed in hashCode.
   */
  @Override
  public boolean equals(@Nullable final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof GetLiveAssetsPlaybackUrlSet)) {
      return false;
    }

    final GetLiveAssetsPlaybackUrlSet that = (GetLiveAssetsPlaybackUrlSet) obj;

    return
        Objects.equal(this.urlSetId, that.urlSetId) &&
        Objects.equal(this.failover, that.failover) &&
        Objects.equal(this.urls, that.urls);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(
        urlSetId,
        failover,
        urls);
  }

  @Override
  @Nonnull
  public String toString() {
    final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add("urlSetId", urlSetId);
    toStringHelper.add("failover", failover);
    toStringHelper.add("urls", urls);
    return toStringHelper.toString();
  }

  /**
   * Both child parsers are created once with the same ObjectMapper and reused for every call.
   * Per-call state lives only in a local Builder.
   */
  public static class Parser extends JacksonJsonParserBase<GetLiveAssetsPlaybackUrlSet> {

    private final MapParser<String, Failover> mFailoverMapParser;
    private final Urls.Parser mUrlsParser;
    private final SimpleParsers.StringParser mStringParser;

    public Parser(@Nonnull final ObjectMapper jackson) {
      super(jackson);
      // The map parser reads string keys and hands each value to a Failover parser that shares
      // this ObjectMapper.
      this.mFailoverMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Failover.Parser(jackson));
      this.mUrlsParser = new Urls.Parser(jackson);
      this.mStringParser = SimpleParsers.StringParser.INSTANCE;
    }

    @Override
    @Nonnull
    public GetLiveAssetsPlaybackUrlSet parse(@Nonnull final JsonNode tree) throws IOException, JsonContractException {
      // endTrace sits in finally, so the trace ends even if parsing throws.
      ServiceTypesProxy calliope = ServiceTypesProxy.getInstance();
      Object trace = calliope.beginTrace("GetLiveAssetsPlaybackUrlSet:ParseTree");
      try {
        return parseInternal(tree);
      } finally {
        calliope.endTrace(trace);
      }
    }

    @Override
    @Nonnull
    public GetLiveAssetsPlaybackUrlSet parse(@Nonnull final JsonParser pParser)
      throws IOException, JsonParseException, JsonContractException {
      ServiceTypesProxy calliope = ServiceTypesProxy.getInstance();
      Object trace = calliope.beginTrace("GetLiveAssetsPlaybackUrlSet:Parse");
      try {
        return parseInternal(pParser);
      } finally {
        calliope.endTrace(trace);
      }
    }

    @Nonnull
    private GetLiveAssetsPlaybackUrlSet parseInternal(@Nonnull final JsonNode pJsonNode)
      throws IOException, JsonContractException {

      // A non-object root throws before the per-field try, so that failure reaches the caller
      // instead of being logged.
      JsonParsingUtils.throwIfNotObject(pJsonNode, "GetLiveAssetsPlaybackUrlSet");

      final Builder builder = new Builder();

      // Names other than the three handled in the switch match no case and are ignored.
      for (Iterator<String> pFieldNameIter = pJsonNode.fieldNames(); pFieldNameIter.hasNext(); ) {
        final String pFieldName = pFieldNameIter.next();
        final JsonNode mFieldNode = pJsonNode.get(pFieldName);
        try {
          switch(pFieldName) {
            case "urlSetId":
              builder.urlSetId = mFieldNode.isNull() ? null : mStringParser.parse(mFieldNode);
              break;
            case "failover":
              builder.failover = mFieldNode.isNull() ? null : mFailoverMapParser.parse(mFieldNode);
              break;
            case "urls":
              // A null urls value becomes Optional.absent(). A value whose parse throws
              // JsonContractException is reported below and leaves the field at its current value.
              builder.urls = mFieldNode.isNull() ? null : mUrlsParser.parse(mFieldNode);
              break;
          }
        } catch (final JsonContractException exc) {
          ServiceTypesProxy.getInstance().exception(exc, pFieldName +
              " failed to parse when parsing GetLiveAssetsPlaybackUrlSet so we may drop this from the response " +
              "(if field was required). Will try to continue parsing.");
        }
      }

      return builder.build();
    }

    @Nonnull
    private GetLiveAssetsPlaybackUrlSet parseInternal(@Nonnull final JsonParser pParser)
      throws IOException, JsonParseException, JsonContractException {

      final Builder builder = new Builder();

      // The parser must sit on START_OBJECT before the call.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, pParser.getCurrentToken(), pParser);

      while (JsonValidator.isInsideObject(pParser.nextToken())) {

        if (pParser.getCurrentToken() != JsonToken.FIELD_NAME) {
          continue;
        }

        final String pFieldName = pParser.getCurrentName();
        // Advances to the value so the child parser, such as Urls.Parser for urls, starts on that
        // value's first token.
        JsonToken mFieldToken = pParser.nextToken();
        try {
          switch(pFieldName) {
            case "urlSetId":
              builder.urlSetId = mFieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(pParser) : null;
              break;
            case "failover":
              builder.failover = mFieldToken != JsonToken.VALUE_NULL ? mFailoverMapParser.parse(pParser) : null;
              break;
            case "urls":
              builder.urls = mFieldToken != JsonToken.VALUE_NULL ? mUrlsParser.parse(pParser) : null;
              break;
            default:
              // Skips an unknown value whole, including any nested object or array, so the next
              // pass lands after it.
              pParser.skipChildren();
          }
        } catch (final JsonContractException exc) {
          // Reports the failure and continues. IOException is not caught and ends the parse.
          ServiceTypesProxy.getInstance().exception(exc, pFieldName +
              " failed to parse when parsing GetLiveAssetsPlaybackUrlSet so we may drop this from the response " +
              "(if field was required). Will try to continue parsing.");
        }
      }

      // Fields never seen come out absent, so an empty object gives all three Optionals absent.
      return builder.build();
    }
  }
}
