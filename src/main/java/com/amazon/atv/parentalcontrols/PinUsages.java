/*
 * Holds four boolean flags read from a JSON object and gives them value equality. Builder collects
 * the flags in mutable public fields, and build copies them into an immutable PinUsages. Parser
 * reaches a PinUsages either from an already-read JsonNode tree or by streaming tokens from a
 * JsonParser. Each public parse wraps the matching parseInternal in a ServiceTypesProxy trace.
 * Both paths treat every flag as optional, leave missing or rejected flags false, and report a bad
 * field through ServiceTypesProxy.exception instead of failing the whole object.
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class PinUsages {
   /**
    * Each flag is true only if the JSON supplied true for it, so an absent field and an explicit
    * false look the same.
    */
   public final boolean parentalControls;
   public final boolean purchase;
   public final boolean legacyWeb;
   public final boolean legacyRoku;

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof PinUsages)) {
         return false;
      } else {
         PinUsages rhs = (PinUsages)o;
         // Objects.equal compares the boxed booleans by value, so this amounts to comparing all
         // four flags; keep it in step with hashCode.
         return Objects.equal(this.parentalControls, rhs.parentalControls) && Objects.equal(this.purchase, rhs.purchase) && Objects.equal(this.legacyWeb, rhs.legacyWeb) && Objects.equal(this.legacyRoku, rhs.legacyRoku);
      }
   }

   @Override
   public int hashCode() {
      // Hashes the same four flags that equals compares, so equal instances always hash equally.
      return Arrays.hashCode(new Object[]{this.parentalControls, this.purchase, this.legacyWeb, this.legacyRoku});
   }

   @Override
   public String toString() {
      com.google.common.base.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add("parentalControls", this.parentalControls);
      helper.add("purchase", this.purchase);
      helper.add("legacyWeb", this.legacyWeb);
      helper.add("legacyRoku", this.legacyRoku);
      return helper.toString();
   }

   /**
    * The flags are copied when the object is built, so changing a reused Builder afterwards does
    * not alter PinUsages objects already built.
    */
   private PinUsages(Builder builder) {
      this.parentalControls = builder.parentalControls;
      this.purchase = builder.purchase;
      this.legacyWeb = builder.legacyWeb;
      this.legacyRoku = builder.legacyRoku;
   }

   public static class Builder {
      /**
       * The builder flags start false by Java default, and a flag keeps that value whenever
       * parsing skips or rejects its field.
       */
      public boolean parentalControls;
      public boolean purchase;
      public boolean legacyWeb;
      public boolean legacyRoku;

      public Builder() {
      }

      public PinUsages build() {
         return new PinUsages(this);
      }
   }

   public static class Parser extends JacksonJsonParserBase<PinUsages> {
      public Parser(ObjectMapper om) {
         super(om);
      }

      /**
       * Tree path: walks the object's field names, maps each name to an index and sets the
       * matching builder flag. A name that matches nothing leaves the index at -1 and passes
       * through both switches untouched, so unknown fields are ignored.
       */
      private PinUsages parseInternal(JsonNode node) throws IOException, JsonContractException {
         JsonParsingUtils.throwIfNotObject(node, "PinUsages");
         PinUsages.Builder builder = new PinUsages.Builder();
         Iterator<String> itr = node.fieldNames();

         while(itr.hasNext()) {
            String fieldName = itr.next();
            JsonNode _node = node.get(fieldName);

            try {
               byte fieldIndex = -1;
               // The hash switch only narrows the candidates, and the equals check in each case
               // confirms the name. For example, "purchase" gives index 1, while "Purchase" stays
               // at -1 because the match is case-sensitive.
               switch(fieldName.hashCode()) {
               case 790763563:
                  if (fieldName.equals("parentalControls")) {
                     fieldIndex = 0;
                  }
                  break;
               case 345037776:
                  if (fieldName.equals("legacyRoku")) {
                     fieldIndex = 3;
                  }
                  break;
               case 2089344715:
                  if (fieldName.equals("legacyWeb")) {
                     fieldIndex = 2;
                  }
                  break;
               case 1743324417:
                  if (fieldName.equals("purchase")) {
                     fieldIndex = 1;
                  }
               }

               switch(fieldIndex) {
               case 0:
                  // A JSON null cannot be stored in a primitive boolean, so it is raised as a
                  // contract error; the catch below logs it and the flag stays false.
                  if (_node.isNull()) {
                     throw new JsonContractException("primitive field parentalControls can't be null");
                  }

                  builder.parentalControls = SimpleParsers.parsePrimitiveBoolean(_node);
                  break;
               case 1:
                  if (_node.isNull()) {
                     throw new JsonContractException("primitive field purchase can't be null");
                  }

                  builder.purchase = SimpleParsers.parsePrimitiveBoolean(_node);
                  break;
               case 2:
                  if (_node.isNull()) {
                     throw new JsonContractException("primitive field legacyWeb can't be null");
                  }

                  builder.legacyWeb = SimpleParsers.parsePrimitiveBoolean(_node);
                  break;
               case 3:
                  if (_node.isNull()) {
                     throw new JsonContractException("primitive field legacyRoku can't be null");
                  }

                  builder.legacyRoku = SimpleParsers.parsePrimitiveBoolean(_node);
               }
            } catch (JsonContractException e) {
               // Per-field contract errors are logged and swallowed so one bad flag does not
               // discard the others. An IOException is not caught here and still aborts the parse.
               ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PinUsages so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
         }

         return builder.build();
      }

      @Override
      public PinUsages parse(JsonNode node) throws IOException, JsonContractException {
         // The trace is ended in finally, so it is closed even when parsing throws.
         ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
         Object _traceToken = instance.beginTrace("PinUsages:ParseTree");

         PinUsages result;
         try {
            result = this.parseInternal(node);
         } finally {
            instance.endTrace(_traceToken);
         }

         return result;
      }

      @Override
      public PinUsages parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
         Object _traceToken = instance.beginTrace("PinUsages:Parse");

         PinUsages result;
         try {
            result = this.parseInternal(parser);
         } finally {
            instance.endTrace(_traceToken);
         }

         return result;
      }

      /**
       * Streaming path: expects the parser on START_OBJECT and reads tokens until
       * JsonValidator.isInsideObject rejects one. After each FIELD_NAME it advances once more to
       * the value token, which the null checks and parsePrimitiveBoolean then read. If a name
       * repeats, the last value wins.
       */
      private PinUsages parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         PinUsages.Builder builder = new PinUsages.Builder();

         // the parser must be positioned on the start of the object
         JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
         for(JsonToken t = parser.nextToken(); JsonValidator.isInsideObject(t); t = parser.nextToken()) {
            if (t == JsonToken.FIELD_NAME) {
               String fieldName = parser.getCurrentName();
               t = parser.nextToken();

               try {
                  byte fieldIndex = -1;
                  switch(fieldName.hashCode()) {
                  case 790763563:
                     if (fieldName.equals("parentalControls")) {
                        fieldIndex = 0;
                     }
                     break;
                  case 345037776:
                     if (fieldName.equals("legacyRoku")) {
                        fieldIndex = 3;
                     }
                     break;
                  case 2089344715:
                     if (fieldName.equals("legacyWeb")) {
                        fieldIndex = 2;
                     }
                     break;
                  case 1743324417:
                     if (fieldName.equals("purchase")) {
                        fieldIndex = 1;
                     }
                  }

                  switch(fieldIndex) {
                  case 0:
                     if (t == JsonToken.VALUE_NULL) {
                        throw new JsonContractException("primitive field parentalControls can't be null");
                     }

                     builder.parentalControls = SimpleParsers.parsePrimitiveBoolean(parser);
                     break;
                  case 1:
                     if (t == JsonToken.VALUE_NULL) {
                        throw new JsonContractException("primitive field purchase can't be null");
                     }

                     builder.purchase = SimpleParsers.parsePrimitiveBoolean(parser);
                     break;
                  case 2:
                     if (t == JsonToken.VALUE_NULL) {
                        throw new JsonContractException("primitive field legacyWeb can't be null");
                     }

                     builder.legacyWeb = SimpleParsers.parsePrimitiveBoolean(parser);
                     break;
                  case 3:
                     if (t == JsonToken.VALUE_NULL) {
                        throw new JsonContractException("primitive field legacyRoku can't be null");
                     }

                     builder.legacyRoku = SimpleParsers.parsePrimitiveBoolean(parser);
                     break;
                  default:
                     // An unknown field is skipped whole, so the inner names of a nested object or
                     // array are not read as this object's fields. For a scalar value skipChildren
                     // does nothing, and the loop's nextToken moves past it.
                     parser.skipChildren();
                  }
               } catch (JsonContractException e) {
                  ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PinUsages so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
            }
         }

         return builder.build();
      }
   }
}
