/*
 * Holds a score-bug card's optional text fields (points, scores, ptc values, clock) and a nested
 * CardContentAccessibility, and reads them from JSON. Callers fill the mutable Builder, and the
 * constructor copies each builder field into an Optional, so a field left null becomes absent. The
 * nested Parser has a tree path (JsonNode) and a streaming path (JsonParser). Both dispatch on the
 * field name, write into a fresh Builder and build the object at the end. A field whose value
 * throws JsonContractException is reported through ServiceTypesProxy and left absent, and the rest
 * of the object is still read.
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

public final class BettingPersonalizedCardScoreBug
{
  /**
   * When built by Parser, an absent field means the key was missing, held JSON null, or its value
   * failed to parse; the three cases cannot be told apart afterwards.
   */
  public final Optional<String> btmPoints;
  
  public final Optional<CardContentAccessibility> accessibility;
  
  /**
   * Deprecated, but both parse paths still fill it and equals and hashCode still compare it, so
   * dropping it changes equality between instances.
   */
  @Deprecated
  public final Optional<String> topScore;
  
  public final Optional<String> topPoints;
  
  @Deprecated
  public final Optional<String> btmScore;
  
  public final Optional<String> btmPtc;
  
  public final Optional<String> topPtc;
  
  public final Optional<String> clock;
  
  /**
   * Reads the builder's fields once, so later writes to the builder do not affect this object. The
   * nested accessibility object is held by reference inside the Optional.
   */
  public BettingPersonalizedCardScoreBug(Builder builder)
  {
    this.btmPoints = Optional.fromNullable(builder.btmPoints);
    this.accessibility = Optional.fromNullable(builder.accessibility);
    this.topScore = Optional.fromNullable(builder.topScore);
    this.topPoints = Optional.fromNullable(builder.topPoints);
    this.btmScore = Optional.fromNullable(builder.btmScore);
    this.btmPtc = Optional.fromNullable(builder.btmPtc);
    this.topPtc = Optional.fromNullable(builder.topPtc);
    this.clock = Optional.fromNullable(builder.clock);
  }
  
  /**
   * Compares all eight Optional fields. Two Optionals are equal when both are absent or both hold
   * equal values, so a null left in the builder and a missing JSON key compare the same.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof BettingPersonalizedCardScoreBug)) {
      return false;
    }
    BettingPersonalizedCardScoreBug bug = (BettingPersonalizedCardScoreBug)other;
    return (Objects.equal(this.btmPoints, bug.btmPoints)) && (Objects.equal(this.accessibility, bug.accessibility)) && (Objects.equal(this.topScore, bug.topScore)) && (Objects.equal(this.topPoints, bug.topPoints)) && (Objects.equal(this.btmScore, bug.btmScore)) && (Objects.equal(this.btmPtc, bug.btmPtc)) && (Objects.equal(this.topPtc, bug.topPtc)) && (Objects.equal(this.clock, bug.clock));
  }
  
  /**
   * Hashes the same eight fields that equals compares; a field added to one must be added to the
   * other to keep equal objects hashing alike.
   */
  @Override
  public final int hashCode()
  {
    return Arrays.hashCode(new Object[] { this.btmPoints, this.accessibility, this.topScore, this.topPoints, this.btmScore, this.btmPtc, this.topPtc, this.clock });
  }
  
  @Override
  public final String toString()
  {
    return MoreObjects.toStringHelper(this).add(this.btmPoints, "btmPoints").add(this.accessibility, "accessibility").add(this.topScore, "topScore").add(this.topPoints, "topPoints").add(this.btmScore, "btmScore").add(this.btmPtc, "btmPtc").add(this.topPtc, "topPtc").add(this.clock, "clock").toString();
  }
  
  /**
   * Mutable holder with public fields and no validation. A parser writes into it field by field,
   * and a later write to the same field replaces the earlier one.
   */
  public static class Builder
  {
    public String btmPoints;
    
    public CardContentAccessibility accessibility;
    
    @Deprecated
    public String topScore;
    
    public String topPoints;
    
    @Deprecated
    public String btmScore;
    
    public String btmPtc;
    
    public String topPtc;
    
    public String clock;
  }
  
  public static class Parser
    extends JacksonJsonParserBase<BettingPersonalizedCardScoreBug>
  {
    /**
     * Shared INSTANCE used for all seven string-valued fields in both parse paths.
     */
    private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
    
    /**
     * Built in the constructor from the same ObjectMapper, so nested accessibility objects are
     * read with this parser's mapper.
     */
    private final CardContentAccessibility.Parser mCardContentAccessibilityParser;
    
    public Parser(ObjectMapper mapper)
    {
      super(mapper);
      this.mCardContentAccessibilityParser = new CardContentAccessibility.Parser(mapper);
    }
    
    /**
     * Checks that the node is an object before any field is read, then walks its field names in
     * node order. Each name is dispatched to one builder field, and names not matched in the
     * switch fall to default and are ignored.
     */
    private BettingPersonalizedCardScoreBug parseInternal(JsonNode node)
      throws IOException, JsonContractException
    {
      JsonParsingUtils.throwIfNotObject(node, "BettingPersonalizedCardScoreBug");
      BettingPersonalizedCardScoreBug.Builder builder = new BettingPersonalizedCardScoreBug.Builder();
      Iterator<String> fieldNames = node.fieldNames();
      while (fieldNames.hasNext())
      {
        String fieldName = fieldNames.next();
        JsonNode fieldNode = node.get(fieldName);
        try
        {
          // Switches on String.hashCode, then calls equals() in each case to rule out a different
          // name with the same hash; such a name falls to break and is ignored. Each case constant
          // is the hash of the name tested beneath it, so renaming a field means changing both.
          int hash = fieldName.hashCode();
          String value = null;
          CardContentAccessibility accessibility = null;
          switch (hash)
          {
          case -384608482: 
            if (fieldName.equals("btmPoints"))
            {
              // An explicit JSON null stores null, which the constructor turns into absent, the
              // same result as omitting the key: {"btmPoints":null} yields btmPoints absent.
              if (fieldNode.isNull()) {
                value = null;
              } else {
                value = this.mStringParser.parse(fieldNode);
              }
              builder.btmPoints = value;
            }
            break;
          case 2068222199: 
            if (fieldName.equals("btmScore"))
            {
              if (fieldNode.isNull()) {
                value = null;
              } else {
                value = this.mStringParser.parse(fieldNode);
              }
              builder.btmScore = value;
            }
            break;
          case -315623784: 
            if (fieldName.equals("topPoints"))
            {
              if (fieldNode.isNull()) {
                value = null;
              } else {
                value = this.mStringParser.parse(fieldNode);
              }
              builder.topPoints = value;
            }
            break;
          case -977593795: 
            if (fieldName.equals("topScore"))
            {
              if (fieldNode.isNull()) {
                value = null;
              } else {
                value = this.mStringParser.parse(fieldNode);
              }
              builder.topScore = value;
            }
            break;
          case -868057782: 
            if (fieldName.equals("topPtc"))
            {
              if (fieldNode.isNull()) {
                value = null;
              } else {
                value = this.mStringParser.parse(fieldNode);
              }
              builder.topPtc = value;
            }
            break;
          case 94755854: 
            if (fieldName.equals("clock"))
            {
              if (fieldNode.isNull()) {
                value = null;
              } else {
                value = this.mStringParser.parse(fieldNode);
              }
              builder.clock = value;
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
          case -1378854268: 
            if (fieldName.equals("btmPtc"))
            {
              if (fieldNode.isNull()) {
                value = null;
              } else {
                value = this.mStringParser.parse(fieldNode);
              }
              builder.btmPtc = value;
            }
            break;
          default:
            break;
          }
        }
        catch (JsonContractException e)
        {
          // The catch handles JsonContractException per field. The builder field keeps what it
          // held (null unless set earlier), the failure is reported, and the loop moves to the
          // next name. An IOException is not caught here and ends the whole parse.
          ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BettingPersonalizedCardScoreBug so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      return new BettingPersonalizedCardScoreBug(builder);
    }
    
    /**
     * Wraps the tree parse in a ServiceTypesProxy trace. endTrace sits in finally, so the trace is
     * closed whether parseInternal returns or throws.
     */
    @Override
    public BettingPersonalizedCardScoreBug parse(JsonNode node)
      throws IOException, JsonContractException
    {
      ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      Object trace = proxy.beginTrace("BettingPersonalizedCardScoreBug:ParseTree");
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
     * Same tracing as the tree path, under the label "Parse" rather than "ParseTree", so the two
     * paths can be told apart in traces.
     */
    @Override
    public BettingPersonalizedCardScoreBug parse(JsonParser parser)
      throws IOException, JsonParseException, JsonContractException
    {
      ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      Object trace = proxy.beginTrace("BettingPersonalizedCardScoreBug:Parse");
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
     * Expects the parser at a START_OBJECT and loops until isInsideObject reports the object has
     * ended, acting on FIELD_NAME tokens. Keys are handled in stream order, so if a key appears
     * twice the later value overwrites the earlier one in the builder.
     */
    private BettingPersonalizedCardScoreBug parseInternal(JsonParser parser)
      throws IOException, JsonParseException, JsonContractException
    {
      BettingPersonalizedCardScoreBug.Builder builder = new BettingPersonalizedCardScoreBug.Builder();
      for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
        if (token == JsonToken.FIELD_NAME)
        {
          String fieldName = parser.getCurrentName();
          // Moves from the name to its value, so the VALUE_NULL check and the value parsers see
          // the value token rather than the name.
          parser.nextToken();
          JsonToken currentToken = parser.getCurrentToken();
          try
          {
            int hash = fieldName.hashCode();
            String value = null;
            CardContentAccessibility accessibility = null;
            switch (hash)
            {
            case -384608482: 
              if (fieldName.equals("btmPoints"))
              {
                // VALUE_NULL is caught on the value token before the string parser runs. The field
                // becomes null and therefore absent.
                if (currentToken == JsonToken.VALUE_NULL) {
                  value = null;
                } else {
                  value = this.mStringParser.parse(parser);
                }
                builder.btmPoints = value;
                // continue bypasses the skipChildren step below and goes straight to the loop's
                // nextToken, because the value has already been handed to the value parser.
                continue;
              }
              break;
            case 2068222199: 
              if (fieldName.equals("btmScore"))
              {
                if (currentToken == JsonToken.VALUE_NULL) {
                  value = null;
                } else {
                  value = this.mStringParser.parse(parser);
                }
                builder.btmScore = value;
                continue;
              }
              break;
            case -315623784: 
              if (fieldName.equals("topPoints"))
              {
                if (currentToken == JsonToken.VALUE_NULL) {
                  value = null;
                } else {
                  value = this.mStringParser.parse(parser);
                }
                builder.topPoints = value;
                continue;
              }
              break;
            case -977593795: 
              if (fieldName.equals("topScore"))
              {
                if (currentToken == JsonToken.VALUE_NULL) {
                  value = null;
                } else {
                  value = this.mStringParser.parse(parser);
                }
                builder.topScore = value;
                continue;
              }
              break;
            case -868057782: 
              if (fieldName.equals("topPtc"))
              {
                if (currentToken == JsonToken.VALUE_NULL) {
                  value = null;
                } else {
                  value = this.mStringParser.parse(parser);
                }
                builder.topPtc = value;
                continue;
              }
              break;
            case 94755854: 
              if (fieldName.equals("clock"))
              {
                if (currentToken == JsonToken.VALUE_NULL) {
                  value = null;
                } else {
                  value = this.mStringParser.parse(parser);
                }
                builder.clock = value;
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
            case -1378854268: 
              if (fieldName.equals("btmPtc"))
              {
                if (currentToken == JsonToken.VALUE_NULL) {
                  value = null;
                } else {
                  value = this.mStringParser.parse(parser);
                }
                builder.btmPtc = value;
                continue;
              }
              break;
            // Also reached through break when the hash matches but the name differs. Jackson's
            // skipChildren then jumps over an object or array value to its matching end token and
            // leaves a scalar as it is, so the loop's nextToken lands on the next field name or
            // the closing brace.
            default:
              break;
            }
            // Unknown field: skip its value
            parser.skipChildren();
          }
          catch (JsonContractException e)
          {
            // Reports the failed field and keeps looping; the builder field stays as it was before
            // the failure.
            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BettingPersonalizedCardScoreBug so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
      }
      // Fields never seen in the stream stay null in the builder and become absent here.
      return new BettingPersonalizedCardScoreBug(builder);
    }
  }
}
