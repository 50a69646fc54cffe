/*
 * Describes one failed restricted airing: a required identifier plus an optional PCSException and
 * an optional error message. Parser reads it from a JsonNode tree or a streaming JsonParser. It
 * delegates the exception object to a nested PCSException.Parser built on the same ObjectMapper,
 * and reads the two strings with the shared string parser. Fields are collected in a Builder, and
 * a field whose value throws JsonContractException is reported and left unset. Identifier is
 * passed to JsonParsingUtils.checkNotNull, and the constructor wraps the optional fields with
 * Optional.fromNullable while rejecting a null identifier.
 */
package com.amazon.atv.parentalcontrols;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * This class encapsulates an identifier associated with a failed restricted airing along with an
 * optional exception and error message.
 */
public class FailedRestrictedAiring {

    /**
     * Absent when the builder held no exception, which includes a JSON null; the field itself is
     * never a null reference.
     */
    public final Optional<PCSException> exception;

    /**
     * The only required field; the constructor guarantees it is non-null.
     */
    public final String identifier;

    public final Optional<String> errorMessage;

    /**
     * Object instances cannot be created directly.
     * Use {@link Builder} or {@link FailedRestrictedAiring.Parser} instead
     */
    private FailedRestrictedAiring(Builder builder) {
        // Optional.fromNullable turns a null builder field into Optional.absent(), so callers test
        // isPresent instead of null.
        this.exception =
            Optional.fromNullable(builder.exception);
        // Throws NullPointerException with this message when identifier is unset; the two optional
        // fields have no such check.
        this.identifier =
            Preconditions.checkNotNull(builder.identifier,
                    "Unexpected null field: identifier");
        this.errorMessage =
            Optional.fromNullable(builder.errorMessage);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof FailedRestrictedAiring) {
            FailedRestrictedAiring that = (FailedRestrictedAiring)obj;
            // Compares all three fields; the Optional wrappers are equal when both are absent or
            // their contents are equal, which for exception relies on PCSException.equals.
            return Objects.equal(this.exception, that.exception)
                    && Objects.equal(this.identifier, that.identifier)
                    && Objects.equal(this.errorMessage, that.errorMessage);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal records hash alike.
        return Arrays.hashCode(new Object[]{exception, identifier, errorMessage});
    }

    @Override
    public String toString() {
        // Prints the Optional wrappers as they are, for example exception=Optional.absent().
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("exception", this.exception);
        helper.add("identifier", this.identifier);
        helper.add("errorMessage", this.errorMessage);
        return helper.toString();
    }

    public static class Builder {

        /**
         * Plain nullable fields; only identifier must be set before build.
         */
        public PCSException exception;

        public String identifier;

        public String errorMessage;

        /** Builds a new {@link FailedRestrictedAiring} */
        public FailedRestrictedAiring build() {
            return new FailedRestrictedAiring(this);
        }
    }

    /** JSON object parser for {@link FailedRestrictedAiring} */
    public static class Parser extends JacksonJsonParserBase<FailedRestrictedAiring> {

        /**
         * Built in the constructor from the same ObjectMapper this parser receives.
         */
        private final PCSException.Parser pcsExceptionParser;

        private final SimpleParsers.StringParser identifierParser =
            SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser errorMessageStringParser =
            SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.pcsExceptionParser = new PCSException.Parser(objectMapper);
        }

        /**
         * Tree walk over the object's fields; names other than the three known ones have no case
         * and are ignored.
         */
        private FailedRestrictedAiring parseInternal(
                JsonNode root) throws IOException, JsonContractException {
    
            JsonParsingUtils.throwIfNotObject(root, "FailedRestrictedAiring");
    
            Builder builder = new Builder();
            for (Iterator<String> itr = root.fieldNames(); itr.hasNext();) {
                String fieldName = itr.next();
                JsonNode valueNode = root.get(fieldName);
    
                try {
                    final int switchTerm = fieldName.hashCode();
    
                    switch (switchTerm) {
    
                        case 1481625679: {
                            if (fieldName.equals("exception")) {
    
                                // A non-null value is parsed as a whole PCSException object; if
                                // that throws JsonContractException, the record is still built,
                                // only without an exception.
                                builder.exception = valueNode.isNull() ? null : pcsExceptionParser.parse(valueNode);
                            }
                            break;
                        }
                        case -1618432855: {
                            if (fieldName.equals("identifier")) {
    
                                // An explicit null here leaves identifier unset, which the check
                                // after the loop reports.
                                builder.identifier = valueNode.isNull() ? null : identifierParser.parse(valueNode);
                            }
                            break;
                        }
                        case 1203236063: {
                            if (fieldName.equals("errorMessage")) {
    
                                // Example: {"identifier":"a1","errorMessage":null} yields
                                // identifier a1 with both errorMessage and exception absent.
                                builder.errorMessage = valueNode.isNull() ? null : errorMessageStringParser.parse(valueNode);
                            }
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    // Reporting and continuing means a bad exception or errorMessage costs only
                    // that field, while a bad identifier leads to the required-field check below.
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing FailedRestrictedAiring so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
    
            // Only identifier is checked; exception and errorMessage may be missing.
            JsonParsingUtils.checkNotNull(builder.identifier, this, "identifier" );
            return builder.build();
        }

        @Override
        public FailedRestrictedAiring parse(
            JsonNode root) throws IOException, JsonContractException {
    
        ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
        // The trace handle is released in finally, so a throw from parseInternal still ends the
        // trace.
        Object dog = instance.beginTrace("FailedRestrictedAiring:ParseTree");

        try {
            return parseInternal(root);

        } finally {
            instance.endTrace(dog);
        }
    }

        @Override
        public FailedRestrictedAiring parse(
            JsonParser parser) throws IOException, JsonParseException, JsonContractException {
    
        ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
        Object dog = instance.beginTrace("FailedRestrictedAiring:Parse");

        try {
            return parseInternal(parser);

        } finally {
            instance.endTrace(dog);
        }
    }

        /**
         * Streaming walk that must start on START_OBJECT and runs while
         * JsonValidator.isInsideObject accepts the token, advancing one token per pass.
         */
        private FailedRestrictedAiring parseInternal(
                JsonParser parser) throws IOException, JsonParseException, JsonContractException {
    
    
            Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); 
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value; for exception this is the token the nested parser
                    // starts from, and for the strings it is the scalar itself.
                    token = parser.nextToken();
                    JsonToken tokenValue = parser.getCurrentToken();
                    try {
    
                        final int switchTerm = fieldName.hashCode();
    
                        switch (switchTerm) {
    
    
                            case 1481625679: {
                                if (fieldName.equals("exception")) {
    
                                    // A JSON null is recognised from the token before the nested
                                    // parser is called, so PCSException.Parser is never handed a
                                    // null value.
                                    builder.exception =  tokenValue == JsonToken.VALUE_NULL ? null : pcsExceptionParser.parse(parser);
                                } else {
                                    parser.skipChildren();
                                }
                                break;
                            }
                            case -1618432855: {
                                if (fieldName.equals("identifier")) {
    
                                    // If identifier appears twice, the later value replaces the
                                    // earlier one in the builder.
                                    builder.identifier =  tokenValue == JsonToken.VALUE_NULL ? null : identifierParser.parse(parser);
                                } else {
                                    // A same-hash name other than identifier is stepped over with
                                    // skipChildren, which skips a whole nested object or array.
                                    parser.skipChildren();
                                }
                                break;
                            }
                            case 1203236063: {
                                if (fieldName.equals("errorMessage")) {
    
                                    builder.errorMessage =  tokenValue == JsonToken.VALUE_NULL ? null : errorMessageStringParser.parse(parser);
                                } else {
                                    parser.skipChildren();
                                }
                                break;
                            }
                            // Unrecognised fields are skipped whole, so their inner names are
                            // never dispatched.
                            default: {
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException e) {
                        // The failure is reported and the walk resumes at the next token, leaving
                        // the affected field as it was before.
                        ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing FailedRestrictedAiring so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
    
            // Runs after the walk, so every way of losing identifier ends in the same check.
            JsonParsingUtils.checkNotNull(builder.identifier, this, "identifier" );
            return builder.build();
        }
    }
}
