/*
 * Turns a JSON object into an immutable DualOddsTile value that holds four required strings
 * (ltTitle, ltSubTitle, rtTitle and rtSubTitle) and three optional values (two subtitle prefixes
 * and an accessibility block). The nested Parser reads either a parsed JsonNode tree or a
 * streaming JsonParser. Both paths fill a mutable Builder field by field, check the required
 * fields, and then pass the Builder to the constructor, which copies it into final fields. Each
 * public parse call is wrapped in a begin/end trace pair from ServiceTypesProxy. A field that
 * fails with JsonContractException is reported there, and parsing continues with the next field.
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

public final class DualOddsTile {

    public final String ltSubTitle;
    /**
     * Absent when the JSON omits the key or gives it as null. The same holds for rtSubTitlePrefix
     * and accessibility.
     */
    public final Optional<String> ltSubTitlePrefix;
    public final Optional<String> rtSubTitlePrefix;
    public final String ltTitle;
    public final String rtSubTitle;
    public final Optional<CardContentAccessibility> accessibility;
    public final String rtTitle;

    /**
     * Reads the Builder once, so reassigning Builder fields afterwards does not change this tile.
     * Required strings go through Preconditions.checkNotNull, which throws NullPointerException
     * naming the first null one. Null optional fields become Optional.absent().
     */
    public DualOddsTile(Builder builder) {
        ltSubTitle = Preconditions.checkNotNull(builder.ltSubTitle, "Unexpected null field: ltSubTitle");
        ltSubTitlePrefix = Optional.fromNullable(builder.ltSubTitlePrefix);
        rtSubTitlePrefix = Optional.fromNullable(builder.rtSubTitlePrefix);
        ltTitle = Preconditions.checkNotNull(builder.ltTitle, "Unexpected null field: ltTitle");
        rtSubTitle = Preconditions.checkNotNull(builder.rtSubTitle, "Unexpected null field: rtSubTitle");
        accessibility = Optional.fromNullable(builder.accessibility);
        rtTitle = Preconditions.checkNotNull(builder.rtTitle, "Unexpected null field: rtTitle");
    }

    /**
     * Compares all seven fields with null-tolerant equality. Two absent Optionals are equal, so
     * tiles that both lack the same optional fields still compare equal. Because the class is
     * final, the instanceof test admits no subclasses.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DualOddsTile)) {
            return false;
        } else {
            DualOddsTile other = (DualOddsTile)obj;
            return Objects.equal(this.ltSubTitle, other.ltSubTitle) && Objects.equal(this.ltSubTitlePrefix, other.ltSubTitlePrefix) && Objects.equal(this.rtSubTitlePrefix, other.rtSubTitlePrefix) && Objects.equal(this.ltTitle, other.ltTitle) && Objects.equal(this.rtSubTitle, other.rtSubTitle) && Objects.equal(this.accessibility, other.accessibility) && Objects.equal(this.rtTitle, other.rtTitle);
        }
    }

    /**
     * Hashes the same seven fields that equals compares, so equal tiles get equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.ltSubTitle, this.ltSubTitlePrefix, this.rtSubTitlePrefix, this.ltTitle, this.rtSubTitle, this.accessibility, this.rtTitle});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("ltSubTitle", this.ltSubTitle).add("ltSubTitlePrefix", this.ltSubTitlePrefix).add("rtSubTitlePrefix", this.rtSubTitlePrefix).add("ltTitle", this.ltTitle).add("rtSubTitle", this.rtSubTitle).add("accessibility", this.accessibility).add("rtTitle", this.rtTitle);
        return helper.toString();
    }

    /**
     * Mutable holder filled by Parser. Any field may be null until the constructor checks it.
     */
    public static class Builder {
        public String ltSubTitle;
        public String ltSubTitlePrefix;
        public String rtSubTitlePrefix;
        public String ltTitle;
        public String rtSubTitle;
        public CardContentAccessibility accessibility;
        public String rtTitle;
    }

    public static class Parser extends JacksonJsonParserBase<DualOddsTile> {
        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mCardContentAccessibilityParser = new CardContentAccessibility.Parser(objectMapper);
        }

        /**
         * Tree path: throwIfNotObject is given any non-object root, and then each field name is
         * visited in the node's iteration order. For example, with
         * {"ltTitle":"A","ltSubTitle":"B","rtTitle":"C","rtSubTitle":"D","rtSubTitlePrefix":null}
         * the four required strings are set, and rtSubTitlePrefix stays null and becomes absent in
         * the tile.
         */
        private DualOddsTile parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "DualOddsTile");
            Builder builder = new Builder();

            for (Iterator<String> fieldIterator = rootNode.fieldNames(); fieldIterator.hasNext(); ) {
                String fieldName = fieldIterator.next();
                JsonNode fieldNode = rootNode.get(fieldName);

                try {
                    // Keys with no case here are ignored. A JSON null stores null instead of
                    // calling a sub-parser, so the sub-parsers are never handed a null node.
                    switch (fieldName) {
                        case "ltSubTitle":
                            builder.ltSubTitle = !fieldNode.isNull() ? this.mStringParser.parse(fieldNode) : null;
                            break;
                        case "ltSubTitlePrefix":
                            builder.ltSubTitlePrefix = !fieldNode.isNull() ? this.mStringParser.parse(fieldNode) : null;
                            break;
                        case "rtSubTitlePrefix":
                            builder.rtSubTitlePrefix = !fieldNode.isNull() ? this.mStringParser.parse(fieldNode) : null;
                            break;
                        case "ltTitle":
                            builder.ltTitle = !fieldNode.isNull() ? this.mStringParser.parse(fieldNode) : null;
                            break;
                        case "rtSubTitle":
                            builder.rtSubTitle = !fieldNode.isNull() ? this.mStringParser.parse(fieldNode) : null;
                            break;
                        case "rtTitle":
                            builder.rtTitle = !fieldNode.isNull() ? this.mStringParser.parse(fieldNode) : null;
                            break;
                        case "accessibility":
                            builder.accessibility = !fieldNode.isNull() ? this.mCardContentAccessibilityParser.parse(fieldNode) : null;
                            break;
                    }
                } catch (JsonContractException ex) {
                    // Only JsonContractException is caught, so IOException still propagates. The
                    // failed field keeps its earlier builder value, which is null if it was not
                    // set before, and a required field left null then meets the checks below.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing DualOddsTile so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The four required fields go to JsonParsingUtils.checkNotNull with this parser and
            // the field name before the Builder reaches the constructor, which would also reject
            // any still-null one.
            JsonParsingUtils.checkNotNull(builder.ltSubTitle, this, "ltSubTitle");
            JsonParsingUtils.checkNotNull(builder.ltTitle, this, "ltTitle");
            JsonParsingUtils.checkNotNull(builder.rtSubTitle, this, "rtSubTitle");
            JsonParsingUtils.checkNotNull(builder.rtTitle, this, "rtTitle");
            return new DualOddsTile(builder);
        }

        /**
         * Tree entry point. endTrace sits in finally, so the "DualOddsTile:ParseTree" trace closes
         * whether parsing returns or throws.
         */
        @Override
        public DualOddsTile parse(JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceContext = serviceTypesProxy.beginTrace("DualOddsTile:ParseTree");
            DualOddsTile tile;
            try {
                tile = this.parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(traceContext);
            }

            return tile;
        }

        /**
         * Streaming entry point with the same trace pairing, labelled "DualOddsTile:Parse" so the
         * two input forms can be told apart.
         */
        @Override
        public DualOddsTile parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceContext = serviceTypesProxy.beginTrace("DualOddsTile:Parse");

            DualOddsTile tile;
            try {
                tile = this.parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceContext);
            }

            return tile;
        }

        /**
         * Streaming path: reads the object one token at a time and leaves the parser on the token
         * at which JsonValidator.isInsideObject ends the loop.
         */
        private DualOddsTile parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // The parser must be positioned on the object's opening brace
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Each field's value is consumed inside the body, so each iteration normally starts on
            // a field name. Any other token is passed over.
            for (JsonToken currentToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Steps onto the value so that each sub-parser starts on its first token, for
                    // example START_OBJECT for accessibility or VALUE_STRING for a title.
                    currentToken = jsonParser.nextToken();

                    try {
                        switch (fieldName) {
                            case "ltSubTitle":
                                builder.ltSubTitle = currentToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                // continue goes straight to the loop's nextToken and bypasses
                                // skipChildren below. A repeated key overwrites the earlier value,
                                // so the last occurrence wins.
                                continue;
                            case "ltSubTitlePrefix":
                                builder.ltSubTitlePrefix = currentToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                continue;
                            case "rtSubTitlePrefix":
                                builder.rtSubTitlePrefix = currentToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                continue;
                            case "ltTitle":
                                builder.ltTitle = currentToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                continue;
                            case "rtSubTitle":
                                builder.rtSubTitle = currentToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                continue;
                            case "rtTitle":
                                builder.rtTitle = currentToken != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                continue;
                            case "accessibility":
                                builder.accessibility = currentToken != JsonToken.VALUE_NULL ? this.mCardContentAccessibilityParser.parse(jsonParser) : null;
                                continue;
                        }

                        // Reached only for unrecognised keys. For "extra":{"a":[1,2]}, Jackson
                        // moves from START_OBJECT to the matching END_OBJECT, so the next
                        // nextToken reads the following field name. For a scalar such as
                        // "extra":5, nothing is skipped.
                        jsonParser.skipChildren();
                    } catch (JsonContractException ex) {
                        // As in the tree path, the failure is reported and the loop moves on,
                        // leaving the builder field at its earlier value.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing DualOddsTile so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same four required-field checks as the tree path, made before the constructor's own
            // null checks.
            JsonParsingUtils.checkNotNull(builder.ltSubTitle, this, "ltSubTitle");
            JsonParsingUtils.checkNotNull(builder.ltTitle, this, "ltTitle");
            JsonParsingUtils.checkNotNull(builder.rtSubTitle, this, "rtSubTitle");
            JsonParsingUtils.checkNotNull(builder.rtTitle, this, "rtTitle");
            return new DualOddsTile(builder);
        }
    }
}
