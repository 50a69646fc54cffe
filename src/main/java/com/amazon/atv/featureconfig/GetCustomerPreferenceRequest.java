/*
 * Holds a request with a request id, a client id, an optional Scope, a list of preference keys and
 * a feature name, and reads it from JSON either as a JsonNode tree or from a streaming JsonParser.
 * Both read paths fill the mutable Builder key by key, ignore unknown keys, and hand any
 * JsonContractException from a value to ServiceTypesProxy's exception method before moving on.
 * After the loop they check the four required fields, then build the request. The constructor
 * enforces the same four fields again with Preconditions and wraps only scope in Optional.
 * Equality and hashing cover all five fields.
 */
package com.amazon.atv.featureconfig;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetCustomerPreferenceRequest
{
    /**
     * Required: the constructor throws NullPointerException if it is null, so it is never null on
     * a built instance.
     */
    public final String requestId;
    public final String clientId;
    /**
     * The only optional field; it is absent when the key is missing, JSON null, or failed to
     * parse.
     */
    public final Optional<Scope> scope;
    /**
     * Required, but it may be empty; equality depends on element order.
     */
    public final ImmutableList<String> preferenceKeyList;
    public final String featureName;

    public GetCustomerPreferenceRequest(GetCustomerPreferenceRequest.Builder builder) {
      // Preconditions.checkNotNull throws NullPointerException with the given message, so a
      // hand-filled Builder that lacks any of the four required fields cannot produce an instance.
      this.requestId = Preconditions.checkNotNull(builder.requestId, "Unexpected null field: requestId");
      this.clientId = Preconditions.checkNotNull(builder.clientId, "Unexpected null field: clientId");
      this.scope = Optional.fromNullable(builder.scope);
      this.preferenceKeyList = Preconditions.checkNotNull(builder.preferenceKeyList, "Unexpected null field: preferenceKeyList");
      this.featureName = Preconditions.checkNotNull(builder.featureName, "Unexpected null field: featureName");

    }

    @Override
    public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GetCustomerPreferenceRequest)) {
			return false;
		}
		GetCustomerPreferenceRequest other = (GetCustomerPreferenceRequest) obj;
		// List comparison is order-sensitive, so requests that differ only by preferenceKeyList
		// ["a","b"] versus ["b","a"] are not equal.
		return Objects.equal(this.requestId, other.requestId)
				&& Objects.equal(this.clientId, other.clientId)
				&& Objects.equal(this.scope, other.scope)
				&& Objects.equal(this.preferenceKeyList, other.preferenceKeyList)
				&& Objects.equal(this.featureName, other.featureName);

    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields equals compares, so equal requests always get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{
            this.requestId,
            this.clientId,
            this.scope,
            this.preferenceKeyList,
            this.featureName
        });
    }

    @Override
    public final String toString() {
      final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
          helper.add(this.requestId, "requestId");
          helper.add(this.clientId, "clientId");
          helper.add(this.scope, "scope");
          helper.add(this.preferenceKeyList, "preferenceKeyList");
          helper.add(this.featureName, "featureName");
        return helper.toString();
    }

    /**
     * Mutable holder that both parseInternal methods fill; only scope may stay null by the time
     * the constructor runs.
     */
    public static class Builder
    {

        public String requestId;
        public String clientId;
        public Scope scope;
        public ImmutableList<String> preferenceKeyList;
        public String featureName;

    }

    /**
     * Parser for GetCustomerPreferenceRequest
     */
    public static class Parser extends JacksonJsonParserBase<GetCustomerPreferenceRequest>
    {

        // Parsers for field
        private final SimpleParsers.StringParser mrequestIdParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mclientIdParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Reads the scope value through an EnumParser built for the Scope class.
         */
        private final EnumParser<Scope> mScopeParser = EnumParser.newParser(Scope.class);
        /**
         * Reads each element of the preference key list with StringParser.
         */
        private final ListParser<String> mpreferenceKeyListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
        private final SimpleParsers.StringParser mfeatureNameParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * @param mapper the ObjectMapper to use
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private GetCustomerPreferenceRequest parseInternal(
                final JsonNode node)
                throws IOException, JsonContractException {
            // Runs before the field loop, so a node that is not an object never reaches the switch
            // or the required-field checks.
            JsonParsingUtils.throwIfNotObject(node, "GetCustomerPreferenceRequest");
            Builder getCustomerPreferenceRequest = new Builder();

            Iterator<String> iter = node.fieldNames();
            while (iter.hasNext()) {
                String currentName = iter.next();
                final JsonNode f = node.get(currentName);
                try {
                  switch(currentName) {
                  case "requestId":
                  
                      // A JSON null is stored as null without calling the field parser, so for a
                      // required field it is caught by the checks after the loop.
                      getCustomerPreferenceRequest.requestId = f.isNull() ? null : mrequestIdParser.parse(f);
                      break;
                  case "clientId":
                  
                      getCustomerPreferenceRequest.clientId = f.isNull() ? null : mclientIdParser.parse(f);
                      break;
                  case "scope":
                  
                      getCustomerPreferenceRequest.scope = f.isNull() ? null : mScopeParser.parse(f);
                      break;
                  case "preferenceKeyList":
                  
                      getCustomerPreferenceRequest.preferenceKeyList = f.isNull() ? null : mpreferenceKeyListParser.parse(f);
                      break;
                  case "featureName":
                  
                      getCustomerPreferenceRequest.featureName = f.isNull() ? null : mfeatureNameParser.parse(f);
                      break;
                  default:
                      // Ignore unknown elements.
                      break;
                  }
                } catch(JsonContractException e) {
                  // The failing field stays null and parsing continues; for the four required
                  // fields, that null is then met by the checks after the loop.
                  ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing GetCustomerPreferenceRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Placed after the loop because the keys can arrive in any order; a required field
            // that is missing, JSON null, or failed above is still null here, and scope is not
            // checked.
            JsonParsingUtils.checkNotNull(getCustomerPreferenceRequest.requestId, this, "requestId");
            JsonParsingUtils.checkNotNull(getCustomerPreferenceRequest.clientId, this, "clientId");
            JsonParsingUtils.checkNotNull(getCustomerPreferenceRequest.preferenceKeyList, this, "preferenceKeyList");
            JsonParsingUtils.checkNotNull(getCustomerPreferenceRequest.featureName, this, "featureName");
            // If any of the four required fields were still null here, the constructor's
            // Preconditions checks would throw NullPointerException.
            return new GetCustomerPreferenceRequest(getCustomerPreferenceRequest);
        }

        @Override
        public GetCustomerPreferenceRequest parse(
                final JsonNode node)
                throws IOException, JsonContractException {
            // endTrace sits in finally, so it receives the handle from beginTrace even when
            // parseInternal or a required-field check throws.
            final Object thisTrace = ServiceTypesProxy.getInstance().beginTrace("GetCustomerPreferenceRequest:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(thisTrace);
            }
        }

        @Override
        public GetCustomerPreferenceRequest parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // Same pairing as the tree path, under a trace name ending in Parse instead of
            // ParseTree.
            final Object thisTrace = ServiceTypesProxy.getInstance().beginTrace("GetCustomerPreferenceRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(thisTrace);
            }
        }

        private GetCustomerPreferenceRequest parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
          Builder getCustomerPreferenceRequest = new Builder();

          JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
          while (JsonValidator.isInsideObject(token)) {
              if (token == JsonToken.FIELD_NAME) {
                  String currentName = parser.getCurrentName();
                  // Moves from the key onto its value token, which both the VALUE_NULL check and
                  // the field parsers read.
                  token = parser.nextToken();
                  try {
                    switch(currentName) {
                    case "requestId":
                          getCustomerPreferenceRequest.requestId = token == JsonToken.VALUE_NULL ? null : mrequestIdParser.parse(parser);
                        break;
                    case "clientId":
                          getCustomerPreferenceRequest.clientId = token == JsonToken.VALUE_NULL ? null : mclientIdParser.parse(parser);
                        break;
                    case "scope":
                          // A repeated key overwrites the earlier value; for example, a stream
                          // with "scope" given twice keeps the second value.
                          getCustomerPreferenceRequest.scope = token == JsonToken.VALUE_NULL ? null : mScopeParser.parse(parser);
                        break;
                    case "preferenceKeyList":
                          getCustomerPreferenceRequest.preferenceKeyList = token == JsonToken.VALUE_NULL ? null : mpreferenceKeyListParser.parse(parser);
                        break;
                    case "featureName":
                          getCustomerPreferenceRequest.featureName = token == JsonToken.VALUE_NULL ? null : mfeatureNameParser.parse(parser);
                        break;
                    default:
                        // skipChildren passes over a nested object or array and does nothing on a
                        // scalar, so the nextToken below reaches the next key either way.
                        parser.skipChildren();
                    }
                  } catch(JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing GetCustomerPreferenceRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                  }
              }
              // Advances past the value just handled, or past a token that was not a key, to the
              // next key or the object's end.
              token = parser.nextToken();
          }

          // Check required field requestId
          JsonParsingUtils.checkNotNull(getCustomerPreferenceRequest.requestId, this, "requestId");
          // Check required field clientId
          JsonParsingUtils.checkNotNull(getCustomerPreferenceRequest.clientId, this, "clientId");
          // Check required field preferenceKeyList
          JsonParsingUtils.checkNotNull(getCustomerPreferenceRequest.preferenceKeyList, this, "preferenceKeyList");
          // Check required field featureName
          JsonParsingUtils.checkNotNull(getCustomerPreferenceRequest.featureName, this, "featureName");
          // Reached only after the required-field checks, which mirror those in the tree path.
          return new GetCustomerPreferenceRequest(getCustomerPreferenceRequest);
        }
    }
}
