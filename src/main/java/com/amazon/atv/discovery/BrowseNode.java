/*
 * Builds immutable browse-tree nodes from JSON, either streamed token by token or from an
 * already-read tree, and gives them value equality. Parser reads each object's fields into a
 * mutable Builder, hands nested values to sub-parsers, and passes the Builder to the BrowseNode
 * constructor. The constructor wraps each optional field in an Optional and rejects a null text.
 * Children are parsed by a list parser wrapped around the same Parser instance, so nesting
 * recurses to any depth. A field whose parser throws a contract error is logged and left unset,
 * and the rest of the node is still parsed.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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
import java.util.Iterator;

// Represents a node in a browse tree; children are nested nodes.
public final class BrowseNode {
    /**
     * Absent when the JSON had no analytics, had an explicit null, or had a value whose parser
     * threw a contract error; link, children and subtext follow the same rule.
     */
    public final Optional<Analytics> analytics;
    public final Optional<ImmutableList<BrowseNode>> children;
    public final Optional<NavigationalAction> link;
    /**
     * The only required field; a BrowseNode never exists with a null text because the constructor
     * rejects it.
     */
    public final String text;
    public final Optional<String> subtext;

    // Use with care - this is not thread safe!
    public static class Builder {
        /**
         * Every field starts null; any left null becomes Optional.absent() in the constructor,
         * except text, which must be set before construction.
         */
        public ImmutableList<BrowseNode> children;
        public Analytics analytics;
        public NavigationalAction link;
        public String text;
        public String subtext;
    }

    /**
     * Only text is checked: a Builder without text throws NullPointerException with the given
     * message and no node is built, while the other fields are accepted as they are.
     */
    public BrowseNode(final Builder builder) {

        text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");

        analytics = Optional.fromNullable(builder.analytics);
        link = Optional.fromNullable(builder.link);
        children = Optional.fromNullable(builder.children);
        subtext = Optional.fromNullable(builder.subtext);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) { return true; }

        if (!(other instanceof BrowseNode)) { return false; }

        BrowseNode otherObj = (BrowseNode)other;

        // The Optionals compare by content and the children lists compare element by element, so
        // two trees are equal only if they match at every nested level.
        return Objects.equal(text, otherObj.text)
            && Objects.equal(analytics, otherObj.analytics)
            && Objects.equal(link, otherObj.link)
            && Objects.equal(children, otherObj.children)
            && Objects.equal(subtext, otherObj.subtext);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal nodes get equal hash codes;
        // for a deep tree this visits every nested child.
        return Objects.hashCode(text, analytics, link, children, subtext);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("text", text)
                .add("analytics", analytics)
                .add("link", link)
                .add("children", children)
                .add("subtext", subtext)
                .toString();
    }
    /**
     * Holds one sub-parser per nested type; they are created once per Parser and reused for every
     * node it parses.
     */
    public static class Parser extends JacksonJsonParserBase<BrowseNode> {
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final ListParser<BrowseNode> mBrowseNodeListParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
            // Wrapping this same parser makes children recursive: each element of a children array
            // is parsed by this instance with these same sub-parsers.
            this.mBrowseNodeListParser = ListParser.newParser(this);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public BrowseNode parse(final JsonParser in) throws IOException, JsonParseException, JsonContractException {
            // The finally block ends the trace whether parseInternal returns or throws, so every
            // trace that begins is also ended.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("BrowseNode:Parse");
            try {
                return parseInternal(in);
            } finally {
                proxy.endTrace(trace);
            }
        }


        @Override
        public BrowseNode parse(final JsonNode in)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same tracing as the streaming overload, under a separate name so that tree parsing
            // is recorded apart from it.
            final Object trace = proxy.beginTrace("BrowseNode:ParseTree");
            try {
                return parseInternal(in);
            } finally {
                proxy.endTrace(trace);
            }
        }


        private BrowseNode parseInternal(final JsonParser in) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // Assert that we're at the start of the object
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(in, JsonToken.START_OBJECT, in);

            // Iterate through all the object's fields
            while (JsonValidator.isInsideObject(currentToken)) {
                // Only FIELD_NAME tokens do work; each value is consumed inside its case, so the
                // next token is another field name or the object's closing token, which ends the
                // loop.
                switch (currentToken) {
               case FIELD_NAME:
                    final String fieldName = in.getCurrentName();
                    // Moves onto the value so the null test below sees its first token, which is
                    // also where each sub-parser starts reading.
                    currentToken = in.nextToken();
                    try {
                        switch (fieldName) {
                            case "text":
                                // An explicit null leaves text unset, the same as a missing key,
                                // and the check after the loop handles both cases.
                                builder.text = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(in);
                                break;
                            case "children":
                                // A repeated key overwrites the earlier value, but if the repeated
                                // value fails to parse, the assignment is skipped and the earlier
                                // value stays.
                                builder.children = currentToken == JsonToken.VALUE_NULL ? null : mBrowseNodeListParser.parse(in);
                                break;
                            case "analytics":
                                builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(in);
                                break;
                            case "subtext":
                                builder.subtext = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(in);
                                break;
                            case "link":
                                builder.link = currentToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(in);
                                break;
                            // For an object or array, skipChildren jumps to its matching end
                            // token, and for a scalar it does nothing; either way the nextToken at
                            // the bottom of the loop then steps past the value.
                            default:
                                // Skip the value of an unknown field
                                in.skipChildren();
                                break;
                        }
                    } catch(final JsonContractException e) {
                        // Don't rethrow the exception - just swallow it and log that we're doing that.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BrowseNode so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                    break;
                default:
                    break;
                }
                // Steps past the last token of the value just handled, or past a token that was
                // not a field name.
                currentToken = in.nextToken();
            }
            // The required text is checked only after every field has been read, because it may
            // appear anywhere in the object, even after a long children array.
            JsonParsingUtils.checkNotNull(builder.text, this, "text");            return new BrowseNode(builder);
        }

        private BrowseNode parseInternal(final JsonNode in)
                throws IOException, JsonContractException {

            // Rejects input that is not an object before any field is read.
            JsonParsingUtils.throwIfNotObject(in, "BrowseNode");
            Builder builder = new Builder();

            // Iterate through all fields
            for (Iterator<String> i = in.fieldNames(); i.hasNext();) {
                final String fieldName = i.next();
                // Looks each value up by name; unlike the streaming path there is no read position
                // to advance, so the default case can ignore unknown fields without skipping
                // anything.
                final JsonNode value = in.get(fieldName);
                try {
                    switch (fieldName) {
                        case "text":
                            builder.text = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "children":
                            builder.children = value.isNull() ? null : mBrowseNodeListParser.parse(value);
                            break;
                        case "analytics":
                            builder.analytics = value.isNull() ? null : mAnalyticsParser.parse(value);
                            break;
                        case "subtext":
                            builder.subtext = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "link":
                            builder.link = value.isNull() ? null : mNavigationalActionParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch(final JsonContractException e) {
                    // Don't rethrow the exception - just swallow it and log that we're doing that.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BrowseNode so we may drop this from the response (if field was required). Will try to continue parsing.");
                }

            }
            // Same required-text check as the streaming path, made after all fields are read.
            JsonParsingUtils.checkNotNull(builder.text, this, "text");            return new BrowseNode(builder);
        }
    }

}
