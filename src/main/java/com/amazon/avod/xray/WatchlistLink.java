/*
 * Holds a watchlist flag and a required title id, and builds them from JSON through either a tree
 * node or a streaming parser. Each parse entry point opens a ServiceTypesProxy trace and runs
 * parseInternal. That method fills a Builder field by field, reports and skips fields that fail,
 * checks titleId and then builds. The constructor copies the flag as is and rejects a null
 * titleId.
 */
package com.amazon.avod.xray;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * represents a watchlist link to add or remove a title from the watchlist
 */
public class WatchlistLink {
  /**
   * False unless the JSON carried a non-null isInWatchlist value that parsed, because the
   * builder's boolean starts as false.
   */
  public final boolean isInWatchlist;
  
  public final String titleId;
  
  @Override
                public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof WatchlistLink)) {
      return false;
    }
    final WatchlistLink rhs = (WatchlistLink) obj;
    // The boolean is boxed for Objects.equal, which still compares it by value.
    return  Objects.equal(isInWatchlist, rhs.isInWatchlist) &&
        Objects.equal(titleId, rhs.titleId);
  }

  @Override
                public int hashCode() {
    Object[] objectsToHash = { isInWatchlist, titleId };
    return Arrays.hashCode(objectsToHash);
  }

  @Override
                public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("isInWatchlist", isInWatchlist);
    helper.add("titleId", titleId);
    return helper.toString();
  }

  /**
   * The primitive flag has no null state, so unlike titleId it is copied without a check.
   */
  private WatchlistLink(final Builder builder) {
    this.isInWatchlist = builder.isInWatchlist;
    
    String titleIdValue = builder.titleId;
    // A null titleId throws NullPointerException, even when the Builder was filled by hand.
    Preconditions.checkNotNull(titleIdValue, "Unexpected null field: titleId");
    this.titleId = builder.titleId;
  }

  /**
   * A fresh Builder holds isInWatchlist false and titleId null.
   */
  public static class Builder {
    public boolean isInWatchlist;
    
    public String titleId;
    
    public WatchlistLink build() {
      return new WatchlistLink(this);
    }
  }

  public static class Parser extends JacksonJsonParserBase<WatchlistLink> {
                private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
                
    public Parser(final ObjectMapper objectMappper) {
      super(objectMappper);
    }

                private WatchlistLink parseInternal(final JsonNode node) throws IOException,
              JsonContractException {
      // Checks the node's kind before the Builder is made or any field is read.
      JsonParsingUtils.throwIfNotObject(node, "WatchlistLink");
      Builder builder = new Builder();
      for (Iterator<String> iter = node.fieldNames(); iter.hasNext();) {
        String jsonKey = iter.next();
        JsonNode jsonValue = node.get(jsonKey);
        // The try covers a single field, so one bad value is reported and skipped while the rest
        // of the object is still read.
        try {
          switch (jsonKey) {
                                case "isInWatchlist":
                                // A primitive cannot hold null, so an explicit null is raised as a
                                // JsonContractException; the catch below reports it and the flag
                                // keeps its previous value. For
                                // {"isInWatchlist":null,"titleId":"t1"} the result has
                                // isInWatchlist false and titleId t1.
                                if (jsonValue.isNull()) {
                                  throw new JsonContractException("primitive field isInWatchlist can't be null");
                                }
                                // Reads the flag through SimpleParsers.parsePrimitiveBoolean
                                // rather than the shared string parser.
                                builder.isInWatchlist = SimpleParsers.parsePrimitiveBoolean(jsonValue);
                                
                                break;
                                case "titleId":
                                // An explicit null is stored as null here and is then caught by
                                // the required-field check after the loop.
                                builder.titleId = jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                                
                                break;
            default:
              // Unknown Node, skipping
              break;
          }
        } catch (JsonContractException e) {
          // Exception occurs, skip this field
          ServiceTypesProxy.getInstance().exception(e, jsonKey + " failed to parse when parsing WatchlistLink so we may drop "
              + "this from the response (if field was required). "
              + "Will try to continue parsing.");
        }
      }
      
      // Check null for required fields
      Object mTitleId = builder.titleId;
      // Only titleId is checked here; a missing isInWatchlist stays false without any report.
      JsonParsingUtils.checkNotNull(mTitleId, this, "titleId");
      
      return builder.build();
    }

    @Override
                public WatchlistLink parse(final JsonNode jsonNode) throws IOException, JsonContractException {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      // The tree path is labelled ParseTree and the streaming path Parse, giving the two distinct
      // trace names.
      Object trace = serviceTypesProxy.beginTrace("WatchlistLink" + ":ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        // In finally, so the trace is closed on both return and exception.
        serviceTypesProxy.endTrace(trace);
      }
    }

    @Override
                public WatchlistLink parse(final JsonParser jsonParser) throws IOException,
              JsonParseException, JsonContractException {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object trace = serviceTypesProxy.beginTrace("WatchlistLink" + ":Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        serviceTypesProxy.endTrace(trace);
      }
    }

    private WatchlistLink parseInternal(final JsonParser jsonParser) throws IOException,
            JsonParseException, JsonContractException {
      Builder builder = new Builder();
      // Requires a START_OBJECT token first, then visits one token per pass while
      // JsonValidator.isInsideObject accepts it; only FIELD_NAME tokens are acted on.
      for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken =
          jsonParser.nextToken()) {
        if (jsonToken == JsonToken.FIELD_NAME) {
          String jsonKey = jsonParser.getCurrentName();
          // Advances onto the value so that VALUE_NULL can be tested and the parsers start at the
          // value token.
          jsonParser.nextToken();
          JsonToken jsonValue = jsonParser.getCurrentToken();
          try {
            switch (jsonKey) {
                                case "isInWatchlist":
                                // Same null rule as the tree path, tested on the current token
                                // instead of a node.
                                if (jsonValue == JsonToken.VALUE_NULL) {
                                  throw new JsonContractException("primitive field isInWatchlist can't be null");
                                }
                                builder.isInWatchlist = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                                
                                break;
                                case "titleId":
                                builder.titleId = jsonValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                
                                break;
                                      // skipChildren steps over a nested object or array given for
                                      // an unknown key, so the loop resumes at the next field
                                      // name; a scalar value needs no skipping.
                                      default:
              // Unknown Node, skipping
              jsonParser.skipChildren();
              break;
            }
          } catch (JsonContractException e) {
            // Exception occurs, skip this field
            ServiceTypesProxy.getInstance().exception(e, jsonKey + " failed to parse when parsing WatchlistLink so we may drop "
                + "this from the response (if field was required). "
                + "Will try to continue parsing.");
          }
        }
      }
      
      // Check null for required fields
      Object mTitleId = builder.titleId;
      // Runs after the whole object is read, so titleId may appear anywhere in it; a repeated key
      // keeps its last value.
      JsonParsingUtils.checkNotNull(mTitleId, this, "titleId");
      
      return builder.build();
    }
  }
}
