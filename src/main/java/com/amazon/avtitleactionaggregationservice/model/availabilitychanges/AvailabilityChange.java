/*
 * Models one availability change as three Optionals: the change type, a benefit id and the time of
 * the change. A Parser reads the object either from a JsonNode tree or from a streaming
 * JsonParser, fills a mutable Builder, and hands it to the constructor, which turns each null into
 * absent. Keys are matched first by the hash of the name and then by equals. A JSON null or a
 * missing key leaves that Optional absent. A value that fails to parse is reported to
 * ServiceTypesProxy without stopping the other fields, and both public parse methods run inside a
 * trace that is closed in finally.
 */
package com.amazon.avtitleactionaggregationservice.model.availabilitychanges;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.AvailabilityChangeType;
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
import java.util.Date;
import java.util.Iterator;

public final class AvailabilityChange {

   /**
    * Each Optional is built on its own, so any subset of the three fields can be present.
    */
   public AvailabilityChange(AvailabilityChange.Builder builder) {
       this.changeType = Optional.fromNullable(builder.changeType);
       this.benefitId = Optional.fromNullable(builder.benefitId);
       this.changeTime = Optional.fromNullable(builder.changeTime);
   }

   /**
    * Absent when the key was missing or null in the JSON.
    */
   public final Optional<AvailabilityChangeType> changeType;

   public final Optional<String> benefitId;

   /**
    * Compared through Date.equals, which compares the millisecond instant.
    */
   public final Optional<Date> changeTime;


   @Override
   public final boolean equals(Object o) {
       if (o == this)
           return true;
       if (!(o instanceof AvailabilityChange)) {
           return false;
       }
       AvailabilityChange other = ((AvailabilityChange)o);
       // All three Optionals must match, so two instances with every field absent are equal.
       return
           Objects.equal(this.changeType, other.changeType)
               && Objects.equal(this.benefitId, other.benefitId)
               && Objects.equal(this.changeTime, other.changeTime)
       ;
   }

   @Override
   public final int hashCode() {
       // Hashes exactly the fields that equals compares, so equal instances hash alike.
       return Arrays.hashCode(new Object[]{
           this.changeType,
           this.benefitId,
           this.changeTime
       });
   }

   @Override
   public final String toString() {
       MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
       stringHelper.add(this.changeType, "changeType");
       stringHelper.add(this.benefitId, "benefitId");
       stringHelper.add(this.changeTime, "changeTime");
       return stringHelper.toString();
   }

   public static class Builder {
       public Builder() {
       }

       public AvailabilityChangeType changeType;

       public String benefitId;

       public Date changeTime;
   }


   /**
    * The field parsers are set when the Parser is created, and each parseInternal call builds its
    * own Builder, so the Parser keeps no state between calls.
    */
   public static class Parser extends JacksonJsonParserBase<AvailabilityChange> {

       private final SimpleParsers.DateParser mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
       private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
       private final EnumParser<AvailabilityChangeType> mAvailabilityChangeTypeParser = EnumParser.newParser(AvailabilityChangeType.class);

       public Parser(ObjectMapper objectMapper) {
           super(objectMapper);
       }

       private AvailabilityChange parseInternal(JsonNode jsonNode)
           throws IOException, JsonContractException {
           // Checks that the node is a JSON object before reading fields, so an array or scalar
           // never reaches the field loop.
           JsonParsingUtils.throwIfNotObject(jsonNode, "AvailabilityChange");
           AvailabilityChange.Builder builder = new AvailabilityChange.Builder();
           Iterator<String> fieldNames = jsonNode.fieldNames();
           while (fieldNames.hasNext()) {
               String fieldName = fieldNames.next();
               JsonNode currentNode = jsonNode.get(fieldName);
               try {
                   // Switching on the hash narrows the candidates, and the equals check in each
                   // case confirms the name, so a key whose hash matches but whose name differs
                   // sets nothing.
                   switch(fieldName.hashCode()) {
                       case -2131918179:
                           if (fieldName.equals("changeTime")) {
                               // isNull catches an explicit JSON null before the date parser sees
                               // it; the builder then holds null, and the constructor makes
                               // changeTime absent.
                               builder.changeTime = currentNode.isNull() ? null : this.mDateTimeParser.parse(currentNode);
                           }
                       case -2131902710:
                           if (fieldName.equals("changeType")) {
                               builder.changeType = currentNode.isNull() ? null : this.mAvailabilityChangeTypeParser.parse(currentNode);
                           }
                       case 723448850:
                           if (fieldName.equals("benefitId")) {
                               builder.benefitId = currentNode.isNull() ? null : this.mStringParser.parse(currentNode);
                           }
                   }
               } catch (JsonContractException jsonContractException) {
                   // The failing field keeps whatever the builder already held, and the remaining
                   // keys are still read.
                   ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing AvailabilityChange so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
           }
           AvailabilityChange availabilityChange = new AvailabilityChange(builder);
           return availabilityChange;
       }

       @Override
       public AvailabilityChange parse(JsonNode jsonNode) throws IOException, JsonContractException {
           ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
           // endTrace needs the handle returned here, and the finally block ends the trace whether
           // parseInternal returns or throws.
           Object to_cleanup = serviceTypesProxy.beginTrace("AvailabilityChange:ParseTree");
           try {
             return parseInternal(jsonNode);
           } finally {
             serviceTypesProxy.endTrace(to_cleanup);
           }
       }

         @Override
         public AvailabilityChange parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
           ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
           Object to_cleanup = serviceTypesProxy.beginTrace("AvailabilityChange:Parse");
           try {
             return parseInternal(p);
           } finally {
             serviceTypesProxy.endTrace(to_cleanup);
           }
         }

         private AvailabilityChange parseInternal(JsonParser p)
             throws IOException, JsonParseException, JsonContractException {
           AvailabilityChange.Builder builder = new AvailabilityChange.Builder();
           // Each pass begins on a field name or on the object's end, and the body consumes the
           // value so that the next nextToken lands on the following field; the loop stops once
           // JsonValidator reports the token is outside the object.
           for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(token); token = p.nextToken()) {
             if (token == JsonToken.FIELD_NAME) {
               String fieldName = p.getCurrentName();
               // Advances to the value, whose first token decides the null handling below, for
               // example VALUE_NULL or START_OBJECT.
               p.nextToken();
               JsonToken currenToken = p.getCurrentToken();
               try {
                   // Every branch here must consume the value, either through a field parser or
                   // through skipChildren; otherwise the stream would fall out of step with the
                   // field names.
                   switch(fieldName.hashCode()) {
                       case -2131918179:
                           if (fieldName.equals("changeTime")) {
                               // For {"changeTime":null} this stores null without calling the date
                               // parser; a repeated changeTime key overwrites the earlier one, so
                               // the last occurrence wins.
                               builder.changeTime = currenToken == JsonToken.VALUE_NULL ? null : this.mDateTimeParser.parse(p);
                           } else {
                               // Reached when a name only shares the hash; skipChildren passes
                               // over a nested value and does nothing for a scalar.
                               p.skipChildren();
                           }
                           break;
                       case -2131902710:
                           if (fieldName.equals("changeType")) {
                               builder.changeType = currenToken == JsonToken.VALUE_NULL ? null : this.mAvailabilityChangeTypeParser.parse(p);
                           } else {
                               p.skipChildren();
                           }
                           break;
                       case 723448850:
                           if (fieldName.equals("benefitId")) {
                               builder.benefitId = currenToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(p);
                           } else {
                               p.skipChildren();
                           }
                           break;
                       default:
                           // An unknown key, such as an extra nested object, is skipped whole, so
                           // parsing resumes at the next key.
                           p.skipChildren();
                   }
               } catch (JsonContractException jsonContractException) {
                   ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing AvailabilityChange so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
             }
           }
           AvailabilityChange availabilityChange = new AvailabilityChange(builder);
           return availabilityChange;
       }
   }

}
