/*
 * Describes one language entry with an optional type enum and optional locale, id and name
 * strings, read from JSON. The nested Parser maps each known key to a builder field, using an
 * EnumParser for the type and the shared string parser for the rest. It reads from either a
 * Jackson tree or a streaming JsonParser. LanguageProperties parses its subtitle and audio lists
 * element by element through this parser. The constructor converts every builder field into an
 * Optional, and parse calls are traced through ServiceTypesProxy.
 */
package com.amazon.avtitleactionaggregationservice.model;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class LanguageProperty {

    public final Optional<LanguagePropertyType> type;

    public final Optional<String> locale;

    public final Optional<String> id;

    public final Optional<String> name;

    public LanguageProperty(final Builder builder) {
        // Each of the four fields is wrapped on its own. For {"locale":"en-US","id":null}, locale
        // is present while type, id and name are all absent, because a missing key and an explicit
        // null both leave the builder field null.
        type = Optional.fromNullable(builder.type);
        locale = Optional.fromNullable(builder.locale);
        id = Optional.fromNullable(builder.id);
        name = Optional.fromNullable(builder.name);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LanguageProperty)) {
            return false;
        }
        final LanguageProperty that = (LanguageProperty)other;
        // All four Optionals must match, so two entries that differ only in name are unequal.
        return Objects.equal(type, that.type)
                && Objects.equal(locale, that.locale)
                && Objects.equal(id, that.id)
                && Objects.equal(name, that.name);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the four fields that equals compares, so equal entries share a hash code.
        return Arrays.hashCode(new Object[] {
                type,
                locale,
                id,
                name,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(type, "type");
        helper.add(locale, "locale");
        helper.add(id, "id");
        helper.add(name, "name");
        return helper.toString();
    }

    /**
     * Mutable holder written only by the parser. Any field left null becomes absent in the built
     * object.
     */
    public static class Builder {
        public LanguagePropertyType type;
        public String locale;
        public String id;
        public String name;

        public Builder() {}
    }

    public static class Parser extends JacksonJsonParserBase<LanguageProperty> {
        /**
         * Turns the "type" value into a LanguagePropertyType constant. How text with no matching
         * constant is handled is up to EnumParser. A JsonContractException from it drops only the
         * type field.
         */
        private final EnumParser<LanguagePropertyType> mLanguagePropertyTypeParser = EnumParser.newParser(LanguagePropertyType.class);
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private LanguageProperty parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            // A non-object node is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(tree, "LanguageProperty");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = tree.get(fieldName);
                try {
                    // Unknown keys match no case and are ignored, because no skipping is needed on
                    // a tree.
                    switch (fieldName) {
                        case "type":
                            builder.type = value.isNull() ? null : mLanguagePropertyTypeParser.parse(value);
                            break;
                        case "locale":
                            builder.locale = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "id":
                            builder.id = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "name":
                            builder.name = value.isNull() ? null : mStringParser.parse(value);
                            break;
                    }
                } catch (JsonContractException ex) {
                    // Each field is guarded separately, so a type that fails to parse does not
                    // stop locale, id or name from being read. An entry with an unparseable type
                    // and locale "en-US" still yields locale present and type absent.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing LanguageProperty so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new LanguageProperty(builder);
        }

        @Override
        public LanguageProperty parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("LanguageProperty:ParseTree");
            try  {
                // The finally block ends the trace whether parsing returns or throws.
                return parseInternal(tree);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public LanguageProperty parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("LanguageProperty:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private LanguageProperty parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the current token must be START_OBJECT, which is where the list parser
            // in LanguageProperties has to leave each element.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken currentToken = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps from the field name onto the value token, which each value parser and
                    // skipChildren expect as their start.
                    jsonParser.nextToken();
                    final JsonToken fieldValue = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "type":
                                // Null is detected from the token before the enum parser runs, so
                                // an explicit null never reaches it and type simply stays absent.
                                builder.type = fieldValue == JsonToken.VALUE_NULL ? null : mLanguagePropertyTypeParser.parse(jsonParser);
                                break;
                            case "locale":
                                builder.locale = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "id":
                                // Repeated keys overwrite the builder field, so the last "id" in
                                // the object wins.
                                builder.id = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "name":
                                builder.name = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            default:
                                // Consumes the nested object or array of an unknown field, so the
                                // following nextToken moves to the next field instead of inside
                                // the skipped value.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing LanguageProperty so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                currentToken = jsonParser.nextToken();
            }
            return new LanguageProperty(builder);
        }
    }
}
