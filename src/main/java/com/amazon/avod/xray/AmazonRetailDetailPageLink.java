/*
 * Holds a product page URL and a flag for whether to warn before leaving, read from JSON. The
 * nested Parser accepts either a streaming JsonParser or an already-built JsonNode tree. Each
 * entry point wraps its internal parse in a trace that is ended in a finally block. Fields are
 * collected into a mutable Builder, and a field that breaks the JSON contract is logged and
 * skipped rather than failing the whole parse. After all fields are read, url is checked, and
 * build() then rejects a null url a second time.
 */
package com.amazon.avod.xray;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Iterator;

/**
 * Encapsulates the Amazon Retail Detail Page Link response
 */
public class AmazonRetailDetailPageLink {

    public final String url;
    /**
     * A JSON object without this field yields false, because the Builder's boolean starts at false
     * and nothing sets it.
     */
    public final boolean shouldShowExitWarning;

    /**
     * For building instances of {@link AmazonRetailDetailPageLink}.
     */
    public static class Builder {
        public String url;
        public boolean shouldShowExitWarning;

        public Builder() { }

        public AmazonRetailDetailPageLink build() {
            return new AmazonRetailDetailPageLink(this);
        }
    }

    private AmazonRetailDetailPageLink(final Builder builder) {
        // Throws NullPointerException with this message when url is null, so every built instance
        // has a non-null url.
        this.url = Preconditions.checkNotNull(builder.url, "Unexpected null field: url");
        this.shouldShowExitWarning = builder.shouldShowExitWarning;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AmazonRetailDetailPageLink)) {
            return false;
        }

        final AmazonRetailDetailPageLink rhs = (AmazonRetailDetailPageLink)obj;
        // Equality uses the same two fields as hashCode, so equal links hash alike.
        return Objects.equal(this.url, rhs.url)
            && Objects.equal(this.shouldShowExitWarning, rhs.shouldShowExitWarning);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url, shouldShowExitWarning);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("url", this.url)
            .add("shouldShowExitWarning", this.shouldShowExitWarning)
            .toString();
    }


    /**
     * Parser for this JSON object
     */
    public static class Parser extends JacksonJsonParserBase<AmazonRetailDetailPageLink> {

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public AmazonRetailDetailPageLink parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy atvMetrics = ServiceTypesProxy.getInstance();
            // The token from beginTrace must go back to endTrace; the finally block ends the trace
            // on both return and exception.
            final Object parseTimerToken = atvMetrics.beginTrace("AmazonRetailDetailPageLink:Parse");
            try {
                return parseInternal(parser);
            } finally {
                atvMetrics.endTrace(parseTimerToken);
            }
        }

        private AmazonRetailDetailPageLink parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder result = new Builder();
            // The caller must already have advanced the parser to the object's START_OBJECT;
            // otherwise this check fails before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();

            for (; JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Only FIELD_NAME tokens start a field, so any other token seen inside the object
                // is passed over.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                String currentName = parser.getCurrentName();
                // Moves onto the value token, so each case below reads the field's value rather
                // than its name.
                token = parser.nextToken();

                try {
                    switch (currentName) {
                        case "url":
                            // An explicit JSON null stores null here, which the url check after
                            // the loop then rejects.
                            result.url = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "shouldShowExitWarning":
                            if (token == JsonToken.VALUE_NULL) {
                                // This exception is caught just below and logged, so the flag
                                // keeps whatever value it already had. If the key appears twice,
                                // the later value overwrites the earlier one.
                                throw new JsonContractException("primitive field shouldShowExitWarning can't be null");
                            }
                            result.shouldShowExitWarning = SimpleParsers.parsePrimitiveBoolean(parser);
                            break;
                        default:
                            // Unknown fields are skipped; skipChildren moves past a nested object
                            // or array, so the next loop step lands on the following field.
                            parser.skipChildren();
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught per field. IOException and parse errors
                    // still propagate and end the parse.
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing AmazonRetailDetailPageLink " +
                            "so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // url is the one required field: a missing or null url is rejected here before build()
            // runs.
            JsonParsingUtils.checkNotNull(result.url, this, "url");

            return result.build();
        }

        @Override
        public AmazonRetailDetailPageLink parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy atvMetrics = ServiceTypesProxy.getInstance();
            final Object parseTimerToken = atvMetrics.beginTrace("AmazonRetailDetailPageLink:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                atvMetrics.endTrace(parseTimerToken);
            }
        }

        private AmazonRetailDetailPageLink parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Unlike the streaming path, the tree path first requires the root node to be a JSON
            // object.
            JsonParsingUtils.throwIfNotObject(root, "AmazonRetailDetailPageLink");
            final Builder result = new Builder();
            Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                String currentName = fieldNames.next();
                JsonNode currentValue = root.get(currentName);

                try {
                    switch (currentName) {
                        case "url":
                            result.url = currentValue.isNull() ? null : mStringParser.parse(currentValue);
                            break;
                        case "shouldShowExitWarning":
                            if (currentValue.isNull()) {
                                throw new JsonContractException("primitive field shouldShowExitWarning can't be null");
                            }
                            result.shouldShowExitWarning = SimpleParsers.parsePrimitiveBoolean(currentValue);
                            break;
                        default:
                            // Unknown fields need no skipping here, because the whole tree is
                            // already in memory.
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing AmazonRetailDetailPageLink " +
                            "so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(result.url, this, "url");

            return result.build();
        }

    }

}
