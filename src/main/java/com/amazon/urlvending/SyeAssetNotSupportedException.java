/*
 * Represents a SYE error whose only parsed content is a message, stored through the inherited
 * SyeException.Builder, and reads it from JSON. The nested Parser offers a tree parse and a
 * streaming parse, each wrapped in a ServiceTypesProxy trace. Both read only the "message" key,
 * report a message that fails to parse through ServiceTypesProxy.exception, and still return an
 * exception object. equals and hashCode defer to SyeException, and equals also requires this exact
 * type.
 */
package com.amazon.urlvending;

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
 * A {@link SyeException} carrying only a message, parsed from JSON.
 */
public final class SyeAssetNotSupportedException extends SyeException {
    /**
     * Hands the Builder straight to SyeException; any SyeException.Builder is accepted, since the
     * nested Builder adds nothing to it.
     */
    public SyeAssetNotSupportedException(final SyeException.Builder input) {
        super(input);
    }

    /**
     * Requires the other object to be a SyeAssetNotSupportedException and then lets SyeException
     * decide, so from this side a plain SyeException carrying the same message is never equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyeAssetNotSupportedException)) {
            return false;
        }
        final SyeAssetNotSupportedException that = (SyeAssetNotSupportedException) obj;
        return super.equals(that);
    }

    /**
     * Wraps the superclass hash in a one-element array, so the result is 31 + super.hashCode();
     * for example, a super hash of 7 gives 38. Equal objects still share a hash, because equals
     * also defers to the superclass.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    /**
     * No fields are added to the helper, so the result is the simple class name with empty braces,
     * SyeAssetNotSupportedException{}, whatever the message holds.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        return toStringHelper.toString();
    }

    /**
     * Parser for converting JSON into instances of
     * {@link SyeAssetNotSupportedException}.
     */
    public static class Parser extends JacksonJsonParserBase<SyeAssetNotSupportedException> {
        /**
         * The single parser, used to read the message value; it is the shared
         * StringParser.INSTANCE.
         */
        private final SimpleParsers.StringParser mSyeErrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Creates a new {@link Parser}.
         *
         * @param pObjectMapper the {@link ObjectMapper} to use for traversing these objects.
         */
        public Parser(final ObjectMapper pObjectMapper) {
            super(pObjectMapper);
        }

        /**
         * Tree parse traced as SyeAssetNotSupportedException:ParseTree; the finally block ends the
         * trace even when parsing throws.
         */
        @Override
        public SyeAssetNotSupportedException parse(final JsonNode pRootNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace(
                    "SyeAssetNotSupportedException:ParseTree");
            try {
                return parseInternal(pRootNode);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        /**
         * Streaming parse, traced under its own name; the JsonParser must already be positioned on
         * the object's START_OBJECT token.
         */
        @Override
        public SyeAssetNotSupportedException parse(final JsonParser pJsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("SyeAssetNotSupportedException:Parse");

            try {
                return parseInternal(pJsonParser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        /**
         * Scans every key but reads only "message". A JSON null sets message to null, any other
         * node goes through the StringParser, and all other keys are ignored. An object without a
         * message key still yields an exception, with message left at the Builder's initial value.
         */
        private SyeAssetNotSupportedException parseInternal(final JsonNode pRootNode)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(pRootNode, "SyeAssetNotSupportedException");
            // The nested Builder is created but held as the SyeException.Builder type, which
            // declares the message field written below.
            final SyeException.Builder builder = new SyeAssetNotSupportedException.Builder();

            for (final Iterator<String> it = pRootNode.fieldNames(); it.hasNext(); ) {
                final String key = it.next();
                final JsonNode node = pRootNode.get(key);
                try {
                    if (key.equals("message")) {
                        builder.message = node.isNull()
                                ? null
                                : mSyeErrorMessageParser.parse(node);
                    }
                } catch (final JsonContractException ex) {
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(ex, key + " failed to parse when parsing "
                                                    + "SyeAssetNotSupportedException so we may drop"
                                                    + " this from the response (if field was "
                                                    + "required). Will try to continue parsing.");
                }
            }
            return new SyeAssetNotSupportedException(builder);
        } // end of parseInternal(JsonNode)

        /**
         * Same contract as the tree parse, but on a token stream. It advances from each FIELD_NAME
         * to its value, either reads message or skips the value, and advances again until
         * JsonValidator.isInsideObject rejects the token; the START_OBJECT assert runs only when
         * assertions are enabled.
         */
        private SyeAssetNotSupportedException parseInternal(final JsonParser response)
                throws IOException, JsonParseException, JsonContractException {
            final SyeException.Builder builder = new SyeAssetNotSupportedException.Builder();
            JsonToken currentToken = response.getCurrentToken();
            assert currentToken == JsonToken.START_OBJECT : currentToken;
            currentToken = response.nextToken();

            while (JsonValidator.isInsideObject(currentToken)) {
                if (JsonToken.FIELD_NAME == currentToken) {
                    final String key = response.getCurrentName();
                    response.nextToken();
                    currentToken = response.getCurrentToken();
                    try {
                        // For other keys, skipChildren passes over a nested object or array in
                        // full, so the nextToken at the loop's end reaches the next field.
                        if (key.equals("message")) {
                            builder.message = currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mSyeErrorMessageParser.parse(response);
                        } else {
                            // if it's not a field we're looking for, move on.
                            response.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        // Only JsonContractException is reported and absorbed; stream errors such
                        // as JsonParseException still end the parse.
                        final ServiceTypesProxy serviceTypesProxy
                                = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex, key + " failed to parse when parsing "
                                                        + "SyeAssetNotSupportedException so we may "
                                                        + "drop this from the response (if field was"
                                                        + " required). Will try to continue parsing"
                                                        + ".");
                    }
                }
                currentToken = response.nextToken();
            }
            return new SyeAssetNotSupportedException(builder);
        }
    } // end of parser

    /**
     * Builder for {@link SyeAssetNotSupportedException}.
     */
    public static class Builder extends SyeException.Builder {
    }
}
