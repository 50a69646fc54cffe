/*
 * Holds a customer's autoplay choices read from JSON as two optional flags, so that "not set"
 * stays distinct from "set to false". The mutable Builder holds boxed Booleans, and the
 * constructor wraps them in Optional. The nested Parser fills the Builder from a Jackson tree or
 * stream, each inside a ServiceTypesProxy trace. No field is required, so any JSON object produces
 * an instance.
 */
package com.amazon.atv.featureconfig.fedrecs;

import com.amazon.atv.featureconfig.Config;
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
import java.util.Iterator;

public final class AutoPlayCustomerPreferences extends Config {
    /**
     * Absent when the JSON omits the field, sends null, or sends a value the boolean parser
     * rejects. It holds Optional.of(false) only for an explicit false.
     */
    public final Optional<Boolean> continuousPlaybackEnabled;
    public final Optional<Boolean> autoplayEnabled;


    /**
     * Each null Builder field becomes Optional.absent(), and each non-null one is wrapped as it
     * is.
     */
    public AutoPlayCustomerPreferences(final AutoPlayCustomerPreferences.Builder builder) {
        continuousPlaybackEnabled = Optional.fromNullable(builder.continuousPlaybackEnabled);
        autoplayEnabled = Optional.fromNullable(builder.autoplayEnabled);
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (otherObj == this) {
            return true;
        }
        if (!(otherObj instanceof AutoPlayCustomerPreferences)) {
            return false;
        }
        final AutoPlayCustomerPreferences other = (AutoPlayCustomerPreferences) otherObj;
        // Also requires Config's equals to hold. Optional equality then separates an absent flag
        // from an explicit false.
        return super.equals(otherObj)
            && Objects.equal(this.continuousPlaybackEnabled, other.continuousPlaybackEnabled)
            && Objects.equal(this.autoplayEnabled, other.autoplayEnabled);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(
            super.hashCode(),
            continuousPlaybackEnabled,
            autoplayEnabled);
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("continuousPlaybackEnabled", continuousPlaybackEnabled);
        helper.add("autoplayEnabled", autoplayEnabled);
        return helper.toString();
    }

    /**
     * The fields are boxed, so they start as null rather than false. That null is what lets the
     * constructor tell a missing preference apart.
     */
    public static class Builder extends Config.Builder {
        public Boolean continuousPlaybackEnabled;
        public Boolean autoplayEnabled;
    }

    /** AutoPlayCustomerPreferences Parser */
    public static class Parser extends JacksonJsonParserBase<AutoPlayCustomerPreferences> {
        /**
         * One BooleanParser serves both fields. A value it cannot parse raises a
         * JsonContractException, which the field loop logs.
         */
        private final SimpleParsers.BooleanParser mBooleanFieldParser = SimpleParsers.BooleanParser.INSTANCE;
        
        /**
         * Creates a new parser for this service type.
         *
         * @param mapper The mapper to use when parsing.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public AutoPlayCustomerPreferences parse(final JsonNode tree) throws IOException, JsonContractException {
          final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
          // The trace name differs from the streaming path's "AutoPlayCustomerPreferences:Parse",
          // so the two entry points can be told apart in traces.
          final Object token = servicetypes.beginTrace("AutoPlayCustomerPreferences:ParseTree");
          try {
              return parseInternal(tree);
          }
          finally {
              servicetypes.endTrace(token);
          }
        }

        private AutoPlayCustomerPreferences parseInternal(final JsonNode tree) throws IOException, JsonContractException {
          // Rejects a non-object node before any field is read. A non-object therefore never
          // yields an all-absent instance.
          JsonParsingUtils.throwIfNotObject(tree, "AutoPlayCustomerPreferences");
          final AutoPlayCustomerPreferences.Builder builder = new AutoPlayCustomerPreferences.Builder();
          final Iterator<String> fieldNameIterator = tree.fieldNames();
          while (fieldNameIterator.hasNext()) {
              // gather data for Config member
              final String fieldName = fieldNameIterator.next();
              final JsonNode fieldValue = tree.get(fieldName);
              try {
                  switch (fieldName) {
                  
                      case "continuousPlaybackEnabled":
                          // For example, {"autoplayEnabled": false, "continuousPlaybackEnabled":
                          // null} yields autoplayEnabled Optional.of(false) and
                          // continuousPlaybackEnabled absent.
                          builder.continuousPlaybackEnabled = fieldValue.isNull() ? null : mBooleanFieldParser.parse(fieldValue);
                          break;
                      case "autoplayEnabled":
                          builder.autoplayEnabled = fieldValue.isNull() ? null : mBooleanFieldParser.parse(fieldValue);
                          break;
                      default:
                  }
              } catch (final JsonContractException e) {
                  // if a field fails to parse, we should try to continue to parse the other fields
                  ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AutoPlayCustomerPreferences so we may drop this from the response (if field was required). Will try to continue parsing.");
              }
          }

          // No required-field checks run here. An empty object {} produces an instance with both
          // preferences absent.
          return new AutoPlayCustomerPreferences(builder);
        }

        @Override
        public AutoPlayCustomerPreferences parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
          final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
          final Object token = servicetypes.beginTrace("AutoPlayCustomerPreferences:Parse");
          try {
              return parseInternal(parser);
          }
          finally {
              servicetypes.endTrace(token);
          }
        }

        private AutoPlayCustomerPreferences parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
          final AutoPlayCustomerPreferences.Builder builder = new AutoPlayCustomerPreferences.Builder();
          // The caller must have the parser on this object's START_OBJECT token. The loop then
          // runs until JsonValidator reports that the object has ended.
          JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
          for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
              if (token != JsonToken.FIELD_NAME) {
                  continue;
              }
              final String fieldName = parser.getCurrentName();
              // Steps from the field name to its value, which the null test and the BooleanParser
              // then read.
              parser.nextToken();
              final JsonToken tokenType = parser.getCurrentToken();
              try {
                  switch (fieldName) {
                  
                      case "continuousPlaybackEnabled":
                          // A repeated field name overwrites the earlier value, because each
                          // occurrence writes the Builder again.
                          builder.continuousPlaybackEnabled = tokenType == JsonToken.VALUE_NULL ? null : mBooleanFieldParser.parse(parser);
                          break;
                      case "autoplayEnabled":
                          builder.autoplayEnabled = tokenType == JsonToken.VALUE_NULL ? null : mBooleanFieldParser.parse(parser);
                          break;
                      default:
                          // Skips the whole value of an unknown field, including nested objects or
                          // arrays, so the loop resumes at the next field of this object.
                          parser.skipChildren();
                          break;
                  }
              } catch (final JsonContractException e) {
                  // if a field fails to parse, we should try to continue to parse the other fields
                  ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AutoPlayCustomerPreferences so we may drop this from the response (if field was required). Will try to continue parsing.");
              }
          }

          return new AutoPlayCustomerPreferences(builder);
        }
    }
}
