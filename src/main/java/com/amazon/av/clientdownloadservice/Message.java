/*
 * Represents a message made of an optional location, body, list of action strings and title, and
 * reads one from JSON. Parser has two entry points, one over a JsonNode tree that is already built
 * and one over a streaming JsonParser. Each entry point opens a trace, hands off to the matching
 * parseInternal and closes the trace. Both parseInternal methods walk the object's fields, write
 * the values they recognise into a new Builder, and pass it to the constructor, which wraps every
 * value in an Optional. A field whose value breaks its contract is caught on its own and reported
 * through ServiceTypesProxy, and the walk goes on with the next field.
 */
package com.amazon.av.clientdownloadservice;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * <p>
 * This class is <b>immutable</b>.
 * </p>
 */
public final class Message {

    /**
     * Absent when the key was missing, was JSON null, or its value failed to parse; the same holds
     * for body, actions and title.
     */
    public final Optional<String> location;

    public final Optional<String> body;

    /**
     * A list only reaches this field whole: if the list parse throws, the field keeps the earlier
     * Builder value instead of a partial list.
     */
    public final Optional<ImmutableList<String>> actions;

    public final Optional<String> title;

    /**
     * Reads the Builder once, so reassigning Builder fields afterwards does not change this
     * instance. A Builder left untouched gives a Message with all four values absent.
     */
    public Message(final Builder builder) {
        this.location = Optional.fromNullable(builder.location);
        this.body = Optional.fromNullable(builder.body);
        this.actions = Optional.fromNullable(builder.actions);
        this.title = Optional.fromNullable(builder.title);
    }

    /**
     * Compares all four Optionals by value, and two absent values are equal, so two Messages
     * parsed from {} are equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Message)) {
            return false;
        }

        final Message that = (Message) obj;
        return Objects.equal(this.location, that.location)
                && Objects.equal(this.body, that.body)
                && Objects.equal(this.actions, that.actions)
                && Objects.equal(this.title, that.title);
    }

    /**
     * Hashes the same four fields that equals compares, so equal instances always get equal
     * hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {this.location, this.body, this.actions, this.title});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.location, "location");
        toStringHelper.add(this.body, "body");
        toStringHelper.add(this.actions, "actions");
        toStringHelper.add(this.title, "title");
        return toStringHelper.toString();
    }

    /**
     * Plain mutable holder with no checks, where null means absent; the same Builder may be passed
     * to the constructor more than once.
     */
    public static class Builder {
        public String location;

        public String body;

        public ImmutableList<String> actions;

        public String title;
    }

    /**
     * <p>
     * Parses a JSON document into an instance of {@link Message}.
     * </p>
     */
    public static class Parser extends JacksonJsonParserBase<Message> {
        /**
         * Parses location, body and title, and is also the element parser of mStringListParser.
         */
        private final SimpleParsers.StringParser mstringTypeParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Must stay declared after mstringTypeParser because field initializers run in textual
         * order; moved above it, newParser would receive null.
         */
        private final ListParser<String> mStringListParser = ListParser.newParser(mstringTypeParser);

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Tree path: it visits the object's own field names, and a JsonNode object cannot hold the
         * same key twice, so each Builder field is set at most once here.
         */
        private Message parseInternal(final JsonNode obj) throws IOException, JsonContractException {
            // Fails the whole parse for anything other than a JSON object, such as an array or a
            // string, before any field is read.
            JsonParsingUtils.throwIfNotObject(obj, "Message");

            final Builder builder = new Builder();
            final Iterator<String> fields = obj.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                final JsonNode value = obj.get(fieldName);
                try {
                    switch (fieldName) {
                    case "location":
                        // JSON null becomes null without calling the parser, so {"location":null}
                        // gives an absent location rather than a contract error.
                        builder.location = value.isNull() ? null : mstringTypeParser.parse(value);
                        break;
                    case "body":
                        builder.body = value.isNull() ? null : mstringTypeParser.parse(value);
                        break;
                    case "actions":
                        builder.actions = value.isNull() ? null : mStringListParser.parse(value);
                        break;
                    case "title":
                        builder.title = value.isNull() ? null : mstringTypeParser.parse(value);
                        break;
                    // Unknown keys are ignored; in the tree form nothing has to be skipped,
                    // because each value is already a separate node.
                    default:
                        break;
                    }
                } catch (final JsonContractException jce) {
                    // Catching each field separately keeps one bad value from failing the whole
                    // Message. If title breaks the string contract in {"title":5,"body":"b"},
                    // title is reported here and left absent, and body is still read.
                    ServiceTypesProxy.getInstance().exception(jce,
                            fieldName + " failed to parse when parsing Message so we may drop this from the " + "response (if field was required). " + "Will try to continue parsing.");
                }
            }

            // Return object.
            return new Message(builder);
        }

        /**
         * <p>
         * Parses a document in the form of a {@link JsonNode} instance into an instance of {@link Message}.
         * </p>
         *
         * @param jsonNode
         *            the JSON document represented as a {@link JsonNode}. Must be non-null.
         * @return {@link Message}
         * @throws IOException
         *             if any general error occurs
         * @throws JsonContractException
         *             if {@code node} does not match the expected structure/contract.
         */
        @Override
        public Message parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            // The two parse overloads differ only in their trace label, ParseTree here and Parse
            // for the stream, so traces show which input form was used.
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object handle = stp.beginTrace("Message:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                // Placed in finally so the trace is closed on a normal return and on any thrown
                // exception alike.
                stp.endTrace(handle);
            }
        }

        /**
         * <p>
         * Parses a document in the form of a {@link JsonParser} instance into an instance of {@link Message}.
         * <p>
         *
         * @param jp
         *            the JSON document represented as a {@link JsonParser}. Must be non-null.
         * @return an instance of {@link Message}.
         * @throws IOException
         *             if any general error occurs
         * @throws JsonContractException
         *             if the structure of the JSON document does not meet the expected contract
         */
        @Override
        public Message parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object handle = stp.beginTrace("Message:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stp.endTrace(handle);
            }
        }

        /**
         * Streaming path that reads tokens one at a time. Each value branch expects the value
         * parser to leave jp on the last token of its value. That way the nextToken at the bottom
         * of the loop lands on the next field name or on the token that closes this object.
         */
        private Message parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned on the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Steps past START_OBJECT to the first field name; for {} it goes straight to the
            // closing token and the loop body never runs.
            JsonToken token = jp.nextToken();

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    jp.nextToken(); // Advance to the value token
                    // The token is reloaded here so that the VALUE_NULL checks below see the value
                    // token and not FIELD_NAME.
                    token = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "location":
                            builder.location = token == JsonToken.VALUE_NULL ? null : mstringTypeParser.parse(jp);
                            break;
                        case "body":
                            builder.body = token == JsonToken.VALUE_NULL ? null : mstringTypeParser.parse(jp);
                            break;
                        case "actions":
                            builder.actions = token == JsonToken.VALUE_NULL ? null : mStringListParser.parse(jp);
                            break;
                        case "title":
                            builder.title = token == JsonToken.VALUE_NULL ? null : mstringTypeParser.parse(jp);
                            break;
                        default:
                            // For an unknown field with an object or array value, jp jumps to the
                            // matching end token so nested names are not read as fields of this
                            // Message. For a scalar value jp stays where it is. For
                            // {"title":"Hi","extra":{"body":"x"}}, title is "Hi" and body stays
                            // absent.
                            jp.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce,
                                fieldName + " failed to parse when parsing Message so we may drop this from the " + "response (if field was required). " + "Will try to continue parsing.");
                    }
                }
                // Moves past the value just consumed. A FIELD_NAME token runs the branch again;
                // otherwise isInsideObject decides whether to stop.
                token = jp.nextToken();
            }

            // Return object.
            return new Message(builder);
        }
    }

}
