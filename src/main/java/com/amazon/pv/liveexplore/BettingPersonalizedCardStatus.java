/*
 * Holds a card status made of optional title and status strings and an optional nested
 * CardContentAccessibility, read from JSON. The mutable Builder collects values, and the
 * constructor wraps each one in an Optional, so null becomes absent. The nested Parser reads
 * either a JsonNode tree or a JsonParser stream. It dispatches each known key into a fresh
 * Builder, ignores or skips other keys, and builds the object at the end. A JsonContractException
 * on one field is reported through ServiceTypesProxy and that field is left absent while parsing
 * goes on.
 */
package com.amazon.pv.liveexplore;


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

public final class BettingPersonalizedCardStatus
{
  public final Optional<CardContentAccessibility> accessibility;
  
  public final Optional<String> title;
  
  public final Optional<String> status;
  
  /**
   * Reads the builder once; each null builder field becomes an absent Optional, and the
   * accessibility object is held by reference.
   */
  public BettingPersonalizedCardStatus(Builder builder)
  {
    this.accessibility = Optional.fromNullable(builder.accessibility);
    this.title = Optional.fromNullable(builder.title);
    this.status = Optional.fromNullable(builder.status);
  }
  
  /**
   * Compares all three Optional fields. A missing key, a JSON null and a builder field left null
   * all give absent, so they compare equal.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof BettingPersonalizedCardStatus)) {
      return false;
    }
    BettingPersonalizedCardStatus cardStatus = (BettingPersonalizedCardStatus)other;
    return (Objects.equal(this.accessibility, cardStatus.accessibility)) && (Objects.equal(this.title, cardStatus.title)) && (Objects.equal(this.status, cardStatus.status));
  }
  
  /**
   * Hashes the same three fields that equals compares; keep the two lists aligned when adding a
   * field.
   */
  @Override
  public final int hashCode()
  {
    return Arrays.hashCode(new Object[] { this.accessibility, this.title, this.status });
  }
  
  @Override
  public final String toString()
  {
    return MoreObjects.toStringHelper(this).add(this.accessibility, "accessibility").add(this.title, "title").add(this.status, "status").toString();
  }
  
  /**
   * Mutable holder with public fields and no checks; a later write to a field replaces the earlier
   * value.
   */
  public static class Builder
  {
    public CardContentAccessibility accessibility;
    
    public String title;
    
    public String status;
  }
  
  public static class Parser
    extends JacksonJsonParserBase<BettingPersonalizedCardStatus>
  {
    private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
    
    /**
     * Created from the constructor's ObjectMapper, so nested accessibility objects are read with
     * the same mapper.
     */
    private final CardContentAccessibility.Parser mCardContentAccessibilityParser;
    
    public Parser(ObjectMapper mapper)
    {
      super(mapper);
      this.mCardContentAccessibilityParser = new CardContentAccessibility.Parser(mapper);
    }
    
    /**
     * Checks that the node is an object before any field is read, then dispatches each field name
     * in node order. Names outside the switch fall to default and are ignored.
     */
    private BettingPersonalizedCardStatus parseInternal(JsonNode node)
      throws IOException, JsonContractException
    {
      JsonParsingUtils.throwIfNotObject(node, "BettingPersonalizedCardStatus");
      BettingPersonalizedCardStatus.Builder builder = new BettingPersonalizedCardStatus.Builder();
      Iterator<String> fieldNames = node.fieldNames();
      while (fieldNames.hasNext())
      {
        String fieldName = fieldNames.next();
        JsonNode fieldNode = node.get(fieldName);
        try
        {
          // Switches on String.hashCode, then calls equals() in each case so that a different name
          // with the same hash is ignored rather than misassigned. Renaming a field means changing
          // both the constant and the string.
          int hash = fieldName.hashCode();
          String value = null;
          CardContentAccessibility accessibility = null;
          switch (hash)
          {
          case -892481550: 
            if (fieldName.equals("status"))
            {
              // JSON null stores null, which ends up absent, the same as an omitted key.
              if (fieldNode.isNull()) {
                value = null;
              } else {
                value = this.mStringParser.parse(fieldNode);
              }
              builder.status = value;
            }
            break;
          case -213139122: 
            if (fieldName.equals("accessibility"))
            {
              if (fieldNode.isNull()) {
                accessibility = null;
              } else {
                accessibility = this.mCardContentAccessibilityParser.parse(fieldNode);
              }
              builder.accessibility = accessibility;
            }
            break;
          case 110371416: 
            if (fieldName.equals("title"))
            {
              if (fieldNode.isNull()) {
                value = null;
              } else {
                value = this.mStringParser.parse(fieldNode);
              }
              builder.title = value;
            }
            break;
          default:
            break;
          }
        }
        catch (JsonContractException e)
        {
          // A JsonContractException on one field is reported, and the loop continues with the next
          // name, leaving that field as it was. IOException is not caught and aborts the parse.
          ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BettingPersonalizedCardStatus so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      return new BettingPersonalizedCardStatus(builder);
    }
    
    /**
     * The trace is closed in finally, whether the tree parse returns or throws.
     */
    @Override
    public BettingPersonalizedCardStatus parse(JsonNode node)
      throws IOException, JsonContractException
    {
      ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      Object trace = proxy.beginTrace("BettingPersonalizedCardStatus:ParseTree");
      try
      {
        return parseInternal(node);
      }
      finally
      {
        proxy.endTrace(trace);
      }
    }
    
    /**
     * Same tracing as the tree path, under the label "Parse" instead of "ParseTree".
     */
    @Override
    public BettingPersonalizedCardStatus parse(JsonParser parser)
      throws IOException, JsonParseException, JsonContractException
    {
      ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      Object trace = proxy.beginTrace("BettingPersonalizedCardStatus:Parse");
      try
      {
        return parseInternal(parser);
      }
      finally
      {
        proxy.endTrace(trace);
      }
    }
    
    /**
     * Expects a START_OBJECT and reads tokens until isInsideObject reports the object's end,
     * handling FIELD_NAME tokens. A repeated key overwrites the earlier value in the builder.
     */
    private BettingPersonalizedCardStatus parseInternal(JsonParser parser)
      throws IOException, JsonParseException, JsonContractException
    {
      BettingPersonalizedCardStatus.Builder builder = new BettingPersonalizedCardStatus.Builder();
      for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
        if (token == JsonToken.FIELD_NAME)
        {
          String fieldName = parser.getCurrentName();
          // Advances from the name to its value token before the null check and the value parsers
          // run.
          parser.nextToken();
          JsonToken currentToken = parser.getCurrentToken();
          try
          {
            int hash = fieldName.hashCode();
            String value = null;
            CardContentAccessibility accessibility = null;
            switch (hash)
            {
            case -892481550: 
              if (fieldName.equals("status"))
              {
                if (currentToken == JsonToken.VALUE_NULL) {
                  value = null;
                } else {
                  value = this.mStringParser.parse(parser);
                }
                builder.status = value;
                // continue skips the skipChildren step and goes to the loop's nextToken, since the
                // value has gone to the value parser.
                continue;
              }
              break;
            case -213139122: 
              if (fieldName.equals("accessibility"))
              {
                if (currentToken == JsonToken.VALUE_NULL) {
                  accessibility = null;
                } else {
                  accessibility = this.mCardContentAccessibilityParser.parse(parser);
                }
                builder.accessibility = accessibility;
                continue;
              }
              break;
            case 110371416: 
              if (fieldName.equals("title"))
              {
                if (currentToken == JsonToken.VALUE_NULL) {
                  value = null;
                } else {
                  value = this.mStringParser.parse(parser);
                }
                builder.title = value;
                continue;
              }
              break;
            // Unknown names and hash collisions land here and reach skipChildren, which moves past
            // an object or array value. A scalar is left in place for the loop's nextToken to step
            // over.
            default:
              break;
            }
            // Unknown field: skip its value
            parser.skipChildren();
          }
          catch (JsonContractException e)
          {
            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BettingPersonalizedCardStatus so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
      }
      // Keys never seen leave their builder fields null, so they become absent.
      return new BettingPersonalizedCardStatus(builder);
    }
  }
}
