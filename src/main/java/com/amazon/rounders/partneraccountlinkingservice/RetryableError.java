/*
 * Holds an optional error message and builds it from JSON, either from a JsonNode tree or from a
 * JsonParser token stream. Each public parse call wraps its matching parseInternal in a begin/end
 * trace. The internal method fills a mutable Builder, reports and drops a message value that fails
 * to parse, and hands the Builder to the constructor. No field is required, so an empty object {}
 * still produces an instance. The tree path rejects non-object input at the start, and the
 * streaming path expects a START_OBJECT token first.
 */
package com.amazon.rounders.partneraccountlinkingservice;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An error after which the operation may be retried.
 */
public final class RetryableError {
    /**
     * The error message.
     */
    public final Optional<String> message;
    
    /**
     * Optional.fromNullable turns a missing or JSON-null message into Optional.absent(). With no
     * required field there is no null check, so an empty Builder is valid input.
     */
    public RetryableError(final Builder builder) {
        this.message = Optional.fromNullable(builder.message);
    }

        
    /**
     * Equality is message equality only. Two errors with absent messages are equal, and
     * Optional.of("x") matches only another Optional.of("x").
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        else if (!(other instanceof RetryableError)) {
            return false;
        }
        RetryableError that = (RetryableError) other;
        return Objects.equal(this.message, that.message);
    }

    /**
     * Arrays.hashCode over the single Optional gives 31 + message.hashCode(), which is consistent
     * with equals.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { message });
    }

    /**
     * With no message the output reads RetryableError{message=Optional.absent()}.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
                                        stringHelper.add("message", message);
        return stringHelper.toString();
    }    
                    
    /**
     * Leaving message null is allowed and becomes an absent Optional.
     */
    public static class Builder {

        public String message;
        
    }

    public static class Parser extends JacksonJsonParserBase<RetryableError> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private RetryableError parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            
            // Only this tree path rejects a non-object node here; the streaming path relies on
            // expectTokenAndAdvance instead.
            JsonParsingUtils.throwIfNotObject(jsonNode, "RetryableError");

            final RetryableError.Builder builder = new RetryableError.Builder();

            final Iterator<String> iter = jsonNode.fieldNames();

            while (iter.hasNext()) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = jsonNode.get(fieldName);

                try {
                    // On this path any key other than "message" is ignored without further work.
                    switch (fieldName) {
                        case "message":
                            
                                // A JSON null and a missing key both end up as Optional.absent().
                                builder.message = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        
                    }
                } catch (final JsonContractException contractException) {
                    // A message value the string parser rejects is reported and dropped. The
                    // result still builds, with the message absent unless an earlier duplicate key
                    // set it.
                    ServiceTypesProxy.getInstance().exception(contractException,
                    fieldName + " failed to parse " + "when parsing" + " RetryableError so we may " + "drop this from the response (if field was required). Will try to continue parsing.");
                }
                
            }
            
            
            // No required-field check comes before construction, so any object that gets through
            // the loop yields an instance.
            return new RetryableError(builder);
        }

        @Override
        public RetryableError parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace closes in finally, so it still ends when parseInternal throws.
            final Object trace = serviceTypesProxy.beginTrace("RetryableError:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public RetryableError parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("RetryableError:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private RetryableError parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final RetryableError.Builder builder = new RetryableError.Builder();
        
                    

            // expects the start of an object and returns the token after it
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            // Continues while JsonValidator.isInsideObject accepts the token. Non-field tokens are
            // stepped over by the nextToken at the bottom.
            while (JsonValidator.isInsideObject(token)) {
              if (token == JsonToken.FIELD_NAME) {
                final String fieldName = jsonParser.getCurrentName();

                //advance the stream to point to the value
                token = jsonParser.nextToken();

                try {
                  switch (fieldName) {
                    case "message":
                      
                        // Duplicate "message" keys each reassign the field, so the last one that
                        // parses wins, and a null token sets the field back to null.
                        builder.message = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                      break;
                    default:
                      // skipChildren moves past a nested object or array under an unknown key, so
                      // its inner fields are not read as fields of this error. For a scalar it
                      // does nothing.
                      jsonParser.skipChildren();                  
                  }
                } catch (final JsonContractException contractException) {
                  ServiceTypesProxy.getInstance().exception(contractException,
                  fieldName + " failed to parse " + "when parsing" + " RetryableError so we may " + "drop this from the response (if field was required). Will try to continue parsing.");
                }
              }

              // Advances to the next field name or to the end of the object.
              token = jsonParser.nextToken();
            }
            
            
            return new RetryableError(builder);
        }
    }

        
}
