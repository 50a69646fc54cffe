/*
 * Models a navigation action with a required linkType and optional prefetchPolicy, string
 * parameter map, cacheKey and nonSupportedText, on top of NavigationalActionBase's analytics,
 * type, text and version, and reads it from JSON. Parser has a JsonNode tree path and a streaming
 * JsonParser path that follow one pattern. Each fills a mutable Builder per key, logs and skips
 * any field that breaks the JSON contract, then checks type, linkType and version before calling
 * the constructor. Generator only builds generators for this class's own field types. equals,
 * hashCode and toString cover the superclass state plus all five own fields.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapGenerator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

public final class NavigationalAction extends NavigationalActionBase {
  // optional fields
  public final Optional<PrefetchPolicy> prefetchPolicy;
  /**
   * Both keys and values are strings, read by the parser's MapParser. The field is absent when the
   * JSON key is missing or null.
   */
  public final Optional<ImmutableMap<String, String>> parameters;
  public final Optional<String> cacheKey;
  public final Optional<String> nonSupportedText;
  // required fields
  public final LinkType linkType;

  /**
   * Of the required fields, only linkType is enforced here, with a NullPointerException naming it.
   * Each optional field's null becomes Optional.absent(). type and version are among the fields
   * the Parser checks after reading.
   */
  public NavigationalAction(@Nonnull Builder builder) {
    super(builder);
    this.prefetchPolicy = Optional.fromNullable(builder.prefetchPolicy);
    this.parameters = Optional.fromNullable(builder.parameters);
    this.linkType = Preconditions.checkNotNull(builder.linkType, "Unexpected null field: linkType");
    this.cacheKey = Optional.fromNullable(builder.cacheKey);
    this.nonSupportedText = Optional.fromNullable(builder.nonSupportedText);
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof NavigationalAction)) {
      return false;
    }
    final NavigationalAction that = (NavigationalAction) obj;
    // Matches only another NavigationalAction whose superclass state and five own fields are all
    // equal. Two Optionals are equal when both are absent, or when both are present with equal
    // contents.
    return super.equals(obj)
        && Objects.equal(this.prefetchPolicy, that.prefetchPolicy)
        && Objects.equal(this.parameters, that.parameters)
        && Objects.equal(this.linkType, that.linkType)
        && Objects.equal(this.cacheKey, that.cacheKey)
        && Objects.equal(this.nonSupportedText, that.nonSupportedText);
  }

  @Override
  public final int hashCode() {
    // Uses the same members as equals, so equal actions hash alike.
    return Arrays.hashCode(new Object[] { super.hashCode(), this.prefetchPolicy, this.parameters, this.linkType, this.cacheKey, this.nonSupportedText });
  }

  @Override
  public final String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    // In this helper's add method the value comes before the label.
    helper.add(this.prefetchPolicy, "prefetchPolicy");
    helper.add(this.parameters, "parameters");
    helper.add(this.linkType, "linkType");
    helper.add(this.cacheKey, "cacheKey");
    helper.add(this.nonSupportedText, "nonSupportedText");
    return helper.toString();
  }

  /**
   * Every field starts null. The parser sets each one from its matching JSON key.
   */
  public static class Builder extends NavigationalActionBase.Builder {
    public PrefetchPolicy prefetchPolicy;
    public ImmutableMap<String, String> parameters;
    public LinkType linkType;
    public String cacheKey;
    public String nonSupportedText;
  }


  /** JSON Object Generator */
  public static class Generator extends NavigationalActionBase.Generator {
    /**
     * These are generators for this class's own field types. mCacheKeyStringGenerator and
     * mStringGenerator hold the same shared StringGenerator instance.
     */
    public final PrefetchPolicy.Generator mPrefetchPolicyGenerator;
    public final MapGenerator<String, String> mStringMapGenerator;
    public final EnumGenerator<LinkType> mLinkTypeGenerator;
    public final SimpleGenerators.StringGenerator mCacheKeyStringGenerator;
    public final SimpleGenerators.StringGenerator mStringGenerator;

    public Generator() {
      mPrefetchPolicyGenerator = new PrefetchPolicy.Generator();
      // Uses String keys and the shared string generator for values, mirroring the map parser used
      // when reading.
      mStringMapGenerator = MapGenerator.newGenerator(String.class, SimpleGenerators.StringGenerator.INSTANCE);
      mLinkTypeGenerator = EnumGenerator.newGenerator(LinkType.class);
      mCacheKeyStringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
      mStringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
    }
  }


  /** JSON Object Parser */
  public static class Parser extends JacksonJsonParserBase<NavigationalAction> {
    /**
     * Sub-parsers are created once per Parser and reused. mCacheKeyStringParser and mStringParser
     * are the same StringParser instance: the first reads cacheKey, the second reads text and
     * nonSupportedText.
     */
    private final PrefetchPolicy.Parser mPrefetchPolicyParser;
    private final MapParser<String, String> mStringMapParser;
    private final Analytics.Parser mAnalyticsParser;
    private final EnumParser<ActionType> mActionTypeParser;
    private final EnumParser<LinkType> mLinkTypeParser;
    private final SimpleParsers.StringParser mCacheKeyStringParser;
    private final SimpleParsers.StringParser mStringParser;

    public Parser(@Nonnull final ObjectMapper objectMapper) {
      super(objectMapper);
      mPrefetchPolicyParser = new PrefetchPolicy.Parser(objectMapper);
      mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
      mAnalyticsParser = new Analytics.Parser(objectMapper);
      mActionTypeParser = EnumParser.newParser(ActionType.class);
      mLinkTypeParser = EnumParser.newParser(LinkType.class);
      mCacheKeyStringParser = SimpleParsers.StringParser.INSTANCE;
      mStringParser = SimpleParsers.StringParser.INSTANCE;
    }

    @Nonnull
    private NavigationalAction parseInternal(@Nonnull final JsonNode in) throws IOException, JsonContractException {
      // Fails fast on a node that is not an object, before the Builder is created.
      JsonParsingUtils.throwIfNotObject(in, "NavigationalAction");
      Builder builder = new Builder();

      // Iterates the node's keys. Unknown keys fall to default and are ignored without any
      // skipping.
      for (Iterator<String> nodeIter = in.fieldNames(); nodeIter.hasNext(); ) {
        String propertyName = nodeIter.next();
        JsonNode jsonProperty = in.get(propertyName);
        try {
          switch (propertyName) {
            case "prefetchPolicy":
              // An explicit null leaves prefetchPolicy absent. A present value is handed whole to
              // PrefetchPolicy.Parser.
              builder.prefetchPolicy = jsonProperty.isNull() ? null : mPrefetchPolicyParser.parse(jsonProperty);
              break;
            case "parameters":
              builder.parameters = jsonProperty.isNull() ? null : mStringMapParser.parse(jsonProperty);
              break;
            case "analytics":
              // analytics and type belong to the base Builder and are filled with the same per-key
              // pattern.
              builder.analytics = jsonProperty.isNull() ? null : mAnalyticsParser.parse(jsonProperty);
              break;
            case "type":
              builder.type = jsonProperty.isNull() ? null : mActionTypeParser.parse(jsonProperty);
              break;
            case "linkType":
              // A null linkType is accepted here but flagged by the checkNotNull after the loop.
              // For example, a linkType of null with a valid type and version reaches that check
              // with linkType null.
              builder.linkType = jsonProperty.isNull() ? null : mLinkTypeParser.parse(jsonProperty);
              break;
            case "cacheKey":
              builder.cacheKey = jsonProperty.isNull() ? null : mCacheKeyStringParser.parse(jsonProperty);
              break;
            case "text":
              builder.text = jsonProperty.isNull() ? null : mStringParser.parse(jsonProperty);
              break;
            case "nonSupportedText":
              builder.nonSupportedText = jsonProperty.isNull() ? null : mStringParser.parse(jsonProperty);
              break;
            case "version":
              // version cannot be null. The throw is caught by the catch below, logged, and
              // version remains unset.
              if (jsonProperty.isNull()) {
                throw new JsonContractException("primitive field version can't be null");
              }
              builder.version = SimpleParsers.parsePrimitiveInt(jsonProperty);
              break;
            default:
              break;
          }
        } catch (JsonContractException jce) {
          ServiceTypesProxy.getInstance().exception(jce, propertyName
                  + " failed to parse when parsing NavigationalAction so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }

      // These checks run after all keys, so key order does not matter. prefetchPolicy, parameters,
      // cacheKey, nonSupportedText, analytics and text are not checked.
      JsonParsingUtils.checkNotNull(builder.type, this, "type");
      JsonParsingUtils.checkNotNull(builder.linkType, this, "linkType");
      JsonParsingUtils.checkNotNull(builder.version, this, "version");
      return new NavigationalAction(builder);
    }

    @Nonnull
    @Override
    public NavigationalAction parse(@Nonnull final JsonNode in) throws IOException, JsonContractException {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      // finally closes the trace even if parsing throws. ParseTree marks the tree path.
      final Object trace = serviceTypesProxy.beginTrace( "NavigationalAction:ParseTree");
      try {
          return parseInternal(in);
      } finally {
        serviceTypesProxy.endTrace(trace);
      }
    }

    @Nonnull
    @Override
    public NavigationalAction parse(@Nonnull final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      // Same tracing around the streaming path, labelled Parse.
      final Object trace = serviceTypesProxy.beginTrace("NavigationalAction:Parse");
      try {
        return parseInternal(parser);
      } finally {
        serviceTypesProxy.endTrace(trace);
      }
    }

    @Nonnull
    private NavigationalAction parseInternal(@Nonnull final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      Builder builder = new Builder();

      // Requires START_OBJECT, then steps one token at a time until the token leaves the object.
      // Only FIELD_NAME tokens start work, because each value is consumed inside the switch.
      for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
        if (token == JsonToken.FIELD_NAME) {
          String propertyName = parser.getCurrentName();
          // Parse field values
          token = parser.nextToken();
          try {
            switch (propertyName) {
              case "prefetchPolicy":
                // A non-null value is read in place from the stream by PrefetchPolicy.Parser.
                builder.prefetchPolicy = token == JsonToken.VALUE_NULL ? null : mPrefetchPolicyParser.parse(parser);
                break;
              case "parameters":
                builder.parameters = token == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(parser);
                break;
              case "analytics":
                builder.analytics = token == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                break;
              case "type":
                builder.type = token == JsonToken.VALUE_NULL ? null : mActionTypeParser.parse(parser);
                break;
              case "linkType":
                builder.linkType = token == JsonToken.VALUE_NULL ? null : mLinkTypeParser.parse(parser);
                break;
              case "cacheKey":
                builder.cacheKey = token == JsonToken.VALUE_NULL ? null : mCacheKeyStringParser.parse(parser);
                break;
              case "text":
                builder.text = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              case "nonSupportedText":
                builder.nonSupportedText = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              case "version":
                if (token == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field version can't be null");
                }
                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                break;
              default:
                // skipChildren jumps past a nested object or array and does nothing for a scalar,
                // keeping the stream aligned with the next field.
                parser.skipChildren();
                break;
            }

          } catch (JsonContractException jce) {
            ServiceTypesProxy.getInstance().exception(jce, propertyName
                    + " failed to parse when parsing NavigationalAction so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
      }

      // A key repeated in the stream is applied in order, so the last occurrence is the one
      // checked here.
      JsonParsingUtils.checkNotNull(builder.type, this, "type");
      JsonParsingUtils.checkNotNull(builder.linkType, this, "linkType");
      JsonParsingUtils.checkNotNull(builder.version, this, "version");
      return new NavigationalAction(builder);
    }
  }

}
