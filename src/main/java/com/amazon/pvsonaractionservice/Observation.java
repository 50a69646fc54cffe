/*
 * Holds an immutable record whose only value is an optional error code, read from JSON by a nested
 * Parser. The Parser accepts either a Jackson tree node or a streaming JsonParser. Both paths walk
 * the object's fields, store recognized values in a fresh mutable Builder, and then pass that
 * Builder to the constructor, which wraps a null code in an absent Optional. Each public parse
 * call runs inside a ServiceTypesProxy trace that is ended in a finally block, so the trace closes
 * even when parsing throws. A field that fails its contract is reported and left unset rather than
 * aborting the object.
 */
package com.amazon.pvsonaractionservice;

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

public final class Observation
{

    /**
     * Absent when the JSON had no errorCode key, had an explicit null, or had a value the string
     * parser rejected.
     */
    public final Optional<String> errorCode;

    /**
     * Copies the Builder's value at construction time, so later changes to the Builder do not
     * affect this instance.
     */
    public Observation(Builder builder) {
        this.errorCode = Optional.fromNullable(builder.errorCode);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(errorCode, "errorCode");
        
        return helper.toString();
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        
        } else if (!(obj instanceof Observation)) {
            return false;
        }

        final Observation other = (Observation)obj;
        // Guava Optional compares by contained value, so two absent codes are equal, and two
        // present codes are equal when their strings are equal.
        return Objects.equal(errorCode, other.errorCode);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, which keeps equal instances' hash
        // codes equal.
        return Arrays.hashCode(new Object[] {errorCode});
    }

    
    /**
     * Keeps no per-parse state beyond the shared string parser; every call starts its own Builder,
     * and the ObjectMapper is handed to the base class.
     */
    public static class Parser extends JacksonJsonParserBase<Observation>
    {
    

        private final SimpleParsers.StringParser mstringParser =
            SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            
        }

        private Observation parseInternal(final JsonNode root)
            throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "Observation");

            final Builder builder = new Builder();

            // Unknown keys fall to the default branch and are ignored; nothing has to be skipped
            // here because each value is already a complete node.
            final Iterator<String> fieldIterator = root.fieldNames();
            while (fieldIterator.hasNext()) {
                final String fieldName = fieldIterator.next();
                final JsonNode fieldValue = root.get(fieldName);
                    
                try {
                    switch (fieldName) {
                        
                        case "errorCode":
                            // An explicit JSON null is stored as null without calling the string
                            // parser, so {"errorCode": null} gives an absent errorCode, the same
                            // as a missing key.
                            builder.errorCode = fieldValue.isNull() ? null : mstringParser.parse(fieldValue);
                            break;
                        
                        default:
                            break;
                    }
                } catch (JsonContractException contractException) {
                    // Report the bad field and keep parsing the rest of the object
                    ServiceTypesProxy.getInstance().exception(contractException, fieldName + " failed to parse when parsing Observation so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // No field is required, so even an empty object {} produces an Observation with an
            // absent errorCode.
            return new Observation(builder);
        }

        @Override
        public Observation parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("Observation:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public Observation parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("Observation:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }    
        }

        private Observation parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The loop stops when JsonValidator.isInsideObject rejects the current token; tokens
            // other than FIELD_NAME are passed over by the loop's nextToken.
            for (com.fasterxml.jackson.core.JsonToken curToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(curToken); curToken = parser.nextToken()) {
                if (curToken == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value so that the null check and the string parser both see
                    // the value token rather than the field name.
                    parser.nextToken();
                    final com.fasterxml.jackson.core.JsonToken fieldValue = parser.getCurrentToken();
                    
                    try {
                        switch (fieldName) {
                            
                            case "errorCode":
                                // If errorCode appears twice, this assignment runs again and the
                                // later value wins.
                                builder.errorCode = fieldValue == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mstringParser.parse(parser);
                                break;
                            
                            default:
                                // For an unknown field whose value is an object or array,
                                // skipChildren moves to its matching end token, so the loop's
                                // nextToken resumes at the next field of this object; for a scalar
                                // value it does nothing. For example, in
                                // {"x":{"a":1},"errorCode":"E"} the nested object is skipped and
                                // errorCode is still read.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException contractException) {
                        // Report the bad field and keep parsing the rest of the object
                        ServiceTypesProxy.getInstance().exception(contractException, fieldName + " failed to parse when parsing Observation so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new Observation(builder);
        }

    }

    public static class Builder
    {
        public String errorCode;
    }
}
