/*
 * Turns a JSON object with optional "adReportingAgency" and "url" string fields into an immutable
 * AuditPing value. Parser has two entry points, one over a Jackson JsonNode tree and one over a
 * streaming JsonParser. Each wraps its private parseInternal in a ServiceTypesProxy trace, fills a
 * mutable Builder field by field, and hands the Builder to the AuditPing constructor. A field that
 * is missing, is JSON null or fails to parse ends up as Optional.absent(), so callers can't tell
 * these cases apart.
 */
package com.amazon.atvplaybackresource;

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

public final class AuditPing {
   /**
    * Absent when the JSON lacked the field, held null, or held a value that failed to parse.
    */
   public final Optional<String> adReportingAgency;
   public final Optional<String> url;

   /**
    * Copies each Builder field and maps null to Optional.absent(); the Builder is not kept, so
    * later changes to it don't reach this object.
    */
   public AuditPing(final AuditPing.Builder builder) {
      this.adReportingAgency = Optional.fromNullable(builder.adReportingAgency);
      this.url = Optional.fromNullable(builder.url);
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof AuditPing)) {
         return false;
      } else {
         AuditPing other = (AuditPing)obj;
         // Optional equality makes two absent values match and present values match by
         // String.equals, so pings parsed from {} and {"url":null} are equal.
         return Objects.equal(this.adReportingAgency, other.adReportingAgency) && Objects.equal(this.url, other.url);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same two fields in the same order that equals compares, which keeps hashCode
      // consistent with equals.
      return Arrays.hashCode(new Object[]{this.adReportingAgency, this.url});
   }

   @Override
   public final String toString() {
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add(this.adReportingAgency, "adReportingAgency");
      helper.add(this.url, "url");
      return helper.toString();
   }

   /**
    * Mutable staging area used while parsing; a field left null becomes absent in the built
    * AuditPing.
    */
   public static class Builder {
      public String adReportingAgency;
      public String url;
   }

   public static class Parser extends JacksonJsonParserBase<AuditPing> {
      private final SimpleParsers.StringParser stringParser;

      public Parser(ObjectMapper mapper) {
         super(mapper);
         this.stringParser = SimpleParsers.StringParser.INSTANCE;
      }

      private AuditPing parseInternal(JsonNode tree) throws IOException, JsonContractException {
         JsonParsingUtils.throwIfNotObject(tree, "AuditPing");
         AuditPing.Builder builder = new AuditPing.Builder();
         Iterator<String> fieldNameIterator = tree.fieldNames();

         while(fieldNameIterator.hasNext()) {
            String fieldName = fieldNameIterator.next();
            JsonNode value = tree.get(fieldName);

            try {
               // The hash narrows the candidates and equals confirms the name, since different
               // strings can share a hash; field names with no case are ignored.
               switch(fieldName.hashCode()) {
               case 116079:
                  if(fieldName.equals("url")) {
                     builder.url = value.isNull()?null:this.stringParser.parse(value);
                  }
                  break;
               case 1892906288:
                  if(fieldName.equals("adReportingAgency")) {
                     builder.adReportingAgency = value.isNull()?null:this.stringParser.parse(value);
                  }
               }
            } catch (JsonContractException e) {
               // A field whose value breaks the contract is logged and left null, and the loop
               // moves on to the next field instead of failing the whole object.
               ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AuditPing so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
         }

         return new AuditPing(builder);
      }

      @Override
      public AuditPing parse(JsonNode tree) throws IOException, JsonContractException {
         ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
         Object trace = proxy.beginTrace("AuditPing:ParseTree");

         AuditPing result;
         // The trace is closed in finally, so it ends even when parseInternal throws.
         try {
            result = this.parseInternal(tree);
         } finally {
            proxy.endTrace(trace);
         }

         return result;
      }

      @Override
      public AuditPing parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
         Object trace = proxy.beginTrace("AuditPing:Parse");

         AuditPing result;
         try {
            result = this.parseInternal(parser);
         } finally {
            proxy.endTrace(trace);
         }

         return result;
      }

      private AuditPing parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         AuditPing.Builder builder = new AuditPing.Builder();

         // Starts from the token after the expected START_OBJECT and advances one token per pass
         // while still inside the object; only FIELD_NAME tokens are acted on here.
         for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
            if(token == JsonToken.FIELD_NAME) {
               String fieldName = parser.getCurrentName();
               // Moves onto the value so that its token type can be checked for VALUE_NULL before
               // parsing.
               parser.nextToken();
               JsonToken valueToken = parser.getCurrentToken();

               try {
                  switch(fieldName.hashCode()) {
                  case 116079:
                     if(fieldName.equals("url")) {
                        builder.url = valueToken != JsonToken.VALUE_NULL?this.stringParser.parse(parser):null;
                        // continue skips the skipChildren call below, since the matched value has
                        // already been handled.
                        continue;
                     }
                     break;
                  case 1892906288:
                     if(fieldName.equals("adReportingAgency")) {
                        builder.adReportingAgency = valueToken != JsonToken.VALUE_NULL?this.stringParser.parse(parser):null;
                        continue;
                     }
                  }

                  // Reached for unknown names: skipChildren moves past a whole object or array
                  // value, e.g. in {"foo":[1,2],"url":"x"} it jumps to the closing ] so the next
                  // pass lands on "url"; for a scalar value it does nothing.
                  parser.skipChildren();
               } catch (JsonContractException e) {
                  ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AuditPing so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
            }
         }

         return new AuditPing(builder);
      }
   }
}
