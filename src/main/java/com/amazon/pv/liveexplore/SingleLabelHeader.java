/*
 * Holds a header with one required label and an optional content group id, and reads it from JSON
 * through the nested Parser. Both the tree and streaming paths fill a Builder, report and skip
 * fields that fail to parse, then require only the label before the constructor wraps the id in an
 * Optional. A missing, null or failed contentGroupId therefore gives an absent Optional rather
 * than an error, while a missing label stops construction.
 */
package com.amazon.pv.liveexplore;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SingleLabelHeader {
    public final String label;
    public final Optional<String> contentGroupId;

    /**
     * Only label is null-checked, throwing NullPointerException naming it. contentGroupId becomes
     * Optional.absent() when the Builder holds null, so the field itself is never null.
     */
    public SingleLabelHeader(Builder builder) {
        String value = builder.label;
        Preconditions.checkNotNull(value, "Unexpected null field: label");
        this.label = value;
        this.contentGroupId = Optional.fromNullable(builder.contentGroupId);
    }

    /**
     * Compares label and the Optional wrapper: two absent ids are equal, and a present id equals
     * another only when the strings match.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SingleLabelHeader)) {
            return false;
        } else {
            SingleLabelHeader singleLabelHeader = (SingleLabelHeader)other;
            return Objects.equal(this.label, singleLabelHeader.label) && Objects.equal(this.contentGroupId, singleLabelHeader.contentGroupId);
        }
    }

    /**
     * Hashes the same two values equals compares, so equal headers hash alike.
     */
    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.label, this.contentGroupId};
        return Arrays.hashCode(values);
    }

    /**
     * Passes each value before its name to the catalog helper, in declaration order.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.label, "label");
        helper.add(this.contentGroupId, "contentGroupId");
        return helper.toString();
    }

    /**
     * One shared string parser reads both fields in both parsing paths.
     */
    public static class Parser extends JacksonJsonParserBase<SingleLabelHeader> {
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            this.mStringParser = stringParser;
        }

        /**
         * Tree path: rejects non-object input, then assigns each known field at most once, since
         * object field names are unique; unknown names are ignored.
         */
        private SingleLabelHeader parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "SingleLabelHeader");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();

            while(fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = node.get(fieldName);

                try {
                    String text = null;
                    // The hash narrows the case and the equals check confirms the exact name; a
                    // different name sharing a hash reaches break and is ignored.
                    switch(fieldName.hashCode()) {
                        case 102727412:
                            if (fieldName.equals("label")) {
                                if (!fieldNode.isNull()) {
                                    text = this.mStringParser.parse(fieldNode);
                                }
                                builder.label = text;
                            }
                            break;
                        case 648705345:
                            if (fieldName.equals("contentGroupId")) {
                                // An explicit null leaves contentGroupId null, and so does a
                                // failed parse, since the assignment is then skipped; the
                                // constructor turns either into an absent Optional instead of an
                                // error.
                                if (!fieldNode.isNull()) {
                                    text = this.mStringParser.parse(fieldNode);
                                }
                                builder.contentGroupId = text;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reports the failure and continues. Because contentGroupId is optional, a
                    // failure there never blocks construction, while a label failure is caught by
                    // the check below.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SingleLabelHeader so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Label is the only required field. For example, {"contentGroupId":"g"} reaches here
            // with label null and is flagged by this check.
            JsonParsingUtils.checkNotNull(builder.label, this, "label");
            return new SingleLabelHeader(builder);
        }

        /**
         * Ends the tree-path trace in finally, so it closes even when parsing throws.
         */
        @Override
        public SingleLabelHeader parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("SingleLabelHeader:ParseTree");

            try {
                return this.parseInternal(node);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming entry point with its own trace name, also closed in finally.
         */
        @Override
        public SingleLabelHeader parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("SingleLabelHeader:Parse");

            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming path: expects a START_OBJECT, walks tokens while inside the object and handles
         * only field names. A repeated name overwrites its earlier value in the Builder.
         */
        private SingleLabelHeader parseInternal(JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            Builder builder = new Builder();

            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String curFieldName = parser.getCurrentName();
                    // Moves to the field's value; the next line re-reads that token for the null
                    // test.
                    token = parser.nextToken();
                    token = parser.getCurrentToken();

                    try {
                        String text = null;
                        switch(curFieldName.hashCode()) {
                            case 102727412:
                                if (curFieldName.equals("label")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        text = this.mStringParser.parse(parser);
                                    }
                                    builder.label = text;
                                    // Continues the outer for loop and so bypasses skipChildren;
                                    // the loop's nextToken then advances from where the string
                                    // parser stopped.
                                    continue;
                                }
                                break;
                            case 648705345:
                                if (curFieldName.equals("contentGroupId")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        text = this.mStringParser.parse(parser);
                                    }
                                    builder.contentGroupId = text;
                                    continue;
                                }
                                break;
                            // Unknown names and hash-colliding names drop through to skipChildren.
                            // It jumps over a whole object or array value and leaves a scalar in
                            // place, so the next nextToken reaches the following field name or the
                            // end.
                            default:
                                break;
                        }

                        // Unknown field: skip its value
                        parser.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, curFieldName + " failed to parse when parsing SingleLabelHeader so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Checked after all tokens are read, so an absent label, an explicit null label and
            // one that failed to parse all end up here as null.
            JsonParsingUtils.checkNotNull(builder.label, this, "label");
            return new SingleLabelHeader(builder);
        }
    }

    /**
     * Unchecked holder: contentGroupId may stay null, but label must be set before the constructor
     * is called.
     */
    public static class Builder {
        public String label;

        public String contentGroupId;
    }
}
