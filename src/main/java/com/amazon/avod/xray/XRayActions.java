/*
 * Holds an immutable list of XRayBaseAction entries and a long sourceTime, decoded from JSON
 * either from a tree node or from a streaming parser. Each parse entry point wraps parseInternal
 * in a ServiceTypesProxy trace. parseInternal fills a Builder field by field and hands the
 * actionList value to a ListParser built around XRayBaseAction.Parser. It reports and skips fields
 * that fail, checks the required fields and builds. The constructor rejects a null actionList, so
 * every instance carries a list.
 */
package com.amazon.avod.xray;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * This class represents actions that need to be taken, with respect to xray.
 */
public class XRayActions {
  /**
   * Never null: the constructor throws NullPointerException when the builder's list is null.
   */
  public final ImmutableList<XRayBaseAction> actionList;
  
  /**
   * 0 when the JSON omitted sourceTime or its value was null or failed to parse, because the
   * builder's long starts at 0.
   */
  public final long sourceTime;
  
  @Override
                public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof XRayActions)) {
      return false;
    }
    final XRayActions rhs = (XRayActions) obj;
    // Lists compare element by element in order, so the same actions in a different order give
    // unequal XRayActions.
    return  Objects.equal(actionList, rhs.actionList) &&
        Objects.equal(sourceTime, rhs.sourceTime);
  }

  @Override
                public int hashCode() {
    Object[] objectsToHash = { actionList, sourceTime };
    return Arrays.hashCode(objectsToHash);
  }

  @Override
                public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("actionList", actionList);
    helper.add("sourceTime", sourceTime);
    return helper.toString();
  }

  /**
   * Stores the builder's list reference directly; as an ImmutableList it cannot be changed through
   * this object.
   */
  private XRayActions(final Builder builder) {
    ImmutableList<XRayBaseAction> actionListValue = builder.actionList;
    Preconditions.checkNotNull(actionListValue, "Unexpected null field: actionList");
    this.actionList = builder.actionList;
    
    this.sourceTime = builder.sourceTime;
  }

  public static class Builder {
    public ImmutableList<XRayBaseAction> actionList;
    
    public long sourceTime;
    
    public XRayActions build() {
      return new XRayActions(this);
    }
  }

  public static class Parser extends JacksonJsonParserBase<XRayActions> {
                /**
                 * Created once per Parser and reused for every actionList value in both parse
                 * paths.
                 */
                private final ListParser<XRayBaseAction> mActionListParser;
                
    public Parser(final ObjectMapper objectMappper) {
      super(objectMappper);
      // Each array element is handed to an XRayBaseAction.Parser built on the same ObjectMapper,
      // so how an action is decoded is decided there.
      mActionListParser = ListParser.newParser(new XRayBaseAction.Parser(objectMappper));
    }

                private XRayActions parseInternal(final JsonNode node) throws IOException,
              JsonContractException {
      // Checks the node's kind before the Builder is made or any field is read.
      JsonParsingUtils.throwIfNotObject(node, "XRayActions");
      Builder builder = new Builder();
      for (Iterator<String> iter = node.fieldNames(); iter.hasNext();) {
        String jsonKey = iter.next();
        JsonNode jsonValue = node.get(jsonKey);
        // The try covers a single field, so a failure in actionList does not stop sourceTime from
        // being read, and the reverse.
        try {
          switch (jsonKey) {
                                case "actionList":
                                // An explicit null list is stored as null and is then caught by
                                // the required-field check after the loop.
                                builder.actionList = jsonValue.isNull() ? null : mActionListParser.parse(jsonValue);
                                
                                break;
                                case "sourceTime":
                                // A long cannot hold null, so null is raised as a
                                // JsonContractException, reported by the catch below, and
                                // sourceTime keeps its previous value. For a valid actionList with
                                // "sourceTime":null the result has sourceTime 0.
                                if (jsonValue.isNull()) {
                                  throw new JsonContractException("primitive field sourceTime can't be null");
                                }
                                builder.sourceTime = SimpleParsers.parsePrimitiveLong(jsonValue);
                                
                                break;
            default:
              // Unknown Node, skipping
              break;
          }
        } catch (JsonContractException e) {
          // Exception occurs, skip this field
          ServiceTypesProxy.getInstance().exception(e, jsonKey + " failed to parse when parsing XRayActions so we may drop "
              + "this from the response (if field was required). "
              + "Will try to continue parsing.");
        }
      }
      
      // Check null for required fields
      Object mActionList = builder.actionList;
      // A missing, null or unparsable actionList reaches this check as null.
      JsonParsingUtils.checkNotNull(mActionList, this, "actionList");
      Object mSourceTime = builder.sourceTime;
      JsonParsingUtils.checkNotNull(mSourceTime, this, "sourceTime");
      
      return builder.build();
    }

    @Override
                public XRayActions parse(final JsonNode jsonNode) throws IOException, JsonContractException {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      // The tree path is labelled ParseTree and the streaming path Parse.
      Object trace = serviceTypesProxy.beginTrace("XRayActions" + ":ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        // In finally, so the trace is closed on both return and exception.
        serviceTypesProxy.endTrace(trace);
      }
    }

    @Override
                public XRayActions parse(final JsonParser jsonParser) throws IOException,
              JsonParseException, JsonContractException {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object trace = serviceTypesProxy.beginTrace("XRayActions" + ":Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        serviceTypesProxy.endTrace(trace);
      }
    }

    private XRayActions parseInternal(final JsonParser jsonParser) throws IOException,
            JsonParseException, JsonContractException {
      Builder builder = new Builder();
      // Requires a START_OBJECT token first, then visits one token per pass while
      // JsonValidator.isInsideObject accepts it; only FIELD_NAME tokens are acted on.
      for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken =
          jsonParser.nextToken()) {
        if (jsonToken == JsonToken.FIELD_NAME) {
          String jsonKey = jsonParser.getCurrentName();
          // Advances onto the value, so the list parser and parsePrimitiveLong receive the parser
          // positioned on the value token.
          jsonParser.nextToken();
          JsonToken jsonValue = jsonParser.getCurrentToken();
          try {
            switch (jsonKey) {
                                case "actionList":
                                builder.actionList = jsonValue == JsonToken.VALUE_NULL ? null : mActionListParser.parse(jsonParser);
                                
                                break;
                                case "sourceTime":
                                // Same null rule as the tree path, tested on the current token
                                // instead of a node.
                                if (jsonValue == JsonToken.VALUE_NULL) {
                                  throw new JsonContractException("primitive field sourceTime can't be null");
                                }
                                builder.sourceTime = SimpleParsers.parsePrimitiveLong(jsonParser);
                                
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
            ServiceTypesProxy.getInstance().exception(e, jsonKey + " failed to parse when parsing XRayActions so we may drop "
                + "this from the response (if field was required). "
                + "Will try to continue parsing.");
          }
        }
      }
      
      // Check null for required fields
      Object mActionList = builder.actionList;
      // Runs after the whole object is read, so key order does not matter; a repeated key keeps
      // its last value.
      JsonParsingUtils.checkNotNull(mActionList, this, "actionList");
      Object mSourceTime = builder.sourceTime;
      JsonParsingUtils.checkNotNull(mSourceTime, this, "sourceTime");
      
      return builder.build();
    }
  }
}
