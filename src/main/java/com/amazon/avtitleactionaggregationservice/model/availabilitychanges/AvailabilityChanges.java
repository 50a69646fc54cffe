/*
 * Wraps an optional list of AvailabilityChange entries and parses it from JSON, either from a tree
 * node or from a streaming parser. Both paths read only the "changes" key, pass its value to a
 * ListParser built around AvailabilityChange.Parser, and store the result in a Builder that the
 * constructor turns into an Optional. The tree path ignores other keys, and the streaming path
 * skips them with skipChildren. Public parse calls run inside a ServiceTypesProxy trace that is
 * closed in finally. A contract error on "changes" is reported and swallowed, so a wrapper is
 * still returned.
 */
package com.amazon.avtitleactionaggregationservice.model.availabilitychanges;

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

public final class AvailabilityChanges {

   /**
    * A missing key or a JSON null leaves builder.changes null, which becomes absent here.
    */
   public AvailabilityChanges(AvailabilityChanges.Builder builder) {
       this.changes = Optional.fromNullable(builder.changes);
   }

   /**
    * Only this field is compared in equals and hashed in hashCode, so two wrappers are equal when
    * both are absent or both hold lists with equal elements in the same order.
    */
   public final Optional<ImmutableList<AvailabilityChange>> changes;


   @Override
   public final boolean equals(Object o) {
       if (o == this)
           return true;
       if (!(o instanceof AvailabilityChanges)) {
           return false;
       }
       AvailabilityChanges other = ((AvailabilityChanges)o);
       return
           Objects.equal(this.changes, other.changes)
       ;
   }

   @Override
   public final int hashCode() {
       return Arrays.hashCode(new Object[]{
           this.changes
       });
   }

   @Override
   public final String toString() {
       MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
       stringHelper.add(this.changes, "changes");
       return stringHelper.toString();
   }

   public static class Builder {
       public Builder() {
       }

       public ImmutableList<AvailabilityChange> changes;
   }


   public static class Parser extends JacksonJsonParserBase<AvailabilityChanges> {

       private final ListParser<AvailabilityChange> mAvailabilityChangesListParser;

       public Parser(ObjectMapper objectMapper) {
           super(objectMapper);
           // The element parser shares this ObjectMapper; the list parser is built once and reused
           // by both parse paths.
           this.mAvailabilityChangesListParser = ListParser.newParser(new AvailabilityChange.Parser(objectMapper));
       }

       private AvailabilityChanges parseInternal(JsonNode jsonNode)
           throws IOException, JsonContractException {
           // Checks for a JSON object before the loop, so a bare array of changes is not taken as
           // this wrapper.
           JsonParsingUtils.throwIfNotObject(jsonNode, "AvailabilityChanges");
           AvailabilityChanges.Builder builder = new AvailabilityChanges.Builder();
           Iterator<String> fieldNames = jsonNode.fieldNames();
           while (fieldNames.hasNext()) {
               String fieldName = fieldNames.next();
               JsonNode currentNode = jsonNode.get(fieldName);
               try {
                  // Hash pre-check first, then equals; any other key fails the if and is ignored,
                  // and nothing has to be skipped because the tree is already read.
                  if (fieldName.hashCode() == 738943683 && fieldName.equals("changes")) {
                       ImmutableList local_changes;
                       // An explicit null bypasses the list parser and stores null, which leaves
                       // changes absent.
                       if (currentNode.isNull()) {
                           local_changes = null;
                       } else {
                           local_changes = this.mAvailabilityChangesListParser.parse(currentNode);
                       }
                       builder.changes = local_changes;
                   }
               } catch (JsonContractException jsonContractException) {
                   // A bad "changes" value is reported and dropped; the loop continues, and the
                   // wrapper is still built.
                   ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing AvailabilityChanges so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
           }
           AvailabilityChanges availabilityChanges = new AvailabilityChanges(builder);
           return availabilityChanges;
       }

       @Override
       public AvailabilityChanges parse(JsonNode jsonNode) throws IOException, JsonContractException {
           ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
           // endTrace needs this handle, and the finally block ends the trace even when parsing
           // throws.
           Object to_cleanup = serviceTypesProxy.beginTrace("AvailabilityChanges:ParseTree");
           try {
             return parseInternal(jsonNode);
           } finally {
             serviceTypesProxy.endTrace(to_cleanup);
           }
       }

         @Override
         public AvailabilityChanges parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
           ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
           Object to_cleanup = serviceTypesProxy.beginTrace("AvailabilityChanges:Parse");
           try {
             return parseInternal(p);
           } finally {
             serviceTypesProxy.endTrace(to_cleanup);
           }
         }

         private AvailabilityChanges parseInternal(JsonParser p)
             throws IOException, JsonParseException, JsonContractException {
           AvailabilityChanges.Builder builder = new AvailabilityChanges.Builder();
           // Each pass begins on a field name or on the object's end, and values are consumed in
           // the body; the loop stops once JsonValidator reports the token is outside the object.
           for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(token); token = p.nextToken()) {
             if (token == JsonToken.FIELD_NAME) {
               String fieldName = p.getCurrentName();
               // Moves onto the value, so currenToken is its first token, for example VALUE_NULL
               // for null.
               p.nextToken();
               JsonToken currenToken = p.getCurrentToken();
               try {
                  // For {"meta":{...},"changes":[...]} the first key is skipped whole and the
                  // second is parsed; a second "changes" key would replace the first.
                  if (fieldName.hashCode() == 738943683 && fieldName.equals("changes")) {
                      ImmutableList local_changes;
                       if (currenToken == JsonToken.VALUE_NULL) {
                           local_changes = null;
                       } else {
                           // The list parser receives the stream positioned on the value's first
                           // token.
                           local_changes = this.mAvailabilityChangesListParser.parse(p);
                       }
                       builder.changes = local_changes;
                   } else {
                       // skipChildren passes over a nested object or array and does nothing for a
                       // scalar, so the stream stays aligned on field names.
                       p.skipChildren();
                   }
               } catch (JsonContractException jsonContractException) {
                   ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing AvailabilityChanges so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
             }
           }
           AvailabilityChanges availabilityChanges = new AvailabilityChanges(builder);
           return availabilityChanges;
       }
   }

}
