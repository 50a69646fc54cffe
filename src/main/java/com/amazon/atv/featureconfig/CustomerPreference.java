/*
 * Holds an optional feature name and an optional string-to-string map of preferences, and reads
 * them from JSON either as a JsonNode tree or from a streaming JsonParser. Both read paths fill a
 * mutable Builder key by key, ignore unknown keys, and hand any JsonContractException from a field
 * to ServiceTypesProxy's exception method before moving on. They then pass the Builder to the
 * constructor, which wraps each value in Optional. Equality and hashing are value-based over both
 * fields.
 */
package com.amazon.atv.featureconfig;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CustomerPreference
{
    /**
     * Never null itself: the constructor always wraps with Optional.fromNullable, so a missing key
     * and a JSON null both end up as absent.
     */
    public final Optional<String> featureName;
    public final Optional<ImmutableMap<String, String>> featurePreferences;

    /**
     * Neither Builder field is required, so a Builder left completely empty still yields an
     * instance with both fields absent.
     */
    public CustomerPreference(CustomerPreference.Builder builder) {
      this.featureName = Optional.fromNullable(builder.featureName);
      this.featurePreferences = Optional.fromNullable(builder.featurePreferences);

    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomerPreference)) {
            return false;
        }
        CustomerPreference other = (CustomerPreference) obj;
        // Compares the Optionals, so instances read from {} and from {"featureName": null} are
        // equal, since each field is absent in both.
        return Objects.equal(this.featureName, other.featureName)
                && Objects.equal(this.featurePreferences, other.featurePreferences);

    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields equals compares, so equal instances always get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{
            this.featureName,
            this.featurePreferences
        });
    }

    @Override
    public final String toString() {
      final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
          helper.add(this.featureName, "featureName");
          helper.add(this.featurePreferences, "featurePreferences");
        return helper.toString();
    }

    /**
     * Mutable holder that both parseInternal methods fill; any field still null when the
     * constructor runs becomes absent.
     */
    public static class Builder
    {

        public String featureName;
        public ImmutableMap<String, String> featurePreferences;

    }

    /**
     * Parser for CustomerPreference
     */
    public static class Parser extends JacksonJsonParserBase<CustomerPreference>
    {

        // Parsers for field
        private final SimpleParsers.StringParser mfeatureNameParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Reads both the keys and the values of the preferences object with StringParser.
         */
        private final MapParser<String, String> mFeaturePreferencesParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);

        /**
         * @param mapper the ObjectMapper to use
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private CustomerPreference parseInternal(
                final JsonNode node)
                throws IOException, JsonContractException {
            // Runs before the field loop, so a node that is not an object never reaches the
            // switch.
            JsonParsingUtils.throwIfNotObject(node, "CustomerPreference");
            Builder audioPref = new Builder();

            Iterator<String> iter = node.fieldNames();
            while (iter.hasNext()) {
                String currentName = iter.next();
                final JsonNode f = node.get(currentName);
                try {
                  switch(currentName) {
                  case "featureName":
                  
                      // A JSON null skips the field parser and leaves null, which the constructor
                      // turns into absent just like a missing key.
                      audioPref.featureName = f.isNull() ? null : mfeatureNameParser.parse(f);
                      break;
                  case "featurePreferences":
                  
                      audioPref.featurePreferences = f.isNull() ? null : mFeaturePreferencesParser.parse(f);
                      break;
                  default:
                      // Ignore unknown elements.
                      break;
                  }
                } catch(JsonContractException e) {
                  // The failing field stays null and the loop goes on to the next key, so one bad
                  // value does not fail the whole object.
                  ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing CustomerPreference so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CustomerPreference(audioPref);
        }

        @Override
        public CustomerPreference parse(
                final JsonNode node)
                throws IOException, JsonContractException {
            // endTrace sits in finally, so it receives the handle from beginTrace even when
            // parseInternal throws.
            final Object thisTrace = ServiceTypesProxy.getInstance().beginTrace("CustomerPreference:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(thisTrace);
            }
        }

        @Override
        public CustomerPreference parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Object thisTrace = ServiceTypesProxy.getInstance().beginTrace("CustomerPreference:Parse");
            try {
                return parseInternal(parser);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(thisTrace);
            }
        }

        private CustomerPreference parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
          Builder audioPref = new Builder();

          JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
          while (JsonValidator.isInsideObject(token)) {
              if (token == JsonToken.FIELD_NAME) {
                  String currentName = parser.getCurrentName();
                  // Moves from the key onto its value token, which both the VALUE_NULL check and
                  // the field parsers read.
                  token = parser.nextToken();
                  try {
                    switch(currentName) {
                    case "featureName":
                          // If a key appears twice in the stream, the later value overwrites the
                          // earlier one in the Builder.
                          audioPref.featureName = token == JsonToken.VALUE_NULL ? null : mfeatureNameParser.parse(parser);
                        break;
                    case "featurePreferences":
                          audioPref.featurePreferences = token == JsonToken.VALUE_NULL ? null : mFeaturePreferencesParser.parse(parser);
                        break;
                    default:
                        // skipChildren jumps over a nested object or array to its closing token
                        // and does nothing on a scalar, so the nextToken at the loop end lands on
                        // the next key either way.
                        parser.skipChildren();
                    }
                  } catch(JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing CustomerPreference so we may drop this from the response (if field was required). Will try to continue parsing.");
                  }
              }
              // Advances past the value just handled, or past a token that was not a key, to the
              // next key or the object's end.
              token = parser.nextToken();
          }

          return new CustomerPreference(audioPref);
        }
    }
}
