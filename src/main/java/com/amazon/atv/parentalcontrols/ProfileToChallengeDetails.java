/*
 * Pairs an optional profile identifier with optional PIN challenge details, both read from a JSON
 * object. Builder takes plain nullable values, and the private constructor wraps each one in a
 * Guava Optional, so a missing, null or failed field becomes Optional.absent(). Parser hands the
 * nested challengeDetails object to a PinChallengeDetails.Parser built from the same ObjectMapper,
 * and reads profileACI with the shared StringParser. Either entry point, JsonNode tree or
 * streaming JsonParser, runs inside a ServiceTypesProxy trace. No field is required.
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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A Key-Value structure which defines the associated challenge details for a given profile.
 */
public class ProfileToChallengeDetails {
   /**
    * Identifier of a user profile. Optional.
    */
   public final Optional<String> profileACI;
   /**
    * The challenge details for the profile given by profileACI.
    */
   @Deprecated
   public final Optional<PinChallengeDetails> challengeDetails;

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ProfileToChallengeDetails)) {
         return false;
      } else {
         ProfileToChallengeDetails rhs = (ProfileToChallengeDetails)o;
         // Compares the Optional wrappers, so absent equals absent, and present values are
         // compared through their own equals method.
         return Objects.equal(this.profileACI, rhs.profileACI) && Objects.equal(this.challengeDetails, rhs.challengeDetails);
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.profileACI, this.challengeDetails});
   }

   @Override
   public String toString() {
      com.google.common.base.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add("profileACI", this.profileACI);
      helper.add("challengeDetails", this.challengeDetails);
      return helper.toString();
   }

   private ProfileToChallengeDetails(Builder builder) {
      // fromNullable turns a null builder value into Optional.absent(), so these fields themselves
      // are never null.
      this.profileACI = Optional.fromNullable(builder.profileACI);
      this.challengeDetails = Optional.fromNullable(builder.challengeDetails);
   }

   public static class Builder {
      /**
       * Builder fields are nullable, and null here means the field is absent in the built object.
       */
      public String profileACI;
      @Deprecated
      public PinChallengeDetails challengeDetails;

      public Builder() {
      }

      public ProfileToChallengeDetails build() {
         return new ProfileToChallengeDetails(this);
      }
   }

   public static class Parser extends JacksonJsonParserBase<ProfileToChallengeDetails> {
      /**
       * Created once per Parser with the same ObjectMapper, and reused for every nested
       * challengeDetails value.
       */
      private final PinChallengeDetails.Parser mPinChallengeDetailsParser;
      private final SimpleParsers.StringParser mprofileACIParser;

      public Parser(ObjectMapper om) {
         super(om);
         this.mPinChallengeDetailsParser = new PinChallengeDetails.Parser(om);
         this.mprofileACIParser = SimpleParsers.StringParser.INSTANCE;
      }

      /**
       * Tree path: each recognised field is parsed on its own, and unrecognised names keep index
       * -1 and are ignored. A contract error in the nested PinChallengeDetails parse is caught
       * below, which leaves challengeDetails absent while still keeping profileACI.
       */
      private ProfileToChallengeDetails parseInternal(JsonNode node) throws IOException, JsonContractException {
         JsonParsingUtils.throwIfNotObject(node, "ProfileToChallengeDetails");
         ProfileToChallengeDetails.Builder builder = new ProfileToChallengeDetails.Builder();
         Iterator<String> itr = node.fieldNames();

         while(itr.hasNext()) {
            String fieldName = itr.next();
            JsonNode _node = node.get(fieldName);

            try {
               byte fieldIndex = -1;
               switch(fieldName.hashCode()) {
               case -1102666210:
                  if (fieldName.equals("profileACI")) {
                     fieldIndex = 0;
                  }
                  break;
               case 1225255007:
                  if (fieldName.equals("challengeDetails")) {
                     fieldIndex = 1;
                  }
               }

               switch(fieldIndex) {
               case 0:
                  // A JSON null is accepted and just leaves the field absent; unlike a primitive
                  // flag, there is nothing to reject.
                  builder.profileACI = _node.isNull() ? null : this.mprofileACIParser.parse(_node);
                  break;
               case 1:
                  builder.challengeDetails = _node.isNull() ? null : this.mPinChallengeDetailsParser.parse(_node);
               }
            } catch (JsonContractException e) {
               ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ProfileToChallengeDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
         }

         return builder.build();
      }

      @Override
      public ProfileToChallengeDetails parse(JsonNode node) throws IOException, JsonContractException {
         ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
         Object _traceToken = instance.beginTrace("ProfileToChallengeDetails:ParseTree");

         ProfileToChallengeDetails result;
         try {
            result = this.parseInternal(node);
         } finally {
            instance.endTrace(_traceToken);
         }

         return result;
      }

      @Override
      public ProfileToChallengeDetails parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
         Object _traceToken = instance.beginTrace("ProfileToChallengeDetails:Parse");

         ProfileToChallengeDetails result;
         try {
            result = this.parseInternal(parser);
         } finally {
            instance.endTrace(_traceToken);
         }

         return result;
      }

      /**
       * Streaming path: expects START_OBJECT, then advances from each field name to its value
       * token. For challengeDetails, the nested parser receives the parser while it sits on that
       * value, so it reads the nested object from there.
       */
      private ProfileToChallengeDetails parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         ProfileToChallengeDetails.Builder builder = new ProfileToChallengeDetails.Builder();

         // the parser must be positioned on the start of the object
         JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
         for(JsonToken t = parser.nextToken(); JsonValidator.isInsideObject(t); t = parser.nextToken()) {
            if (t == JsonToken.FIELD_NAME) {
               String fieldName = parser.getCurrentName();
               t = parser.nextToken();

               try {
                  byte fieldIndex = -1;
                  switch(fieldName.hashCode()) {
                  case -1102666210:
                     if (fieldName.equals("profileACI")) {
                        fieldIndex = 0;
                     }
                     break;
                  case 1225255007:
                     if (fieldName.equals("challengeDetails")) {
                        fieldIndex = 1;
                     }
                  }

                  switch(fieldIndex) {
                  case 0:
                     builder.profileACI = t == JsonToken.VALUE_NULL ? null : this.mprofileACIParser.parse(parser);
                     break;
                  case 1:
                     builder.challengeDetails = t == JsonToken.VALUE_NULL ? null : this.mPinChallengeDetailsParser.parse(parser);
                     break;
                  default:
                     // An unknown field is skipped whole, so the names inside a nested object or
                     // array are not read as this object's fields.
                     parser.skipChildren();
                  }
               } catch (JsonContractException e) {
                  // A failed field is logged and the loop goes on with the next token, so the
                  // other field is still kept.
                  ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ProfileToChallengeDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
            }
         }

         return builder.build();
      }
   }
}
