/*
 * Holds how artwork should be shown under content restrictions: an optional certificate badge
 * rating, hide and lock flags, optional tags and an optional url. It is built from JSON. Parser
 * reads either a Jackson tree node or a streaming JsonParser, and both routes fill a mutable
 * Builder field by field. Builder.build then passes it to the private constructor, which wraps
 * each nullable reference in an Optional. A field that breaks its contract is logged through
 * ServiceTypesProxy and left at the Builder default, so one bad field does not abort the whole
 * object. Each public parse call runs inside a begin/end trace.
 */
package com.amazon.atv.parentalcontrols;

import static com.fasterxml.jackson.core.JsonToken.FIELD_NAME;
import static com.fasterxml.jackson.core.JsonToken.START_OBJECT;
import static com.fasterxml.jackson.core.JsonToken.VALUE_NULL;

import com.amazon.atv.catalog.ratings.Rating;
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
 * ArtworkObfuscation instructs the client how to control the display of artwork
 * given the user's content restrictions.
 */
public class ArtworkObfuscation {
    /**
     * Absent when the JSON omitted the rating, sent null, or failed to parse it; tags and url
     * behave the same way.
     */
    public final Optional<Rating> certificateBadgeRating;
    /**
     * Primitive, so a missing, null or unparseable hideArtwork ends up false, the Builder default;
     * applyLock works the same way.
     */
    public final boolean hideArtwork;
    public final boolean applyLock;
    public final Optional<ImmutableList<String>> tags;
    public final Optional<String> url;

    /**
     * Compares all five fields, and the Optional fields compare by content, so two instances built
     * from the same JSON are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ArtworkObfuscation)) {
            return false;
        }

        final ArtworkObfuscation that = (ArtworkObfuscation)obj;
        return Objects.equal(this.certificateBadgeRating, that.certificateBadgeRating)
            && Objects.equal(this.hideArtwork, that.hideArtwork)
            && Objects.equal(this.applyLock, that.applyLock)
            && Objects.equal(this.tags, that.tags)
            && Objects.equal(this.url, that.url);
    }

    /**
     * Hashes the same five fields that equals compares, with the booleans boxed, so equal
     * instances get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            certificateBadgeRating,
            hideArtwork,
            applyLock,
            tags,
            url
        });
    }

    @Override
    public String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(certificateBadgeRating, "certificateBadgeRating");
        helper.add("hideArtwork", hideArtwork);
        helper.add("applyLock", applyLock);
        helper.add(tags, "tags");
        helper.add(url, "url");
        return helper.toString();
    }

    /**
     * Reached only through Builder.build; turning null into Optional.absent here means the public
     * reference fields never hold null.
     */
    private ArtworkObfuscation(final Builder builder) {
        this.certificateBadgeRating = Optional.fromNullable(builder.certificateBadgeRating);
        this.hideArtwork = builder.hideArtwork;
        this.applyLock = builder.applyLock;
        this.tags = Optional.fromNullable(builder.tags);
        this.url = Optional.fromNullable(builder.url);
    }

    /**
     * Mutable staging object filled by the parsers; fields may be set in any order or left unset,
     * and each build call makes a new instance from the current values.
     */
    public static class Builder {
        public Rating certificateBadgeRating;
        public boolean hideArtwork;
        public boolean applyLock;
        public ImmutableList<String> tags;
        public String url;

        public ArtworkObfuscation build() {
            return new ArtworkObfuscation(this);
        }
    }


    /**
     * Reusable parser that holds its sub-parsers; the rating parser shares this ObjectMapper, and
     * one StringParser instance serves both the url field and the elements of the tags list.
     */
    public static class Parser extends JacksonJsonParserBase<ArtworkObfuscation> {

        private final Rating.Parser mRatingParser;
        private final ListParser<String> mStringListParser;
        private final SimpleParsers.StringParser murlParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mRatingParser = new Rating.Parser(objectMapper);
            final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            mStringListParser = ListParser.newParser(stringParser);
            murlParser = stringParser;
        }


        /**
         * Walks the node's field names and dispatches on exact, case-sensitive names; a name that
         * matches no case is ignored without logging.
         */
        private ArtworkObfuscation parseInternal(final JsonNode node)
                throws
                    IOException,
                    JsonContractException
        {
            // Rejects a node that is not an object, such as an array or a string, before any
            // Builder work starts.
            JsonParsingUtils.throwIfNotObject(node, "ArtworkObfuscation");
            final Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                // The try sits inside the loop, so a JsonContractException from one field is
                // logged and the loop carries on with the next name.
                try {
                    switch (fieldName) {
                        case "certificateBadgeRating": {
                            builder.certificateBadgeRating = fieldValue.isNull() ? null : mRatingParser.parse(fieldValue);
                            break;
                        }
                        case "hideArtwork": {
                            // A JSON null cannot be stored in a primitive boolean, so it becomes a
                            // contract error that the catch below logs, and hideArtwork stays
                            // false. For example, {"hideArtwork": null, "applyLock": true} yields
                            // hideArtwork false and applyLock true.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field hideArtwork can't be null");
                            }
                            builder.hideArtwork = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                        }
                        case "applyLock": {
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field applyLock can't be null");
                            }
                            builder.applyLock = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                        }
                        case "tags": {
                            builder.tags = fieldValue.isNull() ? null : mStringListParser.parse(fieldValue);
                            break;
                        }
                        case "url": {
                            builder.url = fieldValue.isNull() ? null : murlParser.parse(fieldValue);
                            break;
                        }
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ArtworkObfuscation so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return builder.build();
        }

        /**
         * Constructs a {@code ArtworkObfuscation} instance from a Jackson {@code JsonNode}
         *
         * @param node
         *            the tree node
         * @return the created instance of {@code ArtworkObfuscation}
         */
        @Override
        public ArtworkObfuscation parse(final JsonNode node)
                throws
                    IOException,
                    JsonContractException
        {
            // The trace is closed in finally so it ends even when parsing throws; the ParseTree
            // label tells tree parsing apart from the streaming Parse label.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object metricsHandle = proxy.beginTrace("ArtworkObfuscation:ParseTree");
            try {
                        return parseInternal(node);
            } finally {
                proxy.endTrace(metricsHandle);
            }
        }


        /**
         * Constructs a {@code ArtworkObfuscation} instance from a Jackson {@code JsonParser}
         *
         * @param parser
         *            the parser object
         * @return the created instance of {@code ArtworkObfuscation}
         */
        @Override
        public ArtworkObfuscation parse(final JsonParser parser)
                throws
                    IOException,
                    JsonParseException,
                    JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object metricsHandle = proxy.beginTrace("ArtworkObfuscation:Parse");
            try {
                        return parseInternal(parser);
            } finally {
                proxy.endTrace(metricsHandle);
            }
        }

        /**
         * Precondition: the parser must sit on the object's START_OBJECT token. The loop then
         * reads tokens until JsonValidator.isInsideObject no longer accepts one.
         */
        private ArtworkObfuscation parseInternal(final JsonParser parser)
                throws
                    IOException,
                    JsonParseException,
                    JsonContractException
        {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the FIELD_NAME to its value, so fieldValue can be tested for
                    // VALUE_NULL without consuming it and each sub-parser starts on the value's
                    // first token.
                    parser.nextToken();
                    final JsonToken fieldValue = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "certificateBadgeRating": {
                                // If a field name appears twice in the stream, it is parsed again
                                // and the later value replaces the earlier one in the Builder.
                                builder.certificateBadgeRating = fieldValue == VALUE_NULL ? null : mRatingParser.parse(parser);
                                break;
                            }
                            case "hideArtwork": {
                                if (fieldValue == VALUE_NULL) {
                                    throw new JsonContractException("primitive field hideArtwork can't be null");
                                }
                                builder.hideArtwork = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            }
                            case "applyLock": {
                                if (fieldValue == VALUE_NULL) {
                                    throw new JsonContractException("primitive field applyLock can't be null");
                                }
                                builder.applyLock = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            }
                            case "tags": {
                                builder.tags = fieldValue == VALUE_NULL ? null : mStringListParser.parse(parser);
                                break;
                            }
                            case "url": {
                                builder.url = fieldValue == VALUE_NULL ? null : murlParser.parse(parser);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped whole. For an object or array value,
                                // skipChildren advances to its matching end token, so the
                                // nextToken below lands on the next field name instead of inside
                                // the nested value.
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ArtworkObfuscation so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled to the next field name or the end of the
                // object.
                token = parser.nextToken();
            }
            return builder.build();
        }
    }
}
