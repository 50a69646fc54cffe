/*
 * Models a JSON object with a required string id, an optional string-to-string properties map and
 * an optional item type, and parses it from either a Jackson tree node or a streaming JsonParser.
 * Both paths fill a Builder, log and skip any field whose sub-parser throws JsonContractException,
 * ignore unknown fields, and check that id is set before building. The constructor turns null
 * properties and type into absent Optionals but requires id, so a constructed Blueprint always has
 * a non-null id.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Blueprint {
   /**
    * Absent when the properties field was missing, JSON null or failed to parse; blueprintItemType
    * follows the same rule.
    */
   public final Optional<ImmutableMap<String, String>> properties;
   public final String id;
   public final Optional<BlueprintItemType> blueprintItemType;

   public Blueprint(Builder parserBuilder) {
      this.properties = Optional.fromNullable(parserBuilder.properties);
      // Guava's checkNotNull throws NullPointerException with this message when id is null; both
      // parsers check id themselves before reaching this point.
      this.id = Preconditions.checkNotNull(parserBuilder.id, "Unexpected null field: id");
      this.blueprintItemType = Optional.fromNullable(parserBuilder.blueprintItemType);
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Blueprint)) {
         return false;
      } else {
         Blueprint other = (Blueprint)obj;
         // Compares all three fields; absent Optionals are equal to each other.
         return Objects.equal(this.properties, other.properties) && Objects.equal(this.id, other.id) && Objects.equal(this.blueprintItemType, other.blueprintItemType);
      }
   }

   @Override
   public int hashCode() {
      // Uses the same three fields as equals, so equal blueprints get equal hash codes.
      return Arrays.hashCode(new Object[]{this.properties, this.id, this.blueprintItemType});
   }

   @Override
   public String toString() {
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add(this.properties, "properties");
      helper.add(this.id, "id");
      helper.add(this.blueprintItemType, "blueprintItemType");
      return helper.toString();
   }

   /**
    * Sub-parsers are built once and reused; each parse call uses a fresh Builder, so nothing from
    * one call leaks into the next.
    */
   public static class Parser extends JacksonJsonParserBase<Blueprint> {
      private final MapParser<String, String> mStringMapParser;
      private final SimpleParsers.StringParser mStringParser;
      private final EnumParser<BlueprintItemType> mBlueprintItemTypeParser;

      public Parser(ObjectMapper mapper) {
         super(mapper);
         this.mBlueprintItemTypeParser = EnumParser.newParser(BlueprintItemType.class);
         SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
         // The same StringParser instance is given as both key and value parser, so properties is
         // read as a map from strings to strings.
         this.mStringMapParser = MapParser.newParser(stringParser, stringParser);
         this.mStringParser = SimpleParsers.StringParser.INSTANCE;
      }

      private Blueprint parseInternal(JsonNode node) throws IOException, JsonContractException {
         // Checks that the node is a JSON object before any of its fields are read.
         JsonParsingUtils.throwIfNotObject(node, "Blueprint");
         Builder builder = new Builder();
         Iterator<String> fieldNames = node.fieldNames();

         while(fieldNames.hasNext()) {
            String fieldName = fieldNames.next();
            JsonNode fieldNode = node.get(fieldName);

            try {
               // The hash narrows the name to one case and the equals test confirms it, since
               // distinct strings can share a hash; names matching no case change nothing.
               switch (fieldName.hashCode()) {
                  case -2127591264:
                     if (fieldName.equals("blueprintItemType")) {
                        builder.blueprintItemType = fieldNode.isNull() ? null : this.mBlueprintItemTypeParser.parse(fieldNode);
                     }
                     break;
                  case -926053069:
                     if (fieldName.equals("properties")) {
                        builder.properties = fieldNode.isNull() ? null : this.mStringMapParser.parse(fieldNode);
                     }
                     break;
                  case 3355:
                     if (fieldName.equals("id")) {
                        // A JSON null id leaves builder.id null, which the check after the loop
                        // then meets.
                        builder.id = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                     }
               }
            } catch (JsonContractException e) {
               ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
               proxy.exception(e, fieldName + " failed to parse when parsing Blueprint so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
         }

         // Runs after every field is read, so id may appear anywhere in the object; for input
         // {"properties": {}} builder.id is still null here and this check is reached before the
         // constructor.
         JsonParsingUtils.checkNotNull(builder.id, this, "id");
         return new Blueprint(builder);
      }

      @Override
      public Blueprint parse(JsonNode node) throws IOException, JsonContractException {
         ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
         // The trace is ended in the finally block so that it closes even when parsing throws.
         Object trace = proxy.beginTrace("Blueprint:ParseTree");

         Blueprint result;
         try {
            result = this.parseInternal(node);
         } finally {
            proxy.endTrace(trace);
         }

         return result;
      }

      @Override
      public Blueprint parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
         Object trace = proxy.beginTrace("Blueprint:Parse");

         Blueprint result;
         try {
            result = this.parseInternal(parser);
         } finally {
            proxy.endTrace(trace);
         }

         return result;
      }

      private Blueprint parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         Builder builder = new Builder();

         // One token per pass; the loop runs while JsonValidator.isInsideObject accepts the
         // current token, and only FIELD_NAME tokens are acted on.
         for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
            if (token == JsonToken.FIELD_NAME) {
               String currentName = parser.getCurrentName();
               // Moves from the field name onto its value, so the null test and the sub-parsers
               // below start on the value token.
               parser.nextToken();
               JsonToken currentToken = parser.getCurrentToken();

               try {
                  switch (currentName.hashCode()) {
                     case -2127591264:
                        if (currentName.equals("blueprintItemType")) {
                           builder.blueprintItemType = currentToken == JsonToken.VALUE_NULL ? null : this.mBlueprintItemTypeParser.parse(parser);
                           // continue bypasses skipChildren because the sub-parser has already
                           // consumed the value; the loop's nextToken then moves past it.
                           continue;
                        }
                        break;
                     case -926053069:
                        if (currentName.equals("properties")) {
                           builder.properties = currentToken == JsonToken.VALUE_NULL ? null : this.mStringMapParser.parse(parser);
                           continue;
                        }
                        break;
                     case 3355:
                        if (currentName.equals("id")) {
                           builder.id = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                           continue;
                        }
                  }

                  // Reached for unknown names, or a hash match whose name differs: skipChildren
                  // passes over a nested object or array so its inner fields are not taken for
                  // this object's fields.
                  parser.skipChildren();
               } catch (JsonContractException e) {
                  ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                  proxy.exception(e, currentName + " failed to parse when parsing Blueprint so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
            }
         }

         // Same id check as in the tree path; if id appears more than once, the last value read is
         // the one checked and kept.
         JsonParsingUtils.checkNotNull(builder.id, this, "id");
         return new Blueprint(builder);
      }
   }

   /**
    * Mutable holder filled by the parsers; properties and blueprintItemType may stay null, but id
    * must be set before a Blueprint is built from it.
    */
   public static class Builder {
      public ImmutableMap<String, String> properties;
      public String id;
      public BlueprintItemType blueprintItemType;
   }
}
