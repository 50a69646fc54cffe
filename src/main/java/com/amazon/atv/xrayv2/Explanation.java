/*
 * Holds an explanation made of two required strings, source and itemId, and parses it from JSON.
 * The Parser reads either a Jackson token stream or a JsonNode tree inside a trace, fills a
 * mutable Builder field by field, checks that both fields were set and then builds the immutable
 * object. A field whose value fails to parse is reported and left unset instead of stopping the
 * walk, so the check after the loop decides whether the result can be built.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** An explanation made of a source and an item id. */
public final class Explanation {

    /** The source of the explanation. */
    public final String source;

    /** Id of the item the explanation refers to. */
    public final String itemId;

    /**
     * Rejects a null source or itemId with NullPointerException, so a constructed Explanation
     * always has both; the parser checks the same two fields first with its own helper.
     */
    public Explanation(Builder builder) {
        this.source = Preconditions.checkNotNull(builder.source, "Unexpected null field: source");
        this.itemId = Preconditions.checkNotNull(builder.itemId, "Unexpected null field: itemId");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Explanation)) {
            return false;
        }

        final Explanation that = (Explanation) obj;

        // Equality and hashCode both use exactly source and itemId, so two explanations with the
        // same pair behave as the same key in hash-based collections.
        return Objects.equal(this.source, that.source)
            && Objects.equal(this.itemId, that.itemId);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            this.source, this.itemId});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.source, "source");
        helper.add(this.itemId, "itemId");
        return helper.toString();
    }

    /** Builder for {@link Explanation}. */
    public static class Builder {
        /**
         * Both fields start null and must be set before the Builder is passed to the constructor.
         */
        public String source;
        public String itemId;
    }

    /** A parser for {@link Explanation} that is capable of parsing the json Jackson token stream. */
    public static class Parser extends JacksonJsonParserBase<Explanation> {

        /**
         * Stateless string parser used for both fields.
         */
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Create Explanation parser.
         * @param objectMapper ObjectMapper instance.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        @Override
        public Explanation parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace brackets the parse, and the finally block ends it even when parsing
            // throws.
            Object traceHandle = serviceTypesProxy.beginTrace("Explanation:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        @Override
        public Explanation parse(final JsonNode parser)
                throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Uses a different trace name from the stream path so the two entry points can be told
            // apart.
            Object traceHandle = serviceTypesProxy.beginTrace("Explanation:ParseTree");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        // internal parser implementation of class Explanation
        private Explanation parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Requires the current token to open an object and returns the token after it: either
            // the first field name or END_OBJECT.
            JsonToken current = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(current)) { // field level loop
                if (current == JsonToken.FIELD_NAME) { // consume each field and assign to member variable
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value so that the null test and the string parser both see
                    // it.
                    parser.nextToken();
                    current = parser.getCurrentToken();

                    try {
                        switch(fieldName) {
                            case "source":
                                // An explicit JSON null leaves source null, and the check after
                                // the loop then rejects it just as it would a missing field.
                                builder.source = (current == JsonToken.VALUE_NULL)
                                        ? null
                                        : mStringParser.parse(parser);
                                break;
                            case "itemId":
                                builder.itemId = (current == JsonToken.VALUE_NULL)
                                        ? null
                                        : mStringParser.parse(parser);
                                break;
                            default:
                                // Extra fields are skipped whole. For example,
                                // {"source":"a","itemId":"b","extra":[1,2]} skips the array and
                                // still yields source "a" and itemId "b".
                                parser.skipChildren();

                        }
                    } catch (JsonContractException e) {
                        // The failure is reported and the loop goes on, so one bad field does not
                        // stop the remaining fields from being read.
                        ServiceTypesProxy.getInstance().exception(e, fieldName
                                + " failed to parse when parsing Explanation so we may drop this from the "
                                + "response (if field was required). "
                                + "Will try to continue parsing.");
                    }
                }
                // Advances to the next FIELD_NAME, or to END_OBJECT, which ends the loop.
                current = parser.nextToken(); // move to the next field
            }

            // Both fields are required. They are checked after the loop so field order in the JSON
            // does not matter, and before the constructor so the parser's own check runs ahead of
            // the constructor's Preconditions.
            JsonParsingUtils.checkNotNull(builder.source, this, "source");
            JsonParsingUtils.checkNotNull(builder.itemId, this, "itemId");
            return new Explanation(builder);
        }

        // internal parser implementation of class Explanation
        private Explanation parseInternal(final JsonNode parser)
                throws IOException, JsonContractException {
            // Checks the node kind first, since fieldNames on any other kind of node would yield
            // nothing.
            JsonParsingUtils.throwIfNotObject(parser, "Explanation");
            Builder builder = new Builder();
            Iterator<String> fieldNames = parser.fieldNames();
            while (fieldNames.hasNext()) {// field level loop
                String fieldName = fieldNames.next();
                // An explicit JSON null arrives as a node for which isNull is true, not as a Java
                // null.
                JsonNode current = parser.get(fieldName);

                try {
                    switch(fieldName) {
                        case "source":
                            builder.source = (current.isNull())
                                    ? null
                                    : mStringParser.parse(current);
                            break;
                        case "itemId":
                            builder.itemId = (current.isNull())
                                    ? null
                                    : mStringParser.parse(current);
                            break;
                        // Unknown fields are simply ignored, because the tree is already fully
                        // read and there is nothing to skip.
                        default:

                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName
                        + " failed to parse when parsing Explanation so we may drop this from the "
                        + "response (if field was required). "
                        + "Will try to continue parsing.");
                }
            } // exit field level loop

            // Applies the same required-field rules as the stream path.
            JsonParsingUtils.checkNotNull(builder.source, this, "source");
            JsonParsingUtils.checkNotNull(builder.itemId, this, "itemId");
            return new Explanation(builder);
        }
    }
}
