/*
 * Holds one odds tile's text: a required title and subTitle, plus an optional titlePrefix, header,
 * subTitlePrefix and accessibility block, all read from JSON. Each public parse method wraps its
 * private parseInternal in a trace. parseInternal fills a mutable Builder one field at a time,
 * checks the two required values, and passes the Builder to the constructor, which wraps each
 * optional value in a Guava Optional. The tree path walks a JsonNode's field names, while the
 * streaming path pulls tokens from a JsonParser that must sit on the object's opening token. Both
 * paths map the same keys to the same Builder fields and hand the accessibility object to
 * CardContentAccessibility.Parser.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The oddsTileComponent data class
 */
public final class oddsTileComponent {
    /**
     * Required: the constructor rejects a null builder value with NullPointerException, so this
     * field is never null.
     */
    public final String title;
    /**
     * Absent whenever the Builder value was null, which covers a missing key, an explicit JSON
     * null, or a value that failed to parse.
     */
    public final Optional<String> titlePrefix;
    public final Optional<String> header;
    public final Optional<String> subTitlePrefix;
    public final String subTitle;
    public final Optional<CardContentAccessibility> accessibility;

    /**
     * Reads each Builder field once, so later changes to the Builder do not reach this instance.
     * Guava's checkNotNull throws NullPointerException for a null title or subTitle, checked in
     * that order, so a Builder missing both reports title.
     */
    public oddsTileComponent(final Builder builder) {
        title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        titlePrefix = Optional.fromNullable(builder.titlePrefix);
        header = Optional.fromNullable(builder.header);
        subTitlePrefix = Optional.fromNullable(builder.subTitlePrefix);
        subTitle = Preconditions.checkNotNull(builder.subTitle, "Unexpected null field: subTitle");
        accessibility = Optional.fromNullable(builder.accessibility);
    }

    /**
     * Two tiles are equal when all six fields match. Optional fields compare by presence and
     * content, so an absent header equals only another absent header.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof oddsTileComponent)) {
            return false;
        }
        final oddsTileComponent otherObj = (oddsTileComponent) other;
        return Objects.equal(title, otherObj.title)
            && Objects.equal(titlePrefix, otherObj.titlePrefix)
            && Objects.equal(header, otherObj.header)
            && Objects.equal(subTitlePrefix, otherObj.subTitlePrefix)
            && Objects.equal(subTitle, otherObj.subTitle)
            && Objects.equal(accessibility, otherObj.accessibility)
        ;
    }

    /**
     * Hashes the same six fields that equals compares, in the same order, so equal tiles always
     * share a hash.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ title, titlePrefix, header, subTitlePrefix, subTitle, accessibility });
    }

    @Override
    public final String toString() {
        return MoreObjects
            .toStringHelper(this)
            .add(title, "title")
            .add(titlePrefix, "titlePrefix")
            .add(header, "header")
            .add(subTitlePrefix, "subTitlePrefix")
            .add(subTitle, "subTitle")
            .add(accessibility, "accessibility")
            .toString();
    }

    /**
     * Mutable staging object whose public fields the parsers set directly. Any field left unset
     * stays null, which the constructor turns into Optional.absent(), or rejects in the case of
     * title and subTitle.
     */
    public static class Builder {
        public String title;
        public String titlePrefix;
        public String header;
        public String subTitlePrefix;
        public String subTitle;
        public CardContentAccessibility accessibility;
    }

    public static class Parser extends JacksonJsonParserBase<oddsTileComponent> {

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Built once per Parser with the same ObjectMapper and reused for every accessibility
         * value.
         */
        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mCardContentAccessibilityParser = new CardContentAccessibility.Parser(objectMapper);
        }

        /**
         * Tree-model entry point. endTrace runs in finally, so the trace is closed whether parsing
         * returns or throws.
         */
        @Override
        public oddsTileComponent parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy sTypesProxy = ServiceTypesProxy.getInstance();
            final Object ptr = sTypesProxy.beginTrace("oddsTileComponent:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                sTypesProxy.endTrace(ptr);
            }
        }

        private oddsTileComponent parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read, using
            // oddsTileComponent as the type label.
            JsonParsingUtils.throwIfNotObject(jsonNode, "oddsTileComponent");

            final oddsTileComponent.Builder parsedBuilder = new oddsTileComponent.Builder();
            final Iterator<String> iter = jsonNode.fieldNames();
            while (iter.hasNext()) {
                final String field = iter.next();
                final JsonNode fieldNode = jsonNode.get(field);
                // A contract failure in one field is reported through ServiceTypesProxy and the
                // loop moves on. The Builder field keeps what it already held, which is null
                // unless it was set earlier. A failed title or subTitle is therefore caught by the
                // required checks after the loop.
                try {
                    switch (field) {
                        case "title":
                            // An explicit JSON null stores null instead of calling the string
                            // parser. For title, that null later fails the required check.
                            parsedBuilder.title = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        case "titlePrefix":
                            parsedBuilder.titlePrefix = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        case "header":
                            parsedBuilder.header = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        case "subTitlePrefix":
                            parsedBuilder.subTitlePrefix = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        case "subTitle":
                            parsedBuilder.subTitle = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        case "accessibility":
                            parsedBuilder.accessibility = (fieldNode.isNull()) ? null : mCardContentAccessibilityParser.parse(fieldNode);
                            break;
                        // Unknown keys are ignored; the tree is already fully built, so nothing
                        // needs skipping.
                        default:
                            break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy
                            .getInstance()
                            .exception(jce, field + " failed to parse when parsing oddsTileComponent so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            // Required values are checked only after every key has been seen, because keys can
            // arrive in any order. For example, {"title":"A"} passes the loop and is caught here
            // at the subTitle check.
            JsonParsingUtils.checkNotNull(parsedBuilder.title, this, "title");
            JsonParsingUtils.checkNotNull(parsedBuilder.subTitle, this, "subTitle");

            return new oddsTileComponent(parsedBuilder);
        }

        /**
         * Streaming entry point, traced the same way as the tree path but under its own label.
         */
        @Override
        public oddsTileComponent parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy sTypesProxy = ServiceTypesProxy.getInstance();
            final Object ptr = sTypesProxy.beginTrace("oddsTileComponent:Parse");
            try {
                return parseInternal(parser);
            } finally {
                sTypesProxy.endTrace(ptr);
            }
        }

        /**
         * Precondition: the parser's current token is START_OBJECT, and the assert checks this
         * only when assertions are enabled. Tokens are read until JsonValidator.isInsideObject
         * reports that the object has ended, and any token other than a field name is passed over
         * by the FIELD_NAME test.
         */
        private oddsTileComponent parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final oddsTileComponent.Builder parsedBuilder = new oddsTileComponent.Builder();
            JsonToken currentToken = parser.getCurrentToken();
            assert(currentToken == JsonToken.START_OBJECT);
            while (JsonValidator.isInsideObject(currentToken = parser.nextToken())) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String field = parser.getCurrentName();
                    // Advances from the field name to its value, so the null test below sees the
                    // value token and any nested parser starts on it.
                    parser.nextToken();
                    final JsonToken token = parser.getCurrentToken();
                    try {
                        switch (field) {
                            case "title":
                                // If a key repeats, the later value wins, because each occurrence
                                // simply reassigns the Builder field.
                                parsedBuilder.title = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "titlePrefix":
                                parsedBuilder.titlePrefix = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "header":
                                parsedBuilder.header = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "subTitlePrefix":
                                parsedBuilder.subTitlePrefix = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "subTitle":
                                parsedBuilder.subTitle = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "accessibility":
                                parsedBuilder.accessibility = (token == JsonToken.VALUE_NULL) ? null : mCardContentAccessibilityParser.parse(parser);
                                break;
                            default:
                                // For an unknown key, skipChildren steps over a nested object or
                                // array so the next nextToken lands on the following field. A
                                // scalar value needs no skipping, and the call leaves it as is.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy
                                .getInstance()
                                .exception(jce, field + " failed to parse when parsing oddsTileComponent so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            
            // Same required checks as the tree path, so both entry points accept and reject the
            // same objects.
            JsonParsingUtils.checkNotNull(parsedBuilder.title, this, "title");
            JsonParsingUtils.checkNotNull(parsedBuilder.subTitle, this, "subTitle");

            return new oddsTileComponent(parsedBuilder);
        }
    }
}
