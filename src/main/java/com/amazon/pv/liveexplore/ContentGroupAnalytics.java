/*
 * Holds the analytics identity of a content group: a required element string and an optional
 * elementId string, parsed from a JSON tree or a token stream. Both parsers read each field
 * through one shared string parser into a Builder. They log and skip contract errors per field,
 * then check that element was set before building. The constructor enforces element again and
 * wraps elementId in an Optional.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ContentGroupAnalytics {

    /**
     * Absent when the key is missing, JSON null or failed to parse as a string.
     */
    public final Optional<String> elementId;
    /**
     * Never null in a built instance; the constructor throws NullPointerException with "Unexpected
     * null field: element" otherwise.
     */
    public final String element;

    /**
     * Direct callers must set builder.element; the parsers verify it with
     * JsonParsingUtils.checkNotNull before reaching this point.
     */
    public ContentGroupAnalytics(final Builder builder) {
        elementId = Optional.fromNullable(builder.elementId);
        element = Preconditions.checkNotNull(builder.element, "Unexpected null field: element");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentGroupAnalytics)) {
            return false;
        }
        final ContentGroupAnalytics that = (ContentGroupAnalytics) o;
        // Compares the Optional and the string, so an instance without elementId never equals one
        // that has it.
        return Objects.equal(this.elementId, that.elementId)
                && Objects.equal(this.element, that.element);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares.
        return Arrays.hashCode(new Object[]{elementId, element});
    }

    @Override
    public final String toString() {
        return MoreObjects
                .toStringHelper(this)
                .add("elementId", elementId)
                .add("element", element)
                .toString();
    }

    /**
     * Scratch holder filled as keys arrive; element is validated only after the whole object has
     * been read.
     */
    public static class Builder {
        public String elementId;
        public String element;
    }

    public static class Parser extends JacksonJsonParserBase<ContentGroupAnalytics> {

        /**
         * The same string parser instance reads both fields.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public ContentGroupAnalytics parse(final JsonNode node_)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace must be handed back to endTrace; the finally block makes
            // that happen even when parsing throws.
            final Object token = proxy.beginTrace("ContentGroupAnalytics:ParseTree");
            try {
                return parseInternal(node_);
            } finally {
                proxy.endTrace(token);
            }
        }

        private ContentGroupAnalytics parseInternal(final JsonNode node_)
                throws IOException, JsonContractException {
            // Rejects input that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node_, "ContentGroupAnalytics");
            final Builder dto = new Builder();
            for (final Iterator<String> it = node_.fieldNames(); it.hasNext(); ) {
                final String name = it.next();
                final JsonNode node = node_.get(name);
                // We want to skip and log the fields that fail to parse and continue so
                // we aren't blocked for missing or malformed optional fields.
                try {
                    // No default branch: unknown keys in the already-built tree are simply
                    // ignored.
                    switch (name) {
                    case "elementId":
                        {
                            final String fd = node.isNull() ? null : mStringParser.parse(node);
                            dto.elementId = fd;
                        }
                        break;
                    case "element":
                        {
                            // A JSON null, or a value the string parser rejects, leaves element
                            // null, and the check after the loop then fails the object.
                            final String fd = node.isNull() ? null : mStringParser.parse(node);
                            dto.element = fd;
                        }
                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy
                            .getInstance()
                            .exception(
                                    e,
                                    name
                                            + " failed to parse when parsing ContentGroupAnalytics so we may drop this"
                                            + " from the response (if field was required). Will try to"
                                            + " continue parsing.");
                }
            }
            // Example: {"elementId":"e1"} stops here because element is missing, while
            // {"element":"row"} builds element "row" with elementId absent.
            JsonParsingUtils.checkNotNull(dto.element, this, "element");

            return new ContentGroupAnalytics(dto);
        }

        @Override
        public ContentGroupAnalytics parse(final JsonParser parser_)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("ContentGroupAnalytics:Parse");
            try {
                return parseInternal(parser_);
            } finally {
                proxy.endTrace(token);
            }
        }

        private ContentGroupAnalytics parseInternal(final JsonParser parser_)
                throws IOException, JsonParseException, JsonContractException {
            final Builder dto = new Builder();
            // The caller must leave the parser on this object's START_OBJECT token; the loop ends
            // when isInsideObject reports the closing token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser_.getCurrentToken(), parser_);
            for (JsonToken token_ = parser_.nextToken();
                 JsonValidator.isInsideObject(token_);
                 token_ = parser_.nextToken()) {
                if (token_ == JsonToken.FIELD_NAME) {
                    final String name = parser_.getCurrentName();
                    // Steps from the field name onto its value before the null check.
                    parser_.nextToken();
                    final JsonToken token = parser_.getCurrentToken();
                    try {
                        switch (name) {
                        case "elementId":
                            {
                                final String fd =
                                        token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser_);
                                dto.elementId = fd;
                            }
                            break;
                        case "element":
                            {
                                // With a repeated "element" key, the last occurrence wins; a
                                // trailing null undoes an earlier valid value.
                                final String fd =
                                        token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser_);
                                dto.element = fd;
                            }
                            break;
                        default:
                            // Skips an unknown field's value; for an object or array, skipChildren
                            // moves past the whole subtree so the next token read is the following
                            // field name.
                            parser_.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy
                                .getInstance()
                                .exception(
                                        e,
                                        name
                                                + " failed to parse when parsing ContentGroupAnalytics so we may drop this"
                                                + " from the response (if field was required). Will try to"
                                                + " continue parsing.");
                    }
                }
            }
            // Same required check as the tree form, run only after the whole object has been read.
            JsonParsingUtils.checkNotNull(dto.element, this, "element");

            return new ContentGroupAnalytics(dto);
        }
    }
}
