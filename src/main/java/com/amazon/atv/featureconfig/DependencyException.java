/*
 * Holds an optional message string and reads it from JSON either as a JsonNode tree or from a
 * streaming JsonParser. Both read paths fill a mutable Builder, ignore every key except "message",
 * and hand a JsonContractException from that value to ServiceTypesProxy's exception method instead
 * of failing. The constructor then wraps the message in Optional. Equality and hashing depend on
 * that one field only.
 */
package com.amazon.atv.featureconfig;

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

public final class DependencyException
{
    /**
     * Never null itself: a missing "message" key, a JSON null, and a value that failed to parse
     * all leave it absent.
     */
    public final Optional<String> message;

    public DependencyException(DependencyException.Builder builder) {
      // No field is required, so an empty Builder yields an instance with an absent message.
      this.message = Optional.fromNullable(builder.message);

    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DependencyException)) {
            return false;
        }
        DependencyException other = (DependencyException) obj;
        // Instances read from {} and from {"message": null} compare equal, because both hold an
        // absent message.
        return Objects.equal(this.message, other.message);

    }

    @Override
    public final int hashCode() {
        // Hashes only the message, matching the single field equals compares.
        return Arrays.hashCode(new Object[]{
            this.message
        });
    }

    @Override
    public final String toString() {
      final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
          helper.add(this.message, "message");
        return helper.toString();
    }

    /**
     * Mutable holder that both parseInternal methods fill before handing it to the constructor.
     */
    public static class Builder
    {

        public String message;

    }

    /**
     * Parser for DependencyException
     */
    public static class Parser extends JacksonJsonParserBase<DependencyException>
    {

        // Parsers for field
        private final SimpleParsers.StringParser merrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * @param mapper the ObjectMapper to use
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private DependencyException parseInternal(
                final JsonNode node)
                throws IOException, JsonContractException {
            // Runs before the field loop, so a node that is not an object never reaches the
            // switch.
            JsonParsingUtils.throwIfNotObject(node, "DependencyException");
            Builder errorMessage = new Builder();

            Iterator<String> iter = node.fieldNames();
            while (iter.hasNext()) {
                String currentName = iter.next();
                final JsonNode f = node.get(currentName);
                try {
                  switch(currentName) {
                  case "message":
                  
                      // A JSON null is stored as null without calling the string parser.
                      errorMessage.message = f.isNull() ? null : merrorMessageParser.parse(f);
                      break;
                  default:
                      // Ignore unknown elements.
                      break;
                  }
                } catch(JsonContractException e) {
                  // The message stays null, so the result is still built, just with an absent
                  // message.
                  ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing DependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new DependencyException(errorMessage);
        }

        @Override
        public DependencyException parse(
                final JsonNode node)
                throws IOException, JsonContractException {
            // endTrace sits in finally, so it receives the handle from beginTrace even when
            // parseInternal throws.
            final Object thisTrace = ServiceTypesProxy.getInstance().beginTrace("DependencyException:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(thisTrace);
            }
        }

        @Override
        public DependencyException parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Object thisTrace = ServiceTypesProxy.getInstance().beginTrace("DependencyException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(thisTrace);
            }
        }

        private DependencyException parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
          Builder errorMessage = new Builder();

          JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
          while (JsonValidator.isInsideObject(token)) {
              if (token == JsonToken.FIELD_NAME) {
                  String currentName = parser.getCurrentName();
                  // Moves from the key onto its value token, which the VALUE_NULL check and the
                  // string parser read.
                  token = parser.nextToken();
                  try {
                    switch(currentName) {
                    case "message":
                          // A repeated "message" key overwrites the earlier value, so the last one
                          // in the stream wins.
                          errorMessage.message = token == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(parser);
                        break;
                    default:
                        // skipChildren passes over a nested object or array and does nothing on a
                        // scalar, so the nextToken below reaches the next key either way.
                        parser.skipChildren();
                    }
                  } catch(JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing DependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
                  }
              }
              // Advances past the value just handled, or past a token that was not a key, to the
              // next key or the object's end.
              token = parser.nextToken();
          }

          return new DependencyException(errorMessage);
        }
    }
}
