/*
 * Represents a retryable dependency error whose only parsed field is "message"; its stored state,
 * equality and hashing are delegated to RetryableException and its Builder. The Parser reads
 * either a JsonNode tree or a streaming JsonParser. Both paths set builder.message, or leave it
 * null when the key is absent, null or fails contract parsing, then call build. Each public parse
 * runs inside a ServiceTypesProxy trace that is closed in a finally block. toString lists no
 * fields, so the message does not appear in its output.
 */
package com.amazon.atv.parentalcontrols;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An exception class that extends from RetryableException
 */
public class DependencyException extends RetryableException {
    /**
     * The instanceof check means only another DependencyException can be equal;
     * RetryableException.equals then compares the inherited state.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DependencyException)) {
            return false;
        }
        return super.equals(obj)
                ;
    }

    @Override
    public int hashCode() {
        // Wraps super.hashCode() in a one-element array, giving 31 plus the inherited hash; if
        // super returns 5, this returns 36. The value still depends only on inherited state, so it
        // stays consistent with equals.
        return Arrays.hashCode(new Object[]{
                super.hashCode()
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        return toStringHelper.toString();
    }
    /**
     * Private, so instances come only from Builder.build; the builder is passed up so
     * RetryableException can take its inherited values from it.
     */
    private DependencyException(final Builder builder) {
        super(builder);
    }

    /**
     * Builder for {@link DependencyException}.
     */
    public static class Builder extends RetryableException.Builder {
        /**
         * Builder for {@link DependencyException}.
         * @return The constructed object.
         */
        @Override
        public DependencyException build() {
            // Overrides build to return this subclass, so the message set on the inherited builder
            // field ends up in a DependencyException.
            return new DependencyException(this);
        }
    }

    /**
     * Parser for {@link DependencyException}. Extension of a {@link JacksonJsonParserBase}.
     */
    public static class Parser extends JacksonJsonParserBase<DependencyException> {
        /**
         * Shared StringParser instance used for the "message" value in both parsing paths.
         */
        private final SimpleParsers.StringParser mErrorMessageParser;
        /**
         * Constructs a new parser for {@link DependencyException}
         * using a Jackson ObjectMapper.
         * @param objectMapper The Jackson ObjectMapper to use.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mErrorMessageParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parses a tree for {@link DependencyException}.
         * @param rootNode The Jackson JsonNode root node of the tree representing the bits of JSON
         *            to be parsed.
         * @return The newly constructed and parsed {@link DependencyException}.
         * @throws JsonContractException If JSON does not conform to contract between this
         *            parser and the source of the JSON.
         * @throws IOException If there was any problem parsing the JSON.
         */
        private DependencyException parseInternal(final JsonNode rootNode)
            throws IOException, JsonContractException {
            // Throws JsonContractException when the root is not an object; this check sits outside
            // the per-field try, so it reaches the caller rather than being logged.
            JsonParsingUtils.throwIfNotObject(
            rootNode,
            "DependencyException"
            );
            final DependencyException.Builder builder = new DependencyException.Builder();
            final Iterator<String> fieldNames = rootNode.fieldNames();
            // Every key except "message" is ignored; a JSON null gives a null message instead of
            // calling the string parser.
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "message":
                            builder.message = fieldNode.isNull() ? null : mErrorMessageParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // A message that breaks the contract is logged and left unset, and an
                    // exception object is still built; only JsonContractException is caught here.
                    ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName + " failed to parse when parsing DependencyException so we may "
                        + "drop this from the response (if field was required). Will try to continue parsing."
                    );
                }
            }

            return builder.build();
        }

        @Override
        public DependencyException parse(final JsonNode rootNode)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace(
            "DependencyException:ParseTree");
            // The finally block ends the trace even if parseInternal throws.
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        @Override
        public DependencyException parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("DependencyException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private DependencyException parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final DependencyException.Builder builder = new DependencyException.Builder();

            // The streaming parser must start on this object's START_OBJECT token; any other token
            // is rejected.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken t = parser.nextToken();
            while (JsonValidator.isInsideObject(t)) {
                if (t != JsonToken.FIELD_NAME) {
                    t = parser.nextToken();
                    continue;
                }

                final String fieldName = parser.getCurrentName();
                // Moves from the field name to its value token, which decides between the null
                // branch and the string parser.
                parser.nextToken();
                final JsonToken fieldToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "message":
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    // The string parser starts on the value token and is expected
                                    // to leave the parser on it, so the nextToken at the bottom of
                                    // the loop reaches the next field name.
                                    builder.message = mErrorMessageParser.parse(parser);
                                } else {
                                    builder.message = null;
                                }
                                break;
                        default:
                            // An unknown key's nested object or array is skipped to its closing
                            // token, which keeps the loop at this object's nesting level; a scalar
                            // needs no skip.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName + " failed to parse when parsing DependencyException so we may "
                        + "drop this from the response (if field was required). Will try to continue parsing."
                    );
                }
                // Advances past the consumed value; once isInsideObject rejects the token, the
                // loop ends and the builder is built.
                t = parser.nextToken();
            }

            return builder.build();
        }
    }
}
