/*
 * Turns a JSON object into an immutable EmptyCardData value with a required title and an optional
 * subtitle, image and accessibility block. The nested Parser accepts a JsonNode tree or a
 * streaming JsonParser. Both paths fill a mutable Builder, check that title is present, and pass
 * the Builder to the constructor, which wraps the optional fields in Optional. Public parse calls
 * are bracketed by ServiceTypesProxy traces. A field that fails with JsonContractException is
 * reported there before parsing continues with the remaining fields.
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

public final class EmptyCardData {

    public final String title;
    public final Optional<String> subtitle;
    public final Optional<Image> image;
    public final Optional<CardAccessibility> accessibility;

    /**
     * title must be non-null, or Preconditions throws NullPointerException naming it. A null
     * subtitle, image or accessibility becomes Optional.absent().
     */
    public EmptyCardData(Builder builder) {
        title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        subtitle = Optional.fromNullable(builder.subtitle);
        image = Optional.fromNullable(builder.image);
        accessibility = Optional.fromNullable(builder.accessibility);
    }

    /**
     * Compares all four fields with null-tolerant equality, and absent equals absent. As a result,
     * {"title":"T"} and {"title":"T","image":null} parse to equal values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof EmptyCardData)) {
            return false;
        } else {
            EmptyCardData other = (EmptyCardData)obj;
            return Objects.equal(this.title, other.title) && Objects.equal(this.subtitle, other.subtitle) && Objects.equal(this.image, other.image) && Objects.equal(this.accessibility, other.accessibility);
        }
    }

    /**
     * Hashes the same fields in the same order that equals compares, so equal values get equal
     * hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.title, this.subtitle, this.image, this.accessibility});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("title", this.title).add("subtitle", this.subtitle).add("image", this.image).add("accessibility", this.accessibility);
        return helper.toString();
    }

    /**
     * Mutable staging area. Each field stays null until the parser sees a non-null value for it.
     */
    public static class Builder {
        public String title;
        public String subtitle;
        public Image image;
        public CardAccessibility accessibility;
    }

    /**
     * Strings are handled by the shared StringParser instance, and nested objects by Image and
     * CardAccessibility parsers built on the same ObjectMapper as the base class.
     */
    public static class Parser extends JacksonJsonParserBase<EmptyCardData> {
        private final SimpleParsers.StringParser mStringParser;
        private final Image.Parser mImageParser;
        private final CardAccessibility.Parser mCardAccessibilityParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mCardAccessibilityParser = new CardAccessibility.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mImageParser = new Image.Parser(objectMapper);
        }

        /**
         * Tree path: throwIfNotObject receives the root first, and then each field is dispatched
         * by name. Names outside the switch are ignored. An explicit JSON null assigns null
         * without calling a sub-parser.
         */
        private EmptyCardData parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "EmptyCardData");
            EmptyCardData.Builder builder = new EmptyCardData.Builder();

            for (Iterator<String> fieldIterator = rootNode.fieldNames(); fieldIterator.hasNext(); ) {
                String fieldName = fieldIterator.next();
                JsonNode fieldNode = rootNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "title":
                            builder.title = !fieldNode.isNull() ? this.mStringParser.parse(fieldNode) : null;
                            break;
                        case "subtitle":
                            builder.subtitle = !fieldNode.isNull() ? this.mStringParser.parse(fieldNode) : null;
                            break;
                        case "image":
                            builder.image = !fieldNode.isNull() ? this.mImageParser.parse(fieldNode) : null;
                            break;
                        case "accessibility":
                            builder.accessibility = !fieldNode.isNull() ? this.mCardAccessibilityParser.parse(fieldNode) : null;
                            break;
                    }
                } catch (JsonContractException ex) {
                    // Only JsonContractException is caught, so IOException still propagates. The
                    // failed field keeps its earlier builder value, which is null if it was not
                    // set before.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing EmptyCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // title is the only required field. It is passed to JsonParsingUtils.checkNotNull with
            // this parser as context before the constructor runs its own check.
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            return new EmptyCardData(builder);
        }

        /**
         * endTrace is in finally, so the "EmptyCardData:ParseTree" trace closes even when parsing
         * throws.
         */
        @Override
        public EmptyCardData parse(JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceContext = serviceTypesProxy.beginTrace("EmptyCardData:ParseTree");
            EmptyCardData data;
            try {
                data = this.parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(traceContext);
            }

            return data;
        }

        /**
         * Streaming entry point with the same trace pairing, labelled "EmptyCardData:Parse".
         */
        @Override
        public EmptyCardData parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceContext = serviceTypesProxy.beginTrace("EmptyCardData:Parse");

            EmptyCardData data;
            try {
                data = this.parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceContext);
            }

            return data;
        }

        /**
         * Streaming path: consumes the object token by token and leaves the parser on the token at
         * which JsonValidator.isInsideObject ends the loop.
         */
        private EmptyCardData parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            EmptyCardData.Builder builder = new EmptyCardData.Builder();
            // The parser must be positioned on the object's opening brace
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken currentToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Steps from the field name onto its value so the sub-parser starts there, for
                    // example on START_OBJECT for image.
                    currentToken = jsonParser.nextToken();

                    try {
                        switch (fieldName) {
                            case "title":
                                builder.title = currentToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                // continue resumes the for loop and bypasses skipChildren. A
                                // repeated key simply overwrites the earlier value, so the last
                                // one wins.
                                continue;
                            case "subtitle":
                                builder.subtitle = currentToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                continue;
                            case "image":
                                builder.image = currentToken != JsonToken.VALUE_NULL ? this.mImageParser.parse(jsonParser) : null;
                                continue;
                            case "accessibility":
                                builder.accessibility = currentToken != JsonToken.VALUE_NULL ? this.mCardAccessibilityParser.parse(jsonParser) : null;
                                continue;
                        }

                        // Reached only for unknown keys. A nested object or array value is skipped
                        // to its matching end token, and a scalar needs no skipping. For
                        // {"title":"T","meta":{"x":1}}, the loop passes over "meta" and finishes
                        // with title "T".
                        jsonParser.skipChildren();
                    } catch (JsonContractException ex) {
                        // The failure is reported, the builder field keeps its earlier value, and
                        // the loop moves on to the next token.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing EmptyCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same title check as the tree path. Because the constructor also rejects a null
            // title, no EmptyCardData is ever returned without one.
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            return new EmptyCardData(builder);
        }
    }
}
