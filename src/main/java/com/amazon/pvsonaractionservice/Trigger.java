/*
 * Represents a trigger as an immutable value made of an id and two lists of strings, and parses it
 * from JSON. The Parser accepts either a Jackson tree node or a streaming JsonParser and fills the
 * mutable Builder field by field. A field whose value fails to parse is reported and skipped. The
 * parser then checks that all three fields were set before the constructor copies them. All three
 * fields are required, and no Generator is defined in this class.
 */
package com.amazon.pvsonaractionservice;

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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Trigger {
    /**
     * Both lists are required; each element is read by the plain string parser.
     */
    public final ImmutableList<String> actionGroupIds;

    public final ImmutableList<String> on;

    public final String id;

    /**
     * Copies the Builder's three references; a null in any of them throws NullPointerException
     * naming the field, so the Builder must be fully set first.
     */
    public Trigger(final Builder builder) {
        actionGroupIds = Preconditions.checkNotNull(builder.actionGroupIds, "Unexpected null field: actionGroupIds");
        on = Preconditions.checkNotNull(builder.on, "Unexpected null field: on");
        id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
    }

    /**
     * Compares actionGroupIds, on and id in that order with Objects.equal. List equality depends
     * on element order, so ["a","b"] and ["b","a"] make two triggers unequal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof Trigger)) {
            return false;
        }

        final Trigger value = (Trigger) other;

        if (!Objects.equal(actionGroupIds, value.actionGroupIds)) {
            return false;
        }
        if (!Objects.equal(on, value.on)) {
            return false;
        }
        if (!Objects.equal(id, value.id)) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same three fields that equals compares, which keeps the two consistent.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
        actionGroupIds,
        on,
        id});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);

        stringHelper.add(actionGroupIds, "actionGroupIds");
        stringHelper.add(on, "on");
        stringHelper.add(id, "id");

        return stringHelper.toString();
    }

    /**
     * Mutable holder with every field null until set; the parsers write into it and the
     * constructor validates it.
     */
    public static class Builder {
        public ImmutableList<String> actionGroupIds;

        public ImmutableList<String> on;

        public String id;
    }

    /**
     * I/O helper that parses instances of {@link com.amazon.pvsonaractionservice.Trigger}
     */
    public static class Parser extends JacksonJsonParserBase<Trigger> {
        /**
         * There are two identical list parsers, one per list field, and each wraps the string
         * parser singleton.
         */
        private final ListParser<String> mTriggerActionGroupIdsListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);

        private final ListParser<String> mTriggerOnListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);

        private final SimpleParsers.StringParser mstringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Constructor for {@link Trigger.Parser}
         *
         * @param mapper The ObjectMapper for parsing (or subparsing) JSON nodes
         */
        public Parser(final ObjectMapper mapper) {
            // The mapper is only passed to the base class; nothing else in this parser uses it.
            super(mapper);
        }

        /**
         * Iterates the object's keys, parsing the three known ones and ignoring the rest. A JSON
         * null value stores null, which then fails the required checks below just as a missing key
         * would. A field whose parse throws JsonContractException is reported and left unset.
         */
        private Trigger parseInternal(final JsonNode root)
            throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "Trigger");

            final Builder builder = new Builder();

            ImmutableList<String> ptr_actionGroupIds;

            ImmutableList<String> ptr_on;

            for (final Iterator<String> it_field = root.fieldNames(); it_field.hasNext(); ) {
                final String key = it_field.next();
                final JsonNode child = root.get(key);

                try {
                    switch (key) {
                        case "actionGroupIds":
                            ptr_actionGroupIds = child.isNull() ?
                                        null
                                    : mTriggerActionGroupIdsListParser.parse(child);
                            builder.actionGroupIds = ptr_actionGroupIds;
                            break;
                        case "on":
                            ptr_on = child.isNull() ?
                                        null
                                    : mTriggerOnListParser.parse(child);
                            builder.on = ptr_on;
                            break;
                        case "id":
                            builder.id = child.isNull() ?
                                        null
                                    : mstringParser.parse(child);
                            break;
                        }
                    } catch (final JsonContractException ex) {
                        // Logs the failure with the key name and moves on; a required field that
                        // failed stays null and reaches the checks after the loop.
                        ServiceTypesProxy.getInstance().exception(
                            ex,
                            key + " failed to parse when parsing Trigger "
                                    + "so we may drop this from the response (if field was required). Will try to "
                                    + "continue parsing.");
                            continue;
                    }
            }

            // Example: {"id":"t1","on":["x"]} leaves actionGroupIds null, so it is flagged here;
            // the constructor would also throw for it.
            JsonParsingUtils.checkNotNull(builder.actionGroupIds, this, "actionGroupIds");
            JsonParsingUtils.checkNotNull(builder.on, this, "on");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");

            return new Trigger(builder);
        }

        /**
         * Wraps the tree parse in a trace named Trigger:ParseTree, which the finally block ends
         * even when parsing fails.
         */
        @Override
        public Trigger parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();

            final Object ticket = proxy.beginTrace(
                    "Trigger:ParseTree");

            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(ticket);
            }
        }

        /**
         * Streaming counterpart of the tree parse with the same rules. An unknown field's value is
         * passed over with skipChildren, which moves past a whole nested object or array.
         */
        private Trigger parseInternal(final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
                final Builder builder = new Builder();

                ImmutableList<String> ptr_actionGroupIds;

                ImmutableList<String> ptr_on;

                JsonToken currentToken = jp.getCurrentToken();

                // advance to the enclosing object if necessary
                if (currentToken != JsonToken.START_OBJECT) {
                    JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jp);

                    currentToken = jp.nextToken();
                }

                // Tokens other than FIELD_NAME, including the START_OBJECT the parser may start
                // on, are stepped over.
                while (JsonValidator.isInsideObject(currentToken)) {
                    if (currentToken != JsonToken.FIELD_NAME) {
                        currentToken = jp.nextToken();
                        continue;
                    }

                    final String fieldName = jp.getCurrentName();
                    // assume that JsonParser always has *something* after JsonToken.FIELD_NAME
                    jp.nextToken();

                    currentToken = jp.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "actionGroupIds":
                                ptr_actionGroupIds = (currentToken != JsonToken.VALUE_NULL)
                                    ? mTriggerActionGroupIdsListParser.parse(jp)
                                    : null;
                                builder.actionGroupIds = ptr_actionGroupIds;
                                break;
                            case "on":
                                ptr_on = (currentToken != JsonToken.VALUE_NULL)
                                    ? mTriggerOnListParser.parse(jp)
                                    : null;
                                builder.on = ptr_on;
                                break;
                            case "id":
                                builder.id = (currentToken != JsonToken.VALUE_NULL)
                                    ? mstringParser.parse(jp)
                                    : null;
                                break;
                            default:
                                // skip the value of an unknown field
                                jp.skipChildren();
                                break;
                            }
                        } catch (final JsonContractException ex) {
                            // report the failed field and keep parsing
                            ServiceTypesProxy.getInstance().exception(
                                ex,
                                fieldName + " failed to parse when parsing Trigger "
                                        + "so we may drop this from the response (if "
                                        + "field was required). Will try to continue "
                                        + "parsing.");
                    }

                    // Relies on each branch leaving the parser on its value's last token, so this
                    // step reaches the next field name or the closing brace. For "on":["a","b"],
                    // it relies on the list parser stopping on the closing bracket.
                    currentToken = jp.nextToken();
                }

                JsonParsingUtils.checkNotNull(builder.actionGroupIds, this, "actionGroupIds");
                JsonParsingUtils.checkNotNull(builder.on, this, "on");
                JsonParsingUtils.checkNotNull(builder.id, this, "id");

                return new Trigger(builder);
            }

        /**
         * Same wrapper for the streaming path, traced as Trigger:Parse, with the trace ended in
         * finally.
         */
        @Override
        public Trigger parse(final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();

            final Object ticket = proxy.beginTrace(
                    "Trigger:Parse");

            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(ticket);
            }
        }
    }
}
