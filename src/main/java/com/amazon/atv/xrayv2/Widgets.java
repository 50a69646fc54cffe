/*
 * Holds one page of widgets, made of the widget list, an int limit and a version number, plus an
 * optional cache policy and an optional pagination link, and builds it from JSON. Both parse entry
 * points open a trace, walk the JSON object field by field, and fill a mutable Builder whose
 * fields start at Java defaults. The Builder then goes to the constructor, which wraps the
 * nullable cache and pagination values in Optionals and rejects a null widget list. A field that
 * breaks its contract is reported and skipped so the rest of the object can still be read, and the
 * tree and streaming paths accept the same fields under the same null rules.
 */
package com.amazon.atv.xrayv2;

import static com.fasterxml.jackson.core.JsonToken.FIELD_NAME;
import static com.fasterxml.jackson.core.JsonToken.VALUE_NULL;

import com.amazon.atv.discovery.CacheControlPolicy;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Widgets {

    public final Optional<CacheControlPolicy> cache;
    public final Optional<PaginationActionBase> paginationLink;
    public final ImmutableList<Widget> widgetList;
    public final int maxWidgets;
    public final int version;

    /**
     * Mutable holder that Parser fills one field at a time; ints never set stay 0 and object
     * fields stay null, and only widgetList must be non-null by the time the constructor runs.
     */
    public static class Builder {
        public int maxWidgets;
        public int version;
        public CacheControlPolicy cache;
        public PaginationActionBase paginationLink;
        public ImmutableList<Widget> widgetList;
    }

    public Widgets(Builder builder) {
        maxWidgets = builder.maxWidgets;
        version = builder.version;
        // A null from the builder becomes Optional.absent(), so readers test isPresent() instead
        // of comparing with null.
        cache = Optional.fromNullable(builder.cache);
        paginationLink = Optional.fromNullable(builder.paginationLink);
        // Guava's checkNotNull throws NullPointerException with this message when the list was
        // never set or arrived as JSON null.
        widgetList = Preconditions.checkNotNull(builder.widgetList, "Unexpected null field: widgetList");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Widgets)) {
            return false;
        }
        Widgets that = (Widgets) other;
        // Value equality over all five fields; the ints are boxed for Objects.equal, and the same
        // five fields feed hashCode so equal instances hash alike.
        return Objects.equal(maxWidgets, that.maxWidgets)
               && Objects.equal(version, that.version)
               && Objects.equal(cache, that.cache)
               && Objects.equal(paginationLink, that.paginationLink)
               && Objects.equal(widgetList, that.widgetList);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { maxWidgets, version, cache, paginationLink, widgetList });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(maxWidgets, "maxWidgets");
        toStringHelper.add(version, "version");
        toStringHelper.add(cache, "cache");
        toStringHelper.add(paginationLink, "paginationLink");
        toStringHelper.add(widgetList, "widgetList");
        return toStringHelper.toString();
    }

    /**
     * Builds one child parser per nested type from the same ObjectMapper in the constructor and
     * reuses them for every parse call.
     */
    public static class Parser extends JacksonJsonParserBase<Widgets> {
        private final CacheControlPolicy.Parser mCacheControlPolicyParser;
        private final ListParser<Widget> mWidgetListParser;
        private final PaginationActionBase.Parser mPaginationActionBaseParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mCacheControlPolicyParser = new CacheControlPolicy.Parser(objectMapper);
            // Wraps the per-element Widget parser so a whole JSON array comes back as the
            // ImmutableList the builder expects.
            mWidgetListParser = ListParser.newParser(new Widget.Parser(objectMapper));
            mPaginationActionBaseParser = new PaginationActionBase.Parser(objectMapper);
        }

        private Widgets parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "Widgets");
            Builder builder = new Builder();
            // Field names that match no case fall through the switch and are ignored; a tree node
            // needs no skipping because it is already fully read.
            for (final Iterator<String> it = node.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode jsonNode = node.get(fieldName);
                try {
                    switch(fieldName) {
                        case "maxWidgets":
                            // A primitive int cannot hold null, so JSON null is refused here; the
                            // throw lands in the catch below, leaving maxWidgets at its earlier
                            // value (0 if unseen) while parsing continues.
                            if (jsonNode.isNull()) {
                                throw new JsonContractException("primitive field maxWidgets can't be null");
                            }
                            builder.maxWidgets = SimpleParsers.parsePrimitiveInt(jsonNode);
                            break;

                        case "version":
                            if (jsonNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonNode);
                            break;

                        case "cache":
                            // JSON null leaves cache unset, which the constructor turns into an
                            // absent Optional.
                            builder.cache = jsonNode.isNull() ? null : mCacheControlPolicyParser.parse(jsonNode);
                            break;

                        case "paginationLink":
                            builder.paginationLink = jsonNode.isNull() ? null : mPaginationActionBaseParser.parse(jsonNode);
                            break;

                        case "widgetList":
                            // A null or rejected list leaves widgetList null, which the checks
                            // after the loop and the constructor then refuse.
                            builder.widgetList = jsonNode.isNull() ? null : mWidgetListParser.parse(jsonNode);
                            break;

                    }
                } catch (JsonContractException e) {
                        // Only JsonContractException is caught, and it is reported per field;
                        // IOException still escapes and ends the parse.
                        ServiceTypesProxy.getInstance().exception(
                                e, fieldName
                               + " failed to parse when parsing Widgets so we may drop this from the"
                               + " response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.maxWidgets, this, "maxWidgets");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            // Runs after the loop, so a widgetList that never appeared at all is caught as well as
            // one that was null or rejected.
            JsonParsingUtils.checkNotNull(builder.widgetList, this, "widgetList");
            return new Widgets(builder);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Widgets parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // Tree and streaming parses use different trace names; the finally block ends the
            // trace even when parsing throws.
            Object trace = serviceTypes.beginTrace("Widgets:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Widgets parse(final JsonParser parser) throws IOException, JsonParseException,
                                                                          JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // Same trace handling as the tree path, under its own name so the two paths can be
            // told apart.
            Object trace = serviceTypes.beginTrace("Widgets:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private Widgets parseInternal(final JsonParser parser) throws IOException, JsonParseException,
                                                                               JsonContractException {
            Builder builder = new Builder();
            // Precondition: the caller must already have the parser positioned on the START_OBJECT
            // token of this object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Walks tokens until isInsideObject reports the object has ended; any token that is
            // not a field name is passed over.
            for (JsonToken t = parser.nextToken(); JsonValidator.isInsideObject(t); t = parser.nextToken()) {
                if (t != FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Moves onto the value, and every case below must consume that value so the next
                // nextToken lands on the following field name.
                parser.nextToken();
                JsonToken value = parser.getCurrentToken();
                try {
                    switch(fieldName) {
                        case "maxWidgets":
                            // Checked before parsePrimitiveInt so a null is reported as a contract
                            // error rather than read as a number.
                            if (value == VALUE_NULL) {
                                throw new JsonContractException("primitive field maxWidgets can't be null");
                            }
                            builder.maxWidgets = SimpleParsers.parsePrimitiveInt(parser);
                            break;

                        case "version":
                            if (value == VALUE_NULL) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(parser);
                            break;

                        case "cache":
                            builder.cache = value == VALUE_NULL ? null : mCacheControlPolicyParser.parse(parser);
                            break;

                        case "paginationLink":
                            builder.paginationLink = value == VALUE_NULL ? null : mPaginationActionBaseParser.parse(parser);
                            break;

                        case "widgetList":
                            // If widgetList appears twice, the later value overwrites the earlier
                            // one, as with every field here.
                            builder.widgetList = value == VALUE_NULL ? null : mWidgetListParser.parse(parser);
                            break;

                        default:
                            // For an unknown field whose value is an object or array, skipChildren
                            // moves to its matching end token, so {"extra":{"a":[1,2]}} is passed
                            // over whole; for a scalar value it does nothing, since that token is
                            // already current.
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                        // Same per-field reporting as the tree path; the loop carries on with the
                        // next token.
                        ServiceTypesProxy.getInstance().exception(
                                e, fieldName
                               + " failed to parse when parsing Widgets so we may drop this from the"
                               + " response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.maxWidgets, this, "maxWidgets");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            // Same required-field checks as the tree path, so both entry points accept and reject
            // the same input.
            JsonParsingUtils.checkNotNull(builder.widgetList, this, "widgetList");
            return new Widgets(builder);
        }
    }
}
