/*
 * Holds a scoreboard row's header, an optional column header text and a required list of icon
 * images, and reads it from JSON. The nested Parser collects values in a Builder and then passes
 * it to the constructor. It works on either a JsonNode tree or a streaming JsonParser, each
 * wrapped in a trace that is ended in a finally block. Unknown keys are ignored, and a field whose
 * value breaks its contract is logged and skipped. Once all keys are read, the icon list is
 * checked as a required field, so a missing, null or failed rowHeaderIcons is not silently
 * accepted.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Header of a scoreboard row: an optional column header and the row header icons.
 */
public final class ScoreboardRowHeader {
    /// The column header text.
    public final Optional<String> columnHeader;
    /// The row header icons.
    public final ImmutableList<Image> rowHeaderIcons;

    /**
     * columnHeader may be null and becomes absent, but rowHeaderIcons has no default. A null list
     * makes Preconditions.checkNotNull throw NullPointerException, so a Builder must have its
     * icons set before it gets here. An empty list passes.
     */
    public ScoreboardRowHeader(final Builder builder) {
        this.columnHeader = Optional.fromNullable(builder.columnHeader);
        Preconditions.checkNotNull(builder.rowHeaderIcons, "Unexpected null field: rowHeaderIcons");
        // Stored as given; because it is an ImmutableList, it cannot be changed through this
        // instance.
        this.rowHeaderIcons = builder.rowHeaderIcons;

    }

    /**
     * Equal when the column headers match as Optionals and the icon lists hold equal images in the
     * same order.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScoreboardRowHeader)) {
            return false;
        }
        final ScoreboardRowHeader other = (ScoreboardRowHeader) obj;
        return Objects.equal(columnHeader, other.columnHeader)
            && Objects.equal(rowHeaderIcons, other.rowHeaderIcons);
    }

    /**
     * Hashes the same two fields that equals compares, so equal headers hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(
            new Object[] {
                columnHeader,
                rowHeaderIcons

            } );
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("columnHeader", this.columnHeader)
            .add("rowHeaderIcons", this.rowHeaderIcons)
            .toString();
    }

    /**
     * Builder for {@link ScoreboardRowHeader}.
     */
    public static class Builder {
        /// The column header text.
        public String columnHeader;
        /// The row header icons.
        public ImmutableList<Image> rowHeaderIcons;
    }

    /**
     * Parser implementation for {@link ScoreboardRowHeader}.
     */
    public static class Parser extends JacksonJsonParserBase<ScoreboardRowHeader> {
        /**
         * Wraps one Image.Parser built from the same ObjectMapper; its result is assigned directly
         * to the Builder's ImmutableList field.
         */
        private final ListParser<Image> mImageListParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mImageListParser = ListParser.newParser(new Image.Parser(objectMapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree-mode entry point; the token from beginTrace is ended in finally whether
         * parseInternal returns or throws.
         */
        @Override
        public ScoreboardRowHeader parse(final JsonNode jsonNode)
            throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("ScoreboardRowHeader:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming entry point; it expects the parser to be positioned on the object's
         * START_OBJECT token.
         */
        @Override
        public ScoreboardRowHeader parse(final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("ScoreboardRowHeader:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Reads keys in any order and ignores all but the two known ones. For {"columnHeader":
         * "Team"} the loop leaves rowHeaderIcons null, and the required-field check after the loop
         * rejects it. Adding "rowHeaderIcons": [] gives an empty icon list with the header
         * present.
         */
        private ScoreboardRowHeader parseInternal(final JsonNode jsonNode)
            throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "ScoreboardRowHeader");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while(fieldNames.hasNext()) {
                final String fieldName  = fieldNames.next();
                final JsonNode fieldValueNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "columnHeader": {
                            builder.columnHeader = fieldValueNode.isNull() ? null :
                                mStringParser.parse(fieldValueNode);
                            break;
                        }
                        case "rowHeaderIcons": {
                            // Unlike the optional columnHeader, a JSON null here leaves the list
                            // null, and the required-field check after the loop then reports it.
                            builder.rowHeaderIcons = fieldValueNode.isNull() ? null :
                                mImageListParser.parse(fieldValueNode);
                            break;
                        }
                        default:
                            // Skip unknown fields
                    }
                } catch (JsonContractException e) {
                   // log the failure to service type proxy so we know when this failed.
                   final String errorMessage = fieldName
                           +" failed to parse when parsing ScoreboardRowHeader" +
                           " so we may drop this from the response (if field was required). Will" +
                           " try to continue parsing.";
                    // Logging lets parsing continue, but a failed rowHeaderIcons stays null and is
                    // caught by the check after the loop.
                    final ServiceTypesProxy mServiceTypesProxy = ServiceTypesProxy.getInstance();
                   mServiceTypesProxy.exception(e, errorMessage);
                }
            }
            // The check runs only after every key is read, because the list may appear at any
            // position in the object.
            JsonParsingUtils.checkNotNull(builder.rowHeaderIcons, this, "rowHeaderIcons");
            return new ScoreboardRowHeader(builder);
        }

        private ScoreboardRowHeader parseInternal(final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            // Uses the same token walk as the tree path: START_OBJECT is required first, and each
            // FIELD_NAME is stepped to its value before dispatch.
            final Builder builder = new Builder();
            JsonToken currentToken = jsonParser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jsonParser);
            currentToken = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                final String fieldName;
                switch (currentToken) {
                    case FIELD_NAME:
                        fieldName = jsonParser.getCurrentName();
                        jsonParser.nextToken();
                        currentToken = jsonParser.getCurrentToken();
                        try {
                            switch (fieldName) {
                                case "columnHeader": {
                                    builder.columnHeader = currentToken == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(jsonParser);
                                    continue;
                                }
                                case "rowHeaderIcons": {
                                    // continue skips skipChildren because the list parser reads
                                    // the whole array itself. A VALUE_NULL instead leaves the list
                                    // null for the check after the loop.
                                    builder.rowHeaderIcons = currentToken == JsonToken.VALUE_NULL ? null :
                                        mImageListParser.parse(jsonParser);
                                    continue;
                                }
                                default:
                                    // Skip unknown fields
                            }
                            // Only unknown keys reach here; skipChildren jumps over a nested
                            // object or array so none of its inner keys are read as this object's
                            // keys.
                            jsonParser.skipChildren();
                        } catch (JsonContractException e) {
                           // log the failure to service type proxy so we know when this failed.
                           final String errorMessage = fieldName
                                   +" failed to parse when parsing ScoreboardRowHeader" +
                                   " so we may drop this from the response (if field was required). Will" +
                                   " try to continue parsing.";
                            final ServiceTypesProxy mServiceTypesProxy = ServiceTypesProxy.getInstance();
                           mServiceTypesProxy.exception(e, errorMessage);
                       }
                        break;
                    // Non-key tokens, including the value token still in currentToken after a
                    // known field's continue, are passed over by the advance below.
                    case START_ARRAY:
                    case START_OBJECT:
                    case END_ARRAY:
                    case END_OBJECT:
                    case VALUE_TRUE:
                    case VALUE_FALSE:
                    case VALUE_NULL:
                    case VALUE_NUMBER_INT:
                    case VALUE_NUMBER_FLOAT:
                    case VALUE_EMBEDDED_OBJECT:
                    case VALUE_STRING:
                    default:
                        break;
                }
                // Steps to the next key or the closing END_OBJECT, which ends the loop.
                currentToken = jsonParser.nextToken();
            }
            // As in tree mode, the required list is checked once the object has been fully read.
            JsonParsingUtils.checkNotNull(builder.rowHeaderIcons, this, "rowHeaderIcons");
            return new ScoreboardRowHeader(builder);
        }
    }
}
