/*
 * Models a ping instruction with a ttl, a timeoutMs, an actionType, an id, and optionally an
 * endpointUrl and a host taken from the pingHosts enum, read from JSON by a nested Parser. The
 * Parser can consume either a Jackson tree or a token stream. Both paths fill a mutable Builder
 * field by field, then check the four required fields and build an immutable PingAction. A field
 * value that breaks its contract is reported through ServiceTypesProxy and left unset, so one bad
 * field does not stop the rest from being read. Each public parse call is bracketed by a trace
 * that is ended in a finally block.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PingAction
{

    /**
     * ttl, timeoutMs, actionType and id are required and are never null once constructed;
     * endpointUrl and host are Optionals that are absent when the key was missing, null or
     * rejected by its parser.
     */
    public final Integer ttl;
    public final Integer timeoutMs;
    public final Optional<String> endpointUrl;
    public final actionType actionType;
    public final Optional<pingHosts> host;
    public final String id;

    /**
     * Throws NullPointerException naming the field when any required Builder field is null, while
     * the optional fields accept null and become absent. The checks run in declaration order, so
     * with both ttl and id null the message names ttl.
     */
    public PingAction(Builder builder) {
        
        this.ttl = Preconditions.checkNotNull(builder.ttl, "Unexpected null field: ttl");
        
        this.timeoutMs = Preconditions.checkNotNull(builder.timeoutMs, "Unexpected null field: timeoutMs");
        
        this.endpointUrl = Optional.fromNullable(builder.endpointUrl);
        
        this.actionType = Preconditions.checkNotNull(builder.actionType, "Unexpected null field: actionType");
        
        this.host = Optional.fromNullable(builder.host);
        
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(ttl, "ttl");
        helper.add(timeoutMs, "timeoutMs");
        helper.add(endpointUrl, "endpointUrl");
        helper.add(actionType, "actionType");
        helper.add(host, "host");
        helper.add(id, "id");
        
        return helper.toString();
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        
        } else if (!(obj instanceof PingAction)) {
            return false;
        }

        final PingAction other = (PingAction)obj;
        // Compares all six fields, and the Optional fields compare by contained value, so two
        // actions without a host are equal when everything else matches.
        return Objects.equal(ttl, other.ttl)
            && Objects.equal(timeoutMs, other.timeoutMs)
            && Objects.equal(endpointUrl, other.endpointUrl)
            && Objects.equal(actionType, other.actionType)
            && Objects.equal(host, other.host)
            && Objects.equal(id, other.id);
        
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as equals, which keeps hash codes consistent with equality.
        return Arrays.hashCode(new Object[] {ttl, timeoutMs, endpointUrl, actionType, host, id});
    }

    
    /**
     * Holds one reusable parser per field type and no per-parse state; every call starts a new
     * Builder.
     */
    public static class Parser extends JacksonJsonParserBase<PingAction>
    {
    

        /**
         * Each EnumParser is created once per Parser instance for its enum class and reused on
         * every call.
         */
        private final EnumParser<pingHosts> mpingHostsParser =
            EnumParser.newParser(pingHosts.class);
        private final SimpleParsers.IntegerParser mintegerParser =
            SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser =
            SimpleParsers.StringParser.INSTANCE;
        private final EnumParser<actionType> mactionTypeParser =
            EnumParser.newParser(actionType.class);
        /**
         * Refers to the same StringParser instance as mStringParser; endpointUrl parses through
         * one name and id through the other, with identical behaviour.
         */
        private final SimpleParsers.StringParser mstringParser =
            mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            
        }

        /**
         * Tree path: walks the keys of an already-built object node, and unknown keys reach the
         * default branch and are dropped without effect.
         */
        private PingAction parseInternal(final JsonNode root)
            throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "PingAction");

            final Builder builder = new Builder();

            final Iterator<String> fieldIterator = root.fieldNames();
            while (fieldIterator.hasNext()) {
                final String fieldName = fieldIterator.next();
                final JsonNode fieldValue = root.get(fieldName);
                    
                try {
                    switch (fieldName) {
                        
                        case "ttl":
                            // Each case stores null for an explicit JSON null instead of calling
                            // the typed parser, so a null required field is caught by the checks
                            // after the loop, not by IntegerParser.
                            builder.ttl = fieldValue.isNull() ? null : mintegerParser.parse(fieldValue);
                            break;
                        
                        case "timeoutMs":
                            builder.timeoutMs = fieldValue.isNull() ? null : mintegerParser.parse(fieldValue);
                            break;
                        
                        case "endpointUrl":
                            builder.endpointUrl = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        
                        case "actionType":
                            // actionType and host go through the EnumParser built for their enum
                            // classes; a value that parser rejects with JsonContractException is
                            // reported below, and the field stays at its earlier value, null if
                            // none was set.
                            builder.actionType = fieldValue.isNull() ? null : mactionTypeParser.parse(fieldValue);
                            break;
                        
                        case "host":
                            builder.host = fieldValue.isNull() ? null : mpingHostsParser.parse(fieldValue);
                            break;
                        
                        case "id":
                            builder.id = fieldValue.isNull() ? null : mstringParser.parse(fieldValue);
                            break;
                        
                        default:
                            break;
                    }
                } catch (JsonContractException contractException) {
                    // Report the bad field and keep parsing the rest of the object
                    ServiceTypesProxy.getInstance().exception(contractException, fieldName + " failed to parse when parsing PingAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs after every field has been visited, so a required field that was missing, null
            // or rejected reaches these checks. For example, if IntegerParser rejects the string
            // in {"ttl":5,"timeoutMs":"slow",...}, timeoutMs stays null and is passed here
            // together with this parser and the name timeoutMs.
            JsonParsingUtils.checkNotNull(builder.ttl, this, "ttl");
            JsonParsingUtils.checkNotNull(builder.timeoutMs, this, "timeoutMs");
            JsonParsingUtils.checkNotNull(builder.actionType, this, "actionType");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            // If JsonParsingUtils.checkNotNull lets a null through, the constructor's
            // Preconditions checks still throw NullPointerException naming that field.
            return new PingAction(builder);
        }

        @Override
        public PingAction parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PingAction:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public PingAction parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PingAction:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }    
        }

        /**
         * Streaming path: reads tokens until JsonValidator.isInsideObject rejects one, acts only
         * on FIELD_NAME tokens, and applies the same per-field rules and required checks as the
         * tree path.
         */
        private PingAction parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            for (com.fasterxml.jackson.core.JsonToken curToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(curToken); curToken = parser.nextToken()) {
                if (curToken == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances from the name to its value; each case then tests this value token
                    // for null, and the typed parsers read from this position.
                    parser.nextToken();
                    final com.fasterxml.jackson.core.JsonToken fieldValue = parser.getCurrentToken();
                    
                    try {
                        switch (fieldName) {
                            
                            case "ttl":
                                // A repeated key overwrites the earlier value, so
                                // {"ttl":1,"ttl":2} ends with ttl 2.
                                builder.ttl = fieldValue == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mintegerParser.parse(parser);
                                break;
                            
                            case "timeoutMs":
                                builder.timeoutMs = fieldValue == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mintegerParser.parse(parser);
                                break;
                            
                            case "endpointUrl":
                                builder.endpointUrl = fieldValue == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            
                            case "actionType":
                                builder.actionType = fieldValue == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mactionTypeParser.parse(parser);
                                break;
                            
                            case "host":
                                builder.host = fieldValue == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mpingHostsParser.parse(parser);
                                break;
                            
                            case "id":
                                builder.id = fieldValue == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mstringParser.parse(parser);
                                break;
                            
                            default:
                                // Skips an unknown field's nested object or array to its closing
                                // token, so the loop's nextToken lands on the following field
                                // rather than inside that value; scalar values need no skip.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException contractException) {
                        // Report the bad field and keep parsing the rest of the object
                        ServiceTypesProxy.getInstance().exception(contractException, fieldName + " failed to parse when parsing PingAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // The same four checks in the same order as the tree path, so both entry points handle
            // a missing required field alike.
            JsonParsingUtils.checkNotNull(builder.ttl, this, "ttl");
            JsonParsingUtils.checkNotNull(builder.timeoutMs, this, "timeoutMs");
            JsonParsingUtils.checkNotNull(builder.actionType, this, "actionType");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new PingAction(builder);
        }

    }

    /**
     * Mutable holder filled by the Parser, where null means not provided. The constructor turns a
     * null into an absent Optional for endpointUrl and host, and into a NullPointerException for
     * the four required fields.
     */
    public static class Builder
    {
        public Integer ttl;
        public Integer timeoutMs;
        public String endpointUrl;
        public actionType actionType;
        public pingHosts host;
        public String id;
    }
}
