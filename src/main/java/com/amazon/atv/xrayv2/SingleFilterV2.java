/*
 * Models one selectable filter option: a single filterValue added to the text, type, key and
 * version it inherits from FilterBase, plus reading that option from JSON. Parser has two entry
 * paths, a Jackson tree node or a streaming JsonParser. Each path runs inside a ServiceTypesProxy
 * trace and fills a Builder one field at a time, and the constructor then copies that builder into
 * an immutable instance. A field that fails its own parse is reported and skipped so the rest can
 * still be read. The required-field checks and the constructor's null check then decide whether an
 * object is produced.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Single filter option.
 */
public final class SingleFilterV2 extends FilterBase {

  /**
   * Value of this filter option.
   */
  
  public final FilterValueBase filterValue;
  
  /**
   * Two options are equal only when FilterBase's equality holds and their filter values match;
   * comparing an object to itself returns early.
   */
  @Override
  public final boolean equals(final Object other) {
    if (other == this) {
        return true;
    }
    if (!(other instanceof SingleFilterV2)) {
        return false;
    }
    final SingleFilterV2 that = (SingleFilterV2)other;
    return super.equals(other)
      && Objects.equal(this.filterValue, that.filterValue);
  }
  
  /**
   * Combines the FilterBase hash with filterValue, so options that are equal under equals also
   * hash alike.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {
        super.hashCode(),
        this.filterValue});
  }
  
  /**
   * Only filterValue is printed; the fields inherited from FilterBase do not appear in the string.
   */
  @Override
  public final String toString() {
    final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
    stringHelper.add(this.filterValue, "filterValue");
    return stringHelper.toString();
  }
  
  /**
   * Builder for SingleFilterV2; its fields are filled in by the parser.
   */
  public static class Builder
    extends FilterBase.Builder {
  
    /**
     * Stays null until the parser reads a non-null filterValue; the constructor rejects a builder
     * that still holds null here.
     */
    public FilterValueBase filterValue;
  }
  
  /**
   * The inherited fields are copied through FilterBase first; then a null filterValue throws a
   * NullPointerException naming the field.
   */
  public SingleFilterV2(final Builder builder) {
    super(builder);
    
    this.filterValue = Preconditions.checkNotNull(builder.filterValue, "Unexpected null field: filterValue");
    
  }
  
  /**
   * JSON deserializer for SingleFilterV2.
   */
  public static class Parser
      extends JacksonJsonParserBase<SingleFilterV2>
   {
      /**
       * The nested filter value parser is created from the same ObjectMapper passed in here.
       */
      public Parser(final ObjectMapper objectMapper) {
          super(objectMapper);
          this.mFilterValueBaseParser = new FilterValueBase.Parser(objectMapper);
      }
  
      
      /**
       * Converts the JSON type value into a FilterType constant.
       */
      private final EnumParser<FilterType>
        mFilterTypeParser =
        EnumParser.newParser(FilterType.class);
            
      private final SimpleParsers.StringParser
        mStringParser =
        SimpleParsers.StringParser.INSTANCE;
            
      private final FilterValueBase.Parser
        mFilterValueBaseParser;
            
      
      /**
       * Tree entry point; the trace is ended in finally, so it closes even when parsing throws.
       */
      @Override
      public SingleFilterV2 parse(final JsonNode parent)
              throws IOException , JsonContractException {
        final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
        final Object trace = serviceTypes.beginTrace("SingleFilterV2:ParseTree");
        try {
          return this.parseInternal(parent);
        } finally {
          serviceTypes.endTrace(trace);
        }
      }
      
      private SingleFilterV2 parseInternal(final JsonNode parent)
              throws IOException, JsonContractException {
          // Throws if the node is not a JSON object.
          JsonParsingUtils.throwIfNotObject(parent, "SingleFilterV2");
          // Keys the JSON omits leave the builder's fields at their defaults.
          final SingleFilterV2.Builder builder =
            new SingleFilterV2.Builder();
            
          // Visits each field name of the node and looks up its value with get.
          for (final Iterator<String> iter = parent.fieldNames(); iter.hasNext(); ) {
              final String fieldName = iter.next();
              final JsonNode fieldValue = parent.get(fieldName);
              // Each field is parsed in its own try, so a JsonContractException from one field is
              // reported by the catch below and the loop continues with the next name.
              try {
                switch (fieldName) {
                  
                  // An explicit JSON null leaves filterValue null, the same as when the key is
                  // absent.
                  case "filterValue":
                    builder.filterValue = 
                      fieldValue.isNull() ?
                      null : 
                      this.mFilterValueBaseParser
                        .parse(fieldValue);
                    break;
                  
                  case "filterKey":
                    builder.filterKey = 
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
                  
                  case "type":
                    builder.type = 
                      fieldValue.isNull() ?
                      null : 
                      this.mFilterTypeParser
                        .parse(fieldValue);
                    break;
                  
                  // version is read as a primitive int, so an explicit null becomes a contract
                  // failure; the catch below reports it and version keeps whatever it held before.
                  case "version":
                    if (fieldValue.isNull()) {
                      throw new JsonContractException("primitive field version can't be null");
                    }
                    builder.version = 
                      SimpleParsers
                            .parsePrimitiveInt(fieldValue);
                    break;
                  
                  
                  // Unknown names are ignored; the tree already holds their complete value, so
                  // nothing has to be skipped.
                  default: {
                    break;
                  }
                  
                }
              }
              catch(final JsonContractException ex) {
                // Reports the failure through ServiceTypesProxy instead of rethrowing, so one bad
                // field does not stop the others from being read.
                ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing SingleFilterV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
              }
            }
        // The required-field checks run after every field has been visited, so the order of keys
        // in the JSON does not matter.
        JsonParsingUtils.checkNotNull(builder.text, this, "text");
        JsonParsingUtils.checkNotNull(builder.type, this, "type");
        JsonParsingUtils.checkNotNull(builder.filterValue, this, "filterValue");
        JsonParsingUtils.checkNotNull(builder.version, this, "version");
        JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
        return new SingleFilterV2(builder);
      }
      
      /**
       * Streaming entry point with its own trace label, ended in finally like the tree path.
       */
      @Override
      public SingleFilterV2 parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
        final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
        final Object trace = serviceTypes.beginTrace("SingleFilterV2:Parse");
        try {
          return this.parseInternal(parser);
        } finally {
          serviceTypes.endTrace(trace);
        }
      
      }
      
      /**
       * Reads one object from the stream; the loop runs while the current token is inside that
       * object.
       */
      private SingleFilterV2 parseInternal (final JsonParser parser) throws IOException, JsonParseException ,
                    JsonContractException {
        final SingleFilterV2.Builder builder = new SingleFilterV2.Builder();
        
        
        
        // Checks for START_OBJECT and returns the token the loop starts from.
        JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
        while (JsonValidator.isInsideObject(token)) {
          // Only a FIELD_NAME starts a field; after each value the loop advances one token, which
          // has to be the next name or the end of the object.
          if (token == JsonToken.FIELD_NAME) {
            final String fieldName = parser.getCurrentName();
            
            // Moves onto the field's value, so each sub-parser below starts at the first token of
            // that value.
            token = parser.nextToken();
              final JsonToken currentToken = parser.getCurrentToken();
              
              try {
                // A name that appears twice is parsed twice, and the later value overwrites the
                // earlier one in the builder.
                switch (fieldName) {
                  
      case "filterValue":
                      builder.filterValue = 
                        currentToken == JsonToken.VALUE_NULL ?
                        null : 
                        this.mFilterValueBaseParser
                          .parse(parser);
                    break;
                  
      case "filterKey":
                      builder.filterKey = 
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
                  
      case "type":
                      builder.type = 
                        currentToken == JsonToken.VALUE_NULL ?
                        null : 
                        this.mFilterTypeParser
                          .parse(parser);
                    break;
                  
      // Same rule as the tree path: a null version is reported and skipped, and the advance at the
      // bottom of the loop steps past the VALUE_NULL token.
      case "version":
                      if (currentToken == JsonToken.VALUE_NULL) {
                        throw new JsonContractException("primitive field version can't be null");
                      }
                      builder.version = 
                        SimpleParsers
                              .parsePrimitiveInt(parser);
                    break;
                  
                  
                  // For an object or array value, skipChildren moves to its closing token; for a
                  // scalar it stays put, so the following nextToken lands just after the value
                  // either way.
                  default: {
                    // Unknown field: skip its value.
                    parser.skipChildren();
                    break;
            }
                }
              }
              catch(final JsonContractException ex) {
                ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing SingleFilterV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
              }
            }
            
          // Advances past the value just handled, to the next field name or END_OBJECT.
          token = parser.nextToken();
          }
        // Same required-field checks as the tree path, applied after the whole object has been
        // consumed.
        JsonParsingUtils.checkNotNull(builder.text, this, "text");
        JsonParsingUtils.checkNotNull(builder.type, this, "type");
        JsonParsingUtils.checkNotNull(builder.filterValue, this, "filterValue");
        JsonParsingUtils.checkNotNull(builder.version, this, "version");
        JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
        return new SingleFilterV2(builder);
      }
      }
  
}
