/*
 * Holds one download action as five optional members and builds it from JSON through the nested
 * Parser, either from a prebuilt JsonNode tree or from a streaming JsonParser. Both paths fill a
 * mutable Builder field by field and then pass it to the constructor, which wraps each member in
 * an Optional. The actionData member is handed to OnDeviceDownloadActionData.Parser, built from
 * the same ObjectMapper, and errorCode to an enum parser for ErrorCodeType. When a member breaks
 * its contract, it is reported to ServiceTypesProxy and left unset, and the rest of the object is
 * still built.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

public final class OnDeviceDownloadAction {
    /**
     * Each member is absent when the JSON lacked it, held null or failed to parse, and these cases
     * cannot be told apart afterwards.
     */
    public final Optional<String> status;
    public final Optional<OnDeviceDownloadActionData> actionData;
    public final Optional<String> titleId;
    public final Optional<ErrorCodeType> errorCode;
    public final Optional<String> action;

    /**
     * Reads the builder once, so reassigning its fields afterwards does not change this instance,
     * and an untouched Builder yields all members absent.
     */
    public OnDeviceDownloadAction(Builder builder) {
        this.status = Optional.fromNullable(builder.status);
        this.actionData = Optional.fromNullable(builder.actionData);
        this.titleId = Optional.fromNullable(builder.titleId);
        this.errorCode = Optional.fromNullable(builder.errorCode);
        this.action = Optional.fromNullable(builder.action);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof OnDeviceDownloadAction)) {
            return false;
        }

        final OnDeviceDownloadAction other = (OnDeviceDownloadAction) o;
        // Compares all five Optional members by value, so the order of fields in the source JSON
        // does not affect equality.
        return Objects.equal(status, other.status)
                    && Objects.equal(actionData, other.actionData)
                    && Objects.equal(titleId, other.titleId)
                    && Objects.equal(errorCode, other.errorCode)
                    && Objects.equal(action, other.action);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the members that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[]{status, actionData, titleId, errorCode, action});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
        builder.add(status, "status");
        builder.add(actionData, "actionData");
        builder.add(titleId, "titleId");
        builder.add(errorCode, "errorCode");
        builder.add(action, "action");
        return builder.toString();
    }

    public static class Parser extends JacksonJsonParserBase<OnDeviceDownloadAction> {
        //
        // Parsers for all of the members
        //
        private final OnDeviceDownloadActionData.Parser mOnDeviceDownloadActionDataParser;
        private final EnumParser<ErrorCodeType> merrorCodeTypeParser = EnumParser.newParser(ErrorCodeType.class);
        private final SimpleParsers.StringParser mstringTypeParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * titleId reuses the very same string parser instance as status and action.
         */
        private final SimpleParsers.StringParser mtitleIdentifierTypeParser = mstringTypeParser;
        
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Sharing the mapper lets one Parser handle the nested actionData object as well.
            mOnDeviceDownloadActionDataParser = new OnDeviceDownloadActionData.Parser(mapper);
        }
        
        @Override
        public OnDeviceDownloadAction parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object t = proxy.beginTrace("OnDeviceDownloadAction:ParseTree");
            // The token from beginTrace goes to endTrace in the finally block, so the span closes
            // whether parsing returns or throws.
            try {
                return parseInternal(rootNode);
            }
            finally {
                proxy.endTrace(t);
            }
        }
        private OnDeviceDownloadAction parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Anything but a JSON object is rejected here, before a Builder exists.
            JsonParsingUtils.throwIfNotObject(rootNode, "OnDeviceDownloadAction");
            final Builder builder = new Builder();
            final Iterator<String> fieldIter = rootNode.fieldNames();
            while (fieldIter.hasNext()) {
                final String fieldName = fieldIter.next();
                final JsonNode node = rootNode.get(fieldName);
                try {
                    // There is no default branch, so tree fields with other names are ignored;
                    // nothing in an already built tree needs skipping.
                    switch (fieldName) {
                       case "status":
                            // A JSON null skips the member parser and leaves null, which the
                            // constructor turns into absent, so {"status": null} and {} give equal
                            // actions.
                            builder.status = !node.isNull() ? mstringTypeParser.parse(node) : null;
                            break;
                       case "actionData":
                            builder.actionData = !node.isNull() ? mOnDeviceDownloadActionDataParser.parse(node) : null;
                            break;
                       case "titleId":
                            builder.titleId = !node.isNull() ? mtitleIdentifierTypeParser.parse(node) : null;
                            break;
                       case "errorCode":
                            builder.errorCode = !node.isNull() ? merrorCodeTypeParser.parse(node) : null;
                            break;
                       case "action":
                            builder.action = !node.isNull() ? mstringTypeParser.parse(node) : null;
                            break;
                    }
                }
                catch (final JsonContractException e) {
                    // Only JsonContractException is caught per field, so that member keeps its
                    // previous builder value and the loop goes on, while an IOException still ends
                    // the parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing OnDeviceDownloadAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new OnDeviceDownloadAction(builder);
        }

        @Override
        public OnDeviceDownloadAction parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object t = proxy.beginTrace("OnDeviceDownloadAction:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                proxy.endTrace(t);
            }
        }
        private OnDeviceDownloadAction parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Starts from the token that expectTokenAndAdvance returns for the START_OBJECT check
            // and runs while JsonValidator.isInsideObject accepts the current token; tokens other
            // than field names are passed over.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so fieldNameToken is the value's
                    // token and each member parser starts on that value.
                    parser.nextToken();
                    final JsonToken fieldNameToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                           case "status":
                                // A VALUE_NULL is not handed to a parser, and the loop's nextToken
                                // then steps past it.
                                builder.status = fieldNameToken != JsonToken.VALUE_NULL ? mstringTypeParser.parse(parser) : null;
                                break;
                           case "actionData":
                                builder.actionData = fieldNameToken != JsonToken.VALUE_NULL ? mOnDeviceDownloadActionDataParser.parse(parser) : null;
                                break;
                           case "titleId":
                                builder.titleId = fieldNameToken != JsonToken.VALUE_NULL ? mtitleIdentifierTypeParser.parse(parser) : null;
                                break;
                           case "errorCode":
                                builder.errorCode = fieldNameToken != JsonToken.VALUE_NULL ? merrorCodeTypeParser.parse(parser) : null;
                                break;
                           case "action":
                                builder.action = fieldNameToken != JsonToken.VALUE_NULL ? mstringTypeParser.parse(parser) : null;
                                break;
                           default:
                                // skipChildren jumps to the matching end of an object or array
                                // value and does nothing for a scalar, so the next nextToken
                                // reaches the following field name.
                                parser.skipChildren();
                        }
                    }
                    catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing OnDeviceDownloadAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // A field repeated in the stream overwrites its earlier value, so the last occurrence
            // wins.
            return new OnDeviceDownloadAction(builder);
        }
    }

    /**
     * Plain mutable holder with public fields: the parsers write it, the constructor reads it, and
     * callers may fill it by hand.
     */
    public static class Builder {
        public String status;
        public OnDeviceDownloadActionData actionData;
        public String titleId;
        public ErrorCodeType errorCode;
        public String action;

        public Builder() {}

    }
}
