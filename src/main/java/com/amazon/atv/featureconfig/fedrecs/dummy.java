/*
 * Wraps one optional AutoPlayConfig read from the JSON field "autoplayConfig". Unlike the other
 * two types, it does not extend Config. Its Parser owns an AutoPlayConfig.Parser and hands the
 * nested object to it from either the tree or the streaming path. The nested parse therefore runs
 * its own trace inside this one.
 */
package com.amazon.atv.featureconfig.fedrecs;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

/**
 * Equality, hashing and toString all depend only on the single autoplayConfig field.
 */
public final class dummy {
    public final Optional<AutoPlayConfig> autoplayConfig;


    public dummy(final dummy.Builder builder) {
        // A null Builder value, from a missing, null or failed field, becomes Optional.absent().
        autoplayConfig = Optional.fromNullable(builder.autoplayConfig);
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (otherObj == this) {
            return true;
        }
        if (!(otherObj instanceof dummy)) {
            return false;
        }
        final dummy other = (dummy) otherObj;
        // There is no super.equals call here, because this class has no Config parent. Equality
        // rests entirely on AutoPlayConfig.equals through Optional.
        return Objects.equal(this.autoplayConfig, other.autoplayConfig);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(
            autoplayConfig);
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("autoplayConfig", autoplayConfig);
        return helper.toString();
    }

    public static class Builder {
        /**
         * Starts as null and is set only by a successful nested parse.
         */
        public AutoPlayConfig autoplayConfig;
    }

    /** dummy Parser */
    public static class Parser extends JacksonJsonParserBase<dummy> {
        private final AutoPlayConfig.Parser mAutoPlayConfigParser;
        
        /**
         * Creates a new parser for this service type.
         *
         * @param mapper The mapper to use when parsing.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Builds the nested parser once per Parser, with the same ObjectMapper, and reuses it
            // for every parse call.
            mAutoPlayConfigParser = new AutoPlayConfig.Parser(mapper);
        }

        @Override
        public dummy parse(final JsonNode tree) throws IOException, JsonContractException {
          final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
          final Object token = servicetypes.beginTrace("dummy:ParseTree");
          try {
              return parseInternal(tree);
          }
          finally {
              servicetypes.endTrace(token);
          }
        }

        private dummy parseInternal(final JsonNode tree) throws IOException, JsonContractException {
          // Checks only the outer node. The nested AutoPlayConfig parse checks that its own value
          // is an object.
          JsonParsingUtils.throwIfNotObject(tree, "dummy");
          final dummy.Builder builder = new dummy.Builder();
          final Iterator<String> fieldNameIterator = tree.fieldNames();
          while (fieldNameIterator.hasNext()) {
              final String fieldName = fieldNameIterator.next();
              final JsonNode fieldValue = tree.get(fieldName);
              try {
                  switch (fieldName) {
                  
                      case "autoplayConfig":
                          // Delegates to the nested tree parser. A JsonContractException that
                          // escapes it is caught below, which leaves autoplayConfig absent instead
                          // of failing the whole wrapper.
                          builder.autoplayConfig = fieldValue.isNull() ? null : mAutoPlayConfigParser.parse(fieldValue);
                          break;
                      // Unknown fields are ignored. Only "autoplayConfig" is read.
                      default:
                  }
              } catch (final JsonContractException e) {
                  // if a field fails to parse, we should try to continue to parse the other fields
                  ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing dummy so we may drop this from the response (if field was required). Will try to continue parsing.");
              }
          }

          return new dummy(builder);
        }

        @Override
        public dummy parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
          final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
          final Object token = servicetypes.beginTrace("dummy:Parse");
          try {
              return parseInternal(parser);
          }
          finally {
              servicetypes.endTrace(token);
          }
        }

        private dummy parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
          final dummy.Builder builder = new dummy.Builder();
          // Precondition: the parser must be on the wrapper's own START_OBJECT token before the
          // loop starts.
          JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
          for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
              if (token != JsonToken.FIELD_NAME) {
                  continue;
              }
              final String fieldName = parser.getCurrentName();
              parser.nextToken();
              final JsonToken tokenType = parser.getCurrentToken();
              try {
                  switch (fieldName) {
                  
                      case "autoplayConfig":
                          // After nextToken the parser sits on the nested START_OBJECT, which is
                          // exactly what AutoPlayConfig.Parser expects. That parser consumes
                          // tokens up to the end of the nested object, so this loop's next
                          // nextToken continues after it.
                          builder.autoplayConfig = tokenType == JsonToken.VALUE_NULL ? null : mAutoPlayConfigParser.parse(parser);
                          break;
                      default:
                          // Skips unknown values whole, so nested structures under other names do
                          // not disturb the field loop.
                          parser.skipChildren();
                          break;
                  }
              } catch (final JsonContractException e) {
                  // if a field fails to parse, we should try to continue to parse the other fields
                  ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing dummy so we may drop this from the response (if field was required). Will try to continue parsing.");
              }
          }

          // No field is required, so an object without "autoplayConfig" still yields a wrapper
          // whose config is absent.
          return new dummy(builder);
        }
    }
}
