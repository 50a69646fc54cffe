/*
 * Holds a link to a collection entry read from JSON: five optional strings, a required widgetId
 * string and an integer collectionIndex. Its Parser reads either a Jackson tree node or a
 * streaming JsonParser field by field into a mutable Builder, logs and skips any field whose value
 * breaks the contract, then checks widgetId and collectionIndex and builds the immutable result. A
 * null or missing widgetId ends the parse with an error, while a failed optional field only leaves
 * that field absent. Every parse call is wrapped in a begin and end trace on the ServiceTypesProxy
 * singleton.
 */
package com.amazon.avod.xray;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class CollectionLink {
  /**
   * Empty when the key is missing or explicitly null, because the constructor turns the Builder's
   * null into Optional.absent(); itemId, pageType, serviceToken and containerId behave the same
   * way.
   */
  public final Optional<String> pageId;

  public final Optional<String> itemId;

  public final Optional<String> pageType;

  public final Optional<String> serviceToken;

  public final Optional<String> containerId;

  /**
   * The only required string: a missing key, a JSON null, or a value the string parser rejects
   * leaves it null, and construction then fails.
   */
  public final String widgetId;

  /**
   * A JSON null here is logged and skipped, so a missing index and a null index both end up as the
   * Builder default 0.
   */
  public final int collectionIndex;

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CollectionLink)) {
      return false;
    }

    CollectionLink that = (CollectionLink)other;
    return Objects.equal(this.pageId, that.pageId)
      && Objects.equal(this.itemId, that.itemId)
      && Objects.equal(this.pageType, that.pageType)
      && Objects.equal(this.serviceToken, that.serviceToken)
      && Objects.equal(this.containerId, that.containerId)
      && Objects.equal(this.widgetId, that.widgetId)
      && Objects.equal(this.collectionIndex, that.collectionIndex);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{ pageId, itemId, pageType, serviceToken, containerId, widgetId, collectionIndex });
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add(this.pageId, "pageId");
    helper.add(this.itemId, "itemId");
    helper.add(this.pageType, "pageType");
    helper.add(this.serviceToken, "serviceToken");
    helper.add(this.containerId, "containerId");
    helper.add(this.widgetId, "widgetId");
    helper.add(this.collectionIndex, "collectionIndex");
    return helper.toString();
  }

  private CollectionLink(Builder builder) {
    this.pageId = Optional.fromNullable(builder.pageId);
    this.itemId = Optional.fromNullable(builder.itemId);
    this.pageType = Optional.fromNullable(builder.pageType);
    this.serviceToken = Optional.fromNullable(builder.serviceToken);
    this.containerId = Optional.fromNullable(builder.containerId);
    // Guava's checkNotNull throws NullPointerException with this message, so a Builder without a
    // widgetId never yields an instance, even when build is called directly rather than through
    // the Parser.
    this.widgetId = Preconditions.checkNotNull(builder.widgetId, "Unexpected null field: widgetId");
    this.collectionIndex = builder.collectionIndex;
  }

  public static class Parser extends JacksonJsonParserBase<CollectionLink> {
    public Parser(ObjectMapper mapper) {
      super(mapper);
    }

    @Override
    public CollectionLink parse(JsonNode root) throws IOException, JsonContractException {
      ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      // Ended in the finally block so the trace closes even when parsing throws; the tree path and
      // the stream path use different labels.
      Object parseTreePt = proxy.beginTrace("CollectionLink:ParseTree");
      try {
        return parseInternal(root);
      } finally {
        proxy.endTrace(parseTreePt);
      }
    }

    private CollectionLink parseInternal(JsonNode root) throws IOException, JsonContractException {
      // Fails fast on a non-object root; the loop below visits only top-level keys, so it never
      // walks the nested values of unknown keys.
      JsonParsingUtils.throwIfNotObject(root, "CollectionLink");

      Builder builderInProgress = new Builder();

      Iterator<String> fieldIter = root.fieldNames();
      while (fieldIter.hasNext()) {
        String fieldName = fieldIter.next();
        JsonNode subRoot = root.get(fieldName);

        // A field that fails is reported and skipped so the rest of the object still parses.
        try {
          switch (fieldName) {
            case "pageId":
              builderInProgress.pageId = subRoot.isNull() ? null : mStringParser.parse(subRoot);
              break;
            case "itemId":
              builderInProgress.itemId = subRoot.isNull() ? null : mStringParser.parse(subRoot);
              break;
            case "pageType":
              builderInProgress.pageType = subRoot.isNull() ? null : mStringParser.parse(subRoot);
              break;
            case "serviceToken":
              builderInProgress.serviceToken = subRoot.isNull() ? null : mStringParser.parse(subRoot);
              break;
            case "containerId":
              builderInProgress.containerId = subRoot.isNull() ? null : mStringParser.parse(subRoot);
              break;
            case "widgetId":
              // widgetId is read like the optional strings, and its requirement is enforced only
              // after the loop. Example: {"widgetId": null, "collectionIndex": 2} sets
              // collectionIndex to 2 but leaves widgetId null, so the object is rejected after the
              // loop.
              builderInProgress.widgetId = subRoot.isNull() ? null : mStringParser.parse(subRoot);
              break;
            case "collectionIndex":
              // Example: {"widgetId": "w", "collectionIndex": null} throws here, the catch logs
              // it, and the object still builds with collectionIndex 0.
              if (subRoot.isNull()) {
                throw new JsonContractException("primitive field collectionIndex can't be null");
              }
              builderInProgress.collectionIndex = SimpleParsers.parsePrimitiveInt(subRoot);
              break;
            default:
              // Ignore any other fields
          }
        } catch (JsonContractException ex) {
          // Only JsonContractException is absorbed per field; an IOException from reading a value
          // propagates out of parse.
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing CollectionLink so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      // Runs only after every field has been seen, so the order of keys in the JSON does not
      // affect the required check.
      JsonParsingUtils.checkNotNull(builderInProgress.widgetId, this, "widgetId");
      JsonParsingUtils.checkNotNull(builderInProgress.collectionIndex, this, "collectionIndex");

      return builderInProgress.build();
    }

    @Override
    public CollectionLink parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      Object parsePt = proxy.beginTrace("CollectionLink:Parse");
      try {
        return parseInternal(parser);
      } finally {
        proxy.endTrace(parsePt);
      }
    }

    private CollectionLink parseInternal(JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      Builder builderInProgress = new Builder();

      // Precondition: the caller leaves the parser on this object's START_OBJECT token; the
      // following nextToken lands on the first field name or on the closing token.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
      JsonToken tok = parser.nextToken();
      while (JsonValidator.isInsideObject(tok)) {
        if (tok == JsonToken.FIELD_NAME) {
          String fieldName = parser.getCurrentName();
          // Steps from the name onto its value; each case then consumes that value, and the
          // nextToken at the end of the loop moves past it.
          tok = parser.nextToken();
          JsonToken fieldTok = parser.getCurrentToken();
          // A field that fails is reported and skipped so the rest of the object still parses.
          try {
            switch (fieldName) {
              case "pageId":
                builderInProgress.pageId = fieldTok == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              case "itemId":
                builderInProgress.itemId = fieldTok == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              case "pageType":
                builderInProgress.pageType = fieldTok == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              case "serviceToken":
                builderInProgress.serviceToken = fieldTok == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              case "containerId":
                builderInProgress.containerId = fieldTok == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              case "widgetId":
                // Each FIELD_NAME is handled in stream order, so a repeated key keeps its last
                // value.
                builderInProgress.widgetId = fieldTok == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              case "collectionIndex":
                if (fieldTok == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field collectionIndex can't be null");
                }
                builderInProgress.collectionIndex = SimpleParsers.parsePrimitiveInt(parser);
                break;
              // For unknown keys, skipChildren jumps over a nested object or array so its inner
              // names are not read as this object's fields; a scalar value needs no skip.
              default:
                // Ignore any other fields
                parser.skipChildren();
            }
          } catch (JsonContractException ex) {
            ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing CollectionLink so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }

        tok = parser.nextToken();
      }
      JsonParsingUtils.checkNotNull(builderInProgress.widgetId, this, "widgetId");
      JsonParsingUtils.checkNotNull(builderInProgress.collectionIndex, this, "collectionIndex");

      return builderInProgress.build();
    }

    private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
  }

  /**
   * Mutable holder with public fields. Unset fields keep Java defaults, null for the strings and 0
   * for the index, and each build call creates a new CollectionLink from the current values or
   * fails if widgetId is null.
   */
  public static class Builder {
    public String pageId;
    public String itemId;
    public String pageType;
    public String serviceToken;
    public String containerId;
    public String widgetId;
    public int collectionIndex;

    public CollectionLink build() {
      return new CollectionLink(this);
    }
  }
}
