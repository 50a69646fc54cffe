/*
 * Wraps one required string identifier read from a JSON object. Builder holds the identifier
 * mutably, and build hands it to the private constructor, which throws NullPointerException
 * through Guava Preconditions if it is null. Parser fills the builder from a JsonNode tree or from
 * a streaming JsonParser, each inside a ServiceTypesProxy trace. Both paths run
 * JsonParsingUtils.checkNotNull on the identifier before building.
 */
package com.amazon.atv.parentalcontrols;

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

public class PlaybackRestrictedTitle {
   public final String identifier;

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof PlaybackRestrictedTitle)) {
         return false;
      } else {
         PlaybackRestrictedTitle rhs = (PlaybackRestrictedTitle)o;
         // Equality and hashCode both depend on identifier alone, so two titles with the same
         // string are interchangeable as map keys or set members.
         return Objects.equal(this.identifier, rhs.identifier);
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.identifier});
   }

   @Override
   public String toString() {
      com.google.common.base.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add("identifier", this.identifier);
      return helper.toString();
   }

   /**
    * This is the only constructor and it rejects null, so every instance has a non-null
    * identifier, and build() on an empty Builder throws.
    */
   private PlaybackRestrictedTitle(Builder builder) {
      String field;
      field = builder.identifier;
      Preconditions.checkNotNull(field, "Unexpected null field: identifier");
      this.identifier = field;
   }

   public static class Builder {
      public String identifier;

      public Builder() {
      }

      public PlaybackRestrictedTitle build() {
         return new PlaybackRestrictedTitle(this);
      }
   }

   public static class Parser extends JacksonJsonParserBase<PlaybackRestrictedTitle> {
      /**
       * The shared StringParser instance, used to read the identifier in both parse paths.
       */
      private final SimpleParsers.StringParser midentifierParser;

      public Parser(ObjectMapper om) {
         super(om);
         this.midentifierParser = SimpleParsers.StringParser.INSTANCE;
      }

      private PlaybackRestrictedTitle parseInternal(JsonNode node) throws IOException, JsonContractException {
         JsonParsingUtils.throwIfNotObject(node, "PlaybackRestrictedTitle");
         PlaybackRestrictedTitle.Builder builder = new PlaybackRestrictedTitle.Builder();
         Iterator<String> itr = node.fieldNames();

         while(itr.hasNext()) {
            String fieldName = itr.next();
            JsonNode _node = node.get(fieldName);

            try {
               byte fieldIndex = -1;
               // The matching case has no break and falls into default, so the inner switch runs
               // for every field name. Only a confirmed "identifier" sets index 0 and assigns; any
               // other name keeps -1 and is ignored.
               switch(fieldName.hashCode()) {
               case -1618432855:
                  if (fieldName.equals("identifier")) {
                     fieldIndex = 0;
                  }
               default:
                  switch(fieldIndex) {
                  case 0:
                     // A JSON null is stored as null here rather than rejected, and the
                     // required-field check after the loop then catches it.
                     builder.identifier = _node.isNull() ? null : this.midentifierParser.parse(_node);
                  }
               }
            } catch (JsonContractException e) {
               // If the string parser rejects the value, the error is logged and identifier stays
               // unset, so the check after the loop still sees null.
               ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlaybackRestrictedTitle so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
         }

         // Runs only after every field has been read, so a missing, null or unparsable identifier
         // is checked here, before the constructor's Preconditions check.
         JsonParsingUtils.checkNotNull(builder.identifier, this, "identifier");
         return builder.build();
      }

      @Override
      public PlaybackRestrictedTitle parse(JsonNode node) throws IOException, JsonContractException {
         ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
         Object _traceToken = instance.beginTrace("PlaybackRestrictedTitle:ParseTree");

         PlaybackRestrictedTitle result;
         try {
            result = this.parseInternal(node);
         } finally {
            instance.endTrace(_traceToken);
         }

         return result;
      }

      @Override
      public PlaybackRestrictedTitle parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
         Object _traceToken = instance.beginTrace("PlaybackRestrictedTitle:Parse");

         PlaybackRestrictedTitle result;
         try {
            result = this.parseInternal(parser);
         } finally {
            instance.endTrace(_traceToken);
         }

         return result;
      }

      private PlaybackRestrictedTitle parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         PlaybackRestrictedTitle.Builder builder = new PlaybackRestrictedTitle.Builder();

         // the parser must be positioned on the start of the object
         JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
         // Streaming path: after each FIELD_NAME the parser advances to the value, so the null
         // test and the StringParser read that token. A repeated identifier keeps its last value.
         for(JsonToken t = parser.nextToken(); JsonValidator.isInsideObject(t); t = parser.nextToken()) {
            if (t == JsonToken.FIELD_NAME) {
               String fieldName = parser.getCurrentName();
               t = parser.nextToken();

               try {
                  byte fieldIndex = -1;
                  switch(fieldName.hashCode()) {
                  case -1618432855:
                     if (fieldName.equals("identifier")) {
                        fieldIndex = 0;
                     }
                  }

                  switch(fieldIndex) {
                  case 0:
                     builder.identifier = t == JsonToken.VALUE_NULL ? null : this.midentifierParser.parse(parser);
                     break;
                  default:
                     // Any other field is skipped whole, nested objects and arrays included, so
                     // their inner names are not mistaken for this object's fields.
                     parser.skipChildren();
                  }
               } catch (JsonContractException e) {
                  ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlaybackRestrictedTitle so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
            }
         }

         JsonParsingUtils.checkNotNull(builder.identifier, this, "identifier");
         return builder.build();
      }
   }
}
