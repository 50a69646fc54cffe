/*
 * Turns one JSON object into an immutable record of ten optional subtitle-track strings, with no
 * field required. The nested Parser reads either an already-built JsonNode tree or a streaming
 * JsonParser. Both paths fill the public fields of a Builder one JSON field at a time and then
 * hand it to the constructor. That step wraps each value in Optional. Unknown fields are ignored,
 * JSON null leaves a field absent, and a field that fails to parse is reported through
 * ServiceTypesProxy while the remaining fields are still read.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A subtitle URL together with its language attributes. All fields are optional.
 */
public final class SubtitleUrlLanguageOption {
    /**
     * Each Optional is absent whenever the matching Builder field was null at construction. That
     * covers a missing key, an explicit JSON null and a value that threw during parsing, so
     * callers cannot tell these three cases apart.
     */
    public final Optional<String> index;
    public final Optional<String> displayName;
    public final Optional<String> format;
    public final Optional<String> languageCode;
    public final Optional<String> videoMaterialType;
    public final Optional<String> trackGroupId;
    public final Optional<String> type;
    public final Optional<String> url;
    public final Optional<String> timedTextTrackId;
    public final Optional<String> subtype;

    /**
     * Reads every Builder field once through Optional.fromNullable and never rejects input.
     * Changing the builder after this call does not change the built object, because each field
     * has already been wrapped.
     */
    public SubtitleUrlLanguageOption(final Builder builder) {

        this.index = Optional.fromNullable(builder.index);

        this.displayName = Optional.fromNullable(builder.displayName);

        this.format = Optional.fromNullable(builder.format);

        this.languageCode = Optional.fromNullable(builder.languageCode);

        this.videoMaterialType = Optional.fromNullable(builder.videoMaterialType);

        this.trackGroupId = Optional.fromNullable(builder.trackGroupId);

        this.type = Optional.fromNullable(builder.type);

        this.url = Optional.fromNullable(builder.url);

        this.timedTextTrackId = Optional.fromNullable(builder.timedTextTrackId);

        this.subtype = Optional.fromNullable(builder.subtype);
    }

    /**
     * The class is final, so the instanceof test accepts only this exact type. Comparing the
     * Optionals makes two absent fields equal and an absent field unequal to a present one.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof SubtitleUrlLanguageOption)) {
            return false;
        }

        final SubtitleUrlLanguageOption cast = (SubtitleUrlLanguageOption) other;
        return Objects.equal(this.index, cast.index)
            && Objects.equal(this.displayName, cast.displayName)
            && Objects.equal(this.format, cast.format)
            && Objects.equal(this.languageCode, cast.languageCode)
            && Objects.equal(this.videoMaterialType, cast.videoMaterialType)
            && Objects.equal(this.trackGroupId, cast.trackGroupId)
            && Objects.equal(this.type, cast.type)
            && Objects.equal(this.url, cast.url)
            && Objects.equal(this.timedTextTrackId, cast.timedTextTrackId)
            && Objects.equal(this.subtype, cast.subtype);
    }

    /**
     * Hashes the same ten Optionals that equals compares, in the same order, so equal objects
     * always produce equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.index,
                this.displayName,
                this.format,
                this.languageCode,
                this.videoMaterialType,
                this.trackGroupId,
                this.type,
                this.url,
                this.timedTextTrackId,
                this.subtype });
    }

    /**
     * Passes every field with its name to the shared string helper, including absent ones.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add(this.index, "index")
            .add(this.displayName, "displayName")
            .add(this.format, "format")
            .add(this.languageCode, "languageCode")
            .add(this.videoMaterialType, "videoMaterialType")
            .add(this.trackGroupId, "trackGroupId")
            .add(this.type, "type")
            .add(this.url, "url")
            .add(this.timedTextTrackId, "timedTextTrackId")
            .add(this.subtype, "subtype")
            .toString();
    }

    /**
     * Both public parse methods open a trace, delegate to the matching parseInternal and close the
     * trace. The field mapping is written out twice, once per input form, so a new field must be
     * added to both switch statements and to Builder.
     */
    public static class Parser extends JacksonJsonParserBase<SubtitleUrlLanguageOption> {
        /**
         * StringParser.INSTANCE is a single shared instance, so keeping it in a field allocates
         * nothing per Parser.
         */
        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Each of these four fields is initialised from the one above it, so all five parser
         * fields refer to the same StringParser.INSTANCE. To give one field a different parser,
         * change that field's own initialiser and not the earlier ones.
         */
        private final SimpleParsers.StringParser displayNameParser = stringParser;

        private final SimpleParsers.StringParser languageCodeParser = displayNameParser;

        private final SimpleParsers.StringParser videoMaterialTypeParser = languageCodeParser;

        private final SimpleParsers.StringParser urlParser = videoMaterialTypeParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree form: the whole object is already in memory, so fields can be visited by name and
         * none of the value's structure needs skipping.
         */
        private SubtitleUrlLanguageOption parseInternal(final JsonNode parentNode)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(parentNode, "SubtitleUrlLanguageOption");
            final Builder builder = new SubtitleUrlLanguageOption.Builder();
            final Iterator<String> fieldNameIter = parentNode.fieldNames();
            // fieldNames visits each key of the object node once. Any key not listed in the switch
            // falls to default and is left alone.
            while (fieldNameIter.hasNext()) {
                final String fieldName = fieldNameIter.next();
                final JsonNode currentNode = parentNode.get(fieldName);
                // The try covers a single field, so one bad value costs only that field. It is
                // logged and stays null in the builder, then becomes absent. Only
                // JsonContractException is caught here; an IOException still ends the whole parse.
                try {
                    switch (fieldName) {
                        case "index":
                            // A JSON null is checked before the parser is called, so null produces
                            // an absent Optional rather than a contract error.
                            builder.index = 
                                (currentNode.isNull()) ? null : stringParser.parse(currentNode);
                            break;
                        case "displayName":
                            builder.displayName =
                                (currentNode.isNull()) ? null : displayNameParser.parse(currentNode);
                            break;
                        case "format":
                            builder.format =
                                (currentNode.isNull()) ? null : stringParser.parse(currentNode);
                            break;
                        case "languageCode":
                            builder.languageCode =
                                (currentNode.isNull()) ? null : languageCodeParser.parse(currentNode);
                            break;
                        case "videoMaterialType":
                            builder.videoMaterialType = 
                                (currentNode.isNull()) ? null : videoMaterialTypeParser.parse(currentNode);
                            break;
                        case "trackGroupId":
                            builder.trackGroupId =
                                (currentNode.isNull()) ? null : stringParser.parse(currentNode);
                            break;
                        case "type":
                            builder.type =
                                (currentNode.isNull()) ? null : stringParser.parse(currentNode);
                            break;
                        case "url":
                            builder.url =
                                (currentNode.isNull()) ? null : urlParser.parse(currentNode);
                            break;
                        case "timedTextTrackId":
                            builder.timedTextTrackId =
                                (currentNode.isNull()) ? null : stringParser.parse(currentNode);
                            break;
                        case "subtype":
                            builder.subtype =
                                (currentNode.isNull()) ? null : stringParser.parse(currentNode);
                            break;
                        // Nothing has to be consumed here, unlike the streaming path, because the
                        // unknown value is just an unvisited child node.
                        default: // Skip any unknown fields
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Report the failed field and continue with the next one
                    ServiceTypesProxy.getInstance().exception(
                        ex,
                        "" + fieldName +
                            " failed to parse when parsing SubtitleUrlLanguageOption so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            // Example: {"index":"2","url":null,"foo":{"a":1}} gives index "2" and leaves url and
            // the other eight fields absent. The object "foo" is ignored.
            return new SubtitleUrlLanguageOption(builder);
        }

        /**
         * The trace is ended in finally, so it is closed even when parseInternal throws.
         */
        @Override
        public SubtitleUrlLanguageOption parse(final JsonNode parentNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            final Object tracer = service.beginTrace("SubtitleUrlLanguageOption:ParseTree");
            try {
                return parseInternal(parentNode);
            } finally {
                service.endTrace(tracer);
            }
        }

        /**
         * Same tracing pattern as the tree overload, under a separate trace name, so the two input
         * forms can be told apart.
         */
        @Override
        public SubtitleUrlLanguageOption parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            final Object tracer = service.beginTrace("SubtitleUrlLanguageOption:Parse");
            try {
                return parseInternal(parser);
            } finally {
                service.endTrace(tracer);
            }
        }

        /**
         * Streaming form: the method must leave the parser past every value it visits, or the loop
         * would read a value's tokens as field names.
         */
        private SubtitleUrlLanguageOption parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new SubtitleUrlLanguageOption.Builder();
            // The token it returns is used as the first token to test inside the object, so the
            // loop starts after the opening brace.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            String fieldName;
            // The loop runs while the helper reports the token as still inside this object. Each
            // pass advances exactly one token; values consumed inside the switch move the parser
            // further.
            for (; JsonValidator.isInsideObject(token);
                    token = parser.nextToken()) {
                // Only FIELD_NAME tokens start a field. Any other token reached at this point is
                // stepped over.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                fieldName = parser.getCurrentName();
                // Point the parser to the value of the field just read
                parser.nextToken();
                // After the extra nextToken the current token is the value's first token, for
                // example VALUE_STRING or VALUE_NULL. That token is what the null test below
                // checks.
                final JsonToken currentToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        // If a key appears more than once, each occurrence is assigned in turn, so
                        // the last successful one wins. A later null resets the field to absent.
                        case "index":
                            builder.index = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        stringParser.parse(parser);
                            break;
                        case "displayName":
                            builder.displayName = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        displayNameParser.parse(parser);
                            break;
                        case "format":
                            builder.format = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        stringParser.parse(parser);
                            break;
                        case "languageCode":
                            builder.languageCode = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        languageCodeParser.parse(parser);
                            break;
                        case "videoMaterialType":
                            builder.videoMaterialType = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        videoMaterialTypeParser.parse(parser);
                            break;
                        case "trackGroupId":
                            builder.trackGroupId = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        stringParser.parse(parser);
                            break;
                        case "type":
                            builder.type = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        stringParser.parse(parser);
                            break;
                        case "url":
                            builder.url = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        urlParser.parse(parser);
                            break;
                        case "timedTextTrackId":
                            builder.timedTextTrackId = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        stringParser.parse(parser);
                            break;
                        case "subtype":
                            builder.subtype = 
                                (currentToken == JsonToken.VALUE_NULL) ?
                                    null :
                                        stringParser.parse(parser);
                            break;
                        default: // Skip any unknown fields
                            // For an object or array value this moves the parser to the matching
                            // end token. For a scalar it leaves the parser in place. Either way
                            // the loop's nextToken then lands on the next field or on the closing
                            // brace.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Report the failed field and continue with the next one
                    ServiceTypesProxy.getInstance().exception(
                        ex,
                        "" + fieldName +
                            " failed to parse when parsing SubtitleUrlLanguageOption so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            // Reaching here means the object's tokens have been walked. The builder holds the last
            // value seen for each known key.
            return new SubtitleUrlLanguageOption(builder);
        }
    }

    /**
     * Plain mutable holder with no checks. A null field means absent, and the parsers write it
     * directly.
     */
    public static class Builder {
        public String index;

        public String displayName;

        public String format;

        public String languageCode;

        public String videoMaterialType;

        public String trackGroupId;

        public String type;

        public String url;

        public String timedTextTrackId;

        public String subtype;
    }
}
