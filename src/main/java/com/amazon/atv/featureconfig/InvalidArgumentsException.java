/*
 * Models an error for arguments that fail to parse, holding an optional message, and builds it
 * from JSON either as a Jackson tree or as a stream of parser tokens. Both public parse methods
 * trace their work and delegate to a private parseInternal, which reads fields into a Builder. The
 * constructor turns the builder's nullable message into an Optional. A JsonContractException while
 * reading the message is reported through ServiceTypesProxy instead of being thrown, so the object
 * is still built without that field.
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

/**
 * ```
 * •
 * • Error to represent failing to parse syntactically and semantically.
 * •
 * ```
 */
public final class InvalidArgumentsException {

    /**
     * Error message
     */
    public final Optional<String> message;

    public InvalidArgumentsException(final Builder builder) {
        // fromNullable means a missing key and an explicit JSON null both give Optional.absent()
        // rather than a null field.
        this.message = Optional.fromNullable(builder.message);
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof InvalidArgumentsException)) {
            return false;
        }
        InvalidArgumentsException rhs = (InvalidArgumentsException) obj;

        // Compares only the message Optional, so two instances without a message are equal.
        return Objects.equal(this.message, rhs.message);
    }

    @Override
    public final int hashCode() {

        // Hashes the same single field that equals checks, so equal instances share a hash code.
        return Arrays.hashCode(new Object[] {this.message});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.message, "message");
        return helper.toString();
    }

    /**
     * Plain mutable holder with no validation; the parsers write message directly, and it stays
     * null if never set.
     */
    public static class Builder {
    
        public String message;
    

        public Builder() {
        }
        
    }



public static class Parser extends JacksonJsonParserBase<InvalidArgumentsException> {

    private final SimpleParsers.StringParser merrorMessageParser ;

    public Parser(final ObjectMapper objectMapper) {
        super(objectMapper);
        // The StringParser singleton is reused for every message value this parser reads.
        merrorMessageParser  = SimpleParsers.StringParser.INSTANCE;
    }

    @Override
    public InvalidArgumentsException parse(final JsonNode jsonNode) throws IOException, JsonContractException {
        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
        // The trace begun here is always ended in finally, even if parsing throws.
        Object traceToken = serviceTypesProxy.beginTrace("InvalidArgumentsException:ParseTree");
        try {
            return parseInternal(jsonNode);
        } finally {
            serviceTypesProxy.endTrace(traceToken);
        }
    }

    private InvalidArgumentsException parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {

        // Anything other than a JSON object fails here before any field is read.
        JsonParsingUtils.throwIfNotObject(jsonNode, "InvalidArgumentsException");
        final InvalidArgumentsException.Builder builder = new InvalidArgumentsException.Builder();

        for (final Iterator<String> fieldNames = jsonNode.fieldNames();
             fieldNames.hasNext();) {

            final String name = fieldNames.next();
            final JsonNode value = jsonNode.get(name);

            try {
            // Keys other than "message" match no case and are silently ignored.
            switch (name) {
                case "message":
                    builder.message = value.isNull() ? null : this.merrorMessageParser.parse(value);
                    break;
            }
            } catch (final JsonContractException exception) {
                ServiceTypesProxy
                    .getInstance()
                    .exception(exception, name + " failed to parse when parsing InvalidArgumentsException so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
        }

        return new InvalidArgumentsException(builder);
    }

    @Override
    public InvalidArgumentsException parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
        Object traceToken = serviceTypesProxy.beginTrace("InvalidArgumentsException:Parse");
        try {
            return parseInternal(jsonParser);
        } finally {
            serviceTypesProxy.endTrace(traceToken);
        }
    }

    private InvalidArgumentsException parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            InvalidArgumentsException.Builder builder = new InvalidArgumentsException.Builder();

            // The token returned by expectTokenAndAdvance starts the scan, which continues while
            // JsonValidator.isInsideObject says the current token is still within the object.
            for(com.fasterxml.jackson.core.JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                JsonValidator.isInsideObject(currentToken);
                currentToken = jsonParser.nextToken()) {

                if (currentToken == JsonToken.FIELD_NAME) {
                    String name = jsonParser.getCurrentName ();
                    // Stepping onto the value is required before the null test and before the
                    // string parser reads; nextToken and currentToken both refer to that value
                    // token.
                    currentToken = jsonParser.nextToken();
                    JsonToken nextToken = jsonParser.getCurrentToken();

                    try {

                        switch(name) {
                            case "message":
                                // For example {"message":"bad id"} stores "bad id", and a JSON
                                // null stores null, which becomes absent. A repeated key
                                // overwrites the earlier value.
                                builder.message = nextToken == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren steps over the entire value of an unknown nested
                                // object or array; without it, the loop would read that value's
                                // inner field names as if they belonged to this object.
                                jsonParser.skipChildren();
                        }
                
                    } catch (final JsonContractException exception) {
                        ServiceTypesProxy
                            .getInstance()
                            .exception(exception, name + " failed to parse when parsing InvalidArgumentsException so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                }
            }

            return new InvalidArgumentsException(builder);
    }
}

}
