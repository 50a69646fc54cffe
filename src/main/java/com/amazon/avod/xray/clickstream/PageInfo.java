/*
 * Holds four required clickstream page strings and reads them from JSON, either from a Jackson
 * tree or from a streaming JsonParser. Both Parser paths fill a mutable Builder field by field. A
 * field whose value fails to parse is reported and skipped, and parsing goes on. After the whole
 * object is read, each of the four fields goes through a required-field check before Builder.build
 * calls the private constructor, which checks for nulls again. Instances do not change after
 * construction, and equals and hashCode work over the same four fields.
 */
package com.amazon.avod.xray.clickstream;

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
import java.util.Arrays;
import java.util.Iterator;

/**
 * Data class for PageInfo from Clickstream.
 */
public class PageInfo {
    /**
     * Every one of these four fields is non-null once an instance exists, because the constructor
     * checks each before assigning it.
     */
    public final String subPageType;
    public final String pageTypeIdSource;
    public final String pageType;
    public final String pageTypeId;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PageInfo)) {
            return false;
        } else {
            PageInfo o = (PageInfo) obj;
            // Objects.equal compares null-safely, although after construction none of these fields
            // can hold null.
            return Objects.equal(this.subPageType, o.subPageType) &&
                    Objects.equal(this.pageTypeIdSource, o.pageTypeIdSource) &&
                    Objects.equal(this.pageType, o.pageType) &&
                    Objects.equal(this.pageTypeId, o.pageTypeId);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so two equal PageInfo objects always
        // produce the same hash.
        return Arrays.hashCode(new Object[] { subPageType,
                pageTypeIdSource,
                pageType,
                pageTypeId });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(subPageType, "subPageType");
        toStringHelper.add(pageTypeIdSource, "pageTypeIdSource");
        toStringHelper.add(pageType, "pageType");
        toStringHelper.add(pageTypeId, "pageTypeId");

        return toStringHelper.toString();
    }

    /**
     * Only Builder.build reaches this constructor. Each builder field is copied only after Guava's
     * checkNotNull, which throws NullPointerException with the field's message. As a result, a
     * Builder with any field left unset cannot produce an instance.
     */
    private PageInfo(final Builder builder) {
        {
            final String value = builder.subPageType;
            Preconditions.checkNotNull(value, "Unexpected null field: subPageType");
            this.subPageType = value;
        }
        {
            final String value = builder.pageTypeIdSource;
            Preconditions.checkNotNull(value, "Unexpected null field: pageTypeIdSource");
            this.pageTypeIdSource = value;
        }
        {
            final String value = builder.pageType;
            Preconditions.checkNotNull(value, "Unexpected null field: pageType");
            this.pageType = value;
        }
        {
            final String value = builder.pageTypeId;
            Preconditions.checkNotNull(value, "Unexpected null field: pageTypeId");
            this.pageTypeId = value;
        }
    }

    /**
     * A {@link JacksonJsonParserBase} that parses {@link PageInfo}.
     */
    public static class Parser extends JacksonJsonParserBase<PageInfo> {

        /**
         * The ObjectMapper goes straight to JacksonJsonParserBase; nothing in this class reads it
         * directly.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Wraps the tree parse in a named trace. endTrace sits in finally, so the trace is closed
         * even when parsing throws.
         */
        @Override
        public PageInfo parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("PageInfo:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Same tracing as the tree overload, under its own trace name, around the streaming parse.
         */
        @Override
        public PageInfo parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("PageInfo:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * One shared StringParser instance converts every field, for both tree and stream input.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        private PageInfo parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Non-object input goes to JsonParsingUtils.throwIfNotObject before any field is
            // visited.
            JsonParsingUtils.throwIfNotObject(jsonNode, PageInfo.class.getSimpleName());
            final Builder builder = new Builder();

            // Visits each field name present in the node. Names other than the four in the switch
            // match no case, so extra fields are ignored.
            for (final Iterator<String> iterator = jsonNode.fieldNames(); iterator.hasNext();) {
                final String name = iterator.next();
                final JsonNode node = jsonNode.get(name);
                try {
                    switch (name) {
                        case "subPageType":
                            // A JSON null is stored as null instead of being passed to the string
                            // parser. That leaves it to the required-field checks after the loop
                            // to deal with it.
                            builder.subPageType = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "pageTypeIdSource":
                            builder.pageTypeIdSource = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "pageType":
                            builder.pageType = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "pageTypeId":
                            builder.pageTypeId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                    }
                } catch (final JsonContractException jsonException) {
                    // A field that fails to parse is reported and skipped. Its builder slot keeps
                    // whatever it held before, null if nothing was set, and the loop moves on to
                    // the next name.
                    ServiceTypesProxy.getInstance().exception(jsonException, name + " failed to parse when parsing " +
                        PageInfo.class.getSimpleName() +
                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run only after all fields are read, so the four fields may appear in
            // any order. For example, {"subPageType":"a","pageTypeIdSource":"b","pageType":"c"}
            // arrives here with pageTypeId still null, and the pageTypeId check is the one that
            // sees it.
            JsonParsingUtils.checkNotNull(builder.subPageType, this, "subPageType");
            JsonParsingUtils.checkNotNull(builder.pageTypeIdSource, this, "pageTypeIdSource");
            JsonParsingUtils.checkNotNull(builder.pageType, this, "pageType");
            JsonParsingUtils.checkNotNull(builder.pageTypeId, this, "pageTypeId");
            return builder.build();
        }

        private PageInfo parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must already sit on the object's START_OBJECT token.
            // JsonValidator.checkEqual compares against that token before anything is consumed.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token;
            // The loop header's nextToken steps past the value just handled, onto the next field
            // name or the token that closes the object.
            for (token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = parser.getCurrentName();
                    // Advances from the field name onto its value, so currentToken, the null test
                    // and the string parse all see the value and not the name.
                    token = parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();

                    try {
                        switch (name) {
                            case "subPageType":
                                // Same null rule as the tree path: VALUE_NULL is stored as null
                                // without calling the string parser.
                                builder.subPageType = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "pageTypeIdSource":
                                builder.pageTypeIdSource = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "pageType":
                                builder.pageType = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "pageTypeId":
                                builder.pageTypeId = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown fields are passed over with skipChildren. In Jackson
                                // this jumps over a nested object or array to its closing token
                                // and leaves a scalar where it is, so the next loop step lands on
                                // the following field name.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jsonException) {
                        // As in the tree path, a failed field is reported and reading continues.
                        // If a name repeats in the stream, its later value overwrites the earlier
                        // one in the builder.
                        ServiceTypesProxy.getInstance().exception(jsonException, name + " failed to parse when parsing " +
                                                                                 PageInfo.class.getSimpleName() + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // The same four required-field checks as the tree path, applied once the whole object
            // has been consumed.
            JsonParsingUtils.checkNotNull(builder.subPageType, this, "subPageType");
            JsonParsingUtils.checkNotNull(builder.pageTypeIdSource, this, "pageTypeIdSource");
            JsonParsingUtils.checkNotNull(builder.pageType, this, "pageType");
            JsonParsingUtils.checkNotNull(builder.pageTypeId, this, "pageTypeId");
            return builder.build();
        }
    }

    /**
     * Mutable holder that the parsers fill field by field. Its fields may be null and may be set
     * in any order, but build needs all four to be non-null.
     */
    public static class Builder {
        public String subPageType;
        public String pageTypeIdSource;
        public String pageType;
        public String pageTypeId;

        /**
         * Hands this builder to the private constructor, which reads the four fields as they are
         * at this moment.
         */
        public PageInfo build() {
            return new PageInfo(this);
        }
    }
}
