/*
 * Holds an optional list of TVOD acquisition offers and builds it from JSON, either from an
 * already-read tree node or from a streaming parser. Both parse paths fill a mutable Builder field
 * by field and then pass it to the constructor, which wraps the list in Optional, so a missing or
 * JSON-null "offers" reads as absent. Each public parse call opens a ServiceTypesProxy trace,
 * delegates to the matching private parseInternal, and closes the trace in a finally block. A
 * contract error while reading "offers" is reported to ServiceTypesProxy and swallowed, so an
 * object is still returned with that field left as the builder had it.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TvodAcquisitions {

   /**
    * The builder is read once here; reassigning builder.offers afterwards does not change this
    * instance.
    */
   public TvodAcquisitions(TvodAcquisitions.Builder builder) {
       this.offers = Optional.fromNullable(builder.offers);
   }

   /**
    * Absent when the JSON had no "offers" key or had it as null.
    */
   public final Optional<ImmutableList<TvodAcquisition>> offers;


   @Override
   public final boolean equals(Object o) {
       if (o == this)
           return true;
       if (!(o instanceof TvodAcquisitions)) {
           return false;
       }
       TvodAcquisitions other = ((TvodAcquisitions)o);
       // Optional equality compares the wrapped lists element by element, so two instances whose
       // offers are both absent are equal.
       return
           Objects.equal(offers, other.offers)
       ;
   }

   @Override
   public final int hashCode() {
       // Hashes the same single field that equals compares, so equal instances get equal hashes.
       return Arrays.hashCode(new Object[]{
           offers
       });
   }

   @Override
   public final String toString() {
       MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
       stringHelper.add(offers, "offers");
       return stringHelper.toString();
   }

   public static class Builder {
       public Builder() {
       }

       public ImmutableList<TvodAcquisition> offers;
   }


   /**
    * The only state a Parser keeps is the list parser built in its constructor; each parseInternal
    * call makes its own Builder.
    */
   public static class Parser extends JacksonJsonParserBase<TvodAcquisitions> {

       private final ListParser<TvodAcquisition> mTvodAcquisitionListParser;

       public Parser(ObjectMapper objectMapper) {
           super(objectMapper);
           // Built once per Parser around a TvodAcquisition parser that shares this ObjectMapper,
           // and reused by both parse paths.
           this.mTvodAcquisitionListParser = ListParser.newParser(new TvodAcquisition.Parser(objectMapper));
       }

       private TvodAcquisitions parseInternal(JsonNode jsonNode)
           throws IOException, JsonContractException {
           // Checks that the node is a JSON object before any field is read, so an array or scalar
           // never reaches the field loop.
           JsonParsingUtils.throwIfNotObject(jsonNode, "TvodAcquisitions");
           TvodAcquisitions.Builder builder = new TvodAcquisitions.Builder();
           Iterator<String> fieldNames = jsonNode.fieldNames();
           while (fieldNames.hasNext()) {
               String fieldName = fieldNames.next();
               JsonNode currentNode = jsonNode.get(fieldName);
               try {
                  // The hash test is a cheap pre-check and equals confirms the name, so a
                  // different key with a matching hash is ignored; unknown keys need no skipping
                  // here because the tree is already fully read.
                  if (fieldName.hashCode() == -1019793001 && fieldName.equals("offers")) {
                       ImmutableList local_offers;
                       if (currentNode.isNull()) {
                           local_offers = null;
                       } else {
                           local_offers = this.mTvodAcquisitionListParser.parse(currentNode);
                       }
                       builder.offers = local_offers;
                   }
               } catch (JsonContractException jsonContractException) {
                   // Catching per field keeps one bad field from failing the whole object: the
                   // error is reported, builder.offers stays as it was, and the loop moves on to
                   // the next key.
                   ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing TvodAcquisitions so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
           }
           TvodAcquisitions acquisitions = new TvodAcquisitions(builder);
           return acquisitions;
       }

       @Override
       public TvodAcquisitions parse(JsonNode jsonNode) throws IOException, JsonContractException {
           ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
           // endTrace needs the handle returned here, and the finally block ends the trace whether
           // parseInternal returns or throws.
           Object to_cleanup = serviceTypesProxy.beginTrace("TvodAcquisitions:ParseTree");
           try {
             return parseInternal(jsonNode);
           } finally {
             serviceTypesProxy.endTrace(to_cleanup);
           }
       }

         @Override
         public TvodAcquisitions parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
           ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
           Object to_cleanup = serviceTypesProxy.beginTrace("TvodAcquisitions:Parse");
           try {
             return parseInternal(p);
           } finally {
             serviceTypesProxy.endTrace(to_cleanup);
           }
         }

         private TvodAcquisitions parseInternal(JsonParser p)
             throws IOException, JsonParseException, JsonContractException {
           TvodAcquisitions.Builder builder = new TvodAcquisitions.Builder();
           // The loop starts from the token the helper returns after checking for the opening
           // brace, and runs until JsonValidator reports that the token is no longer inside the
           // object; each value is consumed in the body, so every pass begins on a field name or
           // the end.
           for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(token); token = p.nextToken()) {
             if (token == JsonToken.FIELD_NAME) {
               String fieldName = p.getCurrentName();
               // Moves onto the field's value, so currenToken is the value's first token, for
               // example START_ARRAY for a list or VALUE_NULL for null.
               p.nextToken();
               JsonToken currenToken = p.getCurrentToken();
               try {
                  // For {"offers":null,"x":{...}} the first key stores null and the second goes to
                  // skipChildren. A repeated "offers" key overwrites the earlier value, so the
                  // last occurrence wins, even when it is null.
                  if (fieldName.hashCode() == -1019793001 && fieldName.equals("offers")) {
                      ImmutableList local_offers;
                       if (currenToken == JsonToken.VALUE_NULL) {
                           local_offers = null;
                       } else {
                           local_offers = this.mTvodAcquisitionListParser.parse(p);
                       }
                       builder.offers = local_offers;
                   } else {
                       // skipChildren passes over a nested object or array and does nothing for a
                       // scalar, so the next nextToken lands on the following field name.
                       p.skipChildren();
                   }
               } catch (JsonContractException jsonContractException) {
                   ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing TvodAcquisitions so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
             }
           }
           TvodAcquisitions acquisitions = new TvodAcquisitions(builder);
           return acquisitions;
       }
   }

}
