/*
 * Groups two optional lists of LanguageProperty entries, one for subtitles and one for audio, read
 * from JSON. The nested Parser holds one ListParser per list, each wrapping its own
 * LanguageProperty.Parser, and feeds every list value through it into a mutable Builder. It reads
 * from either a Jackson tree or a streaming JsonParser. The constructor turns each builder list
 * into an Optional, and parse calls are traced through ServiceTypesProxy. A list that fails with
 * JsonContractException is reported and dropped while the other list is still read.
 */
package com.amazon.avtitleactionaggregationservice.model;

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

public final class LanguageProperties {

    public final Optional<ImmutableList<LanguageProperty>> subtitleProperties;

    public final Optional<ImmutableList<LanguageProperty>> audioProperties;

    public LanguageProperties(final Builder builder) {
        // Each list is wrapped independently. A builder with audio set and subtitles null yields
        // audio present and subtitles absent. An empty JSON array is handed to the list parser
        // rather than treated as missing, so it does not become absent here.
        subtitleProperties = Optional.fromNullable(builder.subtitleProperties);
        audioProperties = Optional.fromNullable(builder.audioProperties);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LanguageProperties)) {
            return false;
        }
        final LanguageProperties that = (LanguageProperties)other;
        // Both lists must match for equality. ImmutableList equality is ordered, so the same
        // entries in a different order compare unequal.
        return Objects.equal(subtitleProperties, that.subtitleProperties)
                && Objects.equal(audioProperties, that.audioProperties);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal objects on equal hash
        // codes.
        return Arrays.hashCode(new Object[] {
                subtitleProperties,
                audioProperties,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(subtitleProperties, "subtitleProperties");
        helper.add(audioProperties, "audioProperties");
        return helper.toString();
    }

    /**
     * Mutable holder filled only by the parser. A list left null becomes absent when built.
     */
    public static class Builder {
        public ImmutableList<LanguageProperty> subtitleProperties;
        public ImmutableList<LanguageProperty> audioProperties;

        public Builder() {}
    }

    public static class Parser extends JacksonJsonParserBase<LanguageProperties> {
        private final ListParser<LanguageProperty> mSubtitlePropertiesParser;
        private final ListParser<LanguageProperty> mAudioPropertiesParser;
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Each list gets its own element parser on the same ObjectMapper, and both parse
            // elements with LanguageProperty.Parser.
            mSubtitlePropertiesParser = ListParser.newParser(new LanguageProperty.Parser(objectMapper));
            mAudioPropertiesParser = ListParser.newParser(new LanguageProperty.Parser(objectMapper));
        }

        private LanguageProperties parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            // A non-object node is rejected before either list is read.
            JsonParsingUtils.throwIfNotObject(tree, "LanguageProperties");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = tree.get(fieldName);
                try {
                    // Field order in the JSON does not matter, because each key sets only its own
                    // builder field. Keys other than the two list names are ignored.
                    switch (fieldName) {
                        case "subtitleProperties":
                            builder.subtitleProperties = value.isNull() ? null : mSubtitlePropertiesParser.parse(value);
                            break;
                        case "audioProperties":
                            builder.audioProperties = value.isNull() ? null : mAudioPropertiesParser.parse(value);
                            break;
                    }
                } catch (JsonContractException ex) {
                    // A failure in one list leaves that builder field null without discarding the
                    // other list. If subtitleProperties fails but audioProperties parses, only
                    // audio ends up present.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing LanguageProperties so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new LanguageProperties(builder);
        }

        @Override
        public LanguageProperties parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("LanguageProperties:ParseTree");
            try  {
                // The finally block ends the trace even if list parsing throws.
                return parseInternal(tree);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public LanguageProperties parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("LanguageProperties:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private LanguageProperties parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the parser must already be positioned on START_OBJECT.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken currentToken = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Advances from the field name to its value, so the list parser is handed the
                    // parser sitting on that value's first token.
                    jsonParser.nextToken();
                    final JsonToken fieldValue = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "subtitleProperties":
                                // An explicit null is detected from the token before the list
                                // parser runs, so null never reaches it. For
                                // {"audioProperties":[{"locale":"en-US"}],"subtitleProperties":null},
                                // audio holds one entry whose locale is present and whose type, id
                                // and name are absent, and subtitles stay absent.
                                builder.subtitleProperties = fieldValue == JsonToken.VALUE_NULL ? null : mSubtitlePropertiesParser.parse(jsonParser);
                                break;
                            case "audioProperties":
                                builder.audioProperties = fieldValue == JsonToken.VALUE_NULL ? null : mAudioPropertiesParser.parse(jsonParser);
                                break;
                            default:
                                // Consumes an unknown field's nested value entirely, so the next
                                // token read is the following field or the end of the object.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing LanguageProperties so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                currentToken = jsonParser.nextToken();
            }
            return new LanguageProperties(builder);
        }
    }
}
