/*
 * Models one sort choice: its navigation link, key, applied flag and optional analytics and
 * prefetch policy, added to the text and version kept by SortBase, plus reading that choice from
 * JSON. Parser has a tree path and a streaming path, and both fill a mutable Builder one field at
 * a time inside a ServiceTypesProxy trace. After the loop, link, text and sortKey are checked, and
 * the constructor copies the builder. Nullable builder fields become Guava Optionals, so an absent
 * analytics or prefetchPolicy shows up as Optional.absent rather than null. A field whose parse
 * fails is reported and skipped, leaving its builder default.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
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

/**
 * X-Ray 2.0 Sort model.
 */
public final class SortV2 extends SortBase {

  /**
   * Navigational action of this sort.
   */
  
  public final NavigationalActionBase link;
  
  /**
   * Optional analytics data associated with the sort.
   */
  
  public final Optional<Analytics> analytics;
  
  /*
   * Whether this sort is currently applied or not.
   */
  
  public final boolean currentlyApplied;
  
  /**
   * Required key of the sort; the constructor rejects a builder without one.
   */
  public final String sortKey;
  
  /**
   * Optional prefetch policy for this object.
   */
  
  public final Optional<PrefetchPolicy> prefetchPolicy;
  
  /**
   * Equality covers SortBase's text and version plus every field declared here; the Optionals
   * compare by their contents, so two absent values are equal.
   */
  @Override
  public final boolean equals(final Object other) {
    if (other == this) {
        return true;
    }
    if (!(other instanceof SortV2)) {
        return false;
    }
    final SortV2 that = (SortV2)other;
    return super.equals(other)
      && Objects.equal(this.link, that.link)
      && Objects.equal(this.analytics, that.analytics)
      && Objects.equal(this.currentlyApplied, that.currentlyApplied)
      && Objects.equal(this.sortKey, that.sortKey)
      && Objects.equal(this.prefetchPolicy, that.prefetchPolicy);
  }
  
  /**
   * Hashes the same values equals compares, with super.hashCode covering text and version.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {
        super.hashCode(),
        this.link,
        this.analytics,
        this.currentlyApplied,
        this.sortKey,
        this.prefetchPolicy});
  }
  
  /**
   * Prints only the fields declared here; text and version from SortBase do not appear.
   */
  @Override
  public final String toString() {
    final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
    stringHelper.add(this.link, "link");
    stringHelper.add(this.analytics, "analytics");
    stringHelper.add("currentlyApplied", this.currentlyApplied);
    stringHelper.add(this.sortKey, "sortKey");
    stringHelper.add(this.prefetchPolicy, "prefetchPolicy");
    return stringHelper.toString();
  }
  
  /**
   * Builder for SortV2; its fields are filled in by the parser.
   */
  public static class Builder
    extends SortBase.Builder {
  
    /**
     * Navigational action of this sort.
     */
    public NavigationalActionBase link;
    /**
     * Optional analytics data associated with the sort.
     */
    public Analytics analytics;
    /*
     * Whether this sort is currently applied or not.
     */
    public boolean currentlyApplied;
    /**
     * Left null, it makes the constructor throw a NullPointerException.
     */
    public String sortKey;
    /**
     * Optional prefetch policy for this object.
     */
    public PrefetchPolicy prefetchPolicy;
  }
  
  /**
   * SortBase's constructor takes this builder and requires text, so a builder without text fails
   * before any field here is set. Then link and sortKey are required, while a null analytics or
   * prefetchPolicy becomes Optional.absent().
   */
  public SortV2(final Builder builder) {
    super(builder);
    
    this.link = Preconditions.checkNotNull(builder.link, "Unexpected null field: link");
    this.analytics = Optional.fromNullable(builder.analytics);
    this.currentlyApplied = builder.currentlyApplied;
    this.sortKey = Preconditions.checkNotNull(builder.sortKey, "Unexpected null field: sortKey");
    this.prefetchPolicy = Optional.fromNullable(builder.prefetchPolicy);
    
  }
  
  /**
   * JSON deserializer for SortV2.
   */
  public static class Parser
      extends JacksonJsonParserBase<SortV2>
   {
      /**
       * The child parsers for link, analytics and prefetchPolicy are created from the same
       * ObjectMapper passed in here.
       */
      public Parser(final ObjectMapper objectMapper) {
          super(objectMapper);
          this.mPrefetchPolicyParser = new PrefetchPolicy.Parser(objectMapper);
          this.mNavigationalActionBaseParser = new NavigationalActionBase.Parser(objectMapper);
          this.mAnalyticsParser = new Analytics.Parser(objectMapper);
      }
  
      
      private final PrefetchPolicy.Parser
        mPrefetchPolicyParser;
            
      private final NavigationalActionBase.Parser
        mNavigationalActionBaseParser;
            
      private final Analytics.Parser
        mAnalyticsParser;
            
      /**
       * Shared instance used for both sortKey and text.
       */
      private final SimpleParsers.StringParser
        mStringParser =
        SimpleParsers.StringParser.INSTANCE;
            
      
      /**
       * Tree entry point; the trace is ended in finally, so it closes even when parsing throws.
       */
      @Override
      public SortV2 parse(final JsonNode parent)
              throws IOException , JsonContractException {
        final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
        final Object trace = serviceTypes.beginTrace("SortV2:ParseTree");
        try {
          return this.parseInternal(parent);
        } finally {
          serviceTypes.endTrace(trace);
        }
      }
      
      private SortV2 parseInternal(final JsonNode parent)
              throws IOException, JsonContractException {
          // Throws if the node is not a JSON object.
          JsonParsingUtils.throwIfNotObject(parent, "SortV2");
          // Keys the JSON omits keep the builder defaults: currentlyApplied false, version 0, and
          // every other field null.
          final SortV2.Builder builder =
            new SortV2.Builder();
            
          // Visits each field name of the node and looks up its value with get; each field has its
          // own try, so one failure does not end the loop.
          for (final Iterator<String> iter = parent.fieldNames(); iter.hasNext(); ) {
              final String fieldName = iter.next();
              final JsonNode fieldValue = parent.get(fieldName);
              try {
                switch (fieldName) {
                  
                  // A JSON null leaves link null, which the link check and the constructor then
                  // reject.
                  case "link":
                    builder.link = 
                      fieldValue.isNull() ?
                      null : 
                      this.mNavigationalActionBaseParser
                        .parse(fieldValue);
                    break;
                  
                  // A null or missing analytics value is allowed; it becomes Optional.absent in
                  // the built object.
                  case "analytics":
                    builder.analytics = 
                      fieldValue.isNull() ?
                      null : 
                      this.mAnalyticsParser
                        .parse(fieldValue);
                    break;
                  
                  // currentlyApplied is a primitive boolean, so an explicit null becomes a
                  // contract failure; once the catch reports it, the flag stays false.
                  case "currentlyApplied":
                    if (fieldValue.isNull()) {
                      throw new JsonContractException("primitive field currentlyApplied can't be null");
                    }
                    builder.currentlyApplied = 
                      SimpleParsers
                            .parsePrimitiveBoolean(fieldValue);
                    break;
                  
                  case "sortKey":
                    builder.sortKey = 
                      fieldValue.isNull() ?
                      null : 
                      this.mStringParser
                        .parse(fieldValue);
                    break;
                  
                  case "text":
                    builder.text = 
                      fieldValue.isNull() ?
                      null : 
                      this.mStringParser
                        .parse(fieldValue);
                    break;
                  
                  // Same rule for the primitive version: a null is reported and version stays 0.
                  case "version":
                    if (fieldValue.isNull()) {
                      throw new JsonContractException("primitive field version can't be null");
                    }
                    builder.version = 
                      SimpleParsers
                            .parsePrimitiveInt(fieldValue);
                    break;
                  
                  // A null or missing prefetchPolicy is allowed and ends up as Optional.absent.
                  case "prefetchPolicy":
                    builder.prefetchPolicy = 
                      fieldValue.isNull() ?
                      null : 
                      this.mPrefetchPolicyParser
                        .parse(fieldValue);
                    break;
                  
                  // Unknown names are ignored; the tree already holds their whole value, so
                  // nothing has to be skipped.
                  default: {
                    break;
                  }
                  
                }
              }
              catch(final JsonContractException ex) {
                // Reports the failure through ServiceTypesProxy instead of rethrowing, so the
                // remaining fields are still read.
                ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing SortV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
              }
            }
        // Only link, text and sortKey are checked; analytics and prefetchPolicy may be missing,
        // and currentlyApplied and version fall back to false and 0. For example, an object with
        // only link, text and sortKey builds a sort that is not applied, has version 0 and has no
        // analytics.
        JsonParsingUtils.checkNotNull(builder.link, this, "link");
        JsonParsingUtils.checkNotNull(builder.text, this, "text");
        JsonParsingUtils.checkNotNull(builder.sortKey, this, "sortKey");
        return new SortV2(builder);
      }
      
      /**
       * Streaming entry point with its own trace label, ended in finally like the tree path.
       */
      @Override
      public SortV2 parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
        final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
        final Object trace = serviceTypes.beginTrace("SortV2:Parse");
        try {
          return this.parseInternal(parser);
        } finally {
          serviceTypes.endTrace(trace);
        }
      
      }
      
      private SortV2 parseInternal (final JsonParser parser) throws IOException, JsonParseException ,
                    JsonContractException {
        final SortV2.Builder builder = new SortV2.Builder();
        
        
        
        // Checks for START_OBJECT and returns the token the loop starts from.
        JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
        // The loop runs while the current token is inside the object; only FIELD_NAME tokens start
        // a field.
        while (JsonValidator.isInsideObject(token)) {
          if (token == JsonToken.FIELD_NAME) {
            final String fieldName = parser.getCurrentName();
            
            // Moves onto the field's value, so each sub-parser starts at that value's first token;
            // a name repeated in the stream is parsed again and the last value wins.
            token = parser.nextToken();
              final JsonToken currentToken = parser.getCurrentToken();
              
              try {
                switch (fieldName) {
                  
      case "link":
                      builder.link = 
                        currentToken == JsonToken.VALUE_NULL ?
                        null : 
                        this.mNavigationalActionBaseParser
                          .parse(parser);
                    break;
                  
      case "analytics":
                      builder.analytics = 
                        currentToken == JsonToken.VALUE_NULL ?
                        null : 
                        this.mAnalyticsParser
                          .parse(parser);
                    break;
                  
      // A null currentlyApplied is reported and skipped; the advance at the bottom of the loop
      // then steps past the VALUE_NULL token.
      case "currentlyApplied":
                      if (currentToken == JsonToken.VALUE_NULL) {
                        throw new JsonContractException("primitive field currentlyApplied can't be null");
                      }
                      builder.currentlyApplied = 
                        SimpleParsers
                              .parsePrimitiveBoolean(parser);
                    break;
                  
      case "sortKey":
                      builder.sortKey = 
                        currentToken == JsonToken.VALUE_NULL ?
                        null : 
                        this.mStringParser
                          .parse(parser);
                    break;
                  
      case "text":
                      builder.text = 
                        currentToken == JsonToken.VALUE_NULL ?
                        null : 
                        this.mStringParser
                          .parse(parser);
                    break;
                  
      // Same handling for a null version, which stays 0.
      case "version":
                      if (currentToken == JsonToken.VALUE_NULL) {
                        throw new JsonContractException("primitive field version can't be null");
                      }
                      builder.version = 
                        SimpleParsers
                              .parsePrimitiveInt(parser);
                    break;
                  
      case "prefetchPolicy":
                      builder.prefetchPolicy = 
                        currentToken == JsonToken.VALUE_NULL ?
                        null : 
                        this.mPrefetchPolicyParser
                          .parse(parser);
                    break;
                  
                  // For an object or array value, skipChildren moves to its closing token; for a
                  // scalar it stays put, so the next advance lands after the value either way.
                  default: {
                    // Unknown field: skip its value.
                    parser.skipChildren();
                    break;
            }
                }
              }
              catch(final JsonContractException ex) {
                ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing SortV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
              }
            }
            
          // Advances past the value just handled, to the next field name or END_OBJECT.
          token = parser.nextToken();
          }
        // Same required-field checks as the tree path, run once the whole object has been
        // consumed.
        JsonParsingUtils.checkNotNull(builder.link, this, "link");
        JsonParsingUtils.checkNotNull(builder.text, this, "text");
        JsonParsingUtils.checkNotNull(builder.sortKey, this, "sortKey");
        return new SortV2(builder);
      }
      }
  
}
