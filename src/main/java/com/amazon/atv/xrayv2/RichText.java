/*
 * Wraps an optional list of RichTextParameters and builds it from a JSON object, either from a
 * Jackson tree or from a streaming parser. Both paths fill a Builder and then create the immutable
 * object, and each list element is handed to a RichTextParameters parser that shares this parser's
 * ObjectMapper. Nothing is required, so an empty object, a missing items field or a JSON null all
 * produce absent items. Each public parse call runs inside a trace that a finally block always
 * ends.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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

/** Object containing text items to render. */
public final class RichText {
    public final Optional<ImmutableList<RichTextParameters>> items;

    public RichText(Builder builder) {
        // fromNullable turns an unset or null list into Optional.absent() rather than failing.
        this.items = Optional.fromNullable(builder.items);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RichText)) {
            return false;
        } else {
            RichText otherRichText = (RichText)other;
            // Equality and hashing rest on the Optional alone, so two objects whose items are both
            // absent are equal.
            return Objects.equal(this.items, otherRichText.items);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.items});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.items, "items");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<RichText> {
        private final ListParser<RichTextParameters> mRichTextListParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            // The list parser hands each element to a RichTextParameters parser built with the
            // same mapper.
            this.mRichTextListParser = ListParser.newParser(new RichTextParameters.Parser(mapper));
        }

        @Override
        public RichText parse(JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("RichText:ParseTree");

            RichText result;
            try {
                result = this.parseInternal(tree);
            } finally {
                proxy.endTrace(traceToken);
            }

            return result;
        }

        @Override
        public RichText parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("RichText:Parse");

            RichText result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }

            return result;
        }

        private RichText parseInternal(JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "RichText");

            RichText.Builder builder = new RichText.Builder();
            Iterator<String> fields = tree.fieldNames();

            while(fields.hasNext()) {
                String fieldName = fields.next();
                JsonNode fieldVal = tree.get(fieldName);

                try {
                    byte fieldIndex = -1;
                    // The case has no break, so every name falls into default and reaches the
                    // inner switch; only a confirmed "items" sets index 0, while any other name,
                    // such as "foo", keeps -1 and is ignored.
                    switch(fieldName.hashCode()) {
                        case 100526016:
                            if (fieldName.equals("items")) {
                                fieldIndex = 0;
                            }
                        default:
                            switch(fieldIndex) {
                                case 0:
                                    // If the list parse throws JsonContractException, the catch
                                    // logs it and items stays unset, so the result has absent
                                    // items.
                                    builder.items = fieldVal.isNull() ? null : this.mRichTextListParser.parse(fieldVal);
                            }
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RichText so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // No field is required, so no checks run before building.
            return new RichText(builder);
        }

        private RichText parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            RichText.Builder builder = new RichText.Builder();

            for(JsonToken nToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(nToken); nToken = parser.nextToken()) {
                if (nToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value so that the null test and the list parser see the value
                    // token, not the name.
                    parser.nextToken();
                    JsonToken fieldValue = parser.getCurrentToken();

                    try {
                        byte fieldIndex = -1;
                        switch(fieldName.hashCode()) {
                            case 100526016:
                                if (fieldName.equals("items")) {
                                    fieldIndex = 0;
                                }
                            // Both "items" and every other name arrive here; index -1 takes the
                            // default branch, which skips the nested value of an unknown field so
                            // the loop stays on field boundaries.
                            default:
                                switch(fieldIndex) {
                                    case 0:
                                        builder.items = fieldValue == JsonToken.VALUE_NULL ? null : this.mRichTextListParser.parse(parser);
                                        break;
                                    default:
                                        parser.skipChildren();
                                }
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RichText so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new RichText(builder);
        }
    }

    /**
     * Stays null unless an items list is parsed.
     */
    public static class Builder {
        public ImmutableList<RichTextParameters> items;
    }
}
