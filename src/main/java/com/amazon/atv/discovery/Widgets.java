/*
 * Holds one page of widgets and parses it from JSON: an immutable widget list, an optional
 * pagination action, a maximum widget count and a version number. Parser fills a mutable Builder
 * from either a Jackson tree or a streaming JsonParser and passes the builder straight to the
 * constructor. It hands the list to a ListParser wrapping Widget.Parser and the link to
 * PaginationActionBase.Parser. The constructor turns a null link into an absent Optional and
 * refuses a null widgetList. equals, hashCode and toString all cover the same four fields.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.ListParser;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

/**
 * Defines a set of {@link Widget}s and their containing metadata such as pagination information,
 * the maximum number of widgets and the version.
 */
public final class Widgets {
    /**
     * Reads the builder once, so reassigning builder fields afterwards does not change this
     * object. A null paginationLink becomes Optional.absent(), and a null widgetList makes
     * checkNotNull throw NullPointerException.
     */
    public Widgets(final Builder builder) {
        this.paginationLink = Optional.fromNullable(builder.paginationLink);
        this.maxWidgets = builder.maxWidgets;
        this.version = builder.version;
        this.widgetList = Preconditions.checkNotNull(builder.widgetList, "Unexpected null field: widgetList");
    }

    /**
     * Absent when the builder had no link, including when the JSON value was null.
     */
    public final Optional<PaginationActionBase> paginationLink;
    /**
     * Stays 0 when the JSON key is missing or its value is rejected during parsing.
     */
    public final int maxWidgets;
    public final int version;
    /**
     * Never null after construction; an empty list still passes the constructor's check.
     */
    public final ImmutableList<Widget> widgetList;

    /**
     * Mutable staging object. Widgets has no build() method, so the parser passes it to the
     * constructor directly. Unset ints default to 0 and unset references to null.
     */
    public static class Builder {

        public PaginationActionBase paginationLink;
        public int maxWidgets;
        public int version;
        public ImmutableList<Widget> widgetList;

        public Builder() {
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Widgets)) {
            return false;
        }
        final Widgets that = (Widgets) obj;
        return Objects.equal(this.paginationLink, that.paginationLink) &&
            Objects.equal(this.maxWidgets, that.maxWidgets) &&
            Objects.equal(this.version, that.version) &&
            Objects.equal(this.widgetList, that.widgetList);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return Arrays.hashCode(new Object[] {this.paginationLink, this.maxWidgets, this.version, this.widgetList});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.paginationLink, "paginationLink");
        stringHelper.add(this.maxWidgets, "maxWidgets");
        stringHelper.add(this.version, "version");
        stringHelper.add(this.widgetList, "widgetList");
        return stringHelper.toString();
    }

    /**
     * Child parsers are made once per Parser and shared by all fields and calls. Each element of
     * widgetList goes through Widget.Parser by way of ListParser.
     */
    public static class Parser extends JacksonJsonParserBase<Widgets> {

        private final ListParser<Widget> mWidgetListParser;
        private final PaginationActionBase.Parser mPaginationActionBaseParser;

        public Parser(final com.fasterxml.jackson.databind.ObjectMapper objectMapper) {
            super(objectMapper);
            mWidgetListParser = ListParser.newParser(new Widget.Parser(objectMapper));
            mPaginationActionBaseParser = new PaginationActionBase.Parser(objectMapper);
        }

        /**
         * Tree path: needs the whole object as a JsonNode, visits each key once and ignores
         * unknown keys. A null paginationLink or widgetList leaves the builder field null, while a
         * null maxWidgets or version throws, since an int can't hold null.
         */
        private Widgets parseInternal(final com.fasterxml.jackson.databind.JsonNode root)
            throws java.io.IOException, com.amazon.avod.util.json.JsonContractException {
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(root, "Widgets");

            final Builder builder = new Builder();
            for (final java.util.Iterator<String> it = root.fieldNames(); it.hasNext();) {
                final String curName = it.next();
                final com.fasterxml.jackson.databind.JsonNode node = root.get(curName);

                try {
                    switch (curName) {
                        case "paginationLink": {
                            builder.paginationLink = node.isNull() ? null : mPaginationActionBaseParser.parse(node);
                            break;
                        }

                        case "maxWidgets": {
                            if (node.isNull()) { throw new com.amazon.avod.util.json.JsonContractException("primitive field maxWidgets can't be null"); }
                            builder.maxWidgets = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveInt(node);
                            break;
                        }

                        case "version": {
                            if (node.isNull()) { throw new com.amazon.avod.util.json.JsonContractException("primitive field version can't be null"); }
                            builder.version = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveInt(node);
                            break;
                        }

                        case "widgetList": {
                            builder.widgetList = node.isNull() ? null : mWidgetListParser.parse(node);
                            break;
                        }

                        default:
                            break;
                    }
                } catch (final com.amazon.avod.util.json.JsonContractException e) {
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, curName + " failed to parse when parsing Widgets so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // maxWidgets and version are ints, so a missing or rejected value reaches these checks
            // as 0 rather than null. The widgetList check is repeated by the constructor.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.maxWidgets, this, "maxWidgets");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.version, this, "version");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.widgetList, this, "widgetList");
            return new Widgets(builder);
        }

        @Override
        public Widgets parse(final com.fasterxml.jackson.databind.JsonNode root)
            throws java.io.IOException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // endTrace in finally closes the trace even if parsing throws.
            final Object callContext = proxy.beginTrace("Widgets:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(callContext);
            }
        }

        @Override
        public Widgets parse(final com.fasterxml.jackson.core.JsonParser parser)
            throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException,
            com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object callContext = proxy.beginTrace("Widgets:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(callContext);
            }
        }

        /**
         * Streaming path: starts at the object's START_OBJECT and handles one field name and its
         * value per loop pass until the token is no longer inside the object.
         */
        private Widgets parseInternal(final com.fasterxml.jackson.core.JsonParser parser)
            throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException,
            com.amazon.avod.util.json.JsonContractException {
            final Builder builder = new Builder();

            com.fasterxml.jackson.core.JsonToken tok = com.amazon.atv.catalog.JsonParserHelper.expectTokenAndAdvance(parser, com.fasterxml.jackson.core.JsonToken.START_OBJECT, parser);

            while (com.amazon.avod.util.json.JsonValidator.isInsideObject(tok)) {
                if (tok == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    final String curName = parser.getCurrentName();
                    // Advances onto the value, so the null test and the child parser both see its
                    // first token.
                    tok = parser.nextToken();
                    final com.fasterxml.jackson.core.JsonToken curToken = parser.getCurrentToken();

                    try {
                        switch (curName) {
                            case "paginationLink": {
                                builder.paginationLink = curToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mPaginationActionBaseParser.parse(parser);
                                break;
                            }

                            case "maxWidgets": {
                                if (curToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) { throw new com.amazon.avod.util.json.JsonContractException("primitive field maxWidgets can't be null"); }
                                builder.maxWidgets = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            }

                            case "version": {
                                if (curToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) { throw new com.amazon.avod.util.json.JsonContractException("primitive field version can't be null"); }
                                builder.version = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            }

                            case "widgetList": {
                                builder.widgetList = curToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mWidgetListParser.parse(parser);
                                break;
                            }

                            default:
                                // skipChildren skips the nested array or object of an unknown key
                                // and leaves a scalar in place, so the loop's nextToken continues
                                // at the next key.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final com.amazon.avod.util.json.JsonContractException e) {
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, curName + " failed to parse when parsing Widgets so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the current value's last token, or past a token that was not a field
                // name.
                tok = parser.nextToken();
            }
            // Same required-field checks as the tree path, run after the whole object has been
            // read.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.maxWidgets, this, "maxWidgets");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.version, this, "version");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.widgetList, this, "widgetList");
            return new Widgets(builder);
        }
    }
}
