/*
 * Holds a video reference made of a required gti string and three optional texts, and builds it
 * from JSON either from a tree node or from a streaming parser. Each parse entry point opens a
 * ServiceTypesProxy trace and runs the matching parseInternal. That method walks the object's
 * fields into a mutable Builder, reports and skips any field whose value fails to parse, checks
 * gti and calls build. The private constructor turns each null optional into an absent Optional
 * and rejects a null gti. Built instances never change and compare by all four fields.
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents the primary and secondary labels that should show up for a video.
 */
public class VideoLink {
  /**
   * Absent when the JSON had no videoMaterialType, had it as null, or its value failed to parse;
   * primaryText and secondaryText follow the same rule.
   */
  public final Optional<String> videoMaterialType;
  
  public final Optional<String> primaryText;
  
  /**
   * Never null: the constructor throws NullPointerException otherwise.
   */
  public final String gti;
  
  public final Optional<String> secondaryText;
  
  @Override
                public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VideoLink)) {
      return false;
    }
    final VideoLink rhs = (VideoLink) obj;
    // Optional fields compare by presence and then by the contained string, so an absent text
    // equals only another absent text.
    return  Objects.equal(videoMaterialType, rhs.videoMaterialType) &&
        Objects.equal(primaryText, rhs.primaryText) &&
        Objects.equal(gti, rhs.gti) &&
        Objects.equal(secondaryText, rhs.secondaryText);
  }

  @Override
                public int hashCode() {
    Object[] objectsToHash = { videoMaterialType, primaryText, gti, secondaryText };
    return Arrays.hashCode(objectsToHash);
  }

  @Override
                public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("videoMaterialType", videoMaterialType);
    helper.add("primaryText", primaryText);
    helper.add("gti", gti);
    helper.add("secondaryText", secondaryText);
    return helper.toString();
  }

  /**
   * Only reachable through Builder.build, which may be called more than once on the same Builder,
   * each call giving a new VideoLink.
   */
  private VideoLink(final Builder builder) {
    this.videoMaterialType = Optional.fromNullable(builder.videoMaterialType);
    this.primaryText = Optional.fromNullable(builder.primaryText);
    
    String gtiValue = builder.gti;
    // A null gti throws NullPointerException here, which stops build even when a caller fills the
    // Builder by hand.
    Preconditions.checkNotNull(gtiValue, "Unexpected null field: gti");
    this.gti = builder.gti;
    
    this.secondaryText = Optional.fromNullable(builder.secondaryText);
  }

  /**
   * Fields are public and start as null, so any field the parser never assigns reaches the
   * constructor as null.
   */
  public static class Builder {
    public String videoMaterialType;
    
    public String primaryText;
    
    public String gti;
    
    public String secondaryText;
    
    public VideoLink build() {
      return new VideoLink(this);
    }
  }

  public static class Parser extends JacksonJsonParserBase<VideoLink> {
                private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
                
    public Parser(final ObjectMapper objectMappper) {
      super(objectMappper);
    }

                /**
                 * Tree path: iterates the field names of an object node and ignores keys it does
                 * not know. For {"gti":"g1","primaryText":null,"rank":3} the builder ends with gti
                 * g1 and a null primaryText, rank is dropped, and the result has primaryText
                 * absent.
                 */
                private VideoLink parseInternal(final JsonNode node) throws IOException,
              JsonContractException {
      // Checks the node's kind before the Builder is made or any field is read.
      JsonParsingUtils.throwIfNotObject(node, "VideoLink");
      Builder builder = new Builder();
      for (Iterator<String> iter = node.fieldNames(); iter.hasNext();) {
        String jsonKey = iter.next();
        JsonNode jsonValue = node.get(jsonKey);
        // The try covers a single field, so a contract failure in one value leaves that builder
        // field as it was and the loop moves on to the next key.
        try {
          switch (jsonKey) {
                                case "videoMaterialType":
                                // An explicit JSON null is stored as null without calling the
                                // string parser; the constructor later turns it into an absent
                                // Optional.
                                builder.videoMaterialType = jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                                
                                break;
                                case "primaryText":
                                builder.primaryText = jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                                
                                break;
                                case "gti":
                                builder.gti = jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                                
                                break;
                                case "secondaryText":
                                builder.secondaryText = jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                                
                                break;
            default:
              // Unknown Node, skipping
              break;
          }
        } catch (JsonContractException e) {
          // Exception occurs, skip this field
          ServiceTypesProxy.getInstance().exception(e, jsonKey + " failed to parse when parsing VideoLink so we may drop "
              + "this from the response (if field was required). "
              + "Will try to continue parsing.");
        }
      }
      
      // Check null for required fields
      Object mGti = builder.gti;
      // Runs only after every field was seen, so the order of keys in the JSON does not matter; a
      // gti that was missing, null or failed to parse reaches this check as null.
      JsonParsingUtils.checkNotNull(mGti, this, "gti");
      
      return builder.build();
    }

    @Override
                public VideoLink parse(final JsonNode jsonNode) throws IOException, JsonContractException {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      // The tree path and the streaming path use different labels, ParseTree and Parse, so each
      // gets its own trace name.
      Object trace = serviceTypesProxy.beginTrace("VideoLink" + ":ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        // Placed in finally so the trace is closed whether parseInternal returns or throws.
        serviceTypesProxy.endTrace(trace);
      }
    }

    @Override
                public VideoLink parse(final JsonParser jsonParser) throws IOException,
              JsonParseException, JsonContractException {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object trace = serviceTypesProxy.beginTrace("VideoLink" + ":Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        serviceTypesProxy.endTrace(trace);
      }
    }

    /**
     * Streaming path: starts at the object's START_OBJECT token and acts only on FIELD_NAME tokens
     * while JsonValidator.isInsideObject accepts the current token.
     */
    private VideoLink parseInternal(final JsonParser jsonParser) throws IOException,
            JsonParseException, JsonContractException {
      Builder builder = new Builder();
      // The first token must be START_OBJECT; the loop then advances exactly one token per pass.
      for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken =
          jsonParser.nextToken()) {
        if (jsonToken == JsonToken.FIELD_NAME) {
          String jsonKey = jsonParser.getCurrentName();
          // Moves from the field name onto its value, so the null test, the string parser and
          // skipChildren all start at the value token.
          jsonParser.nextToken();
          JsonToken jsonValue = jsonParser.getCurrentToken();
          try {
            switch (jsonKey) {
                                case "videoMaterialType":
                                builder.videoMaterialType = jsonValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                
                                break;
                                case "primaryText":
                                builder.primaryText = jsonValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                
                                break;
                                case "gti":
                                builder.gti = jsonValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                
                                break;
                                case "secondaryText":
                                builder.secondaryText = jsonValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                
                                break;
                                      // For an unknown key whose value is an object or array,
                                      // skipChildren moves to its matching end token so the loop's
                                      // next nextToken lands on the following field name; for a
                                      // scalar value it leaves the parser where it is.
                                      default:
              // Unknown Node, skipping
              jsonParser.skipChildren();
              break;
            }
          } catch (JsonContractException e) {
            // Exception occurs, skip this field
            ServiceTypesProxy.getInstance().exception(e, jsonKey + " failed to parse when parsing VideoLink so we may drop "
                + "this from the response (if field was required). "
                + "Will try to continue parsing.");
          }
        }
      }
      
      // Check null for required fields
      Object mGti = builder.gti;
      // Same required-field check as the tree path; a field name repeated in the stream is
      // assigned each time it appears, so its last value wins.
      JsonParsingUtils.checkNotNull(mGti, this, "gti");
      
      return builder.build();
    }
  }
}
