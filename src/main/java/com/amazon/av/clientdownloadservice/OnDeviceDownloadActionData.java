/*
 * Holds the data attached to a download action, an optional reason string and an optional list of
 * Message values, and builds it from JSON through the nested Parser. The tree and streaming parse
 * paths both fill a Builder and hand it to the constructor, which wraps each member in an
 * Optional. Message decoding goes to a ListParser wrapped around Message.Parser, created with the
 * same ObjectMapper as this parser. Contract failures are reported to ServiceTypesProxy one field
 * at a time, and the remaining fields are still read.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class OnDeviceDownloadActionData {
    public final Optional<String> reason;
    /**
     * Absent when messages was missing, JSON null or failed; a JSON empty array is still passed to
     * the list parser rather than treated as absent.
     */
    public final Optional<ImmutableList<Message>> messages;

    public OnDeviceDownloadActionData(Builder builder) {
        this.reason = Optional.fromNullable(builder.reason);
        // Optional.fromNullable maps a null builder field to absent, so callers never see a null
        // member.
        this.messages = Optional.fromNullable(builder.messages);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof OnDeviceDownloadActionData)) {
            return false;
        }

        final OnDeviceDownloadActionData other = (OnDeviceDownloadActionData) o;
        // Both members are compared by value, the message list element by element through
        // ImmutableList equality.
        return Objects.equal(reason, other.reason)
                    && Objects.equal(messages, other.messages);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{reason, messages});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
        builder.add(reason, "reason");
        builder.add(messages, "messages");
        return builder.toString();
    }

    public static class Parser extends JacksonJsonParserBase<OnDeviceDownloadActionData> {
        //
        // Parsers for all of the members
        //
        private final ListParser<Message> mMessageListParser;
        private final SimpleParsers.StringParser mstringTypeParser;
        
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // The list parser wraps a Message.Parser made from this mapper, so each array element
            // is parsed as a Message.
            mMessageListParser = ListParser.newParser(new Message.Parser(mapper));
            mstringTypeParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        @Override
        public OnDeviceDownloadActionData parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object t = proxy.beginTrace("OnDeviceDownloadActionData:ParseTree");
            try {
                // endTrace runs in finally, which closes the trace opened just above even when
                // parseInternal throws.
                return parseInternal(rootNode);
            }
            finally {
                proxy.endTrace(t);
            }
        }
        private OnDeviceDownloadActionData parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Non-object input fails here, before any field is examined.
            JsonParsingUtils.throwIfNotObject(rootNode, "OnDeviceDownloadActionData");
            final Builder builder = new Builder();
            final Iterator<String> fieldIter = rootNode.fieldNames();
            while (fieldIter.hasNext()) {
                final String fieldName = fieldIter.next();
                final JsonNode node = rootNode.get(fieldName);
                try {
                    // Fields other than reason and messages are ignored in the tree path.
                    switch (fieldName) {
                       case "reason":
                            builder.reason = !node.isNull() ? mstringTypeParser.parse(node) : null;
                            break;
                       case "messages":
                            // A null messages node yields an absent list without reaching the list
                            // parser, for example {"messages": null} and {} produce equal objects.
                            builder.messages = !node.isNull() ? mMessageListParser.parse(node) : null;
                            break;
                    }
                }
                catch (final JsonContractException e) {
                    // A contract failure in one field leaves that member unset, and the other
                    // field is still read.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing OnDeviceDownloadActionData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new OnDeviceDownloadActionData(builder);
        }

        @Override
        public OnDeviceDownloadActionData parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object t = proxy.beginTrace("OnDeviceDownloadActionData:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                proxy.endTrace(t);
            }
        }
        private OnDeviceDownloadActionData parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Acts only on FIELD_NAME tokens, starting from the token that expectTokenAndAdvance
            // returns and stopping once JsonValidator.isInsideObject rejects one.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Positions the parser on the field's value before the switch, and both the
                    // null check and the member parsers rely on that position.
                    parser.nextToken();
                    final JsonToken fieldNameToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                           case "reason":
                                builder.reason = fieldNameToken != JsonToken.VALUE_NULL ? mstringTypeParser.parse(parser) : null;
                                break;
                           case "messages":
                                builder.messages = fieldNameToken != JsonToken.VALUE_NULL ? mMessageListParser.parse(parser) : null;
                                break;
                           default:
                                // Unrecognised fields are skipped whole, so a nested object or
                                // array under an unknown name is never mistaken for this object's
                                // own fields.
                                parser.skipChildren();
                        }
                    }
                    catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing OnDeviceDownloadActionData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new OnDeviceDownloadActionData(builder);
        }
    }

    /**
     * Mutable holder shared between the parse paths and the constructor; all its fields start
     * null.
     */
    public static class Builder {
        public String reason;
        public ImmutableList<Message> messages;

        public Builder() {}

    }
}
