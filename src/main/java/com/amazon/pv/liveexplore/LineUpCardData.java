/*
 * Models the data behind one lineup card: a required call to action, title and image, plus an
 * optional subtitle and accessibility block, held as an immutable value. The nested Parser reads
 * it from either a JsonNode tree or a streaming JsonParser. Both paths collect values into a
 * mutable Builder, delegate image and accessibility objects to their own parsers, log and skip any
 * field that fails its contract, check the three required fields, then construct the value. Fields
 * the parser does not know are dropped.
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

public final class LineUpCardData {
    public final String callToAction;

    public final String title;

    public final Optional<String> subtitle;

    /**
     * Required, unlike subtitle and accessibility, which are wrapped in Optional.
     */
    public final Image image;

    public final Optional<CardAccessibility> accessibility;

    /**
     * Checks callToAction, title, then image, so when several are missing the NullPointerException
     * names the first of them in that order. Subtitle and accessibility may be null and become
     * Optional.absent().
     */
    public LineUpCardData(final Builder builder) {
        this.callToAction = Preconditions.checkNotNull(builder.callToAction, "Unexpected null field: callToAction");
        this.title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        this.subtitle = Optional.fromNullable(builder.subtitle);
        this.image = Preconditions.checkNotNull(builder.image, "Unexpected null field: image");
        this.accessibility = Optional.fromNullable(builder.accessibility);
    }
    
    @Override
    public final boolean equals(final Object rhsObj) {
        if (rhsObj == this) {
            return true;
        }
        if (!(rhsObj instanceof LineUpCardData)) {
            return false;
        }
        final LineUpCardData rhs = (LineUpCardData) rhsObj;
        // Compares all five fields null-safely. Optional fields match when both are absent or both
        // hold equal values.
        return Objects.equal(callToAction, rhs.callToAction) && Objects.equal(title, rhs.title) && Objects.equal(subtitle, rhs.subtitle) && Objects.equal(image, rhs.image) && Objects.equal(accessibility, rhs.accessibility);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields in the same order equals uses, keeping equal objects at
        // equal hash codes.
        return Arrays.hashCode(new Object[] {callToAction, title, subtitle, image, accessibility});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        ts.add(callToAction, "callToAction");
        ts.add(title, "title");
        ts.add(subtitle, "subtitle");
        ts.add(image, "image");
        ts.add(accessibility, "accessibility");
        return ts.toString();
    }

    /**
     * Plain mutable carrier between parser and constructor. Nothing is validated until the
     * constructor runs.
     */
    public static class Builder {
        public String callToAction;

        public String title;

        public String subtitle;

        public Image image;

        public CardAccessibility accessibility;
    }

    /**
     * Holds one sub-parser per field type, all created once per Parser and reused for every card.
     */
    public static class Parser extends JacksonJsonParserBase<LineUpCardData> {
        private final SimpleParsers.StringParser mStringParser;

        private final Image.Parser mImageParser;

        private final CardAccessibility.Parser mCardAccessibilityParser;

        /**
         * The image and accessibility parsers share this ObjectMapper, and the string parser is
         * the shared INSTANCE.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mCardAccessibilityParser = new CardAccessibility.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mImageParser = new Image.Parser(objectMapper);
        }

        /**
         * Tree entry point. The trace opened here is closed in finally whether parsing returns or
         * throws.
         */
        @Override
        public LineUpCardData parse(final JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object trace = stp.beginTrace("LineUpCardData:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                stp.endTrace(trace);
            }
        }

        private LineUpCardData parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Refuses a root that is not a JSON object before the builder is filled.
            JsonParsingUtils.throwIfNotObject(root, "LineUpCardData");
            final Builder builder = new Builder();
            for (final Iterator<String> fieldNameIt = root.fieldNames(); fieldNameIt.hasNext();) {
                final String fieldName = fieldNameIt.next();
                // Names come from the node's own fieldNames, so get returns that field's node.
                // Object keys in a tree are distinct, so on this path each field is assigned at
                // most once.
                final JsonNode fieldNode = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "callToAction": {
                            // Example:
                            // {"title":"Game","callToAction":"Watch","image":{...},"subtitle":null}
                            // fills title, callToAction and image, while subtitle stays null and
                            // accessibility is never set, so both end as Optional.absent().
                            builder.callToAction = (!fieldNode.isNull())
                                    ? this.mStringParser.parse(fieldNode)
                                    : null;
                        }   break;
                        case "title": {
                            builder.title = (!fieldNode.isNull())
                                    ? this.mStringParser.parse(fieldNode)
                                    : null;
                        }   break;
                        case "subtitle": {
                            builder.subtitle = (!fieldNode.isNull())
                                    ? this.mStringParser.parse(fieldNode)
                                    : null;
                        }   break;
                        case "image": {
                            // A JSON null image leaves builder.image null, which the required
                            // check below then rejects.
                            builder.image = (!fieldNode.isNull())
                                    ? this.mImageParser.parse(fieldNode)
                                    : null;
                        }   break;
                        case "accessibility": {
                            builder.accessibility = (!fieldNode.isNull())
                                    ? this.mCardAccessibilityParser.parse(fieldNode)
                                    : null;
                        }   break;
                        // Unknown fields are ignored. The tree already holds their contents, so
                        // nothing needs skipping.
                        default: {
                            break;
                        }
                    }
                } catch (JsonContractException ignore) {
                    // Only JsonContractException is caught, so one bad field costs that field
                    // alone. An IOException still ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(ignore, fieldName + " failed to parse when parsing LineUpCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after the loop because required fields can appear in any order or not at all.
            // The order matches the constructor's checks.
            JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            return new LineUpCardData(builder);
        }

        /**
         * Streaming entry point. jp must already sit on START_OBJECT, and the trace ends in
         * finally.
         */
        @Override
        public LineUpCardData parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object trace = stp.beginTrace("LineUpCardData:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stp.endTrace(trace);
            }
        }

        private LineUpCardData parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Confirms the current token opens an object before any field is consumed.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Steps from the name to its value, so token now holds the value's first token
                    // for the null test.
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "callToAction": {
                                builder.callToAction = (token != JsonToken.VALUE_NULL)
                                        ? this.mStringParser.parse(jp)
                                        : null;
                            }   break;
                            case "title": {
                                builder.title = (token != JsonToken.VALUE_NULL)
                                        ? this.mStringParser.parse(jp)
                                        : null;
                            }   break;
                            case "subtitle": {
                                builder.subtitle = (token != JsonToken.VALUE_NULL)
                                        ? this.mStringParser.parse(jp)
                                        : null;
                            }   break;
                            case "image": {
                                // The image parser consumes the whole nested object, leaving jp on
                                // its last token for the loop's nextToken to step past.
                                builder.image = (token != JsonToken.VALUE_NULL)
                                        ? this.mImageParser.parse(jp)
                                        : null;
                            }   break;
                            case "accessibility": {
                                builder.accessibility = (token != JsonToken.VALUE_NULL)
                                        ? this.mCardAccessibilityParser.parse(jp)
                                        : null;
                            }   break;
                            default: {
                                // skipChildren passes over an unknown nested object or array as a
                                // whole. On a scalar it is a no-op, and the loop advances
                                // normally.
                                jp.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException ignore) {
                        // In a stream a repeated name is read again and overwrites the builder
                        // field. If the later read fails here, the earlier value stays in place.
                        ServiceTypesProxy.getInstance().exception(ignore, fieldName + " failed to parse when parsing LineUpCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // The same required checks as the tree path, so both entry points accept and reject
            // the same inputs.
            JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            return new LineUpCardData(builder);
        }
    }
}
